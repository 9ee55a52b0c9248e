/*
 * Wraps a confirm_dialog view tree in an object whose final fields point at its options layout,
 * progress bar and four text views. inflate creates the tree and then calls bind. bind looks up
 * each child by id and stops at the first one that is absent; if all are found, it builds the
 * instance through the private constructor. The root view must be a RelativeLayout, and it serves
 * both as the value of getRoot and as hostLayout.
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

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCancelConfirmation;

  @NonNull
  public final TextView textViewConfirmConfirmation;

  @NonNull
  public final TextView textViewConfirmationDescription;

  @NonNull
  public final TextView textViewConfirmationTitle;

  private ConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hostLayout, @NonNull LinearLayout options,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewCancelConfirmation,
      @NonNull TextView textViewConfirmConfirmation,
      @NonNull TextView textViewConfirmationDescription,
      @NonNull TextView textViewConfirmationTitle) {
    this.rootView = rootView;
    this.hostLayout = hostLayout;
    this.options = options;
    this.progressBar = progressBar;
    this.textViewCancelConfirmation = textViewCancelConfirmation;
    this.textViewConfirmConfirmation = textViewConfirmConfirmation;
    this.textViewConfirmationDescription = textViewConfirmationDescription;
    this.textViewConfirmationTitle = textViewConfirmationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching is
    // kept out of inflate and done by addView below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a layout lacking one of the
    // required ids fails here with a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // hostLayout is the root itself rather than a child lookup, so a root that is not a
      // RelativeLayout throws ClassCastException before any id is checked.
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

      id = R.id.textViewCancelConfirmation;
      TextView textViewCancelConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelConfirmation == null) {
        break missingId;
      }

      id = R.id.textViewConfirmConfirmation;
      TextView textViewConfirmConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmConfirmation == null) {
        break missingId;
      }

      id = R.id.textViewConfirmationDescription;
      TextView textViewConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.textViewConfirmationTitle;
      TextView textViewConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationTitle == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((RelativeLayout) rootView, hostLayout, options, progressBar,
          textViewCancelConfirmation, textViewConfirmConfirmation, textViewConfirmationDescription,
          textViewConfirmationTitle);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
