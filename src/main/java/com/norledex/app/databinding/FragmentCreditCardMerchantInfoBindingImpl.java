/*
 * Keeps a credit-card merchant information screen in step with two bound objects: a presenter,
 * whose property changes are observed, and an account details model, which is read only when it is
 * replaced or on a full refresh. Setters and presenter change callbacks only set bits in a shared
 * dirty mask under the object's lock and ask for a rebind. executeBindings later takes and clears
 * that mask, reads just the values whose bits are set, and pushes them into text, visibility,
 * enabled state, drawables and content descriptions of the cached views. Bit 0x1 means a new
 * presenter, 0x2 a new model, 0x4 to 0x10000 single presenter properties, and 0x20000 a full
 * refresh that makes every branch run.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class FragmentCreditCardMerchantInfoBindingImpl extends FragmentCreditCardMerchantInfoBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings as the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by their resource id rather than by a binding tag, each mapped to its slot in
     * the bindings array; slots 28 and 29 are the last two of the 30 slots requested in the public
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.extra_description_section, 28);
        sViewsWithIds.put(R.id.image_star, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout merchantInfoContainer;
    /**
     * The five loadable sections are kept only so that executeBindings can hand each of them the
     * presenter's loading flag together.
     */
    @NonNull
    private final com.norledex.framework.ui.views.LoadableLinearLayout merchantLocationSection;
    @NonNull
    private final com.norledex.framework.ui.views.LoadableLinearLayout merchantAmountSection;
    @NonNull
    private final com.norledex.framework.ui.views.LoadableLinearLayout merchantCategorySection;
    /**
     * Pending-change bitmask, touched only inside synchronized(this); it starts with every bit
     * set, but the constructor's closing invalidateAll replaces that with the single full-refresh
     * bit 0x20000 (131072).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout extraDescriptionLayout;
    @NonNull
    private final android.widget.TextView extraDescriptionSectionHeader;
    @NonNull
    private final android.widget.RelativeLayout redeemWithPointsSection;
    @NonNull
    private final android.widget.TextView extraDescriptionSectionBody;
    @NonNull
    private final com.norledex.framework.ui.views.LoadableLinearLayout merchantPhoneSection;
    @NonNull
    private final com.norledex.framework.ui.views.LoadableLinearLayout merchantNameSection;
    @NonNull
    private final android.widget.LinearLayout merchantLocationPhoneLayout;

    /**
     * mapBindings walks the hierarchy under root and fills a 30-slot array, which the private
     * constructor then unpacks into typed fields.
     */
    public FragmentCreditCardMerchantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentCreditCardMerchantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot; slot 0 is the one setPresenter registers and
        // onFieldChange dispatches on. Each cast expects the layout to hold a view of exactly that
        // type at that index, otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[17] //divider
                , (android.widget.TextView) bindings[27] //doesNotRecognizeTransaction
                , (android.widget.ImageView) bindings[19] //extraDescriptionIcon
                , (android.widget.RelativeLayout) bindings[28] //extraDescriptionSection
                , (android.widget.TextView) bindings[20] //extraDescriptionTitle
                , (android.widget.ImageView) bindings[29] //imageStar
                , (android.widget.TextView) bindings[11] //merchantAddress
                , (android.widget.TextView) bindings[7] //merchantAmount
                , (android.widget.TextView) bindings[6] //merchantCategory
                , (android.widget.TextView) bindings[15] //merchantDispute
                , (android.widget.TextView) bindings[16] //merchantDisputeDisabledInfoText
                , (android.widget.ImageButton) bindings[2] //merchantInfoCloseButton
                , (android.widget.ImageView) bindings[1] //merchantInfoDragBar
                , (android.widget.LinearLayout) bindings[25] //merchantInfoHelp
                , (android.widget.TextView) bindings[5] //merchantNameTitle
                , (android.widget.TextView) bindings[13] //merchantPhone
                , (android.widget.TextView) bindings[4] //redeemedWithPoints
                , (android.widget.RelativeLayout) bindings[24] //relRedeemWithPoints
                , (android.widget.TextView) bindings[8] //transactionStatusPending
        );
        // Clearing the tags removes the markers used to find these views; extraDescriptionSection
        // and imageStar are not cleared because they were found by id through sViewsWithIds.
        this.divider.setTag(null);
        this.doesNotRecognizeTransaction.setTag(null);
        this.extraDescriptionIcon.setTag(null);
        this.extraDescriptionTitle.setTag(null);
        this.merchantInfoContainer = (android.widget.LinearLayout) bindings[0];
        this.merchantInfoContainer.setTag(null);
        this.merchantLocationSection = (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[10];
        this.merchantLocationSection.setTag(null);
        this.merchantAmountSection = (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[12];
        this.merchantAmountSection.setTag(null);
        this.merchantCategorySection = (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[14];
        this.merchantCategorySection.setTag(null);
        this.extraDescriptionLayout = (android.widget.LinearLayout) bindings[18];
        this.extraDescriptionLayout.setTag(null);
        this.extraDescriptionSectionHeader = (android.widget.TextView) bindings[21];
        this.extraDescriptionSectionHeader.setTag(null);
        this.redeemWithPointsSection = (android.widget.RelativeLayout) bindings[22];
        this.redeemWithPointsSection.setTag(null);
        this.extraDescriptionSectionBody = (android.widget.TextView) bindings[23];
        this.extraDescriptionSectionBody.setTag(null);
        this.merchantPhoneSection = (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[26];
        this.merchantPhoneSection.setTag(null);
        this.merchantNameSection = (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[3];
        this.merchantNameSection.setTag(null);
        this.merchantLocationPhoneLayout = (android.widget.LinearLayout) bindings[9];
        this.merchantLocationPhoneLayout.setTag(null);
        this.merchantAddress.setTag(null);
        this.merchantAmount.setTag(null);
        this.merchantCategory.setTag(null);
        this.merchantDispute.setTag(null);
        this.merchantDisputeDisabledInfoText.setTag(null);
        this.merchantInfoCloseButton.setTag(null);
        this.merchantInfoDragBar.setTag(null);
        this.merchantInfoHelp.setTag(null);
        this.merchantNameTitle.setTag(null);
        this.merchantPhone.setTag(null);
        this.redeemedWithPoints.setTag(null);
        this.relRedeemWithPoints.setTag(null);
        this.transactionStatusPending.setTag(null);
        // The root is tagged with this binding so the binding can be looked up from the view
        // later, and invalidateAll schedules a first complete pass in which all presenter and
        // model reads are skipped, because both are still null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the mask to only 0x20000 is enough, because every branch test in executeBindings
     * includes that bit; for example 0x20000 & 0x20401 is non-zero, so the phone text is rebound
     * even though 0x400 is clear.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 131072;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or change callback until the next executeBindings clears the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches the generic variable setter by id: 251 goes to setPresenter and 73 to
     * setDataModel. Any other id leaves the binding untouched and returns false, so the caller
     * knows the variable is not part of this layout. A value of the wrong type for a known id
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.tools.MerchantInfoPresenter) variable);
        } else if (73 == variableId) {
            setDataModel((com.norledex.app.modules.accounts.AccountDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.accounts.tools.MerchantInfoPresenter Presenter) {
        // Registration moves the listener in slot 0 from the previous presenter to the new one, so
        // the new presenter's property notifications arrive through onFieldChange; passing null
        // just drops the old listener.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 alone already selects every presenter-driven branch, since each of their
            // masks contains 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself that its presenter variable changed, using the
        // same id that setVariable accepts.
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public void setDataModel(@Nullable com.norledex.app.modules.accounts.AccountDetailsViewModel DataModel) {
        // The model is not registered, so changes inside it are not observed; the close button
        // visibility is refreshed only when a new model is assigned or on a full refresh.
        this.mDataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Only slot 0, the presenter, is registered, so any other slot returns false; returning true
     * tells the base binding that a bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((com.norledex.app.modules.accounts.tools.MerchantInfoPresenter) object, fieldId);
        }
        return false;
    }

    // Maps a changed presenter property id to the dirty flag of the bindings that read it
    private boolean onChangePresenter(com.norledex.app.modules.accounts.tools.MerchantInfoPresenter Presenter, int fieldId) {
        // Property id 0 means every property may have changed, so it sets the same bit as
        // assigning a new presenter; an id not listed below returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) { // whole presenter
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 86) { // dragBarContentDescription
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 201) { // loading
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 213) { // merchantName
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 210) { // merchantDescription
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 209) { // merchantAmountDescription
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 215) { // merchantTransactionAmount
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 212) { // merchantLocationAvailable
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 55) { // cleansedMerchantInfoAvailable
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 214) { // merchantPhoneNumber
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 102) { // extraDescriptionSection
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 104) { // extraDescriptionSectionIcon
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 106) { // extraDescriptionSectionTitle
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 103) { // extraDescriptionSectionContentDescription
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 105) { // extraDescriptionSectionText
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 101) { // extraDescriptionRedeemWithPointsSection
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each needed value from the presenter and model into
     * locals, then writes them to views. Both phases are gated by the same masks, so each write
     * uses a value read in this pass.
     */
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change reported while views are being updated
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals once, so every read and write in this pass uses the same presenter and
        // model.
        com.norledex.app.modules.accounts.tools.MerchantInfoPresenter Presenter = mPresenter;
        com.norledex.app.modules.accounts.AccountDetailsViewModel DataModel = mDataModel;
        // Locals keep their defaults (null, false, 0) when the presenter or model is null; a
        // branch skipped for its mask also skips the matching view write, so those defaults reach
        // the screen only when the source object is null.
        android.graphics.drawable.Drawable presenterPendingIndicatorDrawable = null;
        java.lang.CharSequence presenterMerchantAmountDescription = null;
        int presenterDisputeTransactionFeatureEnabled = 0;
        java.lang.String presenterTransactionStatusTitle = null;
        java.lang.String presenterMerchantPhoneNumber = null;
        boolean dataModelIsDialogMode = false;
        java.lang.String presenterPendingLinkContent = null;
        java.lang.CharSequence presenterDragBarContentDescription = null;
        boolean presenterIsCleansedMerchantInfoAvailable = false;
        java.lang.CharSequence presenterExtraDescriptionSectionText = null;
        boolean presenterShowDragBar = false;
        java.lang.CharSequence presenterMerchantTransactionAmount = null;
        boolean presenterDontRecognizeTransactionLinkVisible = false;
        java.lang.String presenterDisputeTransactionTitle = null;
        java.lang.String presenterMerchantInfoHelpTitleContentDescription = null;
        boolean presenterIsPendingLinkVisible = false;
        java.lang.String presenterMerchantName = null;
        java.lang.String presenterMerchantDescription = null;
        boolean presenterExtraDescriptionSection = false;
        boolean presenterIsExtraDescriptionRedeemWithPointsSection = false;
        java.lang.String presenterMerchantInfoHelpTitle = null;
        java.lang.CharSequence presenterExtraDescriptionSectionContentDescription = null;
        boolean loading = false;
        boolean presenterIsMerchantLocationAvailable = false;
        java.lang.String presenterMerchantAddress = null;
        int presenterIsDisputeDisableTextVisible = 0;
        java.lang.String presenterExtraDescriptionSectionTitle = null;
        boolean presenterIsMerchantLocationPhoneLayoutVisible = false;
        boolean presenterIsDividerViewVisible = false;
        boolean allowedToDisputeTransaction = false;
        boolean presenterIsAllowedToMakeCall = false;
        java.lang.String presenterMerchantAmountHtml = null;
        boolean presenterShouldShowTransactionStatusFlag = false;
        int presenterExtraDescriptionSectionIcon = 0;

        // 0x3fffd is every bit except the model bit 0x2, so a change that only replaces the model
        // skips all presenter reads.
        if ((dirtyFlags & 0x3fffdL) != 0) {


            // Values with no property bit of their own are read only on a new presenter or a full
            // refresh; a single property notification such as loading (0x8) never re-reads them.
            if ((dirtyFlags & 0x20001L) != 0) {

                if (Presenter != null) {
                    // read presenter.transactionStatusTitle()
                    presenterTransactionStatusTitle = Presenter.transactionStatusTitle();
                    // read presenter.disputeTransactionTitle
                    presenterDisputeTransactionTitle = Presenter.getDisputeTransactionTitle();
                    // read presenter.pendingLinkContent
                    presenterPendingLinkContent = Presenter.getPendingLinkContent();
                    // read presenter.merchantInfoHelpTitleContentDescription
                    presenterMerchantInfoHelpTitleContentDescription = Presenter.getMerchantInfoHelpTitleContentDescription();
                    // read presenter.merchantInfoHelpTitle
                    presenterMerchantInfoHelpTitle = Presenter.getMerchantInfoHelpTitle();
                    // read presenter.pendingIndicatorDrawable
                    presenterPendingIndicatorDrawable = Presenter.getPendingIndicatorDrawable();
                    // read presenter.shouldShowTransactionStatusFlag()
                    presenterShouldShowTransactionStatusFlag = Presenter.shouldShowTransactionStatusFlag();
                    // read presenter.disputeDisableTextVisible
                    presenterIsDisputeDisableTextVisible = Presenter.isDisputeDisableTextVisible();
                    // read presenter.dontRecognizeTransactionLinkVisible
                    presenterDontRecognizeTransactionLinkVisible = Presenter.isDontRecognizeTransactionLinkVisible();
                    // read presenter.formatMerchantAddress()
                    presenterMerchantAddress = Presenter.formatMerchantAddress();
                    // read presenter.pendingLinkVisible
                    presenterIsPendingLinkVisible = Presenter.isPendingLinkVisible();
                    // read presenter.allowedToDisputeTransaction()
                    allowedToDisputeTransaction = Presenter.allowedToDisputeTransaction();
                    // read presenter.dividerViewVisible
                    presenterIsDividerViewVisible = Presenter.isDividerViewVisible();
                    // read presenter.merchantLocationPhoneLayoutVisible
                    presenterIsMerchantLocationPhoneLayoutVisible = Presenter.isMerchantLocationPhoneLayoutVisible();
                    // read presenter.disputeTransactionFeatureEnabled
                    presenterDisputeTransactionFeatureEnabled = Presenter.isDisputeTransactionFeatureEnabled();
                    // read presenter.isAllowedToMakeCall()
                    presenterIsAllowedToMakeCall = Presenter.isAllowedToMakeCall();
                    // read presenter.showDragBar()
                    presenterShowDragBar = Presenter.showDragBar();
                }
            }
            // Each remaining branch pairs one property bit with 0x1 and 0x20000. For example,
            // after a merchantName notification the mask is 0x10: 0x10 & 0x20011 is non-zero while
            // 0x10 & 0x20001 is zero, so only the name is re-read and rewritten.
            if ((dirtyFlags & 0x20011L) != 0) {

                if (Presenter != null) {
                    // read presenter.merchantName
                    presenterMerchantName = Presenter.getMerchantName();
                }
            }
            if ((dirtyFlags & 0x30001L) != 0) {

                if (Presenter != null) {
                    // read presenter.isExtraDescriptionRedeemWithPointsSection()
                    presenterIsExtraDescriptionRedeemWithPointsSection = Presenter.isExtraDescriptionRedeemWithPointsSection();
                }
            }
            if ((dirtyFlags & 0x28001L) != 0) {

                if (Presenter != null) {
                    // read presenter.extraDescriptionSectionText
                    presenterExtraDescriptionSectionText = Presenter.getExtraDescriptionSectionText();
                }
            }
            if ((dirtyFlags & 0x21001L) != 0) {

                if (Presenter != null) {
                    // read presenter.extraDescriptionSectionIcon
                    presenterExtraDescriptionSectionIcon = Presenter.getExtraDescriptionSectionIcon();
                }
            }
            if ((dirtyFlags & 0x20801L) != 0) {

                if (Presenter != null) {
                    // read presenter.isExtraDescriptionSection()
                    presenterExtraDescriptionSection = Presenter.isExtraDescriptionSection();
                }
            }
            if ((dirtyFlags & 0x20201L) != 0) {

                if (Presenter != null) {
                    // read presenter.isCleansedMerchantInfoAvailable()
                    presenterIsCleansedMerchantInfoAvailable = Presenter.isCleansedMerchantInfoAvailable();
                }
            }
            if ((dirtyFlags & 0x22001L) != 0) {

                if (Presenter != null) {
                    // read presenter.extraDescriptionSectionTitle
                    presenterExtraDescriptionSectionTitle = Presenter.getExtraDescriptionSectionTitle();
                }
            }
            if ((dirtyFlags & 0x20005L) != 0) {

                if (Presenter != null) {
                    // read presenter.dragBarContentDescription
                    presenterDragBarContentDescription = Presenter.getDragBarContentDescription();
                }
            }
            if ((dirtyFlags & 0x20021L) != 0) {

                if (Presenter != null) {
                    // read presenter.merchantDescription
                    presenterMerchantDescription = Presenter.getMerchantDescription();
                }
            }
            // The amount is turned into a plain String for the HTML setter below; a null amount,
            // including the null-presenter case, yields null.
            if ((dirtyFlags & 0x20081L) != 0) {

                if (Presenter != null) {
                    // read presenter.merchantTransactionAmount
                    presenterMerchantTransactionAmount = Presenter.getMerchantTransactionAmount();
                }


                // read (presenter.merchantTransactionAmount != null) ? presenter.merchantTransactionAmount.toString() : null
                presenterMerchantAmountHtml = (presenterMerchantTransactionAmount != null) ? presenterMerchantTransactionAmount.toString() : null;
            }
            if ((dirtyFlags & 0x20101L) != 0) {

                if (Presenter != null) {
                    // read presenter.isMerchantLocationAvailable()
                    presenterIsMerchantLocationAvailable = Presenter.isMerchantLocationAvailable();
                }
            }
            if ((dirtyFlags & 0x24001L) != 0) {

                if (Presenter != null) {
                    // read presenter.extraDescriptionSectionContentDescription
                    presenterExtraDescriptionSectionContentDescription = Presenter.getExtraDescriptionSectionContentDescription();
                }
            }
            if ((dirtyFlags & 0x20041L) != 0) {

                if (Presenter != null) {
                    // read presenter.merchantAmountDescription
                    presenterMerchantAmountDescription = Presenter.getMerchantAmountDescription();
                }
            }
            // One notification with id 201 sets 0x8, which re-reads this flag and updates all five
            // loadable sections at once.
            if ((dirtyFlags & 0x20009L) != 0) {

                if (Presenter != null) {
                    // read presenter.loading()
                    loading = Presenter.isLoading();
                }
            }
            if ((dirtyFlags & 0x20401L) != 0) {

                if (Presenter != null) {
                    // read presenter.merchantPhoneNumber
                    presenterMerchantPhoneNumber = Presenter.getMerchantPhoneNumber();
                }
            }
        }


        // The model bit is tested outside the presenter block; with a null model, dialog mode
        // stays false.
        if ((dirtyFlags & 0x20002L) != 0) {

            if (DataModel != null) {
                // read dataModel.dialogMode()
                dataModelIsDialogMode = DataModel.isDialogMode();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20001L) != 0) {

            // From here each view write is gated by the same mask as its read above.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.divider, presenterIsDividerViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doesNotRecognizeTransaction, presenterMerchantInfoHelpTitle);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.merchantLocationPhoneLayout, presenterIsMerchantLocationPhoneLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantAddress, presenterMerchantAddress);
            // The dispute action is enabled by one presenter method and shown or hidden by
            // another, which returns an int visibility passed straight to setVisibility.
            this.merchantDispute.setEnabled(allowedToDisputeTransaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantDispute, presenterDisputeTransactionTitle);
            // With a null presenter these ints stay 0, which is View.VISIBLE, so in that case both
            // dispute views are set visible.
            this.merchantDispute.setVisibility(presenterDisputeTransactionFeatureEnabled);
            this.merchantDisputeDisabledInfoText.setVisibility(presenterIsDisputeDisableTextVisible);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.merchantInfoDragBar, presenterShowDragBar);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.merchantInfoHelp, presenterDontRecognizeTransactionLinkVisible);
            this.merchantPhone.setEnabled(presenterIsAllowedToMakeCall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemedWithPoints, presenterTransactionStatusTitle);
            // redeemedWithPoints takes its text and visibility from the presenter's transaction
            // status methods, not from the redeem-with-points flag used for relRedeemWithPoints.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.redeemedWithPoints, presenterShouldShowTransactionStatusFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.transactionStatusPending, presenterPendingIndicatorDrawable);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.transactionStatusPending, presenterPendingLinkContent);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.transactionStatusPending, presenterIsPendingLinkVisible);
            // Content descriptions are set only when the build's platform level is at least 4;
            // every content description in this method uses the same guard.
            if (getBuildSdkInt() >= 4) {
                this.doesNotRecognizeTransaction.setContentDescription(presenterMerchantInfoHelpTitleContentDescription);
            }
        }
        // The icon value is an int and is handed to a static setImageResource helper declared on
        // another screen's model class.
        if ((dirtyFlags & 0x21001L) != 0) {

            com.norledex.app.modules.systemaccess.verifyme.VerifyMeConfirmationFragment.ConfirmationModel.setImageResource(this.extraDescriptionIcon, presenterExtraDescriptionSectionIcon);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraDescriptionTitle, presenterExtraDescriptionSectionTitle);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            this.merchantLocationSection.setLoading(loading);
            this.merchantAmountSection.setLoading(loading);
            this.merchantCategorySection.setLoading(loading);
            this.merchantPhoneSection.setLoading(loading);
            this.merchantNameSection.setLoading(loading);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            // The extra description layout follows property id 102 (bit 0x800), independently of
            // the title, icon and text inside it.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.extraDescriptionLayout, presenterExtraDescriptionSection);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.extraDescriptionSectionHeader.setContentDescription(presenterExtraDescriptionSectionContentDescription);
            }
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            // Header and body receive the same text value, so both change together on property id
            // 105.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraDescriptionSectionHeader, presenterExtraDescriptionSectionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraDescriptionSectionBody, presenterExtraDescriptionSectionText);
        }
        // One flag shows or hides both redeemWithPointsSection and relRedeemWithPoints.
        if ((dirtyFlags & 0x30001L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.redeemWithPointsSection, presenterIsExtraDescriptionRedeemWithPointsSection);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.relRedeemWithPoints, presenterIsExtraDescriptionRedeemWithPointsSection);
        }
        // The address is enabled by location availability (0x100) but shown or hidden by
        // cleansed-info availability (0x200), so the two change independently.
        if ((dirtyFlags & 0x20101L) != 0) {

            this.merchantAddress.setEnabled(presenterIsMerchantLocationAvailable);
        }
        // Address and phone share one visibility flag; the phone's enabled state comes from
        // isAllowedToMakeCall instead.
        if ((dirtyFlags & 0x20201L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.merchantAddress, presenterIsCleansedMerchantInfoAvailable);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.merchantPhone, presenterIsCleansedMerchantInfoAvailable);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.merchantAmount.setContentDescription(presenterMerchantAmountDescription);
            }
        }
        // Uses the String made above, so the amount is rendered through the HTML helper.
        if ((dirtyFlags & 0x20081L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.merchantAmount, presenterMerchantAmountHtml);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantCategory, presenterMerchantDescription);
        }
        // The close button is the only view driven by the model, shown according to dialog mode.
        if ((dirtyFlags & 0x20002L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.merchantInfoCloseButton, dataModelIsDialogMode);
        }
        // The drag bar's visibility comes from showDragBar on a new presenter or full refresh,
        // while its content description also follows property id 86.
        if ((dirtyFlags & 0x20005L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.merchantInfoDragBar.setContentDescription(presenterDragBarContentDescription);
            }
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameTitle, presenterMerchantName);
        }
        // The phone text follows property id 214; with no presenter it is set to null.
        if ((dirtyFlags & 0x20401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantPhone, presenterMerchantPhoneNumber);
        }
    }
}
