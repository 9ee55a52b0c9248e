/*
 * Wraps the tenant_info_dialog layout in typed fields, including the age, job and family-member
 * inputs, the edit_tenant_info and no_tenant_info sections, a close icon, header texts, a progress
 * bar and the cancel and confirm options. Both inflate overloads produce the tree and end in bind,
 * which is the only place the private constructor is called. bind checks each required id in turn
 * and builds the binding only when all of them resolve. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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

import com.google.android.material.textfield.TextInputEditText;

import ke.marima.tenant.R;

public final class TenantInfoDialogBinding implements ViewBinding {
  /**
   * Root passed into bind; getRoot hands it back, and hostLayout points to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editTenantInfo;

  @NonNull
  public final TextInputEditText familyMembers;

  @NonNull
  public final LinearLayout header;

  /**
   * Taken from the root itself through a cast instead of a child lookup, so it can never be
   * reported as missing.
   */
  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextInputEditText jobDescription;

  @NonNull
  public final TextInputEditText myAge;

  @NonNull
  public final LinearLayout noTenantInfo;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewNoTenantDescription;

  private TenantInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout editTenantInfo, @NonNull TextInputEditText familyMembers,
      @NonNull LinearLayout header, @NonNull RelativeLayout hostLayout,
      @NonNull ImageView imageViewClose, @NonNull TextInputEditText jobDescription,
      @NonNull TextInputEditText myAge, @NonNull LinearLayout noTenantInfo,
      @NonNull LinearLayout options, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewCancel, @NonNull TextView textViewConfirm,
      @NonNull TextView textViewHeader, @NonNull TextView textViewNoTenantDescription) {
    this.rootView = rootView;
    this.editTenantInfo = editTenantInfo;
    this.familyMembers = familyMembers;
    this.header = header;
    this.hostLayout = hostLayout;
    this.imageViewClose = imageViewClose;
    this.jobDescription = jobDescription;
    this.myAge = myAge;
    this.noTenantInfo = noTenantInfo;
    this.options = options;
    this.progressBar = progressBar;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
    this.textViewHeader = textViewHeader;
    this.textViewNoTenantDescription = textViewNoTenantDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenantInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenantInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind needs;
    // when a parent is given it still supplies layout parameters. Attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.tenant_info_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the no-parent overload passes null with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenantInfoDialogBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its resource id when the block is left.
    int id;
    // Fourteen ids are checked in the order written, and the first null ends the block with id
    // still naming it. For instance, if only noTenantInfo is missing, the seven earlier views are
    // found and discarded, and the exception names R.id.no_tenant_info.
    missingId: {
      // The layout id uses underscores while the field is camel case; the lookup depends only on
      // R.id.edit_tenant_info.
      id = R.id.edit_tenant_info;
      LinearLayout editTenantInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTenantInfo == null) {
        break missingId;
      }

      id = R.id.familyMembers;
      TextInputEditText familyMembers = ViewBindings.findChildViewById(rootView, id);
      if (familyMembers == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Unchecked cast of the root: a root that is not a RelativeLayout throws ClassCastException
      // before imageViewClose is looked up.
      RelativeLayout hostLayout = (RelativeLayout) rootView;

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.jobDescription;
      TextInputEditText jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.myAge;
      TextInputEditText myAge = ViewBindings.findChildViewById(rootView, id);
      if (myAge == null) {
        break missingId;
      }

      // Like edit_tenant_info, this id is in snake case in the layout, while the field name
      // noTenantInfo does not match it literally.
      id = R.id.no_tenant_info;
      LinearLayout noTenantInfo = ViewBindings.findChildViewById(rootView, id);
      if (noTenantInfo == null) {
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

      id = R.id.textViewNoTenantDescription;
      TextView textViewNoTenantDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoTenantDescription == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root is cast once more, giving the
      // same object already stored as hostLayout.
      return new TenantInfoDialogBinding((RelativeLayout) rootView, editTenantInfo, familyMembers,
          header, hostLayout, imageViewClose, jobDescription, myAge, noTenantInfo, options,
          progressBar, textViewCancel, textViewConfirm, textViewHeader, textViewNoTenantDescription);
    }
    // Turns the id left by the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
