/*
 * Fills the message screen after a transfer from a TransferMessagePresenter and app-wide settings:
 * the title, the visibility of the bill-payment, secondary-link and small-business views, one
 * link's text, and the content descriptions. The presenter is held without observing its
 * properties, so views change only after setPresenter or invalidateAll request a rebind and
 * executeBindings runs. Feature and small-business settings are read from AppContext at bind time,
 * so a change there appears only on the next pass.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import internal.app.banking.feature.movemoney.transfer.presenter.TransferMessagePresenter;
import internal.app.foundation.StringResolver;
import internal.app.foundation.binding.ViewVisibilityUtils;
import internal.app.framework.mobile.common.rules.features.FeatureSettings;
import internal.app.framework.mobile.common.session.AppContext;
import internal.app.framework.mobile.common.session.settings.BooleanSetting;

import com.norledex.android.mobi.R;

public class FragmentTransferfundsShowMessageBindingImpl extends FragmentTransferfundsShowMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // label_secondary_options is the only bound-free view kept; it fills slot 8 of the
        // nine-slot bindings array.
        sViewsWithIds.put(R.id.label_secondary_options, 8);
    }

    public FragmentTransferfundsShowMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransferfundsShowMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange below always returns false;
        // the root FrameLayout is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.billPaymentContainer.setTag(null);
        this.billPaymentLink.setTag(null);
        this.container.setTag(null);
        this.rallaRenLink.setTag(null);
        this.rallarenContainer.setTag(null);
        this.linkText.setTag(null);
        this.smallBusinessText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; mask 0x3 in executeBindings covers it and the
                // presenter bit.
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
        // Only variable id 255 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (255 == variableId) {
            setPresenter((TransferMessagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TransferMessagePresenter Presenter) {
        // No updateRegistration call, so later changes inside the presenter do not trigger a
        // rebind by themselves.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock so a concurrent setPresenter schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferMessagePresenter presenter = mPresenter;
        java.lang.String presenterRallaRenLinkText = null;
        // With a null presenter all flags stay false and strings stay null; smallBusiness false
        // then still makes linkText visible and hides smallBusinessText.
        boolean rallaRenAvailable = false;
        boolean smallBusiness = false;
        boolean billPaymentAvailable = false;
        java.lang.String presenterLinkDescription = null;
        java.lang.String presenterBillPaymentLinkDescription = null;
        java.lang.String presenterRallaRenLinkDescription = null;
        java.lang.String titleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // Setting lookups sit inside the presenter check, so with no presenter both
                    // containers are hidden whatever the settings say.
                    rallaRenAvailable = ((FeatureSettings) AppContext.getInstance().getFeatureSettings()).isRallaRenAvailable();
                    presenterRallaRenLinkText = presenter.getRallaRenLinkText(getRoot().getContext());
                    smallBusiness = ((BooleanSetting) AppContext.getInstance().getSmallBusinessSetting()).isEnabled();
                    presenterLinkDescription = presenter.getLinkDescription(getRoot().getContext());
                    presenterBillPaymentLinkDescription = presenter.getBillPaymentLinkDescription(getRoot().getContext());
                    billPaymentAvailable = ((FeatureSettings) AppContext.getInstance().getFeatureSettings()).isBillPaymentAvailable();
                    presenterRallaRenLinkDescription = presenter.getRallaRenLinkDescription(getRoot().getContext());
                    // The title comes from StringResolver by a fixed key, not from the presenter,
                    // though it is still read only when a presenter is set.
                    titleText = StringResolver.getInstance().getString("0101");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibilityUtils.setVisible(this.billPaymentContainer, billPaymentAvailable);
            ViewVisibilityUtils.setText(this.rallaRenLink, presenterRallaRenLinkText);
            ViewVisibilityUtils.setVisible(this.rallarenContainer, rallaRenAvailable);
            // linkText and smallBusinessText are exclusive: exactly one of them is visible on each
            // pass.
            ViewVisibilityUtils.setVisible(this.linkText, !smallBusiness);
            ViewVisibilityUtils.setVisible(this.smallBusinessText, smallBusiness);
            ViewVisibilityUtils.setText(this.title, titleText);
            // Content descriptions are skipped on builds below SDK level 4.
            if(getBuildSdkInt() >= 4) {
                this.billPaymentLink.setContentDescription(presenterBillPaymentLinkDescription);
                this.rallaRenLink.setContentDescription(presenterRallaRenLinkDescription);
                this.linkText.setContentDescription(presenterLinkDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
