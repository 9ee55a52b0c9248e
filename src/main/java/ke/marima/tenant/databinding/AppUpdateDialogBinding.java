/*
 * Gives typed access to the views of the app update dialog: an image, an options row, a progress
 * bar, the version and update message texts, two option buttons and two titled groups of three
 * numbered text lines. inflate builds the layout and passes its root to bind; bind may also be
 * called on an existing tree. bind requires all fifteen child views and fails on the first one it
 * cannot find, in the order they are looked up, so once constructed the binding holds only
 * non-null views.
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

public final class AppUpdateDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; bind casts it to RelativeLayout only when
   * building the instance.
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
  public final TextView textViewAppVersion;

  @NonNull
  public final TextView textViewFixes;

  @NonNull
  public final TextView textViewFixes0;

  @NonNull
  public final TextView textViewFixes1;

  @NonNull
  public final TextView textViewFixes2;

  @NonNull
  public final TextView textViewImprovements;

  @NonNull
  public final TextView textViewImprovements0;

  @NonNull
  public final TextView textViewImprovements1;

  @NonNull
  public final TextView textViewImprovements2;

  @NonNull
  public final TextView textViewOption0;

  @NonNull
  public final TextView textViewOption1;

  @NonNull
  public final TextView textViewUpdateMessage;

  /**
   * Private; the fifteen child views plus the root arrive already checked by bind.
   */
  private AppUpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout options, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewAppVersion, @NonNull TextView textViewFixes,
      @NonNull TextView textViewFixes0, @NonNull TextView textViewFixes1,
      @NonNull TextView textViewFixes2, @NonNull TextView textViewImprovements,
      @NonNull TextView textViewImprovements0, @NonNull TextView textViewImprovements1,
      @NonNull TextView textViewImprovements2, @NonNull TextView textViewOption0,
      @NonNull TextView textViewOption1, @NonNull TextView textViewUpdateMessage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.options = options;
    this.progressBar = progressBar;
    this.textViewAppVersion = textViewAppVersion;
    this.textViewFixes = textViewFixes;
    this.textViewFixes0 = textViewFixes0;
    this.textViewFixes1 = textViewFixes1;
    this.textViewFixes2 = textViewFixes2;
    this.textViewImprovements = textViewImprovements;
    this.textViewImprovements0 = textViewImprovements0;
    this.textViewImprovements1 = textViewImprovements1;
    this.textViewImprovements2 = textViewImprovements2;
    this.textViewOption0 = textViewOption0;
    this.textViewOption1 = textViewOption1;
    this.textViewUpdateMessage = textViewUpdateMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id first, so breaking out leaves id equal to the view that was not
    // found.
    missingId: {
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

      id = R.id.textViewAppVersion;
      TextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      id = R.id.textViewFixes;
      TextView textViewFixes = ViewBindings.findChildViewById(rootView, id);
      if (textViewFixes == null) {
        break missingId;
      }

      // The numbered text views are each required on their own; a layout lacking textViewFixes2
      // fails here even though textViewFixes and textViewFixes0 were found.
      id = R.id.textViewFixes0;
      TextView textViewFixes0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFixes0 == null) {
        break missingId;
      }

      id = R.id.textViewFixes1;
      TextView textViewFixes1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFixes1 == null) {
        break missingId;
      }

      id = R.id.textViewFixes2;
      TextView textViewFixes2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFixes2 == null) {
        break missingId;
      }

      id = R.id.textViewImprovements;
      TextView textViewImprovements = ViewBindings.findChildViewById(rootView, id);
      if (textViewImprovements == null) {
        break missingId;
      }

      id = R.id.textViewImprovements0;
      TextView textViewImprovements0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewImprovements0 == null) {
        break missingId;
      }

      id = R.id.textViewImprovements1;
      TextView textViewImprovements1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewImprovements1 == null) {
        break missingId;
      }

      id = R.id.textViewImprovements2;
      TextView textViewImprovements2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewImprovements2 == null) {
        break missingId;
      }

      // Both option views are required; if textViewOption0 and textViewOption1 are both absent,
      // only textViewOption0 is reported.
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

      id = R.id.textViewUpdateMessage;
      TextView textViewUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdateMessage == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a RelativeLayout shows
      // up as ClassCastException here rather than as the missing-view error.
      return new AppUpdateDialogBinding((RelativeLayout) rootView, imageView, options, progressBar,
          textViewAppVersion, textViewFixes, textViewFixes0, textViewFixes1, textViewFixes2,
          textViewImprovements, textViewImprovements0, textViewImprovements1, textViewImprovements2,
          textViewOption0, textViewOption1, textViewUpdateMessage);
    }
    // Reached only via a break; the resource name of the saved id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
