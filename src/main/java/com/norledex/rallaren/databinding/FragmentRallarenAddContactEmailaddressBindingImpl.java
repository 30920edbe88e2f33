/*
 * Binds the email-address layout by collecting its root and five id-bearing views into an array
 * and handing the five to the parent in constructor order. setVariable routes the viewModel
 * variable id to setViewModel, and a dirty-flag word set by invalidateAll and cleared by
 * executeBindings drives hasPendingBindings.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

public class FragmentRallarenAddContactEmailaddressBindingImpl extends FragmentRallarenAddContactEmailaddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot from 1 to 5; slot 0 is read as the root LinearLayout, so the
        // array needs 6 slots.
        sViewsWithIds.put(R.id.email_address_component, 1);
        sViewsWithIds.put(R.id.email_address_container, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.email_address_set_recycler, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }
    /**
     * All bits start set, so the binding is dirty until the constructor's invalidateAll replaces
     * them with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRallarenAddContactEmailaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenAddContactEmailaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the views are reordered from slot order to the parent's parameter
        // order, for example slot 5 becomes the first argument, actionButton.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[5]
            , (android.view.View) bindings[3]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag stores this binding on the root
        // view, where a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // with that id that is not a RallarenAddContactViewModel fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.norledex.rallaren.contacts.RallarenAddContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norledex.rallaren.contacts.RallarenAddContactViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so
        // hasPendingBindings stays as it was.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
