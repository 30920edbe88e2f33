/*
 * Concrete binding for the w480dp variant of the register layout, with no variables and no
 * expressions. The constructor casts the four buttons out of the bindings array into the base
 * fields and clears the root LinearLayout's tag. invalidateAll sets one dirty bit, which
 * executeBindings then clears.
 */
package com.norledex.app.databinding;

import android.view.View;

import com.norledex.app.R;

public class FragmentWelviLiaRegisterBindingW480dpImpl extends FragmentWelviLiaRegisterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the button ids to slots 1 to 4. Slot 0, the root, is located by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.learn_more_button, 1);
        sViewsWithIds.put(R.id.legal_button, 2);
        sViewsWithIds.put(R.id.sign_up_for_insights_button, 3);
        sViewsWithIds.put(R.id.not_now_button, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWelviLiaRegisterBindingW480dpImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root plus four buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWelviLiaRegisterBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so no change notifications reach onFieldChange.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[1]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[2]
            , (com.norledex.component.button.TransparentButtonComponent) bindings[4]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The variable id is not examined.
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
            // No bound expressions exist, so resetting the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
