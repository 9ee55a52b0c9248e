/*
 * Gives typed access to the card, the two images and the three text views of the notice_item
 * layout. Instances are created either by inflating that layout or by wrapping a view inflated
 * from it. All factories reach the data binding base class with R.layout.notice_item, and those
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once in the constructor.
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

public abstract class NoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewUnitNotice;

  @NonNull
  public final ImageView imageViewUnitPropertyNotice;

  @NonNull
  public final CardView notice;

  @NonNull
  public final TextView tenancyNoticeTimeAgo;

  @NonNull
  public final TextView textViewNoticeDetails;

  @NonNull
  public final TextView textViewNoticeTitle;

  /**
   * Receives views the subclass has already located and keeps them for the binding's lifetime;
   * _localFieldCount is passed straight to the base class.
   */
  protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewUnitNotice, ImageView imageViewUnitPropertyNotice, CardView notice,
      TextView tenancyNoticeTimeAgo, TextView textViewNoticeDetails,
      TextView textViewNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewUnitNotice = imageViewUnitNotice;
    this.imageViewUnitPropertyNotice = imageViewUnitPropertyNotice;
    this.notice = notice;
    this.tenancyNoticeTimeAgo = tenancyNoticeTimeAgo;
    this.textViewNoticeDetails = textViewNoticeDetails;
    this.textViewNoticeTitle = textViewNoticeTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no parent layout parameters.
    return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.notice_item, null, false, component);
  }

  public static NoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.notice_item selecting this binding type in the base class.
    return (NoticeItemBinding)bind(component, view, R.layout.notice_item);
  }
}
