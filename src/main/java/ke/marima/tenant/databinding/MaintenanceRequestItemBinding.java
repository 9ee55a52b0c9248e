/*
 * Binds the maintenance_request_item layout, a CardView root holding one image and eight text
 * views, all exposed as final fields. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child id in a fixed order and throws as soon as one is absent, so a
 * returned binding never has a null field. The root itself doubles as the maintenanceRequest
 * field.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class MaintenanceRequestItemBinding implements ViewBinding {
  /**
   * The CardView at the layout root, returned by getRoot; maintenanceRequest refers to the same
   * object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewMRImage;

  /**
   * Filled from a cast of the root view rather than an id search, so it can never take the
   * missing-view path.
   */
  @NonNull
  public final CardView maintenanceRequest;

  @NonNull
  public final TextView textViewInvoiceNo;

  @NonNull
  public final TextView textViewMRAmount;

  @NonNull
  public final TextView textViewMRDetails;

  @NonNull
  public final TextView textViewMRPropertyUnit;

  @NonNull
  public final TextView textViewMRResponses;

  @NonNull
  public final TextView textViewMRStatus;

  @NonNull
  public final TextView textViewMRTimestamp;

  @NonNull
  public final TextView textViewMaintenanceIssue;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found.
   */
  private MaintenanceRequestItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewMRImage, @NonNull CardView maintenanceRequest,
      @NonNull TextView textViewInvoiceNo, @NonNull TextView textViewMRAmount,
      @NonNull TextView textViewMRDetails, @NonNull TextView textViewMRPropertyUnit,
      @NonNull TextView textViewMRResponses, @NonNull TextView textViewMRStatus,
      @NonNull TextView textViewMRTimestamp, @NonNull TextView textViewMaintenanceIssue) {
    this.rootView = rootView;
    this.imageViewMRImage = imageViewMRImage;
    this.maintenanceRequest = maintenanceRequest;
    this.textViewInvoiceNo = textViewInvoiceNo;
    this.textViewMRAmount = textViewMRAmount;
    this.textViewMRDetails = textViewMRDetails;
    this.textViewMRPropertyUnit = textViewMRPropertyUnit;
    this.textViewMRResponses = textViewMRResponses;
    this.textViewMRStatus = textViewMRStatus;
    this.textViewMRTimestamp = textViewMRTimestamp;
    this.textViewMaintenanceIssue = textViewMaintenanceIssue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an inflate with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent yet
    // still returns the root itself; addView then attaches it when asked. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.maintenance_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceRequestItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the first absent view; with
    // imageViewMRImage and textViewMRStatus both missing, the exception names imageViewMRImage.
    missingId: {
      id = R.id.imageViewMRImage;
      ImageView imageViewMRImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMRImage == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException for a root that is not a
      // CardView, but only after imageViewMRImage has been found.
      CardView maintenanceRequest = (CardView) rootView;

      id = R.id.textViewInvoiceNo;
      TextView textViewInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceNo == null) {
        break missingId;
      }

      id = R.id.textViewMRAmount;
      TextView textViewMRAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMRAmount == null) {
        break missingId;
      }

      id = R.id.textViewMRDetails;
      TextView textViewMRDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewMRDetails == null) {
        break missingId;
      }

      id = R.id.textViewMRPropertyUnit;
      TextView textViewMRPropertyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewMRPropertyUnit == null) {
        break missingId;
      }

      id = R.id.textViewMRResponses;
      TextView textViewMRResponses = ViewBindings.findChildViewById(rootView, id);
      if (textViewMRResponses == null) {
        break missingId;
      }

      id = R.id.textViewMRStatus;
      TextView textViewMRStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewMRStatus == null) {
        break missingId;
      }

      id = R.id.textViewMRTimestamp;
      TextView textViewMRTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewMRTimestamp == null) {
        break missingId;
      }

      id = R.id.textViewMaintenanceIssue;
      TextView textViewMaintenanceIssue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaintenanceIssue == null) {
        break missingId;
      }

      // The root is cast twice, once here and once above, and both the root and maintenanceRequest
      // end up as the same CardView.
      return new MaintenanceRequestItemBinding((CardView) rootView, imageViewMRImage,
          maintenanceRequest, textViewInvoiceNo, textViewMRAmount, textViewMRDetails,
          textViewMRPropertyUnit, textViewMRResponses, textViewMRStatus, textViewMRTimestamp,
          textViewMaintenanceIssue);
    }
    // The message uses the full package:type/name form of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
