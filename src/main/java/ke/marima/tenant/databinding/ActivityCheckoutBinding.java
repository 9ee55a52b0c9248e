/*
 * Gives typed access to the activity_checkout layout: inflate builds the tree from the resource,
 * and bind looks up thirty-two child views by id. bind stops at the first id it cannot find;
 * otherwise it passes every view, with the root, to the private constructor. The resulting object
 * holds only final references, so each field stays tied to the view found at bind time, and
 * callers change the screen through those views and place it through getRoot. bind also serves
 * trees inflated elsewhere, as long as they contain every id and have a RelativeLayout root.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ke.marima.tenant.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Layout root, kept private so it is reached only through getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null once bind has returned,
   * because bind rejects any missing id before construction.
   */
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextInputEditText amountPaid;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout attachReference;

  @NonNull
  public final LinearLayout cashPaymentDetails;

  @NonNull
  public final RelativeLayout channelsListing;

  @NonNull
  public final TextInputEditText depositedBy;

  @NonNull
  public final LinearLayout fileAttached;

  @NonNull
  public final RelativeLayout fileAttachment;

  @NonNull
  public final RelativeLayout gatawaysListing;

  @NonNull
  public final ImageView imageViewAttachImage;

  @NonNull
  public final ImageView imageViewAttachPDF;

  @NonNull
  public final ImageView imageViewAttachedImage;

  @NonNull
  public final ImageView imageViewAttachedPDF;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextInputLayout inputBankDepositBy;

  @NonNull
  public final TextInputLayout inputMpesaReference;

  @NonNull
  public final LinearLayout listEmpty0;

  @NonNull
  public final LinearLayout listEmpty1;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextInputEditText mpesaReferenceNumber;

  @NonNull
  public final LinearLayout noFileAttached;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView0;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView textViewAction0;

  @NonNull
  public final TextView textViewAction1;

  @NonNull
  public final TextView textViewAttachFile;

  @NonNull
  public final TextView textViewAttachedFileDescription;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewListEmpty1;

  @NonNull
  public final LinearLayout verification;

  /**
   * Takes every view positionally in the same alphabetical order in which bind looks them up.
   * Several parameters share a type (eight LinearLayouts, five ImageViews, six TextViews, two
   * RecyclerViews), so swapping two such arguments would still compile but point fields at the
   * wrong views.
   */
  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actions,
      @NonNull TextInputEditText amountPaid, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout attachReference, @NonNull LinearLayout cashPaymentDetails,
      @NonNull RelativeLayout channelsListing, @NonNull TextInputEditText depositedBy,
      @NonNull LinearLayout fileAttached, @NonNull RelativeLayout fileAttachment,
      @NonNull RelativeLayout gatawaysListing, @NonNull ImageView imageViewAttachImage,
      @NonNull ImageView imageViewAttachPDF, @NonNull ImageView imageViewAttachedImage,
      @NonNull ImageView imageViewAttachedPDF, @NonNull ImageView imageViewBack,
      @NonNull TextInputLayout inputBankDepositBy, @NonNull TextInputLayout inputMpesaReference,
      @NonNull LinearLayout listEmpty0, @NonNull LinearLayout listEmpty1,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextInputEditText mpesaReferenceNumber,
      @NonNull LinearLayout noFileAttached, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView0, @NonNull RecyclerView recyclerView1,
      @NonNull TextView textViewAction0, @NonNull TextView textViewAction1,
      @NonNull TextView textViewAttachFile, @NonNull TextView textViewAttachedFileDescription,
      @NonNull TextView textViewHeader, @NonNull TextView textViewListEmpty1,
      @NonNull LinearLayout verification) {
    // Plain assignments with no checks, since bind has already rejected null for each view.
    this.rootView = rootView;
    this.actions = actions;
    this.amountPaid = amountPaid;
    this.appbar = appbar;
    this.attachReference = attachReference;
    this.cashPaymentDetails = cashPaymentDetails;
    this.channelsListing = channelsListing;
    this.depositedBy = depositedBy;
    this.fileAttached = fileAttached;
    this.fileAttachment = fileAttachment;
    this.gatawaysListing = gatawaysListing;
    this.imageViewAttachImage = imageViewAttachImage;
    this.imageViewAttachPDF = imageViewAttachPDF;
    this.imageViewAttachedImage = imageViewAttachedImage;
    this.imageViewAttachedPDF = imageViewAttachedPDF;
    this.imageViewBack = imageViewBack;
    this.inputBankDepositBy = inputBankDepositBy;
    this.inputMpesaReference = inputMpesaReference;
    this.listEmpty0 = listEmpty0;
    this.listEmpty1 = listEmpty1;
    this.loadingProgressBar = loadingProgressBar;
    this.mpesaReferenceNumber = mpesaReferenceNumber;
    this.noFileAttached = noFileAttached;
    this.progressBar = progressBar;
    this.recyclerView0 = recyclerView0;
    this.recyclerView1 = recyclerView1;
    this.textViewAction0 = textViewAction0;
    this.textViewAction1 = textViewAction1;
    this.textViewAttachFile = textViewAttachFile;
    this.textViewAttachedFileDescription = textViewAttachedFileDescription;
    this.textViewHeader = textViewHeader;
    this.textViewListEmpty1 = textViewListEmpty1;
    this.verification = verification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters; with attachment off, the inflater
    // returns the layout's own root rather than the parent, which is what bind and its
    // RelativeLayout cast expect.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    // addView is called on parent here, so a caller passing true must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, so the lookups search only this layout's views, even when a
    // parent was given.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all thirty-two ids. findChildViewById
   * searches the root's descendants and returns null when an id is absent. The typed assignment
   * throws ClassCastException if an id belongs to a view of another class.
   */
  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each break jumps past the block with id still holding the lookup that failed, so one error
    // path after the block serves all thirty-two lookups.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing, the
      // error names the one that sorts first; with both actions and verification absent, only
      // actions is reported.
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.amountPaid;
      TextInputEditText amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.attach_reference;
      LinearLayout attachReference = ViewBindings.findChildViewById(rootView, id);
      if (attachReference == null) {
        break missingId;
      }

      id = R.id.cash_payment_details;
      LinearLayout cashPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentDetails == null) {
        break missingId;
      }

      id = R.id.channels_listing;
      RelativeLayout channelsListing = ViewBindings.findChildViewById(rootView, id);
      if (channelsListing == null) {
        break missingId;
      }

      id = R.id.depositedBy;
      TextInputEditText depositedBy = ViewBindings.findChildViewById(rootView, id);
      if (depositedBy == null) {
        break missingId;
      }

      id = R.id.file_attached;
      LinearLayout fileAttached = ViewBindings.findChildViewById(rootView, id);
      if (fileAttached == null) {
        break missingId;
      }

      id = R.id.file_attachment;
      RelativeLayout fileAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fileAttachment == null) {
        break missingId;
      }

      id = R.id.gataways_listing;
      RelativeLayout gatawaysListing = ViewBindings.findChildViewById(rootView, id);
      if (gatawaysListing == null) {
        break missingId;
      }

      id = R.id.imageViewAttachImage;
      ImageView imageViewAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachImage == null) {
        break missingId;
      }

      id = R.id.imageViewAttachPDF;
      ImageView imageViewAttachPDF = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachPDF == null) {
        break missingId;
      }

      id = R.id.imageViewAttachedImage;
      ImageView imageViewAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachedImage == null) {
        break missingId;
      }

      id = R.id.imageViewAttachedPDF;
      ImageView imageViewAttachedPDF = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachedPDF == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.input_bank_deposit_by;
      TextInputLayout inputBankDepositBy = ViewBindings.findChildViewById(rootView, id);
      if (inputBankDepositBy == null) {
        break missingId;
      }

      id = R.id.input_mpesa_reference;
      TextInputLayout inputMpesaReference = ViewBindings.findChildViewById(rootView, id);
      if (inputMpesaReference == null) {
        break missingId;
      }

      id = R.id.list_empty_0;
      LinearLayout listEmpty0 = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty0 == null) {
        break missingId;
      }

      id = R.id.list_empty_1;
      LinearLayout listEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty1 == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mpesaReferenceNumber;
      TextInputEditText mpesaReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (mpesaReferenceNumber == null) {
        break missingId;
      }

      id = R.id.no_file_attached;
      LinearLayout noFileAttached = ViewBindings.findChildViewById(rootView, id);
      if (noFileAttached == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.textViewAttachFile;
      TextView textViewAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachFile == null) {
        break missingId;
      }

      id = R.id.textViewAttachedFileDescription;
      TextView textViewAttachedFileDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachedFileDescription == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewListEmpty1;
      TextView textViewListEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewListEmpty1 == null) {
        break missingId;
      }

      // Last lookup; control falls through to construction only after every earlier one has
      // passed.
      id = R.id.verification;
      LinearLayout verification = ViewBindings.findChildViewById(rootView, id);
      if (verification == null) {
        break missingId;
      }

      // Reached only when all thirty-two views were found; the cast still requires the root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityCheckoutBinding((RelativeLayout) rootView, actions, amountPaid, appbar,
          attachReference, cashPaymentDetails, channelsListing, depositedBy, fileAttached,
          fileAttachment, gatawaysListing, imageViewAttachImage, imageViewAttachPDF,
          imageViewAttachedImage, imageViewAttachedPDF, imageViewBack, inputBankDepositBy,
          inputMpesaReference, listEmpty0, listEmpty1, loadingProgressBar, mpesaReferenceNumber,
          noFileAttached, progressBar, recyclerView0, recyclerView1, textViewAction0,
          textViewAction1, textViewAttachFile, textViewAttachedFileDescription, textViewHeader,
          textViewListEmpty1, verification);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // amountPaid gives a name ending in id/amountPaid, showing which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
