/*
 * Binds the invoice_item_item layout, a LinearLayout root with five required TextViews, to typed
 * fields. inflate builds the hierarchy and delegates to bind, which casts the root and then finds
 * each child by id in a fixed order, stopping at the first one not found. Once built, the fields
 * keep those same view objects for the life of the binding.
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

public final class InvoiceItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by id.
   */
  @NonNull
  public final LinearLayout invoice;

  @NonNull
  public final TextView invoiceItemAmount;

  @NonNull
  public final TextView invoiceItemDescription;

  @NonNull
  public final TextView invoiceItemTaxAmount;

  @NonNull
  public final TextView invoiceItemTotalAmount;

  @NonNull
  public final TextView invoiceItemType;

  private InvoiceItemItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout invoice,
      @NonNull TextView invoiceItemAmount, @NonNull TextView invoiceItemDescription,
      @NonNull TextView invoiceItemTaxAmount, @NonNull TextView invoiceItemTotalAmount,
      @NonNull TextView invoiceItemType) {
    this.rootView = rootView;
    this.invoice = invoice;
    this.invoiceItemAmount = invoiceItemAmount;
    this.invoiceItemDescription = invoiceItemDescription;
    this.invoiceItemTaxAmount = invoiceItemTaxAmount;
    this.invoiceItemTotalAmount = invoiceItemTotalAmount;
    this.invoiceItemType = invoiceItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.invoice_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any id lookup runs.
      LinearLayout invoice = (LinearLayout) rootView;

      // Lookups run in this order and the first miss ends the search; if both the amount and type
      // views were absent, only the amount id would be reported.
      id = R.id.invoiceItemAmount;
      TextView invoiceItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemAmount == null) {
        break missingId;
      }

      id = R.id.invoiceItemDescription;
      TextView invoiceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemDescription == null) {
        break missingId;
      }

      id = R.id.invoiceItemTaxAmount;
      TextView invoiceItemTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemTaxAmount == null) {
        break missingId;
      }

      id = R.id.invoiceItemTotalAmount;
      TextView invoiceItemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemTotalAmount == null) {
        break missingId;
      }

      id = R.id.invoiceItemType;
      TextView invoiceItemType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemType == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new InvoiceItemItemBinding((LinearLayout) rootView, invoice, invoiceItemAmount,
          invoiceItemDescription, invoiceItemTaxAmount, invoiceItemTotalAmount, invoiceItemType);
    }
    // Converts the id left by the failed lookup into its package:id/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
