/*
 * Fills the redeem-cash-back confirmation screen from two sources. The model supplies request id,
 * card name, email and date; the presenter supplies redeemed amount, remaining balance and email
 * visibility. Setting either variable ORs its own dirty bit and requests a rebind, and
 * executeBindings later snapshots the bits and recomputes only the views tied to the dirty source,
 * while invalidateAll's bit forces both. Only the presenter is observed, so the model is re-read
 * only after setModel or invalidateAll. The dirty flags are shared state guarded by
 * synchronized(this).
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.app.R;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter;

public class FragmentRedeemCashBackConfirmationBindingImpl extends FragmentRedeemCashBackConfirmationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only confirmation_info_container is found by id, into slot 7, since
        // it carries no binding expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmation_info_container, 7);
    }

    /**
     * Bit 0x1 is the presenter, 0x2 the model and 0x4 a full refresh. -1L leaves every bit set
     * until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView6 are the TextViews in slots 1 to 6; mboundView5 takes its text
     * from the model and its visibility from the presenter.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentRedeemCashBackConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the RelativeLayout root, 1 to 6 the bound TextViews, 7 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemCashBackConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, field 0, which setPresenter uses to observe the presenter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 already covers both variables.
                mDirtyFlags = 0x4L;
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
        // These ids are the same ones setModel and setPresenter pass to notifyPropertyChanged; any
        // other id leaves both variables untouched and returns false.
        if (222 == variableId) {
            setModel((com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel) variable);
        }
        else if (251 == variableId) {
            setPresenter((com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel Model) {
        // The model is stored without updateRegistration, so later changes inside it are not
        // observed; calling setModel again is what refreshes its text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its model property changed.
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter Presenter) {
        // Registers the presenter as local field 0 so its change notifications reach
        // onFieldChange.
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
        // Only local field 0, the presenter, is observed; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(OnDemandRedemptionPresenter Presenter, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the presenter bit, so the next pass rereads amount, balance and
            // visibility; other field ids return false.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during this pass sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables into locals so each pass works on one pair even if a setter runs
        // meanwhile.
        com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel model = mModel;
        // The default 0 equals View.VISIBLE, so with a null presenter mboundView5 stays visible.
        int presenterEmailAddressVisibility = 0;
        java.lang.String presenterNewCashBackBalance = null;
        com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter presenter = mPresenter;
        java.lang.String presenterCashBackRedeemAmount = null;
        java.lang.String stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationDateModelDate = null;
        java.lang.String modelDate = null;
        java.lang.String modelFormattedCardName = null;
        java.lang.String modelFormattedCardNameContentDescription = null;
        java.lang.String modelRequestId = null;
        java.lang.String modelEmailAddress = null;
        java.lang.String accessibilityUtilsToCharactersReadIndividuallyModelRequestId = null;
        java.lang.String stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationEmailModelEmailAddress = null;
        java.lang.String stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationRequestIdModelRequestId = null;
        java.lang.String stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationRemainingBalancePresenterNewCashBackBalance = null;
        java.lang.String stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationRequestIdAccessibilityUtilsToCharactersReadIndividuallyModelRequestId = null;

        // 0x6 means the model bit or the full-refresh bit. Example: after only setModel the flags
        // are 0x2; 0x2 & 0x6 = 0x2 passes here, while 0x2 & 0x5 = 0 skips both presenter blocks.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the five strings stay null but are still formatted and set
                // below.
                if (model != null) {
                    // read model.date
                    modelDate = model.getDate();
                    // read model.requestId
                    modelRequestId = model.getRequestId();
                    // read model.formattedCardNameContentDescription
                    modelFormattedCardNameContentDescription = model.getFormattedCardNameContentDescription();
                    // read model.formattedCardName
                    modelFormattedCardName = model.getFormattedCardName();
                    // read model.emailAddress
                    modelEmailAddress = model.getEmailAddress();
                }


                // read String.format(@string/redeem_cash_back_confirmation_date, model.date)
                stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationDateModelDate = String.format(mboundView6.getResources().getString(R.string.redeem_cash_back_confirmation_date), modelDate);
                // read AccessibilityUtils.toCharactersReadIndividually(model.requestId)
                accessibilityUtilsToCharactersReadIndividuallyModelRequestId = com.norledex.tools.system.AccessibilityUtils.toCharactersReadIndividually(modelRequestId);
                // read String.format(@string/redeem_cash_back_confirmation_request_id, model.requestId)
                stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationRequestIdModelRequestId = String.format(mboundView2.getResources().getString(R.string.redeem_cash_back_confirmation_request_id), modelRequestId);
                // read String.format(@string/redeem_cash_back_confirmation_email, model.emailAddress)
                stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationEmailModelEmailAddress = String.format(mboundView5.getResources().getString(R.string.redeem_cash_back_confirmation_email), modelEmailAddress);
                // read String.format(@string/redeem_cash_back_confirmation_request_id, AccessibilityUtils.toCharactersReadIndividually(model.requestId))
                stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationRequestIdAccessibilityUtilsToCharactersReadIndividuallyModelRequestId = String.format(mboundView2.getResources().getString(R.string.redeem_cash_back_confirmation_request_id), accessibilityUtilsToCharactersReadIndividuallyModelRequestId);
        }
        // 0x5 means the presenter bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null presenter leaves amount and balance null and visibility 0.
                if (presenter != null) {
                    // read presenter.emailAddressVisibility
                    presenterEmailAddressVisibility = presenter.getEmailAddressVisibility();
                    // read presenter.newCashBackBalance
                    presenterNewCashBackBalance = presenter.getNewCashBackBalance();
                    // read presenter.cashBackRedeemAmount
                    presenterCashBackRedeemAmount = presenter.getCashBackRedeemAmount();
                }


                // read String.format(@string/redeem_cash_back_confirmation_remaining_balance, presenter.newCashBackBalance)
                stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationRemainingBalancePresenterNewCashBackBalance = String.format(mboundView4.getResources().getString(R.string.redeem_cash_back_confirmation_remaining_balance), presenterNewCashBackBalance);
        }
        // Presenter views: the amount, the formatted remaining balance and the email line's
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, presenterCashBackRedeemAmount);
            TextViewBindingAdapter.setText(this.mboundView4, stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationRemainingBalancePresenterNewCashBackBalance);
            this.mboundView5.setVisibility(presenterEmailAddressVisibility);
        }
        // Model views. The request id shows as plain text, but its content description places the
        // toCharactersReadIndividually form of the same id in the same format string.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationRequestIdModelRequestId);
            TextViewBindingAdapter.setText(this.mboundView3, modelFormattedCardName);
            TextViewBindingAdapter.setText(this.mboundView5, stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationEmailModelEmailAddress);
            TextViewBindingAdapter.setText(this.mboundView6, stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationDateModelDate);
            // Content descriptions are set only when getBuildSdkInt returns at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(stringFormatAndroidTextTextViewResourcesGetStringRedeemCashBackConfirmationRequestIdAccessibilityUtilsToCharactersReadIndividuallyModelRequestId);
                this.mboundView3.setContentDescription(modelFormattedCardNameContentDescription);
            }
        }
    }
}
