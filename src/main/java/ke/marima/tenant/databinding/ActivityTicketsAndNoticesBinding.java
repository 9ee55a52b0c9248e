/*
 * Gives typed, non-null access to every view the code expects in the activity_tickets_and_notices
 * layout. A caller can use either inflate overload, which inflates the layout and passes it to
 * bind, or call bind directly with a view tree that is already inflated. bind looks up each
 * required child by resource id in a fixed order and calls the private constructor only when all
 * are found. Any missing view ends binding with a NullPointerException naming that id, so a
 * returned object always holds 26 child views plus the RelativeLayout root. Most children come in
 * two parallel sets marked by the suffix 0 or 1: search bar, search field, cancel icon, list,
 * empty-state layout, nav button, divider, and selected and unselected nav icons.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once by the private constructor, so the set of views never changes after bind returns.
 */
public final class ActivityTicketsAndNoticesBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText editTextSearch0;

  @NonNull
  public final EditText editTextSearch1;

  /**
   * Declared as CardView, so the view with id fab_submit_ticket must be a CardView or bind fails
   * with a cast error.
   */
  @NonNull
  public final CardView fabSubmitTicket;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCancelSearch0;

  @NonNull
  public final ImageView imageViewCancelSearch1;

  @NonNull
  public final ImageView imageViewFabTicket;

  /**
   * Both icons of each selected and unselected pair are held here. The binding does not decide
   * which one is visible; that is left to the caller.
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
   * Typed as a plain View, so any view type found under nav_0_divider satisfies the lookup.
   */
  @NonNull
  public final View nav0Divider;

  @NonNull
  public final LinearLayout nav1Button;

  @NonNull
  public final View nav1Divider;

  @NonNull
  public final LinearLayout navigation;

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
  public final TextView textViewFabTicket;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Private, so instances only come from bind, which has already checked that no argument is null.
   * The constructor stores the arguments without checking them again.
   */
  private ActivityTicketsAndNoticesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText editTextSearch0,
      @NonNull EditText editTextSearch1, @NonNull CardView fabSubmitTicket,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCancelSearch0,
      @NonNull ImageView imageViewCancelSearch1, @NonNull ImageView imageViewFabTicket,
      @NonNull ImageView imageViewNav0Selected, @NonNull ImageView imageViewNav0Unselected,
      @NonNull ImageView imageViewNav1Selected, @NonNull ImageView imageViewNav1Unselected,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout nav0Button,
      @NonNull View nav0Divider, @NonNull LinearLayout nav1Button, @NonNull View nav1Divider,
      @NonNull LinearLayout navigation, @NonNull LinearLayout noData0,
      @NonNull LinearLayout noData1, @NonNull RecyclerView recyclerView0,
      @NonNull RecyclerView recyclerView1, @NonNull LinearLayout searchBar0,
      @NonNull LinearLayout searchBar1, @NonNull TextView textViewFabTicket,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editTextSearch0 = editTextSearch0;
    this.editTextSearch1 = editTextSearch1;
    this.fabSubmitTicket = fabSubmitTicket;
    this.imageViewBack = imageViewBack;
    this.imageViewCancelSearch0 = imageViewCancelSearch0;
    this.imageViewCancelSearch1 = imageViewCancelSearch1;
    this.imageViewFabTicket = imageViewFabTicket;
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
    this.textViewFabTicket = textViewFabTicket;
    this.textViewHeader = textViewHeader;
  }

  /**
   * Returns the same object that was passed to bind, already typed as RelativeLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTicketsAndNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityTicketsAndNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind would then search the wrong tree.
    // A non-null parent here only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_tickets_and_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If a view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is this layout, not only one produced by inflate. Lookups run in
   * the order the fields are declared, so the error always reports the first missing id in that
   * order.
   */
  @NonNull
  public static ActivityTicketsAndNoticesBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. The only normal exit from
    // the block is the return, so the code after the block runs only when a lookup fails.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so its result is cast to the declared type. A view that has
      // this id but a different type throws a ClassCastException instead of taking the
      // missing-view path.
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

      // The resource id uses snake_case while the field uses camelCase. Error messages show the id
      // name, not the field name.
      id = R.id.fab_submit_ticket;
      CardView fabSubmitTicket = ViewBindings.findChildViewById(rootView, id);
      if (fabSubmitTicket == null) {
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

      id = R.id.imageViewFabTicket;
      ImageView imageViewFabTicket = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFabTicket == null) {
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

      id = R.id.textViewFabTicket;
      TextView textViewFabTicket = ViewBindings.findChildViewById(rootView, id);
      if (textViewFabTicket == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout. Any other root
      // type throws a ClassCastException here, even after every child was found.
      return new ActivityTicketsAndNoticesBinding((RelativeLayout) rootView, appbar, editTextSearch0,
          editTextSearch1, fabSubmitTicket, imageViewBack, imageViewCancelSearch0,
          imageViewCancelSearch1, imageViewFabTicket, imageViewNav0Selected,
          imageViewNav0Unselected, imageViewNav1Selected, imageViewNav1Unselected,
          loadingProgressBar, nav0Button, nav0Divider, nav1Button, nav1Divider, navigation,
          noData0, noData1, recyclerView0, recyclerView1, searchBar0, searchBar1,
          textViewFabTicket, textViewHeader);
    }
    // getResourceName turns the int id into its full name. For example, if only search_bar_1 is
    // missing, all lookups up to recycler_view_1 succeed, id stays at R.id.search_bar_1, and the
    // message becomes "Missing required view with ID: " followed by the name in
    // package:id/search_bar_1 form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so a caller guarding against a layout
    // mismatch must catch that type. A partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
