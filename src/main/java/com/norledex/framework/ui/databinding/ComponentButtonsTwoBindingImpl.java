/*
 * Binds two plain strings to the labels of a negative and a positive button component inside a
 * root LinearLayout. Each setter stores its string, ORs in one dirty bit and requests a rebind.
 * executeBindings then sets text only on the buttons whose bits are present. No observable fields
 * are registered, so labels update only through the setters or setVariable.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;

public class ComponentButtonsTwoBindingImpl extends ComponentButtonsTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ComponentButtonsTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, index 1 the negative button and index 2 the
        // positive button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentButtonsTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because neither variable is observed for changes.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[1]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.negative.setTag(null);
        this.positive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone marks both labels, since both masks 0x6 and 0x5 include 0x4.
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
        // positiveText and negativeText are accepted; any other id returns false.
        if (BR.positiveText == variableId) {
            setPositiveText((java.lang.String) variable);
        }
        else if (BR.negativeText == variableId) {
            setNegativeText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNegativeText(@Nullable java.lang.String NegativeText) {
        this.mNegativeText = NegativeText;
        synchronized(this) {
            // Flag 1 reaches only mask 0x6, so only the negative button is relabelled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.negativeText);
        super.requestRebind();
    }
    @Override
    public void setPositiveText(@Nullable java.lang.String PositiveText) {
        this.mPositiveText = PositiveText;
        synchronized(this) {
            // Flag 0 reaches only mask 0x5, so only the positive button is relabelled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.positiveText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change callback can be handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String positiveText = mPositiveText;
        java.lang.String negativeText = mNegativeText;

        // Both strings are read from the fields after the flags are taken. A null string is passed
        // straight to setText on the button.
        if ((dirtyFlags & 0x6L) != 0) {

            this.negative.setText(negativeText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.positive.setText(positiveText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positiveText
        flag 1 (0x2L): negativeText
        flag 2 (0x4L): null
    flag mapping end*/
}
