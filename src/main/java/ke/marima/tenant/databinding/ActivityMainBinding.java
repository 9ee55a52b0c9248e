/*
 * Holds typed references to the views of the activity_main layout, so callers reach each view
 * through a field instead of repeated id lookups. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or from bind directly on a tree that is already
 * inflated. bind looks up each id beneath that root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does it
 * call the private constructor, which stores the references in final fields. After that the object
 * holds no other state, and getRoot returns the outer view.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import ke.marima.tenant.R;

/**
 * The class is final and its constructor is private, so bind is the only way an instance comes
 * into being; inflate also goes through it. Every public field is final and set exactly once, and
 * the class never clears or refreshes these references. They point at the live views of one
 * inflated tree, so a binding made for one tree must not be reused for another. To reach views
 * from a fresh inflation, build a new binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. Unlike the public fields it is not
   * found by id, and it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.account_details_shimmer. It is the first lookup in bind, so if it is absent,
   * its id is the one named in the error even when other ids are missing as well.
   */
  @NonNull
  public final ShimmerFrameLayout accountDetailsShimmer;

  /**
   * The three app bar fields map to the ids appbar_0, appbar_1 and appbar_2. The same 0/1/2
   * suffixes recur in the divider, tab button, tab content, tab icon and header fields, and each
   * suffix comes directly from the id that bind looks up.
   */
  @NonNull
  public final AppBarLayout appbar0;

  @NonNull
  public final AppBarLayout appbar1;

  @NonNull
  public final AppBarLayout appbar2;

  /**
   * The divider fields are typed as plain View, so bind accepts any view class under divider_tab_0
   * to divider_tab_2, and no cast can fail for them.
   */
  @NonNull
  public final View dividerTab0;

  @NonNull
  public final View dividerTab1;

  @NonNull
  public final View dividerTab2;

  /**
   * These field names match their ids character for character, such as editTextSearch0. Snake-case
   * ids such as divider_tab_0 become camel-case fields instead. Both id styles appear in this
   * class, so renaming an id in the layout changes the R.id constant that bind refers to.
   */
  @NonNull
  public final EditText editTextSearch0;

  @NonNull
  public final EditText editTextSearch1;

  /**
   * bind sets nothing on any RecyclerView it finds. Adapters, layout managers and listeners are
   * all left to the code that holds the binding.
   */
  @NonNull
  public final RecyclerView explorePropertiesRecyclerView;

  /**
   * Declared as LinearLayout, so the view under R.id.gps_off must be a LinearLayout or a subclass
   * of it. Any other class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout gpsOff;

  @NonNull
  public final ImageView imageViewCancelSearch0;

  @NonNull
  public final ImageView imageViewCancelSearch1;

  @NonNull
  public final ImageView imageViewChangeLocality;

  @NonNull
  public final ImageView imageViewFilter0;

  @NonNull
  public final ImageView imageViewFilter1;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewOffersNotifications;

  /**
   * The tab icons come in Selected/Unselected pairs for each suffix. Each icon has its own id and
   * its own field, and nothing in this class links one member of a pair to the other.
   */
  @NonNull
  public final ImageView imageViewTab0Selected;

  @NonNull
  public final ImageView imageViewTab0Unselected;

  @NonNull
  public final ImageView imageViewTab1Selected;

  @NonNull
  public final ImageView imageViewTab1Unselected;

  @NonNull
  public final ImageView imageViewTab2Selected;

  @NonNull
  public final ImageView imageViewTab2Unselected;

  @NonNull
  public final ImageView imageViewTenancyIndexLeft;

  @NonNull
  public final ImageView imageViewTenancyIndexRight;

  @NonNull
  public final ImageView imageViewTenancyInfo;

  @NonNull
  public final ImageView imageViewTenantInfo;

  @NonNull
  public final ImageView imageViewUnverified;

  @NonNull
  public final ImageView imageViewVerified;

  /**
   * Found under R.id.loadingProgressBar. Like every other field it is looked up once when the
   * binding is made and is not looked up again.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView localPropertiesRecyclerView;

  @NonNull
  public final RelativeLayout localityScanning;

  /**
   * A CardView under R.id.nav_shadow. It is a different view from the LinearLayout bound as
   * navigation, because each field has its own id lookup.
   */
  @NonNull
  public final CardView navShadow;

  @NonNull
  public final LinearLayout navigation;

  /**
   * Typed as androidx NestedScrollView, so the layout must use that class or a subclass under this
   * id. A plain ScrollView would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noExploreProperties;

  @NonNull
  public final TextView noExplorePropertiesInfo;

  @NonNull
  public final LinearLayout noLocalProperties;

  @NonNull
  public final TextView noLocalPropertiesInfo;

  @NonNull
  public final LinearLayout noRentalProductMatchFound0;

  @NonNull
  public final LinearLayout noRentalProductMatchFound1;

  @NonNull
  public final LinearLayout noTenancyInfo;

  @NonNull
  public final LinearLayout permissionDenied;

  /**
   * Declared as ImageView, so any ImageView subclass placed under R.id.profile_image satisfies the
   * cast in bind.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout rentalProductSearch0;

  @NonNull
  public final RelativeLayout rentalProductSearch1;

  @NonNull
  public final LinearLayout searchAndFilter0;

  @NonNull
  public final LinearLayout searchAndFilter1;

  @NonNull
  public final RecyclerView searchRentalProductsRecyclerView0;

  @NonNull
  public final RecyclerView searchRentalProductsRecyclerView1;

  @NonNull
  public final LinearLayout selectLocality;

  @NonNull
  public final LinearLayout selectRegion;

  @NonNull
  public final LinearLayout selectRental0;

  @NonNull
  public final LinearLayout selectRental1;

  @NonNull
  public final RelativeLayout showDetails0;

  @NonNull
  public final RelativeLayout showDetails1;

  @NonNull
  public final LinearLayout tab0Button;

  @NonNull
  public final LinearLayout tab1Button;

  @NonNull
  public final LinearLayout tab2Button;

  /**
   * Only the suffixes 0 and 1 have a matching tab-content shimmer field, while tabContent2 stands
   * without one. A shimmer for suffix 2 would need a new id, field, constructor parameter and
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout tabContent0;

  @NonNull
  public final ShimmerFrameLayout tabContent0Shimmer;

  @NonNull
  public final CoordinatorLayout tabContent1;

  @NonNull
  public final ShimmerFrameLayout tabContent1Shimmer;

  @NonNull
  public final CoordinatorLayout tabContent2;

  /**
   * The tenancy text fields map to ids that mix camel case (tenancyCurrency) and snake case
   * (tenancy_details). Each field name follows the style of its own id.
   */
  @NonNull
  public final TextView tenancyCurrency;

  @NonNull
  public final RelativeLayout tenancyDetails;

  @NonNull
  public final ShimmerFrameLayout tenancyDetailsShimmer;

  @NonNull
  public final TextView tenancyDueDate;

  @NonNull
  public final TextView tenancyGeneralRent;

  @NonNull
  public final RelativeLayout tenancyIndexing;

  @NonNull
  public final RelativeLayout tenancyInfo;

  @NonNull
  public final TextView tenancyLeaseStart;

  @NonNull
  public final TextView tenancyPropertyUnitDetails;

  @NonNull
  public final TextView tenancyRentType;

  @NonNull
  public final TextView tenancyStatus;

  /**
   * Each tenant card has a companion field bound from the same id with a _shimmer suffix. The two
   * are separate views found by separate lookups, so changing one through this binding does not
   * touch the other.
   */
  @NonNull
  public final CardView tenantEnquiriesCard;

  @NonNull
  public final ShimmerFrameLayout tenantEnquiriesCardShimmer;

  @NonNull
  public final CardView tenantHousekeepingCard;

  @NonNull
  public final ShimmerFrameLayout tenantHousekeepingCardShimmer;

  @NonNull
  public final CardView tenantInvoicesCard;

  @NonNull
  public final ShimmerFrameLayout tenantInvoicesCardShimmer;

  @NonNull
  public final CardView tenantMaintenanceRequestsCard;

  @NonNull
  public final ShimmerFrameLayout tenantMaintenanceRequestsCardShimmer;

  @NonNull
  public final CardView tenantNoticesCard;

  @NonNull
  public final ShimmerFrameLayout tenantNoticesCardShimmer;

  @NonNull
  public final CardView tenantReceiptsCard;

  @NonNull
  public final ShimmerFrameLayout tenantReceiptsCardShimmer;

  @NonNull
  public final CardView tenantTicketsCard;

  @NonNull
  public final ShimmerFrameLayout tenantTicketsCardShimmer;

  @NonNull
  public final CardView tenantWishlistCard;

  @NonNull
  public final ShimmerFrameLayout tenantWishlistCardShimmer;

  /**
   * The text view fields are all typed TextView. Any TextView subclass in the layout, such as a
   * Button or an EditText, would pass the cast under these ids.
   */
  @NonNull
  public final TextView textViewAccountEmailAddress;

  @NonNull
  public final TextView textViewAccountName;

  @NonNull
  public final TextView textViewAccountPhoneNumber;

  @NonNull
  public final TextView textViewGrantLocationPermission;

  @NonNull
  public final TextView textViewHeader0;

  @NonNull
  public final TextView textViewHeader1;

  @NonNull
  public final TextView textViewHeader2;

  @NonNull
  public final TextView textViewSelectLocality;

  @NonNull
  public final TextView textViewSelectRegion;

  @NonNull
  public final TextView textViewSelectRental0;

  @NonNull
  public final TextView textViewSelectRental1;

  @NonNull
  public final TextView textViewSelectRentalDescription0;

  @NonNull
  public final TextView textViewSelectRentalDescription1;

  @NonNull
  public final TextView textViewTab0;

  @NonNull
  public final TextView textViewTab1;

  @NonNull
  public final TextView textViewTab2;

  @NonNull
  public final TextView textViewTenancyIndex;

  @NonNull
  public final TextView textViewTenantEnquiries;

  @NonNull
  public final TextView textViewTenantHousekeepingRequests;

  @NonNull
  public final TextView textViewTenantInvoices;

  @NonNull
  public final TextView textViewTenantNotices;

  /**
   * Found under R.id.textViewTenantRating. As a plain TextView, it takes whatever the caller
   * writes to it; this class formats nothing.
   */
  @NonNull
  public final TextView textViewTenantRating;

  @NonNull
  public final TextView textViewTenantReceipts;

  @NonNull
  public final TextView textViewTenantWishlist;

  /**
   * The plural "Tenants" here and in textViewTenantsTickets follows the ids exactly. The field
   * names must stay in step with any renaming of those R.id entries.
   */
  @NonNull
  public final TextView textViewTenantsMaintenanceRequests;

  @NonNull
  public final TextView textViewTenantsTickets;

  @NonNull
  public final TextView textViewTurnOnGPS;

  /**
   * The parameters follow the same order as the field declarations and as the argument list in
   * bind. Many parameters share a type; there are dozens of TextView parameters alone. Swapping
   * two arguments of the same type would still compile but would put views in the wrong fields, so
   * all three lists must stay aligned when a view is added or removed.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout accountDetailsShimmer, @NonNull AppBarLayout appbar0,
      @NonNull AppBarLayout appbar1, @NonNull AppBarLayout appbar2, @NonNull View dividerTab0,
      @NonNull View dividerTab1, @NonNull View dividerTab2, @NonNull EditText editTextSearch0,
      @NonNull EditText editTextSearch1, @NonNull RecyclerView explorePropertiesRecyclerView,
      @NonNull LinearLayout gpsOff, @NonNull ImageView imageViewCancelSearch0,
      @NonNull ImageView imageViewCancelSearch1, @NonNull ImageView imageViewChangeLocality,
      @NonNull ImageView imageViewFilter0, @NonNull ImageView imageViewFilter1,
      @NonNull ImageView imageViewMenu, @NonNull ImageView imageViewOffersNotifications,
      @NonNull ImageView imageViewTab0Selected, @NonNull ImageView imageViewTab0Unselected,
      @NonNull ImageView imageViewTab1Selected, @NonNull ImageView imageViewTab1Unselected,
      @NonNull ImageView imageViewTab2Selected, @NonNull ImageView imageViewTab2Unselected,
      @NonNull ImageView imageViewTenancyIndexLeft, @NonNull ImageView imageViewTenancyIndexRight,
      @NonNull ImageView imageViewTenancyInfo, @NonNull ImageView imageViewTenantInfo,
      @NonNull ImageView imageViewUnverified, @NonNull ImageView imageViewVerified,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView localPropertiesRecyclerView,
      @NonNull RelativeLayout localityScanning, @NonNull CardView navShadow,
      @NonNull LinearLayout navigation, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noExploreProperties, @NonNull TextView noExplorePropertiesInfo,
      @NonNull LinearLayout noLocalProperties, @NonNull TextView noLocalPropertiesInfo,
      @NonNull LinearLayout noRentalProductMatchFound0,
      @NonNull LinearLayout noRentalProductMatchFound1, @NonNull LinearLayout noTenancyInfo,
      @NonNull LinearLayout permissionDenied, @NonNull ImageView profileImage,
      @NonNull RelativeLayout rentalProductSearch0,
      @NonNull RelativeLayout rentalProductSearch1,
      @NonNull LinearLayout searchAndFilter0, @NonNull LinearLayout searchAndFilter1,
      @NonNull RecyclerView searchRentalProductsRecyclerView0,
      @NonNull RecyclerView searchRentalProductsRecyclerView1,
      @NonNull LinearLayout selectLocality, @NonNull LinearLayout selectRegion,
      @NonNull LinearLayout selectRental0, @NonNull LinearLayout selectRental1,
      @NonNull RelativeLayout showDetails0, @NonNull RelativeLayout showDetails1,
      @NonNull LinearLayout tab0Button, @NonNull LinearLayout tab1Button,
      @NonNull LinearLayout tab2Button, @NonNull CoordinatorLayout tabContent0,
      @NonNull ShimmerFrameLayout tabContent0Shimmer,
      @NonNull CoordinatorLayout tabContent1, @NonNull ShimmerFrameLayout tabContent1Shimmer,
      @NonNull CoordinatorLayout tabContent2, @NonNull TextView tenancyCurrency,
      @NonNull RelativeLayout tenancyDetails,
      @NonNull ShimmerFrameLayout tenancyDetailsShimmer, @NonNull TextView tenancyDueDate,
      @NonNull TextView tenancyGeneralRent, @NonNull RelativeLayout tenancyIndexing,
      @NonNull RelativeLayout tenancyInfo, @NonNull TextView tenancyLeaseStart,
      @NonNull TextView tenancyPropertyUnitDetails, @NonNull TextView tenancyRentType,
      @NonNull TextView tenancyStatus, @NonNull CardView tenantEnquiriesCard,
      @NonNull ShimmerFrameLayout tenantEnquiriesCardShimmer,
      @NonNull CardView tenantHousekeepingCard,
      @NonNull ShimmerFrameLayout tenantHousekeepingCardShimmer,
      @NonNull CardView tenantInvoicesCard,
      @NonNull ShimmerFrameLayout tenantInvoicesCardShimmer,
      @NonNull CardView tenantMaintenanceRequestsCard,
      @NonNull ShimmerFrameLayout tenantMaintenanceRequestsCardShimmer,
      @NonNull CardView tenantNoticesCard,
      @NonNull ShimmerFrameLayout tenantNoticesCardShimmer,
      @NonNull CardView tenantReceiptsCard,
      @NonNull ShimmerFrameLayout tenantReceiptsCardShimmer,
      @NonNull CardView tenantTicketsCard,
      @NonNull ShimmerFrameLayout tenantTicketsCardShimmer,
      @NonNull CardView tenantWishlistCard,
      @NonNull ShimmerFrameLayout tenantWishlistCardShimmer,
      @NonNull TextView textViewAccountEmailAddress, @NonNull TextView textViewAccountName,
      @NonNull TextView textViewAccountPhoneNumber,
      @NonNull TextView textViewGrantLocationPermission, @NonNull TextView textViewHeader0,
      @NonNull TextView textViewHeader1, @NonNull TextView textViewHeader2,
      @NonNull TextView textViewSelectLocality, @NonNull TextView textViewSelectRegion,
      @NonNull TextView textViewSelectRental0, @NonNull TextView textViewSelectRental1,
      @NonNull TextView textViewSelectRentalDescription0,
      @NonNull TextView textViewSelectRentalDescription1, @NonNull TextView textViewTab0,
      @NonNull TextView textViewTab1, @NonNull TextView textViewTab2,
      @NonNull TextView textViewTenancyIndex, @NonNull TextView textViewTenantEnquiries,
      @NonNull TextView textViewTenantHousekeepingRequests,
      @NonNull TextView textViewTenantInvoices, @NonNull TextView textViewTenantNotices,
      @NonNull TextView textViewTenantRating, @NonNull TextView textViewTenantReceipts,
      @NonNull TextView textViewTenantWishlist,
      @NonNull TextView textViewTenantsMaintenanceRequests,
      @NonNull TextView textViewTenantsTickets, @NonNull TextView textViewTurnOnGPS) {
    // The constructor assigns without checking for null. The non-null guarantee on these fields
    // rests entirely on bind having rejected every null lookup before calling it.
    this.rootView = rootView;
    this.accountDetailsShimmer = accountDetailsShimmer;
    this.appbar0 = appbar0;
    this.appbar1 = appbar1;
    this.appbar2 = appbar2;
    this.dividerTab0 = dividerTab0;
    this.dividerTab1 = dividerTab1;
    this.dividerTab2 = dividerTab2;
    this.editTextSearch0 = editTextSearch0;
    this.editTextSearch1 = editTextSearch1;
    this.explorePropertiesRecyclerView = explorePropertiesRecyclerView;
    this.gpsOff = gpsOff;
    this.imageViewCancelSearch0 = imageViewCancelSearch0;
    this.imageViewCancelSearch1 = imageViewCancelSearch1;
    this.imageViewChangeLocality = imageViewChangeLocality;
    this.imageViewFilter0 = imageViewFilter0;
    this.imageViewFilter1 = imageViewFilter1;
    this.imageViewMenu = imageViewMenu;
    this.imageViewOffersNotifications = imageViewOffersNotifications;
    this.imageViewTab0Selected = imageViewTab0Selected;
    this.imageViewTab0Unselected = imageViewTab0Unselected;
    this.imageViewTab1Selected = imageViewTab1Selected;
    this.imageViewTab1Unselected = imageViewTab1Unselected;
    this.imageViewTab2Selected = imageViewTab2Selected;
    this.imageViewTab2Unselected = imageViewTab2Unselected;
    this.imageViewTenancyIndexLeft = imageViewTenancyIndexLeft;
    this.imageViewTenancyIndexRight = imageViewTenancyIndexRight;
    this.imageViewTenancyInfo = imageViewTenancyInfo;
    this.imageViewTenantInfo = imageViewTenantInfo;
    this.imageViewUnverified = imageViewUnverified;
    this.imageViewVerified = imageViewVerified;
    this.loadingProgressBar = loadingProgressBar;
    this.localPropertiesRecyclerView = localPropertiesRecyclerView;
    this.localityScanning = localityScanning;
    this.navShadow = navShadow;
    this.navigation = navigation;
    this.nestedScrollView = nestedScrollView;
    this.noExploreProperties = noExploreProperties;
    this.noExplorePropertiesInfo = noExplorePropertiesInfo;
    this.noLocalProperties = noLocalProperties;
    this.noLocalPropertiesInfo = noLocalPropertiesInfo;
    this.noRentalProductMatchFound0 = noRentalProductMatchFound0;
    this.noRentalProductMatchFound1 = noRentalProductMatchFound1;
    this.noTenancyInfo = noTenancyInfo;
    this.permissionDenied = permissionDenied;
    this.profileImage = profileImage;
    this.rentalProductSearch0 = rentalProductSearch0;
    this.rentalProductSearch1 = rentalProductSearch1;
    this.searchAndFilter0 = searchAndFilter0;
    this.searchAndFilter1 = searchAndFilter1;
    this.searchRentalProductsRecyclerView0 = searchRentalProductsRecyclerView0;
    this.searchRentalProductsRecyclerView1 = searchRentalProductsRecyclerView1;
    this.selectLocality = selectLocality;
    this.selectRegion = selectRegion;
    this.selectRental0 = selectRental0;
    this.selectRental1 = selectRental1;
    this.showDetails0 = showDetails0;
    this.showDetails1 = showDetails1;
    this.tab0Button = tab0Button;
    this.tab1Button = tab1Button;
    this.tab2Button = tab2Button;
    this.tabContent0 = tabContent0;
    this.tabContent0Shimmer = tabContent0Shimmer;
    this.tabContent1 = tabContent1;
    this.tabContent1Shimmer = tabContent1Shimmer;
    this.tabContent2 = tabContent2;
    this.tenancyCurrency = tenancyCurrency;
    this.tenancyDetails = tenancyDetails;
    this.tenancyDetailsShimmer = tenancyDetailsShimmer;
    this.tenancyDueDate = tenancyDueDate;
    this.tenancyGeneralRent = tenancyGeneralRent;
    this.tenancyIndexing = tenancyIndexing;
    this.tenancyInfo = tenancyInfo;
    this.tenancyLeaseStart = tenancyLeaseStart;
    this.tenancyPropertyUnitDetails = tenancyPropertyUnitDetails;
    this.tenancyRentType = tenancyRentType;
    this.tenancyStatus = tenancyStatus;
    this.tenantEnquiriesCard = tenantEnquiriesCard;
    this.tenantEnquiriesCardShimmer = tenantEnquiriesCardShimmer;
    this.tenantHousekeepingCard = tenantHousekeepingCard;
    this.tenantHousekeepingCardShimmer = tenantHousekeepingCardShimmer;
    this.tenantInvoicesCard = tenantInvoicesCard;
    this.tenantInvoicesCardShimmer = tenantInvoicesCardShimmer;
    this.tenantMaintenanceRequestsCard = tenantMaintenanceRequestsCard;
    this.tenantMaintenanceRequestsCardShimmer = tenantMaintenanceRequestsCardShimmer;
    this.tenantNoticesCard = tenantNoticesCard;
    this.tenantNoticesCardShimmer = tenantNoticesCardShimmer;
    this.tenantReceiptsCard = tenantReceiptsCard;
    this.tenantReceiptsCardShimmer = tenantReceiptsCardShimmer;
    this.tenantTicketsCard = tenantTicketsCard;
    this.tenantTicketsCardShimmer = tenantTicketsCardShimmer;
    this.tenantWishlistCard = tenantWishlistCard;
    this.tenantWishlistCardShimmer = tenantWishlistCardShimmer;
    this.textViewAccountEmailAddress = textViewAccountEmailAddress;
    this.textViewAccountName = textViewAccountName;
    this.textViewAccountPhoneNumber = textViewAccountPhoneNumber;
    this.textViewGrantLocationPermission = textViewGrantLocationPermission;
    this.textViewHeader0 = textViewHeader0;
    this.textViewHeader1 = textViewHeader1;
    this.textViewHeader2 = textViewHeader2;
    this.textViewSelectLocality = textViewSelectLocality;
    this.textViewSelectRegion = textViewSelectRegion;
    this.textViewSelectRental0 = textViewSelectRental0;
    this.textViewSelectRental1 = textViewSelectRental1;
    this.textViewSelectRentalDescription0 = textViewSelectRentalDescription0;
    this.textViewSelectRentalDescription1 = textViewSelectRentalDescription1;
    this.textViewTab0 = textViewTab0;
    this.textViewTab1 = textViewTab1;
    this.textViewTab2 = textViewTab2;
    this.textViewTenancyIndex = textViewTenancyIndex;
    this.textViewTenantEnquiries = textViewTenantEnquiries;
    this.textViewTenantHousekeepingRequests = textViewTenantHousekeepingRequests;
    this.textViewTenantInvoices = textViewTenantInvoices;
    this.textViewTenantNotices = textViewTenantNotices;
    this.textViewTenantRating = textViewTenantRating;
    this.textViewTenantReceipts = textViewTenantReceipts;
    this.textViewTenantWishlist = textViewTenantWishlist;
    this.textViewTenantsMaintenanceRequests = textViewTenantsMaintenanceRequests;
    this.textViewTenantsTickets = textViewTenantsTickets;
    this.textViewTurnOnGPS = textViewTurnOnGPS;
  }

  /**
   * Returns RelativeLayout, which is narrower than the View declared by ViewBinding, so callers
   * get the layout type without a cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. Under LayoutInflater's rules, with a null parent the
   * layout_* attributes on the layout's root element are not turned into LayoutParams. The root
   * gets its layout params only when it is later added to a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is nullable only when attachToParent is false. With attachToParent true and a null
   * parent, the call to parent.addView throws a NullPointerException after the layout has already
   * been inflated.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams from the root element's layout_*
    // attributes. Passing false makes it return the layout's own root rather than the parent. If
    // true were passed here, inflate would return the parent, and bind would then search the
    // parent's tree and cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The root is added to the parent before bind runs. If bind then throws because an id is
    // missing, the root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id lookups, so the two inflate overloads and a direct bind call all
    // enforce the same checks and fail in the same way.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding every id listed below, whether this
   * class inflated it or not. Each lookup searches among rootView's descendants. If two views
   * share an id, the field receives whichever one the search reaches first.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error below.
    int id;
    // A labeled block, not a loop: each break jumps to the first statement after the closing
    // brace, skipping the remaining lookups and the return. id is declared outside the block so
    // that its last value is still in scope there.
    missingId: {
      // findChildViewById is generic, and its result is cast to the declared type of the local
      // variable. If the view under this id has an unrelated class, the failure is a
      // ClassCastException thrown here, not the NullPointerException thrown after the block.
      id = R.id.account_details_shimmer;
      ShimmerFrameLayout accountDetailsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsShimmer == null) {
        break missingId;
      }

      // The pattern of assigning id, looking up the view, then checking for null repeats for each
      // field. Assigning id before the lookup is what lets the error report name the view that was
      // not found.
      id = R.id.appbar_0;
      AppBarLayout appbar0 = ViewBindings.findChildViewById(rootView, id);
      if (appbar0 == null) {
        break missingId;
      }

      id = R.id.appbar_1;
      AppBarLayout appbar1 = ViewBindings.findChildViewById(rootView, id);
      if (appbar1 == null) {
        break missingId;
      }

      id = R.id.appbar_2;
      AppBarLayout appbar2 = ViewBindings.findChildViewById(rootView, id);
      if (appbar2 == null) {
        break missingId;
      }

      id = R.id.divider_tab_0;
      // The variable is typed as View, so the implicit cast always succeeds. Only a missing id can
      // make this step fail.
      View dividerTab0 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab0 == null) {
        break missingId;
      }

      id = R.id.divider_tab_1;
      View dividerTab1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab1 == null) {
        break missingId;
      }

      id = R.id.divider_tab_2;
      View dividerTab2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab2 == null) {
        break missingId;
      }

      // The camel-case id R.id.editTextSearch0 sits beside snake-case ids such as
      // R.id.divider_tab_2. Each lookup uses the exact id name that the layout declares.
      id = R.id.editTextSearch0;
      EditText editTextSearch0 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch0 == null) {
        break missingId;
      }

      id = R.id.editTextSearch1;
      EditText editTextSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch1 == null) {
        break missingId;
      }

      id = R.id.explore_properties_recycler_view;
      RecyclerView explorePropertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (explorePropertiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.gps_off;
      // Worked example: if the layout lacks both gps_off and nav_shadow, id is set to R.id.gps_off
      // here, the lookup returns null, and the break skips everything below. nav_shadow is never
      // checked, so the error names only gps_off.
      LinearLayout gpsOff = ViewBindings.findChildViewById(rootView, id);
      if (gpsOff == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch0;
      ImageView imageViewCancelSearch0 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch0 == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch1;
      ImageView imageViewCancelSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch1 == null) {
        break missingId;
      }

      id = R.id.imageViewChangeLocality;
      ImageView imageViewChangeLocality = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChangeLocality == null) {
        break missingId;
      }

      id = R.id.imageViewFilter0;
      ImageView imageViewFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilter0 == null) {
        break missingId;
      }

      id = R.id.imageViewFilter1;
      ImageView imageViewFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilter1 == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.imageViewOffersNotifications;
      ImageView imageViewOffersNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOffersNotifications == null) {
        break missingId;
      }

      // The selected and unselected icons for each suffix are looked up one after the other. If
      // both are missing, the error names only the selected one, because it comes first.
      id = R.id.imageViewTab0Selected;
      ImageView imageViewTab0Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTab0Selected == null) {
        break missingId;
      }

      id = R.id.imageViewTab0Unselected;
      ImageView imageViewTab0Unselected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTab0Unselected == null) {
        break missingId;
      }

      id = R.id.imageViewTab1Selected;
      ImageView imageViewTab1Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTab1Selected == null) {
        break missingId;
      }

      id = R.id.imageViewTab1Unselected;
      ImageView imageViewTab1Unselected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTab1Unselected == null) {
        break missingId;
      }

      id = R.id.imageViewTab2Selected;
      ImageView imageViewTab2Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTab2Selected == null) {
        break missingId;
      }

      id = R.id.imageViewTab2Unselected;
      ImageView imageViewTab2Unselected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTab2Unselected == null) {
        break missingId;
      }

      id = R.id.imageViewTenancyIndexLeft;
      ImageView imageViewTenancyIndexLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTenancyIndexLeft == null) {
        break missingId;
      }

      id = R.id.imageViewTenancyIndexRight;
      ImageView imageViewTenancyIndexRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTenancyIndexRight == null) {
        break missingId;
      }

      id = R.id.imageViewTenancyInfo;
      ImageView imageViewTenancyInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTenancyInfo == null) {
        break missingId;
      }

      id = R.id.imageViewTenantInfo;
      ImageView imageViewTenantInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTenantInfo == null) {
        break missingId;
      }

      id = R.id.imageViewUnverified;
      ImageView imageViewUnverified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnverified == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      // Typed as ProgressBar, so any ProgressBar subclass in the layout under this id is accepted.
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.local_properties_recycler_view;
      RecyclerView localPropertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (localPropertiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.locality_scanning;
      RelativeLayout localityScanning = ViewBindings.findChildViewById(rootView, id);
      if (localityScanning == null) {
        break missingId;
      }

      id = R.id.nav_shadow;
      CardView navShadow = ViewBindings.findChildViewById(rootView, id);
      if (navShadow == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The NestedScrollView is looked up by id like any other view. Views nested inside it are
      // still found, because the search covers all of rootView's descendants, not just its direct
      // children.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_explore_properties;
      LinearLayout noExploreProperties = ViewBindings.findChildViewById(rootView, id);
      if (noExploreProperties == null) {
        break missingId;
      }

      id = R.id.no_explore_properties_info;
      TextView noExplorePropertiesInfo = ViewBindings.findChildViewById(rootView, id);
      if (noExplorePropertiesInfo == null) {
        break missingId;
      }

      id = R.id.no_local_properties;
      LinearLayout noLocalProperties = ViewBindings.findChildViewById(rootView, id);
      if (noLocalProperties == null) {
        break missingId;
      }

      id = R.id.no_local_properties_info;
      TextView noLocalPropertiesInfo = ViewBindings.findChildViewById(rootView, id);
      if (noLocalPropertiesInfo == null) {
        break missingId;
      }

      // The no-match views for suffixes 0 and 1 are separate lookups. A layout providing only one
      // of them fails at the missing one.
      id = R.id.no_rental_product_match_found_0;
      LinearLayout noRentalProductMatchFound0 = ViewBindings.findChildViewById(rootView, id);
      if (noRentalProductMatchFound0 == null) {
        break missingId;
      }

      id = R.id.no_rental_product_match_found_1;
      LinearLayout noRentalProductMatchFound1 = ViewBindings.findChildViewById(rootView, id);
      if (noRentalProductMatchFound1 == null) {
        break missingId;
      }

      id = R.id.no_tenancy_info;
      LinearLayout noTenancyInfo = ViewBindings.findChildViewById(rootView, id);
      if (noTenancyInfo == null) {
        break missingId;
      }

      id = R.id.permission_denied;
      LinearLayout permissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (permissionDenied == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // Declared as ImageView, so a circular-image or other ImageView subclass under this id
      // passes the cast.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rental_product_search_0;
      RelativeLayout rentalProductSearch0 = ViewBindings.findChildViewById(rootView, id);
      if (rentalProductSearch0 == null) {
        break missingId;
      }

      id = R.id.rental_product_search_1;
      RelativeLayout rentalProductSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (rentalProductSearch1 == null) {
        break missingId;
      }

      id = R.id.search_and_filter_0;
      LinearLayout searchAndFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (searchAndFilter0 == null) {
        break missingId;
      }

      id = R.id.search_and_filter_1;
      LinearLayout searchAndFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (searchAndFilter1 == null) {
        break missingId;
      }

      // Both search RecyclerViews are required. bind has no optional lookups, so a layout variant
      // lacking either one cannot be bound by this class.
      id = R.id.searchRentalProductsRecyclerView0;
      RecyclerView searchRentalProductsRecyclerView0 = ViewBindings.findChildViewById(rootView, id);
      if (searchRentalProductsRecyclerView0 == null) {
        break missingId;
      }

      id = R.id.searchRentalProductsRecyclerView1;
      RecyclerView searchRentalProductsRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (searchRentalProductsRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.select_locality;
      LinearLayout selectLocality = ViewBindings.findChildViewById(rootView, id);
      if (selectLocality == null) {
        break missingId;
      }

      id = R.id.select_region;
      LinearLayout selectRegion = ViewBindings.findChildViewById(rootView, id);
      if (selectRegion == null) {
        break missingId;
      }

      id = R.id.select_rental_0;
      LinearLayout selectRental0 = ViewBindings.findChildViewById(rootView, id);
      if (selectRental0 == null) {
        break missingId;
      }

      id = R.id.select_rental_1;
      LinearLayout selectRental1 = ViewBindings.findChildViewById(rootView, id);
      if (selectRental1 == null) {
        break missingId;
      }

      id = R.id.show_details_0;
      RelativeLayout showDetails0 = ViewBindings.findChildViewById(rootView, id);
      if (showDetails0 == null) {
        break missingId;
      }

      id = R.id.show_details_1;
      RelativeLayout showDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (showDetails1 == null) {
        break missingId;
      }

      id = R.id.tab_0_button;
      LinearLayout tab0Button = ViewBindings.findChildViewById(rootView, id);
      if (tab0Button == null) {
        break missingId;
      }

      id = R.id.tab_1_button;
      LinearLayout tab1Button = ViewBindings.findChildViewById(rootView, id);
      if (tab1Button == null) {
        break missingId;
      }

      id = R.id.tab_2_button;
      LinearLayout tab2Button = ViewBindings.findChildViewById(rootView, id);
      if (tab2Button == null) {
        break missingId;
      }

      // Each tab content container must be a CoordinatorLayout or a subclass of it. Switching the
      // layout to another container class means changing the field, the parameter and this local
      // variable together.
      id = R.id.tab_content_0;
      CoordinatorLayout tabContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tabContent0 == null) {
        break missingId;
      }

      // The shimmer is looked up right after its content container. If both are missing, the
      // reported id is the content container's.
      id = R.id.tab_content_0_shimmer;
      ShimmerFrameLayout tabContent0Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (tabContent0Shimmer == null) {
        break missingId;
      }

      id = R.id.tab_content_1;
      CoordinatorLayout tabContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tabContent1 == null) {
        break missingId;
      }

      id = R.id.tab_content_1_shimmer;
      ShimmerFrameLayout tabContent1Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (tabContent1Shimmer == null) {
        break missingId;
      }

      id = R.id.tab_content_2;
      CoordinatorLayout tabContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tabContent2 == null) {
        break missingId;
      }

      // Found under a camel-case id, while its neighbour tenancy_details uses snake case. Each
      // lookup keeps the id spelling the layout declares.
      id = R.id.tenancyCurrency;
      TextView tenancyCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tenancyCurrency == null) {
        break missingId;
      }

      id = R.id.tenancy_details;
      RelativeLayout tenancyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tenancyDetails == null) {
        break missingId;
      }

      id = R.id.tenancy_details_shimmer;
      ShimmerFrameLayout tenancyDetailsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tenancyDetailsShimmer == null) {
        break missingId;
      }

      id = R.id.tenancyDueDate;
      TextView tenancyDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tenancyDueDate == null) {
        break missingId;
      }

      id = R.id.tenancyGeneralRent;
      TextView tenancyGeneralRent = ViewBindings.findChildViewById(rootView, id);
      if (tenancyGeneralRent == null) {
        break missingId;
      }

      id = R.id.tenancy_indexing;
      RelativeLayout tenancyIndexing = ViewBindings.findChildViewById(rootView, id);
      if (tenancyIndexing == null) {
        break missingId;
      }

      id = R.id.tenancy_info;
      RelativeLayout tenancyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tenancyInfo == null) {
        break missingId;
      }

      id = R.id.tenancyLeaseStart;
      TextView tenancyLeaseStart = ViewBindings.findChildViewById(rootView, id);
      if (tenancyLeaseStart == null) {
        break missingId;
      }

      id = R.id.tenancyPropertyUnitDetails;
      TextView tenancyPropertyUnitDetails = ViewBindings.findChildViewById(rootView, id);
      if (tenancyPropertyUnitDetails == null) {
        break missingId;
      }

      id = R.id.tenancyRentType;
      TextView tenancyRentType = ViewBindings.findChildViewById(rootView, id);
      if (tenancyRentType == null) {
        break missingId;
      }

      id = R.id.tenancyStatus;
      TextView tenancyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tenancyStatus == null) {
        break missingId;
      }

      // From here on, each card lookup is followed by its _shimmer lookup, so a missing card is
      // reported ahead of its missing shimmer.
      id = R.id.tenant_enquiries_card;
      CardView tenantEnquiriesCard = ViewBindings.findChildViewById(rootView, id);
      if (tenantEnquiriesCard == null) {
        break missingId;
      }

      // The shimmer is typed ShimmerFrameLayout, so a layout must use that class (or a subclass)
      // under every _shimmer id, or the cast fails here.
      id = R.id.tenant_enquiries_card_shimmer;
      ShimmerFrameLayout tenantEnquiriesCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tenantEnquiriesCardShimmer == null) {
        break missingId;
      }

      id = R.id.tenant_housekeeping_card;
      CardView tenantHousekeepingCard = ViewBindings.findChildViewById(rootView, id);
      if (tenantHousekeepingCard == null) {
        break missingId;
      }

      id = R.id.tenant_housekeeping_card_shimmer;
      ShimmerFrameLayout tenantHousekeepingCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tenantHousekeepingCardShimmer == null) {
        break missingId;
      }

      id = R.id.tenant_invoices_card;
      CardView tenantInvoicesCard = ViewBindings.findChildViewById(rootView, id);
      if (tenantInvoicesCard == null) {
        break missingId;
      }

      id = R.id.tenant_invoices_card_shimmer;
      ShimmerFrameLayout tenantInvoicesCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tenantInvoicesCardShimmer == null) {
        break missingId;
      }

      id = R.id.tenant_maintenance_requests_card;
      CardView tenantMaintenanceRequestsCard = ViewBindings.findChildViewById(rootView, id);
      if (tenantMaintenanceRequestsCard == null) {
        break missingId;
      }

      id = R.id.tenant_maintenance_requests_card_shimmer;
      ShimmerFrameLayout tenantMaintenanceRequestsCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tenantMaintenanceRequestsCardShimmer == null) {
        break missingId;
      }

      id = R.id.tenant_notices_card;
      CardView tenantNoticesCard = ViewBindings.findChildViewById(rootView, id);
      if (tenantNoticesCard == null) {
        break missingId;
      }

      id = R.id.tenant_notices_card_shimmer;
      ShimmerFrameLayout tenantNoticesCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tenantNoticesCardShimmer == null) {
        break missingId;
      }

      id = R.id.tenant_receipts_card;
      CardView tenantReceiptsCard = ViewBindings.findChildViewById(rootView, id);
      if (tenantReceiptsCard == null) {
        break missingId;
      }

      id = R.id.tenant_receipts_card_shimmer;
      ShimmerFrameLayout tenantReceiptsCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tenantReceiptsCardShimmer == null) {
        break missingId;
      }

      id = R.id.tenant_tickets_card;
      CardView tenantTicketsCard = ViewBindings.findChildViewById(rootView, id);
      if (tenantTicketsCard == null) {
        break missingId;
      }

      id = R.id.tenant_tickets_card_shimmer;
      ShimmerFrameLayout tenantTicketsCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tenantTicketsCardShimmer == null) {
        break missingId;
      }

      id = R.id.tenant_wishlist_card;
      CardView tenantWishlistCard = ViewBindings.findChildViewById(rootView, id);
      if (tenantWishlistCard == null) {
        break missingId;
      }

      id = R.id.tenant_wishlist_card_shimmer;
      ShimmerFrameLayout tenantWishlistCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tenantWishlistCardShimmer == null) {
        break missingId;
      }

      // The account text views are looked up in the same order as their fields are declared. A
      // missing one is reported before any later text view is checked.
      id = R.id.textViewAccountEmailAddress;
      TextView textViewAccountEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountEmailAddress == null) {
        break missingId;
      }

      id = R.id.textViewAccountName;
      TextView textViewAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountName == null) {
        break missingId;
      }

      id = R.id.textViewAccountPhoneNumber;
      TextView textViewAccountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewGrantLocationPermission;
      TextView textViewGrantLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrantLocationPermission == null) {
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

      id = R.id.textViewSelectLocality;
      TextView textViewSelectLocality = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectLocality == null) {
        break missingId;
      }

      id = R.id.textViewSelectRegion;
      TextView textViewSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRegion == null) {
        break missingId;
      }

      id = R.id.textViewSelectRental0;
      TextView textViewSelectRental0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRental0 == null) {
        break missingId;
      }

      id = R.id.textViewSelectRental1;
      TextView textViewSelectRental1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRental1 == null) {
        break missingId;
      }

      id = R.id.textViewSelectRentalDescription0;
      TextView textViewSelectRentalDescription0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRentalDescription0 == null) {
        break missingId;
      }

      id = R.id.textViewSelectRentalDescription1;
      TextView textViewSelectRentalDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRentalDescription1 == null) {
        break missingId;
      }

      // The tab label views for suffixes 0, 1 and 2 follow the same numbering as the tab buttons
      // and tab icons looked up earlier.
      id = R.id.textViewTab0;
      TextView textViewTab0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTab0 == null) {
        break missingId;
      }

      id = R.id.textViewTab1;
      TextView textViewTab1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTab1 == null) {
        break missingId;
      }

      id = R.id.textViewTab2;
      TextView textViewTab2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTab2 == null) {
        break missingId;
      }

      id = R.id.textViewTenancyIndex;
      TextView textViewTenancyIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenancyIndex == null) {
        break missingId;
      }

      id = R.id.textViewTenantEnquiries;
      TextView textViewTenantEnquiries = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenantEnquiries == null) {
        break missingId;
      }

      id = R.id.textViewTenantHousekeepingRequests;
      TextView textViewTenantHousekeepingRequests = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenantHousekeepingRequests == null) {
        break missingId;
      }

      id = R.id.textViewTenantInvoices;
      TextView textViewTenantInvoices = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenantInvoices == null) {
        break missingId;
      }

      id = R.id.textViewTenantNotices;
      TextView textViewTenantNotices = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenantNotices == null) {
        break missingId;
      }

      // A plain TextView lookup; any TextView subclass under this id is accepted.
      id = R.id.textViewTenantRating;
      TextView textViewTenantRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenantRating == null) {
        break missingId;
      }

      id = R.id.textViewTenantReceipts;
      TextView textViewTenantReceipts = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenantReceipts == null) {
        break missingId;
      }

      id = R.id.textViewTenantWishlist;
      TextView textViewTenantWishlist = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenantWishlist == null) {
        break missingId;
      }

      id = R.id.textViewTenantsMaintenanceRequests;
      TextView textViewTenantsMaintenanceRequests = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenantsMaintenanceRequests == null) {
        break missingId;
      }

      id = R.id.textViewTenantsTickets;
      TextView textViewTenantsTickets = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenantsTickets == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every id was found, and control falls through to
      // the constructor call below.
      id = R.id.textViewTurnOnGPS;
      TextView textViewTurnOnGPS = ViewBindings.findChildViewById(rootView, id);
      if (textViewTurnOnGPS == null) {
        break missingId;
      }

      // This line is reached only when no break has fired. The cast to RelativeLayout is the last
      // check, so a root of another class is reported as a ClassCastException only after all the
      // id lookups have succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, accountDetailsShimmer, appbar0,
          appbar1, appbar2, dividerTab0, dividerTab1, dividerTab2, editTextSearch0, editTextSearch1,
          explorePropertiesRecyclerView, gpsOff, imageViewCancelSearch0, imageViewCancelSearch1,
          imageViewChangeLocality, imageViewFilter0, imageViewFilter1, imageViewMenu,
          imageViewOffersNotifications, imageViewTab0Selected, imageViewTab0Unselected,
          imageViewTab1Selected, imageViewTab1Unselected, imageViewTab2Selected,
          imageViewTab2Unselected, imageViewTenancyIndexLeft, imageViewTenancyIndexRight,
          imageViewTenancyInfo, imageViewTenantInfo, imageViewUnverified, imageViewVerified,
          loadingProgressBar, localPropertiesRecyclerView, localityScanning, navShadow, navigation,
          nestedScrollView, noExploreProperties, noExplorePropertiesInfo, noLocalProperties,
          noLocalPropertiesInfo, noRentalProductMatchFound0, noRentalProductMatchFound1,
          noTenancyInfo, permissionDenied, profileImage, rentalProductSearch0, rentalProductSearch1,
          searchAndFilter0, searchAndFilter1, searchRentalProductsRecyclerView0,
          searchRentalProductsRecyclerView1, selectLocality, selectRegion, selectRental0,
          selectRental1, showDetails0, showDetails1, tab0Button, tab1Button, tab2Button,
          tabContent0, tabContent0Shimmer, tabContent1, tabContent1Shimmer, tabContent2,
          tenancyCurrency, tenancyDetails, tenancyDetailsShimmer, tenancyDueDate,
          tenancyGeneralRent, tenancyIndexing, tenancyInfo, tenancyLeaseStart,
          tenancyPropertyUnitDetails, tenancyRentType, tenancyStatus, tenantEnquiriesCard,
          tenantEnquiriesCardShimmer, tenantHousekeepingCard, tenantHousekeepingCardShimmer,
          tenantInvoicesCard, tenantInvoicesCardShimmer, tenantMaintenanceRequestsCard,
          tenantMaintenanceRequestsCardShimmer, tenantNoticesCard, tenantNoticesCardShimmer,
          tenantReceiptsCard, tenantReceiptsCardShimmer, tenantTicketsCard,
          tenantTicketsCardShimmer, tenantWishlistCard, tenantWishlistCardShimmer,
          textViewAccountEmailAddress, textViewAccountName, textViewAccountPhoneNumber,
          textViewGrantLocationPermission, textViewHeader0, textViewHeader1, textViewHeader2,
          textViewSelectLocality, textViewSelectRegion, textViewSelectRental0,
          textViewSelectRental1, textViewSelectRentalDescription0, textViewSelectRentalDescription1,
          textViewTab0, textViewTab1, textViewTab2, textViewTenancyIndex, textViewTenantEnquiries,
          textViewTenantHousekeepingRequests, textViewTenantInvoices, textViewTenantNotices,
          textViewTenantRating, textViewTenantReceipts, textViewTenantWishlist,
          textViewTenantsMaintenanceRequests, textViewTenantsTickets, textViewTurnOnGPS);
    }
    // This line is reached only through a break, when id holds the first id whose lookup returned
    // null. getResourceName turns it into the full "package:type/entry" form, for example
    // "<package>:id/gps_off".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved name, giving for example "Missing
    // required view with ID: <package>:id/gps_off". The NullPointerException reports only the
    // first missing id, so fixing the layout can reveal further missing ids one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
