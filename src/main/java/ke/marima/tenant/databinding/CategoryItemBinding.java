/*
 * Data-binding wrapper for the category_item layout, exposing its card and two text views as final
 * fields. Being abstract, it is obtained only through the static inflate and bind helpers, which
 * call into ViewDataBinding with R.layout.category_item. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so every path reaches
 * the same inflateInternal or bind call.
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

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView categoryCard;

  @NonNull
  public final TextView textViewCategoryTitle;

  @NonNull
  public final TextView textViewIndex;

  /**
   * Protected; the binding component, root and local field count go straight to ViewDataBinding
   * before the three views are kept.
   */
  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView categoryCard, TextView textViewCategoryTitle, TextView textViewIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCard = categoryCard;
    this.textViewCategoryTitle = textViewCategoryTitle;
    this.textViewIndex = textViewIndex;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the item is not added to any container here.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, component);
  }

  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind for category_item and casts the result to this type.
    return (CategoryItemBinding)bind(component, view, R.layout.category_item);
  }
}
