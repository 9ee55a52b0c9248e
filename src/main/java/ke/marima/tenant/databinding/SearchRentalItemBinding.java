/*
 * Binding for the search_rental_item layout, a card with a divider and four text views for index,
 * title, category and classification, built on the data-binding library. Callers inflate or bind
 * through static factories that fill in DataBindingUtil's default component when none is given.
 * They then pass the search_rental_item id to ViewDataBinding, which creates the concrete binding.
 * The constructor stores the six views it is handed.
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

public abstract class SearchRentalItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CardView rental;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewClassification;

  @NonNull
  public final TextView textViewIndex;

  @NonNull
  public final TextView textViewRentalTitle;

  protected SearchRentalItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View divider, @NonNull CardView rental,
      @NonNull TextView textViewCategory, @NonNull TextView textViewClassification,
      @NonNull TextView textViewIndex, @NonNull TextView textViewRentalTitle) {
    // super must come first by Java rules, so the six fields are null while the base constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rental = rental;
    this.textViewCategory = textViewCategory;
    this.textViewClassification = textViewClassification;
    this.textViewIndex = textViewIndex;
    this.textViewRentalTitle = textViewRentalTitle;
  }

  @NonNull
  public static SearchRentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not root, even when attachToRoot adds the inflated view to root.
    return ViewDataBinding.<SearchRentalItemBinding>inflateInternal(inflater, R.layout.search_rental_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRentalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated card has no layout parameters from a container until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchRentalItemBinding>inflateInternal(inflater, R.layout.search_rental_item, null, false, component);
  }

  @NonNull
  public static SearchRentalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRentalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from search_rental_item, since the library chooses the
    // binding by that layout id.
    return (SearchRentalItemBinding)bind(component, view, R.layout.search_rental_item);
  }
}
