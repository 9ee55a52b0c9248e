/*
 * Holds typed references to the views of the receipt_item layout: a card containing one image view
 * and seven text views. inflate builds the view tree from that layout and passes its root to bind.
 * bind resolves each child id in a fixed order and stops at the first one it cannot find. The
 * private constructor only stores what bind found, and getRoot returns the card that every other
 * field sits under.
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

public final class ReceiptItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewReceiptImage;

  @NonNull
  public final CardView receipt;

  @NonNull
  public final TextView textViewPropertyUnitDetails;

  @NonNull
  public final TextView textViewReceiptAmount;

  @NonNull
  public final TextView textViewReceiptMonth;

  @NonNull
  public final TextView textViewReceiptNo;

  @NonNull
  public final TextView textViewReceiptStatus;

  @NonNull
  public final TextView textViewReceiptTimestamp;

  @NonNull
  public final TextView textViewReceiptTransactionNumber;

  private ReceiptItemBinding(@NonNull CardView rootView, @NonNull ImageView imageViewReceiptImage,
      @NonNull CardView receipt, @NonNull TextView textViewPropertyUnitDetails,
      @NonNull TextView textViewReceiptAmount, @NonNull TextView textViewReceiptMonth,
      @NonNull TextView textViewReceiptNo, @NonNull TextView textViewReceiptStatus,
      @NonNull TextView textViewReceiptTimestamp,
      @NonNull TextView textViewReceiptTransactionNumber) {
    this.rootView = rootView;
    this.imageViewReceiptImage = imageViewReceiptImage;
    this.receipt = receipt;
    this.textViewPropertyUnitDetails = textViewPropertyUnitDetails;
    this.textViewReceiptAmount = textViewReceiptAmount;
    this.textViewReceiptMonth = textViewReceiptMonth;
    this.textViewReceiptNo = textViewReceiptNo;
    this.textViewReceiptStatus = textViewReceiptStatus;
    this.textViewReceiptTimestamp = textViewReceiptTimestamp;
    this.textViewReceiptTransactionNumber = textViewReceiptTransactionNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is left unattached,
    // so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent only supplies layout parameters. Had the
    // inflater attached it, it would return parent, and bind would then run on the wrong view.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.receipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // A null lookup breaks out of this labeled block straight to the throw below. Falling off the
    // return inside means every required view was found.
    missingId: {
      id = R.id.imageViewReceiptImage;
      ImageView imageViewReceiptImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReceiptImage == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type makes this cast throw ClassCastException
      // before the remaining ids are checked.
      CardView receipt = (CardView) rootView;

      id = R.id.textViewPropertyUnitDetails;
      TextView textViewPropertyUnitDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyUnitDetails == null) {
        break missingId;
      }

      id = R.id.textViewReceiptAmount;
      TextView textViewReceiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptAmount == null) {
        break missingId;
      }

      id = R.id.textViewReceiptMonth;
      TextView textViewReceiptMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptMonth == null) {
        break missingId;
      }

      id = R.id.textViewReceiptNo;
      TextView textViewReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptNo == null) {
        break missingId;
      }

      id = R.id.textViewReceiptStatus;
      TextView textViewReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptStatus == null) {
        break missingId;
      }

      id = R.id.textViewReceiptTimestamp;
      TextView textViewReceiptTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptTimestamp == null) {
        break missingId;
      }

      id = R.id.textViewReceiptTransactionNumber;
      TextView textViewReceiptTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptTransactionNumber == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as receipt, so both fields refer to one
      // card.
      return new ReceiptItemBinding((CardView) rootView, imageViewReceiptImage, receipt,
          textViewPropertyUnitDetails, textViewReceiptAmount, textViewReceiptMonth,
          textViewReceiptNo, textViewReceiptStatus, textViewReceiptTimestamp,
          textViewReceiptTransactionNumber);
    }
    // getResourceName returns the id in package:type/entry form. A layout lacking
    // textViewReceiptMonth therefore yields a message ending in id/textViewReceiptMonth, and
    // callers get an exception rather than a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
