/*
 * Concrete binding for the default register layout, with no variables and no expressions. The
 * constructor maps the four buttons from the bindings array into the base fields and clears the
 * root's tag. invalidateAll sets the single dirty bit, and executeBindings only clears it again.
 */
package com.norledex.app.databinding;

import android.view.View;

import com.norledex.app.R;

public class FragmentWelviLiaRegisterBindingImpl extends FragmentWelviLiaRegisterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four button ids to slots 1 to 4. The root at slot 0 is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.learn_more_button, 1);
        sViewsWithIds.put(R.id.legal_button, 2);
        sViewsWithIds.put(R.id.sign_up_for_insights_button, 3);
        sViewsWithIds.put(R.id.not_now_button, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWelviLiaRegisterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root plus four buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWelviLiaRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange has nothing to mark dirty.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[1]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[2]
            , (com.norledex.component.button.TransparentButtonComponent) bindings[4]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings.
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
            // With no bound expressions, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
