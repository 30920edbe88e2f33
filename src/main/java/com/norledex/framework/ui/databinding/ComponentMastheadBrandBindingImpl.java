/*
 * Maps an inflated brand masthead into a two-slot array, root at 0 and the logo ImageView at 1,
 * passes the logo to the base class and schedules one rebind. No variable is declared and nothing
 * is observed, so after that pass only invalidateAll sets mDirtyFlags again.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;

/**
 * Binding implementation of the component_masthead_brand layout: the root and the view with id navigationLogo, with no
 * expressions to evaluate.
 */
public class ComponentMastheadBrandBindingImpl extends ComponentMastheadBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id is navigation_logo in the layout but the field is navigationLogo; slot 1 links
        // the two, and the array size of 2 must cover it.
        sViewsWithIds.put(R.id.navigation_logo, 1);
    }
    @NonNull
    private final View mboundView0;

    public ComponentMastheadBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentMastheadBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root is kept as a plain View; its tag is cleared and setRootTag then stores this
        // binding on root.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning all ones into 0x1 and scheduling the first
        // pass.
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
        // No variable is declared, so every id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change can arrive here to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings stays false until
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
