/*
 * Binds the views of the invoices-and-receipts layout, which holds two parallel sets of controls
 * numbered 0 and 1. Each set has a search bar with a text field and a cancel icon, a list, an
 * empty-state container, and a navigation button with a divider and selected and unselected icons.
 * An instance comes from inflate, which inflates the layout and hands its root to bind, or from
 * bind on an existing root. bind looks up all 26 child views by id in a fixed order. It either
 * builds the binding with all of them or throws on the first one missing, so no field of a
 * returned instance is null.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ke.marima.tenant.R;

/**
 * Implements ViewBinding, so its root is reachable through getRoot in the same way as for any
 * other binding.
 */
public final class ActivityInvoicesAndReceiptsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * editTextSearch0 and editTextSearch1 pair with imageViewCancelSearch0 and
   * imageViewCancelSearch1 and with searchBar0 and searchBar1 by their trailing digit. No code
   * here ties them together beyond that naming.
   */
  @NonNull
  public final EditText editTextSearch0;

  @NonNull
  public final EditText editTextSearch1;

  /**
   * Bound from the resource id fab_request_invoice. Ids written with underscores become camel-case
   * fields, while ids such as imageViewBack keep their spelling.
   */
  @NonNull
  public final CardView fabRequestInvoice;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCancelSearch0;

  @NonNull
  public final ImageView imageViewCancelSearch1;

  @NonNull
  public final ImageView imageViewFabInvoice;

  /**
   * Each navigation button has two separate icon views, one per selection state, rather than one
   * view whose image changes. Both views of a pair are bound, so callers can show one and hide the
   * other.
   */
  @NonNull
  public final ImageView imageViewNav0Selected;

  @NonNull
  public final ImageView imageViewNav0Unselected;

  @NonNull
  public final ImageView imageViewNav1Selected;

  @NonNull
  public final ImageView imageViewNav1Unselected;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout nav0Button;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View nav0Divider;

  @NonNull
  public final LinearLayout nav1Button;

  @NonNull
  public final View nav1Divider;

  @NonNull
  public final LinearLayout navigation;

  /**
   * noData0 goes with recyclerView0 and noData1 with recyclerView1. The digit is the only link
   * between a list and its empty-state container.
   */
  @NonNull
  public final LinearLayout noData0;

  @NonNull
  public final LinearLayout noData1;

  @NonNull
  public final RecyclerView recyclerView0;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final LinearLayout searchBar0;

  @NonNull
  public final LinearLayout searchBar1;

  @NonNull
  public final TextView textViewFabInvoice;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Private, so the only way to build an instance is through bind, which passes no nulls. With 27
   * parameters, many of them adjacent and of the same type (such as the four navigation
   * ImageViews), the order here and in the call in bind must stay in step, because a swap would
   * compile and silently bind the wrong view.
   */
  private ActivityInvoicesAndReceiptsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText editTextSearch0,
      @NonNull EditText editTextSearch1, @NonNull CardView fabRequestInvoice,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCancelSearch0,
      @NonNull ImageView imageViewCancelSearch1, @NonNull ImageView imageViewFabInvoice,
      @NonNull ImageView imageViewNav0Selected, @NonNull ImageView imageViewNav0Unselected,
      @NonNull ImageView imageViewNav1Selected, @NonNull ImageView imageViewNav1Unselected,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout nav0Button,
      @NonNull View nav0Divider, @NonNull LinearLayout nav1Button, @NonNull View nav1Divider,
      @NonNull LinearLayout navigation, @NonNull LinearLayout noData0,
      @NonNull LinearLayout noData1, @NonNull RecyclerView recyclerView0,
      @NonNull RecyclerView recyclerView1, @NonNull LinearLayout searchBar0,
      @NonNull LinearLayout searchBar1, @NonNull TextView textViewFabInvoice,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editTextSearch0 = editTextSearch0;
    this.editTextSearch1 = editTextSearch1;
    this.fabRequestInvoice = fabRequestInvoice;
    this.imageViewBack = imageViewBack;
    this.imageViewCancelSearch0 = imageViewCancelSearch0;
    this.imageViewCancelSearch1 = imageViewCancelSearch1;
    this.imageViewFabInvoice = imageViewFabInvoice;
    this.imageViewNav0Selected = imageViewNav0Selected;
    this.imageViewNav0Unselected = imageViewNav0Unselected;
    this.imageViewNav1Selected = imageViewNav1Selected;
    this.imageViewNav1Unselected = imageViewNav1Unselected;
    this.loadingProgressBar = loadingProgressBar;
    this.nav0Button = nav0Button;
    this.nav0Divider = nav0Divider;
    this.nav1Button = nav1Button;
    this.nav1Divider = nav1Divider;
    this.navigation = navigation;
    this.noData0 = noData0;
    this.noData1 = noData1;
    this.recyclerView0 = recyclerView0;
    this.recyclerView1 = recyclerView1;
    this.searchBar0 = searchBar0;
    this.searchBar1 = searchBar1;
    this.textViewFabInvoice = textViewFabInvoice;
    this.textViewHeader = textViewHeader;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityInvoicesAndReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicesAndReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the
    // layout root itself rather than the parent. The parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_invoices_and_receipts, parent, false);
    // Attaching is done here by hand. With attachToParent true, parent must be non-null, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search the same tree in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicesAndReceiptsBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that the error path after a break can still read the
    // id of the lookup that failed.
    int id;
    // Every null result breaks out of this block, skipping the return. Reaching the end of the
    // block therefore means all 26 views were found.
    missingId: {
      // Assigning id before each lookup is what lets the error message name the missing view.
      // Lookups run in this order, so only the first absent view is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editTextSearch0;
      EditText editTextSearch0 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch0 == null) {
        break missingId;
      }

      id = R.id.editTextSearch1;
      EditText editTextSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch1 == null) {
        break missingId;
      }

      // If this lookup returns null, id still holds R.id.fab_request_invoice when the block is
      // left, and the message ends with id/fab_request_invoice, the resource name rather than the
      // field name fabRequestInvoice.
      id = R.id.fab_request_invoice;
      CardView fabRequestInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabRequestInvoice == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch0;
      ImageView imageViewCancelSearch0 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch0 == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch1;
      ImageView imageViewCancelSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch1 == null) {
        break missingId;
      }

      id = R.id.imageViewFabInvoice;
      ImageView imageViewFabInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFabInvoice == null) {
        break missingId;
      }

      id = R.id.imageViewNav0Selected;
      ImageView imageViewNav0Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNav0Selected == null) {
        break missingId;
      }

      id = R.id.imageViewNav0Unselected;
      ImageView imageViewNav0Unselected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNav0Unselected == null) {
        break missingId;
      }

      id = R.id.imageViewNav1Selected;
      ImageView imageViewNav1Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNav1Selected == null) {
        break missingId;
      }

      id = R.id.imageViewNav1Unselected;
      ImageView imageViewNav1Unselected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNav1Unselected == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nav_0_button;
      LinearLayout nav0Button = ViewBindings.findChildViewById(rootView, id);
      if (nav0Button == null) {
        break missingId;
      }

      id = R.id.nav_0_divider;
      View nav0Divider = ViewBindings.findChildViewById(rootView, id);
      if (nav0Divider == null) {
        break missingId;
      }

      id = R.id.nav_1_button;
      LinearLayout nav1Button = ViewBindings.findChildViewById(rootView, id);
      if (nav1Button == null) {
        break missingId;
      }

      id = R.id.nav_1_divider;
      View nav1Divider = ViewBindings.findChildViewById(rootView, id);
      if (nav1Divider == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.no_data_0;
      LinearLayout noData0 = ViewBindings.findChildViewById(rootView, id);
      if (noData0 == null) {
        break missingId;
      }

      id = R.id.no_data_1;
      LinearLayout noData1 = ViewBindings.findChildViewById(rootView, id);
      if (noData1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_0;
      RecyclerView recyclerView0 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView0 == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.search_bar_0;
      LinearLayout searchBar0 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar0 == null) {
        break missingId;
      }

      id = R.id.search_bar_1;
      LinearLayout searchBar1 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar1 == null) {
        break missingId;
      }

      id = R.id.textViewFabInvoice;
      TextView textViewFabInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textViewFabInvoice == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Another root type fails here
      // with ClassCastException, after all lookups have already succeeded.
      return new ActivityInvoicesAndReceiptsBinding((RelativeLayout) rootView, appbar,
          editTextSearch0, editTextSearch1, fabRequestInvoice, imageViewBack, imageViewCancelSearch0,
          imageViewCancelSearch1, imageViewFabInvoice, imageViewNav0Selected,
          imageViewNav0Unselected, imageViewNav1Selected, imageViewNav1Unselected,
          loadingProgressBar, nav0Button, nav0Divider, nav1Button, nav1Divider, navigation,
          noData0, noData1, recyclerView0, recyclerView1, searchBar0, searchBar1,
          textViewFabInvoice, textViewHeader);
    }
    // Converts the failing numeric id into its full resource name for the message, so a maintainer
    // can find the missing view in the layout by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
