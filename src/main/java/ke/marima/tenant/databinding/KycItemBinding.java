package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

/**
 * Abstract data binding for kyc_item, holding the kyc card and its name text view.
 */
public abstract class KycItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView kyc;

  @NonNull
  public final TextView textViewKYCName;

  protected KycItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView kyc, TextView textViewKYCName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kyc = kyc;
    this.textViewKYCName = textViewKYCName;
  }

  /**
   * Inflates kyc_item with the default component. A non-null root supplies layout params to the
   * inflated view.
   */
  @NonNull
  public static KycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.kyc_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycItemBinding>inflateInternal(inflater, R.layout.kyc_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is never attached.
   */
  @NonNull
  public static KycItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.kyc_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycItemBinding>inflateInternal(inflater, R.layout.kyc_item, null, false, component);
  }

  /**
   * Binds a view already inflated from kyc_item. The cast below relies on that layout mapping to
   * this class.
   */
  public static KycItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KycItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycItemBinding)bind(component, view, R.layout.kyc_item);
  }
}
