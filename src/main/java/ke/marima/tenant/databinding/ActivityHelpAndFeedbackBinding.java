/*
 * Binds the views of the activity_help_and_feedback layout to eleven typed fields under a
 * RelativeLayout root. The inflate overloads load the layout and hand its root to bind. bind
 * checks each id in turn and throws a NullPointerException naming the first one that is absent;
 * otherwise it builds the binding through the private constructor, which just stores the
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ke.marima.tenant.R;

/**
 * Holds only view references fixed at construction, so each instance matches one inflated
 * hierarchy; inflating again gives a new instance with new views.
 */
public final class ActivityHelpAndFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ProgressBar contentProgressBar;

  /**
   * dividerBottom is typed as plain View, so any widget under divider_bottom passes. The other
   * fields are cast to their declared types on assignment, so a widget of another class under
   * their ids throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewEmail;

  @NonNull
  public final LinearLayout noContent;

  @NonNull
  public final TextView noContentInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewFeedback;

  private ActivityHelpAndFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottom,
      @NonNull ProgressBar contentProgressBar, @NonNull View dividerBottom,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCall,
      @NonNull ImageView imageViewEmail, @NonNull LinearLayout noContent,
      @NonNull TextView noContentInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewFeedback) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.contentProgressBar = contentProgressBar;
    this.dividerBottom = dividerBottom;
    this.imageViewBack = imageViewBack;
    this.imageViewCall = imageViewCall;
    this.imageViewEmail = imageViewEmail;
    this.noContent = noContent;
    this.noContentInfo = noContentInfo;
    this.recyclerView = recyclerView;
    this.textViewFeedback = textViewFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so bind receives the layout root rather than the parent, which
    // here only supplies layout params. With attachToParent true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_help_and_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order and write id before each search, so after a break id names the
      // first absent view.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content_progress_bar;
      ProgressBar contentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentProgressBar == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewCall;
      ImageView imageViewCall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCall == null) {
        break missingId;
      }

      id = R.id.imageViewEmail;
      ImageView imageViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmail == null) {
        break missingId;
      }

      id = R.id.no_content;
      LinearLayout noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.no_content_info;
      TextView noContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (noContentInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewFeedback;
      TextView textViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedback == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eleven lookups pass.
      return new ActivityHelpAndFeedbackBinding((RelativeLayout) rootView, appbar, bottom,
          contentProgressBar, dividerBottom, imageViewBack, imageViewCall, imageViewEmail,
          noContent, noContentInfo, recyclerView, textViewFeedback);
    }
    // getResourceName gives the full name, for example ke.marima.tenant:id/no_content_info if only
    // that view is missing; this becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
