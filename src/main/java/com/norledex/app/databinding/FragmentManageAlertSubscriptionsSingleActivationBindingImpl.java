/*
 * Binds a screen's views to three variables: an alert-activation presenter, an alert subscription
 * and a contact-methods presenter that supplies six per-channel presenters. Setters and
 * property-change callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings
 * then takes and clears those bits, reads only the values whose bits are set and pushes them onto
 * the views. Seven inverse listeners carry user edits back the other way: the activation switch,
 * the amount field and the six channel radio items. mDirtyFlags is shared by every path and is
 * read or written only under synchronized(this).
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.toggle.ToggleComponentBindingAdapter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionInputField;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

import java.math.BigDecimal;

/**
 * The superclass holds the named views (activateAlertContent, activateAlertSwitch, the six channel
 * items and editMethodsGroup), while the four views declared below exist only to receive values in
 * executeBindings.
 */
public class FragmentManageAlertSubscriptionsSingleActivationBindingImpl extends FragmentManageAlertSubscriptionsSingleActivationBinding  {

    /**
     * Both lookup tables stay null, so mapBindings looks for no included layouts and no views that
     * are identified only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container for the amount input, shown or hidden by the presenter's hasAmountField in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Amount input with a two-way binding: executeBindings writes the subscription's input value
     * into it, and mboundView4amountAttrChanged reads the user's amount back out.
     */
    @NonNull
    private final com.norledex.framework.views.component.CurrencyComponentView mboundView4;
    /**
     * Hint text view that takes the presenter's input hint and is visible only while the alert is
     * activated.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4amountAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of alertSubscription.inputField.value
            BigDecimal amountValue = ComponentBindingAdapter.getAmount(mboundView4);
            // The subscription is read when the callback fires, not when the listener was created,
            // so a later setAlertSubscription is honoured; with no subscription or no input field,
            // the edited amount is dropped. The listener never touches mDirtyFlags, so writing the
            // value back does not by itself schedule a rebind.
            AlertSubscription dataBindingAlertSubscription = mAlertSubscription;
            if (dataBindingAlertSubscription != null) {
                AlertSubscriptionInputField alertSubscriptionInputField = dataBindingAlertSubscription.getInputField();
                if (alertSubscriptionInputField != null) {
                    alertSubscriptionInputField.setValue(amountValue);
                }
            }
        }
    };
    /**
     * Inverse listener for the activation switch, attached to the switch through
     * ToggleComponentBindingAdapter.setListeners in executeBindings.
     */
    private androidx.databinding.InverseBindingListener activateAlertSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.alertActivated
            boolean alertActivated = ToggleComponentBindingAdapter.getChecked(activateAlertSwitch);
            // The presenter is read at callback time; if none is bound, the toggle state is simply
            // not stored anywhere.
            ManageAlertSubscriptionsActivationPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.setAlertActivated(alertActivated);
            }
        }
    };
    /**
     * Inverse listener for the inbox radio item; executeBindings hands it to setRadioChecked
     * together with the checked value.
     */
    private androidx.databinding.InverseBindingListener channelActivityFeedradioCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactMethodsPresenter.inboxPresenter.checked
            boolean inboxPresenterChecked = ComponentBindingAdapter.isRadioChecked(channelActivityFeed);
            // Both the contact-methods presenter and its inbox sub-presenter may be null; either
            // one being null drops the new checked state.
            AlertContactMethodsPresenter presenter = mContactMethodsPresenter;
            if (presenter != null) {
                AlertContactMethodPresenter presenterInboxPresenter = presenter.getInboxPresenter();
                if (presenterInboxPresenter != null) {
                    presenterInboxPresenter.setChecked(inboxPresenterChecked);
                }
            }
        }
    };
    /**
     * Same write-back as the inbox listener, aimed at the business-phone sub-presenter.
     */
    private androidx.databinding.InverseBindingListener channelBusinessPhoneradioCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactMethodsPresenter.businessPhonePresenter.checked
            boolean businessPhonePresenterChecked = ComponentBindingAdapter.isRadioChecked(channelBusinessPhone);
            AlertContactMethodsPresenter presenter = mContactMethodsPresenter;
            if (presenter != null) {
                AlertContactMethodPresenter presenterBusinessPhonePresenter = presenter.getBusinessPhonePresenter();
                if (presenterBusinessPhonePresenter != null) {
                    presenterBusinessPhonePresenter.setChecked(businessPhonePresenterChecked);
                }
            }
        }
    };
    /**
     * Same write-back as the inbox listener, aimed at the email sub-presenter.
     */
    private androidx.databinding.InverseBindingListener channelEmailradioCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactMethodsPresenter.emailPresenter.checked
            boolean emailPresenterChecked = ComponentBindingAdapter.isRadioChecked(channelEmail);
            AlertContactMethodsPresenter presenter = mContactMethodsPresenter;
            if (presenter != null) {
                AlertContactMethodPresenter presenterEmailPresenter = presenter.getEmailPresenter();
                if (presenterEmailPresenter != null) {
                    presenterEmailPresenter.setChecked(emailPresenterChecked);
                }
            }
        }
    };
    /**
     * Same write-back as the inbox listener, aimed at the home-phone sub-presenter.
     */
    private androidx.databinding.InverseBindingListener channelHomePhoneradioCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactMethodsPresenter.homePhonePresenter.checked
            boolean homePhonePresenterChecked = ComponentBindingAdapter.isRadioChecked(channelHomePhone);
            AlertContactMethodsPresenter presenter = mContactMethodsPresenter;
            if (presenter != null) {
                AlertContactMethodPresenter presenterHomePhonePresenter = presenter.getHomePhonePresenter();
                if (presenterHomePhonePresenter != null) {
                    presenterHomePhonePresenter.setChecked(homePhonePresenterChecked);
                }
            }
        }
    };
    /**
     * Same write-back as the inbox listener, aimed at the push sub-presenter.
     */
    private androidx.databinding.InverseBindingListener channelPushradioCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactMethodsPresenter.pushPresenter.checked
            boolean pushPresenterChecked = ComponentBindingAdapter.isRadioChecked(channelPush);
            AlertContactMethodsPresenter presenter = mContactMethodsPresenter;
            if (presenter != null) {
                AlertContactMethodPresenter presenterPushPresenter = presenter.getPushPresenter();
                if (presenterPushPresenter != null) {
                    presenterPushPresenter.setChecked(pushPresenterChecked);
                }
            }
        }
    };
    /**
     * Same write-back as the inbox listener, aimed at the SMS sub-presenter.
     */
    private androidx.databinding.InverseBindingListener channelSmsradioCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactMethodsPresenter.smsPresenter.checked
            boolean smsPresenterChecked = ComponentBindingAdapter.isRadioChecked(channelSms);
            AlertContactMethodsPresenter presenter = mContactMethodsPresenter;
            if (presenter != null) {
                AlertContactMethodPresenter presenterSmsPresenter = presenter.getSmsPresenter();
                if (presenterSmsPresenter != null) {
                    presenterSmsPresenter.setChecked(smsPresenterChecked);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 push, 0x2 presenter, 0x4 business phone, 0x8 email, 0x10 home phone, 0x20
     * SMS and 0x40 inbox mark a whole object as changed. 0x80 is the subscription and 0x100 the
     * contact-methods presenter. Bits 0x200 to 0x10000000000 mark single properties, five per
     * channel, plus 0x4000 and 0x8000 for the presenter. 0x20000000000 means a full rebind. The
     * initial -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects the 13 tagged views into an array indexed 0
     * to 12, which the private constructor then casts and assigns.
     */
    public FragmentManageAlertSubscriptionsSingleActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentManageAlertSubscriptionsSingleActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots; it must match the slot numbers 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (com.norledex.component.toggle.ToggleComponent) bindings[1]
            , (com.norledex.framework.views.component.SelectableComponentView) bindings[12]
            , (com.norledex.framework.views.component.SelectableComponentView) bindings[11]
            , (com.norledex.framework.views.component.SelectableComponentView) bindings[8]
            , (com.norledex.framework.views.component.SelectableComponentView) bindings[10]
            , (com.norledex.framework.views.component.SelectableComponentView) bindings[7]
            , (com.norledex.framework.views.component.SelectableComponentView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each view's lookup tag is cleared once the view has been captured, so the tag strings do
        // not stay on the views.
        this.activateAlertContent.setTag(null);
        this.activateAlertSwitch.setTag(null);
        this.channelActivityFeed.setTag(null);
        this.channelBusinessPhone.setTag(null);
        this.channelEmail.setTag(null);
        this.channelHomePhone.setTag(null);
        this.channelPush.setTag(null);
        this.channelSms.setTag(null);
        this.editMethodsGroup.setTag(null);
        // Index 0 is the root layout; indices 3 to 5 are the amount container, amount input and
        // hint, which no named superclass field holds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.norledex.framework.views.component.CurrencyComponentView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks everything for a full rebind and schedules the first pass; until it runs, no view
        // shows any bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000000L;
        }
        // Schedules executeBindings for later instead of running it now, so setters called one
        // after another are applied in a single pass.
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
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter) variable);
        }
        else if (28 == variableId) {
            setAlertSubscription((com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription) variable);
        }
        else if (60 == variableId) {
            setContactMethodsPresenter((com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 passes every presenter test in executeBindings, so all presenter-driven
            // views refresh: the description, switch label, enabled state, activation, amount
            // visibility and hint.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding itself that the variable changed, which is separate from
        // refreshing the views.
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setAlertSubscription(@Nullable com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription AlertSubscription) {
        this.mAlertSubscription = AlertSubscription;
        synchronized(this) {
            // 0x80 drives only the read of inputField.value and the setAmount call on the amount
            // input.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setContactMethodsPresenter(@Nullable com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter ContactMethodsPresenter) {
        this.mContactMethodsPresenter = ContactMethodsPresenter;
        synchronized(this) {
            // 0x100 appears in every channel mask, so one set call re-fetches all six
            // sub-presenters, re-registers them, refreshes every channel property and updates the
            // mandatory flag.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot order: 0 push, 1 presenter, 2 business phone, 3 email, 4 home phone, 5 SMS, 6
            // inbox. This matches the updateRegistration calls, so renumbering one side without
            // the other sends changes to the wrong channel.
            case 0 :
                return onChangeContactMethodsPresenterPushPresenter((com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter) object, fieldId);
            case 1 :
                return onChangePresenter((com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter) object, fieldId);
            case 2 :
                return onChangeContactMethodsPresenterBusinessPhonePresenter((com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter) object, fieldId);
            case 3 :
                return onChangeContactMethodsPresenterEmailPresenter((com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter) object, fieldId);
            case 4 :
                return onChangeContactMethodsPresenterHomePhonePresenter((com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter) object, fieldId);
            case 5 :
                return onChangeContactMethodsPresenterSmsPresenter((com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter) object, fieldId);
            case 6 :
                return onChangeContactMethodsPresenterInboxPresenter((com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter) object, fieldId);
        }
        // A slot outside 0 to 6 is ignored and causes no rebind.
        return false;
    }
    /**
     * Maps a push sub-presenter change to its bit. fieldId 0 (the whole object) sets 0x1, which
     * refreshes every push property. Each other id sets one bit that executeBindings tests only
     * around the matching getter. For example, fieldId 54 sets 0x800, which is checked by the
     * 0x901 mask before isChecked is read.
     */
    private boolean onChangeContactMethodsPresenterPushPresenter(com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter ContactMethodsPresenterPushPresenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // fieldId 96 sets 0x200, which only the 0x301 test uses, to re-read isEnabled for
            // setCheckable.
            case 96: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // fieldId 219 sets 0x400, which the 0x501 test uses before getMessageText.
            case 219: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // fieldId 317 sets 0x1000, which the 0x1101 test uses before getSubtitleText; fieldId
            // 342 below sets 0x2000, which the 0x2101 visibility test uses.
            case 317: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 342: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        // Unrecognised property ids set no bit, so isEditable and getContentText refresh only
        // through 0x1, 0x100 or a full rebind.
        return false;
    }
    /**
     * fieldId 27 sets 0x4000, which re-reads isAlertActivated and updates the switch, the methods
     * group, the amount input and the hint. fieldId 19 sets 0x8000, which re-reads only the switch
     * label. The description, hint, editable state and hasAmountField have no bit of their own and
     * refresh only through 0x2.
     */
    private boolean onChangePresenter(com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same fieldId scheme as the push handler, shifted to bits 0x10000 to 0x100000 for the
     * business-phone item, with 0x4 for a whole-object change.
     */
    private boolean onChangeContactMethodsPresenterBusinessPhonePresenter(com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter ContactMethodsPresenterBusinessPhonePresenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 96: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 219: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 317: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 342: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Email uses bits 0x200000 to 0x2000000 for single properties and 0x8 for a whole-object
     * change, in the same fieldId order.
     */
    private boolean onChangeContactMethodsPresenterEmailPresenter(com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter ContactMethodsPresenterEmailPresenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 96: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 219: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 317: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 342: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Home phone uses bits 0x4000000 to 0x40000000 and 0x10 for a whole-object change.
     */
    private boolean onChangeContactMethodsPresenterHomePhonePresenter(com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter ContactMethodsPresenterHomePhonePresenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 96: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case 219: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case 317: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case 342: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * SMS uses bits 0x80000000 to 0x800000000 and 0x20 for a whole-object change.
     */
    private boolean onChangeContactMethodsPresenterSmsPresenter(com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter ContactMethodsPresenterSmsPresenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 96: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case 219: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            case 317: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            case 342: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Inbox uses bits 0x1000000000 to 0x10000000000 and 0x40 for a whole-object change; the
     * highest of these sits just below the full-rebind bit 0x20000000000.
     */
    private boolean onChangeContactMethodsPresenterInboxPresenter(com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter ContactMethodsPresenterInboxPresenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 96: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            case 219: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            case 317: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            case 342: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change reported during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter called mid-pass cannot mix old and
        // new objects in one pass.
        ManageAlertSubscriptionsActivationPresenter presenter = mPresenter;
        AlertSubscription alertSubscription = mAlertSubscription;
        AlertContactMethodsPresenter contactMethodsPresenter = mContactMethodsPresenter;

        // These defaults are what the views receive when the source object is null. For example, a
        // null presenter gives isAlertActivated false, which disables the amount input and hides
        // the methods group.
        boolean presenterHasAmountField = false;
        CharSequence presenterInputHint = null;
        boolean presenterIsAlertActivated = false;
        boolean presenterIsAlertActivatedNot = false;
        String presenterActivateAlertDescriptionToString = null;
        boolean presenterIsEditable = false;
        String presenterActivateAlertDescriptionContentDescriptionToString = null;
        int presenterActivateAlertSwitchLabel = 0;
        BigDecimal alertSubscriptionInputFieldValue = null;

        boolean contactMethodsPresenterHasMandatoryMethods = false;

        int contactMethodsPresenterPushPresenterMessageText = 0;
        boolean contactMethodsPresenterPushPresenterIsEditableNot = false;
        int contactMethodsPresenterPushPresenterContentText = 0;
        boolean contactMethodsPresenterPushPresenterChecked = false;
        CharSequence contactMethodsPresenterPushPresenterSubtitleText = null;
        boolean contactMethodsPresenterPushPresenterVisible = false;
        boolean contactMethodsPresenterPushPresenterEnabled = false;

        CharSequence contactMethodsPresenterBusinessPhonePresenterSubtitleText = null;
        boolean contactMethodsPresenterBusinessPhonePresenterVisible = false;
        int contactMethodsPresenterBusinessPhonePresenterContentText = 0;
        boolean contactMethodsPresenterBusinessPhonePresenterIsEditableNot = false;
        boolean contactMethodsPresenterBusinessPhonePresenterChecked = false;
        boolean contactMethodsPresenterBusinessPhonePresenterEnabled = false;
        int contactMethodsPresenterBusinessPhonePresenterMessageText = 0;

        int contactMethodsPresenterEmailPresenterMessageText = 0;
        boolean contactMethodsPresenterEmailPresenterChecked = false;
        boolean contactMethodsPresenterEmailPresenterVisible = false;
        CharSequence contactMethodsPresenterEmailPresenterSubtitleText = null;
        boolean contactMethodsPresenterEmailPresenterEnabled = false;
        int contactMethodsPresenterEmailPresenterContentText = 0;
        boolean contactMethodsPresenterEmailPresenterIsEditableNot = false;

        boolean contactMethodsPresenterHomePhonePresenterChecked = false;
        boolean contactMethodsPresenterHomePhonePresenterEnabled = false;
        CharSequence contactMethodsPresenterHomePhonePresenterSubtitleText = null;
        int contactMethodsPresenterHomePhonePresenterMessageText = 0;
        boolean contactMethodsPresenterHomePhonePresenterVisible = false;
        int contactMethodsPresenterHomePhonePresenterContentText = 0;
        boolean contactMethodsPresenterHomePhonePresenterIsEditableNot = false;

        int contactMethodsPresenterSmsPresenterContentText = 0;
        boolean contactMethodsPresenterSmsPresenterIsEditableNot = false;
        boolean contactMethodsPresenterSmsPresenterVisible = false;
        boolean contactMethodsPresenterSmsPresenterEnabled = false;
        boolean contactMethodsPresenterSmsPresenterChecked = false;
        CharSequence contactMethodsPresenterSmsPresenterSubtitleText = null;
        int contactMethodsPresenterSmsPresenterMessageText = 0;

        boolean contactMethodsPresenterInboxPresenterVisible = false;
        int contactMethodsPresenterInboxPresenterContentText = 0;
        boolean contactMethodsPresenterInboxPresenterIsEditableNot = false;
        CharSequence contactMethodsPresenterInboxPresenterSubtitleText = null;
        boolean contactMethodsPresenterInboxPresenterChecked = false;
        boolean contactMethodsPresenterInboxPresenterEnabled = false;
        int contactMethodsPresenterInboxPresenterMessageText = 0;

        // 0x2000000c002 joins the full-rebind bit, 0x8000, 0x4000 and 0x2, so any
        // presenter-related change enters this block.
        if ((dirtyFlags & 0x2000000c002L) != 0) {
            // Only 0x2 or a full rebind re-reads these five values, because none of them has a
            // per-property bit.
            if ((dirtyFlags & 0x20000000002L) != 0) {
                CharSequence presenterActivateAlertDescription = null;
                CharSequence presenterActivateAlertDescriptionContentDescription = null;
                if (presenter != null) {
                    presenterHasAmountField = presenter.hasAmountField();
                    presenterInputHint = presenter.getInputHint();
                    presenterActivateAlertDescription = presenter.getActivateAlertDescription();
                    presenterIsEditable = presenter.isEditable();
                    presenterActivateAlertDescriptionContentDescription = presenter.getActivateAlertDescriptionContentDescription();
                }
                // Turns the description and its accessibility text into Strings only when they are
                // present; a null value reaches the view as null.
                if (presenterActivateAlertDescription != null) {
                    presenterActivateAlertDescriptionToString = presenterActivateAlertDescription.toString();
                }
                if (presenterActivateAlertDescriptionContentDescription != null) {
                    presenterActivateAlertDescriptionContentDescriptionToString = presenterActivateAlertDescriptionContentDescription.toString();
                }
            }
            // Entered for 0x8000 (fieldId 19), 0x2 or a full rebind; with no presenter the label
            // stays 0.
            if ((dirtyFlags & 0x20000008002L) != 0 && presenter != null) {
                presenterActivateAlertSwitchLabel = presenter.getActivateAlertSwitchLabel();
            }
            if ((dirtyFlags & 0x20000004002L) != 0) {
                if (presenter != null) {
                    presenterIsAlertActivated = presenter.isAlertActivated();
                }
                // The negation feeds setDisabled on the amount input; for example,
                // isAlertActivated true gives false, so the amount stays editable only while the
                // alert is on.
                presenterIsAlertActivatedNot = !presenterIsAlertActivated;
            }
        }
        // Only 0x80 or a full rebind reaches this; a missing subscription or input field leaves
        // the amount null.
        if ((dirtyFlags & 0x20000000080L) != 0) {
            AlertSubscriptionInputField alertSubscriptionInputField = null;
            if (alertSubscription != null) {
                alertSubscriptionInputField = alertSubscription.getInputField();
            }
            if (alertSubscriptionInputField != null) {
                alertSubscriptionInputFieldValue = alertSubscriptionInputField.getValue();
            }
        }
        // 0x3ffffff3f7d covers every bit except the presenter bits (0x2, 0x4000, 0x8000) and the
        // subscription bit 0x80, so this covers all contact-method work.
        if ((dirtyFlags & 0x3ffffff3f7dL) != 0) {
            // Entered for a whole-object push change (0x1), the contact-methods presenter (0x100),
            // any push property bit from 0x200 to 0x2000, or a full rebind.
            if ((dirtyFlags & 0x20000003f01L) != 0) {
                AlertContactMethodPresenter contactMethodsPresenterPushPresenter = null;
                if (contactMethodsPresenter != null) {
                    contactMethodsPresenterPushPresenter = contactMethodsPresenter.getPushPresenter();
                }
                // Registers the current push sub-presenter in slot 0, replacing any earlier one,
                // so its property changes arrive at onChangeContactMethodsPresenterPushPresenter;
                // a null value leaves the slot with nothing to observe.
                updateRegistration(0, contactMethodsPresenterPushPresenter);
                // Each property test uses a mask of the full-rebind bit, 0x100, 0x1 and that
                // property's own bit; here 0x400 means the message alone is re-read when only
                // fieldId 219 fired.
                if ((dirtyFlags & 0x20000000501L) != 0 && contactMethodsPresenterPushPresenter != null) {
                    contactMethodsPresenterPushPresenterMessageText = contactMethodsPresenterPushPresenter.getMessageText();
                }
                // isEditable and getContentText share a mask with no property bit, so only a
                // replaced sub-presenter, a replaced parent or a full rebind refreshes them.
                if ((dirtyFlags & 0x20000000101L) != 0) {
                    boolean contactMethodsPresenterPushPresenterIsEditable = false;
                    if (contactMethodsPresenterPushPresenter != null) {
                        contactMethodsPresenterPushPresenterIsEditable = contactMethodsPresenterPushPresenter.isEditable();
                        contactMethodsPresenterPushPresenterContentText = contactMethodsPresenterPushPresenter.getContentText();
                    }
                    // With a null push sub-presenter, isEditable stays false, so the negation is
                    // true and the item is shown disabled.
                    contactMethodsPresenterPushPresenterIsEditableNot = !contactMethodsPresenterPushPresenterIsEditable;
                }
                if ((dirtyFlags & 0x20000000901L) != 0 && contactMethodsPresenterPushPresenter != null) {
                    contactMethodsPresenterPushPresenterChecked = contactMethodsPresenterPushPresenter.isChecked();
                }
                if ((dirtyFlags & 0x20000001101L) != 0 && contactMethodsPresenterPushPresenter != null) {
                    contactMethodsPresenterPushPresenterSubtitleText = contactMethodsPresenterPushPresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x20000002101L) != 0 && contactMethodsPresenterPushPresenter != null) {
                    contactMethodsPresenterPushPresenterVisible = contactMethodsPresenterPushPresenter.isVisible();
                }
                if ((dirtyFlags & 0x20000000301L) != 0 && contactMethodsPresenterPushPresenter != null) {
                    contactMethodsPresenterPushPresenterEnabled = contactMethodsPresenterPushPresenter.isEnabled();
                }
            }
            // The business-phone block follows the same pattern as push, registered in slot 2 and
            // driven by bits 0x4 and 0x10000 to 0x100000.
            if ((dirtyFlags & 0x200001f0104L) != 0) {
                AlertContactMethodPresenter contactMethodsPresenterBusinessPhonePresenter = null;
                if (contactMethodsPresenter != null) {
                    contactMethodsPresenterBusinessPhonePresenter = contactMethodsPresenter.getBusinessPhonePresenter();
                }
                updateRegistration(2, contactMethodsPresenterBusinessPhonePresenter);
                if ((dirtyFlags & 0x20000080104L) != 0 && contactMethodsPresenterBusinessPhonePresenter != null) {
                    contactMethodsPresenterBusinessPhonePresenterSubtitleText = contactMethodsPresenterBusinessPhonePresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x20000100104L) != 0 && contactMethodsPresenterBusinessPhonePresenter != null) {
                    contactMethodsPresenterBusinessPhonePresenterVisible = contactMethodsPresenterBusinessPhonePresenter.isVisible();
                }
                if ((dirtyFlags & 0x20000000104L) != 0) {
                    boolean contactMethodsPresenterBusinessPhonePresenterIsEditable = false;
                    if (contactMethodsPresenterBusinessPhonePresenter != null) {
                        contactMethodsPresenterBusinessPhonePresenterContentText = contactMethodsPresenterBusinessPhonePresenter.getContentText();
                        contactMethodsPresenterBusinessPhonePresenterIsEditable = contactMethodsPresenterBusinessPhonePresenter.isEditable();
                    }
                    contactMethodsPresenterBusinessPhonePresenterIsEditableNot = !contactMethodsPresenterBusinessPhonePresenterIsEditable;
                }
                if ((dirtyFlags & 0x20000040104L) != 0 && contactMethodsPresenterBusinessPhonePresenter != null) {
                    contactMethodsPresenterBusinessPhonePresenterChecked = contactMethodsPresenterBusinessPhonePresenter.isChecked();
                }
                if ((dirtyFlags & 0x20000010104L) != 0 && contactMethodsPresenterBusinessPhonePresenter != null) {
                    contactMethodsPresenterBusinessPhonePresenterEnabled = contactMethodsPresenterBusinessPhonePresenter.isEnabled();
                }
                if ((dirtyFlags & 0x20000020104L) != 0 && contactMethodsPresenterBusinessPhonePresenter != null) {
                    contactMethodsPresenterBusinessPhonePresenterMessageText = contactMethodsPresenterBusinessPhonePresenter.getMessageText();
                }
            }
            // The email block is registered in slot 3 and driven by 0x8 and 0x200000 to 0x2000000.
            if ((dirtyFlags & 0x20003e00108L) != 0) {
                AlertContactMethodPresenter contactMethodsPresenterEmailPresenter = null;
                if (contactMethodsPresenter != null) {
                    contactMethodsPresenterEmailPresenter = contactMethodsPresenter.getEmailPresenter();
                }
                updateRegistration(3, contactMethodsPresenterEmailPresenter);
                if ((dirtyFlags & 0x20000400108L) != 0 && contactMethodsPresenterEmailPresenter != null) {
                    contactMethodsPresenterEmailPresenterMessageText = contactMethodsPresenterEmailPresenter.getMessageText();
                }
                if ((dirtyFlags & 0x20000800108L) != 0 && contactMethodsPresenterEmailPresenter != null) {
                    contactMethodsPresenterEmailPresenterChecked = contactMethodsPresenterEmailPresenter.isChecked();
                }
                if ((dirtyFlags & 0x20002000108L) != 0 && contactMethodsPresenterEmailPresenter != null) {
                    contactMethodsPresenterEmailPresenterVisible = contactMethodsPresenterEmailPresenter.isVisible();
                }
                if ((dirtyFlags & 0x20001000108L) != 0 && contactMethodsPresenterEmailPresenter != null) {
                    contactMethodsPresenterEmailPresenterSubtitleText = contactMethodsPresenterEmailPresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x20000200108L) != 0 && contactMethodsPresenterEmailPresenter != null) {
                    contactMethodsPresenterEmailPresenterEnabled = contactMethodsPresenterEmailPresenter.isEnabled();
                }
                if ((dirtyFlags & 0x20000000108L) != 0) {
                    boolean contactMethodsPresenterEmailPresenterIsEditable = false;
                    if (contactMethodsPresenterEmailPresenter != null) {
                        contactMethodsPresenterEmailPresenterContentText = contactMethodsPresenterEmailPresenter.getContentText();
                        contactMethodsPresenterEmailPresenterIsEditable = contactMethodsPresenterEmailPresenter.isEditable();
                    }
                    contactMethodsPresenterEmailPresenterIsEditableNot = !contactMethodsPresenterEmailPresenterIsEditable;
                }
            }
            // The home-phone block is registered in slot 4 and driven by 0x10 and 0x4000000 to
            // 0x40000000.
            if ((dirtyFlags & 0x2007c000110L) != 0) {
                AlertContactMethodPresenter contactMethodsPresenterHomePhonePresenter = null;
                if (contactMethodsPresenter != null) {
                    contactMethodsPresenterHomePhonePresenter = contactMethodsPresenter.getHomePhonePresenter();
                }
                updateRegistration(4, contactMethodsPresenterHomePhonePresenter);
                if ((dirtyFlags & 0x20010000110L) != 0 && contactMethodsPresenterHomePhonePresenter != null) {
                    contactMethodsPresenterHomePhonePresenterChecked = contactMethodsPresenterHomePhonePresenter.isChecked();
                }
                if ((dirtyFlags & 0x20004000110L) != 0 && contactMethodsPresenterHomePhonePresenter != null) {
                    contactMethodsPresenterHomePhonePresenterEnabled = contactMethodsPresenterHomePhonePresenter.isEnabled();
                }
                if ((dirtyFlags & 0x20020000110L) != 0 && contactMethodsPresenterHomePhonePresenter != null) {
                    contactMethodsPresenterHomePhonePresenterSubtitleText = contactMethodsPresenterHomePhonePresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x20008000110L) != 0 && contactMethodsPresenterHomePhonePresenter != null) {
                    contactMethodsPresenterHomePhonePresenterMessageText = contactMethodsPresenterHomePhonePresenter.getMessageText();
                }
                if ((dirtyFlags & 0x20040000110L) != 0 && contactMethodsPresenterHomePhonePresenter != null) {
                    contactMethodsPresenterHomePhonePresenterVisible = contactMethodsPresenterHomePhonePresenter.isVisible();
                }
                if ((dirtyFlags & 0x20000000110L) != 0) {
                    boolean contactMethodsPresenterHomePhonePresenterIsEditable = false;
                    if (contactMethodsPresenterHomePhonePresenter != null) {
                        contactMethodsPresenterHomePhonePresenterContentText = contactMethodsPresenterHomePhonePresenter.getContentText();
                        contactMethodsPresenterHomePhonePresenterIsEditable = contactMethodsPresenterHomePhonePresenter.isEditable();
                    }
                    contactMethodsPresenterHomePhonePresenterIsEditableNot = !contactMethodsPresenterHomePhonePresenterIsEditable;
                }
            }
            // The mandatory flag depends on the parent presenter alone, so only 0x100 or a full
            // rebind re-reads it; a sub-presenter change never does.
            if ((dirtyFlags & 0x20000000100L) != 0 && contactMethodsPresenter != null) {
                contactMethodsPresenterHasMandatoryMethods = contactMethodsPresenter.isHasMandatoryMethods();
            }
            // The SMS block is registered in slot 5 and driven by 0x20 and 0x80000000 to
            // 0x800000000.
            if ((dirtyFlags & 0x20f80000120L) != 0) {
                AlertContactMethodPresenter contactMethodsPresenterSmsPresenter = null;
                if (contactMethodsPresenter != null) {
                    contactMethodsPresenterSmsPresenter = contactMethodsPresenter.getSmsPresenter();
                }
                updateRegistration(5, contactMethodsPresenterSmsPresenter);
                if ((dirtyFlags & 0x20000000120L) != 0) {
                    boolean contactMethodsPresenterSmsPresenterIsEditable = false;
                    if (contactMethodsPresenterSmsPresenter != null) {
                        contactMethodsPresenterSmsPresenterContentText = contactMethodsPresenterSmsPresenter.getContentText();
                        contactMethodsPresenterSmsPresenterIsEditable = contactMethodsPresenterSmsPresenter.isEditable();
                    }
                    contactMethodsPresenterSmsPresenterIsEditableNot = !contactMethodsPresenterSmsPresenterIsEditable;
                }
                if ((dirtyFlags & 0x20800000120L) != 0 && contactMethodsPresenterSmsPresenter != null) {
                    contactMethodsPresenterSmsPresenterVisible = contactMethodsPresenterSmsPresenter.isVisible();
                }
                if ((dirtyFlags & 0x20080000120L) != 0 && contactMethodsPresenterSmsPresenter != null) {
                    contactMethodsPresenterSmsPresenterEnabled = contactMethodsPresenterSmsPresenter.isEnabled();
                }
                if ((dirtyFlags & 0x20200000120L) != 0 && contactMethodsPresenterSmsPresenter != null) {
                    contactMethodsPresenterSmsPresenterChecked = contactMethodsPresenterSmsPresenter.isChecked();
                }
                if ((dirtyFlags & 0x20400000120L) != 0 && contactMethodsPresenterSmsPresenter != null) {
                    contactMethodsPresenterSmsPresenterSubtitleText = contactMethodsPresenterSmsPresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x20100000120L) != 0 && contactMethodsPresenterSmsPresenter != null) {
                    contactMethodsPresenterSmsPresenterMessageText = contactMethodsPresenterSmsPresenter.getMessageText();
                }
            }
            // The inbox block is registered in slot 6; its outer mask 0x3f000000140 is the
            // full-rebind bit, the five inbox property bits, 0x100 and 0x40.
            if ((dirtyFlags & 0x3f000000140L) != 0) {
                AlertContactMethodPresenter contactMethodsPresenterInboxPresenter = null;
                if (contactMethodsPresenter != null) {
                    contactMethodsPresenterInboxPresenter = contactMethodsPresenter.getInboxPresenter();
                }
                updateRegistration(6, contactMethodsPresenterInboxPresenter);
                // 0x30000000140 adds only 0x10000000000 (fieldId 342) to the base inbox mask, so a
                // visibility change re-reads nothing else.
                if ((dirtyFlags & 0x30000000140L) != 0 && contactMethodsPresenterInboxPresenter != null) {
                    contactMethodsPresenterInboxPresenterVisible = contactMethodsPresenterInboxPresenter.isVisible();
                }
                if ((dirtyFlags & 0x20000000140L) != 0) {
                    boolean contactMethodsPresenterInboxPresenterIsEditable = false;
                    if (contactMethodsPresenterInboxPresenter != null) {
                        contactMethodsPresenterInboxPresenterIsEditable = contactMethodsPresenterInboxPresenter.isEditable();
                        contactMethodsPresenterInboxPresenterContentText = contactMethodsPresenterInboxPresenter.getContentText();
                    }
                    contactMethodsPresenterInboxPresenterIsEditableNot = !contactMethodsPresenterInboxPresenterIsEditable;
                }
                if ((dirtyFlags & 0x28000000140L) != 0 && contactMethodsPresenterInboxPresenter != null) {
                    contactMethodsPresenterInboxPresenterSubtitleText = contactMethodsPresenterInboxPresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x24000000140L) != 0 && contactMethodsPresenterInboxPresenter != null) {
                    contactMethodsPresenterInboxPresenterChecked = contactMethodsPresenterInboxPresenter.isChecked();
                }
                if ((dirtyFlags & 0x21000000140L) != 0 && contactMethodsPresenterInboxPresenter != null) {
                    contactMethodsPresenterInboxPresenterEnabled = contactMethodsPresenterInboxPresenter.isEnabled();
                }
                if ((dirtyFlags & 0x22000000140L) != 0 && contactMethodsPresenterInboxPresenter != null) {
                    contactMethodsPresenterInboxPresenterMessageText = contactMethodsPresenterInboxPresenter.getMessageText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000000002L) != 0) {
            // The content description is set only when the runtime platform level reported by
            // getBuildSdkInt is 4 or higher; the HTML text below is applied regardless.
            if (getBuildSdkInt() >= 4) {
                this.activateAlertContent.setContentDescription(presenterActivateAlertDescriptionContentDescriptionToString);
            }
            // The description is applied as HTML, while the accessibility text goes through the
            // separate content-description value.
            ViewBindingAdapter.setHtml(this.activateAlertContent, presenterActivateAlertDescriptionToString);
            // The switch's enabled state follows the presenter's isEditable; its checked state is
            // set separately below.
            BaseComponentBindingAdapter.setEnabled(this.activateAlertSwitch, presenterIsEditable);
            ViewBindingAdapter.changeVisibility(this.mboundView3, presenterHasAmountField);
            TextViewBindingAdapter.setText(this.mboundView5, presenterInputHint);
        }
        if ((dirtyFlags & 0x20000004002L) != 0) {
            // One activation value drives four views: the switch's checked state, the methods
            // group's visibility, the amount input's disabled state (through the negation) and the
            // hint's visibility.
            ToggleComponentBindingAdapter.setChecked(this.activateAlertSwitch, presenterIsAlertActivated);
            ViewBindingAdapter.changeVisibility(this.editMethodsGroup, presenterIsAlertActivated);
            this.mboundView4.setDisabled(presenterIsAlertActivatedNot);
            ViewBindingAdapter.changeVisibility(this.mboundView5, presenterIsAlertActivated);
        }
        if ((dirtyFlags & 0x20000008002L) != 0) {
            // The label is an int handed to the component's text adapter; with no presenter, 0 is
            // passed.
            BaseComponentBindingAdapter.setText(this.activateAlertSwitch, presenterActivateAlertSwitchLabel);
        }
        // the switch listener is attached only on a full rebind
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // The listener object is a fixed field that never changes, so attaching it on the
            // first full pass is enough and partial passes skip it.
            ToggleComponentBindingAdapter.setListeners(this.activateAlertSwitch, null, activateAlertSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x21000000140L) != 0) {
            // Checkability follows the sub-presenter's isEnabled, while the disabled state below
            // follows the negated isEditable; the two are separate properties with separate bits.
            this.channelActivityFeed.setCheckable(contactMethodsPresenterInboxPresenterEnabled);
        }
        if ((dirtyFlags & 0x20000000140L) != 0) {
            // The disabled state and content text refresh together, because both come from the
            // same mask with no property bit.
            this.channelActivityFeed.setDisabled(contactMethodsPresenterInboxPresenterIsEditableNot);
            ComponentBindingAdapter.setContent(this.channelActivityFeed, contactMethodsPresenterInboxPresenterContentText);
        }
        if ((dirtyFlags & 0x20000000100L) != 0) {
            // One parent flag is applied to all six channel items at once.
            this.channelActivityFeed.setMandatory(contactMethodsPresenterHasMandatoryMethods);
            this.channelBusinessPhone.setMandatory(contactMethodsPresenterHasMandatoryMethods);
            this.channelEmail.setMandatory(contactMethodsPresenterHasMandatoryMethods);
            this.channelHomePhone.setMandatory(contactMethodsPresenterHasMandatoryMethods);
            this.channelPush.setMandatory(contactMethodsPresenterHasMandatoryMethods);
            this.channelSms.setMandatory(contactMethodsPresenterHasMandatoryMethods);
        }
        if ((dirtyFlags & 0x22000000140L) != 0) {
            // The same int feeds both the visible message and its accessibility description, so
            // the two always match.
            ComponentBindingAdapter.setMessage(this.channelActivityFeed, contactMethodsPresenterInboxPresenterMessageText);
            ComponentBindingAdapter.setMessageContentDescription(this.channelActivityFeed, contactMethodsPresenterInboxPresenterMessageText);
        }
        if ((dirtyFlags & 0x28000000140L) != 0) {
            this.channelActivityFeed.setSubtitle(contactMethodsPresenterInboxPresenterSubtitleText);
        }
        if ((dirtyFlags & 0x30000000140L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelActivityFeed, contactMethodsPresenterInboxPresenterVisible);
        }
        if ((dirtyFlags & 0x24000000140L) != 0) {
            // The inverse listener is passed along with the value, which links the radio item to
            // the write-back into the inbox sub-presenter.
            ComponentBindingAdapter.setRadioChecked(this.channelActivityFeed, channelActivityFeedradioCheckedAttrChanged, contactMethodsPresenterInboxPresenterChecked);
        }
        if ((dirtyFlags & 0x20000010104L) != 0) {
            // The business-phone item repeats the inbox sequence: checkable, disabled and content,
            // message, subtitle, visibility, then the radio state, each under its own mask.
            this.channelBusinessPhone.setCheckable(contactMethodsPresenterBusinessPhonePresenterEnabled);
        }
        if ((dirtyFlags & 0x20000000104L) != 0) {
            this.channelBusinessPhone.setDisabled(contactMethodsPresenterBusinessPhonePresenterIsEditableNot);
            ComponentBindingAdapter.setContent(this.channelBusinessPhone, contactMethodsPresenterBusinessPhonePresenterContentText);
        }
        if ((dirtyFlags & 0x20000020104L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelBusinessPhone, contactMethodsPresenterBusinessPhonePresenterMessageText);
            ComponentBindingAdapter.setMessageContentDescription(this.channelBusinessPhone, contactMethodsPresenterBusinessPhonePresenterMessageText);
        }
        if ((dirtyFlags & 0x20000080104L) != 0) {
            this.channelBusinessPhone.setSubtitle(contactMethodsPresenterBusinessPhonePresenterSubtitleText);
        }
        if ((dirtyFlags & 0x20000100104L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelBusinessPhone, contactMethodsPresenterBusinessPhonePresenterVisible);
        }
        if ((dirtyFlags & 0x20000040104L) != 0) {
            ComponentBindingAdapter.setRadioChecked(this.channelBusinessPhone, channelBusinessPhoneradioCheckedAttrChanged, contactMethodsPresenterBusinessPhonePresenterChecked);
        }
        if ((dirtyFlags & 0x20000200108L) != 0) {
            // The email views are applied in the same order, using the email masks.
            this.channelEmail.setCheckable(contactMethodsPresenterEmailPresenterEnabled);
        }
        if ((dirtyFlags & 0x20000000108L) != 0) {
            this.channelEmail.setDisabled(contactMethodsPresenterEmailPresenterIsEditableNot);
            ComponentBindingAdapter.setContent(this.channelEmail, contactMethodsPresenterEmailPresenterContentText);
        }
        if ((dirtyFlags & 0x20000400108L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelEmail, contactMethodsPresenterEmailPresenterMessageText);
            ComponentBindingAdapter.setMessageContentDescription(this.channelEmail, contactMethodsPresenterEmailPresenterMessageText);
        }
        if ((dirtyFlags & 0x20001000108L) != 0) {
            this.channelEmail.setSubtitle(contactMethodsPresenterEmailPresenterSubtitleText);
        }
        if ((dirtyFlags & 0x20002000108L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelEmail, contactMethodsPresenterEmailPresenterVisible);
        }
        if ((dirtyFlags & 0x20000800108L) != 0) {
            ComponentBindingAdapter.setRadioChecked(this.channelEmail, channelEmailradioCheckedAttrChanged, contactMethodsPresenterEmailPresenterChecked);
        }
        if ((dirtyFlags & 0x20004000110L) != 0) {
            // The home-phone views are applied in the same order, using the home-phone masks.
            this.channelHomePhone.setCheckable(contactMethodsPresenterHomePhonePresenterEnabled);
        }
        if ((dirtyFlags & 0x20000000110L) != 0) {
            this.channelHomePhone.setDisabled(contactMethodsPresenterHomePhonePresenterIsEditableNot);
            ComponentBindingAdapter.setContent(this.channelHomePhone, contactMethodsPresenterHomePhonePresenterContentText);
        }
        if ((dirtyFlags & 0x20008000110L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelHomePhone, contactMethodsPresenterHomePhonePresenterMessageText);
            ComponentBindingAdapter.setMessageContentDescription(this.channelHomePhone, contactMethodsPresenterHomePhonePresenterMessageText);
        }
        if ((dirtyFlags & 0x20020000110L) != 0) {
            this.channelHomePhone.setSubtitle(contactMethodsPresenterHomePhonePresenterSubtitleText);
        }
        if ((dirtyFlags & 0x20040000110L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelHomePhone, contactMethodsPresenterHomePhonePresenterVisible);
        }
        if ((dirtyFlags & 0x20010000110L) != 0) {
            ComponentBindingAdapter.setRadioChecked(this.channelHomePhone, channelHomePhoneradioCheckedAttrChanged, contactMethodsPresenterHomePhonePresenterChecked);
        }
        if ((dirtyFlags & 0x20000000301L) != 0) {
            // The push views are applied in the same order; for example, a lone fieldId 96 change
            // (0x200) reaches only this setCheckable call among the push views.
            this.channelPush.setCheckable(contactMethodsPresenterPushPresenterEnabled);
        }
        if ((dirtyFlags & 0x20000000101L) != 0) {
            this.channelPush.setDisabled(contactMethodsPresenterPushPresenterIsEditableNot);
            ComponentBindingAdapter.setContent(this.channelPush, contactMethodsPresenterPushPresenterContentText);
        }
        if ((dirtyFlags & 0x20000000501L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelPush, contactMethodsPresenterPushPresenterMessageText);
            ComponentBindingAdapter.setMessageContentDescription(this.channelPush, contactMethodsPresenterPushPresenterMessageText);
        }
        if ((dirtyFlags & 0x20000001101L) != 0) {
            this.channelPush.setSubtitle(contactMethodsPresenterPushPresenterSubtitleText);
        }
        if ((dirtyFlags & 0x20000002101L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelPush, contactMethodsPresenterPushPresenterVisible);
        }
        if ((dirtyFlags & 0x20000000901L) != 0) {
            ComponentBindingAdapter.setRadioChecked(this.channelPush, channelPushradioCheckedAttrChanged, contactMethodsPresenterPushPresenterChecked);
        }
        if ((dirtyFlags & 0x20080000120L) != 0) {
            // The SMS views are applied in the same order, using the SMS masks.
            this.channelSms.setCheckable(contactMethodsPresenterSmsPresenterEnabled);
        }
        if ((dirtyFlags & 0x20000000120L) != 0) {
            this.channelSms.setDisabled(contactMethodsPresenterSmsPresenterIsEditableNot);
            ComponentBindingAdapter.setContent(this.channelSms, contactMethodsPresenterSmsPresenterContentText);
        }
        if ((dirtyFlags & 0x20100000120L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelSms, contactMethodsPresenterSmsPresenterMessageText);
            ComponentBindingAdapter.setMessageContentDescription(this.channelSms, contactMethodsPresenterSmsPresenterMessageText);
        }
        if ((dirtyFlags & 0x20400000120L) != 0) {
            this.channelSms.setSubtitle(contactMethodsPresenterSmsPresenterSubtitleText);
        }
        if ((dirtyFlags & 0x20800000120L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelSms, contactMethodsPresenterSmsPresenterVisible);
        }
        if ((dirtyFlags & 0x20200000120L) != 0) {
            ComponentBindingAdapter.setRadioChecked(this.channelSms, channelSmsradioCheckedAttrChanged, contactMethodsPresenterSmsPresenterChecked);
        }
        if ((dirtyFlags & 0x20000000080L) != 0) {
            // The amount listener is passed in with the value, which connects the view's edits to
            // mboundView4amountAttrChanged; a null value is passed through when there is no input
            // field.
            ComponentBindingAdapter.setAmount(this.mboundView4, mboundView4amountAttrChanged, alertSubscriptionInputFieldValue);
        }
    }
}
