/*
 * Concrete binding for fragment_activate_card. At construction it walks the inflated view tree
 * once, using the id-to-slot table built in the static block, and hands each view it finds to the
 * parent constructor. There are no variables or observed fields, so the rebind cycle tracks a
 * single dirty state. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.framework.views.component.SimpleComponentView;

public class FragmentActivateCardBindingImpl extends FragmentActivateCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the nine ids take slots 1 to 9 and mapBindings
        // is asked for an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activate_card_note, 1);
        sViewsWithIds.put(R.id.activate_card_enter_information_message, 2);
        sViewsWithIds.put(R.id.card_number_text, 3);
        sViewsWithIds.put(R.id.card_expiry_container, 4);
        sViewsWithIds.put(R.id.card_expiry_month, 5);
        sViewsWithIds.put(R.id.card_expiry_year, 6);
        sViewsWithIds.put(R.id.card_cvv_text, 7);
        sViewsWithIds.put(R.id.cvv_note, 8);
        sViewsWithIds.put(R.id.activate_button, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivateCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentActivateCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 9 becomes
        // activateButton, slot 2 activateCardEnterInformationMessage and slot 1 activateCardNote.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[5]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[6]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's layout tag; setRootTag then links this binding to root, which is how a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced by the single bit this binding uses, and
                // requestRebind then asks the library to run executeBindings later.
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
        // Nothing is stored; true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, a rebind only clears the dirty flags, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
