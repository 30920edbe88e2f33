/*
 * Keeps the send-money details form in step with a RallarenMoveMoneyViewModel, a
 * RallarenMoveMoneyPresenter and a BindingDialogHeaderModel, in both directions. Setters and
 * change callbacks never touch views. They only set bits in the long mDirtyFlags under a lock and
 * ask the base ViewDataBinding for a rebind. executeBindings later takes a snapshot of those bits
 * and clears them, reads only the values whose bits are set, re-registers the LiveData and
 * observables it reads, and pushes the results into the views. User edits travel the other way
 * through InverseBindingListener fields, which write into the view model or into its current
 * EmtRecipient. The constructor must end with invalidateAll, so that the first pass fills every
 * view and attaches those listeners.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter;
import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.datadisplay.DataDisplayComponentBindingAdapter;
import com.norledex.component.date.DateComponentBindingAdapterKt;
import com.norledex.component.frequency.FreqencyComponentBindingAdapterKt;
import com.norledex.component.textbox.TextBoxBindingAdapter;
import com.norledex.component.textfield.TextFieldBindingAdapter;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.models.RallarenScheduleUiModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.ButtonbarBindingAdapter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.ui.views.state.State;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Each observed source has its own bit in mDirtyFlags: LiveData and observable slots 0 to 36, the
 * model at bit 37, single presenter properties at bits 38 to 51, and bit 52 for a full refresh.
 * mDirtyFlags starts as -1L, but the constructor's invalidateAll overwrites it before any binding
 * pass runs. The 37 slot ids used in onFieldChange must match the ids passed to updateRegistration
 * and updateLiveDataRegistration, and the count given to the base constructor.
 */
public class FragmentRallarenSendMoneyDetailsBindingImpl extends FragmentRallarenSendMoneyDetailsBinding {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each with a fixed slot in the array
     * filled by mapBindings. The constructor can then cast them by index alongside the tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 47 to 54 sit just after the tagged views, which take slots 0 to 46, so one
        // 55-entry array holds both groups. For example, the ComposeView ends up at slot 49 and
        // the ScrollView at slot 48.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreInfo, 47);
        sViewsWithIds.put(R.id.rallaren_send_money_details_container, 48);
        sViewsWithIds.put(R.id.rallaren_dynamic_limit_alert, 49);
        sViewsWithIds.put(R.id.rallaren_bank_account_header_info_button, 50);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_error_banner, 51);
        sViewsWithIds.put(R.id.rallaren_send_money_security_question_container, 52);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_question_fraud_message, 53);
        sViewsWithIds.put(R.id.rallaren_recurring_unavailable_state_component, 54);
    }
    // inverse binding listeners: push edited view values back into the model
    private InverseBindingListener rallarenAddBankAccountAccountNumbertextAttrChanged = new InverseBindingListener() {
        // Runs when the account-number field reports an edit. TextFieldBindingAdapter.setListener
        // attaches it only on a pass with bit 52 set.
        @Override
        public void onChange() {
            // Reads the field's current text as a String.
            String textString = TextFieldBindingAdapter.getTextString(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenAddBankAccountAccountNumber);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            // Each link of the chain is null-checked: model, then recipient LiveData, then current
            // EmtRecipient. An edit typed before a model or recipient exists is dropped without
            // error.
            if (mModel != null) {
                LiveData<EmtRecipient> recipient = mModel.getRecipient();
                if (recipient != null) {
                    EmtRecipient value = recipient.getValue();
                    if (value != null) {
                        // Writes into the EmtRecipient in place rather than calling setValue on
                        // the LiveData, so observers of that LiveData hear nothing. The field is
                        // filled again from the recipient only on a pass with bit 0x40, 0x4000,
                        // the model bit or bit 52 set.
                        value.setBankAccountNumber(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener rallarenAddBankAccountAccountNumberConfirmationtextAttrChanged = new InverseBindingListener() {
        // Runs on edits in the account-number confirmation field. This value lives in its own
        // MutableLiveData, not in the EmtRecipient.
        @Override
        public void onChange() {
            // The text is read as a String, matching the String type of the confirmation LiveData.
            String textString = TextFieldBindingAdapter.getTextString(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenAddBankAccountAccountNumberConfirmation);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                MutableLiveData<String> bankAccountNumberConfirmation = mModel.getBankAccountNumberConfirmation();
                if (bankAccountNumberConfirmation != null) {
                    // setValue notifies the slot-26 observer, which sets bit 0x4000000, so the
                    // next pass pushes the same text back into this field. LiveData requires
                    // setValue on the main thread, where view edit callbacks arrive.
                    bankAccountNumberConfirmation.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener rallarenAddBankAccountInstitutionNumbertextAttrChanged = new InverseBindingListener() {
        // Same in-place write pattern as the account-number listener, applied to the institution
        // number.
        @Override
        public void onChange() {
            String textString = TextFieldBindingAdapter.getTextString(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenAddBankAccountInstitutionNumber);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                LiveData<EmtRecipient> recipient = mModel.getRecipient();
                if (recipient != null) {
                    EmtRecipient value = recipient.getValue();
                    if (value != null) {
                        // Only the EmtRecipient object changes here, so the LiveData holding it is
                        // not notified by this write.
                        value.setInstitutionNumber(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener rallarenAddBankAccountTransitNumbertextAttrChanged = new InverseBindingListener() {
        // Same pattern, applied to the transit number.
        @Override
        public void onChange() {
            String textString = TextFieldBindingAdapter.getTextString(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenAddBankAccountTransitNumber);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                LiveData<EmtRecipient> recipient = mModel.getRecipient();
                if (recipient != null) {
                    EmtRecipient value = recipient.getValue();
                    if (value != null) {
                        // Like the other recipient fields, the transit number is re-read only when
                        // the recipient block's bits (0x40, 0x4000, model or all) are set.
                        value.setTransitNumber(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsAmountamountAttrChanged = new InverseBindingListener() {
        // Attached differently from the others: executeBindings passes it to
        // ComponentBindingAdapter.setAmount whenever the amount block runs, not only on the
        // full-refresh pass.
        @Override
        public void onChange() {
            // The amount arrives as a BigDecimal from the currency component, not as text.
            BigDecimal amount = ComponentBindingAdapter.getAmount(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsAmount);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                // The amount is read back by a plain getter that runs only when the model bit or
                // bit 52 is set. This write therefore does not itself start a rebind of the amount
                // field.
                mModel.setAmount(amount);
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsEmailAddressComponenttextAttrChanged = new InverseBindingListener() {
        // Writes the same recipient email property as the notify-recipient email listener below.
        // Both fields display recipientEmailAddress.
        @Override
        public void onChange() {
            String textString = TextFieldBindingAdapter.getTextString(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsEmailAddressComponent);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                LiveData<EmtRecipient> recipient = mModel.getRecipient();
                if (recipient != null) {
                    EmtRecipient value = recipient.getValue();
                    if (value != null) {
                        // An edit here shows up in the notify-recipient email field on the next
                        // pass that re-reads the recipient, because both fields are set from the
                        // same value.
                        value.setEmailAddress(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsMessagetextAttrChanged = new InverseBindingListener() {
        // Memo edits come from a TextBoxComponent, so BaseComponentBindingAdapter supplies the
        // text and TextBoxBindingAdapter attaches the listener.
        @Override
        public void onChange() {
            // Kept as a CharSequence, matching setMemo.
            CharSequence text = BaseComponentBindingAdapter.getText(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsMessage);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                // setMemo is a plain setter here. The memo is read back only when the model is
                // replaced or bindings are invalidated in full.
                mModel.setMemo(text);
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsNotifyRecipientEmailtextAttrChanged = new InverseBindingListener() {
        // A second editor for the recipient's email, shown only while the one-time notification
        // toggle is on.
        @Override
        public void onChange() {
            String textString = TextFieldBindingAdapter.getTextString(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsNotifyRecipientEmail);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                LiveData<EmtRecipient> recipient = mModel.getRecipient();
                if (recipient != null) {
                    EmtRecipient value = recipient.getValue();
                    if (value != null) {
                        // Shares setEmailAddress with the email-address component above, so the
                        // last field edited wins.
                        value.setEmailAddress(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsNotifyRecipientPhoneNumbertextAttrChanged = new InverseBindingListener() {
        // A second editor for the recipient's phone number, shown together with the
        // notify-recipient email field.
        @Override
        public void onChange() {
            String textString = TextFieldBindingAdapter.getTextString(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsNotifyRecipientPhoneNumber);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                LiveData<EmtRecipient> recipient = mModel.getRecipient();
                if (recipient != null) {
                    EmtRecipient value = recipient.getValue();
                    if (value != null) {
                        // Shares setPhoneNumber with the phone-number component listener.
                        value.setPhoneNumber(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsNotifyRecipientToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        // Attached through CompoundButtonBindingAdapter.setListeners as the checked-attribute
        // listener, with no extra OnCheckedChangeListener.
        @Override
        public void onChange() {
            // Reads the switch state directly from the SwitchCompat rather than through an
            // adapter.
            boolean checked = FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsNotifyRecipientToggle.isChecked();
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                MutableLiveData<Boolean> oneTimeRecipientNotificationToggle = mModel.getOneTimeRecipientNotificationToggle();
                if (oneTimeRecipientNotificationToggle != null) {
                    // setValue notifies slot 16, which sets bit 0x10000. The next pass then shows
                    // or hides both notify-recipient fields and calls setChecked.
                    // CompoundButtonBindingAdapter.setChecked changes the switch only when the
                    // value differs, so this round trip does not loop.
                    oneTimeRecipientNotificationToggle.setValue(checked);
                }
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsOneTimeRecipientNametextAttrChanged = new InverseBindingListener() {
        // Writes the typed name into the current EmtRecipient. The name field's visibility is
        // controlled separately, by shouldShowContactNameField.
        @Override
        public void onChange() {
            String textString = TextFieldBindingAdapter.getTextString(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsOneTimeRecipientName);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                LiveData<EmtRecipient> recipient = mModel.getRecipient();
                if (recipient != null) {
                    EmtRecipient value = recipient.getValue();
                    if (value != null) {
                        // Like the other recipient setters, this changes the object in place and
                        // relies on slot 6 or a later full re-read to refresh the views.
                        value.setName(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsPhoneNumberComponenttextAttrChanged = new InverseBindingListener() {
        // Writes the same phone property as the notify-recipient phone listener. Both fields
        // display recipientPhoneNumber.
        @Override
        public void onChange() {
            String textString = TextFieldBindingAdapter.getTextString(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsPhoneNumberComponent);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                LiveData<EmtRecipient> recipient = mModel.getRecipient();
                if (recipient != null) {
                    EmtRecipient value = recipient.getValue();
                    if (value != null) {
                        // The last of the two phone fields to be edited determines the stored
                        // value.
                        value.setPhoneNumber(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsSecurityAnswertextAttrChanged = new InverseBindingListener() {
        // Security answer edits are read with getText as a CharSequence, unlike the String-based
        // recipient fields.
        @Override
        public void onChange() {
            CharSequence text = TextFieldBindingAdapter.getText(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsSecurityAnswer);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                // Read back only when the model bit or bit 52 is set, so this write does not by
                // itself trigger a rebind.
                mModel.setSecurityAnswer(text);
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsSecurityAnswerConfirmationtextAttrChanged = new InverseBindingListener() {
        // Same pattern as the security answer, for its confirmation field.
        @Override
        public void onChange() {
            CharSequence text = TextFieldBindingAdapter.getText(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsSecurityAnswerConfirmation);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                // Stored separately from the answer. The shown code does not compare the two.
                mModel.setSecurityAnswerConfirmation(text);
            }
        }
    };
    private InverseBindingListener rallarenSendMoneyDetailsSecurityQuestiontextAttrChanged = new InverseBindingListener() {
        // Same pattern, for the security question text.
        @Override
        public void onChange() {
            CharSequence text = TextFieldBindingAdapter.getText(FragmentRallarenSendMoneyDetailsBindingImpl.this.rallarenSendMoneyDetailsSecurityQuestion);
            RallarenMoveMoneyViewModel mModel = FragmentRallarenSendMoneyDetailsBindingImpl.this.mModel;
            if (mModel != null) {
                // As with memo and answers, the value is re-read only on a model change or full
                // invalidation.
                mModel.setSecurityQuestion(text);
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only in this class and shown or hidden as a whole. Visibility follows
     * shouldShowBankDetailsCard (slot 30, bit 0x40000000).
     */
    @NonNull
    private final androidx.cardview.widget.CardView bankDetailsCard;
    /**
     * Visibility follows shouldShowNotificationCard (slot 24, bit 0x1000000).
     */
    @NonNull
    private final androidx.cardview.widget.CardView notificationCard;
    /**
     * Shown together with the notify-recipient switch. Both follow isBankAccountMethodSelected
     * (slot 9, bit 0x200).
     */
    @NonNull
    private final android.widget.LinearLayout bankAccountMethodLayout;
    /**
     * Visibility follows shouldShowSecurityQuestionCard (slot 21, bit 0x200000).
     */
    @NonNull
    private final androidx.cardview.widget.CardView securityQuestionCard;
    /**
     * Shares its visibility with the FrequencyComponent. Both follow the schedule's
     * recurringTransfer flag.
     */
    @NonNull
    private final android.view.View recurringTransferView;
    /**
     * Visibility follows shouldShowContactMessageCardView (slot 5, bit 0x20).
     */
    @NonNull
    private final androidx.cardview.widget.CardView contactMessageCard;
    /**
     * Shown only while the presenter's model has a non-null current recipient, a chain watched
     * through slots 7 and 22.
     */
    @NonNull
    private final androidx.cardview.widget.CardView recipientCard;
    // values
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once. It fills a 55-entry array from the views'
     * binding tags and the sViewsWithIds table, and the private constructor then takes views from
     * that array by index.
     */
    public FragmentRallarenSendMoneyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 37 as the number of observable slots, matching ids 0 to 36 in onFieldChange. It also
     * passes the views the base class keeps as public fields, cast from their fixed slots.
     */
    private FragmentRallarenSendMoneyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 37
            , (com.norledex.framework.ui.views.ButtonBar) bindings[46]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[21]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[23]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[22]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[20]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[51]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[17]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[16]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[19]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[18]
            , (android.widget.ImageView) bindings[50]
            , (androidx.compose.ui.platform.ComposeView) bindings[49]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[54]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[4]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[3]
            , (com.norledex.framework.views.component.CurrencyComponent) bindings[2]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[1]
            , (android.widget.ScrollView) bindings[48]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[14]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[11]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[10]
            , (com.norledex.component.textbox.TextBoxComponent) bindings[44]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[27]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[29]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[43]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[13]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[12]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[6]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[5]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[34]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[36]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[35]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[33]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[32]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[31]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[53]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[9]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[8]
            , (android.widget.LinearLayout) bindings[52]
            , (com.norledex.component.date.DateComponent) bindings[39]
            , (com.norledex.component.frequency.FrequencyComponent) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (com.norledex.framework.ui.views.state.StateComponent) bindings[45]
            );
        // Each setTag(null) removes the layout tag that mapBindings used to find the view, so the
        // tag is free for other uses once the binding is built.
        this.buttonbar.setTag(null);
        this.rallarenAddBankAccountAccountNumber.setTag(null);
        this.rallarenAddBankAccountAccountNumberConfirmation.setTag(null);
        this.rallarenAddBankAccountBankNumberConfirmationState.setTag(null);
        this.rallarenAddBankAccountBankNumberState.setTag(null);
        this.rallarenAddBankAccountInstitutionNumber.setTag(null);
        this.rallarenAddBankAccountInstitutionNumberState.setTag(null);
        this.rallarenAddBankAccountTransitNumber.setTag(null);
        this.rallarenAddBankAccountTransitNumberState.setTag(null);
        this.rallarenFrequency.setTag(null);
        this.rallarenFutureDatedTransferCardview.setTag(null);
        this.rallarenSendMoneyDetailsAccount.setTag(null);
        this.rallarenSendMoneyDetailsAccountContainer.setTag(null);
        this.rallarenSendMoneyDetailsAmount.setTag(null);
        this.rallarenSendMoneyDetailsAmountContainer.setTag(null);
        this.rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage.setTag(null);
        this.rallarenSendMoneyDetailsEmailAddressComponent.setTag(null);
        this.rallarenSendMoneyDetailsEmailAddressContainer.setTag(null);
        this.rallarenSendMoneyDetailsMessage.setTag(null);
        this.rallarenSendMoneyDetailsNotifyRecipientEmail.setTag(null);
        this.rallarenSendMoneyDetailsNotifyRecipientLanguagePreference.setTag(null);
        this.rallarenSendMoneyDetailsNotifyRecipientPhoneNumber.setTag(null);
        this.rallarenSendMoneyDetailsNotifyRecipientToggle.setTag(null);
        this.rallarenSendMoneyDetailsOneTimeRecipientName.setTag(null);
        this.rallarenSendMoneyDetailsPhoneNumberComponent.setTag(null);
        this.rallarenSendMoneyDetailsPhoneNunberContainer.setTag(null);
        this.rallarenSendMoneyDetailsRecipient.setTag(null);
        this.rallarenSendMoneyDetailsRecipientContainer.setTag(null);
        this.rallarenSendMoneyDetailsSecurityAnswer.setTag(null);
        this.rallarenSendMoneyDetailsSecurityAnswerConfirmation.setTag(null);
        this.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer.setTag(null);
        this.rallarenSendMoneyDetailsSecurityAnswerContainer.setTag(null);
        this.rallarenSendMoneyDetailsSecurityQuestion.setTag(null);
        this.rallarenSendMoneyDetailsSecurityQuestionContainer.setTag(null);
        this.rallarenSendMoneyDetailsTransferMethod.setTag(null);
        this.rallarenSendMoneyDetailsTransferMethodContainer.setTag(null);
        this.rallarenStartingDateComponent.setTag(null);
        this.frequency.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankDetailsCard = (androidx.cardview.widget.CardView) bindings[15];
        this.bankDetailsCard.setTag(null);
        this.notificationCard = (androidx.cardview.widget.CardView) bindings[24];
        this.notificationCard.setTag(null);
        this.bankAccountMethodLayout = (android.widget.LinearLayout) bindings[26];
        this.bankAccountMethodLayout.setTag(null);
        this.securityQuestionCard = (androidx.cardview.widget.CardView) bindings[30];
        this.securityQuestionCard.setTag(null);
        this.recurringTransferView = (android.view.View) bindings[40];
        this.recurringTransferView.setTag(null);
        this.contactMessageCard = (androidx.cardview.widget.CardView) bindings[42];
        this.contactMessageCard.setTag(null);
        this.recipientCard = (androidx.cardview.widget.CardView) bindings[7];
        this.recipientCard.setTag(null);
        this.stateContainerComponentState.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Must come last, after every view field is set, because it schedules the first
        // executeBindings pass, which reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000000000L;
        }
        // Only schedules a pass. The views change later, when executeBindings runs.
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
        if (BR.presenter == variableId) {
            setPresenter((RallarenMoveMoneyPresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((RallarenMoveMoneyViewModel) variable);
        }
        else if (BR.buttonModel == variableId) {
            setButtonModel((BindingDialogHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RallarenMoveMoneyPresenter Presenter) {
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding itself, which is separate from the dirty bits that
        // drive the view updates.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable RallarenMoveMoneyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setButtonModel(@Nullable BindingDialogHeaderModel ButtonModel) {
        updateRegistration(36, ButtonModel);
        this.mButtonModel = ButtonModel;
        synchronized(this) {
            // Bit 36 makes the next pass re-read getButtonbar and re-register slot 20.
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(BR.buttonModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSendMoneyAmountState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 1 :
                return onChangeModelPhoneNumberState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 2 :
                return onChangeModelOneTimeRecipientLanguagePreference((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangePresenter((RallarenMoveMoneyPresenter) object, fieldId);
            case 4 :
                return onChangeModelTransferMethodState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 5 :
                return onChangeModelShouldShowContactMessageCardView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelRecipientGetValue((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 7 :
                return onChangePresenterModelRecipient((androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient>) object, fieldId);
            case 8 :
                return onChangeModelRecipientTransferMethod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelIsBankAccountMethodSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelInstitutionNumberState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 11 :
                return onChangeModelShouldShowAutoDepositBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelShouldShowAnbrFeature((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelTransitNumberState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 14 :
                return onChangeModelRecipient((androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient>) object, fieldId);
            case 15 :
                return onChangeModelMessageState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 16 :
                return onChangeModelOneTimeRecipientNotificationToggle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeModelSecurityAnswerState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 18 :
                return onChangeModelShouldShowContactNameField((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeModelRecipientState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 20 :
                return onChangeButtonModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
            case 21 :
                return onChangeModelShouldShowSecurityQuestionCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangePresenterModelRecipientGetValue((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 23 :
                return onChangeModelAccountState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 24 :
                return onChangeModelShouldShowNotificationCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeModelSecurityAnswerConfirmationState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 26 :
                return onChangeModelBankAccountNumberConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeModelShouldShowTransferMethodActionIconVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeModelEmailAddressState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 29 :
                return onChangeModelBankAccountNumberState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 30 :
                return onChangeModelShouldShowBankDetailsCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeModelBankAccountNumberConfirmationState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 32 :
                return onChangeModelShouldShowTransferMethodPhoneNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeModelSecurityQuestionState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 34 :
                return onChangeModelShouldShowTransferMethodEmailAddress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeModelTransferScheduleUiModel((androidx.lifecycle.LiveData<com.norledex.rallaren.models.RallarenScheduleUiModel>) object, fieldId);
            case 36 :
                return onChangeButtonModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) object, fieldId);
        }
        // An unknown slot id leaves the dirty bits untouched and asks for no rebind.
        return false;
    }
    /**
     * Maps each presenter property id to one bit, so a single property change refreshes one view
     * setter. Example: BR.accountBalance sets 0x10000000000 (bit 40). In executeBindings only the
     * block masked 0x10010000000008 calls getAccountBalance, and only setRightSecondaryDataText
     * runs afterwards.
     */
    private boolean onChangePresenter(RallarenMoveMoneyPresenter Presenter, int fieldId) {
        // BR._all means the whole presenter changed. Bit 0x8 is in all fourteen presenter masks
        // and in the recipient-chain mask, so everything presenter-derived is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.accountNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.accountNumberContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.accountBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.accountBalanceContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == BR.accountTextStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.accountDisplayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == BR.recipientContactInformation) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == BR.recipientTextStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == BR.recipientDisplayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == BR.directDepositDividerColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == BR.securityAnswerVisibilityButtonDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.securityAnswerVisibilityButtonContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.securityAnswerConfirmationVisibilityButtonDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.securityAnswerConfirmationVisibilityButtonContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        // Property ids with no matching view, for example a presenter property this layout does
        // not display, return false and cause no rebind.
        return false;
    }
    /**
     * Handles the slot-0 LiveData. Its observer reports only BR._all, which sets bit 0x1 so the
     * amount container's state list is reapplied.
     */
    private boolean onChangeModelSendMoneyAmountState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelSendMoneyAmountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNumberState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelPhoneNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOneTimeRecipientLanguagePreference(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelOneTimeRecipientLanguagePreference, int fieldId) {
        // A change to the language-preference LiveData sets bit 0x4, which re-resolves the
        // displayed text through getString.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferMethodState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelTransferMethodState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowContactMessageCardView(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowContactMessageCardView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes the current EmtRecipient object itself. Only BR._all is accepted, so a
     * notification naming a single recipient property returns false and refreshes nothing.
     */
    private boolean onChangeModelRecipientGetValue(com.norledex.ebanking.models.EmtRecipient ModelRecipientGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches the recipient LiveData reached through presenter.getModel(), which is a
     * different path from the binding's own model variable.
     */
    private boolean onChangePresenterModelRecipient(androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient> PresenterModelRecipient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecipientTransferMethod(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRecipientTransferMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBankAccountMethodSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsBankAccountMethodSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInstitutionNumberState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelInstitutionNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowAutoDepositBanner(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowAutoDepositBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowAnbrFeature(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowAnbrFeature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransitNumberState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelTransitNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 watches the model's recipient LiveData. Bit 0x4000 re-reads its value and re-pushes
     * all six recipient-derived strings.
     */
    private boolean onChangeModelRecipient(androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient> ModelRecipient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelMessageState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOneTimeRecipientNotificationToggle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelOneTimeRecipientNotificationToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecurityAnswerState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelSecurityAnswerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowContactNameField(androidx.lifecycle.LiveData<java.lang.Integer> ModelShouldShowContactNameField, int fieldId) {
        // The LiveData carries an Integer that is passed straight to View.setVisibility, not a
        // Boolean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecipientState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelRecipientState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is the button bar model read from the BindingDialogHeaderModel. Its changes reapply
     * the ButtonBar.
     */
    private boolean onChangeButtonModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ButtonModelButtonbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowSecurityQuestionCard(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowSecurityQuestionCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 observes the EmtRecipient reached through the presenter. Its BR._all notifications
     * can show or hide the recipient card.
     */
    private boolean onChangePresenterModelRecipientGetValue(com.norledex.ebanking.models.EmtRecipient PresenterModelRecipientGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelAccountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowNotificationCard(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowNotificationCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecurityAnswerConfirmationState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelSecurityAnswerConfirmationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBankAccountNumberConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBankAccountNumberConfirmation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowTransferMethodActionIconVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelShouldShowTransferMethodActionIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailAddressState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelEmailAddressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBankAccountNumberState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelBankAccountNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowBankDetailsCard(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowBankDetailsCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBankAccountNumberConfirmationState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelBankAccountNumberConfirmationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowTransferMethodPhoneNumber(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowTransferMethodPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecurityQuestionState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelSecurityQuestionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowTransferMethodEmailAddress(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowTransferMethodEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferScheduleUiModel(androidx.lifecycle.LiveData<com.norledex.rallaren.models.RallarenScheduleUiModel> ModelTransferScheduleUiModel, int fieldId) {
        // Any change to the schedule LiveData sets bit 0x800000000, which re-reads all nine
        // schedule values at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonModel(com.norledex.framework.ui.binding.BindingDialogHeaderModel ButtonModel, int fieldId) {
        // A whole-object change sets bit 36. A BR.buttonbar change sets bit 20 instead. Both bits
        // are in the mask 0x10001000100000, so either one re-reads and reapplies the button bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.buttonbar) {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the same lock the setters use. Bits set by
        // callbacks during the pass land in the fresh mDirtyFlags and are handled by the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so this pass uses one consistent presenter,
        // model and button model even if a setter runs on another thread.
        RallarenMoveMoneyPresenter presenter = this.mPresenter;
        RallarenMoveMoneyViewModel model = this.mModel;
        BindingDialogHeaderModel buttonModel = this.mButtonModel;

        // These defaults reach the views when the source is null, for example text style 0 or a
        // null account number when no presenter is set. When a block is skipped, its matching
        // apply block is skipped too, so a default never overwrites a real value.
        CharSequence accountBalanceContentDescription = null;
        CharSequence recipientDisplayName = null;
        String accountNumber = null;
        String accountNumberContentDescription = null;
        int accountTextStyle = 0;
        int securityAnswerVisibilityButtonDrawable = 0;
        int directDepositDividerColor = 0;
        int securityAnswerConfirmationVisibilityButtonDrawable = 0;
        int recipientTextStyle = 0;
        boolean hasPresenterRecipient = false;
        int securityAnswerVisibilityButtonContentDescription = 0;
        CharSequence accountBalance = null;
        CharSequence accountDisplayName = null;
        String recipientContactInformation = null;
        int securityAnswerConfirmationVisibilityButtonContentDescription = 0;

        // Boxed Booleans stay nullable and are passed as-is to
        // ViewBindingAdapter.changeVisibility. Primitives are filled through safeUnbox.
        List<State> modelSendMoneyAmountStateGetValue = null;
        List<State> modelPhoneNumberStateGetValue = null;
        String oneTimeRecipientLanguagePreferenceText = null;
        List<State> modelTransferMethodStateGetValue = null;
        Boolean modelShouldShowContactMessageCardViewGetValue = null;
        String modelRecipientTransferMethodGetValue = null;
        Boolean modelIsBankAccountMethodSelectedGetValue = null;
        CharSequence modelMemo = null;
        CharSequence modelSecurityAnswer = null;
        BigDecimal modelAmount = null;
        CharSequence modelSecurityQuestion = null;
        CharSequence modelSecurityAnswerConfirmation = null;
        List<State> modelInstitutionNumberStateGetValue = null;
        Boolean modelShouldShowAutoDepositBannerGetValue = null;
        boolean modelShouldShowAnbrFeatureDataValue = false;
        List<State> modelTransitNumberStateGetValue = null;
        String recipientName = null;
        String recipientBankAccountNumber = null;
        String recipientPhoneNumber = null;
        String recipientTransitNumber = null;
        String recipientInstitutionNumber = null;
        String recipientEmailAddress = null;
        List<State> modelMessageStateGetValue = null;
        Boolean modelOneTimeRecipientNotificationToggleGetValue = null;
        boolean modelOneTimeRecipientNotificationToggleDataValue = false;
        List<State> modelSecurityAnswerStateGetValue = null;
        int modelShouldShowContactNameFieldDataValue = 0;
        List<State> modelRecipientStateGetValue = null;
        Boolean modelShouldShowSecurityQuestionCardGetValue = null;
        List<State> modelAccountStateGetValue = null;
        Boolean modelShouldShowNotificationCardGetValue = null;
        List<State> modelSecurityAnswerConfirmationStateGetValue = null;
        String modelBankAccountNumberConfirmationGetValue = null;
        int modelShouldShowTransferMethodActionIconVisibilityDataValue = 0;
        List<State> modelEmailAddressStateGetValue = null;
        List<State> modelBankAccountNumberStateGetValue = null;
        Boolean modelShouldShowBankDetailsCardGetValue = null;
        List<State> modelBankAccountNumberConfirmationStateGetValue = null;
        Boolean modelShouldShowTransferMethodPhoneNumberGetValue = null;
        List<State> modelSecurityQuestionStateGetValue = null;
        Boolean modelShouldShowTransferMethodEmailAddressGetValue = null;
        // With no schedule value, these defaults apply: recurring and future-dated flags false,
        // text ids 0, and no date limits.
        Date scheduleMinimumEndDate = null;
        int scheduleSendDateText = 0;
        boolean scheduleRecurringEnabled = false;
        int scheduleFrequencyText = 0;
        Date scheduleMaximumEndDate = null;
        boolean scheduleRecurringTransfer = false;
        Date scheduleMinimumStartDate = null;
        Date scheduleMaximumStartDate = null;
        boolean scheduleFutureDatedEnabled = false;

        // The layout fields default to 0 when there is no button bar model.
        BindingButtonbarModel buttonModelButtonbar = null;
        int buttonbarLayoutType = 0;
        int buttonbarLayoutId = 0;

        // The outer presenter mask is bit 52, bit 3, slots 7 and 22, and property bits 38 to 51.
        // When only model or button bits changed, every presenter read is skipped.
        if ((dirtyFlags & 0x1fffc000400088L) != 0) {
            // Each inner mask is bit 52, the presenter bit 3 and one property bit. For example,
            // 0x10020000000008 covers only accountBalanceContentDescription.
            if ((dirtyFlags & 0x10020000000008L) != 0) {
                if (presenter != null) {
                    accountBalanceContentDescription = presenter.getAccountBalanceContentDescription();
                }
            }
            if ((dirtyFlags & 0x10400000000008L) != 0) {
                if (presenter != null) {
                    recipientDisplayName = presenter.getRecipientDisplayName();
                }
            }
            if ((dirtyFlags & 0x10004000000008L) != 0) {
                if (presenter != null) {
                    accountNumber = presenter.getAccountNumber();
                }
            }
            if ((dirtyFlags & 0x10008000000008L) != 0) {
                if (presenter != null) {
                    accountNumberContentDescription = presenter.getAccountNumberContentDescription();
                }
            }
            if ((dirtyFlags & 0x10040000000008L) != 0) {
                if (presenter != null) {
                    accountTextStyle = presenter.getAccountTextStyle();
                }
            }
            if ((dirtyFlags & 0x11000000000008L) != 0) {
                if (presenter != null) {
                    securityAnswerVisibilityButtonDrawable = presenter.getSecurityAnswerVisibilityButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x10800000000008L) != 0) {
                if (presenter != null) {
                    directDepositDividerColor = presenter.getDirectDepositDividerColor();
                }
            }
            if ((dirtyFlags & 0x14000000000008L) != 0) {
                if (presenter != null) {
                    securityAnswerConfirmationVisibilityButtonDrawable = presenter.getSecurityAnswerConfirmationVisibilityButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x10200000000008L) != 0) {
                if (presenter != null) {
                    recipientTextStyle = presenter.getRecipientTextStyle();
                }
            }
            // Mask bits 3, 7, 22 and 52. A new presenter, a new recipient LiveData on its model,
            // or a change in that recipient all re-evaluate the card.
            if ((dirtyFlags & 0x10000000400088L) != 0) {
                RallarenMoveMoneyViewModel presenterModel = null;
                LiveData<EmtRecipient> presenterModelRecipient = null;
                EmtRecipient presenterModelRecipientGetValue = null;
                if (presenter != null) {
                    presenterModel = presenter.getModel();
                }
                if (presenterModel != null) {
                    presenterModelRecipient = presenterModel.getRecipient();
                }
                // Registration must happen before the read, so a later setValue on this LiveData
                // reaches slot 7. Passing null drops any earlier registration.
                updateLiveDataRegistration(7, presenterModelRecipient);
                if (presenterModelRecipient != null) {
                    presenterModelRecipientGetValue = presenterModelRecipient.getValue();
                }
                // Registers the recipient object found now, replacing the one from the previous
                // pass.
                updateRegistration(22, presenterModelRecipientGetValue);
                // Worked case: with a presenter whose model's recipient value is null, this is
                // false, and the recipient card gets false as its visibility input.
                hasPresenterRecipient = presenterModelRecipientGetValue != null;
            }
            if ((dirtyFlags & 0x12000000000008L) != 0) {
                if (presenter != null) {
                    securityAnswerVisibilityButtonContentDescription = presenter.getSecurityAnswerVisibilityButtonContentDescription();
                }
            }
            if ((dirtyFlags & 0x10010000000008L) != 0) {
                if (presenter != null) {
                    accountBalance = presenter.getAccountBalance();
                }
            }
            if ((dirtyFlags & 0x10080000000008L) != 0) {
                if (presenter != null) {
                    accountDisplayName = presenter.getAccountDisplayName();
                }
            }
            if ((dirtyFlags & 0x10100000000008L) != 0) {
                if (presenter != null) {
                    recipientContactInformation = presenter.getRecipientContactInformation();
                }
            }
            if ((dirtyFlags & 0x18000000000008L) != 0) {
                if (presenter != null) {
                    securityAnswerConfirmationVisibilityButtonContentDescription = presenter.getSecurityAnswerConfirmationVisibilityButtonContentDescription();
                }
            }
        }
        // The outer model mask is bit 52, model bit 37, and slots 0 to 35 except 3, 7, 20 and 22,
        // which belong to the presenter or button bar.
        if ((dirtyFlags & 0x10002fffafff77L) != 0) {
            // Each model LiveData block follows one shape: its own slot bit plus the model bit
            // plus bit 52. Here that is slot 0 (0x1).
            if ((dirtyFlags & 0x10002000000001L) != 0) {
                LiveData<List<State>> modelSendMoneyAmountState = null;
                if (model != null) {
                    modelSendMoneyAmountState = model.getSendMoneyAmountState();
                }
                // Re-registering on every run of this block keeps slot 0 attached to the current
                // model's LiveData after the model is replaced.
                updateLiveDataRegistration(0, modelSendMoneyAmountState);
                if (modelSendMoneyAmountState != null) {
                    modelSendMoneyAmountStateGetValue = modelSendMoneyAmountState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000000002L) != 0) {
                LiveData<List<State>> modelPhoneNumberState = null;
                if (model != null) {
                    modelPhoneNumberState = model.getPhoneNumberState();
                }
                updateLiveDataRegistration(1, modelPhoneNumberState);
                if (modelPhoneNumberState != null) {
                    modelPhoneNumberStateGetValue = modelPhoneNumberState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000000004L) != 0) {
                LiveData<Integer> modelOneTimeRecipientLanguagePreference = null;
                if (model != null) {
                    modelOneTimeRecipientLanguagePreference = model.getOneTimeRecipientLanguagePreference();
                }
                updateLiveDataRegistration(2, modelOneTimeRecipientLanguagePreference);
                // safeUnbox turns a missing Integer into 0. The int is then used as a string
                // resource id.
                int languagePreferenceResId = ViewDataBinding.safeUnbox(modelOneTimeRecipientLanguagePreference != null
                        ? modelOneTimeRecipientLanguagePreference.getValue() : null);
                // Resolves the text through the root view's Context, so the displayed string
                // follows that Context's resources.
                oneTimeRecipientLanguagePreferenceText = getRoot().getContext().getString(languagePreferenceResId);
            }
            if ((dirtyFlags & 0x10002000000010L) != 0) {
                LiveData<List<State>> modelTransferMethodState = null;
                if (model != null) {
                    modelTransferMethodState = model.getTransferMethodState();
                }
                updateLiveDataRegistration(4, modelTransferMethodState);
                if (modelTransferMethodState != null) {
                    modelTransferMethodStateGetValue = modelTransferMethodState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000000020L) != 0) {
                LiveData<Boolean> modelShouldShowContactMessageCardView = null;
                if (model != null) {
                    modelShouldShowContactMessageCardView = model.getShouldShowContactMessageCardView();
                }
                updateLiveDataRegistration(5, modelShouldShowContactMessageCardView);
                if (modelShouldShowContactMessageCardView != null) {
                    modelShouldShowContactMessageCardViewGetValue = modelShouldShowContactMessageCardView.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000000100L) != 0) {
                LiveData<String> modelRecipientTransferMethod = null;
                if (model != null) {
                    modelRecipientTransferMethod = model.getRecipientTransferMethod();
                }
                updateLiveDataRegistration(8, modelRecipientTransferMethod);
                if (modelRecipientTransferMethod != null) {
                    modelRecipientTransferMethodGetValue = modelRecipientTransferMethod.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000000200L) != 0) {
                LiveData<Boolean> modelIsBankAccountMethodSelected = null;
                if (model != null) {
                    modelIsBankAccountMethodSelected = model.isBankAccountMethodSelected();
                }
                updateLiveDataRegistration(9, modelIsBankAccountMethodSelected);
                if (modelIsBankAccountMethodSelected != null) {
                    modelIsBankAccountMethodSelectedGetValue = modelIsBankAccountMethodSelected.getValue();
                }
            }
            // These are plain getters, not LiveData. The mask holds only the model bit and bit 52,
            // so values changed on the same model are shown only after setModel or invalidateAll.
            if ((dirtyFlags & 0x10002000000000L) != 0) {
                if (model != null) {
                    modelMemo = model.getMemo();
                    modelSecurityAnswer = model.getSecurityAnswer();
                    modelAmount = model.getAmount();
                    modelSecurityQuestion = model.getSecurityQuestion();
                    modelSecurityAnswerConfirmation = model.getSecurityAnswerConfirmation();
                }
            }
            if ((dirtyFlags & 0x10002000000400L) != 0) {
                LiveData<List<State>> modelInstitutionNumberState = null;
                if (model != null) {
                    modelInstitutionNumberState = model.getInstitutionNumberState();
                }
                updateLiveDataRegistration(10, modelInstitutionNumberState);
                if (modelInstitutionNumberState != null) {
                    modelInstitutionNumberStateGetValue = modelInstitutionNumberState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000000800L) != 0) {
                LiveData<Boolean> modelShouldShowAutoDepositBanner = null;
                if (model != null) {
                    modelShouldShowAutoDepositBanner = model.getShouldShowAutoDepositBanner();
                }
                updateLiveDataRegistration(11, modelShouldShowAutoDepositBanner);
                if (modelShouldShowAutoDepositBanner != null) {
                    modelShouldShowAutoDepositBannerGetValue = modelShouldShowAutoDepositBanner.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000001000L) != 0) {
                LiveData<Boolean> modelShouldShowAnbrFeature = null;
                if (model != null) {
                    modelShouldShowAnbrFeature = model.getShouldShowAnbrFeature();
                }
                updateLiveDataRegistration(12, modelShouldShowAnbrFeature);
                // A null LiveData or a null value both become false, which later makes the
                // transfer-method row neither clickable nor focusable.
                modelShouldShowAnbrFeatureDataValue = ViewDataBinding.safeUnbox(modelShouldShowAnbrFeature != null
                        ? modelShouldShowAnbrFeature.getValue() : null);
            }
            if ((dirtyFlags & 0x10002000002000L) != 0) {
                LiveData<List<State>> modelTransitNumberState = null;
                if (model != null) {
                    modelTransitNumberState = model.getTransitNumberState();
                }
                updateLiveDataRegistration(13, modelTransitNumberState);
                if (modelTransitNumberState != null) {
                    modelTransitNumberStateGetValue = modelTransitNumberState.getValue();
                }
            }
            // Mask bits 6, 14, 37 and 52 cover a change inside the recipient object, a new value
            // in its LiveData, a new model, or a full refresh.
            if ((dirtyFlags & 0x10002000004040L) != 0) {
                LiveData<EmtRecipient> modelRecipient = null;
                EmtRecipient modelRecipientGetValue = null;
                if (model != null) {
                    modelRecipient = model.getRecipient();
                }
                updateLiveDataRegistration(14, modelRecipient);
                if (modelRecipient != null) {
                    modelRecipientGetValue = modelRecipient.getValue();
                }
                // Slot 6 follows whichever EmtRecipient is current. When the value is null, the
                // earlier registration is dropped.
                updateRegistration(6, modelRecipientGetValue);
                // With no recipient, all six strings stay null and null text is pushed into the
                // eight recipient-backed fields.
                if (modelRecipientGetValue != null) {
                    recipientName = modelRecipientGetValue.getName();
                    recipientBankAccountNumber = modelRecipientGetValue.getBankAccountNumber();
                    recipientPhoneNumber = modelRecipientGetValue.getPhoneNumber();
                    recipientTransitNumber = modelRecipientGetValue.getTransitNumber();
                    recipientInstitutionNumber = modelRecipientGetValue.getInstitutionNumber();
                    recipientEmailAddress = modelRecipientGetValue.getEmailAddress();
                }
            }
            if ((dirtyFlags & 0x10002000008000L) != 0) {
                LiveData<List<State>> modelMessageState = null;
                if (model != null) {
                    modelMessageState = model.getMessageState();
                }
                updateLiveDataRegistration(15, modelMessageState);
                if (modelMessageState != null) {
                    modelMessageStateGetValue = modelMessageState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000010000L) != 0) {
                LiveData<Boolean> modelOneTimeRecipientNotificationToggle = null;
                if (model != null) {
                    modelOneTimeRecipientNotificationToggle = model.getOneTimeRecipientNotificationToggle();
                }
                updateLiveDataRegistration(16, modelOneTimeRecipientNotificationToggle);
                if (modelOneTimeRecipientNotificationToggle != null) {
                    modelOneTimeRecipientNotificationToggleGetValue = modelOneTimeRecipientNotificationToggle.getValue();
                }
                // The unboxed form feeds setChecked, where null means unchecked. The boxed value
                // is still passed to the visibility calls.
                modelOneTimeRecipientNotificationToggleDataValue = ViewDataBinding.safeUnbox(modelOneTimeRecipientNotificationToggleGetValue);
            }
            if ((dirtyFlags & 0x10002000020000L) != 0) {
                LiveData<List<State>> modelSecurityAnswerState = null;
                if (model != null) {
                    modelSecurityAnswerState = model.getSecurityAnswerState();
                }
                updateLiveDataRegistration(17, modelSecurityAnswerState);
                if (modelSecurityAnswerState != null) {
                    modelSecurityAnswerStateGetValue = modelSecurityAnswerState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000040000L) != 0) {
                LiveData<Integer> modelShouldShowContactNameField = null;
                if (model != null) {
                    modelShouldShowContactNameField = model.getShouldShowContactNameField();
                }
                updateLiveDataRegistration(18, modelShouldShowContactNameField);
                // Null becomes 0, which is View.VISIBLE, so the name field is shown when the
                // LiveData or its value is missing.
                modelShouldShowContactNameFieldDataValue = ViewDataBinding.safeUnbox(modelShouldShowContactNameField != null
                        ? modelShouldShowContactNameField.getValue() : null);
            }
            if ((dirtyFlags & 0x10002000080000L) != 0) {
                LiveData<List<State>> modelRecipientState = null;
                if (model != null) {
                    modelRecipientState = model.getRecipientState();
                }
                updateLiveDataRegistration(19, modelRecipientState);
                if (modelRecipientState != null) {
                    modelRecipientStateGetValue = modelRecipientState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000200000L) != 0) {
                LiveData<Boolean> modelShouldShowSecurityQuestionCard = null;
                if (model != null) {
                    modelShouldShowSecurityQuestionCard = model.getShouldShowSecurityQuestionCard();
                }
                updateLiveDataRegistration(21, modelShouldShowSecurityQuestionCard);
                if (modelShouldShowSecurityQuestionCard != null) {
                    modelShouldShowSecurityQuestionCardGetValue = modelShouldShowSecurityQuestionCard.getValue();
                }
            }
            if ((dirtyFlags & 0x10002000800000L) != 0) {
                LiveData<List<State>> modelAccountState = null;
                if (model != null) {
                    modelAccountState = model.getAccountState();
                }
                updateLiveDataRegistration(23, modelAccountState);
                if (modelAccountState != null) {
                    modelAccountStateGetValue = modelAccountState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002001000000L) != 0) {
                LiveData<Boolean> modelShouldShowNotificationCard = null;
                if (model != null) {
                    modelShouldShowNotificationCard = model.getShouldShowNotificationCard();
                }
                updateLiveDataRegistration(24, modelShouldShowNotificationCard);
                if (modelShouldShowNotificationCard != null) {
                    modelShouldShowNotificationCardGetValue = modelShouldShowNotificationCard.getValue();
                }
            }
            if ((dirtyFlags & 0x10002002000000L) != 0) {
                LiveData<List<State>> modelSecurityAnswerConfirmationState = null;
                if (model != null) {
                    modelSecurityAnswerConfirmationState = model.getSecurityAnswerConfirmationState();
                }
                updateLiveDataRegistration(25, modelSecurityAnswerConfirmationState);
                if (modelSecurityAnswerConfirmationState != null) {
                    modelSecurityAnswerConfirmationStateGetValue = modelSecurityAnswerConfirmationState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002004000000L) != 0) {
                LiveData<String> modelBankAccountNumberConfirmation = null;
                if (model != null) {
                    modelBankAccountNumberConfirmation = model.getBankAccountNumberConfirmation();
                }
                updateLiveDataRegistration(26, modelBankAccountNumberConfirmation);
                if (modelBankAccountNumberConfirmation != null) {
                    modelBankAccountNumberConfirmationGetValue = modelBankAccountNumberConfirmation.getValue();
                }
            }
            if ((dirtyFlags & 0x10002008000000L) != 0) {
                LiveData<Integer> modelShouldShowTransferMethodActionIconVisibility = null;
                if (model != null) {
                    modelShouldShowTransferMethodActionIconVisibility = model.getShouldShowTransferMethodActionIconVisibility();
                }
                updateLiveDataRegistration(27, modelShouldShowTransferMethodActionIconVisibility);
                // Also passed to setActionIconVisibility as an int, and also 0 when no value
                // exists.
                modelShouldShowTransferMethodActionIconVisibilityDataValue = ViewDataBinding.safeUnbox(modelShouldShowTransferMethodActionIconVisibility != null
                        ? modelShouldShowTransferMethodActionIconVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x10002010000000L) != 0) {
                LiveData<List<State>> modelEmailAddressState = null;
                if (model != null) {
                    modelEmailAddressState = model.getEmailAddressState();
                }
                updateLiveDataRegistration(28, modelEmailAddressState);
                if (modelEmailAddressState != null) {
                    modelEmailAddressStateGetValue = modelEmailAddressState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002020000000L) != 0) {
                LiveData<List<State>> modelBankAccountNumberState = null;
                if (model != null) {
                    modelBankAccountNumberState = model.getBankAccountNumberState();
                }
                updateLiveDataRegistration(29, modelBankAccountNumberState);
                if (modelBankAccountNumberState != null) {
                    modelBankAccountNumberStateGetValue = modelBankAccountNumberState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002040000000L) != 0) {
                LiveData<Boolean> modelShouldShowBankDetailsCard = null;
                if (model != null) {
                    modelShouldShowBankDetailsCard = model.getShouldShowBankDetailsCard();
                }
                updateLiveDataRegistration(30, modelShouldShowBankDetailsCard);
                if (modelShouldShowBankDetailsCard != null) {
                    modelShouldShowBankDetailsCardGetValue = modelShouldShowBankDetailsCard.getValue();
                }
            }
            if ((dirtyFlags & 0x10002080000000L) != 0) {
                LiveData<List<State>> modelBankAccountNumberConfirmationState = null;
                if (model != null) {
                    modelBankAccountNumberConfirmationState = model.getBankAccountNumberConfirmationState();
                }
                updateLiveDataRegistration(31, modelBankAccountNumberConfirmationState);
                if (modelBankAccountNumberConfirmationState != null) {
                    modelBankAccountNumberConfirmationStateGetValue = modelBankAccountNumberConfirmationState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002100000000L) != 0) {
                LiveData<Boolean> modelShouldShowTransferMethodPhoneNumber = null;
                if (model != null) {
                    modelShouldShowTransferMethodPhoneNumber = model.getShouldShowTransferMethodPhoneNumber();
                }
                updateLiveDataRegistration(32, modelShouldShowTransferMethodPhoneNumber);
                if (modelShouldShowTransferMethodPhoneNumber != null) {
                    modelShouldShowTransferMethodPhoneNumberGetValue = modelShouldShowTransferMethodPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x10002200000000L) != 0) {
                LiveData<List<State>> modelSecurityQuestionState = null;
                if (model != null) {
                    modelSecurityQuestionState = model.getSecurityQuestionState();
                }
                updateLiveDataRegistration(33, modelSecurityQuestionState);
                if (modelSecurityQuestionState != null) {
                    modelSecurityQuestionStateGetValue = modelSecurityQuestionState.getValue();
                }
            }
            if ((dirtyFlags & 0x10002400000000L) != 0) {
                LiveData<Boolean> modelShouldShowTransferMethodEmailAddress = null;
                if (model != null) {
                    modelShouldShowTransferMethodEmailAddress = model.getShouldShowTransferMethodEmailAddress();
                }
                updateLiveDataRegistration(34, modelShouldShowTransferMethodEmailAddress);
                if (modelShouldShowTransferMethodEmailAddress != null) {
                    modelShouldShowTransferMethodEmailAddressGetValue = modelShouldShowTransferMethodEmailAddress.getValue();
                }
            }
            // Reads all nine schedule values together under one mask, so the frequency row,
            // start-date and end-date limits always come from the same RallarenScheduleUiModel.
            if ((dirtyFlags & 0x10002800000000L) != 0) {
                LiveData<RallarenScheduleUiModel> modelTransferScheduleUiModel = null;
                RallarenScheduleUiModel modelTransferScheduleUiModelGetValue = null;
                if (model != null) {
                    modelTransferScheduleUiModel = model.getTransferScheduleUiModel();
                }
                updateLiveDataRegistration(35, modelTransferScheduleUiModel);
                if (modelTransferScheduleUiModel != null) {
                    modelTransferScheduleUiModelGetValue = modelTransferScheduleUiModel.getValue();
                }
                // When the schedule value is null, the locals keep their defaults and the apply
                // step disables the frequency row.
                if (modelTransferScheduleUiModelGetValue != null) {
                    scheduleMinimumEndDate = modelTransferScheduleUiModelGetValue.getMinimumEndDate();
                    scheduleSendDateText = modelTransferScheduleUiModelGetValue.getSendDateText();
                    scheduleRecurringEnabled = modelTransferScheduleUiModelGetValue.getRecurringEnabled();
                    scheduleFrequencyText = modelTransferScheduleUiModelGetValue.getFrequencyText();
                    scheduleMaximumEndDate = modelTransferScheduleUiModelGetValue.getMaximumEndDate();
                    scheduleRecurringTransfer = modelTransferScheduleUiModelGetValue.getRecurringTransfer();
                    scheduleMinimumStartDate = modelTransferScheduleUiModelGetValue.getMinimumStartDate();
                    scheduleMaximumStartDate = modelTransferScheduleUiModelGetValue.getMaximumStartDate();
                    scheduleFutureDatedEnabled = modelTransferScheduleUiModelGetValue.getFutureDatedEnabled();
                }
            }
        }
        // Mask bits 20, 36 and 52 fire for a new button model, its BR._all or BR.buttonbar notice,
        // or a full refresh.
        if ((dirtyFlags & 0x10001000100000L) != 0) {
            if (buttonModel != null) {
                buttonModelButtonbar = buttonModel.getButtonbar();
            }
            // Slot 20 moves to the newly read button bar model, or is dropped if there is none.
            updateRegistration(20, buttonModelButtonbar);
            if (buttonModelButtonbar != null) {
                // Read as public fields, so they are not observed on their own. Only slot 20 and
                // slot 36 notifications bring new values.
                buttonbarLayoutId = buttonModelButtonbar.layoutId;
                buttonbarLayoutType = buttonModelButtonbar.layoutType;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10001000100000L) != 0) {
            // The apply phase starts here. Every block below repeats the mask of the read that
            // produced its values.
            ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, buttonModelButtonbar, buttonbarLayoutType, buttonbarLayoutId);
        }
        // Both email fields receive recipientEmailAddress, and both phone fields receive
        // recipientPhoneNumber.
        if ((dirtyFlags & 0x10002000004040L) != 0) {
            TextFieldBindingAdapter.setText(this.rallarenAddBankAccountAccountNumber, recipientBankAccountNumber);
            TextFieldBindingAdapter.setText(this.rallarenAddBankAccountInstitutionNumber, recipientInstitutionNumber);
            TextFieldBindingAdapter.setText(this.rallarenAddBankAccountTransitNumber, recipientTransitNumber);
            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsEmailAddressComponent, recipientEmailAddress);
            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsNotifyRecipientEmail, recipientEmailAddress);
            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsNotifyRecipientPhoneNumber, recipientPhoneNumber);
            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsOneTimeRecipientName, recipientName);
            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsPhoneNumberComponent, recipientPhoneNumber);
        }
        // Bit 52 alone: listeners are attached and description icons hidden only on full-refresh
        // passes, so partial passes never re-attach them.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            TextFieldBindingAdapter.setListener(this.rallarenAddBankAccountAccountNumber,
                    this.rallarenAddBankAccountAccountNumbertextAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenAddBankAccountAccountNumberConfirmation,
                    this.rallarenAddBankAccountAccountNumberConfirmationtextAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenAddBankAccountInstitutionNumber,
                    this.rallarenAddBankAccountInstitutionNumbertextAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenAddBankAccountTransitNumber,
                    this.rallarenAddBankAccountTransitNumbertextAttrChanged);
            // 8 is View.GONE. The frequency, account, recipient and transfer-method rows always
            // hide their description icon.
            this.rallarenFrequency.setDescriptionIconVisibility(8);
            this.rallarenSendMoneyDetailsAccount.setDescriptionIconVisibility(8);
            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsEmailAddressComponent,
                    this.rallarenSendMoneyDetailsEmailAddressComponenttextAttrChanged);
            TextBoxBindingAdapter.setListener(this.rallarenSendMoneyDetailsMessage,
                    this.rallarenSendMoneyDetailsMessagetextAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsNotifyRecipientEmail,
                    this.rallarenSendMoneyDetailsNotifyRecipientEmailtextAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsNotifyRecipientPhoneNumber,
                    this.rallarenSendMoneyDetailsNotifyRecipientPhoneNumbertextAttrChanged);
            // The first argument null means no extra OnCheckedChangeListener is wired. Only the
            // attribute-changed listener pushes the state into the model.
            CompoundButtonBindingAdapter.setListeners(this.rallarenSendMoneyDetailsNotifyRecipientToggle, null,
                    this.rallarenSendMoneyDetailsNotifyRecipientToggleandroidCheckedAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsOneTimeRecipientName,
                    this.rallarenSendMoneyDetailsOneTimeRecipientNametextAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsPhoneNumberComponent,
                    this.rallarenSendMoneyDetailsPhoneNumberComponenttextAttrChanged);
            this.rallarenSendMoneyDetailsRecipient.setDescriptionIconVisibility(8);
            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsSecurityAnswer,
                    this.rallarenSendMoneyDetailsSecurityAnswertextAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsSecurityAnswerConfirmation,
                    this.rallarenSendMoneyDetailsSecurityAnswerConfirmationtextAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsSecurityQuestion,
                    this.rallarenSendMoneyDetailsSecurityQuestiontextAttrChanged);
            this.rallarenSendMoneyDetailsTransferMethod.setDescriptionIconVisibility(8);
        }
        // The confirmation text comes from its own LiveData (slot 26), not from the recipient.
        if ((dirtyFlags & 0x10002004000000L) != 0) {
            TextFieldBindingAdapter.setText(this.rallarenAddBankAccountAccountNumberConfirmation, modelBankAccountNumberConfirmationGetValue);
        }
        if ((dirtyFlags & 0x10002080000000L) != 0) {
            // Each state-list call passes the current List<State> of one container, or null when
            // the model or value is missing.
            BaseComponentBindingAdapter.setStateList(this.rallarenAddBankAccountBankNumberConfirmationState, modelBankAccountNumberConfirmationStateGetValue);
        }
        if ((dirtyFlags & 0x10002020000000L) != 0) {
            BaseComponentBindingAdapter.setStateList(this.rallarenAddBankAccountBankNumberState, modelBankAccountNumberStateGetValue);
        }
        if ((dirtyFlags & 0x10002000000400L) != 0) {
            BaseComponentBindingAdapter.setStateList(this.rallarenAddBankAccountInstitutionNumberState, modelInstitutionNumberStateGetValue);
        }
        if ((dirtyFlags & 0x10002000002000L) != 0) {
            BaseComponentBindingAdapter.setStateList(this.rallarenAddBankAccountTransitNumberState, modelTransitNumberStateGetValue);
        }
        // Clickable, enabled and the action icon all follow recurringEnabled. Worked case: a null
        // schedule gives false, so the frequency row is not clickable, is disabled and has no
        // action icon, and the future-dated card gets false as its visibility.
        if ((dirtyFlags & 0x10002800000000L) != 0) {
            this.rallarenFrequency.setClickable(scheduleRecurringEnabled);
            BaseComponentBindingAdapter.setEnabled(this.rallarenFrequency, scheduleRecurringEnabled);
            DataDisplayComponentBindingAdapter.setActionIconVisibility(this.rallarenFrequency, scheduleRecurringEnabled);
            DataDisplayComponentBindingAdapter.setTertiaryDataText(this.rallarenFrequency, scheduleFrequencyText);
            ViewBindingAdapter.changeVisibility(this.rallarenFutureDatedTransferCardview, scheduleFutureDatedEnabled);
            // The same sendDateText id serves as the component title and the date dialog title.
            DateComponentBindingAdapterKt.setComponentTitle(this.rallarenStartingDateComponent, scheduleSendDateText);
            DateComponentBindingAdapterKt.setDialogTitle(this.rallarenStartingDateComponent, scheduleSendDateText);
            // The start-date picker's bounds come from the schedule and are null when no schedule
            // exists.
            DateComponentBindingAdapterKt.setMaximumDate(this.rallarenStartingDateComponent, scheduleMaximumStartDate);
            DateComponentBindingAdapterKt.setMinimumDate(this.rallarenStartingDateComponent, scheduleMinimumStartDate);
            // The end-date limits go to the FrequencyComponent, not to the start-date component.
            FreqencyComponentBindingAdapterKt.setMaximum(this.frequency, scheduleMaximumEndDate);
            FreqencyComponentBindingAdapterKt.setMinimumDate(this.frequency, scheduleMinimumEndDate);
            // The frequency component and recurringTransferView always share one visibility input.
            ViewBindingAdapter.changeVisibility(this.frequency, scheduleRecurringTransfer);
            ViewBindingAdapter.changeVisibility(this.recurringTransferView, scheduleRecurringTransfer);
        }
        // Each presenter value has its own guard, so one property notice, such as bit 38 for
        // accountNumber, updates only its own setter.
        if ((dirtyFlags & 0x10004000000008L) != 0) {
            this.rallarenSendMoneyDetailsAccount.setQuaternaryDataText(accountNumber);
        }
        if ((dirtyFlags & 0x10008000000008L) != 0) {
            this.rallarenSendMoneyDetailsAccount.setQuaternaryDataTextContentDescription(accountNumberContentDescription);
        }
        if ((dirtyFlags & 0x10010000000008L) != 0) {
            this.rallarenSendMoneyDetailsAccount.setRightSecondaryDataText(accountBalance);
        }
        if ((dirtyFlags & 0x10020000000008L) != 0) {
            this.rallarenSendMoneyDetailsAccount.setRightSecondaryDataTextContentDescription(accountBalanceContentDescription);
        }
        if ((dirtyFlags & 0x10040000000008L) != 0) {
            // The style is an int from the presenter, and 0 when no presenter is set.
            DataDisplayComponentBindingAdapter.setTertiaryDataStyle(this.rallarenSendMoneyDetailsAccount, accountTextStyle);
        }
        if ((dirtyFlags & 0x10080000000008L) != 0) {
            this.rallarenSendMoneyDetailsAccount.setTertiaryDataText(accountDisplayName);
        }
        if ((dirtyFlags & 0x10002000800000L) != 0) {
            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsAccountContainer, modelAccountStateGetValue);
        }
        // Runs only on a model change or full refresh. Passing the amount listener here re-wires
        // it on each of those passes.
        if ((dirtyFlags & 0x10002000000000L) != 0) {
            ComponentBindingAdapter.setAmount(this.rallarenSendMoneyDetailsAmount,
                    this.rallarenSendMoneyDetailsAmountamountAttrChanged, modelAmount);
            BaseComponentBindingAdapter.setText(this.rallarenSendMoneyDetailsMessage, modelMemo);
            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsSecurityAnswer, modelSecurityAnswer);
            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsSecurityAnswerConfirmation,
                    modelSecurityAnswerConfirmation);
            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsSecurityQuestion, modelSecurityQuestion);
        }
        if ((dirtyFlags & 0x10002000000001L) != 0) {
            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsAmountContainer, modelSendMoneyAmountStateGetValue);
        }
        // The divider colour is an int from the presenter, and 0 when no presenter is set.
        if ((dirtyFlags & 0x10800000000008L) != 0) {
            this.rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage.setBottomBarColor(directDepositDividerColor);
        }
        // The auto-deposit banner shares this view with the divider colour above, but its
        // visibility comes from the model, under a separate mask.
        if ((dirtyFlags & 0x10002000000800L) != 0) {
            ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage, modelShouldShowAutoDepositBannerGetValue);
        }
        if ((dirtyFlags & 0x10002010000000L) != 0) {
            // State list and visibility of the email container come from different sources, so
            // either can update without the other.
            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsEmailAddressContainer, modelEmailAddressStateGetValue);
        }
        if ((dirtyFlags & 0x10002400000000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyDetailsEmailAddressContainer, modelShouldShowTransferMethodEmailAddressGetValue);
        }
        // Both notify-recipient fields are shown or hidden with the toggle's boxed value, while
        // the switch gets the unboxed one.
        if ((dirtyFlags & 0x10002000010000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyDetailsNotifyRecipientEmail, modelOneTimeRecipientNotificationToggleGetValue);
            ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyDetailsNotifyRecipientPhoneNumber, modelOneTimeRecipientNotificationToggleGetValue);
            CompoundButtonBindingAdapter.setChecked(this.rallarenSendMoneyDetailsNotifyRecipientToggle, modelOneTimeRecipientNotificationToggleDataValue);
        }
        if ((dirtyFlags & 0x10002000000004L) != 0) {
            // Shows the string resolved from the language-preference resource id.
            this.rallarenSendMoneyDetailsNotifyRecipientLanguagePreference.setSecondaryDataText(oneTimeRecipientLanguagePreferenceText);
        }
        // The notify switch and the bank-account layout appear and disappear together.
        if ((dirtyFlags & 0x10002000000200L) != 0) {
            ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyDetailsNotifyRecipientToggle, modelIsBankAccountMethodSelectedGetValue);
            ViewBindingAdapter.changeVisibility(this.bankAccountMethodLayout, modelIsBankAccountMethodSelectedGetValue);
        }
        if ((dirtyFlags & 0x10002000040000L) != 0) {
            // Takes the raw int from shouldShowContactNameField, so any View visibility constant
            // the model supplies is applied as-is.
            this.rallarenSendMoneyDetailsOneTimeRecipientName.setVisibility(modelShouldShowContactNameFieldDataValue);
        }
        // The container's odd name is the field's actual name in the base class.
        if ((dirtyFlags & 0x10002000000002L) != 0) {
            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsPhoneNunberContainer, modelPhoneNumberStateGetValue);
        }
        if ((dirtyFlags & 0x10002100000000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyDetailsPhoneNunberContainer, modelShouldShowTransferMethodPhoneNumberGetValue);
        }
        // The recipient row's contact text, style and name come from the presenter, each under its
        // own property bit (44, 45, 46).
        if ((dirtyFlags & 0x10100000000008L) != 0) {
            this.rallarenSendMoneyDetailsRecipient.setQuaternaryDataText(recipientContactInformation);
        }
        if ((dirtyFlags & 0x10200000000008L) != 0) {
            DataDisplayComponentBindingAdapter.setTertiaryDataStyle(this.rallarenSendMoneyDetailsRecipient, recipientTextStyle);
        }
        if ((dirtyFlags & 0x10400000000008L) != 0) {
            this.rallarenSendMoneyDetailsRecipient.setTertiaryDataText(recipientDisplayName);
        }
        if ((dirtyFlags & 0x10002000080000L) != 0) {
            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsRecipientContainer, modelRecipientStateGetValue);
        }
        if ((dirtyFlags & 0x11000000000008L) != 0) {
            // Drawable and content-description values for the answer field are ints from the
            // presenter, each under its own bit (48 to 51), and 0 without a presenter.
            TextFieldBindingAdapter.setDrawable(this.rallarenSendMoneyDetailsSecurityAnswer, securityAnswerVisibilityButtonDrawable);
        }
        if ((dirtyFlags & 0x12000000000008L) != 0) {
            TextFieldBindingAdapter.setDrawableContentDescription(this.rallarenSendMoneyDetailsSecurityAnswer,
                    securityAnswerVisibilityButtonContentDescription);
        }
        if ((dirtyFlags & 0x14000000000008L) != 0) {
            // The same pattern for the confirmation field, using bits 50 and 51.
            TextFieldBindingAdapter.setDrawable(this.rallarenSendMoneyDetailsSecurityAnswerConfirmation, securityAnswerConfirmationVisibilityButtonDrawable);
        }
        if ((dirtyFlags & 0x18000000000008L) != 0) {
            TextFieldBindingAdapter.setDrawableContentDescription(this.rallarenSendMoneyDetailsSecurityAnswerConfirmation,
                    securityAnswerConfirmationVisibilityButtonContentDescription);
        }
        if ((dirtyFlags & 0x10002002000000L) != 0) {
            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer,
                    modelSecurityAnswerConfirmationStateGetValue);
        }
        if ((dirtyFlags & 0x10002000020000L) != 0) {
            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsSecurityAnswerContainer, modelSecurityAnswerStateGetValue);
        }
        if ((dirtyFlags & 0x10002200000000L) != 0) {
            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsSecurityQuestionContainer, modelSecurityQuestionStateGetValue);
        }
        if ((dirtyFlags & 0x10002000001000L) != 0) {
            // Clickable and focusable always match, both following shouldShowAnbrFeature. They are
            // false when that value is missing.
            this.rallarenSendMoneyDetailsTransferMethod.setClickable(modelShouldShowAnbrFeatureDataValue);
            this.rallarenSendMoneyDetailsTransferMethod.setFocusable(modelShouldShowAnbrFeatureDataValue);
        }
        if ((dirtyFlags & 0x10002008000000L) != 0) {
            // Unlike the other action-icon calls, this passes an int visibility rather than a
            // Boolean.
            this.rallarenSendMoneyDetailsTransferMethod.setActionIconVisibility(modelShouldShowTransferMethodActionIconVisibilityDataValue);
        }
        if ((dirtyFlags & 0x10002000000100L) != 0) {
            // Shows the transfer-method String from its own LiveData (slot 8), or null text
            // without a model.
            this.rallarenSendMoneyDetailsTransferMethod.setTertiaryDataText(modelRecipientTransferMethodGetValue);
        }
        if ((dirtyFlags & 0x10002000000010L) != 0) {
            // The transfer-method container's state list follows slot 4.
            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsTransferMethodContainer, modelTransferMethodStateGetValue);
        }
        if ((dirtyFlags & 0x10002040000000L) != 0) {
            // Each card's visibility input is the boxed value from its own LiveData.
            ViewBindingAdapter.changeVisibility(this.bankDetailsCard, modelShouldShowBankDetailsCardGetValue);
        }
        if ((dirtyFlags & 0x10002001000000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.notificationCard, modelShouldShowNotificationCardGetValue);
        }
        if ((dirtyFlags & 0x10002000200000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.securityQuestionCard, modelShouldShowSecurityQuestionCardGetValue);
        }
        if ((dirtyFlags & 0x10002000000020L) != 0) {
            ViewBindingAdapter.changeVisibility(this.contactMessageCard, modelShouldShowContactMessageCardViewGetValue);
        }
        if ((dirtyFlags & 0x10000000400088L) != 0) {
            // hasPresenterRecipient is computed only in the presenter section, so the recipient
            // card ignores the binding's own model variable.
            ViewBindingAdapter.changeVisibility(this.recipientCard, hasPresenterRecipient);
        }
        if ((dirtyFlags & 0x10002000008000L) != 0) {
            // The message state list goes to the base class's stateContainerComponentState and
            // follows slot 15.
            BaseComponentBindingAdapter.setStateList(this.stateContainerComponentState, modelMessageStateGetValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model.sendMoneyAmountState
//   flag 1 (0x2L): model.phoneNumberState
//   flag 2 (0x4L): model.oneTimeRecipientLanguagePreference
//   flag 3 (0x8L): presenter
//   flag 4 (0x10L): model.transferMethodState
//   flag 5 (0x20L): model.shouldShowContactMessageCardView
//   flag 6 (0x40L): model.recipient.value
//   flag 7 (0x80L): presenter.model.recipient
//   flag 8 (0x100L): model.recipientTransferMethod
//   flag 9 (0x200L): model.isBankAccountMethodSelected
//   flag 10 (0x400L): model.institutionNumberState
//   flag 11 (0x800L): model.shouldShowAutoDepositBanner
//   flag 12 (0x1000L): model.shouldShowAnbrFeature
//   flag 13 (0x2000L): model.transitNumberState
//   flag 14 (0x4000L): model.recipient
//   flag 15 (0x8000L): model.messageState
//   flag 16 (0x10000L): model.oneTimeRecipientNotificationToggle
//   flag 17 (0x20000L): model.securityAnswerState
//   flag 18 (0x40000L): model.shouldShowContactNameField
//   flag 19 (0x80000L): model.recipientState
//   flag 20 (0x100000L): buttonModel.buttonbar
//   flag 21 (0x200000L): model.shouldShowSecurityQuestionCard
//   flag 22 (0x400000L): presenter.model.recipient.value
//   flag 23 (0x800000L): model.accountState
//   flag 24 (0x1000000L): model.shouldShowNotificationCard
//   flag 25 (0x2000000L): model.securityAnswerConfirmationState
//   flag 26 (0x4000000L): model.bankAccountNumberConfirmation
//   flag 27 (0x8000000L): model.shouldShowTransferMethodActionIconVisibility
//   flag 28 (0x10000000L): model.emailAddressState
//   flag 29 (0x20000000L): model.bankAccountNumberState
//   flag 30 (0x40000000L): model.shouldShowBankDetailsCard
//   flag 31 (0x80000000L): model.bankAccountNumberConfirmationState
//   flag 32 (0x100000000L): model.shouldShowTransferMethodPhoneNumber
//   flag 33 (0x200000000L): model.securityQuestionState
//   flag 34 (0x400000000L): model.shouldShowTransferMethodEmailAddress
//   flag 35 (0x800000000L): model.transferScheduleUiModel
//   flag 36 (0x1000000000L): buttonModel
//   flag 37 (0x2000000000L): model
//   flag 38 (0x4000000000L): presenter.accountNumber
//   flag 39 (0x8000000000L): presenter.accountNumberContentDescription
//   flag 40 (0x10000000000L): presenter.accountBalance
//   flag 41 (0x20000000000L): presenter.accountBalanceContentDescription
//   flag 42 (0x40000000000L): presenter.accountTextStyle
//   flag 43 (0x80000000000L): presenter.accountDisplayName
//   flag 44 (0x100000000000L): presenter.recipientContactInformation
//   flag 45 (0x200000000000L): presenter.recipientTextStyle
//   flag 46 (0x400000000000L): presenter.recipientDisplayName
//   flag 47 (0x800000000000L): presenter.directDepositDividerColor
//   flag 48 (0x1000000000000L): presenter.securityAnswerVisibilityButtonDrawable
//   flag 49 (0x2000000000000L): presenter.securityAnswerVisibilityButtonContentDescription
//   flag 50 (0x4000000000000L): presenter.securityAnswerConfirmationVisibilityButtonDrawable
//   flag 51 (0x8000000000000L): presenter.securityAnswerConfirmationVisibilityButtonContentDescription
//   flag 52 (0x10000000000000L): all bindings (set by invalidateAll)
// flag mapping end
