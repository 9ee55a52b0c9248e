/*
 * Binds the authentication dialog layout, exposing its agreement checkbox, two text inputs with
 * their layouts, option buttons, progress bar and links for terms and privacy. inflate creates the
 * view tree and delegates to bind; bind can also wrap a tree the caller created. bind resolves
 * fourteen required children in a fixed order, takes the root itself as hostLayout, and throws on
 * the first missing view, so each field of a built instance is non-null.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ke.marima.tenant.R;

public final class AuthDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputEditText editTextVerifyCode;

  /**
   * Same object as rootView, obtained by casting the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout hostLayout;

  /**
   * Field names drop the underscores of the resource ids, so input_0 and input_1 appear here as
   * input0 and input1.
   */
  @NonNull
  public final TextInputLayout input0;

  @NonNull
  public final TextInputLayout input1;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout termsAndConditions;

  @NonNull
  public final TextView textViewOption0;

  @NonNull
  public final TextView textViewOption1;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewTermsoFService;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private AuthDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBoxAgree,
      @NonNull TextView description, @NonNull TextInputEditText editText,
      @NonNull TextInputEditText editTextVerifyCode, @NonNull RelativeLayout hostLayout,
      @NonNull TextInputLayout input0, @NonNull TextInputLayout input1,
      @NonNull LinearLayout options, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout termsAndConditions, @NonNull TextView textViewOption0,
      @NonNull TextView textViewOption1, @NonNull TextView textViewPrivacyPolicy,
      @NonNull TextView textViewTermsoFService) {
    this.rootView = rootView;
    this.checkBoxAgree = checkBoxAgree;
    this.description = description;
    this.editText = editText;
    this.editTextVerifyCode = editTextVerifyCode;
    this.hostLayout = hostLayout;
    this.input0 = input0;
    this.input1 = input1;
    this.options = options;
    this.progressBar = progressBar;
    this.termsAndConditions = termsAndConditions;
    this.textViewOption0 = textViewOption0;
    this.textViewOption1 = textViewOption1;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTermsoFService = textViewTermsoFService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, which the
    // code after the block reports.
    missingId: {
      id = R.id.checkBoxAgree;
      CheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextVerifyCode;
      TextInputEditText editTextVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerifyCode == null) {
        break missingId;
      }

      // The cast comes after four lookups: if checkBoxAgree is absent the missing-view error wins,
      // but with those four present a root that is not a RelativeLayout throws ClassCastException
      // before input_0 is checked.
      RelativeLayout hostLayout = (RelativeLayout) rootView;

      id = R.id.input_0;
      TextInputLayout input0 = ViewBindings.findChildViewById(rootView, id);
      if (input0 == null) {
        break missingId;
      }

      id = R.id.input_1;
      TextInputLayout input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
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

      // The error text uses the resource name, terms_and_conditions, not the field name
      // termsAndConditions.
      id = R.id.terms_and_conditions;
      LinearLayout termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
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

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewTermsoFService;
      TextView textViewTermsoFService = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsoFService == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored as hostLayout.
      return new AuthDialogBinding((RelativeLayout) rootView, checkBoxAgree, description, editText,
          editTextVerifyCode, hostLayout, input0, input1, options, progressBar, termsAndConditions,
          textViewOption0, textViewOption1, textViewPrivacyPolicy, textViewTermsoFService);
    }
    // Only a break reaches this point; getResourceName makes the failing id readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
