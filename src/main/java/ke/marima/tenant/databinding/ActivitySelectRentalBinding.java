/*
 * Turns the R.layout.activity_select_rental layout into an object holding typed references to its
 * RelativeLayout root and eight child views. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up each child by ID in a fixed order and calls the private constructor
 * only after all eight are found. If an ID is absent, bind throws a NullPointerException naming
 * the first one it failed on, and no instance is made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ke.marima.tenant.R;

public final class ActivitySelectRentalBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind finds all eight public fields under this
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCancelSearch;

  /**
   * Bound from R.id.list_empty, just as recyclerView is bound from R.id.recycler_view, so a field
   * name need not spell its ID exactly.
   */
  @NonNull
  public final LinearLayout listEmpty;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewHeader;

  private ActivitySelectRentalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText editTextSearch,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCancelSearch,
      @NonNull LinearLayout listEmpty, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.imageViewCancelSearch = imageViewCancelSearch;
    this.listEmpty = listEmpty;
    this.loadingProgressBar = loadingProgressBar;
    this.recyclerView = recyclerView;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivitySelectRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater derive layout parameters from it,
   * while addView below does the attaching. When attachToParent is true, parent must not be null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySelectRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so if a view's class differs from the local's declared type, the
   * assignment throws ClassCastException instead of yielding null.
   */
  @NonNull
  public static ActivitySelectRentalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so at a break it names the view that failed. If appbar is
    // found but editTextSearch is not, id equals R.id.editTextSearch and the six later lookups are
    // skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewCancelSearch;
      ImageView imageViewCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSearch == null) {
        break missingId;
      }

      id = R.id.list_empty;
      LinearLayout listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // textViewHeader is checked last, so it is reported only when the seven views before it all
      // exist.
      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivitySelectRentalBinding((RelativeLayout) rootView, appbar, editTextSearch,
          imageViewBack, imageViewCancelSearch, listEmpty, loadingProgressBar, recyclerView,
          textViewHeader);
    }
    // getResourceName yields the package-qualified name, so in the example above the message ends
    // in id/editTextSearch rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
