/*
 * Fills the installment payment details screen from an InstallmentPaymentDetailsPresenter: the
 * status banner, icon, action icon and status text, plus the rows for balance, amounts, plan,
 * payment count, interest rate, monthly payment and plan setup. setPresenter registers this
 * binding as an observer of the presenter, and onChangePresenter turns each property notification
 * into one bit of mDirtyFlags. Setters and notifications only set bits under the object's lock and
 * then request a rebind. executeBindings then snapshots and clears the bits, re-reads only the
 * presenter getters whose masks match and updates only the matching views. Bit 0x100 marks a full
 * invalidation, and bit 0x1 (presenter replaced or all properties changed) is part of every mask.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class LayoutInstallmentPaymentDetailsBindingImpl extends LayoutInstallmentPaymentDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // need_more_info_link is found by its id and placed in slot 12; executeBindings never
        // writes to it.
        sViewsWithIds.put(R.id.need_more_info_link, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusTextView;
    @NonNull
    private final com.norledex.framework.views.component.SimpleComponentView remainingBalanceView;
    @NonNull
    private final com.norledex.framework.views.component.SimpleComponentView originalAmountView;
    @NonNull
    private final com.norledex.framework.views.component.SimpleComponentView selectedPlanView;
    @NonNull
    private final com.norledex.framework.views.component.SimpleComponentView numberOfPaymentsView;
    @NonNull
    private final com.norledex.framework.views.component.SimpleComponentView interestRateView;

    public LayoutInstallmentPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indexes 0 to 11 for tagged views plus index 12 for the id-mapped
        // link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutInstallmentPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observed-field slot that setPresenter uses; slots 3, 1, 2, 10, 12
        // and 11 become action, bannerLayout, icon, monthlyPayment, needMoreInfoLink and
        // planSetup.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[11]
            );
        // Tags are cleared on each tagged view after lookup; needMoreInfoLink is left as it is
        // because it was located by id.
        this.action.setTag(null);
        this.bannerLayout.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[4];
        this.statusTextView.setTag(null);
        this.remainingBalanceView = (com.norledex.framework.views.component.SimpleComponentView) bindings[5];
        this.remainingBalanceView.setTag(null);
        this.originalAmountView = (com.norledex.framework.views.component.SimpleComponentView) bindings[6];
        this.originalAmountView.setTag(null);
        this.selectedPlanView = (com.norledex.framework.views.component.SimpleComponentView) bindings[7];
        this.selectedPlanView.setTag(null);
        this.numberOfPaymentsView = (com.norledex.framework.views.component.SimpleComponentView) bindings[8];
        this.numberOfPaymentsView.setTag(null);
        this.interestRateView = (com.norledex.framework.views.component.SimpleComponentView) bindings[9];
        this.interestRateView.setTag(null);
        this.monthlyPayment.setTag(null);
        this.planSetup.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100 is in every mask executeBindings tests, so that
                // bit alone refreshes every view.
                mDirtyFlags = 0x100L;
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

    /**
     * Only id 251 is accepted; any other id returns false and leaves the binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.tools.InstallmentPaymentDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norledex.app.modules.accounts.tools.InstallmentPaymentDetailsPresenter Presenter) {
        // Moves observation slot 0 to the new presenter so its notifications reach onFieldChange;
        // null stops observing the old presenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other localFieldId returns false and causes no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.app.modules.accounts.tools.InstallmentPaymentDetailsPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property may have changed and sets 0x1, like a new presenter. Each
     * other known id sets its own bit, and unknown ids return false. For example, fieldId 267 sets
     * 0x8, and the only mask containing 0x8 is 0x109, so just getRemainingBalance is re-read and
     * only remainingBalanceView is updated.
     */
    private boolean onChangePresenter(com.norledex.app.modules.accounts.tools.InstallmentPaymentDetailsPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Copy and clear happen under the lock, so notifications arriving during this pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // These defaults apply when the presenter is null. Text and drawables become null and the
        // banner gets false. Both visibility ints stay 0, which is View.VISIBLE, so action and
        // icon remain shown.
        android.graphics.drawable.Drawable presenterStatusIcon = null;
        java.lang.CharSequence presenterSelectedPlan = null;
        java.lang.CharSequence presenterInterestRate = null;
        java.lang.CharSequence presenterStatusText = null;
        java.lang.CharSequence presenterMonthlyPayment = null;
        java.lang.CharSequence presenterNumberOfPaymentRemaining = null;
        java.lang.CharSequence presenterOriginalTransactionAmount = null;
        java.lang.CharSequence presenterStatusDescriptionTextGetStatusDescriptionText = null;
        java.lang.CharSequence presenterRemainingBalance = null;
        boolean presenterStatusMessageVisible = false;
        int presenterStatusIconVisibility = 0;
        int presenterActionIconVisibility = 0;
        java.lang.CharSequence presenterIpChannel = null;
        com.norledex.app.modules.accounts.tools.InstallmentPaymentDetailsPresenter presenter = mPresenter;

        // 0x1ff is every bit in use, so this test only skips all the reads when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each inner mask is 0x101 (presenter replaced or invalidate all) plus at most one
            // property bit; 0x109 adds 0x8 from fieldId 267.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (presenter != null) {
                        // read presenter.remainingBalance
                        presenterRemainingBalance = presenter.getRemainingBalance();
                    }
            }
            // 0x101 has no property bit, so these six Context-based values are refreshed only when
            // the presenter is replaced, fieldId 0 is notified or everything is invalidated; a
            // single-property notification leaves them unchanged.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (presenter != null) {
                        // read presenter.actionIconVisibility
                        presenterActionIconVisibility = presenter.getActionIconVisibility(getRoot().getContext());
                        // read presenter.ipChannel
                        presenterIpChannel = presenter.getIpChannel(getRoot().getContext());
                        // read presenter.statusIcon
                        presenterStatusIcon = presenter.getStatusIcon(getRoot().getContext());
                        // read presenter.selectedPlan
                        presenterSelectedPlan = presenter.getSelectedPlan(getRoot().getContext());
                        // read presenter.statusDescriptionText
                        presenterStatusDescriptionTextGetStatusDescriptionText = presenter.getStatusDescriptionText(getRoot().getContext());
                        // read presenter.statusText
                        presenterStatusText = presenter.getStatusText(getRoot().getContext());
                    }
            }
            // 0x121 adds bit 0x20 from fieldId 234; similarly, 0x111 adds 0x10 (243), 0x141 adds
            // 0x40 (178) and 0x181 adds 0x80 (223).
            if ((dirtyFlags & 0x121L) != 0) {

                    if (presenter != null) {
                        // read presenter.numberOfPaymentRemaining
                        presenterNumberOfPaymentRemaining = presenter.getNumberOfPaymentRemaining();
                    }
            }
            // 0x103 adds bit 0x2, which fieldId 314 sets.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (presenter != null) {
                        // read presenter.statusMessageVisible
                        presenterStatusMessageVisible = presenter.getStatusMessageVisible();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (presenter != null) {
                        // read presenter.originalTransactionAmount
                        presenterOriginalTransactionAmount = presenter.getOriginalTransactionAmount();
                    }
            }
            // 0x105 adds bit 0x4 from fieldId 313; only the icon's visibility depends on it, while
            // its drawable stays under 0x101.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (presenter != null) {
                        // read presenter.statusIconVisibility
                        presenterStatusIconVisibility = presenter.getStatusIconVisibility();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (presenter != null) {
                        // read presenter.interestRate
                        presenterInterestRate = presenter.getInterestRate();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (presenter != null) {
                        // read presenter.monthlyPayment
                        presenterMonthlyPayment = presenter.getMonthlyPayment();
                    }
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Visibility is applied as the raw int the presenter returns.
            this.action.setVisibility(presenterActionIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, presenterStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, presenterStatusText);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.selectedPlanView, presenterSelectedPlan);
            // planSetup shows the value read from getIpChannel.
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.planSetup, presenterIpChannel);
            // The status content description is set only when the build SDK int is at least 4; the
            // other setters in this block run regardless.
            if (getBuildSdkInt() >= 4) {

                this.statusTextView.setContentDescription(presenterStatusDescriptionTextGetStatusDescriptionText);
            }
        }
        // Each remaining block repeats the mask used for its read above, so a view is written only
        // in a pass that re-read its value.
        if ((dirtyFlags & 0x103L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.bannerLayout, presenterStatusMessageVisible);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.icon.setVisibility(presenterStatusIconVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.remainingBalanceView, presenterRemainingBalance);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.originalAmountView, presenterOriginalTransactionAmount);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.numberOfPaymentsView, presenterNumberOfPaymentRemaining);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.interestRateView, presenterInterestRate);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.monthlyPayment, presenterMonthlyPayment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.statusMessageVisible
        flag 2 (0x4L): presenter.statusIconVisibility
        flag 3 (0x8L): presenter.remainingBalance
        flag 4 (0x10L): presenter.originalTransactionAmount
        flag 5 (0x20L): presenter.numberOfPaymentRemaining
        flag 6 (0x40L): presenter.interestRate
        flag 7 (0x80L): presenter.monthlyPayment
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
