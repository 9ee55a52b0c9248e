/*
 * Gives typed access to the views of the mpesa_channel_item layout through final fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory reaches the data binding base class with R.layout.mpesa_channel_item, and the
 * library builds the concrete subclass for that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The fields are assigned once in the constructor, so
 * a binding stays tied to the one view tree it was created for.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

public abstract class MpesaChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMpesaBusinessAccount;

  @NonNull
  public final LinearLayout llMpesaBusinessName;

  @NonNull
  public final LinearLayout llMpesaPaybillNumber;

  @NonNull
  public final LinearLayout llMpesaRegistrationNumber;

  @NonNull
  public final TextView mpesaBusinessAccount;

  @NonNull
  public final TextView mpesaBusinessName;

  /**
   * The card is the layout root: the implementation passes the root view itself into this field.
   */
  @NonNull
  public final CardView mpesaChannelCard;

  @NonNull
  public final TextView mpesaChannelChannel;

  @NonNull
  public final CheckBox mpesaChannelCheckBox;

  @NonNull
  public final TextView mpesaChannelInstructions;

  @NonNull
  public final TextView mpesaPaybillNumber;

  @NonNull
  public final TextView mpesaRegistrationNumber;

  /**
   * Receives the views the subclass has already found; _localFieldCount is the number of
   * observable fields the base class tracks, and the implementation passes 0.
   */
  protected MpesaChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMpesaBusinessAccount, LinearLayout llMpesaBusinessName,
      LinearLayout llMpesaPaybillNumber, LinearLayout llMpesaRegistrationNumber,
      TextView mpesaBusinessAccount, TextView mpesaBusinessName, CardView mpesaChannelCard,
      TextView mpesaChannelChannel, CheckBox mpesaChannelCheckBox,
      TextView mpesaChannelInstructions, TextView mpesaPaybillNumber,
      TextView mpesaRegistrationNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMpesaBusinessAccount = llMpesaBusinessAccount;
    this.llMpesaBusinessName = llMpesaBusinessName;
    this.llMpesaPaybillNumber = llMpesaPaybillNumber;
    this.llMpesaRegistrationNumber = llMpesaRegistrationNumber;
    this.mpesaBusinessAccount = mpesaBusinessAccount;
    this.mpesaBusinessName = mpesaBusinessName;
    this.mpesaChannelCard = mpesaChannelCard;
    this.mpesaChannelChannel = mpesaChannelChannel;
    this.mpesaChannelCheckBox = mpesaChannelCheckBox;
    this.mpesaChannelInstructions = mpesaChannelInstructions;
    this.mpesaPaybillNumber = mpesaPaybillNumber;
    this.mpesaRegistrationNumber = mpesaRegistrationNumber;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MpesaChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpesaChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MpesaChannelItemBinding>inflateInternal(inflater, R.layout.mpesa_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static MpesaChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpesaChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MpesaChannelItemBinding>inflateInternal(inflater, R.layout.mpesa_channel_item, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, for views that were inflated from
   * this layout elsewhere.
   */
  public static MpesaChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MpesaChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast depends on the layout id selecting
    // this binding type.
    return (MpesaChannelItemBinding)bind(component, view, R.layout.mpesa_channel_item);
  }
}
