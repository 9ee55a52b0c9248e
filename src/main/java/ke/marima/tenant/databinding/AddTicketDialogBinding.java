/*
 * Gives typed access to the form views the code expects in the add_ticket_dialog layout: two
 * auto-complete fields, two Material text inputs, a header, action texts and a progress bar.
 * Either inflate overload inflates the layout detached, attaches it only when asked, and passes it
 * to bind. bind checks each child by id in declaration order, takes hostLayout from the root
 * itself, and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * Every field is final and set once in the private constructor, so a binding always refers to one
 * inflated tree.
 */
public final class AddTicketDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * The same object as rootView. bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as AutoCompleteTextView, so the view with id propertyUnit must be that class or one of
   * its subclasses. Any other type makes bind fail with a cast error.
   */
  @NonNull
  public final AutoCompleteTextView propertyUnit;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Typed as the Material TextInputEditText, so the layout must use that class or a subclass under
   * this id.
   */
  @NonNull
  public final TextInputEditText ticketDetails;

  @NonNull
  public final TextInputEditText ticketTitle;

  @NonNull
  public final AutoCompleteTextView ticketTopic;

  /**
   * Reached only from bind, after every child has been found and the root has been cast. The root
   * arrives twice, as rootView and as hostLayout.
   */
  private AddTicketDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull RelativeLayout hostLayout, @NonNull LinearLayout options,
      @NonNull ProgressBar progressBar, @NonNull AutoCompleteTextView propertyUnit,
      @NonNull TextView textViewCancel, @NonNull TextView textViewConfirm,
      @NonNull TextView textViewHeader, @NonNull TextInputEditText ticketDetails,
      @NonNull TextInputEditText ticketTitle, @NonNull AutoCompleteTextView ticketTopic) {
    this.rootView = rootView;
    this.header = header;
    this.hostLayout = hostLayout;
    this.options = options;
    this.progressBar = progressBar;
    this.propertyUnit = propertyUnit;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
    this.textViewHeader = textViewHeader;
    this.ticketDetails = ticketDetails;
    this.ticketTitle = ticketTitle;
    this.ticketTopic = ticketTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step, so the return value is the dialog root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTicketDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // A failed lookup breaks out to the throw. Only the return exits the block normally.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Cast directly from the root, so this step never reports a missing id and leaves id at
      // R.id.header. A root that is not a RelativeLayout throws a ClassCastException here.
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

      id = R.id.propertyUnit;
      // The generic lookup casts to AutoCompleteTextView. A mismatched view type throws a
      // ClassCastException, not the missing-view error.
      AutoCompleteTextView propertyUnit = ViewBindings.findChildViewById(rootView, id);
      if (propertyUnit == null) {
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

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.ticketDetails;
      // Cast to TextInputEditText. A plain EditText under this id fails the cast, not the null
      // check.
      TextInputEditText ticketDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetails == null) {
        break missingId;
      }

      id = R.id.ticketTitle;
      TextInputEditText ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      id = R.id.ticketTopic;
      AutoCompleteTextView ticketTopic = ViewBindings.findChildViewById(rootView, id);
      if (ticketTopic == null) {
        break missingId;
      }

      // The root is passed as both rootView and hostLayout, so both fields refer to the same
      // RelativeLayout.
      return new AddTicketDialogBinding((RelativeLayout) rootView, header, hostLayout, options,
          progressBar, propertyUnit, textViewCancel, textViewConfirm, textViewHeader,
          ticketDetails, ticketTitle, ticketTopic);
    }
    // Example: if ticketTitle and ticketTopic are both missing, the lookups stop at ticketTitle.
    // id stays at R.id.ticketTitle, so only that name appears, in package:id/ticketTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
