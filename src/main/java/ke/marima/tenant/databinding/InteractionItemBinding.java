/*
 * Holds typed references to the fourteen views of the interaction_item layout on top of the
 * data-binding base class, and offers static entry points that build or attach such a binding. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass it
 * to the overload that takes one, which calls inflateInternal with R.layout.interaction_item. bind
 * works the same way through the base bind(component, view, layoutId). The concrete subclass
 * InteractionItemBindingImpl supplies the actual view objects through the protected constructor,
 * so every public field is set once and never changes.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

/**
 * Abstract because the subclass resolves the views from the inflated hierarchy; callers only ever
 * see this type from inflate or bind.
 */
public abstract class InteractionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView directInteraction;

  @NonNull
  public final ImageView imageViewInteracionType;

  @NonNull
  public final ImageView imageViewMessageDelivered;

  @NonNull
  public final ImageView imageViewMessageSent;

  @NonNull
  public final LinearLayout incomingMessage;

  @NonNull
  public final RelativeLayout indirectInteraction;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of its mapped bindings array rather
   * than from an id lookup.
   */
  @NonNull
  public final RelativeLayout interaction;

  @NonNull
  public final LinearLayout outgoingMessage;

  @NonNull
  public final TextView textViewIncomingMessageContent;

  @NonNull
  public final TextView textViewIncomingTimestamp;

  @NonNull
  public final TextView textViewInteractionMessage;

  @NonNull
  public final TextView textViewInteractionType;

  @NonNull
  public final TextView textViewOutgoingMessageContent;

  @NonNull
  public final TextView textViewOutgoingTimestamp;

  /**
   * Parameter order must match the argument order in InteractionItemBindingImpl, since each view
   * is passed by position; swapping two parameters of the same type, such as the two
   * RelativeLayouts, would compile and silently point fields at the wrong views.
   */
  protected InteractionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView directInteraction, ImageView imageViewInteracionType,
      ImageView imageViewMessageDelivered, ImageView imageViewMessageSent,
      LinearLayout incomingMessage, RelativeLayout indirectInteraction, RelativeLayout interaction,
      LinearLayout outgoingMessage, TextView textViewIncomingMessageContent,
      TextView textViewIncomingTimestamp, TextView textViewInteractionMessage,
      TextView textViewInteractionType, TextView textViewOutgoingMessageContent,
      TextView textViewOutgoingTimestamp) {
    // The base class keeps the component and root and sizes its observable-field tracking from
    // _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.directInteraction = directInteraction;
    this.imageViewInteracionType = imageViewInteracionType;
    this.imageViewMessageDelivered = imageViewMessageDelivered;
    this.imageViewMessageSent = imageViewMessageSent;
    this.incomingMessage = incomingMessage;
    this.indirectInteraction = indirectInteraction;
    this.interaction = interaction;
    this.outgoingMessage = outgoingMessage;
    this.textViewIncomingMessageContent = textViewIncomingMessageContent;
    this.textViewIncomingTimestamp = textViewIncomingTimestamp;
    this.textViewInteractionMessage = textViewInteractionMessage;
    this.textViewInteractionType = textViewInteractionType;
    this.textViewOutgoingMessageContent = textViewOutgoingMessageContent;
    this.textViewOutgoingTimestamp = textViewOutgoingTimestamp;
  }

  /**
   * Convenience form that fills in the default component, so callers need not hold a
   * DataBindingComponent.
   */
  @NonNull
  public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<InteractionItemBinding>inflateInternal(inflater, R.layout.interaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<InteractionItemBinding>inflateInternal(inflater, R.layout.interaction_item, null, false, component);
  }

  public static InteractionItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from interaction_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InteractionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for the view against R.layout.interaction_item, and
    // the result is cast down to this type.
    return (InteractionItemBinding)bind(component, view, R.layout.interaction_item);
  }
}
