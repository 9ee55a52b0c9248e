/*
 * Implements the mpesa_channel_item binding: the public constructor collects the root and eleven
 * id-bearing views in one pass over the tree, hands them to the parent constructor and marks
 * itself dirty. There are no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings change no views. The only state is a dirty-flag word, read and written under the
 * instance's monitor.
 */
package ke.marima.tenant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ke.marima.tenant.R;

public class MpesaChannelItemBindingImpl extends MpesaChannelItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // eleven ids need an array of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mpesaChannelChannel, 1);
        sViewsWithIds.put(R.id.mpesaChannelCheckBox, 2);
        sViewsWithIds.put(R.id.ll_mpesa_registration_number, 3);
        sViewsWithIds.put(R.id.mpesaRegistrationNumber, 4);
        sViewsWithIds.put(R.id.ll_mpesa_paybill_number, 5);
        sViewsWithIds.put(R.id.mpesaPaybillNumber, 6);
        sViewsWithIds.put(R.id.ll_mpesa_business_name, 7);
        sViewsWithIds.put(R.id.mpesaBusinessName, 8);
        sViewsWithIds.put(R.id.ll_mpesa_business_account, 9);
        sViewsWithIds.put(R.id.mpesaBusinessAccount, 10);
        sViewsWithIds.put(R.id.mpesaChannelInstructions, 11);
    }

    public MpesaChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MpesaChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects; for example, slot 9,
        // filled from ll_mpesa_business_account, becomes llMpesaBusinessAccount.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's existing tag before setRootTag stores this binding on the root, where
        // a later lookup of the binding for that view finds it.
        this.mpesaChannelCard.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock as invalidateAll, so an invalidation that
        // arrives afterwards starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
