/*
 * Binding for the search_product_item layout, a card showing a divider, a stock image and four
 * text views, built on the data-binding library. The static factories differ only in whether the
 * caller names a parent, attachment and binding component. Every path ends in ViewDataBinding with
 * the search_product_item id, which creates the concrete instance. The protected constructor
 * receives the seven views and stores them after initialising the base class.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

public abstract class SearchProductItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewStocked;

  @NonNull
  public final CardView product;

  @NonNull
  public final TextView textViewBrandName;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewIndex;

  @NonNull
  public final TextView textViewSize;

  protected SearchProductItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View divider, @NonNull ImageView imageViewStocked,
      @NonNull CardView product, @NonNull TextView textViewBrandName,
      @NonNull TextView textViewCategory, @NonNull TextView textViewIndex,
      @NonNull TextView textViewSize) {
    // Base-class state is set up before any view field, so the views stay null until super
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageViewStocked = imageViewStocked;
    this.product = product;
    this.textViewBrandName = textViewBrandName;
    this.textViewCategory = textViewCategory;
    this.textViewIndex = textViewIndex;
    this.textViewSize = textViewSize;
  }

  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added under root. Either way the binding for the inflated
    // layout is returned, not root.
    return ViewDataBinding.<SearchProductItemBinding>inflateInternal(inflater, R.layout.search_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent supplies whatever component was registered as the
    // default, which is null when none was set. The same value feeds every shorter overload here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchProductItemBinding>inflateInternal(inflater, R.layout.search_product_item, null, false, component);
  }

  @NonNull
  public static SearchProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result. view is expected to be the root of a search_product_item tree.
    return (SearchProductItemBinding)bind(component, view, R.layout.search_product_item);
  }
}
