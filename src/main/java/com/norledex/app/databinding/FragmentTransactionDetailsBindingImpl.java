/*
 * Binds the default variant of the transaction details layout, whose root is a RelativeLayout. The
 * constructor walks the inflated tree once with mapBindings, which collects views into an array by
 * the slots registered in sViewsWithIds. It then hands those array entries to the parent
 * constructor and passes null for the header, separator and to/from receiver views. The binding
 * holds no variables or expressions, so a bind pass does nothing except clear the dirty flag.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public class FragmentTransactionDetailsBindingImpl extends FragmentTransactionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given a slot in the array that mapBindings fills. Slot 0 is the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.currency_component, 2);
        sViewsWithIds.put(R.id.first_component, 3);
        sViewsWithIds.put(R.id.second_component, 4);
        sViewsWithIds.put(R.id.date_component, 5);
        sViewsWithIds.put(R.id.frequency_component, 6);
        sViewsWithIds.put(R.id.frequency_end_component, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the highest slot (8, the toolbar) plus one, so every registered view has
        // room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers above; for example, bindings[2] is the currency component
        // and bindings[3] and bindings[4] are the two receiver components. Views this variant does
        // not map are passed as null.
        super(bindingComponent, root, 0
            , (com.norledex.framework.views.component.CurrencyComponentView) bindings[2]
            , (com.norledex.framework.views.component.DateComponent) bindings[5]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) bindings[3]
            , (com.norledex.android.mobi.banking.views.components.FrequencyComponentView) bindings[6]
            , (com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView) bindings[7]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) null
            , (android.widget.TextView) null
            , (android.view.View) null
            , (android.widget.ScrollView) bindings[1]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) bindings[4]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) null
            , (com.norledex.framework.ui.views.ButtonBarComponent) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag left on the root. setRootTag then attaches this binding to the root, so
        // that bind() on the same view can find the binding again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so a first pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the single bit 0x1 for invalidate-all. Assigning it, rather than OR-ing it
                // in, is enough because no other bits are used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay nonzero from construction or invalidateAll until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variableId is never checked, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is computed from data, so a pass only resets the flags, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
