/*
 * Gives typed access to the views of the property_item layout: one image, two layout containers
 * and eleven text views. Instances are created by inflating that layout or by wrapping a view
 * inflated from it. Every factory passes R.layout.property_item to the data binding base class,
 * which constructs the concrete subclass for that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Fields are final and assigned once, in the constructor,
 * so each instance refers to a single view tree.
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

public abstract class PropertyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final RelativeLayout moreInfo;

  @NonNull
  public final LinearLayout property;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAmenities;

  @NonNull
  public final TextView textViewClassification;

  @NonNull
  public final TextView textViewForSale;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhotos;

  @NonNull
  public final TextView textViewPlan;

  @NonNull
  public final TextView textViewRegion;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTimestamp;

  @NonNull
  public final TextView textViewUnits;

  /**
   * Takes the views in the order the concrete subclass supplies them; swapping two arguments of
   * the same type would still compile but point fields at the wrong views.
   */
  protected PropertyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPhoto, RelativeLayout moreInfo, LinearLayout property,
      TextView textViewAddress, TextView textViewAmenities, TextView textViewClassification,
      TextView textViewForSale, TextView textViewName, TextView textViewPhotos,
      TextView textViewPlan, TextView textViewRegion, TextView textViewStatus,
      TextView textViewTimestamp, TextView textViewUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPhoto = imageViewPhoto;
    this.moreInfo = moreInfo;
    this.property = property;
    this.textViewAddress = textViewAddress;
    this.textViewAmenities = textViewAmenities;
    this.textViewClassification = textViewClassification;
    this.textViewForSale = textViewForSale;
    this.textViewName = textViewName;
    this.textViewPhotos = textViewPhotos;
    this.textViewPlan = textViewPlan;
    this.textViewRegion = textViewRegion;
    this.textViewStatus = textViewStatus;
    this.textViewTimestamp = textViewTimestamp;
    this.textViewUnits = textViewUnits;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyItemBinding>inflateInternal(inflater, R.layout.property_item, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned root lacks parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyItemBinding>inflateInternal(inflater, R.layout.property_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from property_item instead of inflating a new tree.
   */
  public static PropertyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.property_item selecting this binding type.
    return (PropertyItemBinding)bind(component, view, R.layout.property_item);
  }
}
