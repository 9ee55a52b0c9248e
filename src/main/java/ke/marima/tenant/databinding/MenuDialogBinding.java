/*
 * Binds the menu_dialog layout by resolving twenty-six child views into typed final fields. The
 * layout can be inflated through either inflate overload, both ending in bind, or an already
 * inflated root can be handed to bind directly. bind searches for the ids one by one in the order
 * the fields are declared and stops at the first absent one, throwing an exception that carries
 * its resource name. The constructor runs only after every lookup has succeeded, so no field of a
 * returned binding is null. Unlike the other bindings, no field is the root itself; the root is
 * reachable only through getRoot.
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

public final class MenuDialogBinding implements ViewBinding {
  /**
   * The LinearLayout at the root of the inflated layout, kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Of the twenty-six bound views, twenty-one are LinearLayouts; the other five are a ScrollView,
   * an ImageView, a RelativeLayout and two TextViews.
   */
  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ScrollView contentHolder;

  @NonNull
  public final LinearLayout deleteAccount;

  @NonNull
  public final LinearLayout editAccount;

  @NonNull
  public final LinearLayout enquiries;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout helpAndFeedback;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout interests;

  @NonNull
  public final LinearLayout invoices;

  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final LinearLayout maintenanceRequests;

  @NonNull
  public final LinearLayout marimaCare;

  @NonNull
  public final LinearLayout menuItems;

  @NonNull
  public final LinearLayout notices;

  @NonNull
  public final LinearLayout otherApplications;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout receipts;

  @NonNull
  public final LinearLayout shareWithFriends;

  @NonNull
  public final LinearLayout tenancy;

  @NonNull
  public final LinearLayout termsOfService;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewLogOut;

  @NonNull
  public final LinearLayout tickets;

  @NonNull
  public final LinearLayout wishlist;

  /**
   * Private: bind is the only caller, and it passes the views in the same order as the fields.
   */
  private MenuDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull LinearLayout bottom, @NonNull ScrollView contentHolder,
      @NonNull LinearLayout deleteAccount, @NonNull LinearLayout editAccount,
      @NonNull LinearLayout enquiries, @NonNull LinearLayout header,
      @NonNull LinearLayout helpAndFeedback, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout interests, @NonNull LinearLayout invoices,
      @NonNull RelativeLayout mainHolder, @NonNull LinearLayout maintenanceRequests,
      @NonNull LinearLayout marimaCare, @NonNull LinearLayout menuItems,
      @NonNull LinearLayout notices, @NonNull LinearLayout otherApplications,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout receipts,
      @NonNull LinearLayout shareWithFriends, @NonNull LinearLayout tenancy,
      @NonNull LinearLayout termsOfService, @NonNull TextView textViewClose,
      @NonNull TextView textViewLogOut, @NonNull LinearLayout tickets,
      @NonNull LinearLayout wishlist) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.bottom = bottom;
    this.contentHolder = contentHolder;
    this.deleteAccount = deleteAccount;
    this.editAccount = editAccount;
    this.enquiries = enquiries;
    this.header = header;
    this.helpAndFeedback = helpAndFeedback;
    this.imageViewClose = imageViewClose;
    this.interests = interests;
    this.invoices = invoices;
    this.mainHolder = mainHolder;
    this.maintenanceRequests = maintenanceRequests;
    this.marimaCare = marimaCare;
    this.menuItems = menuItems;
    this.notices = notices;
    this.otherApplications = otherApplications;
    this.privacyPolicy = privacyPolicy;
    this.receipts = receipts;
    this.shareWithFriends = shareWithFriends;
    this.tenancy = tenancy;
    this.termsOfService = termsOfService;
    this.textViewClose = textViewClose;
    this.textViewLogOut = textViewLogOut;
    this.tickets = tickets;
    this.wishlist = wishlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, after it was cast when the binding was
    // built.
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while the false flag makes inflate return the layout root
    // so that bind gets the right view. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so after a break id always names the
    // first absent view. With about_us and wishlist both missing, only about_us is reported,
    // because the block stops at the first null.
    missingId: {
      // The ids use snake_case resource names, but the fields use camelCase; the mapping is fixed
      // here, so renaming an id in the layout means changing the matching line.
      id = R.id.about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type decides the cast; a view of another
      // class under this id throws ClassCastException on assignment rather than returning null.
      id = R.id.content_holder;
      ScrollView contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.delete_account;
      LinearLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.edit_account;
      LinearLayout editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.enquiries;
      LinearLayout enquiries = ViewBindings.findChildViewById(rootView, id);
      if (enquiries == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help_and_feedback;
      LinearLayout helpAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (helpAndFeedback == null) {
        break missingId;
      }

      // Like the other lookups, a missing imageViewClose stops the search at this point, and the
      // ids after it are not checked.
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.interests;
      LinearLayout interests = ViewBindings.findChildViewById(rootView, id);
      if (interests == null) {
        break missingId;
      }

      id = R.id.invoices;
      LinearLayout invoices = ViewBindings.findChildViewById(rootView, id);
      if (invoices == null) {
        break missingId;
      }

      // The same typed-cast rule holds here: the view under main_holder must be a RelativeLayout,
      // or assignment throws ClassCastException.
      id = R.id.main_holder;
      RelativeLayout mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
        break missingId;
      }

      id = R.id.maintenance_requests;
      LinearLayout maintenanceRequests = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceRequests == null) {
        break missingId;
      }

      id = R.id.marima_care;
      LinearLayout marimaCare = ViewBindings.findChildViewById(rootView, id);
      if (marimaCare == null) {
        break missingId;
      }

      id = R.id.menu_items;
      LinearLayout menuItems = ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }

      id = R.id.notices;
      LinearLayout notices = ViewBindings.findChildViewById(rootView, id);
      if (notices == null) {
        break missingId;
      }

      id = R.id.other_applications;
      LinearLayout otherApplications = ViewBindings.findChildViewById(rootView, id);
      if (otherApplications == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.receipts;
      LinearLayout receipts = ViewBindings.findChildViewById(rootView, id);
      if (receipts == null) {
        break missingId;
      }

      id = R.id.share_with_friends;
      LinearLayout shareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareWithFriends == null) {
        break missingId;
      }

      id = R.id.tenancy;
      LinearLayout tenancy = ViewBindings.findChildViewById(rootView, id);
      if (tenancy == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      LinearLayout termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      // textViewClose and textViewLogOut are the only TextViews in this binding; both are still
      // required, like every other view.
      id = R.id.textViewClose;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textViewLogOut;
      TextView textViewLogOut = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogOut == null) {
        break missingId;
      }

      id = R.id.tickets;
      LinearLayout tickets = ViewBindings.findChildViewById(rootView, id);
      if (tickets == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all twenty-six ids were found.
      id = R.id.wishlist;
      LinearLayout wishlist = ViewBindings.findChildViewById(rootView, id);
      if (wishlist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded, so a
      // root of another type fails with ClassCastException only once all ids were present.
      return new MenuDialogBinding((LinearLayout) rootView, aboutUs, bottom, contentHolder,
          deleteAccount, editAccount, enquiries, header, helpAndFeedback, imageViewClose, interests,
          invoices, mainHolder, maintenanceRequests, marimaCare, menuItems, notices,
          otherApplications, privacyPolicy, receipts, shareWithFriends, tenancy, termsOfService,
          textViewClose, textViewLogOut, tickets, wishlist);
    }
    // getResourceName gives the package:type/name form of the first absent id, so the exception
    // points straight at the view that was missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
