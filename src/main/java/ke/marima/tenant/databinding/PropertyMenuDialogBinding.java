/*
 * Binds the property_menu_dialog layout without data binding: bind finds sixteen required views
 * beneath a RelativeLayout root and returns an immutable holder. Both inflate overloads inflate
 * the layout and then delegate to bind. Lookups go in a fixed order, and the first id that is not
 * found ends the search and is reported by its resource name in a NullPointerException, so a
 * partly built binding is never returned.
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

public final class PropertyMenuDialogBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout callManager;

  @NonNull
  public final ScrollView contentHolder;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout mailManager;

  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final LinearLayout menuItems;

  @NonNull
  public final LinearLayout navigateToProperty;

  @NonNull
  public final LinearLayout reportFraud;

  @NonNull
  public final LinearLayout shareProperty;

  @NonNull
  public final LinearLayout smsManager;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewPropertyName;

  @NonNull
  public final TextView textViewSendEnquiry;

  @NonNull
  public final LinearLayout whatsappManager;

  /**
   * Private, so instances are built only by bind, after every lookup has succeeded.
   */
  private PropertyMenuDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull LinearLayout callManager, @NonNull ScrollView contentHolder,
      @NonNull LinearLayout header, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout mailManager, @NonNull RelativeLayout mainHolder,
      @NonNull LinearLayout menuItems, @NonNull LinearLayout navigateToProperty,
      @NonNull LinearLayout reportFraud, @NonNull LinearLayout shareProperty,
      @NonNull LinearLayout smsManager, @NonNull TextView textViewClose,
      @NonNull TextView textViewPropertyName, @NonNull TextView textViewSendEnquiry,
      @NonNull LinearLayout whatsappManager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.callManager = callManager;
    this.contentHolder = contentHolder;
    this.header = header;
    this.imageViewClose = imageViewClose;
    this.mailManager = mailManager;
    this.mainHolder = mainHolder;
    this.menuItems = menuItems;
    this.navigateToProperty = navigateToProperty;
    this.reportFraud = reportFraud;
    this.shareProperty = shareProperty;
    this.smsManager = smsManager;
    this.textViewClose = textViewClose;
    this.textViewPropertyName = textViewPropertyName;
    this.textViewSendEnquiry = textViewSendEnquiry;
    this.whatsappManager = whatsappManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters, then adds the view
    // explicitly; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.property_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyMenuDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so the error path after the labelled block can
    // name the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the root's descendants rather than the root itself, so every
      // one of these ids must belong to a view inside the root.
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
      // Found as a descendant, so mainHolder is a different RelativeLayout from the root.
      RelativeLayout mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
        break missingId;
      }

      id = R.id.menu_items;
      LinearLayout menuItems = ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }

      id = R.id.navigate_to_property;
      LinearLayout navigateToProperty = ViewBindings.findChildViewById(rootView, id);
      if (navigateToProperty == null) {
        break missingId;
      }

      // For example, if every view up to navigateToProperty is found but report_fraud is absent,
      // the block is left with id equal to R.id.report_fraud, and the message names that resource.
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

      // textViewClose and imageViewClose are looked up separately, so both must be present even if
      // a caller uses only one.
      id = R.id.textViewClose;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textViewPropertyName;
      TextView textViewPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyName == null) {
        break missingId;
      }

      id = R.id.textViewSendEnquiry;
      TextView textViewSendEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendEnquiry == null) {
        break missingId;
      }

      // This is the last lookup; the order of these checks decides which id is reported when
      // several are missing.
      id = R.id.whatsapp_manager;
      LinearLayout whatsappManager = ViewBindings.findChildViewById(rootView, id);
      if (whatsappManager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new PropertyMenuDialogBinding((RelativeLayout) rootView, bottom, callManager,
          contentHolder, header, imageViewClose, mailManager, mainHolder, menuItems,
          navigateToProperty, reportFraud, shareProperty, smsManager, textViewClose,
          textViewPropertyName, textViewSendEnquiry, whatsappManager);
    }
    // Reached only through a break; getResourceName turns the missing id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
