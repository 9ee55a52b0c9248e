/*
 * Data-binding wrapper for the bank_item layout that exposes its card, checkbox and four text
 * views as final fields. The class is abstract: instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by R.layout.bank_item. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so both routes end in the same base-class call.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

public abstract class BankItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankAccountName;

  @NonNull
  public final TextView bankAccountNumber;

  @NonNull
  public final CardView bankCard;

  @NonNull
  public final CheckBox bankCheckBox;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankPaymentInstructions;

  /**
   * Protected; the first three arguments go to ViewDataBinding unchanged before the view fields
   * are stored.
   */
  protected BankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankAccountName, TextView bankAccountNumber, CardView bankCard,
      CheckBox bankCheckBox, TextView bankName, TextView bankPaymentInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccountName = bankAccountName;
    this.bankAccountNumber = bankAccountNumber;
    this.bankCard = bankCard;
    this.bankCheckBox = bankCheckBox;
    this.bankName = bankName;
    this.bankPaymentInstructions = bankPaymentInstructions;
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets the base class inflate the layout and attach to root when attachToRoot is true.
    return ViewDataBinding.<BankItemBinding>inflateInternal(inflater, R.layout.bank_item, root, attachToRoot, component);
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is inflated detached from any container.
    return ViewDataBinding.<BankItemBinding>inflateInternal(inflater, R.layout.bank_item, null, false, component);
  }

  public static BankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base-class bind for this layout id is cast to BankItemBinding before being
    // returned.
    return (BankItemBinding)bind(component, view, R.layout.bank_item);
  }
}
