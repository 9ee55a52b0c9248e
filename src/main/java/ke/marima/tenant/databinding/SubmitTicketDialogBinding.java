/*
 * Gives typed access to the views of the submit_ticket_dialog layout: the title, message and email
 * fields, the category and priority dropdowns, the progress bar and the cancel and confirm texts.
 * inflate creates the tree and always goes through bind. bind resolves each required child in a
 * fixed order and builds the binding only after every lookup has succeeded. If any id is absent
 * from the inflated layout, bind throws instead of returning, naming the first id that failed.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ke.marima.tenant.R;

public final class SubmitTicketDialogBinding implements ViewBinding {
  /**
   * Root as received by bind, exposed through getRoot; hostLayout holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final LinearLayout header;

  /**
   * Filled from the root view cast to RelativeLayout, not from a child lookup, so it has no
   * missing-view check of its own.
   */
  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final AutoCompleteTextView ticketCategory;

  @NonNull
  public final TextInputEditText ticketMessage;

  @NonNull
  public final AutoCompleteTextView ticketPriority;

  @NonNull
  public final TextInputEditText ticketTitle;

  private SubmitTicketDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText emailAddress, @NonNull LinearLayout header,
      @NonNull RelativeLayout hostLayout, @NonNull LinearLayout options,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewCancel,
      @NonNull TextView textViewConfirm, @NonNull AutoCompleteTextView ticketCategory,
      @NonNull TextInputEditText ticketMessage, @NonNull AutoCompleteTextView ticketPriority,
      @NonNull TextInputEditText ticketTitle) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.header = header;
    this.hostLayout = hostLayout;
    this.options = options;
    this.progressBar = progressBar;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
    this.ticketCategory = ticketCategory;
    this.ticketMessage = ticketMessage;
    this.ticketPriority = ticketPriority;
    this.ticketTitle = ticketTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than the parent, while
    // the parent, when given, still shapes the layout parameters. Attachment happens separately
    // just below.
    View root = inflater.inflate(R.layout.submit_ticket_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument inflate
      // passes null and false together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitTicketDialogBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its resource id when the block is left.
    int id;
    // Lookups run in the order written, and the block ends at the first null. For example, a
    // layout lacking ticketCategory and ticketTitle reports only ticketCategory, since the lookups
    // for ticketMessage, ticketPriority and ticketTitle are never reached.
    missingId: {
      id = R.id.emailAddress;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of any type other than RelativeLayout ends bind with
      // ClassCastException rather than the missing-view message.
      RelativeLayout hostLayout = (RelativeLayout) rootView;

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewConfirm;
      TextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.ticketCategory;
      AutoCompleteTextView ticketCategory = ViewBindings.findChildViewById(rootView, id);
      if (ticketCategory == null) {
        break missingId;
      }

      id = R.id.ticketMessage;
      TextInputEditText ticketMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketMessage == null) {
        break missingId;
      }

      id = R.id.ticketPriority;
      AutoCompleteTextView ticketPriority = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriority == null) {
        break missingId;
      }

      id = R.id.ticketTitle;
      TextInputEditText ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root is cast again here, giving
      // the same object as hostLayout.
      return new SubmitTicketDialogBinding((RelativeLayout) rootView, emailAddress, header,
          hostLayout, options, progressBar, textViewCancel, textViewConfirm, ticketCategory,
          ticketMessage, ticketPriority, ticketTitle);
    }
    // Converts the id recorded at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
