/*
 * Concrete binding for the opt-in stub. The constructor collects the layout's views into a
 * four-slot array, passes them to the parent class and schedules a first rebind. The layout
 * declares no variables or observable fields, so executeBindings only resets the dirty flags and
 * touches no view.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public class StubManageAlertSubscriptionsOptinBindingImpl extends StubManageAlertSubscriptionsOptinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is taken by the root container, so the three inner views use slots 1 to 3, which
        // matches the array size 4 given to mapBindings.
        sViewsWithIds.put(R.id.security_hub_guarantee_internal_container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.setPreference, 3);
    }

    public StubManageAlertSubscriptionsOptinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StubManageAlertSubscriptionsOptinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in constructor order, not index order: the button comes from slot 3 and
        // the title row from slot 2, as the static map sets them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[2]
            );
        // The root is the message container, so its tag is cleared here, and setRootTag then ties
        // this binding to that root view.
        this.alertSubscriptionsNotOptInMessageContainer.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
