/*
 * Maps the ticket_item layout, whose root is a CardView, to typed fields for the ticket image and
 * the texts for number, title, topic, details, status, replies, timestamp and property unit.
 * inflate builds the tree and passes it to bind, which resolves the nine child views in a fixed
 * order before building the binding. The ticket field is not looked up by id: it is the root view
 * itself. If any child id is missing, bind throws a NullPointerException with that id's resource
 * name.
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

public final class TicketItemBinding implements ViewBinding {
  /**
   * Root CardView as received by bind and returned by getRoot; ticket refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewTicketImage;

  @NonNull
  public final TextView textViewPropertyUnitDetails;

  @NonNull
  public final TextView textViewTicketDetails;

  @NonNull
  public final TextView textViewTicketNo;

  @NonNull
  public final TextView textViewTicketReplies;

  @NonNull
  public final TextView textViewTicketStatus;

  @NonNull
  public final TextView textViewTicketTimestamp;

  @NonNull
  public final TextView textViewTicketTitle;

  @NonNull
  public final TextView textViewTicketTopic;

  /**
   * The root view itself, cast to CardView in bind, so it has no id lookup of its own.
   */
  @NonNull
  public final CardView ticket;

  private TicketItemBinding(@NonNull CardView rootView, @NonNull ImageView imageViewTicketImage,
      @NonNull TextView textViewPropertyUnitDetails, @NonNull TextView textViewTicketDetails,
      @NonNull TextView textViewTicketNo, @NonNull TextView textViewTicketReplies,
      @NonNull TextView textViewTicketStatus, @NonNull TextView textViewTicketTimestamp,
      @NonNull TextView textViewTicketTitle, @NonNull TextView textViewTicketTopic,
      @NonNull CardView ticket) {
    this.rootView = rootView;
    this.imageViewTicketImage = imageViewTicketImage;
    this.textViewPropertyUnitDetails = textViewPropertyUnitDetails;
    this.textViewTicketDetails = textViewTicketDetails;
    this.textViewTicketNo = textViewTicketNo;
    this.textViewTicketReplies = textViewTicketReplies;
    this.textViewTicketStatus = textViewTicketStatus;
    this.textViewTicketTimestamp = textViewTicketTimestamp;
    this.textViewTicketTitle = textViewTicketTitle;
    this.textViewTicketTopic = textViewTicketTopic;
    this.ticket = ticket;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that inflate returns the card itself rather than the parent; the
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.ticket_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; the one-argument inflate
      // passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its resource id when the block is left.
    int id;
    // Each lookup stores its id before searching, so the break leaves the first missing view's id
    // for the error. For example, if textViewTicketStatus is missing, the five views found before
    // it are dropped, and the exception names R.id.textViewTicketStatus.
    missingId: {
      id = R.id.imageViewTicketImage;
      ImageView imageViewTicketImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTicketImage == null) {
        break missingId;
      }

      id = R.id.textViewPropertyUnitDetails;
      TextView textViewPropertyUnitDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyUnitDetails == null) {
        break missingId;
      }

      id = R.id.textViewTicketDetails;
      TextView textViewTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketDetails == null) {
        break missingId;
      }

      id = R.id.textViewTicketNo;
      TextView textViewTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketNo == null) {
        break missingId;
      }

      id = R.id.textViewTicketReplies;
      TextView textViewTicketReplies = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketReplies == null) {
        break missingId;
      }

      id = R.id.textViewTicketStatus;
      TextView textViewTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketStatus == null) {
        break missingId;
      }

      id = R.id.textViewTicketTimestamp;
      TextView textViewTicketTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTimestamp == null) {
        break missingId;
      }

      id = R.id.textViewTicketTitle;
      TextView textViewTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTitle == null) {
        break missingId;
      }

      id = R.id.textViewTicketTopic;
      TextView textViewTicketTopic = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTopic == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast only after all nine child lookups succeed. A
      // missing child is therefore reported before a root of the wrong type, which would throw
      // ClassCastException here.
      CardView ticket = (CardView) rootView;

      // The same root object is passed twice, once as rootView for getRoot and once as the ticket
      // field.
      return new TicketItemBinding((CardView) rootView, imageViewTicketImage,
          textViewPropertyUnitDetails, textViewTicketDetails, textViewTicketNo,
          textViewTicketReplies, textViewTicketStatus, textViewTicketTimestamp, textViewTicketTitle,
          textViewTicketTopic, ticket);
    }
    // Resolves the id stored at the break to its package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
