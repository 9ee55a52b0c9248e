/*
 * Resolves the interaction_item views into a flat array and hands them to the abstract binding's
 * constructor. The static block fills a table from view id to array slot. The public constructor
 * passes that table to mapBindings, and the private constructor casts each slot to its view type.
 * The binding has no variables or observed fields, so dirty-flag tracking only records that a
 * first pass is pending, and executeBindings clears it without touching any view.
 */
package ke.marima.tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

public class InteractionItemBindingImpl extends InteractionItemBinding {

    /**
     * Null because nothing is included into this layout, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot from 1 to 13; slot 0 is left for the root view, which
        // mapBindings stores there itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indirect_interaction, 1);
        sViewsWithIds.put(R.id.incoming_message, 2);
        sViewsWithIds.put(R.id.textViewIncomingMessageContent, 3);
        sViewsWithIds.put(R.id.textViewIncomingTimestamp, 4);
        sViewsWithIds.put(R.id.outgoing_message, 5);
        sViewsWithIds.put(R.id.textViewOutgoingMessageContent, 6);
        sViewsWithIds.put(R.id.textViewOutgoingTimestamp, 7);
        sViewsWithIds.put(R.id.imageViewMessageSent, 8);
        sViewsWithIds.put(R.id.imageViewMessageDelivered, 9);
        sViewsWithIds.put(R.id.direct_interaction, 10);
        sViewsWithIds.put(R.id.imageViewInteracionType, 11);
        sViewsWithIds.put(R.id.textViewInteractionType, 12);
        sViewsWithIds.put(R.id.textViewInteractionMessage, 13);
    }

    public InteractionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InteractionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that the static table gave that view's id; for example
        // R.id.direct_interaction maps to 10, so bindings[10] becomes directInteraction, and
        // bindings[0] becomes the root field interaction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag left on the root during mapping, so the tag is free for setRootTag.
        this.interaction.setTag(null);
        // Attaches this binding to the root so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because mDirtyFlags begins with every bit set, and stays true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, matching the 0 local field count passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock so a concurrent invalidateAll sets them
            // again rather than being lost; no view updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
