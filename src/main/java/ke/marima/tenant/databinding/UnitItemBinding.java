/*
 * Declares an abstract data-binding holder for the unit_item layout with seventeen public view
 * fields, each assigned once in the protected constructor. The static inflate and bind methods
 * never call that constructor; they pass the layout id to ViewDataBinding, which builds the
 * binding for that layout and returns it cast to this type. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to its deprecated twin that
 * takes one.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

public abstract class UnitItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final RelativeLayout moreInfo;

  @NonNull
  public final TextView textViewBathrooms;

  @NonNull
  public final TextView textViewBedrooms;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewFloor;

  @NonNull
  public final TextView textViewKitchens;

  @NonNull
  public final TextView textViewLateFee;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPricing;

  @NonNull
  public final TextView textViewRentType;

  @NonNull
  public final TextView textViewRental;

  @NonNull
  public final TextView textViewSecurityDeposit;

  @NonNull
  public final TextView textViewSizeM2;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTimestamp;

  @NonNull
  public final LinearLayout unit;

  /**
   * Protected so only a subclass builds it; the first three arguments go straight to
   * ViewDataBinding, where _localFieldCount sizes its tracking of observed fields.
   */
  protected UnitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPhoto, RelativeLayout moreInfo, TextView textViewBathrooms,
      TextView textViewBedrooms, TextView textViewDiscount, TextView textViewFloor,
      TextView textViewKitchens, TextView textViewLateFee, TextView textViewName,
      TextView textViewPricing, TextView textViewRentType, TextView textViewRental,
      TextView textViewSecurityDeposit, TextView textViewSizeM2, TextView textViewStatus,
      TextView textViewTimestamp, LinearLayout unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPhoto = imageViewPhoto;
    this.moreInfo = moreInfo;
    this.textViewBathrooms = textViewBathrooms;
    this.textViewBedrooms = textViewBedrooms;
    this.textViewDiscount = textViewDiscount;
    this.textViewFloor = textViewFloor;
    this.textViewKitchens = textViewKitchens;
    this.textViewLateFee = textViewLateFee;
    this.textViewName = textViewName;
    this.textViewPricing = textViewPricing;
    this.textViewRentType = textViewRentType;
    this.textViewRental = textViewRental;
    this.textViewSecurityDeposit = textViewSecurityDeposit;
    this.textViewSizeM2 = textViewSizeM2;
    this.textViewStatus = textViewStatus;
    this.textViewTimestamp = textViewTimestamp;
    this.unit = unit;
  }

  @NonNull
  public static UnitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root and attachToRoot false the returned tree is detached; with a root and true
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.unit_item through DataBindingUtil, so the object returned
    // is the concrete binding for that layout, not an instance of this abstract class.
    return ViewDataBinding.<UnitItemBinding>inflateInternal(inflater, R.layout.unit_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<UnitItemBinding>inflateInternal(inflater, R.layout.unit_item, null, false, component);
  }

  public static UnitItemBinding bind(@NonNull View view) {
    // Only wraps a view already inflated from unit_item; no views are created here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's protected static bind; the layout id tells it which binding to
    // build for the view.
    return (UnitItemBinding)bind(component, view, R.layout.unit_item);
  }
}
