/*
 * Finds the search view, list and empty view through their ids. The layout binds no expressions,
 * so a rebind only clears the pending flag and sets nothing on the views. All configuration of
 * those views is left to whoever holds the binding.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class FragmentTransactionGlossaryListBindingImpl extends FragmentTransactionGlossaryListBinding       {
    
    

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        
        // These ids fill slots 1 to 3, and slot 0 is the root LinearLayout. That gives the four
        // entries mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transaction_glossary_search_view, 1);
        sViewsWithIds.put(R.id.transaction_glossary_list, 2);
        sViewsWithIds.put(R.id.empty, 3);
    }
    
    
    private final android.widget.LinearLayout mboundView0;
    
    private long mDirtyFlags = -1L;
    public FragmentTransactionGlossaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionGlossaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a field count of 0, nothing observable is registered, so onFieldChange has no slot
        // to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (com.norledex.framework.ui.views.CustomSearchView) bindings[1]
            );
        
        
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the three child views were located by id rather
        // than by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings has
                // run once.
                mDirtyFlags = 1L;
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
        // Clearing the mask under the lock is the whole rebind here, and it makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
