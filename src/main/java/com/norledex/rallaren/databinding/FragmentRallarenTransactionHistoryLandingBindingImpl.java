/*
 * Wraps the landing layout's root LinearLayout plus its pager and tab strip, which mapBindings
 * finds by id and the super constructor stores. With no variables or observed fields, the
 * dirty-flag cycle only sets a bit and clears it: invalidateAll marks 0x1, executeBindings resets
 * to 0, and hasPendingBindings reports whether a bit is still set.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.R;

/**
 * Binding of the transaction history landing layout: it finds the pager and its tab strip by id;
 * the layout has no variables, so nothing is rebound.
 */
public class FragmentRallarenTransactionHistoryLandingBindingImpl extends FragmentRallarenTransactionHistoryLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0; the pager and tab strip take slots 1 and 2, the indexes the
        // private constructor casts.
        sViewsWithIds.put(R.id.rallaren_transaction_history_container, 1);
        sViewsWithIds.put(R.id.rallaren_transaction_history_tabs, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRallarenTransactionHistoryLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root and one for each view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenTransactionHistoryLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing is registered for change notifications.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; the rebind it requests reaches
                // executeBindings, which has nothing to set and only clears it.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views take bound values, so the only work is clearing the flags so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run right after the super call, so invalidateAll in the constructor then
     * replaces this all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
