/*
 * Binds the alert summary layout: it observes a presenter, gets five description strings from it
 * and writes them as subtitles. It also sets a fixed HTML message on each full invalidation.
 * Changes come in through setPresenter, or through the presenter's own notifications via
 * onFieldChange, and each one sets bit 0x1 of mDirtyFlags; invalidateAll sets bit 0x2.
 * executeBindings copies and clears those bits under a lock, then does only the work that the bits
 * call for.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentManageAlertSubscriptionsSummaryBindingImpl extends FragmentManageAlertSubscriptionsSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is the only view looked up by id, into slot 7; mapBindings is asked below
        // for eight slots in total.
        sViewsWithIds.put(R.id.divider, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentManageAlertSubscriptionsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentManageAlertSubscriptionsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the presenter. The slots do not follow the parameter order:
        // fraud prevention is slot 2, transactions 3, reminders 4, insights 5 and ignite 6.
        super(bindingComponent, root, 1
            , (com.norledex.framework.views.component.SubtitleComponentView) bindings[2]
            , (com.norledex.framework.views.component.SubtitleComponentView) bindings[6]
            , (com.norledex.framework.views.component.SubtitleComponentView) bindings[5]
            , (com.norledex.framework.views.component.SubtitleComponentView) bindings[4]
            , (com.norledex.framework.views.component.SubtitleComponentView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clearing these tags removes the markers the layout used to find the bound views.
        this.alertsFraudPrevention.setTag(null);
        this.alertsIgnite.setTag(null);
        this.alertsInsights.setTag(null);
        this.alertsReminders.setTag(null);
        this.alertsTransactions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation, and it is the only thing that triggers
                // the static HTML message.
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
        // 251 is the same property id that this class passes to notifyPropertyChanged for the
        // presenter; any other id is reported as not set.
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter Presenter) {
        // Registers the new presenter as observed local field 0, so its property changes come back
        // through onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter Presenter, int fieldId) {
        // Only a change reported with field id 0 marks the presenter dirty; other field ids return
        // false and trigger nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fraudDescriptionText = null;
        java.lang.String reminderDescriptionText = null;
        java.lang.String transactionDescriptionText = null;
        java.lang.String insightsDescriptionText = null;
        java.lang.String igniteDescriptionText = null;
        ManageAlertSubscriptionsSummaryPresenter presenter = mPresenter;

        // Mask 0x3 recomputes the subtitles both after a presenter change and after invalidateAll.
        // For example, setPresenter alone gives flags 0x1, so the subtitles update but the HTML
        // message is skipped.
        long presenterDirtyFlags = dirtyFlags & 0x3L;
        if (presenterDirtyFlags != 0) {
            // With a null presenter, all five strings stay null and each subtitle is set to null.
            if (presenter != null) {
                fraudDescriptionText = presenter.getFraudDescriptionText(getRoot().getContext());
                reminderDescriptionText = presenter.getReminderDescriptionText(getRoot().getContext());
                transactionDescriptionText = presenter.getTransactionDescriptionText(getRoot().getContext());
                insightsDescriptionText = presenter.getInsightsDescriptionText(getRoot().getContext());
                igniteDescriptionText = presenter.getIgniteDescriptionText(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.alertsFraudPrevention.setSubtitle(fraudDescriptionText);
            this.alertsIgnite.setSubtitle(igniteDescriptionText);
            this.alertsInsights.setSubtitle(insightsDescriptionText);
            this.alertsReminders.setSubtitle(reminderDescriptionText);
            this.alertsTransactions.setSubtitle(transactionDescriptionText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 was set, as happens with the flags of 0x2 left by the
            // constructor's invalidateAll. The string resource is passed to
            // ViewBindingAdapter.setHtml for the second slot's TextView.
            ViewBindingAdapter.setHtml(this.mboundView1, this.mboundView1.getResources().getString(R.string.systemaccess_push_notifications_alert_management_summary_manage_my_alerts_message));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
