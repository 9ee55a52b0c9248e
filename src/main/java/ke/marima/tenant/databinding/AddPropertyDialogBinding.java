/*
 * Gives typed access to the views the code expects in the add_property_dialog layout. Inflation
 * and lookup follow the same path as the other bindings: inflate detached, attach if asked, then
 * bind. The difference here is hostLayout, which is the root itself rather than a looked-up child.
 * A missing child ends binding with a NullPointerException naming that id.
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

import ke.marima.tenant.R;

/**
 * Instances come only from bind, and every field is final, so a binding always refers to the same
 * views.
 */
public final class AddPropertyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Holds the same object as rootView. The root is exposed both here and through getRoot.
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
  public final TextView textViewDescription;

  /**
   * Receives the root twice, once as rootView and once as hostLayout, and stores both.
   */
  private AddPropertyDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull RelativeLayout hostLayout, @NonNull LinearLayout options,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewCancel,
      @NonNull TextView textViewConfirm, @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.header = header;
    this.hostLayout = hostLayout;
    this.options = options;
    this.progressBar = progressBar;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPropertyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the dialog root. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.add_property_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPropertyDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Each failed lookup breaks out to the throw. Only the return leaves the block normally.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot fail as a missing view and
      // does not change id. A root that is not a RelativeLayout throws a ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout hostLayout = (RelativeLayout) rootView;

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic lookup casts to ProgressBar. A view of another type under this id throws a
      // ClassCastException instead of a missing-view error.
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

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // rootView is passed both as the root and as hostLayout, so getRoot() and hostLayout return
      // the same object.
      return new AddPropertyDialogBinding((RelativeLayout) rootView, header, hostLayout, options,
          progressBar, textViewCancel, textViewConfirm, textViewDescription);
    }
    // Example: if only textViewConfirm is missing, header through textViewCancel are found, id
    // stays at R.id.textViewConfirm, and the message ends with its full name in
    // package:id/textViewConfirm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
