/*
 * Binds the views of one wishlist item card: an image and three text views inside a CardView root.
 * The root is exposed twice, through getRoot and through the wishlist field. As with the dialog
 * binding, both inflate methods end in bind, which checks each child before building the instance.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class WishlistItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewWishlistImage;

  @NonNull
  public final TextView textViewPropertyUnit;

  @NonNull
  public final TextView textViewRegionLocality;

  @NonNull
  public final TextView textViewRentalClassification;

  /**
   * Same object as the root view, not a child; bind never searches for it.
   */
  @NonNull
  public final CardView wishlist;

  private WishlistItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewWishlistImage, @NonNull TextView textViewPropertyUnit,
      @NonNull TextView textViewRegionLocality, @NonNull TextView textViewRentalClassification,
      @NonNull CardView wishlist) {
    this.rootView = rootView;
    this.imageViewWishlistImage = imageViewWishlistImage;
    this.textViewPropertyUnit = textViewPropertyUnit;
    this.textViewRegionLocality = textViewRegionLocality;
    this.textViewRentalClassification = textViewRentalClassification;
    this.wishlist = wishlist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params and the
    // returned view is the card itself.
    View root = inflater.inflate(R.layout.wishlist_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, the only case where parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Four children are searched in order; the first null leaves id at that view's id and jumps
    // past the return.
    missingId: {
      id = R.id.imageViewWishlistImage;
      ImageView imageViewWishlistImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWishlistImage == null) {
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

      // The root is the wishlist card itself, so it needs no lookup and can never cause the
      // missing-view break; if rootView is not a CardView this cast throws ClassCastException
      // instead.
      CardView wishlist = (CardView) rootView;

      return new WishlistItemBinding((CardView) rootView, imageViewWishlistImage,
          textViewPropertyUnit, textViewRegionLocality, textViewRentalClassification, wishlist);
    }
    // Builds the message from the resource name of whichever of the four ids was last set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
