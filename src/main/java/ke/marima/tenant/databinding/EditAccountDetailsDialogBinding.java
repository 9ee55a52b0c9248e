/*
 * Binds the account edit dialog layout to typed references. inflate loads the layout without
 * attaching it, optionally adds it to the parent, and hands the root to bind. bind looks up eight
 * child views by id in a fixed order and treats the root RelativeLayout itself as hostLayout. It
 * builds the instance only when every lookup succeeds, so callers get either a complete binding or
 * a NullPointerException naming the missing id.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EditAccountDetailsDialogBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; hostLayout refers to this same object, because bind
   * passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewConfirm;

  private EditAccountDetailsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText emailAddress, @NonNull TextInputEditText firstName,
      @NonNull LinearLayout header, @NonNull RelativeLayout hostLayout,
      @NonNull TextInputEditText lastName, @NonNull LinearLayout options,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewCancel,
      @NonNull TextView textViewConfirm) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.firstName = firstName;
    this.header = header;
    this.hostLayout = hostLayout;
    this.lastName = lastName;
    this.options = options;
    this.progressBar = progressBar;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAccountDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAccountDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout params,
    // while the view is added below only on request; attachToParent true needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.edit_account_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAccountDetailsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so if both firstName and options were absent, id would still
    // hold R.id.firstName when the block breaks, and that is the one reported.
    missingId: {
      id = R.id.emailAddress;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a view that is not a RelativeLayout passes the
      // first three checks and then throws ClassCastException instead of the missing-view error.
      RelativeLayout hostLayout = (RelativeLayout) rootView;

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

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

      // Both rootView and hostLayout receive the same cast root, and the other eight arguments are
      // the views found above.
      return new EditAccountDetailsDialogBinding((RelativeLayout) rootView, emailAddress, firstName,
          header, hostLayout, lastName, options, progressBar, textViewCancel, textViewConfirm);
    }
    // Reached only through a break, so id always holds the id that failed; getResourceName gives
    // its full package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
