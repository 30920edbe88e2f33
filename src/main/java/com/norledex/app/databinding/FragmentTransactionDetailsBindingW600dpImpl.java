/*
 * Binds a variant of the transaction details layout that adds a header text and a separator line
 * and uses to/from receiver components in place of first/second. The constructor collects the tree
 * into an 11-slot array through mapBindings and sViewsWithIds. It forwards the array entries to
 * the parent constructor and passes null for firstComponent and secondComponent. With no variables
 * declared, invalidateAll and executeBindings only set and clear one dirty bit, and
 * hasPendingBindings reports that bit.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public class FragmentTransactionDetailsBindingW600dpImpl extends FragmentTransactionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root at index 0; the toolbar takes the
        // last slot, 10.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.line_separator, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.currency_component, 4);
        sViewsWithIds.put(R.id.to_component, 5);
        sViewsWithIds.put(R.id.from_component, 6);
        sViewsWithIds.put(R.id.date_component, 7);
        sViewsWithIds.put(R.id.frequency_component, 8);
        sViewsWithIds.put(R.id.frequency_end_component, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentTransactionDetailsBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is slot 10 plus one, so every registered view has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailsBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered above; for example, bindings[5] is the to-component
        // and bindings[6] is the from-component. The first and second receiver slots of the parent
        // receive null in this variant.
        super(bindingComponent, root, 0
            , (com.norledex.framework.views.component.CurrencyComponentView) bindings[4]
            , (com.norledex.framework.views.component.DateComponent) bindings[7]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) null
            , (com.norledex.android.mobi.banking.views.components.FrequencyComponentView) bindings[8]
            , (com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView) bindings[9]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) null
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) bindings[5]
            , (com.norledex.framework.ui.views.ButtonBarComponent) bindings[10]
            );
        // The root, at slot 0, is expected to be a RelativeLayout; if it is another type, the cast
        // throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that a later bind() on the root returns this
        // instance.
        setRootTag(root);
        // Starts dirty, which schedules one pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1 as the only flag bit this class has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so a change never triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives data; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
