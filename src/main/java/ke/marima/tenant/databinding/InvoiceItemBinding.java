/*
 * Finds the nine views of the invoice_item layout, whose root is a CardView, and keeps them as
 * public final fields. inflate creates the hierarchy and then calls bind, which looks each
 * required child up by id and fails on the first one absent. The result holds the same view
 * objects for its whole life, and getRoot returns the CardView that inflate or the caller
 * supplied.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class InvoiceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as invoice, held under the ViewBinding contract.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewInvoiceImage;

  /**
   * Not found by id: bind takes it by casting the root itself, so it and rootView are one view.
   */
  @NonNull
  public final CardView invoice;

  @NonNull
  public final TextView textViewInvoiceAmount;

  @NonNull
  public final TextView textViewInvoiceDueDate;

  @NonNull
  public final TextView textViewInvoiceMonth;

  @NonNull
  public final TextView textViewInvoiceNo;

  @NonNull
  public final TextView textViewInvoiceStatus;

  @NonNull
  public final TextView textViewInvoiceTimestamp;

  @NonNull
  public final TextView textViewPropertyUnitDetails;

  private InvoiceItemBinding(@NonNull CardView rootView, @NonNull ImageView imageViewInvoiceImage,
      @NonNull CardView invoice, @NonNull TextView textViewInvoiceAmount,
      @NonNull TextView textViewInvoiceDueDate, @NonNull TextView textViewInvoiceMonth,
      @NonNull TextView textViewInvoiceNo, @NonNull TextView textViewInvoiceStatus,
      @NonNull TextView textViewInvoiceTimestamp, @NonNull TextView textViewPropertyUnitDetails) {
    this.rootView = rootView;
    this.imageViewInvoiceImage = imageViewInvoiceImage;
    this.invoice = invoice;
    this.textViewInvoiceAmount = textViewInvoiceAmount;
    this.textViewInvoiceDueDate = textViewInvoiceDueDate;
    this.textViewInvoiceMonth = textViewInvoiceMonth;
    this.textViewInvoiceNo = textViewInvoiceNo;
    this.textViewInvoiceStatus = textViewInvoiceStatus;
    this.textViewInvoiceTimestamp = textViewInvoiceTimestamp;
    this.textViewPropertyUnitDetails = textViewPropertyUnitDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.invoice_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was not
    // found.
    missingId: {
      // id is set before every lookup so that, on failure, the code after the block can report
      // exactly which view is missing.
      id = R.id.imageViewInvoiceImage;
      ImageView imageViewInvoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvoiceImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CardView.
      CardView invoice = (CardView) rootView;

      id = R.id.textViewInvoiceAmount;
      TextView textViewInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.textViewInvoiceDueDate;
      TextView textViewInvoiceDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceDueDate == null) {
        break missingId;
      }

      id = R.id.textViewInvoiceMonth;
      TextView textViewInvoiceMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceMonth == null) {
        break missingId;
      }

      id = R.id.textViewInvoiceNo;
      TextView textViewInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceNo == null) {
        break missingId;
      }

      id = R.id.textViewInvoiceStatus;
      TextView textViewInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.textViewInvoiceTimestamp;
      TextView textViewInvoiceTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceTimestamp == null) {
        break missingId;
      }

      id = R.id.textViewPropertyUnitDetails;
      TextView textViewPropertyUnitDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyUnitDetails == null) {
        break missingId;
      }

      // Reached only when all eight id lookups returned a view.
      return new InvoiceItemBinding((CardView) rootView, imageViewInvoiceImage, invoice,
          textViewInvoiceAmount, textViewInvoiceDueDate, textViewInvoiceMonth, textViewInvoiceNo,
          textViewInvoiceStatus, textViewInvoiceTimestamp, textViewPropertyUnitDetails);
    }
    // Turns the numeric id into a name of the form package:id/entry; for example a missing month
    // view yields a name ending in id/textViewInvoiceMonth.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, so the failure names the view rather
    // than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
