/*
 * Holds typed references to the card and two text views of the classification_item layout, and
 * offers factory methods that inflate or bind that layout. The inflate and bind overloads without
 * a component argument fetch DataBindingUtil's default component. They pass it to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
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

public abstract class ClassificationItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView classificationCard;

  @NonNull
  public final TextView textViewClassificationTitle;

  @NonNull
  public final TextView textViewIndex;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores the three views; the fields are final, so they point at the same views for the
   * binding's whole lifetime.
   */
  protected ClassificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView classificationCard, TextView textViewClassificationTitle, TextView textViewIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classificationCard = classificationCard;
    this.textViewClassificationTitle = textViewClassificationTitle;
    this.textViewIndex = textViewIndex;
  }

  @NonNull
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassificationItemBinding>inflateInternal(inflater, R.layout.classification_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ClassificationItemBinding>inflateInternal(inflater, R.layout.classification_item, null, false, component);
  }

  public static ClassificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding result to this type; the layout id tells the binder which
    // layout the view is expected to be the root of.
    return (ClassificationItemBinding)bind(component, view, R.layout.classification_item);
  }
}
