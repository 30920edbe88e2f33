/*
 * Concrete binding for the make-payment layout: it locates the views once, then sets fixed values
 * on the drag bar each time the binding is fully invalidated. The constructor maps the view tree
 * into a three-slot array and hands the slots to the parent. It then clears the lookup tags and
 * calls invalidateAll, which sets flag 0x1 and schedules executeBindings. There are no bindable
 * variables or observed fields, so that single flag is the only thing that causes binding work.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class FragmentCreditCardMakePaymentBindingImpl extends FragmentCreditCardMakePaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is found by its resource id, landing in slot 2. Slots 0 and 1 are
        // filled from tags placed in the layout.
        sViewsWithIds.put(R.id.credit_card_payment_options_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreditCardMakePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardMakePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.norledex.framework.ui.views.LoadingAnimationView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag the layout used to mark a bound view stops it from being read as a
        // binding marker later.
        this.mboundView0.setTag(null);
        this.merchantInfoDragBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, so only the one real flag is left set.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change made while binding sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls use constant arguments, so they are applied on each full invalidation
            // rather than worked out from any variable.
            this.merchantInfoDragBar.setLoading(false);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.merchantInfoDragBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
