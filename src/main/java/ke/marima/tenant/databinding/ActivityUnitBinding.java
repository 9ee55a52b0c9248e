/*
 * Builds a typed handle over the views of the activity_unit layout, with one final field per
 * required view. The inflate overloads create the view tree from R.layout.activity_unit and pass
 * its root to bind. bind looks up each required descendant by id in a fixed order. If any is
 * missing, it stops and throws with that id's resource name; otherwise it casts the root to
 * CoordinatorLayout and hands every view to the private constructor. Fields are set once, so a
 * binding stays tied to the tree it was built from.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ke.marima.tenant.R;

/**
 * Implements the ViewBinding contract: getRoot returns the CoordinatorLayout the binding was built
 * on, and every public field is a non-null view found under that root.
 */
public final class ActivityUnitBinding implements ViewBinding {
  /**
   * Stored after the cast in bind and exposed only through getRoot; it is the view passed to bind,
   * not a copy.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public fields are final and assigned only by the constructor, so callers read them directly
   * and cannot point a field at another view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout callManager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * First of twelve LinearLayout fields, dot00 through dot51; each matches the id dot_X_Y whose
   * two digits form its suffix, for example dot21 comes from R.id.dot_2_1.
   */
  @NonNull
  public final LinearLayout dot00;

  @NonNull
  public final LinearLayout dot01;

  @NonNull
  public final LinearLayout dot10;

  @NonNull
  public final LinearLayout dot11;

  @NonNull
  public final LinearLayout dot20;

  @NonNull
  public final LinearLayout dot21;

  @NonNull
  public final LinearLayout dot30;

  @NonNull
  public final LinearLayout dot31;

  @NonNull
  public final LinearLayout dot40;

  @NonNull
  public final LinearLayout dot41;

  @NonNull
  public final LinearLayout dot50;

  @NonNull
  public final LinearLayout dot51;

  @NonNull
  public final FloatingActionButton fabNavigate;

  @NonNull
  public final ImageView imageViewContactManager;

  @NonNull
  public final ImageView imageViewLeft1;

  @NonNull
  public final ImageView imageViewManagerPhoto;

  @NonNull
  public final ImageView imageViewManagerVerified;

  @NonNull
  public final ImageView imageViewRight1;

  @NonNull
  public final ImageView imageViewUnit;

  /**
   * A LinearLayout looked up on its own id; bind does not check whether the dot fields sit inside
   * it.
   */
  @NonNull
  public final LinearLayout layoutDots;

  /**
   * Found and stored like any other required view; bind sets no visibility on it.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout mailManager;

  @NonNull
  public final LinearLayout navigateToProperty;

  /**
   * Two RelativeLayout fields, navigation and tabs, plus rlEngageManager; bind requires each to
   * exist and checks nothing further about layout structure.
   */
  @NonNull
  public final RelativeLayout navigation;

  @NonNull
  public final RelativeLayout rlEngageManager;

  @NonNull
  public final LinearLayout shareProperty;

  @NonNull
  public final LinearLayout smsManager;

  /**
   * Paired with tab1Content; both must be NestedScrollView instances or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView tab0Content;

  @NonNull
  public final NestedScrollView tab1Content;

  @NonNull
  public final RelativeLayout tabs;

  /**
   * First of twenty-six TextView fields, one for each required text id from
   * textViewManagerAbbreviation to textViewUnitStatus; all are typed as plain TextView.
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

  @NonNull
  public final TextView textViewNavigatePropertyUnit;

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
  public final TextView textViewSharePropertyUnit;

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
   * Typed as the androidx appcompat Toolbar, so a view under R.id.toolbar of another Toolbar class
   * would fail its cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * topTab0 and topTab1 are paired by index with topTabDivider0/1 and topTabTitle0/1; each of
   * these six is a separate required lookup.
   */
  @NonNull
  public final LinearLayout topTab0;

  @NonNull
  public final LinearLayout topTab1;

  @NonNull
  public final LinearLayout topTabDivider0;

  @NonNull
  public final LinearLayout topTabDivider1;

  @NonNull
  public final TextView topTabTitle0;

  @NonNull
  public final TextView topTabTitle1;

  @NonNull
  public final LinearLayout whatsappManager;

  /**
   * Private, so instances come only from bind, which passes this constructor only non-null views.
   * The constructor itself checks nothing and stores each argument as given.
   */
  private ActivityUnitBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout callManager, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout dot00, @NonNull LinearLayout dot01, @NonNull LinearLayout dot10,
      @NonNull LinearLayout dot11, @NonNull LinearLayout dot20, @NonNull LinearLayout dot21,
      @NonNull LinearLayout dot30, @NonNull LinearLayout dot31, @NonNull LinearLayout dot40,
      @NonNull LinearLayout dot41, @NonNull LinearLayout dot50, @NonNull LinearLayout dot51,
      @NonNull FloatingActionButton fabNavigate, @NonNull ImageView imageViewContactManager,
      @NonNull ImageView imageViewLeft1, @NonNull ImageView imageViewManagerPhoto,
      @NonNull ImageView imageViewManagerVerified, @NonNull ImageView imageViewRight1,
      @NonNull ImageView imageViewUnit, @NonNull LinearLayout layoutDots,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout mailManager,
      @NonNull LinearLayout navigateToProperty, @NonNull RelativeLayout navigation,
      @NonNull RelativeLayout rlEngageManager, @NonNull LinearLayout shareProperty,
      @NonNull LinearLayout smsManager, @NonNull NestedScrollView tab0Content,
      @NonNull NestedScrollView tab1Content, @NonNull RelativeLayout tabs,
      @NonNull TextView textViewManagerAbbreviation, @NonNull TextView textViewManagerBusinessName,
      @NonNull TextView textViewManagerName, @NonNull TextView textViewManagerRating,
      @NonNull TextView textViewManagerWorkingHours, @NonNull TextView textViewNavigatePropertyUnit,
      @NonNull TextView textViewPropertyAddress, @NonNull TextView textViewPropertyAmenities,
      @NonNull TextView textViewPropertyCategoryClassification,
      @NonNull TextView textViewPropertyDescription, @NonNull TextView textViewPropertyRegion,
      @NonNull TextView textViewPropertySize, @NonNull TextView textViewPropertyStory,
      @NonNull TextView textViewPropertyUnitBaths, @NonNull TextView textViewPropertyUnitBedrooms,
      @NonNull TextView textViewPropertyUnitKitchens, @NonNull TextView textViewSharePropertyUnit,
      @NonNull TextView textViewUnitDescription, @NonNull TextView textViewUnitDiscount,
      @NonNull TextView textViewUnitFrequency, @NonNull TextView textViewUnitIncidentReceipt,
      @NonNull TextView textViewUnitLateFee, @NonNull TextView textViewUnitPricing,
      @NonNull TextView textViewUnitRentalClassification,
      @NonNull TextView textViewUnitSecurityDeposit, @NonNull TextView textViewUnitStatus,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topTab0, @NonNull LinearLayout topTab1,
      @NonNull LinearLayout topTabDivider0, @NonNull LinearLayout topTabDivider1,
      @NonNull TextView topTabTitle0, @NonNull TextView topTabTitle1,
      @NonNull LinearLayout whatsappManager) {
    // rootView is typed CoordinatorLayout here because bind has already cast it, and getRoot can
    // return it without a further cast.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.callManager = callManager;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dot00 = dot00;
    this.dot01 = dot01;
    this.dot10 = dot10;
    this.dot11 = dot11;
    this.dot20 = dot20;
    this.dot21 = dot21;
    this.dot30 = dot30;
    this.dot31 = dot31;
    this.dot40 = dot40;
    this.dot41 = dot41;
    this.dot50 = dot50;
    this.dot51 = dot51;
    this.fabNavigate = fabNavigate;
    this.imageViewContactManager = imageViewContactManager;
    this.imageViewLeft1 = imageViewLeft1;
    this.imageViewManagerPhoto = imageViewManagerPhoto;
    this.imageViewManagerVerified = imageViewManagerVerified;
    this.imageViewRight1 = imageViewRight1;
    this.imageViewUnit = imageViewUnit;
    this.layoutDots = layoutDots;
    this.loadingProgressBar = loadingProgressBar;
    this.mailManager = mailManager;
    this.navigateToProperty = navigateToProperty;
    this.navigation = navigation;
    this.rlEngageManager = rlEngageManager;
    this.shareProperty = shareProperty;
    this.smsManager = smsManager;
    this.tab0Content = tab0Content;
    this.tab1Content = tab1Content;
    this.tabs = tabs;
    this.textViewManagerAbbreviation = textViewManagerAbbreviation;
    this.textViewManagerBusinessName = textViewManagerBusinessName;
    this.textViewManagerName = textViewManagerName;
    this.textViewManagerRating = textViewManagerRating;
    this.textViewManagerWorkingHours = textViewManagerWorkingHours;
    this.textViewNavigatePropertyUnit = textViewNavigatePropertyUnit;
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
    this.textViewSharePropertyUnit = textViewSharePropertyUnit;
    this.textViewUnitDescription = textViewUnitDescription;
    this.textViewUnitDiscount = textViewUnitDiscount;
    this.textViewUnitFrequency = textViewUnitFrequency;
    this.textViewUnitIncidentReceipt = textViewUnitIncidentReceipt;
    this.textViewUnitLateFee = textViewUnitLateFee;
    this.textViewUnitPricing = textViewUnitPricing;
    this.textViewUnitRentalClassification = textViewUnitRentalClassification;
    this.textViewUnitSecurityDeposit = textViewUnitSecurityDeposit;
    this.textViewUnitStatus = textViewUnitStatus;
    this.toolbar = toolbar;
    this.topTab0 = topTab0;
    this.topTab1 = topTab1;
    this.topTabDivider0 = topTabDivider0;
    this.topTabDivider1 = topTabDivider1;
    this.topTabTitle0 = topTabTitle0;
    this.topTabTitle1 = topTabTitle1;
    this.whatsappManager = whatsappManager;
  }

  /**
   * Returns the same stored root on every call, which is the view an activity would hand to
   * setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Covariant return: the ViewBinding interface declares View, and this override narrows it to
    // CoordinatorLayout for callers that use the concrete type.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; it delegates to the three-argument inflate
   * with null and false.
   */
  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params for the root, so
    // the root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new view tree on each call, so two bindings made from the same inflater never share
   * views.
   */
  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when the caller asks for attachment. LayoutInflater
    // then returns the layout's own root instead of the parent, which is what bind needs to cast
    // to CoordinatorLayout. The parent, when given, is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params set up during
      // inflation.
      parent.addView(root);
    }
    // The root is added to the parent before bind runs its lookups.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, and can also bind a tree inflated
   * elsewhere. The root must be a CoordinatorLayout. That cast is checked only after every lookup
   * succeeds, so a wrong root with all ids present throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and is reported below.
    int id;
    // Only a break leaves this labeled block without returning; control then goes straight to the
    // error lines after it, with id still holding the failed lookup.
    missingId: {
      // Lookups run in this fixed order, and the first missing one wins. If both dot_2_0 and
      // toolbar were absent, dot_2_0 is checked earlier, so the exception names only dot_2_0.
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the result type comes from the variable. A view found
      // under this id but of another class throws ClassCastException at this assignment instead of
      // returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries the id; there is no default view, so bind gives
      // up rather than build a partial binding.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.call_manager;
      LinearLayout callManager = ViewBindings.findChildViewById(rootView, id);
      if (callManager == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The twelve dot lookups run in suffix order dot_0_0, dot_0_1, dot_1_0 and so on to dot_5_1,
      // each failing on its own id.
      id = R.id.dot_0_0;
      LinearLayout dot00 = ViewBindings.findChildViewById(rootView, id);
      if (dot00 == null) {
        break missingId;
      }

      id = R.id.dot_0_1;
      LinearLayout dot01 = ViewBindings.findChildViewById(rootView, id);
      if (dot01 == null) {
        break missingId;
      }

      id = R.id.dot_1_0;
      LinearLayout dot10 = ViewBindings.findChildViewById(rootView, id);
      if (dot10 == null) {
        break missingId;
      }

      id = R.id.dot_1_1;
      LinearLayout dot11 = ViewBindings.findChildViewById(rootView, id);
      if (dot11 == null) {
        break missingId;
      }

      id = R.id.dot_2_0;
      LinearLayout dot20 = ViewBindings.findChildViewById(rootView, id);
      if (dot20 == null) {
        break missingId;
      }

      id = R.id.dot_2_1;
      LinearLayout dot21 = ViewBindings.findChildViewById(rootView, id);
      if (dot21 == null) {
        break missingId;
      }

      id = R.id.dot_3_0;
      LinearLayout dot30 = ViewBindings.findChildViewById(rootView, id);
      if (dot30 == null) {
        break missingId;
      }

      id = R.id.dot_3_1;
      LinearLayout dot31 = ViewBindings.findChildViewById(rootView, id);
      if (dot31 == null) {
        break missingId;
      }

      id = R.id.dot_4_0;
      LinearLayout dot40 = ViewBindings.findChildViewById(rootView, id);
      if (dot40 == null) {
        break missingId;
      }

      id = R.id.dot_4_1;
      LinearLayout dot41 = ViewBindings.findChildViewById(rootView, id);
      if (dot41 == null) {
        break missingId;
      }

      id = R.id.dot_5_0;
      LinearLayout dot50 = ViewBindings.findChildViewById(rootView, id);
      if (dot50 == null) {
        break missingId;
      }

      id = R.id.dot_5_1;
      LinearLayout dot51 = ViewBindings.findChildViewById(rootView, id);
      if (dot51 == null) {
        break missingId;
      }

      // Must resolve to a Material FloatingActionButton; a plain ImageButton with this id would
      // fail the cast.
      id = R.id.fabNavigate;
      FloatingActionButton fabNavigate = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigate == null) {
        break missingId;
      }

      id = R.id.imageViewContactManager;
      ImageView imageViewContactManager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactManager == null) {
        break missingId;
      }

      id = R.id.imageViewLeft1;
      ImageView imageViewLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft1 == null) {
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

      id = R.id.imageViewRight1;
      ImageView imageViewRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight1 == null) {
        break missingId;
      }

      id = R.id.imageViewUnit;
      ImageView imageViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnit == null) {
        break missingId;
      }

      // Looked up after the image views and before the progress bar, so an absent layoutDots is
      // reported even if later ids are also absent.
      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mail_manager;
      LinearLayout mailManager = ViewBindings.findChildViewById(rootView, id);
      if (mailManager == null) {
        break missingId;
      }

      id = R.id.navigate_to_property;
      LinearLayout navigateToProperty = ViewBindings.findChildViewById(rootView, id);
      if (navigateToProperty == null) {
        break missingId;
      }

      id = R.id.navigation;
      RelativeLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rl_engage_manager;
      RelativeLayout rlEngageManager = ViewBindings.findChildViewById(rootView, id);
      if (rlEngageManager == null) {
        break missingId;
      }

      id = R.id.share_property;
      LinearLayout shareProperty = ViewBindings.findChildViewById(rootView, id);
      if (shareProperty == null) {
        break missingId;
      }

      id = R.id.sms_manager;
      LinearLayout smsManager = ViewBindings.findChildViewById(rootView, id);
      if (smsManager == null) {
        break missingId;
      }

      // The two tab content views are required separately; a tree with only one of them fails on
      // the other's id.
      id = R.id.tab_0_content;
      NestedScrollView tab0Content = ViewBindings.findChildViewById(rootView, id);
      if (tab0Content == null) {
        break missingId;
      }

      id = R.id.tab_1_content;
      NestedScrollView tab1Content = ViewBindings.findChildViewById(rootView, id);
      if (tab1Content == null) {
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // From here the twenty-six TextView lookups follow; each failure reports its own text id,
      // such as textViewManagerAbbreviation.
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

      id = R.id.textViewNavigatePropertyUnit;
      TextView textViewNavigatePropertyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavigatePropertyUnit == null) {
        break missingId;
      }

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

      id = R.id.textViewSharePropertyUnit;
      TextView textViewSharePropertyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePropertyUnit == null) {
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

      // R.id.toolbar must hold the appcompat Toolbar imported above; the platform
      // android.widget.Toolbar is a different class and would not pass the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The six top-tab views are checked as tab, tab, divider, divider, title, title, which sets
      // which id is reported when several are absent.
      id = R.id.top_tab_0;
      LinearLayout topTab0 = ViewBindings.findChildViewById(rootView, id);
      if (topTab0 == null) {
        break missingId;
      }

      id = R.id.top_tab_1;
      LinearLayout topTab1 = ViewBindings.findChildViewById(rootView, id);
      if (topTab1 == null) {
        break missingId;
      }

      id = R.id.top_tab_divider_0;
      LinearLayout topTabDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (topTabDivider0 == null) {
        break missingId;
      }

      id = R.id.top_tab_divider_1;
      LinearLayout topTabDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (topTabDivider1 == null) {
        break missingId;
      }

      id = R.id.top_tab_title_0;
      TextView topTabTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (topTabTitle0 == null) {
        break missingId;
      }

      id = R.id.top_tab_title_1;
      TextView topTabTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (topTabTitle1 == null) {
        break missingId;
      }

      // Last lookup; reaching the line after its check means all 67 required views were found.
      id = R.id.whatsapp_manager;
      LinearLayout whatsappManager = ViewBindings.findChildViewById(rootView, id);
      if (whatsappManager == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly. Many
      // neighbours share a type, such as LinearLayout or TextView, so swapping two of them would
      // compile but put the wrong views in the fields. The CoordinatorLayout cast happens here,
      // after all lookups.
      return new ActivityUnitBinding((CoordinatorLayout) rootView, appBarLayout, callManager,
          collapsingToolbarLayout, dot00, dot01, dot10, dot11, dot20, dot21, dot30, dot31, dot40,
          dot41, dot50, dot51, fabNavigate, imageViewContactManager, imageViewLeft1,
          imageViewManagerPhoto, imageViewManagerVerified, imageViewRight1, imageViewUnit,
          layoutDots, loadingProgressBar, mailManager, navigateToProperty, navigation,
          rlEngageManager, shareProperty, smsManager, tab0Content, tab1Content, tabs,
          textViewManagerAbbreviation, textViewManagerBusinessName, textViewManagerName,
          textViewManagerRating, textViewManagerWorkingHours, textViewNavigatePropertyUnit,
          textViewPropertyAddress, textViewPropertyAmenities, textViewPropertyCategoryClassification,
          textViewPropertyDescription, textViewPropertyRegion, textViewPropertySize,
          textViewPropertyStory, textViewPropertyUnitBaths, textViewPropertyUnitBedrooms,
          textViewPropertyUnitKitchens, textViewSharePropertyUnit, textViewUnitDescription,
          textViewUnitDiscount, textViewUnitFrequency, textViewUnitIncidentReceipt, textViewUnitLateFee,
          textViewUnitPricing, textViewUnitRentalClassification, textViewUnitSecurityDeposit,
          textViewUnitStatus, toolbar, topTab0, topTab1, topTabDivider0, topTabDivider1, topTabTitle0,
          topTabTitle1, whatsappManager);
    }
    // id holds the constant of the lookup that broke out, because every lookup assigns id before
    // searching. getResourceName turns it into package:type/entry form, ending for example in
    // id/toolbar, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through both inflate overloads to their
    // callers without being declared. Only the first missing id is named, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
