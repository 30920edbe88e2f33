/*
 * Concrete binding for the default activity_contact_us layout. It takes the root coordinator, an
 * optional included app bar title and the navigation host from a three-slot array, then tracks
 * pending work with a single dirty flag. Because the layout has no variables or observed fields, a
 * rebind only clears that flag.
 */
package com.norledex.connect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.connect.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with this id into slot 2, while slots 0 and 1 hold the root
        // and the included app bar.
        viewsWithIds.put(R.id.nav_host_fragment, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @Nullable
    private final com.norledex.framework.ui.databinding.LayoutAppbarTitleBinding appbarTitleBinding;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // The included app bar is checked for null, so a layout without it leaves this binding
        // null instead of failing.
        this.appbarTitleBinding = bindings[1] != null ? com.norledex.framework.ui.databinding.LayoutAppbarTitleBinding.bind((android.view.View) bindings[1]) : null;
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared here and then replaced by setRootTag, which ties the root view
        // to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; setting it and requesting a rebind schedules
                // executeBindings, which clears it again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
