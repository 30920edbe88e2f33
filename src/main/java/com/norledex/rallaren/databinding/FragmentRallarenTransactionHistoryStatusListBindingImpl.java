/*
 * Keeps the date filter row in step with the presenter through two dirty bits: 0x1 for a new
 * presenter or one of its tracked property changes, 0x2 for a full invalidation. setPresenter and
 * onFieldChange set 0x1, invalidateAll sets 0x2, and executeBindings reads and clears both under
 * the lock before copying the label and visibility. The lock guards only mDirtyFlags; the views
 * are touched outside it.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryPresenter;

/**
 * Binds the presenter's date filter label and visibility to the date filter row; a change of
 * either presenter property rebinds the row.
 */
public class FragmentRallarenTransactionHistoryStatusListBindingImpl extends FragmentRallarenTransactionHistoryStatusListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the no-statuses message, the date filter and the list, in the order
        // the super constructor takes them.
        sViewsWithIds.put(R.id.rallaren_transaction_history_no_statuses_message, 1);
        sViewsWithIds.put(R.id.rallaren_transaction_history_status_date_filter, 2);
        sViewsWithIds.put(R.id.rallaren_transaction_history_statuses_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRallarenTransactionHistoryStatusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root and one for each view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenTransactionHistoryStatusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the presenter, at index 0; updateRegistration and onFieldChange use
        // that same index.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is kept apart from the presenter's 0x1 bit; executeBindings treats either as
                // a reason to rebind.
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
        // BR.presenter is the only variable id accepted; any other id returns false, so callers
        // can tell it was not applied.
        if (BR.presenter == variableId) {
            setPresenter((RallarenTransactionHistoryPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable RallarenTransactionHistoryPresenter Presenter) {
        // Registering at index 0 replaces any previous presenter's observation, so only the
        // current presenter's changes reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the presenter is observed; any of its property changes rebinds the filter row.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.statusDateFilterLabel || fieldId == BR.shouldShowDateFilter)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RallarenTransactionHistoryPresenter presenter = mPresenter;
        // 0x3 covers both bits: after setPresenter the flags hold 0x1, and 0x1 & 0x3 = 1, so the
        // row binds; after construction they hold 0x2 and the row binds as soon as a presenter is
        // present. With a null presenter nothing is set and the views keep their current text and
        // visibility.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            rallarenTransactionHistoryStatusDateFilter.setText(presenter.getStatusDateFilterLabel());
            // GONE removes the row from layout entirely when the presenter says not to show the
            // date filter.
            rallarenTransactionHistoryStatusDateFilter.setVisibility(presenter.getShouldShowDateFilter() ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll, right after field initialization.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
