/*
 * Binds the five required views of the activity_help layout (app bar, bottom container,
 * callButton, emailButton and back icon) to fields under a RelativeLayout root. inflate loads the
 * layout and calls bind, which either throws a NullPointerException naming the first missing id or
 * builds the binding.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ke.marima.tenant.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottom;

  /**
   * callButton and emailButton are typed as LinearLayout, so only a LinearLayout or a subclass
   * under call_button and email_button is accepted.
   */
  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final LinearLayout emailButton;

  @NonNull
  public final ImageView imageViewBack;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottom, @NonNull LinearLayout callButton,
      @NonNull LinearLayout emailButton, @NonNull ImageView imageViewBack) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.callButton = callButton;
    this.emailButton = emailButton;
    this.imageViewBack = imageViewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The five checks run in this order, so when several views are absent the exception names
      // the earliest, for example bottom before call_button.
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

      id = R.id.call_button;
      LinearLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.email_button;
      LinearLayout emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup succeeds, so a root of another
      // type fails here with ClassCastException.
      return new ActivityHelpBinding((RelativeLayout) rootView, appbar, bottom, callButton,
          emailButton, imageViewBack);
    }
    // getResourceName turns the stored numeric id into a readable name such as
    // ke.marima.tenant:id/email_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
