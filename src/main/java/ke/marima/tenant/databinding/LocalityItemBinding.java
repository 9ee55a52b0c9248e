/*
 * Declares the data-binding type for the locality_item layout and exposes its CardView and
 * locality-name TextView as fields. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.locality_item, passing either a caller's binding component or the default one from
 * DataBindingUtil.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

public abstract class LocalityItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView tenancy;

  @NonNull
  public final TextView textViewLocalityName;

  /**
   * Protected, so only subclasses construct it; the base class takes the component, root and local
   * field count unchanged, and the two view references are set once.
   */
  protected LocalityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView tenancy, TextView textViewLocalityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tenancy = tenancy;
    this.textViewLocalityName = textViewLocalityName;
  }

  @NonNull
  public static LocalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in supplying
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalityItemBinding>inflateInternal(inflater, R.layout.locality_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocalityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an item inflated without attaching it to any container.
    return ViewDataBinding.<LocalityItemBinding>inflateInternal(inflater, R.layout.locality_item, null, false, component);
  }

  public static LocalityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for this view; the result is
    // then cast to this type.
    return (LocalityItemBinding)bind(component, view, R.layout.locality_item);
  }
}
