/*
 * Binds the invoice PDF dialog layout, rooted in a LinearLayout, to typed references for seventeen
 * child views. These cover header and options rows, error and preparing panels, a preview card
 * with page image and paging controls, a progress bar and several text views. inflate loads the
 * layout without attaching it, adds it to the parent only when asked, then hands the root to bind.
 * No field aliases the root; every view is found by id beneath it. bind returns a binding only
 * when all seventeen lookups succeed; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class GenerateInvoicePdfDialogBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; none of the public fields point to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * error, preparingPdf and pdfPreview are separate containers in one layout; which of them is
   * shown is left to the caller.
   */
  @NonNull
  public final LinearLayout error;

  @NonNull
  public final LinearLayout header;

  /**
   * The page image; imageViewPDFPaginationLeft, imageViewPDFPaginationRight and
   * textViewPDFPagination are separate views the caller updates, and the binding links no
   * behaviour between them.
   */
  @NonNull
  public final ImageView imageViewPDF;

  @NonNull
  public final ImageView imageViewPDFPaginationLeft;

  @NonNull
  public final ImageView imageViewPDFPaginationRight;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final LinearLayout pdfPagination;

  @NonNull
  public final CardView pdfPreview;

  @NonNull
  public final LinearLayout preparingPdf;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewErrorMessage;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewLoadingDescription;

  @NonNull
  public final TextView textViewPDFPagination;

  @NonNull
  public final TextView textViewSavePDF;

  private GenerateInvoicePdfDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout error, @NonNull LinearLayout header, @NonNull ImageView imageViewPDF,
      @NonNull ImageView imageViewPDFPaginationLeft,
      @NonNull ImageView imageViewPDFPaginationRight, @NonNull ImageView imageViewShare,
      @NonNull LinearLayout options, @NonNull LinearLayout pdfPagination,
      @NonNull CardView pdfPreview, @NonNull LinearLayout preparingPdf,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewClose,
      @NonNull TextView textViewErrorMessage, @NonNull TextView textViewHeader,
      @NonNull TextView textViewLoadingDescription, @NonNull TextView textViewPDFPagination,
      @NonNull TextView textViewSavePDF) {
    this.rootView = rootView;
    this.error = error;
    this.header = header;
    this.imageViewPDF = imageViewPDF;
    this.imageViewPDFPaginationLeft = imageViewPDFPaginationLeft;
    this.imageViewPDFPaginationRight = imageViewPDFPaginationRight;
    this.imageViewShare = imageViewShare;
    this.options = options;
    this.pdfPagination = pdfPagination;
    this.pdfPreview = pdfPreview;
    this.preparingPdf = preparingPdf;
    this.progressBar = progressBar;
    this.textViewClose = textViewClose;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewHeader = textViewHeader;
    this.textViewLoadingDescription = textViewLoadingDescription;
    this.textViewPDFPagination = textViewPDFPagination;
    this.textViewSavePDF = textViewSavePDF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateInvoicePdfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateInvoicePdfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; with attachToParent true it must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.generate_invoice_pdf_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateInvoicePdfDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in field order, and when an early one fails the later ids are never checked,
    // so supplying one missing view can reveal the next on the following run.
    missingId: {
      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageViewPDF;
      ImageView imageViewPDF = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPDF == null) {
        break missingId;
      }

      id = R.id.imageViewPDFPaginationLeft;
      ImageView imageViewPDFPaginationLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPDFPaginationLeft == null) {
        break missingId;
      }

      id = R.id.imageViewPDFPaginationRight;
      ImageView imageViewPDFPaginationRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPDFPaginationRight == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The layout must declare the ids pdf_pagination, pdf_preview and preparing_pdf with
      // underscores, even though the fields holding them are camel case.
      id = R.id.pdf_pagination;
      LinearLayout pdfPagination = ViewBindings.findChildViewById(rootView, id);
      if (pdfPagination == null) {
        break missingId;
      }

      id = R.id.pdf_preview;
      CardView pdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (pdfPreview == null) {
        break missingId;
      }

      id = R.id.preparing_pdf;
      LinearLayout preparingPdf = ViewBindings.findChildViewById(rootView, id);
      if (preparingPdf == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewClose;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textViewErrorMessage;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewLoadingDescription;
      TextView textViewLoadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingDescription == null) {
        break missingId;
      }

      id = R.id.textViewPDFPagination;
      TextView textViewPDFPagination = ViewBindings.findChildViewById(rootView, id);
      if (textViewPDFPagination == null) {
        break missingId;
      }

      id = R.id.textViewSavePDF;
      TextView textViewSavePDF = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavePDF == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only type check on the root and runs after all lookups
      // pass, so a wrong root type shows up here as ClassCastException.
      return new GenerateInvoicePdfDialogBinding((LinearLayout) rootView, error, header, imageViewPDF,
          imageViewPDFPaginationLeft, imageViewPDFPaginationRight, imageViewShare, options,
          pdfPagination, pdfPreview, preparingPdf, progressBar, textViewClose, textViewErrorMessage,
          textViewHeader, textViewLoadingDescription, textViewPDFPagination, textViewSavePDF);
    }
    // For example, if textViewSavePDF were absent, the sixteen views above it would be found, id
    // would end as R.id.textViewSavePDF, and its full resource name would be appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
