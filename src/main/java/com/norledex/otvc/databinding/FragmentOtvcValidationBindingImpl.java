/*
 * Ties together the validation layout's root LinearLayout, the message text and the included
 * contact-method binding. With no variables of its own, its dirty bits only track a full
 * invalidation (0x2) and changes reported by the child (0x1). invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to the child.
 */
package com.norledex.otvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.otvc.BR;
import com.norledex.otvc.R;

public class FragmentOtvcValidationBindingImpl extends FragmentOtvcValidationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three-slot bindings array. The root in slot 0 holds one include, whose
        // binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"stub_otvc_contact_method"}
            , new int[] {1}
            , new int[] {com.norledex.otvc.R.layout.stub_otvc_contact_method});
        sViewsWithIds = new android.util.SparseIntArray();
        // The message view goes into slot 2, so the slots are: root, include, message.
        sViewsWithIds.put(R.id.message, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentOtvcValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOtvcValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is tracked: the included binding, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (StubOtvcContactMethodBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the include, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.stubContactMethods);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit and then invalidates the child, so both sides are
                // rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        stubContactMethods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stubContactMethods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set but stores nothing, since the layout has no variables here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStubContactMethods((StubOtvcContactMethodBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStubContactMethods(StubOtvcContactMethodBinding stubContactMethods, int fieldId) {
        // A change reported by the child with BR._all sets 0x1 and returns true, so the base class
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing of its own to write. The flags are cleared and the child then pushes
        // its own values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(stubContactMethods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child too, so any LiveData bindings it has are observed under
        // the same lifecycle.
        stubContactMethods.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): stubContactMethods
        flag 1 (0x2L): null
    flag mapping end*/
}
