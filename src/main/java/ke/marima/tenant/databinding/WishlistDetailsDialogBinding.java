/*
 * Holds typed references to the views of the wishlist details dialog layout: a RelativeLayout
 * root, two images, an options LinearLayout, a progress bar and five text views. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up every child view once before construction,
 * so each public field is set to a found view for the life of the binding.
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

public final class WishlistDetailsDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the RelativeLayout that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewWishlistImage;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewPropertyUnit;

  @NonNull
  public final TextView textViewRegionLocality;

  @NonNull
  public final TextView textViewRentalClassification;

  @NonNull
  public final TextView textViewViewUnit;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private WishlistDetailsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewDelete, @NonNull ImageView imageViewWishlistImage,
      @NonNull LinearLayout options, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewClose, @NonNull TextView textViewPropertyUnit,
      @NonNull TextView textViewRegionLocality, @NonNull TextView textViewRentalClassification,
      @NonNull TextView textViewViewUnit) {
    this.rootView = rootView;
    this.imageViewDelete = imageViewDelete;
    this.imageViewWishlistImage = imageViewWishlistImage;
    this.options = options;
    this.progressBar = progressBar;
    this.textViewClose = textViewClose;
    this.textViewPropertyUnit = textViewPropertyUnit;
    this.textViewRegionLocality = textViewRegionLocality;
    this.textViewRentalClassification = textViewRentalClassification;
    this.textViewViewUnit = textViewViewUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout's own root, not parent. Attaching is done separately by addView
    // below.
    View root = inflater.inflate(R.layout.wishlist_details_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this line, so a null parent works whenever attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistDetailsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that failed. For
    // example, if the progress bar is absent, the first three lookups succeed and id is left at
    // R.id.progressBar.
    missingId: {
      id = R.id.imageViewDelete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageViewWishlistImage;
      ImageView imageViewWishlistImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWishlistImage == null) {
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

      id = R.id.textViewClose;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textViewPropertyUnit;
      TextView textViewPropertyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyUnit == null) {
        break missingId;
      }

      id = R.id.textViewRegionLocality;
      TextView textViewRegionLocality = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegionLocality == null) {
        break missingId;
      }

      id = R.id.textViewRentalClassification;
      TextView textViewRentalClassification = ViewBindings.findChildViewById(rootView, id);
      if (textViewRentalClassification == null) {
        break missingId;
      }

      id = R.id.textViewViewUnit;
      TextView textViewViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new WishlistDetailsDialogBinding((RelativeLayout) rootView, imageViewDelete,
          imageViewWishlistImage, options, progressBar, textViewClose, textViewPropertyUnit,
          textViewRegionLocality, textViewRentalClassification, textViewViewUnit);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
