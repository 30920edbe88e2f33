/*
 * Binding for the information layout, which has no bound expressions. It locates the tips text and
 * the safety-tips button by id and keeps them. Its dirty flags only record whether the pass after
 * construction has run, because executeBindings applies nothing and just clears them.
 */
package com.norledex.password.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;
import com.norledex.component.button.TertiaryButtonComponent;

public class FragmentPasswordChangeInformationBindingImpl extends FragmentPasswordChangeInformationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Both views are found by resource id and placed in slots 1 and 2. Slot 0 holds the root.
        sparseIntArray.put(R.id.tips, 1);
        sparseIntArray.put(R.id.password_change_information_banking_safety_tips, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is stored, because this layout has no
        // variables.
        return true;
    }

    public FragmentPasswordChangeInformationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root, the tips text and the button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordChangeInformationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TertiaryButtonComponent) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag; the children found by id keep their tags.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 so hasPendingBindings returns true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
