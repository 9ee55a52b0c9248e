/*
 * Wraps a connection_error_dialog view tree in an object whose final fields point at an options
 * layout, a progress bar and the title, description, close and refresh text views. It follows the
 * same path as ConfirmDialogBinding. inflate builds the tree without attaching it, optionally adds
 * it to the parent, then calls bind. bind resolves each child by id and either constructs the
 * instance or throws with the name of the first missing id. The root is exposed both through
 * getRoot and as hostLayout.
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

public final class ConnectionErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewRefresh;

  @NonNull
  public final TextView textViewTitle;

  private ConnectionErrorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hostLayout, @NonNull LinearLayout options,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewClose,
      @NonNull TextView textViewDescription, @NonNull TextView textViewRefresh,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.hostLayout = hostLayout;
    this.options = options;
    this.progressBar = progressBar;
    this.textViewClose = textViewClose;
    this.textViewDescription = textViewDescription;
    this.textViewRefresh = textViewRefresh;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only for layout
    // parameters. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.connection_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionErrorDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // hostLayout is the root cast directly, so a root that is not a RelativeLayout fails here
      // with ClassCastException before any lookup.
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

      // textViewClose is looked up before textViewRefresh, so if both are missing the error names
      // the close view.
      id = R.id.textViewClose;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewRefresh;
      TextView textViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefresh == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so rootView and hostLayout
      // refer to the same object.
      return new ConnectionErrorDialogBinding((RelativeLayout) rootView, hostLayout, options,
          progressBar, textViewClose, textViewDescription, textViewRefresh, textViewTitle);
    }
    // Reached only through a break; id holds the failed lookup's id, which getResourceName turns
    // into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
