/*
 * Binds the enquiry list item layout, whose root is a CardView, to typed references for its image
 * and six text views. inflate loads the layout detached, adds it to the parent only when asked,
 * and passes the root to bind. bind casts the root to CardView for the enquiry field, then looks
 * up seven children by id in a fixed order. It fails with a NullPointerException naming the first
 * id it cannot find.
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

public final class EnquiryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from the same cast as enquiry.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a child view: bind assigns the root itself here, so enquiry and getRoot() return the same
   * CardView.
   */
  @NonNull
  public final CardView enquiry;

  @NonNull
  public final ImageView imageViewEnquiryImage;

  @NonNull
  public final TextView textViewAbbreviation;

  @NonNull
  public final TextView textViewEnquiryTimestamp;

  @NonNull
  public final TextView textViewEnquiryTitle;

  @NonNull
  public final TextView textViewLastMessage;

  @NonNull
  public final TextView textViewNumberOfUnreadMessages;

  @NonNull
  public final TextView textViewRental;

  private EnquiryItemBinding(@NonNull CardView rootView, @NonNull CardView enquiry,
      @NonNull ImageView imageViewEnquiryImage, @NonNull TextView textViewAbbreviation,
      @NonNull TextView textViewEnquiryTimestamp, @NonNull TextView textViewEnquiryTitle,
      @NonNull TextView textViewLastMessage, @NonNull TextView textViewNumberOfUnreadMessages,
      @NonNull TextView textViewRental) {
    this.rootView = rootView;
    this.enquiry = enquiry;
    this.imageViewEnquiryImage = imageViewEnquiryImage;
    this.textViewAbbreviation = textViewAbbreviation;
    this.textViewEnquiryTimestamp = textViewEnquiryTimestamp;
    this.textViewEnquiryTitle = textViewEnquiryTitle;
    this.textViewLastMessage = textViewLastMessage;
    this.textViewNumberOfUnreadMessages = textViewNumberOfUnreadMessages;
    this.textViewRental = textViewRental;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnquiryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnquiryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; with attachToParent true,
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.enquiry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnquiryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup and never sets id, so a root that is not a CardView
      // fails with ClassCastException rather than the missing-id message.
      CardView enquiry = (CardView) rootView;

      // From here id is set before each lookup; if, for instance, textViewLastMessage is absent,
      // the block breaks with id equal to R.id.textViewLastMessage, and the four views found
      // before it are dropped.
      id = R.id.imageViewEnquiryImage;
      ImageView imageViewEnquiryImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnquiryImage == null) {
        break missingId;
      }

      id = R.id.textViewAbbreviation;
      TextView textViewAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbbreviation == null) {
        break missingId;
      }

      id = R.id.textViewEnquiryTimestamp;
      TextView textViewEnquiryTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnquiryTimestamp == null) {
        break missingId;
      }

      id = R.id.textViewEnquiryTitle;
      TextView textViewEnquiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnquiryTitle == null) {
        break missingId;
      }

      id = R.id.textViewLastMessage;
      TextView textViewLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastMessage == null) {
        break missingId;
      }

      id = R.id.textViewNumberOfUnreadMessages;
      TextView textViewNumberOfUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfUnreadMessages == null) {
        break missingId;
      }

      id = R.id.textViewRental;
      TextView textViewRental = ViewBindings.findChildViewById(rootView, id);
      if (textViewRental == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so the two CardView arguments are the same
      // object.
      return new EnquiryItemBinding((CardView) rootView, enquiry, imageViewEnquiryImage,
          textViewAbbreviation, textViewEnquiryTimestamp, textViewEnquiryTitle, textViewLastMessage,
          textViewNumberOfUnreadMessages, textViewRental);
    }
    // Reached only via break, after which id names the failed lookup; getResourceName turns it
    // into the package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
