/*
 * Holds typed references to the views of the invoice screen layout, so callers reach them through
 * fields instead of repeated id lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a root that is
 * already inflated. bind looks up each required child by id, stops at the first one it cannot find
 * and throws, and otherwise passes every view to the private constructor, so a returned instance
 * holds no null view.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding, so code that handles bindings generically can still reach the layout
 * root through getRoot.
 */
public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceDueDate;

  @NonNull
  public final RecyclerView invoiceItemsRecyclerView;

  @NonNull
  public final TextView invoiceMonth;

  @NonNull
  public final ImageView invoicePhoto;

  @NonNull
  public final TextView invoicePropertyUnit;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final RecyclerView invoiceTransactionsRecyclerView;

  /**
   * This and loadingProgressBar are two distinct views with different ids, so changing the
   * visibility of one does not affect the other.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout noInvoiceTransactions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewAction0;

  @NonNull
  public final TextView textViewAction1;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Only bind calls this, and it never passes null. The call in bind must keep this parameter
   * order, because neighbouring parameters share types, such as the three trailing TextViews, and
   * a swap would still compile.
   */
  private ActivityInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actions,
      @NonNull AppBarLayout appbar, @NonNull ImageView imageViewBack,
      @NonNull TextView invoiceAmount, @NonNull TextView invoiceDueDate,
      @NonNull RecyclerView invoiceItemsRecyclerView, @NonNull TextView invoiceMonth,
      @NonNull ImageView invoicePhoto, @NonNull TextView invoicePropertyUnit,
      @NonNull TextView invoiceStatus, @NonNull RecyclerView invoiceTransactionsRecyclerView,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout noInvoiceTransactions,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewAction0,
      @NonNull TextView textViewAction1, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.actions = actions;
    this.appbar = appbar;
    this.imageViewBack = imageViewBack;
    this.invoiceAmount = invoiceAmount;
    this.invoiceDueDate = invoiceDueDate;
    this.invoiceItemsRecyclerView = invoiceItemsRecyclerView;
    this.invoiceMonth = invoiceMonth;
    this.invoicePhoto = invoicePhoto;
    this.invoicePropertyUnit = invoicePropertyUnit;
    this.invoiceStatus = invoiceStatus;
    this.invoiceTransactionsRecyclerView = invoiceTransactionsRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.noInvoiceTransactions = noInvoiceTransactions;
    this.progressBar = progressBar;
    this.textViewAction0 = textViewAction0;
    this.textViewAction1 = textViewAction1;
    this.textViewHeader = textViewHeader;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets no parent here, so the root receives no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root itself rather
    // than the parent. The parent, if any, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    // Attaching is done by hand instead. When attachToParent is true the caller must supply a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so bind sees the same view tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below, and only a complete set
    // of views reaches the return inside it.
    missingId: {
      // Each step sets id before its lookup, so the error path names the exact view that was
      // missing. Lookups run in this fixed order, so if several views are absent only the first is
      // reported.
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.invoiceAmount;
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoiceDueDate;
      TextView invoiceDueDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDueDate == null) {
        break missingId;
      }

      id = R.id.invoiceItemsRecyclerView;
      RecyclerView invoiceItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.invoiceMonth;
      TextView invoiceMonth = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMonth == null) {
        break missingId;
      }

      id = R.id.invoicePhoto;
      ImageView invoicePhoto = ViewBindings.findChildViewById(rootView, id);
      if (invoicePhoto == null) {
        break missingId;
      }

      id = R.id.invoicePropertyUnit;
      TextView invoicePropertyUnit = ViewBindings.findChildViewById(rootView, id);
      if (invoicePropertyUnit == null) {
        break missingId;
      }

      id = R.id.invoiceStatus;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoiceTransactionsRecyclerView;
      RecyclerView invoiceTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.noInvoiceTransactions;
      LinearLayout noInvoiceTransactions = ViewBindings.findChildViewById(rootView, id);
      if (noInvoiceTransactions == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewAction0;
      TextView textViewAction0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction0 == null) {
        break missingId;
      }

      id = R.id.textViewAction1;
      TextView textViewAction1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction1 == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new ActivityInvoiceBinding((RelativeLayout) rootView, actions, appbar, imageViewBack,
          invoiceAmount, invoiceDueDate, invoiceItemsRecyclerView, invoiceMonth, invoicePhoto,
          invoicePropertyUnit, invoiceStatus, invoiceTransactionsRecyclerView, loadingProgressBar,
          noInvoiceTransactions, progressBar, textViewAction0, textViewAction1, textViewHeader);
    }
    // Turns the numeric id back into its full resource name. For example, if invoiceMonth is
    // missing, the message ends with id/invoiceMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
