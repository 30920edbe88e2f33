/*
 * Pushes the label and number strings onto the TextFieldComponent at the root of the phone layout.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the lock, notifies observers
 * and requests a rebind. executeBindings takes and clears the bits. It calls setLabel on the
 * component, and TextFieldBindingAdapter.setText for the number, only when the matching bit or the
 * invalidate-all bit 0x4 is set.
 */
package com.norledex.connect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.connect.BR;

public class LayoutContactUsCategoryPhoneBindingImpl extends LayoutContactUsCategoryPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.norledex.component.textfield.TextFieldComponent mboundView0;

    public LayoutContactUsCategoryPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, no includes and no id table: the root view is the only view this class
        // touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutContactUsCategoryPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // bindings[0] is cast to TextFieldComponent, so the root of the layout must be that type.
        this.mboundView0 = (com.norledex.component.textfield.TextFieldComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass writes both the label and the number.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here, because 0x4 satisfies both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave both fields unchanged and return false; a value that is not a String
        // fails the cast.
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.number == variableId) {
            setNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x1 marks the label as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            // Bit 0x2 marks the number as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.String number = mNumber;
        // Mask 0x5 is the label bit plus 0x4; after setNumber alone dirtyFlags is 0x2, and 0x2 &
        // 0x5 = 0, so the label is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setLabel(label);
        }
        // Mask 0x6 is the number bit 0x2 plus the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.mboundView0, number);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): number
        flag 2 (0x4L): null
    flag mapping end*/
}
