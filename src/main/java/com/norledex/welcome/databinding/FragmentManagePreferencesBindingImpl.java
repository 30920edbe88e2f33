/*
 * Concrete binding for fragment_manage_preferences. A static table maps each view id to a slot.
 * mapBindings fills an 11-slot array from the root, with the CoordinatorLayout root in slot 0 and
 * the ten identified views in slots 1 to 10. The private constructor casts those slots into the
 * superclass fields. The layout has no variables or observable fields, so mDirtyFlags only records
 * whether a rebind is pending. invalidateAll, hasPendingBindings and executeBindings each read or
 * write it under the instance lock.
 */
package com.norledex.welcome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.welcome.R;

public class FragmentManagePreferencesBindingImpl extends FragmentManagePreferencesBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the cast in the private constructor. For example,
        // accept_all_button goes to slot 2, and bindings[2] becomes the first view argument as a
        // PrimaryButtonComponent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manage_preferences_scroll, 1);
        sViewsWithIds.put(R.id.accept_all_button, 2);
        sViewsWithIds.put(R.id.functionality_section, 3);
        sViewsWithIds.put(R.id.functionality_switch, 4);
        sViewsWithIds.put(R.id.performance_section, 5);
        sViewsWithIds.put(R.id.performance_switch, 6);
        sViewsWithIds.put(R.id.advertising_section, 7);
        sViewsWithIds.put(R.id.advertising_switch, 8);
        sViewsWithIds.put(R.id.confirm_choices_button, 9);
        sViewsWithIds.put(R.id.manage_preferences_masthead, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentManagePreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentManagePreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.norledex.component.masthead.BrandingMastheadComponent) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root view carried from inflation before setRootTag stores this
        // binding on the root, where bind can later find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers have already run by the time the constructor calls this, so
                // the all-ones start value is replaced by the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind does not hold this instance's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so the flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to apply, so this only marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
