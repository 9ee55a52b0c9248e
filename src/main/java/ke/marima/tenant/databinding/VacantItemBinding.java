/*
 * Declares an abstract data-binding holder for the vacant_item layout with nine public view fields
 * set once in the protected constructor. Its static inflate and bind methods pass
 * R.layout.vacant_item to ViewDataBinding, which builds the binding for that layout and returns it
 * cast to this type. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones.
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

public abstract class VacantItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final RelativeLayout moreInfo;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewClassification;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPricingRange;

  @NonNull
  public final TextView textViewRental;

  @NonNull
  public final TextView textViewVacants;

  @NonNull
  public final LinearLayout vacant;

  /**
   * Only a subclass calls this; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding unchanged, and the nine views are stored as given.
   */
  protected VacantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPhoto, RelativeLayout moreInfo, TextView textViewAddress,
      TextView textViewClassification, TextView textViewName, TextView textViewPricingRange,
      TextView textViewRental, TextView textViewVacants, LinearLayout vacant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPhoto = imageViewPhoto;
    this.moreInfo = moreInfo;
    this.textViewAddress = textViewAddress;
    this.textViewClassification = textViewClassification;
    this.textViewName = textViewName;
    this.textViewPricingRange = textViewPricingRange;
    this.textViewRental = textViewRental;
    this.textViewVacants = textViewVacants;
    this.vacant = vacant;
  }

  @NonNull
  public static VacantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VacantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the concrete binding for vacant_item, not an instance of this
    // abstract class.
    return ViewDataBinding.<VacantItemBinding>inflateInternal(inflater, R.layout.vacant_item, root, attachToRoot, component);
  }

  @NonNull
  public static VacantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VacantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned tree is detached and takes no layout params from
    // a container.
    return ViewDataBinding.<VacantItemBinding>inflateInternal(inflater, R.layout.vacant_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from vacant_item; no views are created.
   */
  public static VacantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VacantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected static bind uses the layout id to decide which binding to build
    // for the view before the cast.
    return (VacantItemBinding)bind(component, view, R.layout.vacant_item);
  }
}
