/*
 * Keeps the card-information screen's views and a PasswordResetCardInformationPresenter in sync in
 * both directions. setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, pushes the presenter's
 * strings into the card and phone components, and shows or hides the expiry container. Five
 * InverseBindingListener fields carry user edits back into the presenter and its state, and they
 * are installed only on a full-refresh pass. Bit 0x1 marks a new or changed presenter and bit 0x2
 * a full refresh, so listeners are attached once while values are re-pushed on every presenter
 * change.
 */
package com.norledex.password.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import lib.common.ui.binding.adapters.ComponentBindingAdapters;
import lib.common.views.utils.ViewVisibilityUtils;
import lib.common.password.presenters.PasswordResetCardInformationPresenter;
import lib.common.password.models.CardInformationState;
import lib.common.text.utils.StringUtils;

import com.norledex.android.mobi.R;

/**
 * Views at binding slots 0 to 6 are located by tag during mapBindings, and the two listed in
 * sViewsWithIds are located by id.
 */
public class FragmentPasswordResetCardInformationBindingImpl extends FragmentPasswordResetCardInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only these two views are looked up by resource id, and mapBindings puts them at slots 7
        // and 8 of the nine-slot array. These slots must match the TextView and SwitchCompat casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.general_content_text, 7);
        sViewsWithIds.put(R.id.phone_number_switch, 8);
    }

    /**
     * Bit set of pending work, where 0x1 means the presenter changed and 0x2 means a full refresh
     * that also installs the listeners. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x2. Reads and writes happen under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentPasswordResetCardInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordResetCardInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the presenter registered in
        // setPresenter. Each cast must match the view type found at that slot index.
        super(bindingComponent, root, 1
                                    , (android.widget.LinearLayout) bindings[2]
                            , (com.norledex.framework.views.component.SimpleComponentView) bindings[3]
                            , (com.norledex.framework.views.component.SimpleComponentView) bindings[4]
                            , (com.norledex.framework.views.component.SimpleComponentView) bindings[1]
                            , (android.widget.LinearLayout) bindings[0]
                            , (android.widget.TextView) bindings[7]
                            , (com.norledex.framework.views.component.SimpleComponentView) bindings[6]
                            , (com.norledex.framework.views.component.SimpleComponentView) bindings[5]
                            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                );
        this.cardExpiryDetailsContainer.setTag(null);
        this.cardExpiryMonth.setTag(null);
        this.cardExpiryYear.setTag(null);
        this.cardNumber.setTag(null);
        this.contentWrapper.setTag(null);
        this.phoneNumberInternational.setTag(null);
        this.phoneNumberLocal.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the inverse listeners get attached even before any
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That does no harm,
                // because 0x2 alone already passes executeBindings' 0x3 mask and re-reads the
                // presenter.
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
        // Only the presenter variable id is recognised. Any other id returns false, so the caller
        // can tell that nothing was set.
        if (255 == variableId) {
            setPresenter((PasswordResetCardInformationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PasswordResetCardInformationPresenter Presenter) {
        // Registers the presenter as observed local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers with the same id that setVariable accepts, then asks
        // for a rebind that will see bit 0x1.
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((PasswordResetCardInformationPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(PasswordResetCardInformationPresenter Presenter, int fieldId) {
        // Only fieldId 0 marks the presenter dirty. Any other field id returns false and schedules
        // no rebind from here.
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
        // Copying and resetting under the lock means a change that arrives while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordResetCardInformationPresenter presenter = mPresenter;
        boolean cardExpiryDetailsVisible = false;
        CardInformationState presenterState = null;
        java.lang.String presenterCardExpiryMonth = null;
        java.lang.String presenterPhoneNumberInternational = null;
        java.lang.String presenterPhoneNumberLocal = null;
        java.lang.String presenterCardExpiryYear = null;
        java.lang.String presenterCardNumber = null;

        // Either bit re-reads the presenter. With a null presenter every string stays null, and
        // the components receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter.state
                    presenterState = presenter.state;
                    // read presenter.phoneNumberInternational
                    presenterPhoneNumberInternational = presenter.phoneNumberInternational;
                    // read presenter.phoneNumberLocal
                    presenterPhoneNumberLocal = presenter.phoneNumberLocal;
                    // read presenter.cardExpiryYear
                    presenterCardExpiryYear = presenter.cardExpiryYear;
                    // read presenter.cardNumber
                    presenterCardNumber = presenter.cardNumber;
                    // read presenter.cardExpiryMonth
                    presenterCardExpiryMonth = presenter.cardExpiryMonth;
                }

                // With no state the value stays false, and the negation below makes the container
                // visible. For example, phoneNumberMode true becomes false after negation, which
                // hides the container.
                if (presenterState != null) {
                    // read presenter.state.phoneNumberMode
                    cardExpiryDetailsVisible = presenterState.phoneNumberMode;
                }

                // card expiry details are shown only outside phone number mode
                cardExpiryDetailsVisible = !cardExpiryDetailsVisible;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibilityUtils.setVisible(this.cardExpiryDetailsContainer, cardExpiryDetailsVisible);
            ComponentBindingAdapters.setContent(this.cardExpiryMonth, presenterCardExpiryMonth);
            ComponentBindingAdapters.setContent(this.cardExpiryYear, presenterCardExpiryYear);
            ComponentBindingAdapters.setContent(this.cardNumber, presenterCardNumber);
            ComponentBindingAdapters.setPhoneNumber(this.phoneNumberInternational, presenterPhoneNumberInternational);
            ComponentBindingAdapters.setPhoneNumber(this.phoneNumberLocal, presenterPhoneNumberLocal);
        }
        // Listeners are installed only on a full refresh (0x2), not every time the presenter
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ComponentBindingAdapters.setContentAttrChanged(this.cardExpiryMonth, cardExpiryMonthcontentAttrChanged);
            ComponentBindingAdapters.setContentAttrChanged(this.cardExpiryYear, cardExpiryYearcontentAttrChanged);
            ComponentBindingAdapters.setContentAttrChanged(this.cardNumber, cardNumbercontentAttrChanged);
            ComponentBindingAdapters.setPhoneNumberAttrChanged(this.phoneNumberInternational, phoneNumberInternationalphoneNumberAttrChanged);
            ComponentBindingAdapters.setPhoneNumberAttrChanged(this.phoneNumberLocal, phoneNumberLocalphoneNumberAttrChanged);
        }
    }
    /**
     * Writes edits to the month component back to the presenter's string and to the numeric expiry
     * month in its state. Nothing is written while no presenter is set.
     */
    private InverseBindingListener cardExpiryMonthcontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cardExpiryMonth.getContent()
            java.lang.String cardExpiryMonthContent = cardExpiryMonth.getContent();
            // Reads mPresenter once, so the null check and the writes use the same instance.
            PasswordResetCardInformationPresenter presenter = mPresenter;
            if (presenter != null) {
                // Text "07" becomes 7 in the state below. Text that is not an integer makes
                // Integer.parseInt throw NumberFormatException.
                presenter.cardExpiryMonth = cardExpiryMonthContent;
                // an empty month is stored as 0
                presenter.state.cardDetails.expiryMonth = (!StringUtils.isEmpty(cardExpiryMonthContent) ? Integer.parseInt(cardExpiryMonthContent) : 0);
            }
        }
    };
    /**
     * Follows the same flow as the month listener, but for the year. For example, "31" is stored
     * as 31, and an empty field is stored as 0.
     */
    private InverseBindingListener cardExpiryYearcontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cardExpiryYear.getContent()
            java.lang.String cardExpiryYearContent = cardExpiryYear.getContent();
            PasswordResetCardInformationPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.cardExpiryYear = cardExpiryYearContent;
                // an empty year is stored as 0
                presenter.state.cardDetails.expiryYear = (!StringUtils.isEmpty(cardExpiryYearContent) ? Integer.parseInt(cardExpiryYearContent) : 0);
            }
        }
    };
    /**
     * Card number text is copied unchanged, including an empty string or null, to both the
     * presenter and state.cardDetails.
     */
    private InverseBindingListener cardNumbercontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cardNumber.getContent()
            java.lang.String cardNumberContent = cardNumber.getContent();
            PasswordResetCardInformationPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.cardNumber = cardNumberContent;
                presenter.state.cardDetails.cardNumber = cardNumberContent;
            }
        }
    };
    /**
     * Reads the number through ComponentBindingAdapters.getPhoneNumber rather than a getter on the
     * view, and mirrors it into state.phoneNumberInternational.
     */
    private InverseBindingListener phoneNumberInternationalphoneNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneNumberInternational.getPhoneNumber()
            java.lang.String phoneNumberInternationalPhoneNumber = ComponentBindingAdapters.getPhoneNumber(phoneNumberInternational);
            PasswordResetCardInformationPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.phoneNumberInternational = phoneNumberInternationalPhoneNumber;
                CardInformationState presenterState = presenter.state;
                presenterState.phoneNumberInternational = phoneNumberInternationalPhoneNumber;
            }
        }
    };
    /**
     * Unlike the international field, the local number reaches the state through
     * phoneNumberView.setInputPhoneNumber instead of a plain field assignment.
     */
    private InverseBindingListener phoneNumberLocalphoneNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneNumberLocal.getPhoneNumber()
            java.lang.String phoneNumberLocalPhoneNumber = ComponentBindingAdapters.getPhoneNumber(phoneNumberLocal);
            PasswordResetCardInformationPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.phoneNumberLocal = phoneNumberLocalPhoneNumber;
                presenter.state.phoneNumberView.setInputPhoneNumber(phoneNumberLocalPhoneNumber);
            }
        }
    };

}
