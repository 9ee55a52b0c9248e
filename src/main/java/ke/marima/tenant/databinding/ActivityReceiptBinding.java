/*
 * Binds the activity_receipt layout to typed fields: both inflate overloads inflate it and pass
 * the root to bind, which looks up 17 required views by id in a fixed order and builds the binding
 * only when all are present. The fields cover invoice details (amount, due date, month, photo,
 * property unit, status), lists for items and for transactions, an empty-state container for
 * transactions, two progress bars, an actions container with two action labels, and the header
 * with a back icon. A missing view aborts bind with a NullPointerException naming the first absent
 * id.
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

public final class ActivityReceiptBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to RelativeLayout, so a root of
   * another type fails before this is set.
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
   * Both this and progressBar are ProgressBar fields with separate ids; nothing here relates them,
   * so which one a caller toggles depends solely on the field it uses.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Pairs with invoiceTransactionsRecyclerView as its empty state; invoiceItemsRecyclerView has no
   * such container in this binding.
   */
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
   * Private so only bind, after finding every view, can construct; the parameter order must match
   * bind's call, since several neighbours are TextViews and a swap would still compile.
   */
  private ActivityReceiptBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actions,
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
   * Returns the root passed to bind, typed as RelativeLayout rather than the interface's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and the caller places it
   * itself.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced to add the view.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, while parent
    // still supplies matching layout params; attachment is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout; throws if a required id is absent or the
   * root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A full pass returns from inside the block, so falling out of it always means a lookup
    // returned null and id holds that view's id.
    missingId: {
      // Only the first missing view in this order is reported; if both invoiceStatus and
      // textViewHeader are absent, the message names invoiceStatus.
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

      // Reached only after all 17 lookups succeed; the cast here is where a non-RelativeLayout
      // root fails.
      return new ActivityReceiptBinding((RelativeLayout) rootView, actions, appbar, imageViewBack,
          invoiceAmount, invoiceDueDate, invoiceItemsRecyclerView, invoiceMonth, invoicePhoto,
          invoicePropertyUnit, invoiceStatus, invoiceTransactionsRecyclerView, loadingProgressBar,
          noInvoiceTransactions, progressBar, textViewAction0, textViewAction1, textViewHeader);
    }
    // For a missing noInvoiceTransactions, getResourceName gives its package:type/entry name, so
    // the message ends in id/noInvoiceTransactions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
