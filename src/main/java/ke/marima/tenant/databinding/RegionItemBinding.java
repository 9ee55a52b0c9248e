/*
 * Binding for the region_item layout, a card holding a single text view, built on the data-binding
 * library. Every static factory first settles which binding component to use: DataBindingUtil's
 * default unless one is passed in. It then hands the layout id to ViewDataBinding, so the library
 * creates the concrete instance and fills the two view fields.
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

public abstract class RegionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView region;

  @NonNull
  public final TextView textViewRegionName;

  protected RegionItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView region, @NonNull TextView textViewRegionName) {
    // The view references are assigned only after the base constructor returns, so they are still
    // null while super runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.region = region;
    this.textViewRegionName = textViewRegionName;
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates region_item under root, attaching it when attachToRoot is true, and
    // returns the binding the library maps to that layout.
    return ViewDataBinding.<RegionItemBinding>inflateInternal(inflater, R.layout.region_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout comes out detached and without a container's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegionItemBinding>inflateInternal(inflater, R.layout.region_item, null, false, component);
  }

  @NonNull
  public static RegionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, hence the cast. view must be the root of a region_item
    // hierarchy.
    return (RegionItemBinding)bind(component, view, R.layout.region_item);
  }
}
