/*
 * Concrete binding for the not-eligible layout, which has no variables, no observed fields and no
 * views registered by id. mapBindings fills a one-slot array with the root LinearLayout. The
 * private constructor keeps that view, stores this binding on the root and calls invalidateAll.
 * From then on, the single dirty flag is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reads it.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public class FragmentStudentPriceCardNotEligibleBindingImpl extends FragmentStudentPriceCardNotEligibleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are added, so the only view mapBindings returns is the root at index 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set initially; invalidateAll in the constructor sets it to 1 before the
     * instance is returned.
     */
    private long mDirtyFlags = -1;

    public FragmentStudentPriceCardNotEligibleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the array length, covering only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentStudentPriceCardNotEligibleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException if the layout's root element is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag under the lock shared with
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first binding pass, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
