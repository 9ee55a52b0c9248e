/*
 * Binds the activity_ticket layout to a RelativeLayout root and its back image. Callers inflate
 * through either inflate method or call bind on an existing root. bind looks up the back image by
 * id, and a missing view makes it throw with that view's resource name.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class ActivityTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Reached only from bind, once the lookup has returned a non-null view.
   */
  private ActivityTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBack) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is returned because attachToRoot is false, and it is
    // attached afterwards only on request.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The block holds a single lookup, so a break here always means imageViewBack is absent.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // A root of any other type than RelativeLayout makes this cast throw ClassCastException.
      return new ActivityTicketBinding((RelativeLayout) rootView, imageViewBack);
    }
    // The id is converted to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
