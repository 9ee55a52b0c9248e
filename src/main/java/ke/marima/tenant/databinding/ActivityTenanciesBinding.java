/*
 * Holds typed references to the seven required views of the activity_tenancies layout, which has a
 * RelativeLayout root. inflate builds the view tree from that layout and hands its root to bind.
 * bind looks up each child by id and, only when all are present, passes them to the private
 * constructor. A missing child stops the lookups and raises an exception naming its resource.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class ActivityTenanciesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCancelSearch;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Bound from R.id.no_data; the field name differs from the layout id.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.search_bar, the container around the search input and its cancel icon in this
   * binding.
   */
  @NonNull
  public final LinearLayout searchBar;

  /**
   * Only bind reaches this, with every argument already checked non-null.
   */
  private ActivityTenanciesBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextSearch, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewCancelSearch, @NonNull ProgressBar loadingProgressBar,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.imageViewCancelSearch = imageViewCancelSearch;
    this.loadingProgressBar = loadingProgressBar;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenanciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent ignores the root element's layout_ attributes until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenanciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets layout params be built from the
    // parent's type, while still returning the inflated view itself.
    View root = inflater.inflate(R.layout.activity_tenancies, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenanciesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Because id is updated before each search, a break leaves it naming the failing view. If
    // noData is absent, for example, recycler_view and search_bar are never looked up.
    missingId: {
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

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top element is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityTenanciesBinding((RelativeLayout) rootView, editTextSearch, imageViewBack,
          imageViewCancelSearch, loadingProgressBar, noData, recyclerView, searchBar);
    }
    // Resolving the id to its resource name makes the exception message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
