/*
 * Binds the activity_marima_care layout to typed fields so callers reach its views without their
 * own lookups. Either inflate overload inflates the layout and hands the root to bind. bind finds
 * each required view by id under that root, stops at the first one absent, and only when all are
 * found calls the private constructor. The fields are final and set once, so an instance stays
 * tied to the view tree it was bound to. The layout holds paired views suffixed 0 and 1 (search
 * bar, text field, clear icon, list, empty state, nav button, divider, selected and unselected
 * icons) beside a header, back icon, loading bar and two card buttons with their own icon and
 * label.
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

public final class ActivityMarimaCareBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to RelativeLayout, so a layout whose root is another type fails there before this is
   * set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once a binding exists, because bind checks each lookup
   * for null before it calls the constructor, so callers need no null checks of their own.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText editTextSearch0;

  @NonNull
  public final EditText editTextSearch1;

  /**
   * The housekeeping and maintenance request buttons are CardView containers, which is why each
   * has separate ImageView and TextView fields further down for its icon and label.
   */
  @NonNull
  public final CardView fabRequestHousekeeping;

  @NonNull
  public final CardView fabRequestMaintenance;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCancelSearch0;

  @NonNull
  public final ImageView imageViewCancelSearch1;

  @NonNull
  public final ImageView imageViewFabHouseKeeping;

  @NonNull
  public final ImageView imageViewFabMaintenance;

  /**
   * Each nav index has a selected and an unselected ImageView held side by side; the binding only
   * hands out the references and leaves to the caller which one shows.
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

  @NonNull
  public final View nav0Divider;

  @NonNull
  public final LinearLayout nav1Button;

  @NonNull
  public final View nav1Divider;

  @NonNull
  public final LinearLayout navigation;

  /**
   * Empty-state containers, one per index, matching recyclerView0 and recyclerView1 below; the
   * binding sets no visibility on them.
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
  public final TextView textViewFabHouseKeeping;

  @NonNull
  public final TextView textViewFabMaintenance;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found; the
   * parameter order must match the argument order in bind's return statement, since many
   * neighbours share a type and a swap would still compile.
   */
  private ActivityMarimaCareBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull EditText editTextSearch0, @NonNull EditText editTextSearch1,
      @NonNull CardView fabRequestHousekeeping, @NonNull CardView fabRequestMaintenance,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCancelSearch0,
      @NonNull ImageView imageViewCancelSearch1, @NonNull ImageView imageViewFabHouseKeeping,
      @NonNull ImageView imageViewFabMaintenance, @NonNull ImageView imageViewNav0Selected,
      @NonNull ImageView imageViewNav0Unselected, @NonNull ImageView imageViewNav1Selected,
      @NonNull ImageView imageViewNav1Unselected, @NonNull ProgressBar loadingProgressBar,
      @NonNull LinearLayout nav0Button, @NonNull View nav0Divider, @NonNull LinearLayout nav1Button,
      @NonNull View nav1Divider, @NonNull LinearLayout navigation, @NonNull LinearLayout noData0,
      @NonNull LinearLayout noData1, @NonNull RecyclerView recyclerView0,
      @NonNull RecyclerView recyclerView1, @NonNull LinearLayout searchBar0,
      @NonNull LinearLayout searchBar1, @NonNull TextView textViewFabHouseKeeping,
      @NonNull TextView textViewFabMaintenance, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editTextSearch0 = editTextSearch0;
    this.editTextSearch1 = editTextSearch1;
    this.fabRequestHousekeeping = fabRequestHousekeeping;
    this.fabRequestMaintenance = fabRequestMaintenance;
    this.imageViewBack = imageViewBack;
    this.imageViewCancelSearch0 = imageViewCancelSearch0;
    this.imageViewCancelSearch1 = imageViewCancelSearch1;
    this.imageViewFabHouseKeeping = imageViewFabHouseKeeping;
    this.imageViewFabMaintenance = imageViewFabMaintenance;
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
    this.textViewFabHouseKeeping = textViewFabHouseKeeping;
    this.textViewFabMaintenance = textViewFabMaintenance;
    this.textViewHeader = textViewHeader;
  }

  /**
   * Returns the same RelativeLayout passed to bind, typed narrower than ViewBinding's View so
   * callers can use it as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller places it itself.
   */
  @NonNull
  public static ActivityMarimaCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view; a null parent with false is allowed.
   */
  @NonNull
  public static ActivityMarimaCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than
    // parent, while passing parent still gives that root layout params suited to the container.
    View root = inflater.inflate(R.layout.activity_marima_care, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root that bind needs;
    // letting the inflater attach would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one from inflate; it throws
   * if any required id is absent or the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityMarimaCareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block acts as a single exit: a full pass returns from inside it, so reaching
    // the code after it always means a lookup came back null and id holds that lookup's resource
    // id.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest in
      // the sequence is reported; if editTextSearch0 and textViewHeader are both absent, the
      // message names editTextSearch0.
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

      id = R.id.fab_request_housekeeping;
      CardView fabRequestHousekeeping = ViewBindings.findChildViewById(rootView, id);
      if (fabRequestHousekeeping == null) {
        break missingId;
      }

      id = R.id.fab_request_maintenance;
      CardView fabRequestMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (fabRequestMaintenance == null) {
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

      id = R.id.imageViewFabHouseKeeping;
      ImageView imageViewFabHouseKeeping = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFabHouseKeeping == null) {
        break missingId;
      }

      id = R.id.imageViewFabMaintenance;
      ImageView imageViewFabMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFabMaintenance == null) {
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

      id = R.id.textViewFabHouseKeeping;
      TextView textViewFabHouseKeeping = ViewBindings.findChildViewById(rootView, id);
      if (textViewFabHouseKeeping == null) {
        break missingId;
      }

      id = R.id.textViewFabMaintenance;
      TextView textViewFabMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (textViewFabMaintenance == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the root is cast here, so a root of another
      // type passes every lookup and then fails on this cast.
      return new ActivityMarimaCareBinding((RelativeLayout) rootView, appbar, editTextSearch0,
          editTextSearch1, fabRequestHousekeeping, fabRequestMaintenance, imageViewBack,
          imageViewCancelSearch0, imageViewCancelSearch1, imageViewFabHouseKeeping,
          imageViewFabMaintenance, imageViewNav0Selected, imageViewNav0Unselected,
          imageViewNav1Selected, imageViewNav1Unselected, loadingProgressBar, nav0Button,
          nav0Divider, nav1Button, nav1Divider, navigation, noData0, noData1, recyclerView0,
          recyclerView1, searchBar0, searchBar1, textViewFabHouseKeeping, textViewFabMaintenance,
          textViewHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // editTextSearch1 yields a message ending in id/editTextSearch1 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when the binding is made, before any field is used, so a layout that
    // lacks a required id shows up at that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
