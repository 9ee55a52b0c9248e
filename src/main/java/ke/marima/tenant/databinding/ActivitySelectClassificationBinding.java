/*
 * Binds the select-classification layout: a search field and its clear icon, a back button, a
 * header, one progress bar, an empty-list panel and a RecyclerView. inflate builds the layout and
 * hands its root to bind. bind looks up these seven views in a fixed order and builds the binding
 * only when every view is found, so each public field is non-null. The first id that is missing
 * ends the search with a NullPointerException that names it.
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

import ke.marima.tenant.R;

public final class ActivitySelectClassificationBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot for placing the whole screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCancelSearch;

  /**
   * bind looks this up by R.id.list_empty; the id and the field name differ.
   */
  @NonNull
  public final LinearLayout listEmpty;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * bind looks this up by R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewHeader;

  private ActivitySelectClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextSearch, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewCancelSearch, @NonNull LinearLayout listEmpty,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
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
   * With no parent given, the root comes back unattached.
   */
  @NonNull
  public static ActivitySelectClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself, because an attached inflate would
    // return the parent and bind needs this layout's root.
    View root = inflater.inflate(R.layout.activity_select_classification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectClassificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so on a break it still holds the failing id. For example, if
    // recycler_view is missing, the first five lookups pass and the message names recycler_view.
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

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Built only after all seven views are found. A top view that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivitySelectClassificationBinding((RelativeLayout) rootView, editTextSearch,
          imageViewBack, imageViewCancelSearch, listEmpty, loadingProgressBar, recyclerView,
          textViewHeader);
    }
    // getResourceName returns the full form package:id/entry used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
