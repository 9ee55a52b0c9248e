/*
 * Concrete binding for unit_item that only locates views and writes nothing to them. A static
 * table gives each child id a slot, and the public constructor has mapBindings fill an 18-slot
 * array from the root. The private constructor then hands those slots to UnitItemBinding in its
 * parameter order. With no variables or observed fields, the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings just sets and clears a flag.
 */
package ke.marima.tenant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ke.marima.tenant.R;

public class UnitItemBindingImpl extends UnitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child id to its slot in the bindings array; slot 0 belongs to the root, so the
     * entries start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unit, 1);
        sViewsWithIds.put(R.id.imageViewPhoto, 2);
        sViewsWithIds.put(R.id.textViewName, 3);
        sViewsWithIds.put(R.id.textViewStatus, 4);
        sViewsWithIds.put(R.id.textViewRental, 5);
        sViewsWithIds.put(R.id.textViewPricing, 6);
        sViewsWithIds.put(R.id.textViewRentType, 7);
        sViewsWithIds.put(R.id.textViewBedrooms, 8);
        sViewsWithIds.put(R.id.textViewBathrooms, 9);
        sViewsWithIds.put(R.id.textViewKitchens, 10);
        sViewsWithIds.put(R.id.textViewSecurityDeposit, 11);
        sViewsWithIds.put(R.id.textViewLateFee, 12);
        sViewsWithIds.put(R.id.textViewDiscount, 13);
        sViewsWithIds.put(R.id.textViewSizeM2, 14);
        sViewsWithIds.put(R.id.textViewFloor, 15);
        sViewsWithIds.put(R.id.textViewTimestamp, 16);
        sViewsWithIds.put(R.id.moreInfo, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UnitItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 ids in sViewsWithIds; for example the view with id
        // R.id.unit lands in bindings[1] and becomes the unit field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UnitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order: textViewBathrooms takes
        // bindings[9] and textViewBedrooms takes bindings[8], as the table assigns. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tagged with this binding, so
        // the library can find the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding a bit; 0x1 is the only bit invalidateAll
                // sets.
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
        synchronized(this) {
            // Reading and clearing under the lock keeps an invalidateAll on another thread from
            // being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
