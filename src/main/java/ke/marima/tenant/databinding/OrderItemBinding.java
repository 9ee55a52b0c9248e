/*
 * Binds the order_item layout without data binding: bind looks up five TextViews beneath a
 * LinearLayout root and returns an immutable holder. Each inflate overload inflates the layout and
 * then calls bind. Lookups run in a fixed order and stop at the first missing id, which is
 * reported by resource name in a NullPointerException.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both parameters.
   */
  @NonNull
  public final LinearLayout invoice;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderGateway;

  @NonNull
  public final TextView orderReference;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTimestamp;

  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout invoice,
      @NonNull TextView orderAmount, @NonNull TextView orderGateway,
      @NonNull TextView orderReference, @NonNull TextView orderStatus,
      @NonNull TextView orderTimestamp) {
    this.rootView = rootView;
    this.invoice = invoice;
    this.orderAmount = orderAmount;
    this.orderGateway = orderGateway;
    this.orderReference = orderReference;
    this.orderStatus = orderStatus;
    this.orderTimestamp = orderTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters, then adds the view
    // itself; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout invoice = (LinearLayout) rootView;

      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderGateway;
      TextView orderGateway = ViewBindings.findChildViewById(rootView, id);
      if (orderGateway == null) {
        break missingId;
      }

      // For example, if orderAmount and orderGateway are found but orderReference is not, the
      // block is left with id equal to R.id.orderReference, and that name goes into the message.
      id = R.id.orderReference;
      TextView orderReference = ViewBindings.findChildViewById(rootView, id);
      if (orderReference == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTimestamp;
      TextView orderTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (orderTimestamp == null) {
        break missingId;
      }

      return new OrderItemBinding((LinearLayout) rootView, invoice, orderAmount, orderGateway,
          orderReference, orderStatus, orderTimestamp);
    }
    // Reached only through a break; getResourceName gives the id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
