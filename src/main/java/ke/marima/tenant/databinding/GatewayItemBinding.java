/*
 * Declares the view fields for the gateway item layout on top of the data binding runtime: a card,
 * a currency dropdown, a photo and two text views. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.gateway_item. It passes either an explicit
 * component or the one from DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * object returned is a subclass instance for this layout, cast to this type.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

public abstract class GatewayItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView gatewayCard;

  @NonNull
  public final AutoCompleteTextView gatewayCurrency;

  @NonNull
  public final ImageView imageViewGatewayPhoto;

  @NonNull
  public final TextView textViewGatewayTitle;

  @NonNull
  public final TextView textViewPay;

  /**
   * Passes the component, root and field count on to ViewDataBinding unchanged, then stores the
   * five views; being protected, only subclasses call it.
   */
  protected GatewayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView gatewayCard, AutoCompleteTextView gatewayCurrency, ImageView imageViewGatewayPhoto,
      TextView textViewGatewayTitle, TextView textViewPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gatewayCard = gatewayCard;
    this.gatewayCurrency = gatewayCurrency;
    this.imageViewGatewayPhoto = imageViewGatewayPhoto;
    this.textViewGatewayTitle = textViewGatewayTitle;
    this.textViewPay = textViewPay;
  }

  public static GatewayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form reaches inflateInternal through the deprecated overload, supplying
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatewayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GatewayItemBinding>inflateInternal(inflater, R.layout.gateway_item, root, attachToRoot, component);
  }

  public static GatewayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatewayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GatewayItemBinding>inflateInternal(inflater, R.layout.gateway_item, null, false, component);
  }

  public static GatewayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatewayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.gateway_item tells the runtime which layout's binding to build for the
    // view; the cast narrows the general ViewDataBinding it returns.
    return (GatewayItemBinding)bind(component, view, R.layout.gateway_item);
  }
}
