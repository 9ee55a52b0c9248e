/*
 * Declares the typed view fields for the tenancy_item layout under the data binding library's
 * ViewDataBinding, unlike the other bindings, which implement ViewBinding directly. The class is
 * abstract, and every factory delegates to ViewDataBinding: inflate goes through inflateInternal
 * with R.layout.tenancy_item, and bind goes through the static bind with that same layout id. The
 * non-deprecated overloads supply DataBindingUtil's default component, while the deprecated ones
 * let the caller pass a component explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

public abstract class TenancyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewTenancyInfo;

  @NonNull
  public final CardView tenancy;

  @NonNull
  public final TextView tenancyDueDate;

  @NonNull
  public final TextView tenancyGeneralRent;

  @NonNull
  public final TextView tenancyLeaseStart;

  @NonNull
  public final TextView tenancyPropertyUnitDetails;

  @NonNull
  public final TextView tenancyRentType;

  @NonNull
  public final TextView tenancyStatus;

  /**
   * Stores the views a subclass has already resolved; the component, root and local field count go
   * unchanged to ViewDataBinding.
   */
  protected TenancyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewTenancyInfo, CardView tenancy, TextView tenancyDueDate,
      TextView tenancyGeneralRent, TextView tenancyLeaseStart, TextView tenancyPropertyUnitDetails,
      TextView tenancyRentType, TextView tenancyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTenancyInfo = imageViewTenancyInfo;
    this.tenancy = tenancy;
    this.tenancyDueDate = tenancyDueDate;
    this.tenancyGeneralRent = tenancyGeneralRent;
    this.tenancyLeaseStart = tenancyLeaseStart;
    this.tenancyPropertyUnitDetails = tenancyPropertyUnitDetails;
    this.tenancyRentType = tenancyRentType;
    this.tenancyStatus = tenancyStatus;
  }

  @NonNull
  public static TenancyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TenancyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding the library creates for
    // R.layout.tenancy_item; the root and attachToRoot arguments pass through unchanged.
    return (TenancyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tenancy_item, root, attachToRoot, component);
  }

  @NonNull
  public static TenancyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TenancyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the overload above, always inflates with no parent and without attaching.
    return (TenancyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tenancy_item, null, false, component);
  }

  public static TenancyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TenancyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the tenancy_item layout id, so the view is expected to
    // come from that layout.
    return (TenancyItemBinding)bind(component, view, R.layout.tenancy_item);
  }
}
