/*
 * Binds an installment cancellation confirmation screen. An
 * InstallmentPaymentCancellationConfirmationPresenter fills the amount, fee, balance and date rows
 * and the refund-failed text, while a separate ReferenceNumberConfirmationPresenter fills the
 * reference number view. Setters and property-change callbacks only set bits in mDirtyFlags under
 * the object's lock and then request a rebind. executeBindings later takes a snapshot of those
 * bits, reads the presenters and pushes values into only the views whose bits are set. Only the
 * main presenter is observed for property changes; the reference presenter is re-read only when it
 * is replaced or everything is invalidated.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class LayoutInstallmentPaymentCancellationConfirmationBindingImpl extends LayoutInstallmentPaymentCancellationConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.norledex.framework.views.component.SimpleComponentView cancellationDateView;
    @NonNull
    private final android.widget.TextView importantInfoView;
    @NonNull
    private final com.norledex.framework.views.component.SimpleComponentView originalAmountView;
    @NonNull
    private final com.norledex.framework.views.component.SimpleComponentView oneTimeFeeView;
    @NonNull
    private final com.norledex.framework.views.component.SimpleComponentView remainingBalanceView;

    /**
     * mapBindings fills an array of 8 slots, one for each view index 0 to 7 that the private
     * constructor uses; with sViewsWithIds null, every view is found through its layout tag rather
     * than its id.
     */
    public LayoutInstallmentPaymentCancellationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutInstallmentPaymentCancellationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observed-field slot, which setPresenter fills through
        // updateRegistration(0, ...); the TextViews in slots 4 and 1 are handed to the superclass
        // constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared after lookup so the tag used to find it does not stay on the
        // view.
        this.installmentPaymentRefundFailedText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalAmountView = (com.norledex.framework.views.component.SimpleComponentView) bindings[2];
        this.originalAmountView.setTag(null);
        this.oneTimeFeeView = (com.norledex.framework.views.component.SimpleComponentView) bindings[5];
        this.oneTimeFeeView.setTag(null);
        this.remainingBalanceView = (com.norledex.framework.views.component.SimpleComponentView) bindings[3];
        this.remainingBalanceView.setTag(null);
        this.cancellationDateView = (com.norledex.framework.views.component.SimpleComponentView) bindings[6];
        this.cancellationDateView.setTag(null);
        this.importantInfoView = (android.widget.TextView) bindings[7];
        this.importantInfoView.setTag(null);
        this.referenceNumber.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value with the invalidate-all bit and requests a rebind,
        // so every view is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 is in every mask executeBindings checks (0x9,
                // 0xa, 0xd, 0x8), so that bit alone refreshes every view and any other pending
                // bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits; sIncludes is null, so there are no included
     * child bindings to check.
     */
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
     * Routes a value by variable id: 265 goes to the reference number presenter and 251 to the
     * main presenter. Any other id returns false so the caller knows the value was not applied. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (265 == variableId) {
            setReferenceNumberPresenter((com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter) variable);
        }
        else if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.tools.InstallmentPaymentCancellationConfirmationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and sets bit 0x2 but registers no change listener. Later changes inside
     * this presenter reach the views only after this setter is called again or everything is
     * invalidated.
     */
    public void setReferenceNumberPresenter(@Nullable com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter ReferenceNumberPresenter) {
        this.mReferenceNumberPresenter = ReferenceNumberPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norledex.app.modules.accounts.tools.InstallmentPaymentCancellationConfirmationPresenter Presenter) {
        // Moves observation slot 0 onto the new presenter so its property notifications arrive in
        // onFieldChange; passing null stops observing the previous presenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other localFieldId is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.app.modules.accounts.tools.InstallmentPaymentCancellationConfirmationPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that every property may have changed, so it sets the same bit as replacing
     * the presenter. fieldId 242 sets bit 0x4, which only the fee row's mask 0xd contains.
     * Returning true tells the base class a rebind is needed; any other property returns false.
     */
    private boolean onChangePresenter(com.norledex.app.modules.accounts.tools.InstallmentPaymentCancellationConfirmationPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made while this pass runs
            // set fresh bits and are bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false, so a null presenter sends null or false to the adapters
        // rather than leaving the views' old values.
        java.lang.String referenceNumberPresenterDisplayReferenceNumberGetReferenceNumber = null;
        boolean presenterRefundFailedVisible = false;
        java.lang.CharSequence presenterOriginalTransactionAmount = null;
        java.lang.CharSequence presenterOneTimeInstallmentFee = null;
        java.lang.CharSequence presenterRemainingBalance = null;
        boolean referenceNumberPresenterIsReferenceNumberShow = false;
        java.lang.CharSequence presenterCancellationDate = null;
        java.lang.String referenceNumberPresenterReferenceNumberContentDescription = null;
        com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter referenceNumberPresenter = mReferenceNumberPresenter;
        com.norledex.app.modules.accounts.tools.InstallmentPaymentCancellationConfirmationPresenter presenter = mPresenter;

        // 0xa is bit 0x2 (reference presenter replaced) or bit 0x8 (invalidate all).
        if ((dirtyFlags & 0xaL) != 0) {



                if (referenceNumberPresenter != null) {
                    // read referenceNumberPresenter.displayReferenceNumber
                    referenceNumberPresenterDisplayReferenceNumberGetReferenceNumber = referenceNumberPresenter.getDisplayReferenceNumber(getRoot().getContext());
                    // read referenceNumberPresenter.isReferenceNumberShown
                    referenceNumberPresenterIsReferenceNumberShow = referenceNumberPresenter.isReferenceNumberShown();
                    // read referenceNumberPresenter.referenceNumberContentDescription
                    referenceNumberPresenterReferenceNumberContentDescription = referenceNumberPresenter.getReferenceNumberContentDescription(getRoot().getContext());
                }
        }
        // 0xd adds bit 0x4 to 0x9. For example, a change of property 242 alone gives dirtyFlags
        // 0x4, which passes this test but fails the 0x9 test below, so only the one-time fee is
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (presenter != null) {
                    // read presenter.oneTimeInstallmentFee
                    presenterOneTimeInstallmentFee = presenter.getOneTimeInstallmentFee();
                }
        }
        // 0x9 covers only presenter replacement, fieldId 0 or invalidate all, so a notification
        // for property 242 does not refresh these four values.
        if ((dirtyFlags & 0x9L) != 0) {



                if (presenter != null) {
                    // read presenter.showNotRefundedText
                    presenterRefundFailedVisible = presenter.isShowNotRefundedText();
                    // read presenter.originalTransactionAmount
                    presenterOriginalTransactionAmount = presenter.getOriginalTransactionAmount();
                    // read presenter.remainingBalance
                    presenterRemainingBalance = presenter.getRemainingBalance();
                    // read presenter.cancellationDate
                    presenterCancellationDate = presenter.getCancellationDate();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.installmentPaymentRefundFailedText, presenterRefundFailedVisible);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.originalAmountView, presenterOriginalTransactionAmount);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.remainingBalanceView, presenterRemainingBalance);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.cancellationDateView, presenterCancellationDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.oneTimeFeeView, presenterOneTimeInstallmentFee);
        }
        // The important-information HTML comes from a string resource rather than a presenter, so
        // it is set only on the invalidate-all pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.importantInfoView, this.importantInfoView.getResources().getString(R.string.installment_payments_cancellation_confirmation_important_information_body));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The content description is applied only when the build SDK int is at least 4; the
            // text and visibility below are set regardless.
            if (getBuildSdkInt() >= 4) {

                this.referenceNumber.setContentDescription(referenceNumberPresenterReferenceNumberContentDescription);
            }
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.referenceNumber, referenceNumberPresenterDisplayReferenceNumberGetReferenceNumber);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.referenceNumber, referenceNumberPresenterIsReferenceNumberShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): referenceNumberPresenter
        flag 2 (0x4L): presenter property 242
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
