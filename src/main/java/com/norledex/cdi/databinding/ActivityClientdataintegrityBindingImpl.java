/*
 * Concrete binding for the client data integrity activity layout, which has no binding variables.
 * The constructor maps the view tree into three slots and takes the root coordinator and the frame
 * container from them. It binds the app-bar include when that view is present. Dirty flags start
 * set so the first pass runs, and executeBindings only clears them because there is nothing to
 * copy into views.
 */
package com.norledex.cdi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.R;
import com.norledex.framework.ui.databinding.LayoutAppbarTitleIconBinding;

public class ActivityClientdataintegrityBindingImpl extends ActivityClientdataintegrityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the container's id to slot 2 of the bindings array so mapBindings stores it there;
        // slot 0 holds the root and slot 1 the app-bar include.
        sViewsWithIds.put(R.id.client_data_integrity_container, 2);
    }
    @Nullable
    private final LayoutAppbarTitleIconBinding mboundView0Content;

    /**
     * Only one bit is used: 1 means a rebind is pending, 0 means bindings are current.
     */
    private long mDirtyFlags = -1L;
    public ActivityClientdataintegrityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityClientdataintegrityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (FrameLayout) bindings[2],
            (CoordinatorLayout) bindings[0]
            );
        // Clears the tag that mapBindings read to find the root, leaving the view's tag free for
        // other use.
        this.coordinateLayout.setTag(null);
        Object content = (Object) bindings[1];
        // Stays null when the layout has no app-bar view in slot 1.
        this.mboundView0Content = (content != null) ? LayoutAppbarTitleIconBinding.bind((View) content) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the instance lock so invalidateAll, hasPendingBindings
        // and executeBindings see one consistent value.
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
        // No variables exist, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
