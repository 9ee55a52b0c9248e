/*
 * Binding for the rental_item layout, a card with an index text and a title text, built on the
 * data-binding library. Each factory chooses a binding component, DataBindingUtil's default when
 * none is supplied. It then delegates inflation or binding to ViewDataBinding with the rental_item
 * id. The library creates the concrete binding, and this constructor stores the three views it
 * hands over.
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

public abstract class RentalItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView rentalCard;

  @NonNull
  public final TextView textViewIndex;

  @NonNull
  public final TextView textViewRentalTitle;

  protected RentalItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView rentalCard, @NonNull TextView textViewIndex,
      @NonNull TextView textViewRentalTitle) {
    // The base constructor runs first, so rentalCard and the two text fields are not yet set
    // during super.
    super(_bindingComponent, _root, _localFieldCount);
    this.rentalCard = rentalCard;
    this.textViewIndex = textViewIndex;
    this.textViewRentalTitle = textViewRentalTitle;
  }

  @NonNull
  public static RentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root only shapes the layout parameters and the
    // new view is not added to it.
    return ViewDataBinding.<RentalItemBinding>inflateInternal(inflater, R.layout.rental_item, root, attachToRoot, component);
  }

  @NonNull
  public static RentalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, routing through the overload that takes an explicit
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentalItemBinding>inflateInternal(inflater, R.layout.rental_item, null, false, component);
  }

  @NonNull
  public static RentalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from rental_item. The library looks up the
    // binding by that layout id.
    return (RentalItemBinding)bind(component, view, R.layout.rental_item);
  }
}
