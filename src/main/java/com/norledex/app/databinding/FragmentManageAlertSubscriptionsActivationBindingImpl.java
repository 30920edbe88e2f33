/*
 * Keeps the alert-activation screen's views in step with three bound objects: a
 * ManageAlertSubscriptionsActivationPresenter, an AlertSubscription, and an
 * AlertContactMethodsPresenter whose six child presenters each drive one contact-method switch.
 * Setters and observable callbacks only set bits in a shared 38-bit dirty mask under the instance
 * lock and then ask for a rebind. executeBindings later takes and clears that mask, calls only the
 * getters whose bits are set, and pushes the results into the views. Data also flows back through
 * inverse listeners: toggling a switch or editing the amount writes the view's state into the
 * current presenter or input field, skipping any null link.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.toggle.ToggleComponent;
import com.norledex.component.toggle.ToggleComponentBindingAdapter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionInputField;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.framework.views.component.SwitchComponentView;

import java.math.BigDecimal;

/**
 * Binds the 14 views mapped from the layout, indices 0 to 13. Eleven go to the superclass as named
 * fields and three are kept here as mboundView fields. The layout has no included layouts.
 */
public class FragmentManageAlertSubscriptionsActivationBindingImpl extends FragmentManageAlertSubscriptionsActivationBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped only by id, so every view in the bindings array is found
     * through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container whose visibility flag follows presenter.hasAmountField(), so the amount row's
     * state changes only when bit 0x2 is dirty.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Shows presenter.getInputHint(). Its text is written under bit 0x2, but its visibility flag
     * is driven separately by isInputHintVisible under bit 0x8000.
     */
    @NonNull
    private final TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener activateAlertSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the activation toggle changes. It reads the toggle's checked state and writes
        // it to whatever presenter mPresenter holds at that moment. With no presenter the change
        // goes nowhere and nothing in the binding is marked dirty.
        @Override
        public void onChange() {
            // Inverse of presenter.alertActivated
            //         is presenter.setAlertActivated((boolean) checked)
            boolean checked = ToggleComponentBindingAdapter.getChecked(activateAlertSwitch);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ManageAlertSubscriptionsActivationPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                // If the presenter then notifies field id 27, onChangePresenter sets bit 0x2000.
                // The next rebind pushes isAlertActivated back to the switch, to the currency
                // component's disabled state and to editMethodsGroup.
                presenter.setAlertActivated(((boolean) (checked)));
            }
        }
    };
    /**
     * Each of the six channel listeners has this shape: read the switch, look up the matching
     * child through the current contact-methods presenter, and call setChecked on it. A null
     * parent or a null child silently drops the user's change.
     */
    private InverseBindingListener channelActivityFeedswitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inboxPresenter.checked
            //         is inboxPresenter.setChecked((boolean) checked)
            boolean checked = ComponentBindingAdapter.isSwitchChecked(channelActivityFeed);
            // localize variables for thread safety
            // contactMethodsPresenter != null
            boolean contactMethodsPresenterJavaLangObjectNull = false;
            // inboxPresenter
            AlertContactMethodPresenter inboxPresenter = null;
            // contactMethodsPresenter
            AlertContactMethodsPresenter contactMethodsPresenter = mContactMethodsPresenter;
            // contactMethodsPresenter != null
            contactMethodsPresenterJavaLangObjectNull = (contactMethodsPresenter) != (null);
            if (contactMethodsPresenterJavaLangObjectNull) {
                // The child is fetched fresh on every change rather than taken from the object
                // registered at local id 6, so the write follows whatever getInboxPresenter
                // returns now.
                inboxPresenter = contactMethodsPresenter.getInboxPresenter();
            }
            // inboxPresenter != null
            boolean inboxPresenterJavaLangObjectNull = false;
            inboxPresenterJavaLangObjectNull = (inboxPresenter) != (null);
            if (inboxPresenterJavaLangObjectNull) {



                // If the child then notifies field id 54, bit 0x800000000 is set.
                // channelActivityFeed's checked state is then rebound with this same listener
                // attached.
                inboxPresenter.setChecked(((boolean) (checked)));
            }
        }
    };
    /**
     * Mirrors the inbox listener for the business-phone switch. Its forward binding of the checked
     * state is gated by bit 0x80000.
     */
    private InverseBindingListener channelBusinessPhoneswitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessPhonePresenter.checked
            //         is businessPhonePresenter.setChecked((boolean) checked)
            boolean checked = ComponentBindingAdapter.isSwitchChecked(channelBusinessPhone);
            // localize variables for thread safety
            // contactMethodsPresenter != null
            boolean contactMethodsPresenterJavaLangObjectNull = false;
            // businessPhonePresenter
            AlertContactMethodPresenter businessPhonePresenter = null;
            // contactMethodsPresenter
            AlertContactMethodsPresenter contactMethodsPresenter = mContactMethodsPresenter;
            // contactMethodsPresenter != null
            contactMethodsPresenterJavaLangObjectNull = (contactMethodsPresenter) != (null);
            if (contactMethodsPresenterJavaLangObjectNull) {
                // Only getBusinessPhonePresenter is consulted, so a contact-methods presenter that
                // returns null for this channel makes the switch write-only from the user's side.
                businessPhonePresenter = contactMethodsPresenter.getBusinessPhonePresenter();
            }
            // businessPhonePresenter != null
            boolean businessPhonePresenterJavaLangObjectNull = false;
            businessPhonePresenterJavaLangObjectNull = (businessPhonePresenter) != (null);
            if (businessPhonePresenterJavaLangObjectNull) {



                businessPhonePresenter.setChecked(((boolean) (checked)));
            }
        }
    };
    /**
     * Mirrors the inbox listener for the email switch. Its checked state comes back from the
     * presenter under bit 0x800000.
     */
    private InverseBindingListener channelEmailswitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of emailPresenter.checked
            //         is emailPresenter.setChecked((boolean) checked)
            boolean checked = ComponentBindingAdapter.isSwitchChecked(channelEmail);
            // localize variables for thread safety
            // contactMethodsPresenter != null
            boolean contactMethodsPresenterJavaLangObjectNull = false;
            // emailPresenter
            AlertContactMethodPresenter emailPresenter = null;
            // contactMethodsPresenter
            AlertContactMethodsPresenter contactMethodsPresenter = mContactMethodsPresenter;
            // contactMethodsPresenter != null
            contactMethodsPresenterJavaLangObjectNull = (contactMethodsPresenter) != (null);
            if (contactMethodsPresenterJavaLangObjectNull) {
                emailPresenter = contactMethodsPresenter.getEmailPresenter();
            }
            // emailPresenter != null
            boolean emailPresenterJavaLangObjectNull = false;
            emailPresenterJavaLangObjectNull = (emailPresenter) != (null);
            if (emailPresenterJavaLangObjectNull) {



                emailPresenter.setChecked(((boolean) (checked)));
            }
        }
    };
    /**
     * Mirrors the inbox listener for the home-phone switch. Its checked state comes back under bit
     * 0x8000000.
     */
    private InverseBindingListener channelHomePhoneswitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of homePhonePresenter.checked
            //         is homePhonePresenter.setChecked((boolean) checked)
            boolean checked = ComponentBindingAdapter.isSwitchChecked(channelHomePhone);
            // localize variables for thread safety
            // contactMethodsPresenter != null
            boolean contactMethodsPresenterJavaLangObjectNull = false;
            // homePhonePresenter
            AlertContactMethodPresenter homePhonePresenter = null;
            // contactMethodsPresenter
            AlertContactMethodsPresenter contactMethodsPresenter = mContactMethodsPresenter;
            // contactMethodsPresenter != null
            contactMethodsPresenterJavaLangObjectNull = (contactMethodsPresenter) != (null);
            if (contactMethodsPresenterJavaLangObjectNull) {
                homePhonePresenter = contactMethodsPresenter.getHomePhonePresenter();
            }
            // homePhonePresenter != null
            boolean homePhonePresenterJavaLangObjectNull = false;
            homePhonePresenterJavaLangObjectNull = (homePhonePresenter) != (null);
            if (homePhonePresenterJavaLangObjectNull) {



                homePhonePresenter.setChecked(((boolean) (checked)));
            }
        }
    };
    /**
     * Mirrors the inbox listener for the push switch. Its checked state comes back under bit
     * 0x800.
     */
    private InverseBindingListener channelPushswitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pushPresenter.checked
            //         is pushPresenter.setChecked((boolean) checked)
            boolean checked = ComponentBindingAdapter.isSwitchChecked(channelPush);
            // localize variables for thread safety
            // contactMethodsPresenter != null
            boolean contactMethodsPresenterJavaLangObjectNull = false;
            // pushPresenter
            AlertContactMethodPresenter pushPresenter = null;
            // contactMethodsPresenter
            AlertContactMethodsPresenter contactMethodsPresenter = mContactMethodsPresenter;
            // contactMethodsPresenter != null
            contactMethodsPresenterJavaLangObjectNull = (contactMethodsPresenter) != (null);
            if (contactMethodsPresenterJavaLangObjectNull) {
                pushPresenter = contactMethodsPresenter.getPushPresenter();
            }
            // pushPresenter != null
            boolean pushPresenterJavaLangObjectNull = false;
            pushPresenterJavaLangObjectNull = (pushPresenter) != (null);
            if (pushPresenterJavaLangObjectNull) {



                pushPresenter.setChecked(((boolean) (checked)));
            }
        }
    };
    /**
     * Mirrors the inbox listener for the SMS switch. Its checked state comes back under bit
     * 0x80000000.
     */
    private InverseBindingListener channelSmsswitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsPresenter.checked
            //         is smsPresenter.setChecked((boolean) checked)
            boolean checked = ComponentBindingAdapter.isSwitchChecked(channelSms);
            // localize variables for thread safety
            // contactMethodsPresenter != null
            boolean contactMethodsPresenterJavaLangObjectNull = false;
            // smsPresenter
            AlertContactMethodPresenter smsPresenter = null;
            // contactMethodsPresenter
            AlertContactMethodsPresenter contactMethodsPresenter = mContactMethodsPresenter;
            // contactMethodsPresenter != null
            contactMethodsPresenterJavaLangObjectNull = (contactMethodsPresenter) != (null);
            if (contactMethodsPresenterJavaLangObjectNull) {
                smsPresenter = contactMethodsPresenter.getSmsPresenter();
            }
            // smsPresenter != null
            boolean smsPresenterJavaLangObjectNull = false;
            smsPresenterJavaLangObjectNull = (smsPresenter) != (null);
            if (smsPresenterJavaLangObjectNull) {



                smsPresenter.setChecked(((boolean) (checked)));
            }
        }
    };
    /**
     * Copies the amount entered in currencyComponent into alertSubscription.getInputField()
     * through setValue. The subscription is never registered as observable here, so this write
     * sets no dirty bit and nothing is re-read until setAlertSubscription or a full rebind runs.
     */
    private InverseBindingListener currencyComponentamountAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of alertSubscription.inputField.value
            //         is alertSubscription.inputField.setValue((java.math.BigDecimal) amount)
            BigDecimal amount = ComponentBindingAdapter.getAmount(currencyComponent);
            // localize variables for thread safety
            // alertSubscription != null
            boolean alertSubscriptionJavaLangObjectNull = false;
            // alertSubscription
            AlertSubscription alertSubscription = mAlertSubscription;
            // alertSubscription.inputField
            AlertSubscriptionInputField alertSubscriptionInputField = null;
            // alertSubscription != null
            alertSubscriptionJavaLangObjectNull = (alertSubscription) != (null);
            // alertSubscription != null ? alertSubscription.inputField : null
            alertSubscriptionInputField = (alertSubscriptionJavaLangObjectNull) ? (alertSubscription.getInputField()) : (null);



            // One null test covers both cases: the conditional above already yields null when the
            // subscription itself is null, so the amount is dropped in either case.
            if (alertSubscriptionInputField != null) {
                alertSubscriptionInputField.setValue(((BigDecimal) amount));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): pushPresenter._all
        flag 1 (0x2L): presenter._all
        flag 2 (0x4L): businessPhonePresenter._all
        flag 3 (0x8L): emailPresenter._all
        flag 4 (0x10L): homePhonePresenter._all
        flag 5 (0x20L): smsPresenter._all
        flag 6 (0x40L): inboxPresenter._all
        flag 7 (0x80L): alertSubscription
        flag 8 (0x100L): contactMethodsPresenter
        flags 9-12: pushPresenter messageText, subtitleText, checked, visible
        flags 13-16: presenter alertActivated, activateAlertSwitchLabel, inputHintVisible, manageCategoriesVisible
        flags 17-20: businessPhonePresenter messageText, subtitleText, checked, visible
        flags 21-24: emailPresenter messageText, subtitleText, checked, visible
        flags 25-28: homePhonePresenter messageText, subtitleText, checked, visible
        flags 29-32: smsPresenter messageText, subtitleText, checked, visible
        flags 33-36: inboxPresenter messageText, subtitleText, checked, visible
        flag 37 (0x2000000000L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Finds the 14 views under root by their binding tags and hands the resulting array to the
     * private constructor, which casts each slot.
     */
    public FragmentManageAlertSubscriptionsActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to the view type expected at that index. If the layout's tag order
     * and these indices disagree, the cast throws ClassCastException at construction.
     */
    private FragmentManageAlertSubscriptionsActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 sizes the observable-listener table for local ids 0 through 6. Those are the ids
        // that updateRegistration uses and that onFieldChange switches on.
        super(bindingComponent, root, 7
            , (TextView) bindings[2]
            , (ToggleComponent) bindings[1]
            , (SwitchComponentView) bindings[13]
            , (SwitchComponentView) bindings[12]
            , (SwitchComponentView) bindings[9]
            , (SwitchComponentView) bindings[11]
            , (SwitchComponentView) bindings[8]
            , (SwitchComponentView) bindings[10]
            , (SubtitleComponentView) bindings[6]
            , (CurrencyComponentView) bindings[4]
            , (LinearLayout) bindings[7]
            );
        // Clears the tags the layout used to mark bound views during mapping, leaving each view's
        // tag unset.
        this.activateAlertContent.setTag(null);
        this.activateAlertSwitch.setTag(null);
        this.channelActivityFeed.setTag(null);
        this.channelBusinessPhone.setTag(null);
        this.channelEmail.setTag(null);
        this.channelHomePhone.setTag(null);
        this.channelPush.setTag(null);
        this.channelSms.setTag(null);
        this.componentManageCategories.setTag(null);
        this.currencyComponent.setTag(null);
        this.editMethodsGroup.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Replaces the initial -1 with just the full-rebind bit. The first executeBindings
        // therefore reads every getter and attaches the activation switch's inverse listener,
        // which happens only on a full rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit. No pending work is lost, because every mask
     * tested in executeBindings includes bit 0x2000000000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000000L;
        }
        // The rebind is requested outside the lock. Only the mask update needs guarding against
        // executeBindings swapping it out at the same time.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. With no included bindings, nothing else needs
     * checking.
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
     * Routes a variable by its binding id: 251 to setPresenter, 28 to setAlertSubscription and 60
     * to setContactMethodsPresenter. A value of the wrong type throws ClassCastException from the
     * cast. An unknown id returns false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setPresenter((ManageAlertSubscriptionsActivationPresenter) variable);
        }
        else if (28 == variableId) {
            setAlertSubscription((AlertSubscription) variable);
        }
        else if (60 == variableId) {
            setContactMethodsPresenter((AlertContactMethodsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new presenter at local id 1 before storing it, so its later notifications
     * reach onChangePresenter; passing null only unregisters the previous one. Bit 0x2 makes the
     * next rebind re-read every presenter getter. notifyPropertyChanged(251) then tells observers
     * of this binding that the variable changed.
     */
    @Override
    public void setPresenter(@Nullable ManageAlertSubscriptionsActivationPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // The lock makes the read-modify-write of the mask atomic with respect to
            // executeBindings, which reads and zeroes it under the same monitor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which gates only the read of getInputField().getValue() and the setAmount
     * call. Changes made later inside the subscription show only after this setter or a full
     * rebind runs again.
     */
    @Override
    public void setAlertSubscription(@Nullable AlertSubscription AlertSubscription) {
        this.mAlertSubscription = AlertSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * The contact-methods presenter is not observed itself. Bit 0x100 sits in every channel
     * block's mask, so the next rebind re-fetches all six children, re-registers them at local ids
     * 0 and 2 through 6, and refreshes every channel view.
     */
    @Override
    public void setContactMethodsPresenter(@Nullable AlertContactMethodsPresenter ContactMethodsPresenter) {
        this.mContactMethodsPresenter = ContactMethodsPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Dispatches an observable notification by the local id its source was registered under. A
     * true result makes the base class request a rebind. False means the field is not bound here,
     * and nothing further happens.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactMethodsPresenterPushPresenter((AlertContactMethodPresenter) object, fieldId);
            case 1 :
                return onChangePresenter((ManageAlertSubscriptionsActivationPresenter) object, fieldId);
            case 2 :
                return onChangeContactMethodsPresenterBusinessPhonePresenter((AlertContactMethodPresenter) object, fieldId);
            case 3 :
                return onChangeContactMethodsPresenterEmailPresenter((AlertContactMethodPresenter) object, fieldId);
            case 4 :
                return onChangeContactMethodsPresenterHomePhonePresenter((AlertContactMethodPresenter) object, fieldId);
            case 5 :
                return onChangeContactMethodsPresenterSmsPresenter((AlertContactMethodPresenter) object, fieldId);
            case 6 :
                return onChangeContactMethodsPresenterInboxPresenter((AlertContactMethodPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed and sets bit 0x1. That refreshes all push getters,
     * including isEditable and getContentText, which have no bit of their own. Ids 219, 317, 54
     * and 342 set 0x200, 0x400, 0x800 and 0x1000, which gate message text, subtitle, checked state
     * and visibility. Any other id returns false.
     */
    private boolean onChangeContactMethodsPresenterPushPresenter(AlertContactMethodPresenter ContactMethodsPresenterPushPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 317) {
            // Example: id 317 sets only 0x400. In executeBindings only the 0x501 test matches
            // among the push reads, so getSubtitleText alone is called and only
            // channelPush.setSubtitle runs.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets 0x2. That bit gates hasAmountField, the subtitle, the input hint, both
     * descriptions and isEditable, and it is also in the four masks below. Ids 27, 19, 172 and 203
     * set 0x2000 through 0x10000 for the activated state, the switch label, input-hint visibility
     * and manage-categories visibility.
     */
    private boolean onChangePresenter(ManageAlertSubscriptionsActivationPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the business-phone child. Id 0 sets 0x4; message text, subtitle, checked
     * state and visibility use 0x20000, 0x40000, 0x80000 and 0x100000.
     */
    private boolean onChangeContactMethodsPresenterBusinessPhonePresenter(AlertContactMethodPresenter ContactMethodsPresenterBusinessPhonePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the email child. Id 0 sets 0x8; the four properties use 0x200000 through
     * 0x1000000.
     */
    private boolean onChangeContactMethodsPresenterEmailPresenter(AlertContactMethodPresenter ContactMethodsPresenterEmailPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the home-phone child. Id 0 sets 0x10; the four properties use 0x2000000
     * through 0x10000000.
     */
    private boolean onChangeContactMethodsPresenterHomePhonePresenter(AlertContactMethodPresenter ContactMethodsPresenterHomePhonePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the SMS child. Id 0 sets 0x20; the four properties use 0x20000000 through
     * 0x100000000, the first of them above the int range.
     */
    private boolean onChangeContactMethodsPresenterSmsPresenter(AlertContactMethodPresenter ContactMethodsPresenterSmsPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    // The L suffix keeps 0x80000000 a positive long. As an int literal it would be
                    // negative and, widened for the OR, would set every high bit including the
                    // full-rebind bit.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the inbox child. Id 0 sets 0x40, and its visibility bit 0x1000000000 is the
     * highest per-field bit, just below the full-rebind bit.
     */
    private boolean onChangeContactMethodsPresenterInboxPresenter(AlertContactMethodPresenter ContactMethodsPresenterInboxPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. It then computes only the
     * values whose bits are set and writes each view under the same mask that guarded its read.
     * Notifications arriving during the pass set fresh bits and lead to another pass, so they are
     * not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the three fields into locals once keeps the whole pass working on the same
        // objects, even if a setter runs on another thread meanwhile.
        ManageAlertSubscriptionsActivationPresenter presenter = mPresenter;
        AlertSubscription alertSubscription = mAlertSubscription;
        AlertContactMethodsPresenter contactMethodsPresenter = mContactMethodsPresenter;

        // Every local starts at false, 0 or null, and a view receives that default whenever its
        // source is null or was not read. For example, a missing push child gives channelPush
        // checked false, visibility flag false and, through the negation, disabled true.
        boolean presenterHasAmountField = false;
        String presenterManageSpendCategoriesSubtitle = null;
        CharSequence presenterInputHint = null;
        CharSequence presenterActivateAlertDescription = null;
        CharSequence presenterActivateAlertDescriptionContentDescription = null;
        String presenterActivateAlertDescriptionString = null;
        String presenterActivateAlertDescriptionContentDescriptionString = null;
        boolean presenterEditable = false;
        boolean presenterIsManageCategoriesVisible = false;
        boolean presenterIsInputHintVisible = false;
        int presenterActivateAlertSwitchLabel = 0;
        boolean presenterIsAlertActivated = false;
        boolean presenterIsAlertNotActivated = false;
        BigDecimal alertSubscriptionInputFieldValue = null;

        AlertContactMethodPresenter pushPresenter = null;
        int pushPresenterMessageText = 0;
        int pushPresenterContentText = 0;
        boolean pushPresenterEditable = false;
        boolean pushPresenterDisabled = false;
        boolean pushPresenterChecked = false;
        CharSequence pushPresenterSubtitleText = null;
        boolean pushPresenterVisible = false;

        AlertContactMethodPresenter businessPhonePresenter = null;
        int businessPhonePresenterMessageText = 0;
        int businessPhonePresenterContentText = 0;
        boolean businessPhonePresenterEditable = false;
        boolean businessPhonePresenterDisabled = false;
        boolean businessPhonePresenterChecked = false;
        CharSequence businessPhonePresenterSubtitleText = null;
        boolean businessPhonePresenterVisible = false;

        AlertContactMethodPresenter emailPresenter = null;
        int emailPresenterMessageText = 0;
        int emailPresenterContentText = 0;
        boolean emailPresenterEditable = false;
        boolean emailPresenterDisabled = false;
        boolean emailPresenterChecked = false;
        CharSequence emailPresenterSubtitleText = null;
        boolean emailPresenterVisible = false;

        AlertContactMethodPresenter homePhonePresenter = null;
        int homePhonePresenterMessageText = 0;
        int homePhonePresenterContentText = 0;
        boolean homePhonePresenterEditable = false;
        boolean homePhonePresenterDisabled = false;
        boolean homePhonePresenterChecked = false;
        CharSequence homePhonePresenterSubtitleText = null;
        boolean homePhonePresenterVisible = false;

        AlertContactMethodPresenter smsPresenter = null;
        int smsPresenterMessageText = 0;
        int smsPresenterContentText = 0;
        boolean smsPresenterEditable = false;
        boolean smsPresenterDisabled = false;
        boolean smsPresenterChecked = false;
        CharSequence smsPresenterSubtitleText = null;
        boolean smsPresenterVisible = false;

        AlertContactMethodPresenter inboxPresenter = null;
        int inboxPresenterMessageText = 0;
        int inboxPresenterContentText = 0;
        boolean inboxPresenterEditable = false;
        boolean inboxPresenterDisabled = false;
        boolean inboxPresenterChecked = false;
        CharSequence inboxPresenterSubtitleText = null;
        boolean inboxPresenterVisible = false;

        // Outer gate for the main presenter: bit 0x2, the four per-field bits 0x2000 to 0x10000,
        // and the full-rebind bit.
        if ((dirtyFlags & 0x200001e002L) != 0) {

            // Properties with no bit of their own are read only when the whole presenter is dirty,
            // which means setPresenter or notification id 0, or on a full rebind.
            if ((dirtyFlags & 0x2000000002L) != 0) {
                if (presenter != null) {
                    presenterHasAmountField = presenter.hasAmountField();
                    // The subtitle getter needs a Context and receives the root view's.
                    presenterManageSpendCategoriesSubtitle = presenter.getManageSpendCategoriesSubtitle(getRoot().getContext());
                    presenterInputHint = presenter.getInputHint();
                    presenterActivateAlertDescription = presenter.getActivateAlertDescription();
                    presenterEditable = presenter.isEditable();
                    presenterActivateAlertDescriptionContentDescription = presenter.getActivateAlertDescriptionContentDescription();
                }
                // A null CharSequence leaves the String null instead of calling toString on it.
                // The null String is then passed on to the views.
                if (presenterActivateAlertDescription != null) {
                    presenterActivateAlertDescriptionString = presenterActivateAlertDescription.toString();
                }
                if (presenterActivateAlertDescriptionContentDescription != null) {
                    presenterActivateAlertDescriptionContentDescriptionString = presenterActivateAlertDescriptionContentDescription.toString();
                }
            }
            if ((dirtyFlags & 0x2000010002L) != 0) {
                // With no presenter, the manage-categories component gets visibility flag false.
                presenterIsManageCategoriesVisible = presenter != null ? presenter.isManageCategoriesVisible() : false;
            }
            if ((dirtyFlags & 0x2000008002L) != 0) {
                presenterIsInputHintVisible = presenter != null ? presenter.isInputHintVisible() : false;
            }
            if ((dirtyFlags & 0x2000004002L) != 0) {
                presenterActivateAlertSwitchLabel = presenter != null ? presenter.getActivateAlertSwitchLabel() : 0;
            }
            // The negated value feeds currencyComponent.setDisabled, so the amount is enabled only
            // while the alert reads as activated. With no presenter, both locals read as not
            // activated.
            if ((dirtyFlags & 0x2000002002L) != 0) {
                presenterIsAlertActivated = presenter != null ? presenter.isAlertActivated() : false;
                presenterIsAlertNotActivated = !presenterIsAlertActivated;
            }
        }

        // Only the subscription bit or a full rebind re-reads the amount. A null subscription or
        // input field leaves the value null, and that null is still passed to setAmount.
        if ((dirtyFlags & 0x2000000080L) != 0) {
            AlertSubscriptionInputField alertSubscriptionInputField = null;
            if (alertSubscription != null) {
                alertSubscriptionInputField = alertSubscription.getInputField();
            }
            if (alertSubscriptionInputField != null) {
                alertSubscriptionInputFieldValue = alertSubscriptionInputField.getValue();
            }
        }

        // Gate for all six channel blocks. It covers every bit except 0x2, 0x80 and the main
        // presenter's field bits 0x2000 through 0x10000.
        if ((dirtyFlags & 0x3ffffe1f7dL) != 0) {

            // Push block mask: the child's whole-object bit 0x1, the contact-methods bit 0x100,
            // the push field bits 0x200 to 0x1000, and full rebind.
            if ((dirtyFlags & 0x2000001f01L) != 0) {
                if (contactMethodsPresenter != null) {
                    // The child is re-fetched whenever any of its bits is set, even for a single
                    // property, because the local starts null on every pass.
                    pushPresenter = contactMethodsPresenter.getPushPresenter();
                }
                // Re-registering at local id 0 moves the observable listener to whatever child is
                // returned now, or drops it when that is null. Later push notifications therefore
                // come from the current child.
                updateRegistration(0, pushPresenter);
                // Example: notification id 219 leaves dirtyFlags at 0x200. ANDed with 0x2000000301
                // that is nonzero, so getMessageText runs, while the 0x101, 0x901, 0x501 and
                // 0x1101 tests all miss.
                if ((dirtyFlags & 0x2000000301L) != 0 && pushPresenter != null) {
                    pushPresenterMessageText = pushPresenter.getMessageText();
                }
                if ((dirtyFlags & 0x2000000101L) != 0) {
                    if (pushPresenter != null) {
                        pushPresenterEditable = pushPresenter.isEditable();
                        pushPresenterContentText = pushPresenter.getContentText();
                    }
                    // Disabled is derived after the null check, so a null child leaves editable
                    // false and the channel disabled.
                    pushPresenterDisabled = !pushPresenterEditable;
                }
                if ((dirtyFlags & 0x2000000901L) != 0 && pushPresenter != null) {
                    pushPresenterChecked = pushPresenter.isChecked();
                }
                if ((dirtyFlags & 0x2000000501L) != 0 && pushPresenter != null) {
                    pushPresenterSubtitleText = pushPresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x2000001101L) != 0 && pushPresenter != null) {
                    pushPresenterVisible = pushPresenter.isVisible();
                }
            }
            // Business block mask: bit 0x4, bit 0x100, the field bits 0x20000 to 0x100000, and
            // full rebind.
            if ((dirtyFlags & 0x20001e0104L) != 0) {
                if (contactMethodsPresenter != null) {
                    businessPhonePresenter = contactMethodsPresenter.getBusinessPhonePresenter();
                }
                // Keeps local id 2 pointed at the current business-phone child, so
                // onChangeContactMethodsPresenterBusinessPhonePresenter hears from it.
                updateRegistration(2, businessPhonePresenter);
                if ((dirtyFlags & 0x2000040104L) != 0 && businessPhonePresenter != null) {
                    businessPhonePresenterSubtitleText = businessPhonePresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x2000100104L) != 0 && businessPhonePresenter != null) {
                    businessPhonePresenterVisible = businessPhonePresenter.isVisible();
                }
                if ((dirtyFlags & 0x2000000104L) != 0) {
                    if (businessPhonePresenter != null) {
                        businessPhonePresenterContentText = businessPhonePresenter.getContentText();
                        businessPhonePresenterEditable = businessPhonePresenter.isEditable();
                    }
                    businessPhonePresenterDisabled = !businessPhonePresenterEditable;
                }
                if ((dirtyFlags & 0x2000080104L) != 0 && businessPhonePresenter != null) {
                    businessPhonePresenterChecked = businessPhonePresenter.isChecked();
                }
                if ((dirtyFlags & 0x2000020104L) != 0 && businessPhonePresenter != null) {
                    businessPhonePresenterMessageText = businessPhonePresenter.getMessageText();
                }
            }
            // Email block mask: bit 0x8, bit 0x100, the field bits 0x200000 to 0x1000000, and full
            // rebind. The child is registered at local id 3.
            if ((dirtyFlags & 0x2001e00108L) != 0) {
                if (contactMethodsPresenter != null) {
                    emailPresenter = contactMethodsPresenter.getEmailPresenter();
                }
                updateRegistration(3, emailPresenter);
                if ((dirtyFlags & 0x2000200108L) != 0 && emailPresenter != null) {
                    emailPresenterMessageText = emailPresenter.getMessageText();
                }
                if ((dirtyFlags & 0x2000800108L) != 0 && emailPresenter != null) {
                    emailPresenterChecked = emailPresenter.isChecked();
                }
                if ((dirtyFlags & 0x2001000108L) != 0 && emailPresenter != null) {
                    emailPresenterVisible = emailPresenter.isVisible();
                }
                if ((dirtyFlags & 0x2000400108L) != 0 && emailPresenter != null) {
                    emailPresenterSubtitleText = emailPresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x2000000108L) != 0) {
                    if (emailPresenter != null) {
                        emailPresenterContentText = emailPresenter.getContentText();
                        emailPresenterEditable = emailPresenter.isEditable();
                    }
                    emailPresenterDisabled = !emailPresenterEditable;
                }
            }
            // Home-phone block mask: bit 0x10, bit 0x100, the field bits 0x2000000 to 0x10000000,
            // and full rebind. The child is registered at local id 4.
            if ((dirtyFlags & 0x201e000110L) != 0) {
                if (contactMethodsPresenter != null) {
                    homePhonePresenter = contactMethodsPresenter.getHomePhonePresenter();
                }
                updateRegistration(4, homePhonePresenter);
                if ((dirtyFlags & 0x2008000110L) != 0 && homePhonePresenter != null) {
                    homePhonePresenterChecked = homePhonePresenter.isChecked();
                }
                if ((dirtyFlags & 0x2004000110L) != 0 && homePhonePresenter != null) {
                    homePhonePresenterSubtitleText = homePhonePresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x2002000110L) != 0 && homePhonePresenter != null) {
                    homePhonePresenterMessageText = homePhonePresenter.getMessageText();
                }
                if ((dirtyFlags & 0x2010000110L) != 0 && homePhonePresenter != null) {
                    homePhonePresenterVisible = homePhonePresenter.isVisible();
                }
                if ((dirtyFlags & 0x2000000110L) != 0) {
                    if (homePhonePresenter != null) {
                        homePhonePresenterContentText = homePhonePresenter.getContentText();
                        homePhonePresenterEditable = homePhonePresenter.isEditable();
                    }
                    homePhonePresenterDisabled = !homePhonePresenterEditable;
                }
            }
            // SMS block mask: bit 0x20, bit 0x100, the field bits 0x20000000 to 0x100000000, and
            // full rebind. The child is registered at local id 5.
            if ((dirtyFlags & 0x21e0000120L) != 0) {
                if (contactMethodsPresenter != null) {
                    smsPresenter = contactMethodsPresenter.getSmsPresenter();
                }
                updateRegistration(5, smsPresenter);
                if ((dirtyFlags & 0x2000000120L) != 0) {
                    if (smsPresenter != null) {
                        smsPresenterContentText = smsPresenter.getContentText();
                        smsPresenterEditable = smsPresenter.isEditable();
                    }
                    smsPresenterDisabled = !smsPresenterEditable;
                }
                if ((dirtyFlags & 0x2100000120L) != 0 && smsPresenter != null) {
                    smsPresenterVisible = smsPresenter.isVisible();
                }
                if ((dirtyFlags & 0x2080000120L) != 0 && smsPresenter != null) {
                    smsPresenterChecked = smsPresenter.isChecked();
                }
                if ((dirtyFlags & 0x2040000120L) != 0 && smsPresenter != null) {
                    smsPresenterSubtitleText = smsPresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x2020000120L) != 0 && smsPresenter != null) {
                    smsPresenterMessageText = smsPresenter.getMessageText();
                }
            }
            // The inbox mask starts with digit 3 because its visibility bit 0x1000000000 sits
            // beside the full-rebind bit 0x2000000000. The child is registered at local id 6.
            if ((dirtyFlags & 0x3e00000140L) != 0) {
                if (contactMethodsPresenter != null) {
                    inboxPresenter = contactMethodsPresenter.getInboxPresenter();
                }
                updateRegistration(6, inboxPresenter);
                if ((dirtyFlags & 0x3000000140L) != 0 && inboxPresenter != null) {
                    inboxPresenterVisible = inboxPresenter.isVisible();
                }
                if ((dirtyFlags & 0x2000000140L) != 0) {
                    if (inboxPresenter != null) {
                        inboxPresenterEditable = inboxPresenter.isEditable();
                        inboxPresenterContentText = inboxPresenter.getContentText();
                    }
                    inboxPresenterDisabled = !inboxPresenterEditable;
                }
                if ((dirtyFlags & 0x2400000140L) != 0 && inboxPresenter != null) {
                    inboxPresenterSubtitleText = inboxPresenter.getSubtitleText();
                }
                if ((dirtyFlags & 0x2800000140L) != 0 && inboxPresenter != null) {
                    inboxPresenterChecked = inboxPresenter.isChecked();
                }
                if ((dirtyFlags & 0x2200000140L) != 0 && inboxPresenter != null) {
                    inboxPresenterMessageText = inboxPresenter.getMessageText();
                }
            }
        }

        // View writes follow. Each uses the mask that guarded the matching read, so a view is
        // touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x2000000002L) != 0) {
            // The content description is set only when getBuildSdkInt() reports 4 or more. setHtml
            // below runs regardless.
            if (getBuildSdkInt() >= 4) {
                this.activateAlertContent.setContentDescription(presenterActivateAlertDescriptionContentDescriptionString);
            }
            ViewBindingAdapter.setHtml(this.activateAlertContent, presenterActivateAlertDescriptionString);
            BaseComponentBindingAdapter.setEnabled(this.activateAlertSwitch, presenterEditable);
            this.componentManageCategories.setSubtitle(presenterManageSpendCategoriesSubtitle);
            // The amount row's visibility flag follows hasAmountField, which is re-read only under
            // bit 0x2.
            ViewBindingAdapter.changeVisibility(this.mboundView3, presenterHasAmountField);
            TextViewBindingAdapter.setText(this.mboundView5, presenterInputHint);
        }
        if ((dirtyFlags & 0x2000002002L) != 0) {
            // One activated value drives three views: the switch's checked state,
            // currencyComponent's disabled state as the inverse, and editMethodsGroup's visibility
            // flag. The channel switches' group therefore gets true only while the alert is
            // activated.
            ToggleComponentBindingAdapter.setChecked(this.activateAlertSwitch, presenterIsAlertActivated);
            this.currencyComponent.setDisabled(presenterIsAlertNotActivated);
            ViewBindingAdapter.changeVisibility(this.editMethodsGroup, presenterIsAlertActivated);
        }
        if ((dirtyFlags & 0x2000004002L) != 0) {
            // The label is an int handed to setText. It is 0 when there is no presenter.
            BaseComponentBindingAdapter.setText(this.activateAlertSwitch, presenterActivateAlertSwitchLabel);
        }
        // Only a full rebind attaches the inverse listener to activateAlertSwitch, so it is set
        // once after construction or invalidateAll. The first argument to setListeners is passed
        // as null.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            ToggleComponentBindingAdapter.setListeners(this.activateAlertSwitch, null, activateAlertSwitchandroidCheckedAttrChanged);
        }
        // Each channel's disabled state and content share the child's whole-object bit, because
        // editable and content text have no bits of their own.
        if ((dirtyFlags & 0x2000000140L) != 0) {
            this.channelActivityFeed.setDisabled(inboxPresenterDisabled);
            ComponentBindingAdapter.setContent(this.channelActivityFeed, inboxPresenterContentText);
        }
        if ((dirtyFlags & 0x2200000140L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelActivityFeed, inboxPresenterMessageText);
        }
        if ((dirtyFlags & 0x2400000140L) != 0) {
            this.channelActivityFeed.setSubtitle(inboxPresenterSubtitleText);
        }
        if ((dirtyFlags & 0x3000000140L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelActivityFeed, inboxPresenterVisible);
        }
        if ((dirtyFlags & 0x2800000140L) != 0) {
            // Every checked-state write also passes the channel's inverse listener. That listener
            // is how a user toggle reaches the child presenter's setChecked.
            ComponentBindingAdapter.setSwitchChecked(this.channelActivityFeed, channelActivityFeedswitchCheckedAttrChanged, inboxPresenterChecked);
        }
        if ((dirtyFlags & 0x2000000104L) != 0) {
            this.channelBusinessPhone.setDisabled(businessPhonePresenterDisabled);
            ComponentBindingAdapter.setContent(this.channelBusinessPhone, businessPhonePresenterContentText);
        }
        if ((dirtyFlags & 0x2000020104L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelBusinessPhone, businessPhonePresenterMessageText);
        }
        if ((dirtyFlags & 0x2000040104L) != 0) {
            this.channelBusinessPhone.setSubtitle(businessPhonePresenterSubtitleText);
        }
        if ((dirtyFlags & 0x2000100104L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelBusinessPhone, businessPhonePresenterVisible);
        }
        if ((dirtyFlags & 0x2000080104L) != 0) {
            ComponentBindingAdapter.setSwitchChecked(this.channelBusinessPhone, channelBusinessPhoneswitchCheckedAttrChanged, businessPhonePresenterChecked);
        }
        if ((dirtyFlags & 0x2000000108L) != 0) {
            this.channelEmail.setDisabled(emailPresenterDisabled);
            ComponentBindingAdapter.setContent(this.channelEmail, emailPresenterContentText);
        }
        if ((dirtyFlags & 0x2000200108L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelEmail, emailPresenterMessageText);
        }
        if ((dirtyFlags & 0x2000400108L) != 0) {
            this.channelEmail.setSubtitle(emailPresenterSubtitleText);
        }
        if ((dirtyFlags & 0x2001000108L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelEmail, emailPresenterVisible);
        }
        if ((dirtyFlags & 0x2000800108L) != 0) {
            ComponentBindingAdapter.setSwitchChecked(this.channelEmail, channelEmailswitchCheckedAttrChanged, emailPresenterChecked);
        }
        if ((dirtyFlags & 0x2000000110L) != 0) {
            this.channelHomePhone.setDisabled(homePhonePresenterDisabled);
            ComponentBindingAdapter.setContent(this.channelHomePhone, homePhonePresenterContentText);
        }
        if ((dirtyFlags & 0x2002000110L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelHomePhone, homePhonePresenterMessageText);
        }
        if ((dirtyFlags & 0x2004000110L) != 0) {
            this.channelHomePhone.setSubtitle(homePhonePresenterSubtitleText);
        }
        if ((dirtyFlags & 0x2010000110L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelHomePhone, homePhonePresenterVisible);
        }
        if ((dirtyFlags & 0x2008000110L) != 0) {
            ComponentBindingAdapter.setSwitchChecked(this.channelHomePhone, channelHomePhoneswitchCheckedAttrChanged, homePhonePresenterChecked);
        }
        // Push writes come after email and home phone, but each channel's writes depend only on
        // its own masks, so their order among channels does not matter.
        if ((dirtyFlags & 0x2000000101L) != 0) {
            this.channelPush.setDisabled(pushPresenterDisabled);
            ComponentBindingAdapter.setContent(this.channelPush, pushPresenterContentText);
        }
        if ((dirtyFlags & 0x2000000301L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelPush, pushPresenterMessageText);
        }
        if ((dirtyFlags & 0x2000000501L) != 0) {
            this.channelPush.setSubtitle(pushPresenterSubtitleText);
        }
        if ((dirtyFlags & 0x2000001101L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelPush, pushPresenterVisible);
        }
        if ((dirtyFlags & 0x2000000901L) != 0) {
            ComponentBindingAdapter.setSwitchChecked(this.channelPush, channelPushswitchCheckedAttrChanged, pushPresenterChecked);
        }
        if ((dirtyFlags & 0x2000000120L) != 0) {
            this.channelSms.setDisabled(smsPresenterDisabled);
            ComponentBindingAdapter.setContent(this.channelSms, smsPresenterContentText);
        }
        if ((dirtyFlags & 0x2020000120L) != 0) {
            ComponentBindingAdapter.setMessage(this.channelSms, smsPresenterMessageText);
        }
        if ((dirtyFlags & 0x2040000120L) != 0) {
            this.channelSms.setSubtitle(smsPresenterSubtitleText);
        }
        if ((dirtyFlags & 0x2100000120L) != 0) {
            ViewBindingAdapter.changeVisibility(this.channelSms, smsPresenterVisible);
        }
        if ((dirtyFlags & 0x2080000120L) != 0) {
            ComponentBindingAdapter.setSwitchChecked(this.channelSms, channelSmsswitchCheckedAttrChanged, smsPresenterChecked);
        }
        if ((dirtyFlags & 0x2000010002L) != 0) {
            ViewBindingAdapter.changeVisibility(this.componentManageCategories, presenterIsManageCategoriesVisible);
        }
        // The amount listener travels with the value, so input in currencyComponent reaches the
        // subscription's input field through currencyComponentamountAttrChanged.
        if ((dirtyFlags & 0x2000000080L) != 0) {
            ComponentBindingAdapter.setAmount(this.currencyComponent, currencyComponentamountAttrChanged, alertSubscriptionInputFieldValue);
        }
        // Input-hint visibility has its own bit, 0x8000, separate from the hint text written under
        // bit 0x2.
        if ((dirtyFlags & 0x2000008002L) != 0) {
            ViewBindingAdapter.changeVisibility(this.mboundView5, presenterIsInputHintVisible);
        }
    }
}
