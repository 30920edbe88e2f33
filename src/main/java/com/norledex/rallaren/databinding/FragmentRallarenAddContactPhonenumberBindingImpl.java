/*
 * Concrete binding for the phone-number layout. It locates six views through an id-to-slot table,
 * hands five of them to the parent constructor and keeps the root LinearLayout itself. A single
 * dirty-flag word records whether a binding pass is pending: invalidateAll sets it, and
 * executeBindings clears it without touching any view. The view model can be stored, but no bound
 * expression reads it, so storing it neither sets a flag nor requests a rebind.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;

public class FragmentRallarenAddContactPhonenumberBindingImpl extends FragmentRallarenAddContactPhonenumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Each listed id maps to its slot in the bindings array; slot 0 holds the root view, which
        // the constructor reads as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_component, 1);
        sViewsWithIds.put(R.id.phone_number_container, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.phone_number_set_recycler, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }

    public FragmentRallarenAddContactPhonenumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenAddContactPhonenumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which matches onFieldChange returning false for every
        // input.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[5]
            , (android.view.View) bindings[3]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings reports true until executeBindings next
                // runs and resets the word.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // Any non-null value that is not an RallarenAddContactViewModel throws
            // ClassCastException here.
            setViewModel((RallarenAddContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RallarenAddContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because no view in this layout has a bound expression to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
