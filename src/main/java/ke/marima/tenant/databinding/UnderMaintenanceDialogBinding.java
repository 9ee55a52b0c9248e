/*
 * Wraps the under_maintenance_dialog layout in a holder of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. Bind looks up six required children by
 * id in a fixed order and throws on the first one absent, or else constructs the holder. The
 * fields are final and set once, so a caller reads them directly afterwards, and getRoot hands
 * back the RelativeLayout at the top of the tree.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class UnderMaintenanceDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewMaintenanceMessage;

  @NonNull
  public final TextView textViewOption0;

  @NonNull
  public final TextView textViewOption1;

  /**
   * Private, so the only way in is bind, which has checked every argument for null before calling
   * it.
   */
  private UnderMaintenanceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout options, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewMaintenanceMessage, @NonNull TextView textViewOption0,
      @NonNull TextView textViewOption1) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.options = options;
    this.progressBar = progressBar;
    this.textViewMaintenanceMessage = textViewMaintenanceMessage;
    this.textViewOption0 = textViewOption0;
    this.textViewOption1 = textViewOption1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params from it;
    // attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.under_maintenance_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderMaintenanceDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // When several children are absent, the order of these lookups decides which id is reported:
      // imageView before options before progressBar, and so on.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.textViewMaintenanceMessage;
      TextView textViewMaintenanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaintenanceMessage == null) {
        break missingId;
      }

      id = R.id.textViewOption0;
      TextView textViewOption0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption0 == null) {
        break missingId;
      }

      id = R.id.textViewOption1;
      TextView textViewOption1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // after all six children were found.
      return new UnderMaintenanceDialogBinding((RelativeLayout) rootView, imageView, options,
          progressBar, textViewMaintenanceMessage, textViewOption0, textViewOption1);
    }
    // getResourceName turns the int into its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
