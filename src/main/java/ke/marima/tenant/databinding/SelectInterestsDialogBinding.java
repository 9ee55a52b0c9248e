/*
 * Holds typed references to the views of the select_interests_dialog layout. The root is a
 * relative layout holding three option cards with a radio button each, a header, an options row, a
 * progress bar, and cancel and confirm texts. inflate produces the tree and passes its root to
 * bind. bind checks each required id in a fixed order and throws on the first one absent, and
 * otherwise builds the binding through the private constructor. getRoot returns the root layout,
 * which is also exposed publicly as hostLayout.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class SelectInterestsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView chooseBoth;

  @NonNull
  public final CardView chooseBuying;

  @NonNull
  public final CardView chooseRenting;

  @NonNull
  public final LinearLayout header;

  /**
   * Not looked up by id: bind casts the root to RelativeLayout for this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButtonBoth;

  @NonNull
  public final RadioButton radioButtonBuying;

  @NonNull
  public final RadioButton radioButtonRenting;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewConfirm;

  private SelectInterestsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView chooseBoth, @NonNull CardView chooseBuying, @NonNull CardView chooseRenting,
      @NonNull LinearLayout header, @NonNull RelativeLayout hostLayout,
      @NonNull LinearLayout options, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioButtonBoth, @NonNull RadioButton radioButtonBuying,
      @NonNull RadioButton radioButtonRenting, @NonNull TextView textViewCancel,
      @NonNull TextView textViewConfirm) {
    this.rootView = rootView;
    this.chooseBoth = chooseBoth;
    this.chooseBuying = chooseBuying;
    this.chooseRenting = chooseRenting;
    this.header = header;
    this.hostLayout = hostLayout;
    this.options = options;
    this.progressBar = progressBar;
    this.radioButtonBoth = radioButtonBoth;
    this.radioButtonBuying = radioButtonBuying;
    this.radioButtonRenting = radioButtonRenting;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectInterestsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters, so the caller must place the root,
    // for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectInterestsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the new root rather than parent. Attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.select_interests_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectInterestsDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Every failed lookup breaks out to the throw after this block. The return inside is reached
    // only when all eleven looked-up views exist.
    missingId: {
      id = R.id.choose_both;
      CardView chooseBoth = ViewBindings.findChildViewById(rootView, id);
      if (chooseBoth == null) {
        break missingId;
      }

      id = R.id.choose_buying;
      CardView chooseBuying = ViewBindings.findChildViewById(rootView, id);
      if (chooseBuying == null) {
        break missingId;
      }

      id = R.id.choose_renting;
      CardView chooseRenting = ViewBindings.findChildViewById(rootView, id);
      if (chooseRenting == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Placed after the header lookup, so a missing choose_* card or header is reported as a
      // missing id before this cast can throw ClassCastException for a non-RelativeLayout root.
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

      id = R.id.radioButtonBoth;
      RadioButton radioButtonBoth = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBoth == null) {
        break missingId;
      }

      id = R.id.radioButtonBuying;
      RadioButton radioButtonBuying = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBuying == null) {
        break missingId;
      }

      id = R.id.radioButtonRenting;
      RadioButton radioButtonRenting = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRenting == null) {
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

      // rootView appears twice, cast once for the private root and once already held in
      // hostLayout.
      return new SelectInterestsDialogBinding((RelativeLayout) rootView, chooseBoth, chooseBuying,
          chooseRenting, header, hostLayout, options, progressBar, radioButtonBoth,
          radioButtonBuying, radioButtonRenting, textViewCancel, textViewConfirm);
    }
    // id still holds the id whose lookup failed. For example, with no radioButtonBuying in the
    // layout, the message ends in id/radioButtonBuying.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
