/*
 * Declares the view fields for the information item layout, a card holding one name text view, on
 * top of the data binding runtime. The inflate and bind overloads all route to ViewDataBinding
 * with R.layout.information_item, supplying DataBindingUtil.getDefaultComponent() when no
 * component is given. Being abstract, this type is returned as the runtime's subclass for that
 * layout, cast to InformationItemBinding.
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

public abstract class InformationItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView information;

  @NonNull
  public final TextView textViewInformationName;

  /**
   * Forwards the component, root and field count to ViewDataBinding unchanged and keeps the two
   * views.
   */
  protected InformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView information, TextView textViewInformationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.information = information;
    this.textViewInformationName = textViewInformationName;
  }

  public static InformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InformationItemBinding>inflateInternal(inflater, R.layout.information_item, root, attachToRoot, component);
  }

  public static InformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is detached; the three-argument overload lets the parent supply
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InformationItemBinding>inflateInternal(inflater, R.layout.information_item, null, false, component);
  }

  public static InformationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the given view.
    return (InformationItemBinding)bind(component, view, R.layout.information_item);
  }
}
