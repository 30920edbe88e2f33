/*
 * Concrete binding for the notice-of-change layout. It maps six view slots, passes five of them to
 * the base class and keeps the root RelativeLayout for itself. It fills one view, the header, from
 * a string resource through ViewBindingAdapter.setHtml when the full-invalidate bit is set.
 * Lifecycle, invalidation and rebind passes are forwarded to the included empty-list binding, and
 * setPresenter only stores the reference.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsNoticeOfChangePresenter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl extends FragmentManageAlertSubscriptionsNoticeOfChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 hosts the included empty-list layout, whose binding lands in slot 2. The header
        // in slot 1 is found by its tag rather than by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"stub_managealertsubscriptions_emptylist"},
            new int[] {2},
            new int[] {R.layout.stub_managealertsubscriptions_emptylist});
        // Slots 3 to 5 are found by view id, for six slots in all, which matches the count given
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_of_change_container, 3);
        sViewsWithIds.put(R.id.customer_services_button, 4);
        sViewsWithIds.put(R.id.notice_of_change_account_list, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed local field, the included binding, which reports to
        // onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[3]
            , (StubManagealertsubscriptionsEmptylistBinding) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noticeOfChangeEmptyListMessage);
        // The header was found by its tag, and it is the one view set in executeBindings, so its
        // tag marker is cleared here.
        this.noticeOfChangeHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass set the header text.
                mDirtyFlags = 0x4L;
        }
        noticeOfChangeEmptyListMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending while the included binding has unapplied changes.
        if (noticeOfChangeEmptyListMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 251 is the only variable accepted, and any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (251 == variableId) {
            setPresenter((ManageAlertSubscriptionsNoticeOfChangePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ManageAlertSubscriptionsNoticeOfChangePresenter Presenter) {
        // Stores the reference without marking dirty or requesting a rebind.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding.
        noticeOfChangeEmptyListMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0 is handled; any other id reports no change.
                return onChangeNoticeOfChangeEmptyListMessage((StubManagealertsubscriptionsEmptylistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeOfChangeEmptyListMessage(StubManagealertsubscriptionsEmptylistBinding NoticeOfChangeEmptyListMessage, int fieldId) {
        // Field 0 sets bit 0x1, which executeBindings does not test, so such a change re-runs only
        // the included binding.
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
            // Copying and clearing under the lock means changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4, which invalidateAll sets, refreshes the header. For example, flags of 0x1
        // from the included binding give 0x1 & 0x4 = 0, so the header is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            // The string is read from the header's own resources at bind time, so it follows that
            // view's current configuration.
            ViewBindingAdapter.setHtml(this.noticeOfChangeHeader, noticeOfChangeHeader.getResources().getString(R.string.systemaccess_push_notifications_alert_management_notice_of_change_message));
        }
        // The included binding is re-run on every pass, whatever bits were set.
        executeBindingsOn(noticeOfChangeEmptyListMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
