/*
 * Copies values from a RedeemWithPointsPresenter into the summary layout's views. The constructor
 * takes the ten views out of the layout, clears their binding tags and calls invalidateAll, so the
 * first executeBindings pass fills everything. setPresenter and change notifications from the
 * registered presenter set bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2; each of these
 * requests a rebind. executeBindings takes and clears the bits under the lock. It reads every
 * presenter value when either bit is set, and it writes the fixed terms text only on a full
 * rebind.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;
import com.norledex.framework.binding.ViewBindingAdapter;
import com.norledex.framework.views.component.SimpleComponentView;

public class FragmentRedeemWithPointsSummaryBindingImpl extends FragmentRedeemWithPointsSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 means the presenter changed and 0x2 means rebind everything. The
     * field starts as all ones, but the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SimpleComponentView mboundView1;
    @NonNull
    private final SimpleComponentView mboundView2;
    @NonNull
    private final SimpleComponentView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final SimpleComponentView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final SimpleComponentView mboundView7;
    /**
     * Slot 8 of the bindings array is the checkbox, which goes to the superclass as
     * termsAndConditionsCheckbox, so there is no mboundView8 field.
     */
    @NonNull
    private final TextView mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentRedeemWithPointsSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings is asked for 10 slots, which matches indices 0 through 9 read in the private
        // constructor; no includes or id lookups are supplied.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRedeemWithPointsSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observation slot, index 0, which setPresenter later ties
        // to the presenter.
        super(bindingComponent, root, 1, (CheckBox) bindings[8]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (SimpleComponentView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (SimpleComponentView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (SimpleComponentView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (SimpleComponentView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (SimpleComponentView) bindings[7];
        mboundView7.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        termsAndConditionsCheckbox.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the constant terms text is applied even if no presenter is ever
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x2 alone already reaches both blocks in executeBindings,
            // because the presenter block tests the mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 251 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not handled.
        if (251 == variableId) {
            setPresenter((RedeemWithPointsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RedeemWithPointsPresenter Presenter) {
        // Ties observation slot 0 to the new presenter, so its later change notifications arrive
        // at onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes presenter values but not the terms
            // text, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself that its presenter variable changed.
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((RedeemWithPointsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(RedeemWithPointsPresenter Presenter, int fieldId) {
        // Only a notification with field id 0 marks the views dirty. Notifications for any other
        // single field return false and set no bits.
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
        long dirtyFlags;
        // Taking and clearing the bits under the lock means bits set by another thread during this
        // pass stay for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the presenter is null: null texts, an unchecked box,
        // and visibility 0, which equals View.VISIBLE, for both messages.
        String presenterStatementCredit = null;
        boolean presenterTermsAndConditionsChecked = false;
        CharSequence presenterAvailablePoints = null;
        String presenterRedeemAmountMessage = null;
        String presenterRedeemPointsMessage = null;
        String presenterRemainingPoints = null;
        CharSequence presenterTransactionValue = null;
        CharSequence presenterAvailablePointsContentDescription = null;
        String presenterMerchantName = null;
        String presenterPointsRequired = null;
        int presenterRedeemAmountMessageVisibility = 0;
        CharSequence presenterRemainingPointsContentDescription = null;
        int presenterRedeemPointsMessageVisibility = 0;
        RedeemWithPointsPresenter presenter = mPresenter;

        // Example: after setPresenter only 0x1 is set, and 0x1 & 0x3 is nonzero, so all thirteen
        // values are read, while the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



            if (presenter != null) {
                // read presenter.statementCredit
                presenterStatementCredit = presenter.getStatementCredit();
                // read presenter.termsAndConditionsChecked
                presenterTermsAndConditionsChecked = presenter.isTermsAndConditionsChecked();
                // read presenter.remainingPoints
                presenterRemainingPoints = presenter.getRemainingPoints();
                // read presenter.transactionValue
                presenterTransactionValue = presenter.getTransactionValue();
                // read presenter.getAvailablePointsContentDescription(getRoot().getContext())
                presenterAvailablePointsContentDescription = presenter.getAvailablePointsContentDescription(getRoot().getContext());
                // read presenter.merchantName
                presenterMerchantName = presenter.getMerchantName();
                // read presenter.pointsRequired
                presenterPointsRequired = presenter.getPointsRequired();
                // read presenter.redeemAmountMessageVisibility
                presenterRedeemAmountMessageVisibility = presenter.getRedeemAmountMessageVisibility();
                // read presenter.getRemainingPointsContentDescription(getRoot().getContext())
                presenterRemainingPointsContentDescription = presenter.getRemainingPointsContentDescription(getRoot().getContext());
                // read presenter.redeemAmountMessage
                presenterRedeemAmountMessage = presenter.getRedeemAmountMessage();
                // read presenter.redeemPointsMessage
                presenterRedeemPointsMessage = presenter.getRedeemPointsMessage();
                // read presenter.availablePoints
                presenterAvailablePoints = presenter.getAvailablePoints();
                // read presenter.redeemPointsMessageVisibility
                presenterRedeemPointsMessageVisibility = presenter.getRedeemPointsMessageVisibility();
            }
        }
        // All bound views are rewritten together, so a change to any one presenter value still
        // pushes every one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            ComponentBindingAdapter.setContent(this.mboundView1, presenterTransactionValue);
            this.mboundView1.setTitle(presenterMerchantName);
            ComponentBindingAdapter.setContent(this.mboundView2, presenterAvailablePoints);
            ComponentBindingAdapter.setContentDescription(this.mboundView2, presenterAvailablePointsContentDescription);
            ComponentBindingAdapter.setContent(this.mboundView3, presenterPointsRequired);
            TextViewBindingAdapter.setText(this.mboundView4, presenterRedeemPointsMessage);
            this.mboundView4.setVisibility(presenterRedeemPointsMessageVisibility);
            ComponentBindingAdapter.setContent(this.mboundView5, presenterStatementCredit);
            TextViewBindingAdapter.setText(this.mboundView6, presenterRedeemAmountMessage);
            this.mboundView6.setVisibility(presenterRedeemAmountMessageVisibility);
            ComponentBindingAdapter.setContent(this.mboundView7, presenterRemainingPoints);
            ComponentBindingAdapter.setContentDescription(this.mboundView7, presenterRemainingPointsContentDescription);
            // One-way only: the box state is pushed from the presenter, and nothing in this class
            // reads the box back.
            CompoundButtonBindingAdapter.setChecked(this.termsAndConditionsCheckbox, presenterTermsAndConditionsChecked);
        }
        // Only a full rebind reaches this block, so the terms text is written once per
        // invalidateAll and not on presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setEnableUrlLinking(this.mboundView9, true);
            // URL linking is switched on first, then the terms string resource is rendered as HTML
            // into view 9.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.mboundView9, mboundView9.getResources().getString(R.string.myaccounts_credit_card_redeem_with_points_details_terms_and_conditions_agreement));
        }
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): full rebind, including the constant terms text
    flag mapping end*/
}
