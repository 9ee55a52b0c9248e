/*
 * Gives typed access to the six views the code expects in the activity_unauthorized_access layout.
 * Both inflate overloads inflate the layout detached, attach it by hand only when asked, and then
 * pass it to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first id it cannot find. An object is built only when all six views are present under a
 * RelativeLayout root.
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

/**
 * Every field is final and set once by the private constructor, so the views held never change.
 */
public final class ActivityUnauthorizedAccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewLogOut;

  @NonNull
  public final TextView textViewTryAgain;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityUnauthorizedAccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imageViewBack, @NonNull LinearLayout options,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewLogOut,
      @NonNull TextView textViewTryAgain) {
    this.rootView = rootView;
    this.header = header;
    this.imageViewBack = imageViewBack;
    this.options = options;
    this.progressBar = progressBar;
    this.textViewLogOut = textViewLogOut;
    this.textViewTryAgain = textViewTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent layout parameters.
   */
  @NonNull
  public static ActivityUnauthorizedAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnauthorizedAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this step, so the return value is the inflated root and not the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_unauthorized_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order: header, imageViewBack, options, progressBar, textViewLogOut,
   * textViewTryAgain. The first one not found decides the error message.
   */
  @NonNull
  public static ActivityUnauthorizedAccessBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.header;
      // The generic lookup casts its result to LinearLayout. A view with this id but another type
      // throws a ClassCastException rather than reporting a missing id.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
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

      id = R.id.textViewLogOut;
      TextView textViewLogOut = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogOut == null) {
        break missingId;
      }

      id = R.id.textViewTryAgain;
      TextView textViewTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (textViewTryAgain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new ActivityUnauthorizedAccessBinding((RelativeLayout) rootView, header, imageViewBack,
          options, progressBar, textViewLogOut, textViewTryAgain);
    }
    // Example: if only textViewLogOut is missing, id is left at R.id.textViewLogOut, and the
    // message ends with that id's full name in package:id/textViewLogOut form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
