/*
 * Holds typed references to the views of the activity_tenancy layout so callers reach each view
 * through a field instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which searches for every required id beneath the root and throws a NullPointerException naming
 * the first id it cannot find. Otherwise bind hands all the views to the private constructor. The
 * resulting object never changes: every field is final and set once, so each reference stays tied
 * to the one view tree it was bound against, and getRoot returns that tree's RelativeLayout root.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ke.marima.tenant.R;

public final class ActivityTenancyBinding implements ViewBinding {
  /**
   * The same object bind received, stored under its RelativeLayout type. It is private and
   * reachable only through getRoot, so callers get the root through the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * appbar0, appbar1 and appbar2 share a single-digit index from 0 to 2 with imageViewBack,
   * textViewHeader, imageViewNav and the nav_ ids, so each index has one of each. The binding only
   * holds these references; which group is shown at a given time is decided by the code that reads
   * these fields.
   */
  @NonNull
  public final AppBarLayout appbar0;

  @NonNull
  public final AppBarLayout appbar1;

  @NonNull
  public final AppBarLayout appbar2;

  /**
   * The six search fields carry the two-digit suffixes 01, 03, 10, 11, 20 and 21. The same six
   * suffixes recur on imageViewCancelSearch, searchBar, recyclerView and noData, so for one suffix
   * those five references belong together. Suffixes 00 and 02 never occur in these groups, so
   * tab00Content and tab02Content have no search field or list of their own in this binding.
   */
  @NonNull
  public final EditText editTextSearch01;

  @NonNull
  public final EditText editTextSearch03;

  @NonNull
  public final EditText editTextSearch10;

  @NonNull
  public final EditText editTextSearch11;

  @NonNull
  public final EditText editTextSearch20;

  @NonNull
  public final EditText editTextSearch21;

  /**
   * The five CardView fields come from the ids fab_add_doc, fab_request_housekeeping,
   * fab_request_invoice, fab_request_maintenance and fab_submit_ticket. Each card has an
   * imageViewFab field and a textViewFab field with a matching name, but the binding does not link
   * the three. A caller that changes one card's look must update its image and text fields
   * separately.
   */
  @NonNull
  public final CardView fabAddDoc;

  @NonNull
  public final CardView fabRequestHousekeeping;

  @NonNull
  public final CardView fabRequestInvoice;

  @NonNull
  public final CardView fabRequestMaintenance;

  @NonNull
  public final CardView fabSubmitTicket;

  /**
   * There is one back image per index from 0 to 2, matched to appbar0 through appbar2 by its
   * digit.
   */
  @NonNull
  public final ImageView imageViewBack0;

  @NonNull
  public final ImageView imageViewBack1;

  @NonNull
  public final ImageView imageViewBack2;

  /**
   * Each cancel image is paired by suffix with the EditText of the same suffix. Nothing in the
   * binding ties the two together, so code that clears a search must pick the image and the text
   * field carrying the same two digits.
   */
  @NonNull
  public final ImageView imageViewCancelSearch01;

  @NonNull
  public final ImageView imageViewCancelSearch03;

  @NonNull
  public final ImageView imageViewCancelSearch10;

  @NonNull
  public final ImageView imageViewCancelSearch11;

  @NonNull
  public final ImageView imageViewCancelSearch20;

  @NonNull
  public final ImageView imageViewCancelSearch21;

  /**
   * This field belongs to no numbered group. Like rlReportManager it is a single view of the
   * layout, bound once and used the same way whichever tab is showing.
   */
  @NonNull
  public final ImageView imageViewContactManager;

  @NonNull
  public final ImageView imageViewFabDoc;

  @NonNull
  public final ImageView imageViewFabHouseKeeping;

  @NonNull
  public final ImageView imageViewFabInvoice;

  @NonNull
  public final ImageView imageViewFabMaintenance;

  @NonNull
  public final ImageView imageViewFabTicket;

  /**
   * Every nav index from 0 to 2 has both a Selected and an Unselected image, and the binding holds
   * both at once. Showing one state and hiding the other is left to the caller, which must keep
   * each pair consistent, since nothing here switches them.
   */
  @NonNull
  public final ImageView imageViewNav0Selected;

  @NonNull
  public final ImageView imageViewNav0Unselected;

  @NonNull
  public final ImageView imageViewNav1Selected;

  @NonNull
  public final ImageView imageViewNav1Unselected;

  @NonNull
  public final ImageView imageViewNav2Selected;

  @NonNull
  public final ImageView imageViewNav2Unselected;

  /**
   * There is one progress bar for the whole layout, not one per tab or list, so every loading
   * state a caller shows goes through this single view.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * nav_0_button, nav_0_content and nav_0_divider are bound as a set, and indices 1 and 2 follow
   * the same pattern. The content views are CoordinatorLayouts. The dividers are typed only as
   * View, so a caller can change a divider's visibility or background but gets no layout-specific
   * methods on it.
   */
  @NonNull
  public final LinearLayout nav0Button;

  @NonNull
  public final CoordinatorLayout nav0Content;

  @NonNull
  public final View nav0Divider;

  @NonNull
  public final LinearLayout nav1Button;

  @NonNull
  public final CoordinatorLayout nav1Content;

  @NonNull
  public final View nav1Divider;

  @NonNull
  public final LinearLayout nav2Button;

  @NonNull
  public final CoordinatorLayout nav2Content;

  @NonNull
  public final View nav2Divider;

  /**
   * The LinearLayout with id navigation is looked up directly beneath rootView, like every other
   * field. bind therefore does not check that the nav buttons sit inside it.
   */
  @NonNull
  public final LinearLayout navigation;

  /**
   * Each no-data view pairs with the recyclerView of the same suffix. The binding shows or hides
   * neither; choosing between a list and its empty state is up to the caller.
   */
  @NonNull
  public final LinearLayout noData01;

  @NonNull
  public final LinearLayout noData03;

  @NonNull
  public final LinearLayout noData10;

  @NonNull
  public final LinearLayout noData11;

  @NonNull
  public final LinearLayout noData20;

  @NonNull
  public final LinearLayout noData21;

  /**
   * These are six lists keyed by the same suffixes as the search fields. bind only finds them and
   * attaches no adapter or layout manager, so a caller must supply both before a list can show any
   * rows.
   */
  @NonNull
  public final RecyclerView recyclerView01;

  @NonNull
  public final RecyclerView recyclerView03;

  @NonNull
  public final RecyclerView recyclerView10;

  @NonNull
  public final RecyclerView recyclerView11;

  @NonNull
  public final RecyclerView recyclerView20;

  @NonNull
  public final RecyclerView recyclerView21;

  /**
   * A RelativeLayout with no numbered suffix; it belongs to no tab group and is distinct from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlReportManager;

  /**
   * These are the LinearLayout containers for the six search rows, keyed by the same suffixes as
   * the editTextSearch and imageViewCancelSearch fields.
   */
  @NonNull
  public final LinearLayout searchBar01;

  @NonNull
  public final LinearLayout searchBar03;

  @NonNull
  public final LinearLayout searchBar10;

  @NonNull
  public final LinearLayout searchBar11;

  @NonNull
  public final LinearLayout searchBar20;

  @NonNull
  public final LinearLayout searchBar21;

  /**
   * There are eight tab content views: 00 to 03 for group 0, and 10, 11, 20 and 21 for groups 1
   * and 2. Their suffixes match the topTab, topTabDivider and topTabTitle fields. tab00Content and
   * tab02Content are NestedScrollViews with no list, search bar or no-data partner, while the
   * other six are RelativeLayouts.
   */
  @NonNull
  public final NestedScrollView tab00Content;

  @NonNull
  public final RelativeLayout tab01Content;

  @NonNull
  public final NestedScrollView tab02Content;

  @NonNull
  public final RelativeLayout tab03Content;

  @NonNull
  public final RelativeLayout tab10Content;

  @NonNull
  public final RelativeLayout tab11Content;

  @NonNull
  public final RelativeLayout tab20Content;

  @NonNull
  public final RelativeLayout tab21Content;

  @NonNull
  public final TextView textViewFabDoc;

  @NonNull
  public final TextView textViewFabHouseKeeping;

  @NonNull
  public final TextView textViewFabInvoice;

  @NonNull
  public final TextView textViewFabMaintenance;

  @NonNull
  public final TextView textViewFabTicket;

  /**
   * There is one header per nav index from 0 to 2, matched by digit to appbar0 through appbar2 and
   * imageViewBack0 through imageViewBack2.
   */
  @NonNull
  public final TextView textViewHeader0;

  @NonNull
  public final TextView textViewHeader1;

  @NonNull
  public final TextView textViewHeader2;

  /**
   * This and the other textViewProperty and textViewUnit fields are single TextViews with no
   * numbered suffix, so each appears once and is not repeated per tab. The binding sets no text on
   * any of them; it only hands out the references.
   */
  @NonNull
  public final TextView textViewPropertyAddress;

  @NonNull
  public final TextView textViewPropertyAmenities;

  @NonNull
  public final TextView textViewPropertyCategoryClassification;

  @NonNull
  public final TextView textViewPropertyDescription;

  @NonNull
  public final TextView textViewPropertyRegion;

  @NonNull
  public final TextView textViewPropertySize;

  @NonNull
  public final TextView textViewPropertyStory;

  @NonNull
  public final TextView textViewPropertyUnitBaths;

  @NonNull
  public final TextView textViewPropertyUnitBedrooms;

  @NonNull
  public final TextView textViewPropertyUnitKitchens;

  @NonNull
  public final TextView textViewUnitDescription;

  @NonNull
  public final TextView textViewUnitDiscount;

  @NonNull
  public final TextView textViewUnitFrequency;

  @NonNull
  public final TextView textViewUnitIncidentReceipt;

  @NonNull
  public final TextView textViewUnitLateFee;

  @NonNull
  public final TextView textViewUnitPricing;

  @NonNull
  public final TextView textViewUnitRentalClassification;

  @NonNull
  public final TextView textViewUnitSecurityDeposit;

  @NonNull
  public final TextView textViewUnitStatus;

  /**
   * These are eight top tab rows. For one suffix, the topTab, topTabDivider, topTabTitle and tab
   * content fields describe one tab, and keeping all four in step when a tab is chosen is up to
   * the caller.
   */
  @NonNull
  public final LinearLayout topTab00;

  @NonNull
  public final LinearLayout topTab01;

  @NonNull
  public final LinearLayout topTab02;

  @NonNull
  public final LinearLayout topTab03;

  @NonNull
  public final LinearLayout topTab10;

  @NonNull
  public final LinearLayout topTab11;

  @NonNull
  public final LinearLayout topTab20;

  @NonNull
  public final LinearLayout topTab21;

  /**
   * The top tab dividers are LinearLayouts, unlike the three nav dividers, which are typed only as
   * View.
   */
  @NonNull
  public final LinearLayout topTabDivider00;

  @NonNull
  public final LinearLayout topTabDivider01;

  @NonNull
  public final LinearLayout topTabDivider02;

  @NonNull
  public final LinearLayout topTabDivider03;

  @NonNull
  public final LinearLayout topTabDivider10;

  @NonNull
  public final LinearLayout topTabDivider11;

  @NonNull
  public final LinearLayout topTabDivider20;

  @NonNull
  public final LinearLayout topTabDivider21;

  /**
   * These are the titles of the eight top tabs, with the same suffixes as topTab00 through
   * topTab21.
   */
  @NonNull
  public final TextView topTabTitle00;

  @NonNull
  public final TextView topTabTitle01;

  @NonNull
  public final TextView topTabTitle02;

  @NonNull
  public final TextView topTabTitle03;

  @NonNull
  public final TextView topTabTitle10;

  @NonNull
  public final TextView topTabTitle11;

  @NonNull
  public final TextView topTabTitle20;

  @NonNull
  public final TextView topTabTitle21;

  /**
   * The constructor is private and called only from the return at the end of bind, after every
   * lookup has succeeded, so no argument is null here. The parameters follow the field order. Many
   * neighbouring parameters share a type, so swapping two of them would still compile and silently
   * bind a field to the wrong view. Any change to this list must be mirrored exactly in the call
   * at the end of bind.
   */
  private ActivityTenancyBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar0,
      @NonNull AppBarLayout appbar1, @NonNull AppBarLayout appbar2,
      @NonNull EditText editTextSearch01, @NonNull EditText editTextSearch03,
      @NonNull EditText editTextSearch10, @NonNull EditText editTextSearch11,
      @NonNull EditText editTextSearch20, @NonNull EditText editTextSearch21,
      @NonNull CardView fabAddDoc, @NonNull CardView fabRequestHousekeeping,
      @NonNull CardView fabRequestInvoice, @NonNull CardView fabRequestMaintenance,
      @NonNull CardView fabSubmitTicket, @NonNull ImageView imageViewBack0,
      @NonNull ImageView imageViewBack1, @NonNull ImageView imageViewBack2,
      @NonNull ImageView imageViewCancelSearch01, @NonNull ImageView imageViewCancelSearch03,
      @NonNull ImageView imageViewCancelSearch10, @NonNull ImageView imageViewCancelSearch11,
      @NonNull ImageView imageViewCancelSearch20, @NonNull ImageView imageViewCancelSearch21,
      @NonNull ImageView imageViewContactManager, @NonNull ImageView imageViewFabDoc,
      @NonNull ImageView imageViewFabHouseKeeping, @NonNull ImageView imageViewFabInvoice,
      @NonNull ImageView imageViewFabMaintenance, @NonNull ImageView imageViewFabTicket,
      @NonNull ImageView imageViewNav0Selected, @NonNull ImageView imageViewNav0Unselected,
      @NonNull ImageView imageViewNav1Selected, @NonNull ImageView imageViewNav1Unselected,
      @NonNull ImageView imageViewNav2Selected, @NonNull ImageView imageViewNav2Unselected,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout nav0Button,
      @NonNull CoordinatorLayout nav0Content, @NonNull View nav0Divider,
      @NonNull LinearLayout nav1Button, @NonNull CoordinatorLayout nav1Content,
      @NonNull View nav1Divider, @NonNull LinearLayout nav2Button,
      @NonNull CoordinatorLayout nav2Content, @NonNull View nav2Divider,
      @NonNull LinearLayout navigation, @NonNull LinearLayout noData01,
      @NonNull LinearLayout noData03, @NonNull LinearLayout noData10,
      @NonNull LinearLayout noData11, @NonNull LinearLayout noData20,
      @NonNull LinearLayout noData21, @NonNull RecyclerView recyclerView01,
      @NonNull RecyclerView recyclerView03, @NonNull RecyclerView recyclerView10,
      @NonNull RecyclerView recyclerView11, @NonNull RecyclerView recyclerView20,
      @NonNull RecyclerView recyclerView21, @NonNull RelativeLayout rlReportManager,
      @NonNull LinearLayout searchBar01, @NonNull LinearLayout searchBar03,
      @NonNull LinearLayout searchBar10, @NonNull LinearLayout searchBar11,
      @NonNull LinearLayout searchBar20, @NonNull LinearLayout searchBar21,
      @NonNull NestedScrollView tab00Content, @NonNull RelativeLayout tab01Content,
      @NonNull NestedScrollView tab02Content, @NonNull RelativeLayout tab03Content,
      @NonNull RelativeLayout tab10Content, @NonNull RelativeLayout tab11Content,
      @NonNull RelativeLayout tab20Content, @NonNull RelativeLayout tab21Content,
      @NonNull TextView textViewFabDoc, @NonNull TextView textViewFabHouseKeeping,
      @NonNull TextView textViewFabInvoice, @NonNull TextView textViewFabMaintenance,
      @NonNull TextView textViewFabTicket, @NonNull TextView textViewHeader0,
      @NonNull TextView textViewHeader1, @NonNull TextView textViewHeader2,
      @NonNull TextView textViewPropertyAddress, @NonNull TextView textViewPropertyAmenities,
      @NonNull TextView textViewPropertyCategoryClassification,
      @NonNull TextView textViewPropertyDescription, @NonNull TextView textViewPropertyRegion,
      @NonNull TextView textViewPropertySize, @NonNull TextView textViewPropertyStory,
      @NonNull TextView textViewPropertyUnitBaths, @NonNull TextView textViewPropertyUnitBedrooms,
      @NonNull TextView textViewPropertyUnitKitchens, @NonNull TextView textViewUnitDescription,
      @NonNull TextView textViewUnitDiscount, @NonNull TextView textViewUnitFrequency,
      @NonNull TextView textViewUnitIncidentReceipt, @NonNull TextView textViewUnitLateFee,
      @NonNull TextView textViewUnitPricing, @NonNull TextView textViewUnitRentalClassification,
      @NonNull TextView textViewUnitSecurityDeposit, @NonNull TextView textViewUnitStatus,
      @NonNull LinearLayout topTab00, @NonNull LinearLayout topTab01,
      @NonNull LinearLayout topTab02, @NonNull LinearLayout topTab03,
      @NonNull LinearLayout topTab10, @NonNull LinearLayout topTab11,
      @NonNull LinearLayout topTab20, @NonNull LinearLayout topTab21,
      @NonNull LinearLayout topTabDivider00, @NonNull LinearLayout topTabDivider01,
      @NonNull LinearLayout topTabDivider02, @NonNull LinearLayout topTabDivider03,
      @NonNull LinearLayout topTabDivider10, @NonNull LinearLayout topTabDivider11,
      @NonNull LinearLayout topTabDivider20, @NonNull LinearLayout topTabDivider21,
      @NonNull TextView topTabTitle00, @NonNull TextView topTabTitle01,
      @NonNull TextView topTabTitle02, @NonNull TextView topTabTitle03,
      @NonNull TextView topTabTitle10, @NonNull TextView topTabTitle11,
      @NonNull TextView topTabTitle20, @NonNull TextView topTabTitle21) {
    // These are plain assignments with no checks. The fields share the very view objects bind
    // found, so anything a caller changes through a field appears at once in the live view tree.
    this.rootView = rootView;
    this.appbar0 = appbar0;
    this.appbar1 = appbar1;
    this.appbar2 = appbar2;
    this.editTextSearch01 = editTextSearch01;
    this.editTextSearch03 = editTextSearch03;
    this.editTextSearch10 = editTextSearch10;
    this.editTextSearch11 = editTextSearch11;
    this.editTextSearch20 = editTextSearch20;
    this.editTextSearch21 = editTextSearch21;
    this.fabAddDoc = fabAddDoc;
    this.fabRequestHousekeeping = fabRequestHousekeeping;
    this.fabRequestInvoice = fabRequestInvoice;
    this.fabRequestMaintenance = fabRequestMaintenance;
    this.fabSubmitTicket = fabSubmitTicket;
    this.imageViewBack0 = imageViewBack0;
    this.imageViewBack1 = imageViewBack1;
    this.imageViewBack2 = imageViewBack2;
    this.imageViewCancelSearch01 = imageViewCancelSearch01;
    this.imageViewCancelSearch03 = imageViewCancelSearch03;
    this.imageViewCancelSearch10 = imageViewCancelSearch10;
    this.imageViewCancelSearch11 = imageViewCancelSearch11;
    this.imageViewCancelSearch20 = imageViewCancelSearch20;
    this.imageViewCancelSearch21 = imageViewCancelSearch21;
    this.imageViewContactManager = imageViewContactManager;
    this.imageViewFabDoc = imageViewFabDoc;
    this.imageViewFabHouseKeeping = imageViewFabHouseKeeping;
    this.imageViewFabInvoice = imageViewFabInvoice;
    this.imageViewFabMaintenance = imageViewFabMaintenance;
    this.imageViewFabTicket = imageViewFabTicket;
    this.imageViewNav0Selected = imageViewNav0Selected;
    this.imageViewNav0Unselected = imageViewNav0Unselected;
    this.imageViewNav1Selected = imageViewNav1Selected;
    this.imageViewNav1Unselected = imageViewNav1Unselected;
    this.imageViewNav2Selected = imageViewNav2Selected;
    this.imageViewNav2Unselected = imageViewNav2Unselected;
    this.loadingProgressBar = loadingProgressBar;
    this.nav0Button = nav0Button;
    this.nav0Content = nav0Content;
    this.nav0Divider = nav0Divider;
    this.nav1Button = nav1Button;
    this.nav1Content = nav1Content;
    this.nav1Divider = nav1Divider;
    this.nav2Button = nav2Button;
    this.nav2Content = nav2Content;
    this.nav2Divider = nav2Divider;
    this.navigation = navigation;
    this.noData01 = noData01;
    this.noData03 = noData03;
    this.noData10 = noData10;
    this.noData11 = noData11;
    this.noData20 = noData20;
    this.noData21 = noData21;
    this.recyclerView01 = recyclerView01;
    this.recyclerView03 = recyclerView03;
    this.recyclerView10 = recyclerView10;
    this.recyclerView11 = recyclerView11;
    this.recyclerView20 = recyclerView20;
    this.recyclerView21 = recyclerView21;
    this.rlReportManager = rlReportManager;
    this.searchBar01 = searchBar01;
    this.searchBar03 = searchBar03;
    this.searchBar10 = searchBar10;
    this.searchBar11 = searchBar11;
    this.searchBar20 = searchBar20;
    this.searchBar21 = searchBar21;
    this.tab00Content = tab00Content;
    this.tab01Content = tab01Content;
    this.tab02Content = tab02Content;
    this.tab03Content = tab03Content;
    this.tab10Content = tab10Content;
    this.tab11Content = tab11Content;
    this.tab20Content = tab20Content;
    this.tab21Content = tab21Content;
    this.textViewFabDoc = textViewFabDoc;
    this.textViewFabHouseKeeping = textViewFabHouseKeeping;
    this.textViewFabInvoice = textViewFabInvoice;
    this.textViewFabMaintenance = textViewFabMaintenance;
    this.textViewFabTicket = textViewFabTicket;
    this.textViewHeader0 = textViewHeader0;
    this.textViewHeader1 = textViewHeader1;
    this.textViewHeader2 = textViewHeader2;
    this.textViewPropertyAddress = textViewPropertyAddress;
    this.textViewPropertyAmenities = textViewPropertyAmenities;
    this.textViewPropertyCategoryClassification = textViewPropertyCategoryClassification;
    this.textViewPropertyDescription = textViewPropertyDescription;
    this.textViewPropertyRegion = textViewPropertyRegion;
    this.textViewPropertySize = textViewPropertySize;
    this.textViewPropertyStory = textViewPropertyStory;
    this.textViewPropertyUnitBaths = textViewPropertyUnitBaths;
    this.textViewPropertyUnitBedrooms = textViewPropertyUnitBedrooms;
    this.textViewPropertyUnitKitchens = textViewPropertyUnitKitchens;
    this.textViewUnitDescription = textViewUnitDescription;
    this.textViewUnitDiscount = textViewUnitDiscount;
    this.textViewUnitFrequency = textViewUnitFrequency;
    this.textViewUnitIncidentReceipt = textViewUnitIncidentReceipt;
    this.textViewUnitLateFee = textViewUnitLateFee;
    this.textViewUnitPricing = textViewUnitPricing;
    this.textViewUnitRentalClassification = textViewUnitRentalClassification;
    this.textViewUnitSecurityDeposit = textViewUnitSecurityDeposit;
    this.textViewUnitStatus = textViewUnitStatus;
    this.topTab00 = topTab00;
    this.topTab01 = topTab01;
    this.topTab02 = topTab02;
    this.topTab03 = topTab03;
    this.topTab10 = topTab10;
    this.topTab11 = topTab11;
    this.topTab20 = topTab20;
    this.topTab21 = topTab21;
    this.topTabDivider00 = topTabDivider00;
    this.topTabDivider01 = topTabDivider01;
    this.topTabDivider02 = topTabDivider02;
    this.topTabDivider03 = topTabDivider03;
    this.topTabDivider10 = topTabDivider10;
    this.topTabDivider11 = topTabDivider11;
    this.topTabDivider20 = topTabDivider20;
    this.topTabDivider21 = topTabDivider21;
    this.topTabTitle00 = topTabTitle00;
    this.topTabTitle01 = topTabTitle01;
    this.topTabTitle02 = topTabTitle02;
    this.topTabTitle03 = topTabTitle03;
    this.topTabTitle10 = topTabTitle10;
    this.topTabTitle11 = topTabTitle11;
    this.topTabTitle20 = topTabTitle20;
    this.topTabTitle21 = topTabTitle21;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, which Java allows for an
   * override. Callers holding this class get the RelativeLayout without a cast, while generic
   * ViewBinding code still sees a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the root bind received. For the inflate paths it is the newly inflated layout root,
    // never the parent passed to inflate.
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is attached nowhere and its root gets no layout
   * params from a parent. This suits a root that the caller will attach on its own.
   */
  @NonNull
  public static ActivityTenancyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the only combination in which a null parent is
    // accepted.
    return inflate(inflater, null, false);
  }

  /**
   * Lets a parent supply layout params to the new root while deciding attachment separately.
   * LayoutInflater.inflate returns the parent, not the new view, when it attaches. The layout is
   * therefore inflated with attachToRoot false and attached afterwards with addView, so that bind
   * searches and casts the layout's own RelativeLayout root rather than the parent.
   */
  @NonNull
  public static ActivityTenancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater build layout params for the
    // new root from that parent.
    View root = inflater.inflate(R.layout.activity_tenancy, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    // When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs on the inflated root, never on parent, so the binding's root is the same
    // whether or not the view was attached.
    return bind(root);
  }

  /**
   * Works on any view tree that holds every required id, including one inflated elsewhere, as long
   * as the root itself is a RelativeLayout. Each id is searched beneath rootView with
   * ViewBindings.findChildViewById. Each result is assigned to a local of the field's type, so a
   * view of another type under a correct id fails with a ClassCastException at that assignment
   * rather than with the error at the end.
   */
  @NonNull
  public static ActivityTenancyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block
    // with its id left in "id" for the error message.
    int id;
    // A successful run never leaves this block normally, because it ends in the return statement.
    // The code after the block therefore runs only when a view is absent, and one shared error
    // path serves all the checks.
    missingId: {
      // The lookups run in alphabetical order of the field names, so when several ids are absent
      // the error names the one whose field sorts first. For example, if both search_bar_0_1 and
      // appbar1 are absent, the message names appbar1, because appbar1 is checked long before
      // searchBar01.
      id = R.id.appbar0;
      // id is set before the lookup, so that a break after a null result leaves the matching id
      // behind for getResourceName.
      AppBarLayout appbar0 = ViewBindings.findChildViewById(rootView, id);
      if (appbar0 == null) {
        break missingId;
      }

      id = R.id.appbar1;
      AppBarLayout appbar1 = ViewBindings.findChildViewById(rootView, id);
      if (appbar1 == null) {
        break missingId;
      }

      id = R.id.appbar2;
      AppBarLayout appbar2 = ViewBindings.findChildViewById(rootView, id);
      if (appbar2 == null) {
        break missingId;
      }

      id = R.id.editTextSearch01;
      EditText editTextSearch01 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch01 == null) {
        break missingId;
      }

      id = R.id.editTextSearch03;
      EditText editTextSearch03 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch03 == null) {
        break missingId;
      }

      id = R.id.editTextSearch10;
      EditText editTextSearch10 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch10 == null) {
        break missingId;
      }

      id = R.id.editTextSearch11;
      EditText editTextSearch11 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch11 == null) {
        break missingId;
      }

      id = R.id.editTextSearch20;
      EditText editTextSearch20 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch20 == null) {
        break missingId;
      }

      id = R.id.editTextSearch21;
      EditText editTextSearch21 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch21 == null) {
        break missingId;
      }

      // Field names drop the underscores of the id and capitalise the following letter:
      // fab_add_doc becomes fabAddDoc and no_data_0_1 becomes noData01. This is why the fields
      // carry run-together digit suffixes while the ids keep theirs apart.
      id = R.id.fab_add_doc;
      CardView fabAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (fabAddDoc == null) {
        break missingId;
      }

      id = R.id.fab_request_housekeeping;
      CardView fabRequestHousekeeping = ViewBindings.findChildViewById(rootView, id);
      if (fabRequestHousekeeping == null) {
        break missingId;
      }

      id = R.id.fab_request_invoice;
      CardView fabRequestInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabRequestInvoice == null) {
        break missingId;
      }

      id = R.id.fab_request_maintenance;
      CardView fabRequestMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (fabRequestMaintenance == null) {
        break missingId;
      }

      id = R.id.fab_submit_ticket;
      CardView fabSubmitTicket = ViewBindings.findChildViewById(rootView, id);
      if (fabSubmitTicket == null) {
        break missingId;
      }

      id = R.id.imageViewBack0;
      ImageView imageViewBack0 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack0 == null) {
        break missingId;
      }

      id = R.id.imageViewBack1;
      ImageView imageViewBack1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack1 == null) {
        break missingId;
      }

      id = R.id.imageViewBack2;
      ImageView imageViewBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack2 == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch01;
      ImageView imageViewCancelSearch01 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch01 == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch03;
      ImageView imageViewCancelSearch03 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch03 == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch10;
      ImageView imageViewCancelSearch10 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch10 == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch11;
      ImageView imageViewCancelSearch11 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch11 == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch20;
      ImageView imageViewCancelSearch20 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch20 == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch21;
      ImageView imageViewCancelSearch21 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch21 == null) {
        break missingId;
      }

      id = R.id.imageViewContactManager;
      ImageView imageViewContactManager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactManager == null) {
        break missingId;
      }

      id = R.id.imageViewFabDoc;
      ImageView imageViewFabDoc = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFabDoc == null) {
        break missingId;
      }

      id = R.id.imageViewFabHouseKeeping;
      ImageView imageViewFabHouseKeeping = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFabHouseKeeping == null) {
        break missingId;
      }

      id = R.id.imageViewFabInvoice;
      ImageView imageViewFabInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFabInvoice == null) {
        break missingId;
      }

      id = R.id.imageViewFabMaintenance;
      ImageView imageViewFabMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFabMaintenance == null) {
        break missingId;
      }

      id = R.id.imageViewFabTicket;
      ImageView imageViewFabTicket = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFabTicket == null) {
        break missingId;
      }

      // Both images of each Selected and Unselected pair are required, so bind fails if either one
      // of a pair is absent.
      id = R.id.imageViewNav0Selected;
      ImageView imageViewNav0Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNav0Selected == null) {
        break missingId;
      }

      id = R.id.imageViewNav0Unselected;
      ImageView imageViewNav0Unselected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNav0Unselected == null) {
        break missingId;
      }

      id = R.id.imageViewNav1Selected;
      ImageView imageViewNav1Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNav1Selected == null) {
        break missingId;
      }

      id = R.id.imageViewNav1Unselected;
      ImageView imageViewNav1Unselected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNav1Unselected == null) {
        break missingId;
      }

      id = R.id.imageViewNav2Selected;
      ImageView imageViewNav2Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNav2Selected == null) {
        break missingId;
      }

      id = R.id.imageViewNav2Unselected;
      ImageView imageViewNav2Unselected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNav2Unselected == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nav_0_button;
      LinearLayout nav0Button = ViewBindings.findChildViewById(rootView, id);
      if (nav0Button == null) {
        break missingId;
      }

      id = R.id.nav_0_content;
      CoordinatorLayout nav0Content = ViewBindings.findChildViewById(rootView, id);
      if (nav0Content == null) {
        break missingId;
      }

      id = R.id.nav_0_divider;
      // nav_0_divider only has to be some View, so any widget type under this id passes the
      // assignment; only its absence makes bind fail.
      View nav0Divider = ViewBindings.findChildViewById(rootView, id);
      if (nav0Divider == null) {
        break missingId;
      }

      id = R.id.nav_1_button;
      LinearLayout nav1Button = ViewBindings.findChildViewById(rootView, id);
      if (nav1Button == null) {
        break missingId;
      }

      id = R.id.nav_1_content;
      CoordinatorLayout nav1Content = ViewBindings.findChildViewById(rootView, id);
      if (nav1Content == null) {
        break missingId;
      }

      id = R.id.nav_1_divider;
      View nav1Divider = ViewBindings.findChildViewById(rootView, id);
      if (nav1Divider == null) {
        break missingId;
      }

      id = R.id.nav_2_button;
      LinearLayout nav2Button = ViewBindings.findChildViewById(rootView, id);
      if (nav2Button == null) {
        break missingId;
      }

      id = R.id.nav_2_content;
      CoordinatorLayout nav2Content = ViewBindings.findChildViewById(rootView, id);
      if (nav2Content == null) {
        break missingId;
      }

      id = R.id.nav_2_divider;
      View nav2Divider = ViewBindings.findChildViewById(rootView, id);
      if (nav2Divider == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // Only the suffixes 0_1 and 0_3 are looked up for group 0, against 1_0, 1_1, 2_0 and 2_1 for
      // the other groups. Adding a list to tab 0_0 or 0_2 needs a new field, constructor
      // parameter, lookup and argument, all in the same relative position.
      id = R.id.no_data_0_1;
      LinearLayout noData01 = ViewBindings.findChildViewById(rootView, id);
      if (noData01 == null) {
        break missingId;
      }

      id = R.id.no_data_0_3;
      LinearLayout noData03 = ViewBindings.findChildViewById(rootView, id);
      if (noData03 == null) {
        break missingId;
      }

      id = R.id.no_data_1_0;
      LinearLayout noData10 = ViewBindings.findChildViewById(rootView, id);
      if (noData10 == null) {
        break missingId;
      }

      id = R.id.no_data_1_1;
      LinearLayout noData11 = ViewBindings.findChildViewById(rootView, id);
      if (noData11 == null) {
        break missingId;
      }

      id = R.id.no_data_2_0;
      LinearLayout noData20 = ViewBindings.findChildViewById(rootView, id);
      if (noData20 == null) {
        break missingId;
      }

      id = R.id.no_data_2_1;
      LinearLayout noData21 = ViewBindings.findChildViewById(rootView, id);
      if (noData21 == null) {
        break missingId;
      }

      id = R.id.recycler_view_0_1;
      RecyclerView recyclerView01 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView01 == null) {
        break missingId;
      }

      id = R.id.recycler_view_0_3;
      RecyclerView recyclerView03 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView03 == null) {
        break missingId;
      }

      id = R.id.recycler_view_1_0;
      RecyclerView recyclerView10 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView10 == null) {
        break missingId;
      }

      id = R.id.recycler_view_1_1;
      RecyclerView recyclerView11 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView11 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2_0;
      RecyclerView recyclerView20 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView20 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2_1;
      RecyclerView recyclerView21 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView21 == null) {
        break missingId;
      }

      // rl_report_manager is a RelativeLayout found beneath rootView, so it is a different view
      // from the root even though both share the type. getRoot never returns it.
      id = R.id.rl_report_manager;
      RelativeLayout rlReportManager = ViewBindings.findChildViewById(rootView, id);
      if (rlReportManager == null) {
        break missingId;
      }

      id = R.id.search_bar_0_1;
      LinearLayout searchBar01 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar01 == null) {
        break missingId;
      }

      id = R.id.search_bar_0_3;
      LinearLayout searchBar03 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar03 == null) {
        break missingId;
      }

      id = R.id.search_bar_1_0;
      LinearLayout searchBar10 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar10 == null) {
        break missingId;
      }

      id = R.id.search_bar_1_1;
      LinearLayout searchBar11 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar11 == null) {
        break missingId;
      }

      id = R.id.search_bar_2_0;
      LinearLayout searchBar20 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar20 == null) {
        break missingId;
      }

      id = R.id.search_bar_2_1;
      LinearLayout searchBar21 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar21 == null) {
        break missingId;
      }

      // tab_0_0_content and tab_0_2_content go into NestedScrollView locals, while the other tab
      // contents go into RelativeLayout locals. Changing the root widget of any of these tabs in
      // the layout must be matched here and in the field's type, or this assignment throws.
      id = R.id.tab_0_0_content;
      NestedScrollView tab00Content = ViewBindings.findChildViewById(rootView, id);
      if (tab00Content == null) {
        break missingId;
      }

      id = R.id.tab_0_1_content;
      RelativeLayout tab01Content = ViewBindings.findChildViewById(rootView, id);
      if (tab01Content == null) {
        break missingId;
      }

      id = R.id.tab_0_2_content;
      NestedScrollView tab02Content = ViewBindings.findChildViewById(rootView, id);
      if (tab02Content == null) {
        break missingId;
      }

      id = R.id.tab_0_3_content;
      RelativeLayout tab03Content = ViewBindings.findChildViewById(rootView, id);
      if (tab03Content == null) {
        break missingId;
      }

      id = R.id.tab_1_0_content;
      RelativeLayout tab10Content = ViewBindings.findChildViewById(rootView, id);
      if (tab10Content == null) {
        break missingId;
      }

      id = R.id.tab_1_1_content;
      RelativeLayout tab11Content = ViewBindings.findChildViewById(rootView, id);
      if (tab11Content == null) {
        break missingId;
      }

      id = R.id.tab_2_0_content;
      RelativeLayout tab20Content = ViewBindings.findChildViewById(rootView, id);
      if (tab20Content == null) {
        break missingId;
      }

      id = R.id.tab_2_1_content;
      RelativeLayout tab21Content = ViewBindings.findChildViewById(rootView, id);
      if (tab21Content == null) {
        break missingId;
      }

      id = R.id.textViewFabDoc;
      TextView textViewFabDoc = ViewBindings.findChildViewById(rootView, id);
      if (textViewFabDoc == null) {
        break missingId;
      }

      id = R.id.textViewFabHouseKeeping;
      TextView textViewFabHouseKeeping = ViewBindings.findChildViewById(rootView, id);
      if (textViewFabHouseKeeping == null) {
        break missingId;
      }

      id = R.id.textViewFabInvoice;
      TextView textViewFabInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textViewFabInvoice == null) {
        break missingId;
      }

      id = R.id.textViewFabMaintenance;
      TextView textViewFabMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (textViewFabMaintenance == null) {
        break missingId;
      }

      id = R.id.textViewFabTicket;
      TextView textViewFabTicket = ViewBindings.findChildViewById(rootView, id);
      if (textViewFabTicket == null) {
        break missingId;
      }

      id = R.id.textViewHeader0;
      TextView textViewHeader0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader0 == null) {
        break missingId;
      }

      id = R.id.textViewHeader1;
      TextView textViewHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader1 == null) {
        break missingId;
      }

      id = R.id.textViewHeader2;
      TextView textViewHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader2 == null) {
        break missingId;
      }

      // bind makes no distinction between these detail text views and the navigation views. A
      // layout that drops any single one of them makes the whole bind throw, and no binding is
      // produced.
      id = R.id.textViewPropertyAddress;
      TextView textViewPropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyAddress == null) {
        break missingId;
      }

      id = R.id.textViewPropertyAmenities;
      TextView textViewPropertyAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyAmenities == null) {
        break missingId;
      }

      id = R.id.textViewPropertyCategoryClassification;
      TextView textViewPropertyCategoryClassification = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyCategoryClassification == null) {
        break missingId;
      }

      id = R.id.textViewPropertyDescription;
      TextView textViewPropertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyDescription == null) {
        break missingId;
      }

      id = R.id.textViewPropertyRegion;
      TextView textViewPropertyRegion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyRegion == null) {
        break missingId;
      }

      id = R.id.textViewPropertySize;
      TextView textViewPropertySize = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertySize == null) {
        break missingId;
      }

      id = R.id.textViewPropertyStory;
      TextView textViewPropertyStory = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyStory == null) {
        break missingId;
      }

      id = R.id.textViewPropertyUnitBaths;
      TextView textViewPropertyUnitBaths = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyUnitBaths == null) {
        break missingId;
      }

      id = R.id.textViewPropertyUnitBedrooms;
      TextView textViewPropertyUnitBedrooms = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyUnitBedrooms == null) {
        break missingId;
      }

      id = R.id.textViewPropertyUnitKitchens;
      TextView textViewPropertyUnitKitchens = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyUnitKitchens == null) {
        break missingId;
      }

      id = R.id.textViewUnitDescription;
      TextView textViewUnitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitDescription == null) {
        break missingId;
      }

      id = R.id.textViewUnitDiscount;
      TextView textViewUnitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitDiscount == null) {
        break missingId;
      }

      id = R.id.textViewUnitFrequency;
      TextView textViewUnitFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitFrequency == null) {
        break missingId;
      }

      id = R.id.textViewUnitIncidentReceipt;
      TextView textViewUnitIncidentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitIncidentReceipt == null) {
        break missingId;
      }

      id = R.id.textViewUnitLateFee;
      TextView textViewUnitLateFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitLateFee == null) {
        break missingId;
      }

      id = R.id.textViewUnitPricing;
      TextView textViewUnitPricing = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPricing == null) {
        break missingId;
      }

      id = R.id.textViewUnitRentalClassification;
      TextView textViewUnitRentalClassification = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitRentalClassification == null) {
        break missingId;
      }

      id = R.id.textViewUnitSecurityDeposit;
      TextView textViewUnitSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.textViewUnitStatus;
      TextView textViewUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitStatus == null) {
        break missingId;
      }

      // The top tab lookups come in three runs (rows, then dividers, then titles), each covering
      // the same eight suffixes from 0_0 to 2_1 in the same order.
      id = R.id.top_tab_0_0;
      LinearLayout topTab00 = ViewBindings.findChildViewById(rootView, id);
      if (topTab00 == null) {
        break missingId;
      }

      id = R.id.top_tab_0_1;
      LinearLayout topTab01 = ViewBindings.findChildViewById(rootView, id);
      if (topTab01 == null) {
        break missingId;
      }

      id = R.id.top_tab_0_2;
      LinearLayout topTab02 = ViewBindings.findChildViewById(rootView, id);
      if (topTab02 == null) {
        break missingId;
      }

      id = R.id.top_tab_0_3;
      LinearLayout topTab03 = ViewBindings.findChildViewById(rootView, id);
      if (topTab03 == null) {
        break missingId;
      }

      id = R.id.top_tab_1_0;
      LinearLayout topTab10 = ViewBindings.findChildViewById(rootView, id);
      if (topTab10 == null) {
        break missingId;
      }

      id = R.id.top_tab_1_1;
      LinearLayout topTab11 = ViewBindings.findChildViewById(rootView, id);
      if (topTab11 == null) {
        break missingId;
      }

      id = R.id.top_tab_2_0;
      LinearLayout topTab20 = ViewBindings.findChildViewById(rootView, id);
      if (topTab20 == null) {
        break missingId;
      }

      id = R.id.top_tab_2_1;
      LinearLayout topTab21 = ViewBindings.findChildViewById(rootView, id);
      if (topTab21 == null) {
        break missingId;
      }

      id = R.id.top_tab_divider_0_0;
      LinearLayout topTabDivider00 = ViewBindings.findChildViewById(rootView, id);
      if (topTabDivider00 == null) {
        break missingId;
      }

      id = R.id.top_tab_divider_0_1;
      LinearLayout topTabDivider01 = ViewBindings.findChildViewById(rootView, id);
      if (topTabDivider01 == null) {
        break missingId;
      }

      id = R.id.top_tab_divider_0_2;
      LinearLayout topTabDivider02 = ViewBindings.findChildViewById(rootView, id);
      if (topTabDivider02 == null) {
        break missingId;
      }

      id = R.id.top_tab_divider_0_3;
      LinearLayout topTabDivider03 = ViewBindings.findChildViewById(rootView, id);
      if (topTabDivider03 == null) {
        break missingId;
      }

      id = R.id.top_tab_divider_1_0;
      LinearLayout topTabDivider10 = ViewBindings.findChildViewById(rootView, id);
      if (topTabDivider10 == null) {
        break missingId;
      }

      id = R.id.top_tab_divider_1_1;
      LinearLayout topTabDivider11 = ViewBindings.findChildViewById(rootView, id);
      if (topTabDivider11 == null) {
        break missingId;
      }

      id = R.id.top_tab_divider_2_0;
      LinearLayout topTabDivider20 = ViewBindings.findChildViewById(rootView, id);
      if (topTabDivider20 == null) {
        break missingId;
      }

      id = R.id.top_tab_divider_2_1;
      LinearLayout topTabDivider21 = ViewBindings.findChildViewById(rootView, id);
      if (topTabDivider21 == null) {
        break missingId;
      }

      id = R.id.top_tab_title_0_0;
      TextView topTabTitle00 = ViewBindings.findChildViewById(rootView, id);
      if (topTabTitle00 == null) {
        break missingId;
      }

      id = R.id.top_tab_title_0_1;
      TextView topTabTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (topTabTitle01 == null) {
        break missingId;
      }

      id = R.id.top_tab_title_0_2;
      TextView topTabTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (topTabTitle02 == null) {
        break missingId;
      }

      id = R.id.top_tab_title_0_3;
      TextView topTabTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (topTabTitle03 == null) {
        break missingId;
      }

      id = R.id.top_tab_title_1_0;
      TextView topTabTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (topTabTitle10 == null) {
        break missingId;
      }

      id = R.id.top_tab_title_1_1;
      TextView topTabTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (topTabTitle11 == null) {
        break missingId;
      }

      id = R.id.top_tab_title_2_0;
      TextView topTabTitle20 = ViewBindings.findChildViewById(rootView, id);
      if (topTabTitle20 == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, every required view is known to be present, and
      // only the root cast below can still fail.
      id = R.id.top_tab_title_2_1;
      TextView topTabTitle21 = ViewBindings.findChildViewById(rootView, id);
      if (topTabTitle21 == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all the lookups. A root of
      // another type is therefore reported by a ClassCastException only once every id has been
      // found. The arguments must stay in the constructor's parameter order.
      return new ActivityTenancyBinding((RelativeLayout) rootView, appbar0, appbar1, appbar2,
          editTextSearch01, editTextSearch03, editTextSearch10, editTextSearch11, editTextSearch20,
          editTextSearch21, fabAddDoc, fabRequestHousekeeping, fabRequestInvoice,
          fabRequestMaintenance, fabSubmitTicket, imageViewBack0, imageViewBack1, imageViewBack2,
          imageViewCancelSearch01, imageViewCancelSearch03, imageViewCancelSearch10,
          imageViewCancelSearch11, imageViewCancelSearch20, imageViewCancelSearch21,
          imageViewContactManager, imageViewFabDoc, imageViewFabHouseKeeping, imageViewFabInvoice,
          imageViewFabMaintenance, imageViewFabTicket, imageViewNav0Selected,
          imageViewNav0Unselected, imageViewNav1Selected, imageViewNav1Unselected,
          imageViewNav2Selected, imageViewNav2Unselected, loadingProgressBar, nav0Button,
          nav0Content, nav0Divider, nav1Button, nav1Content, nav1Divider, nav2Button, nav2Content,
          nav2Divider, navigation, noData01, noData03, noData10, noData11, noData20, noData21,
          recyclerView01, recyclerView03, recyclerView10, recyclerView11, recyclerView20,
          recyclerView21, rlReportManager, searchBar01, searchBar03, searchBar10, searchBar11,
          searchBar20, searchBar21, tab00Content, tab01Content, tab02Content, tab03Content,
          tab10Content, tab11Content, tab20Content, tab21Content, textViewFabDoc,
          textViewFabHouseKeeping, textViewFabInvoice, textViewFabMaintenance, textViewFabTicket,
          textViewHeader0, textViewHeader1, textViewHeader2, textViewPropertyAddress,
          textViewPropertyAmenities, textViewPropertyCategoryClassification,
          textViewPropertyDescription, textViewPropertyRegion, textViewPropertySize,
          textViewPropertyStory, textViewPropertyUnitBaths, textViewPropertyUnitBedrooms,
          textViewPropertyUnitKitchens, textViewUnitDescription, textViewUnitDiscount,
          textViewUnitFrequency, textViewUnitIncidentReceipt, textViewUnitLateFee,
          textViewUnitPricing, textViewUnitRentalClassification, textViewUnitSecurityDeposit,
          textViewUnitStatus, topTab00, topTab01, topTab02, topTab03, topTab10, topTab11, topTab20,
          topTab21, topTabDivider00, topTabDivider01, topTabDivider02, topTabDivider03,
          topTabDivider10, topTabDivider11, topTabDivider20, topTabDivider21, topTabTitle00,
          topTabTitle01, topTabTitle02, topTabTitle03, topTabTitle10, topTabTitle11, topTabTitle20,
          topTabTitle21);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the absent view rather than a number. If the id is
    // unknown to rootView's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying that name. No partial binding is returned, and
    // the views already found are discarded with the local variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
