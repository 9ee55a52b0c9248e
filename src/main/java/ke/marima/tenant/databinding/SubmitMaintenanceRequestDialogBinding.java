/*
 * Binds the views of the submit_maintenance_request_dialog layout to typed fields, so callers can
 * reach the details field, the two dropdowns, the progress bar and the cancel and confirm texts
 * without looking them up. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up every required child by id and hands them all to the private constructor in one call. A
 * layout without any one of these ids makes bind throw a NullPointerException naming that
 * resource, so a partly filled binding is never returned.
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

public final class SubmitMaintenanceRequestDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree as given to bind; getRoot returns it, and hostLayout refers to the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText MRDetails;

  @NonNull
  public final LinearLayout header;

  /**
   * Not found by id: bind casts the root view itself, so this is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final AutoCompleteTextView maintenanceIssue;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoCompleteTextView propertyUnit;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final TextView textViewHeader;

  private SubmitMaintenanceRequestDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText MRDetails, @NonNull LinearLayout header,
      @NonNull RelativeLayout hostLayout, @NonNull AutoCompleteTextView maintenanceIssue,
      @NonNull LinearLayout options, @NonNull ProgressBar progressBar,
      @NonNull AutoCompleteTextView propertyUnit, @NonNull TextView textViewCancel,
      @NonNull TextView textViewConfirm, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.MRDetails = MRDetails;
    this.header = header;
    this.hostLayout = hostLayout;
    this.maintenanceIssue = maintenanceIssue;
    this.options = options;
    this.progressBar = progressBar;
    this.propertyUnit = propertyUnit;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitMaintenanceRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitMaintenanceRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the layout's own root. The parent still supplies layout
    // parameters here, and attachment is done by addView below.
    View root = inflater.inflate(R.layout.submit_maintenance_request_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a parent; the one-argument inflate avoids
      // this by passing null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitMaintenanceRequestDialogBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its resource id when the block is left.
    int id;
    // Because id is set before each lookup, a break out of this labelled block reports the first
    // view that is missing. For example, if maintenanceIssue is absent, then MRDetails and header
    // were found but are dropped, and the exception names R.id.maintenanceIssue.
    missingId: {
      id = R.id.MRDetails;
      TextInputEditText MRDetails = ViewBindings.findChildViewById(rootView, id);
      if (MRDetails == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast without an id check. A root that is not a RelativeLayout throws
      // ClassCastException here, before maintenanceIssue and the later views are looked up.
      RelativeLayout hostLayout = (RelativeLayout) rootView;

      id = R.id.maintenanceIssue;
      AutoCompleteTextView maintenanceIssue = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceIssue == null) {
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

      id = R.id.propertyUnit;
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

      return new SubmitMaintenanceRequestDialogBinding((RelativeLayout) rootView, MRDetails, header,
          hostLayout, maintenanceIssue, options, progressBar, propertyUnit, textViewCancel,
          textViewConfirm, textViewHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
