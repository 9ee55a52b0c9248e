/*
 * Collects the views of the R.layout.activity_enquiry layout into one object of final, typed
 * fields so screen code can reach each view without its own id lookups. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass a view tree that
 * is already inflated straight to bind. bind searches beneath the root for every id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Only when every lookup succeeds does it call the private constructor. The stored references
 * never change afterwards, and nothing here sets text, visibility or listeners; all of that is
 * left to the code holding the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ke.marima.tenant.R;

/**
 * Holds one reference per required view plus the root, and no field is nullable because bind will
 * not build an instance while any lookup has returned null. The constructor is private, so
 * instances come only from bind, and a binding always matches a view tree that held every listed
 * id when it was bound. Nothing in the class attaches click handling, so the LinearLayout and
 * ImageView fields that look like actions do nothing until the caller sets listeners on them.
 */
public final class ActivityEnquiryBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind stores the passed view here after casting it to RelativeLayout,
   * so a layout whose top element is another class fails at that cast even when every child id is
   * present.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.appbar, which is the first lookup in bind, so a root that lacks this id is
   * reported as missing appbar even if other ids are absent too.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Bound from R.id.bottom. Like every field below, it must sit beneath the root, because the
   * lookup searches the root's children and not the root itself.
   */
  @NonNull
  public final LinearLayout bottom;

  /**
   * Bound from R.id.call_manager_0; snake_case ids become camelCase fields, so the id to search
   * for in the XML differs from the field name.
   */
  @NonNull
  public final LinearLayout callManager0;

  /**
   * Second copy of the same action under R.id.call_manager_1. Code that sets a listener or
   * visibility for this action has to treat both fields, because each is a separate view with its
   * own id.
   */
  @NonNull
  public final LinearLayout callManager1;

  /**
   * Typed as plain View, so any view class at R.id.divider_bottom passes the typed lookup, unlike
   * the narrower fields around it.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * The only EditText in the binding. Its id R.id.editTextTextMultiLine has the same spelling as
   * the field, so renaming the XML id changes the field name that callers compile against.
   */
  @NonNull
  public final EditText editTextTextMultiLine;

  /**
   * Bound from R.id.imageViewBack. It is an ImageView, not a Button, so it reacts to taps only
   * after the caller gives it a click listener.
   */
  @NonNull
  public final ImageView imageViewBack;

  /**
   * Required separately from imageViewBack; removing either id from the XML makes bind fail for
   * every screen that uses this binding.
   */
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewInfo;

  /**
   * Paired by name with imageViewUnitManagerPhoto further down. The two are distinct views with
   * distinct ids, so filling one leaves the other as the XML left it.
   */
  @NonNull
  public final ImageView imageViewManagerPhoto;

  @NonNull
  public final ImageView imageViewManagerVerified;

  /**
   * Bound from R.id.imageViewPropertyPhoto; imageViewUnitPhoto is a separate required view, not an
   * alias of this one.
   */
  @NonNull
  public final ImageView imageViewPropertyPhoto;

  /**
   * Bound from R.id.imageViewSendEnquiry. Like the other action views, it carries no behaviour
   * from this class; the caller decides what a tap does.
   */
  @NonNull
  public final ImageView imageViewSendEnquiry;

  @NonNull
  public final ImageView imageViewUnitManagerPhoto;

  @NonNull
  public final ImageView imageViewUnitManagerVerified;

  @NonNull
  public final ImageView imageViewUnitPhoto;

  /**
   * One of two ProgressBars in the binding, the other being progressBarSendEnquiry. The binding
   * changes neither, so each shows whatever visibility the XML declares until the caller changes
   * it.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Bound from R.id.mail_manager_0, with mailManager1 as its second copy; as with the call pair,
   * both need the same handling.
   */
  @NonNull
  public final LinearLayout mailManager0;

  @NonNull
  public final LinearLayout mailManager1;

  /**
   * Bound from R.id.navigate_to_property_0. Its text partner appears to be
   * textViewNavigatePropertyUnit0, but the binding itself links no field to another; any pairing
   * is kept by the caller.
   */
  @NonNull
  public final LinearLayout navigateToProperty0;

  @NonNull
  public final LinearLayout navigateToProperty1;

  /**
   * The only NestedScrollView bound, found under R.id.new_enquiry. Its type must match exactly at
   * bind time, or the typed assignment throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView newEnquiry;

  /**
   * Second ProgressBar, bound from R.id.progressBarSendEnquiry, whose id keeps camelCase spelling
   * unlike new_enquiry just above.
   */
  @NonNull
  public final ProgressBar progressBarSendEnquiry;

  /**
   * Bound from R.id.property_enquiry. It is required at bind time whether or not the caller ever
   * shows it, so it cannot be dropped from the XML on screens that only use unitEnquiry.
   */
  @NonNull
  public final LinearLayout propertyEnquiry;

  /**
   * Bound from R.id.recycler_view with no adapter or layout manager set here. A RecyclerView
   * without a layout manager shows no items, so the caller has to supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.share_property_0, with shareProperty1 as its second copy under
   * R.id.share_property_1.
   */
  @NonNull
  public final LinearLayout shareProperty0;

  @NonNull
  public final LinearLayout shareProperty1;

  /**
   * Bound from R.id.sms_manager_0; smsManager1 is the second copy and needs the same listener
   * setup.
   */
  @NonNull
  public final LinearLayout smsManager0;

  @NonNull
  public final LinearLayout smsManager1;

  /**
   * Bound from R.id.textViewHeader; its text stays as the XML sets it until the caller replaces
   * it.
   */
  @NonNull
  public final TextView textViewHeader;

  /**
   * Bound from R.id.textViewManagerAbbreviation; textViewUnitManagerAbbreviation is a parallel
   * view with its own id, and the two are filled independently.
   */
  @NonNull
  public final TextView textViewManagerAbbreviation;

  @NonNull
  public final TextView textViewManagerBusinessName;

  @NonNull
  public final TextView textViewManagerName;

  @NonNull
  public final TextView textViewManagerRating;

  @NonNull
  public final TextView textViewManagerWorkingHours;

  /**
   * First of six message TextViews, textViewMessage0 to textViewMessage5. They are separate
   * fields, not an array, so code that walks all of them must name each one.
   */
  @NonNull
  public final TextView textViewMessage0;

  @NonNull
  public final TextView textViewMessage1;

  @NonNull
  public final TextView textViewMessage2;

  @NonNull
  public final TextView textViewMessage3;

  @NonNull
  public final TextView textViewMessage4;

  @NonNull
  public final TextView textViewMessage5;

  /**
   * Bound from R.id.textViewNavigatePropertyUnit0; a 1-suffixed twin follows, matching the 0 and 1
   * action pairs.
   */
  @NonNull
  public final TextView textViewNavigatePropertyUnit0;

  @NonNull
  public final TextView textViewNavigatePropertyUnit1;

  /**
   * Start of the textViewProperty group. Each has a textViewUnitProperty counterpart for several
   * of these names, and every one of them is a distinct required view.
   */
  @NonNull
  public final TextView textViewPropertyAddress;

  @NonNull
  public final TextView textViewPropertyAmenities;

  @NonNull
  public final TextView textViewPropertyCategoryClassification;

  @NonNull
  public final TextView textViewPropertyClassification;

  @NonNull
  public final TextView textViewPropertyDescription;

  /**
   * Bound from R.id.textViewPropertyForSale; it is required like the others even though no unit
   * counterpart with this name exists.
   */
  @NonNull
  public final TextView textViewPropertyForSale;

  @NonNull
  public final TextView textViewPropertyFrequency;

  @NonNull
  public final TextView textViewPropertyNoOfUnits;

  @NonNull
  public final TextView textViewPropertyPricingRange;

  @NonNull
  public final TextView textViewPropertyRegion;

  @NonNull
  public final TextView textViewPropertySize;

  @NonNull
  public final TextView textViewPropertyStatus;

  @NonNull
  public final TextView textViewPropertyStory;

  /**
   * These three textViewPropertyUnit fields sit in the property group by name but are bound from
   * their own ids, separate from any textViewUnit field.
   */
  @NonNull
  public final TextView textViewPropertyUnitBaths;

  @NonNull
  public final TextView textViewPropertyUnitBedrooms;

  @NonNull
  public final TextView textViewPropertyUnitKitchens;

  /**
   * Bound from R.id.textViewSharePropertyUnit0; its twin textViewSharePropertyUnit1 follows, so
   * share text exists in two places like the share actions.
   */
  @NonNull
  public final TextView textViewSharePropertyUnit0;

  @NonNull
  public final TextView textViewSharePropertyUnit1;

  /**
   * Start of the textViewUnit group. It runs to textViewUnitStatus and mirrors much of the
   * property group with separate ids, so changing one group's XML does not touch the other.
   */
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

  /**
   * Unit-side manager fields mirror the manager fields above one by one, including the
   * abbreviation, name, business name, rating and working hours.
   */
  @NonNull
  public final TextView textViewUnitManagerAbbreviation;

  @NonNull
  public final TextView textViewUnitManagerBusinessName;

  @NonNull
  public final TextView textViewUnitManagerName;

  @NonNull
  public final TextView textViewUnitManagerRating;

  @NonNull
  public final TextView textViewUnitManagerWorkingHours;

  @NonNull
  public final TextView textViewUnitPricing;

  /**
   * Bound from R.id.textViewUnitPropertyAddress, distinct from textViewPropertyAddress; updating
   * one address view leaves the other unchanged.
   */
  @NonNull
  public final TextView textViewUnitPropertyAddress;

  @NonNull
  public final TextView textViewUnitPropertyAmenities;

  @NonNull
  public final TextView textViewUnitPropertyCategoryClassification;

  @NonNull
  public final TextView textViewUnitPropertyDescription;

  @NonNull
  public final TextView textViewUnitPropertyRegion;

  @NonNull
  public final TextView textViewUnitPropertySize;

  @NonNull
  public final TextView textViewUnitPropertyStory;

  @NonNull
  public final TextView textViewUnitRentalClassification;

  @NonNull
  public final TextView textViewUnitSecurityDeposit;

  @NonNull
  public final TextView textViewUnitStatus;

  /**
   * Bound from R.id.unit_enquiry and required as strictly as propertyEnquiry, so both containers
   * must exist in the XML whichever one a screen shows.
   */
  @NonNull
  public final LinearLayout unitEnquiry;

  /**
   * Bound from R.id.whatsapp_manager_0, with whatsappManager1 as the last field and the last id
   * bind checks.
   */
  @NonNull
  public final LinearLayout whatsappManager0;

  @NonNull
  public final LinearLayout whatsappManager1;

  /**
   * Private, so bind is the only caller. Its parameters follow the field declaration order, and
   * bind passes its locals in that same order; a new view has to be added in matching positions in
   * the field list, this list, the assignments and the call in bind.
   */
  private ActivityEnquiryBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottom, @NonNull LinearLayout callManager0,
      @NonNull LinearLayout callManager1, @NonNull View dividerBottom,
      @NonNull EditText editTextTextMultiLine, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewInfo,
      @NonNull ImageView imageViewManagerPhoto, @NonNull ImageView imageViewManagerVerified,
      @NonNull ImageView imageViewPropertyPhoto, @NonNull ImageView imageViewSendEnquiry,
      @NonNull ImageView imageViewUnitManagerPhoto,
      @NonNull ImageView imageViewUnitManagerVerified, @NonNull ImageView imageViewUnitPhoto,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout mailManager0,
      @NonNull LinearLayout mailManager1, @NonNull LinearLayout navigateToProperty0,
      @NonNull LinearLayout navigateToProperty1, @NonNull NestedScrollView newEnquiry,
      @NonNull ProgressBar progressBarSendEnquiry, @NonNull LinearLayout propertyEnquiry,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout shareProperty0,
      @NonNull LinearLayout shareProperty1, @NonNull LinearLayout smsManager0,
      @NonNull LinearLayout smsManager1, @NonNull TextView textViewHeader,
      @NonNull TextView textViewManagerAbbreviation, @NonNull TextView textViewManagerBusinessName,
      @NonNull TextView textViewManagerName, @NonNull TextView textViewManagerRating,
      @NonNull TextView textViewManagerWorkingHours, @NonNull TextView textViewMessage0,
      @NonNull TextView textViewMessage1, @NonNull TextView textViewMessage2,
      @NonNull TextView textViewMessage3, @NonNull TextView textViewMessage4,
      @NonNull TextView textViewMessage5, @NonNull TextView textViewNavigatePropertyUnit0,
      @NonNull TextView textViewNavigatePropertyUnit1, @NonNull TextView textViewPropertyAddress,
      @NonNull TextView textViewPropertyAmenities,
      @NonNull TextView textViewPropertyCategoryClassification,
      @NonNull TextView textViewPropertyClassification,
      @NonNull TextView textViewPropertyDescription, @NonNull TextView textViewPropertyForSale,
      @NonNull TextView textViewPropertyFrequency, @NonNull TextView textViewPropertyNoOfUnits,
      @NonNull TextView textViewPropertyPricingRange, @NonNull TextView textViewPropertyRegion,
      @NonNull TextView textViewPropertySize, @NonNull TextView textViewPropertyStatus,
      @NonNull TextView textViewPropertyStory, @NonNull TextView textViewPropertyUnitBaths,
      @NonNull TextView textViewPropertyUnitBedrooms,
      @NonNull TextView textViewPropertyUnitKitchens,
      @NonNull TextView textViewSharePropertyUnit0, @NonNull TextView textViewSharePropertyUnit1,
      @NonNull TextView textViewUnitDescription, @NonNull TextView textViewUnitDiscount,
      @NonNull TextView textViewUnitFrequency, @NonNull TextView textViewUnitIncidentReceipt,
      @NonNull TextView textViewUnitLateFee, @NonNull TextView textViewUnitManagerAbbreviation,
      @NonNull TextView textViewUnitManagerBusinessName,
      @NonNull TextView textViewUnitManagerName, @NonNull TextView textViewUnitManagerRating,
      @NonNull TextView textViewUnitManagerWorkingHours, @NonNull TextView textViewUnitPricing,
      @NonNull TextView textViewUnitPropertyAddress,
      @NonNull TextView textViewUnitPropertyAmenities,
      @NonNull TextView textViewUnitPropertyCategoryClassification,
      @NonNull TextView textViewUnitPropertyDescription,
      @NonNull TextView textViewUnitPropertyRegion, @NonNull TextView textViewUnitPropertySize,
      @NonNull TextView textViewUnitPropertyStory,
      @NonNull TextView textViewUnitRentalClassification,
      @NonNull TextView textViewUnitSecurityDeposit, @NonNull TextView textViewUnitStatus,
      @NonNull LinearLayout unitEnquiry, @NonNull LinearLayout whatsappManager0,
      @NonNull LinearLayout whatsappManager1) {
    // Plain stores with no checks; the non-null guarantee of every field rests on bind having
    // tested each argument before making the call.
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.callManager0 = callManager0;
    this.callManager1 = callManager1;
    this.dividerBottom = dividerBottom;
    this.editTextTextMultiLine = editTextTextMultiLine;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.imageViewInfo = imageViewInfo;
    this.imageViewManagerPhoto = imageViewManagerPhoto;
    this.imageViewManagerVerified = imageViewManagerVerified;
    this.imageViewPropertyPhoto = imageViewPropertyPhoto;
    this.imageViewSendEnquiry = imageViewSendEnquiry;
    this.imageViewUnitManagerPhoto = imageViewUnitManagerPhoto;
    this.imageViewUnitManagerVerified = imageViewUnitManagerVerified;
    this.imageViewUnitPhoto = imageViewUnitPhoto;
    this.loadingProgressBar = loadingProgressBar;
    this.mailManager0 = mailManager0;
    this.mailManager1 = mailManager1;
    this.navigateToProperty0 = navigateToProperty0;
    this.navigateToProperty1 = navigateToProperty1;
    this.newEnquiry = newEnquiry;
    this.progressBarSendEnquiry = progressBarSendEnquiry;
    this.propertyEnquiry = propertyEnquiry;
    this.recyclerView = recyclerView;
    this.shareProperty0 = shareProperty0;
    this.shareProperty1 = shareProperty1;
    this.smsManager0 = smsManager0;
    this.smsManager1 = smsManager1;
    this.textViewHeader = textViewHeader;
    this.textViewManagerAbbreviation = textViewManagerAbbreviation;
    this.textViewManagerBusinessName = textViewManagerBusinessName;
    this.textViewManagerName = textViewManagerName;
    this.textViewManagerRating = textViewManagerRating;
    this.textViewManagerWorkingHours = textViewManagerWorkingHours;
    this.textViewMessage0 = textViewMessage0;
    this.textViewMessage1 = textViewMessage1;
    this.textViewMessage2 = textViewMessage2;
    this.textViewMessage3 = textViewMessage3;
    this.textViewMessage4 = textViewMessage4;
    this.textViewMessage5 = textViewMessage5;
    this.textViewNavigatePropertyUnit0 = textViewNavigatePropertyUnit0;
    this.textViewNavigatePropertyUnit1 = textViewNavigatePropertyUnit1;
    this.textViewPropertyAddress = textViewPropertyAddress;
    this.textViewPropertyAmenities = textViewPropertyAmenities;
    this.textViewPropertyCategoryClassification = textViewPropertyCategoryClassification;
    this.textViewPropertyClassification = textViewPropertyClassification;
    this.textViewPropertyDescription = textViewPropertyDescription;
    this.textViewPropertyForSale = textViewPropertyForSale;
    this.textViewPropertyFrequency = textViewPropertyFrequency;
    this.textViewPropertyNoOfUnits = textViewPropertyNoOfUnits;
    this.textViewPropertyPricingRange = textViewPropertyPricingRange;
    this.textViewPropertyRegion = textViewPropertyRegion;
    this.textViewPropertySize = textViewPropertySize;
    this.textViewPropertyStatus = textViewPropertyStatus;
    this.textViewPropertyStory = textViewPropertyStory;
    this.textViewPropertyUnitBaths = textViewPropertyUnitBaths;
    this.textViewPropertyUnitBedrooms = textViewPropertyUnitBedrooms;
    this.textViewPropertyUnitKitchens = textViewPropertyUnitKitchens;
    this.textViewSharePropertyUnit0 = textViewSharePropertyUnit0;
    this.textViewSharePropertyUnit1 = textViewSharePropertyUnit1;
    this.textViewUnitDescription = textViewUnitDescription;
    this.textViewUnitDiscount = textViewUnitDiscount;
    this.textViewUnitFrequency = textViewUnitFrequency;
    this.textViewUnitIncidentReceipt = textViewUnitIncidentReceipt;
    this.textViewUnitLateFee = textViewUnitLateFee;
    this.textViewUnitManagerAbbreviation = textViewUnitManagerAbbreviation;
    this.textViewUnitManagerBusinessName = textViewUnitManagerBusinessName;
    this.textViewUnitManagerName = textViewUnitManagerName;
    this.textViewUnitManagerRating = textViewUnitManagerRating;
    this.textViewUnitManagerWorkingHours = textViewUnitManagerWorkingHours;
    this.textViewUnitPricing = textViewUnitPricing;
    this.textViewUnitPropertyAddress = textViewUnitPropertyAddress;
    this.textViewUnitPropertyAmenities = textViewUnitPropertyAmenities;
    this.textViewUnitPropertyCategoryClassification = textViewUnitPropertyCategoryClassification;
    this.textViewUnitPropertyDescription = textViewUnitPropertyDescription;
    this.textViewUnitPropertyRegion = textViewUnitPropertyRegion;
    this.textViewUnitPropertySize = textViewUnitPropertySize;
    this.textViewUnitPropertyStory = textViewUnitPropertyStory;
    this.textViewUnitRentalClassification = textViewUnitRentalClassification;
    this.textViewUnitSecurityDeposit = textViewUnitSecurityDeposit;
    this.textViewUnitStatus = textViewUnitStatus;
    this.unitEnquiry = unitEnquiry;
    this.whatsappManager0 = whatsappManager0;
    this.whatsappManager1 = whatsappManager1;
  }

  /**
   * Returns the RelativeLayout stored at construction. The binding is not itself a View, so this
   * is what gets passed to setContentView or added to a parent for the bound tree to appear.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. With no parent, the inflater cannot
    // turn the root's layout attributes into LayoutParams, so those attributes take effect only
    // once the root is later added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method then
   * calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build LayoutParams that suit it. Attaching is
    // always deferred by the false flag, because with true the inflater returns the parent rather
    // than the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_enquiry, parent, false);
    // Manual attach step. It stands in for the inflater's own attach, so the result is the same as
    // attaching at inflate time, except that bind runs afterwards.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams built against that
      // parent during inflation.
      parent.addView(root);
    }
    // bind runs after any attach. If attachToParent is true and a required id is missing, the root
    // is already inside parent when the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of this layout: its children are searched for each id,
   * and it is cast to RelativeLayout only at the end. Lookups run in the fixed order below, and
   * each one stores its id in id before searching, so at any break id holds exactly the id of the
   * lookup that failed.
   */
  @NonNull
  public static ActivityEnquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup leave with break missingId and land on the code
    // after the block, which turns id into a name and throws. The success path returns from inside
    // the block and never reaches that code.
    missingId: {
      // id is reassigned before every lookup, so it never holds a stale value from an earlier,
      // successful lookup when a break happens.
      id = R.id.appbar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing beneath matches. Because the result goes into a typed local, a view of
      // another class at this id fails with ClassCastException instead of being reported as
      // missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        // First failure wins: if both appbar and bottom are absent, the break here reports appbar
        // and bottom is never looked up.
        break missingId;
      }

      // Worked example: the layout has appbar but no bottom. The appbar check passes, id becomes
      // R.id.bottom, this lookup returns null and the break fires. The message then reads "Missing
      // required view with ID: " followed by the resource name of bottom in the form
      // package:id/bottom.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.call_manager_0;
      LinearLayout callManager0 = ViewBindings.findChildViewById(rootView, id);
      if (callManager0 == null) {
        break missingId;
      }

      id = R.id.call_manager_1;
      LinearLayout callManager1 = ViewBindings.findChildViewById(rootView, id);
      if (callManager1 == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      // Same null check as the others even though the local is a plain View; only absence, never
      // the view's class, can fail this step.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The camelCase ids from here on are looked up the same way as snake_case ones; only the
      // spelling in R differs.
      id = R.id.editTextTextMultiLine;
      EditText editTextTextMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextMultiLine == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewInfo;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.imageViewManagerPhoto;
      ImageView imageViewManagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewManagerPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewManagerVerified;
      ImageView imageViewManagerVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewManagerVerified == null) {
        break missingId;
      }

      id = R.id.imageViewPropertyPhoto;
      ImageView imageViewPropertyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPropertyPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewSendEnquiry;
      ImageView imageViewSendEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSendEnquiry == null) {
        break missingId;
      }

      id = R.id.imageViewUnitManagerPhoto;
      ImageView imageViewUnitManagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnitManagerPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewUnitManagerVerified;
      ImageView imageViewUnitManagerVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnitManagerVerified == null) {
        break missingId;
      }

      id = R.id.imageViewUnitPhoto;
      ImageView imageViewUnitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnitPhoto == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mail_manager_0;
      LinearLayout mailManager0 = ViewBindings.findChildViewById(rootView, id);
      if (mailManager0 == null) {
        break missingId;
      }

      id = R.id.mail_manager_1;
      LinearLayout mailManager1 = ViewBindings.findChildViewById(rootView, id);
      if (mailManager1 == null) {
        break missingId;
      }

      id = R.id.navigate_to_property_0;
      LinearLayout navigateToProperty0 = ViewBindings.findChildViewById(rootView, id);
      if (navigateToProperty0 == null) {
        break missingId;
      }

      id = R.id.navigate_to_property_1;
      LinearLayout navigateToProperty1 = ViewBindings.findChildViewById(rootView, id);
      if (navigateToProperty1 == null) {
        break missingId;
      }

      // The typed local must be a NestedScrollView. A plain ScrollView at R.id.new_enquiry would
      // throw ClassCastException here rather than break to the missing-id report.
      id = R.id.new_enquiry;
      NestedScrollView newEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (newEnquiry == null) {
        break missingId;
      }

      id = R.id.progressBarSendEnquiry;
      ProgressBar progressBarSendEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSendEnquiry == null) {
        break missingId;
      }

      id = R.id.property_enquiry;
      LinearLayout propertyEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiry == null) {
        break missingId;
      }

      // Found under the snake_case id R.id.recycler_view. Only its presence and type are checked
      // here, not whether an adapter exists.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_property_0;
      LinearLayout shareProperty0 = ViewBindings.findChildViewById(rootView, id);
      if (shareProperty0 == null) {
        break missingId;
      }

      id = R.id.share_property_1;
      LinearLayout shareProperty1 = ViewBindings.findChildViewById(rootView, id);
      if (shareProperty1 == null) {
        break missingId;
      }

      id = R.id.sms_manager_0;
      LinearLayout smsManager0 = ViewBindings.findChildViewById(rootView, id);
      if (smsManager0 == null) {
        break missingId;
      }

      id = R.id.sms_manager_1;
      LinearLayout smsManager1 = ViewBindings.findChildViewById(rootView, id);
      if (smsManager1 == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewManagerAbbreviation;
      TextView textViewManagerAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (textViewManagerAbbreviation == null) {
        break missingId;
      }

      id = R.id.textViewManagerBusinessName;
      TextView textViewManagerBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (textViewManagerBusinessName == null) {
        break missingId;
      }

      id = R.id.textViewManagerName;
      TextView textViewManagerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewManagerName == null) {
        break missingId;
      }

      id = R.id.textViewManagerRating;
      TextView textViewManagerRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewManagerRating == null) {
        break missingId;
      }

      id = R.id.textViewManagerWorkingHours;
      TextView textViewManagerWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewManagerWorkingHours == null) {
        break missingId;
      }

      // The six message lookups run in numeric order, so a layout missing both textViewMessage2
      // and textViewMessage4 is reported as missing textViewMessage2.
      id = R.id.textViewMessage0;
      TextView textViewMessage0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage0 == null) {
        break missingId;
      }

      id = R.id.textViewMessage1;
      TextView textViewMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage1 == null) {
        break missingId;
      }

      id = R.id.textViewMessage2;
      TextView textViewMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage2 == null) {
        break missingId;
      }

      id = R.id.textViewMessage3;
      TextView textViewMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage3 == null) {
        break missingId;
      }

      id = R.id.textViewMessage4;
      TextView textViewMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage4 == null) {
        break missingId;
      }

      id = R.id.textViewMessage5;
      TextView textViewMessage5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage5 == null) {
        break missingId;
      }

      id = R.id.textViewNavigatePropertyUnit0;
      TextView textViewNavigatePropertyUnit0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavigatePropertyUnit0 == null) {
        break missingId;
      }

      id = R.id.textViewNavigatePropertyUnit1;
      TextView textViewNavigatePropertyUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavigatePropertyUnit1 == null) {
        break missingId;
      }

      // The property text group is checked before the unit text group, which decides which id is
      // named when ids from both groups are missing.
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

      id = R.id.textViewPropertyClassification;
      TextView textViewPropertyClassification = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyClassification == null) {
        break missingId;
      }

      id = R.id.textViewPropertyDescription;
      TextView textViewPropertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyDescription == null) {
        break missingId;
      }

      id = R.id.textViewPropertyForSale;
      TextView textViewPropertyForSale = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyForSale == null) {
        break missingId;
      }

      id = R.id.textViewPropertyFrequency;
      TextView textViewPropertyFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyFrequency == null) {
        break missingId;
      }

      id = R.id.textViewPropertyNoOfUnits;
      TextView textViewPropertyNoOfUnits = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyNoOfUnits == null) {
        break missingId;
      }

      id = R.id.textViewPropertyPricingRange;
      TextView textViewPropertyPricingRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyPricingRange == null) {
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

      id = R.id.textViewPropertyStatus;
      TextView textViewPropertyStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyStatus == null) {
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

      id = R.id.textViewSharePropertyUnit0;
      TextView textViewSharePropertyUnit0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePropertyUnit0 == null) {
        break missingId;
      }

      id = R.id.textViewSharePropertyUnit1;
      TextView textViewSharePropertyUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePropertyUnit1 == null) {
        break missingId;
      }

      // Unit text lookups start here and run in the same order as the unit field declarations.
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

      id = R.id.textViewUnitManagerAbbreviation;
      TextView textViewUnitManagerAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitManagerAbbreviation == null) {
        break missingId;
      }

      id = R.id.textViewUnitManagerBusinessName;
      TextView textViewUnitManagerBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitManagerBusinessName == null) {
        break missingId;
      }

      id = R.id.textViewUnitManagerName;
      TextView textViewUnitManagerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitManagerName == null) {
        break missingId;
      }

      id = R.id.textViewUnitManagerRating;
      TextView textViewUnitManagerRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitManagerRating == null) {
        break missingId;
      }

      id = R.id.textViewUnitManagerWorkingHours;
      TextView textViewUnitManagerWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitManagerWorkingHours == null) {
        break missingId;
      }

      id = R.id.textViewUnitPricing;
      TextView textViewUnitPricing = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPricing == null) {
        break missingId;
      }

      id = R.id.textViewUnitPropertyAddress;
      TextView textViewUnitPropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPropertyAddress == null) {
        break missingId;
      }

      id = R.id.textViewUnitPropertyAmenities;
      TextView textViewUnitPropertyAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPropertyAmenities == null) {
        break missingId;
      }

      id = R.id.textViewUnitPropertyCategoryClassification;
      TextView textViewUnitPropertyCategoryClassification = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPropertyCategoryClassification == null) {
        break missingId;
      }

      id = R.id.textViewUnitPropertyDescription;
      TextView textViewUnitPropertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPropertyDescription == null) {
        break missingId;
      }

      id = R.id.textViewUnitPropertyRegion;
      TextView textViewUnitPropertyRegion = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPropertyRegion == null) {
        break missingId;
      }

      id = R.id.textViewUnitPropertySize;
      TextView textViewUnitPropertySize = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPropertySize == null) {
        break missingId;
      }

      id = R.id.textViewUnitPropertyStory;
      TextView textViewUnitPropertyStory = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPropertyStory == null) {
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

      // A missing unit_enquiry is reported here only after every text lookup above has passed.
      id = R.id.unit_enquiry;
      LinearLayout unitEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (unitEnquiry == null) {
        break missingId;
      }

      id = R.id.whatsapp_manager_0;
      LinearLayout whatsappManager0 = ViewBindings.findChildViewById(rootView, id);
      if (whatsappManager0 == null) {
        break missingId;
      }

      // Last lookup. Once this check passes, every local handed to the constructor below is
      // non-null.
      id = R.id.whatsapp_manager_1;
      LinearLayout whatsappManager1 = ViewBindings.findChildViewById(rootView, id);
      if (whatsappManager1 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of the wrong class is found
      // only once every id is present, and it surfaces as ClassCastException instead of the
      // missing-view message.
      return new ActivityEnquiryBinding((RelativeLayout) rootView, appbar, bottom, callManager0,
          callManager1, dividerBottom, editTextTextMultiLine, imageViewBack, imageViewClose,
          imageViewInfo, imageViewManagerPhoto, imageViewManagerVerified, imageViewPropertyPhoto,
          imageViewSendEnquiry, imageViewUnitManagerPhoto, imageViewUnitManagerVerified,
          imageViewUnitPhoto, loadingProgressBar, mailManager0, mailManager1, navigateToProperty0,
          navigateToProperty1, newEnquiry, progressBarSendEnquiry, propertyEnquiry, recyclerView,
          shareProperty0, shareProperty1, smsManager0, smsManager1, textViewHeader,
          textViewManagerAbbreviation, textViewManagerBusinessName, textViewManagerName,
          textViewManagerRating, textViewManagerWorkingHours, textViewMessage0, textViewMessage1,
          textViewMessage2, textViewMessage3, textViewMessage4, textViewMessage5,
          textViewNavigatePropertyUnit0, textViewNavigatePropertyUnit1, textViewPropertyAddress,
          textViewPropertyAmenities, textViewPropertyCategoryClassification,
          textViewPropertyClassification, textViewPropertyDescription, textViewPropertyForSale,
          textViewPropertyFrequency, textViewPropertyNoOfUnits, textViewPropertyPricingRange,
          textViewPropertyRegion, textViewPropertySize, textViewPropertyStatus,
          textViewPropertyStory, textViewPropertyUnitBaths, textViewPropertyUnitBedrooms,
          textViewPropertyUnitKitchens, textViewSharePropertyUnit0, textViewSharePropertyUnit1,
          textViewUnitDescription, textViewUnitDiscount, textViewUnitFrequency,
          textViewUnitIncidentReceipt, textViewUnitLateFee, textViewUnitManagerAbbreviation,
          textViewUnitManagerBusinessName, textViewUnitManagerName, textViewUnitManagerRating,
          textViewUnitManagerWorkingHours, textViewUnitPricing, textViewUnitPropertyAddress,
          textViewUnitPropertyAmenities, textViewUnitPropertyCategoryClassification,
          textViewUnitPropertyDescription, textViewUnitPropertyRegion, textViewUnitPropertySize,
          textViewUnitPropertyStory, textViewUnitRentalClassification, textViewUnitSecurityDeposit,
          textViewUnitStatus, unitEnquiry, whatsappManager0, whatsappManager1);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message names the id as written in the XML rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resolved name appended. Callers of bind or either
    // inflate method see this type for a missing view and ClassCastException for a view of the
    // wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
