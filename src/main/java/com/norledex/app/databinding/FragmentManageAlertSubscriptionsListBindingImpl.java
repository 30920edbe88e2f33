/*
 * Binds the alert subscriptions list screen: it maps the inflated view tree into an array of 11
 * slots, hands the named views and two included sub-bindings to the base class, and refreshes the
 * low balance row from the model. Changes are tracked as bits in mDirtyFlags. setModel,
 * invalidateAll and the two sub-binding change callbacks set bits and request a rebind, and
 * executeBindings reads and clears those bits under the same lock before touching any view.
 * executeBindings writes the model's low balance subtitle and container visibility only when the
 * model bit or the invalidate-all bit is set, then runs both included bindings.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.framework.views.component.SwitchComponentView;

public class FragmentManageAlertSubscriptionsListBindingImpl extends FragmentManageAlertSubscriptionsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 11 mapped slots hosts the two included layouts, whose bindings land in
        // slots 4 and 5; the size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"stub_managealertsubscriptions_emptylist", "stub_manage_alert_subscriptions_optin"},
            new int[] {4, 5},
            new int[] {R.layout.stub_managealertsubscriptions_emptylist, R.layout.stub_manage_alert_subscriptions_optin});
        sViewsWithIds = new SparseIntArray();
        // Views found by id get slots 6 through 10, while slots 0 to 3 come from tagged views,
        // which the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.layout_container, 6);
        sViewsWithIds.put(R.id.alert_subscriptions_master_switch, 7);
        sViewsWithIds.put(R.id.alert_subscriptions_master_switch_description, 8);
        sViewsWithIds.put(R.id.lowBalanceTitle, 9);
        sViewsWithIds.put(R.id.alert_subscriptions_list, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ScrollView mboundView0;

    public FragmentManageAlertSubscriptionsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 11 entries, either views or
        // included bindings, indexed as in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentManageAlertSubscriptionsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, which are the two included bindings; it
        // matches the localFieldId cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (StubManagealertsubscriptionsEmptylistBinding) bindings[4]
            , (RecyclerView) bindings[10]
            , (SwitchComponentView) bindings[7]
            , (TextView) bindings[8]
            , (StubManageAlertSubscriptionsOptinBinding) bindings[5]
            , (SubtitleComponentView) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            );
        // Registers each included binding as contained by this one so that this binding can drive
        // its rebinds.
        setContainedBinding(this.alertSubscriptionsEmptyListMessage);
        setContainedBinding(this.alertSubscriptionsNotOptInBanner);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.alertsLowBalance.setTag(null);
        this.lowBalanceContainer.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Sets the starting dirty bit so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The value 0x8 alone marks invalidate-all, and
                // executeBindings treats it like a model change because its mask 0xc covers both
                // bits.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        alertSubscriptionsEmptyListMessage.invalidateAll();
        alertSubscriptionsNotOptInBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alertSubscriptionsEmptyListMessage.hasPendingBindings()) {
            return true;
        }
        if (alertSubscriptionsNotOptInBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 222 is accepted and routed to setModel. Any other id returns false so
        // the caller knows nothing was applied, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (222 == variableId) {
            setModel((ManageAlertSubscriptionsCategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ManageAlertSubscriptionsCategoryListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks the model as changed; the lock is the same one executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        alertSubscriptionsEmptyListMessage.setLifecycleOwner(lifecycleOwner);
        alertSubscriptionsNotOptInBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding reported a change, and any unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertSubscriptionsEmptyListMessage((StubManagealertsubscriptionsEmptylistBinding) object, fieldId);
            case 1 :
                return onChangeAlertSubscriptionsNotOptInBanner((StubManageAlertSubscriptionsOptinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertSubscriptionsEmptyListMessage(StubManagealertsubscriptionsEmptylistBinding AlertSubscriptionsEmptyListMessage, int fieldId) {
        // Only fieldId 0 counts, and it sets bit 0x1. executeBindings' mask 0xc excludes 0x1, so
        // this change alone leaves the low balance views untouched and re-runs only the included
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertSubscriptionsNotOptInBanner(StubManageAlertSubscriptionsOptinBinding AlertSubscriptionsNotOptInBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelLowBalanceDescriptionText = null;
        boolean modelLowBalanceEnabled = false;
        ManageAlertSubscriptionsCategoryListViewModel model = mModel;

        // 0xc is the model bit (0x4) plus invalidate-all (0x8). For example, after setModel the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so the model is read.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model the subtitle is set to null and changeVisibility receives
                // false.
                if (model != null) {
                    // read model.getLowBalanceDescriptionText(getRoot().getContext())
                    modelLowBalanceDescriptionText = model.getLowBalanceDescriptionText(getRoot().getContext());
                    // read model.isLowBalanceEnabled()
                    modelLowBalanceEnabled = model.isLowBalanceEnabled();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.alertsLowBalance.setSubtitle(modelLowBalanceDescriptionText);
            ViewBindingAdapter.changeVisibility(this.lowBalanceContainer, modelLowBalanceEnabled);
        }
        // The included bindings run on every pass, whichever bits were set.
        executeBindingsOn(alertSubscriptionsEmptyListMessage);
        executeBindingsOn(alertSubscriptionsNotOptInBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertSubscriptionsEmptyListMessage
        flag 1 (0x2L): alertSubscriptionsNotOptInBanner
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
