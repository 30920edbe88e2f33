/*
 * Concrete binding for the low balance alerts layout. It maps four view slots, passes the list,
 * the description and the included empty-list binding to the base class, and forwards lifecycle
 * and invalidation to the included binding. setViewModel only stores the reference, and
 * executeBindings clears the dirty bits and re-runs the included binding without setting any view
 * of its own.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsLowBalanceAlertsViewModel;

public class FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl extends FragmentManageAlertSubscriptionsLowBalanceAlertsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, hosts the included empty-list layout, whose binding lands
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"stub_managealertsubscriptions_emptylist"},
            new int[] {1},
            new int[] {R.layout.stub_managealertsubscriptions_emptylist});
        // Slots 2 and 3 are found by view id, which gives the four slots counted in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_subscriptions_master_switch_description, 2);
        sViewsWithIds.put(R.id.alert_subscriptions_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and returns the four-slot array the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed local field, the included binding, which reports to
        // onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (StubManagealertsubscriptionsEmptylistBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Makes the included binding a child of this one so that this binding can drive its
        // rebinds.
        setContainedBinding(this.alertSubscriptionsEmptyListMessage);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag marker that was used to locate it during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate; the only other bit this class sets is 0x1.
                mDirtyFlags = 0x4L;
        }
        alertSubscriptionsEmptyListMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when the included binding has unapplied changes.
        if (alertSubscriptionsEmptyListMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 340 is the only variable accepted, and any other id returns false. A value of the
        // wrong type throws ClassCastException in the cast.
        if (340 == variableId) {
            setViewModel((ManageAlertSubscriptionsLowBalanceAlertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManageAlertSubscriptionsLowBalanceAlertsViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so that its observed data follows
        // that owner.
        alertSubscriptionsEmptyListMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertSubscriptionsEmptyListMessage((StubManagealertsubscriptionsEmptylistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertSubscriptionsEmptyListMessage(StubManagealertsubscriptionsEmptylistBinding AlertSubscriptionsEmptyListMessage, int fieldId) {
        // Field 0 of the included binding sets bit 0x1 and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view in this class depends on
            // them.
            mDirtyFlags = 0;
        }
        // The included binding is re-run on each pass.
        executeBindingsOn(alertSubscriptionsEmptyListMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
