/*
 * Wraps the unit_menu_dialog layout in a holder of seventeen typed child views plus the root. Both
 * inflate overloads build the tree and pass its root to bind. Bind looks up every child by id in a
 * fixed order and stops at the first one missing, throwing an exception that names it; otherwise
 * it constructs the holder. Several ids are snake_case and land in camelCase fields, such as
 * add_to_wishlist in addToWishlist. The fields are final, so a caller reads them straight after
 * bind returns.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class UnitMenuDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind's cast is what guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addToWishlist;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout callManager;

  /**
   * The only ScrollView here; if the layout uses another widget class for content_holder, bind
   * fails with ClassCastException at that lookup rather than returning null.
   */
  @NonNull
  public final ScrollView contentHolder;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout mailManager;

  /**
   * A RelativeLayout found by its own id under the root, held separately from rootView although
   * both have the same class.
   */
  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final LinearLayout menuItems;

  @NonNull
  public final LinearLayout navigateToUnit;

  @NonNull
  public final LinearLayout reportFraud;

  @NonNull
  public final LinearLayout shareProperty;

  @NonNull
  public final LinearLayout smsManager;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewSendEnquiry;

  @NonNull
  public final TextView textViewUnitName;

  @NonNull
  public final LinearLayout whatsappManager;

  /**
   * Private, so instances come only from bind, after each of the seventeen lookups returned a
   * view.
   */
  private UnitMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addToWishlist, @NonNull LinearLayout bottom,
      @NonNull LinearLayout callManager, @NonNull ScrollView contentHolder,
      @NonNull LinearLayout header, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout mailManager, @NonNull RelativeLayout mainHolder,
      @NonNull LinearLayout menuItems, @NonNull LinearLayout navigateToUnit,
      @NonNull LinearLayout reportFraud, @NonNull LinearLayout shareProperty,
      @NonNull LinearLayout smsManager, @NonNull TextView textViewClose,
      @NonNull TextView textViewSendEnquiry, @NonNull TextView textViewUnitName,
      @NonNull LinearLayout whatsappManager) {
    this.rootView = rootView;
    this.addToWishlist = addToWishlist;
    this.bottom = bottom;
    this.callManager = callManager;
    this.contentHolder = contentHolder;
    this.header = header;
    this.imageViewClose = imageViewClose;
    this.mailManager = mailManager;
    this.mainHolder = mainHolder;
    this.menuItems = menuItems;
    this.navigateToUnit = navigateToUnit;
    this.reportFraud = reportFraud;
    this.shareProperty = shareProperty;
    this.smsManager = smsManager;
    this.textViewClose = textViewClose;
    this.textViewSendEnquiry = textViewSendEnquiry;
    this.textViewUnitName = textViewUnitName;
    this.whatsappManager = whatsappManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, so callers get the RelativeLayout type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static UnitMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build the root's layout params from it without
    // attaching; attachment, if wanted, is the explicit addView below.
    View root = inflater.inflate(R.layout.unit_menu_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, so callers asking to attach
      // must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitMenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: add_to_wishlist is
      // checked first and whatsapp_manager last.
      id = R.id.add_to_wishlist;
      LinearLayout addToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlist == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.call_manager;
      LinearLayout callManager = ViewBindings.findChildViewById(rootView, id);
      if (callManager == null) {
        break missingId;
      }

      id = R.id.content_holder;
      ScrollView contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.mail_manager;
      LinearLayout mailManager = ViewBindings.findChildViewById(rootView, id);
      if (mailManager == null) {
        break missingId;
      }

      id = R.id.main_holder;
      RelativeLayout mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
        break missingId;
      }

      id = R.id.menu_items;
      LinearLayout menuItems = ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }

      id = R.id.navigate_to_unit;
      LinearLayout navigateToUnit = ViewBindings.findChildViewById(rootView, id);
      if (navigateToUnit == null) {
        break missingId;
      }

      id = R.id.report_fraud;
      LinearLayout reportFraud = ViewBindings.findChildViewById(rootView, id);
      if (reportFraud == null) {
        break missingId;
      }

      id = R.id.share_property;
      LinearLayout shareProperty = ViewBindings.findChildViewById(rootView, id);
      if (shareProperty == null) {
        break missingId;
      }

      id = R.id.sms_manager;
      LinearLayout smsManager = ViewBindings.findChildViewById(rootView, id);
      if (smsManager == null) {
        break missingId;
      }

      id = R.id.textViewClose;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textViewSendEnquiry;
      TextView textViewSendEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendEnquiry == null) {
        break missingId;
      }

      id = R.id.textViewUnitName;
      TextView textViewUnitName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitName == null) {
        break missingId;
      }

      id = R.id.whatsapp_manager;
      LinearLayout whatsappManager = ViewBindings.findChildViewById(rootView, id);
      if (whatsappManager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout,
      // even when all children were found.
      return new UnitMenuDialogBinding((RelativeLayout) rootView, addToWishlist, bottom,
          callManager, contentHolder, header, imageViewClose, mailManager, mainHolder, menuItems,
          navigateToUnit, reportFraud, shareProperty, smsManager, textViewClose, textViewSendEnquiry,
          textViewUnitName, whatsappManager);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the exception text
    // names the view, for example one ending in id/whatsapp_manager if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
