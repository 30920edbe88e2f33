/*
 * Keeps an add/edit contact form's views in step with a presenter object and a view model, and
 * copies five text fields back into the model as the user types. Setters and observer callbacks
 * only OR bits into mDirtyFlags and schedule a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the sources whose bits are set, re-registers observers
 * on the objects it read, and writes only the affected views. Each observed source has a local id
 * n that is also its dirty bit 1<<n, so the id given to a registration call, the case in
 * onFieldChange and the masks tested in executeBindings must all agree. Bit 21 (new view model)
 * and bit 22 (full rebind) appear in every view-model mask, while the presenter is read only under
 * bit 0 or bit 22.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

/**
 * Binds the add/edit contact fragment layout to an RallarenAddContactPresenter and an
 * RallarenAddContactViewModel. Changes are tracked as bits in mDirtyFlags, and executeBindings
 * pushes only the changed parts into the views. The flag mapping at the end of the class lists
 * what each bit means.
 */
public class FragmentRallarenAddContactBindingImpl extends FragmentRallarenAddContactBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing extra to
     * resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that are reached by id but
     * carry no binding expression; mapBindings stores each such view at its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 25 to 32 follow slots 0 to 24, which hold the expression-bound views, so the
        // public constructor asks mapBindings for an array of length 33; adding a view here needs
        // a free slot and a larger length.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.rallaren_import_device_contacts, 26);
        sViewsWithIds.put(R.id.rallaren_add_contact_language_preference, 27);
        sViewsWithIds.put(R.id.rallaren_add_contact_multiple_email_label, 28);
        sViewsWithIds.put(R.id.rallaren_add_contact_multiple_phone_number_label, 29);
        sViewsWithIds.put(R.id.rallaren_bank_account_details_title, 30);
        sViewsWithIds.put(R.id.rallaren_bank_account_header_info_button, 31);
        sViewsWithIds.put(R.id.rallaren_bank_account_header_collapse_button, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Card whose visibility follows presenter.isImportContactVisible(); it is kept here, together
     * with the root CoordinatorLayout at slot 0, because neither is handed to the base class
     * constructor.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    private InverseBindingListener rallarenAddBankAccountAccountNumbertextAttrChanged = new InverseBindingListener() {
        // Listener for the account number field: pulls the current text through
        // TextFieldBindingAdapter.getTextString and stores it on the object returned by
        // viewModel.getRecipient(), the same object the account number is read from in
        // executeBindings. When mViewModel or its recipient is null the typed text is dropped. It
        // is attached only in the pass that carries bit 22.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipient.bankAccountNumber
            java.lang.String text = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(rallarenAddBankAccountAccountNumber);
            // Copied into a local so the null check and the later use see the same object even if
            // setViewModel runs in between.
            com.norledex.rallaren.contacts.RallarenAddContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.norledex.ebanking.models.EmtRecipient viewModelRecipient = viewModel.getRecipient();
                if (viewModelRecipient != null) {
                    // Changes the EmtRecipient in place; the binding reacts to this object only
                    // when it sends a whole-object change, which onChangeViewModelRecipient turns
                    // into bit 0x800.
                    viewModelRecipient.setBankAccountNumber(text);
                }
            }
        }
    };
    /**
     * Listener for the confirmation field; unlike the three bank listeners it writes into a
     * MutableLiveData, so the value lands in view-model state rather than on an EmtRecipient.
     */
    private InverseBindingListener rallarenAddBankAccountAccountNumberConfirmationtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccountNumberConfirmation
            java.lang.String viewModelBankAccountNumberConfirmation = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(rallarenAddBankAccountAccountNumberConfirmation);
            com.norledex.rallaren.contacts.RallarenAddContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccountNumberConfirmationLiveData = viewModel.getBankAccountNumberConfirmation();
                if (viewModelBankAccountNumberConfirmationLiveData != null) {
                    // setValue is the main-thread LiveData setter; since this LiveData is observed
                    // under local id 15, the write can come back as bit 0x8000 and the next pass
                    // pushes the same text into the confirmation field again.
                    viewModelBankAccountNumberConfirmationLiveData.setValue(viewModelBankAccountNumberConfirmation);
                }
            }
        }
    };
    /**
     * Same flow as the account number listener, for the institution number: text goes to
     * getRecipient().setInstitutionNumber and is dropped when the view model or the recipient is
     * null.
     */
    private InverseBindingListener rallarenAddBankAccountInstitutionNumbertextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recipient.institutionNumber
            java.lang.String text = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(rallarenAddBankAccountInstitutionNumber);
            com.norledex.rallaren.contacts.RallarenAddContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.norledex.ebanking.models.EmtRecipient viewModelRecipient = viewModel.getRecipient();
                if (viewModelRecipient != null) {
                    viewModelRecipient.setInstitutionNumber(text);
                }
            }
        }
    };
    /**
     * Transit number counterpart; writes through getRecipient().setTransitNumber under the same
     * null rules as the other bank listeners.
     */
    private InverseBindingListener rallarenAddBankAccountTransitNumbertextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recipient.transitNumber
            java.lang.String text = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(rallarenAddBankAccountTransitNumber);
            com.norledex.rallaren.contacts.RallarenAddContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.norledex.ebanking.models.EmtRecipient viewModelRecipient = viewModel.getRecipient();
                if (viewModelRecipient != null) {
                    viewModelRecipient.setTransitNumber(text);
                }
            }
        }
    };
    /**
     * Name listener: unlike the bank listeners it writes to the current value of
     * viewModel.getRecipients(), the same object the name is read from in executeBindings, not to
     * getRecipient(). A null anywhere along view model, LiveData, value drops the text.
     */
    private InverseBindingListener rallarenAddContactNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recipients.getValue().name
            java.lang.String recipientsValueName = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(rallarenAddContactName);
            com.norledex.rallaren.contacts.RallarenAddContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient> viewModelRecipients = viewModel.getRecipients();
                if (viewModelRecipients != null) {
                    // The value object is changed in place and setValue is never called, so
                    // observers of the recipients LiveData do not fire for this edit; only a
                    // whole-object change sent by the EmtRecipient itself (local id 9) marks the
                    // name dirty.
                    com.norledex.ebanking.models.EmtRecipient viewModelRecipientsValue = viewModelRecipients.getValue();
                    if (viewModelRecipientsValue != null) {
                        viewModelRecipientsValue.setName(recipientsValueName);
                    }
                }
            }
        }
    };

    /**
     * Inflation entry point: resolves all 33 view slots from the root, then hands the filled array
     * to the private constructor.
     */
    public FragmentRallarenAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view hierarchy using the tags on bound views plus sViewsWithIds,
        // filling slots 0 to 32; sIncludes is null so no include handling applies.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 21 to the base class, the number of local observer ids (0 to 20) that onFieldChange
     * handles, so the base can size its table of observers.
     */
    private FragmentRallarenAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects at that position; a slot
        // holding a different view type throws ClassCastException during inflation.
        super(bindingComponent, root, 21
            , (com.norledex.component.textfield.TextFieldComponent) bindings[20]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[22]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[21]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[13]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[23]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[16]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[18]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[17]
            , (com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent) bindings[7]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[6]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[27]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[5]
            , (com.norledex.component.selection.SelectionComponent) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.norledex.component.selection.SelectionComponent) bindings[11]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[4]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[3]
            , (com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent) bindings[10]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[2]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[26]
            , (android.widget.ScrollView) bindings[25]
            );
        // Clears the tags mapBindings used to locate each bound view, so none of the views keeps a
        // binding tag after setup.
        this.rallarenAddBankAccountAccountNumber.setTag(null);
        this.rallarenAddBankAccountAccountNumberConfirmation.setTag(null);
        this.rallarenAddBankAccountBankNumberConfirmationState.setTag(null);
        this.rallarenAddBankAccountBankNumberState.setTag(null);
        this.rallarenAddBankAccountContainer.setTag(null);
        this.rallarenAddBankAccountDataDisplayRow.setTag(null);
        this.rallarenAddBankAccountErrorBanner.setTag(null);
        this.rallarenAddBankAccountInstitutionNumber.setTag(null);
        this.rallarenAddBankAccountInstitutionNumberState.setTag(null);
        this.rallarenAddBankAccountLayout.setTag(null);
        this.rallarenAddBankAccountTransitNumber.setTag(null);
        this.rallarenAddBankAccountTransitNumberState.setTag(null);
        this.rallarenAddContactEmailAddress.setTag(null);
        this.rallarenAddContactEmailAddressContainer.setTag(null);
        this.rallarenAddContactLanguagePreferenceContainer.setTag(null);
        this.rallarenAddContactMultipleEmailAddressSelector.setTag(null);
        this.rallarenAddContactMultiplePhoneNumberSelector.setTag(null);
        this.rallarenAddContactName.setTag(null);
        this.rallarenAddContactNameContainer.setTag(null);
        this.rallarenAddContactPhoneNumber.setTag(null);
        this.rallarenAddContactPhoneNumberContainer.setTag(null);
        this.rallarenButtonDeleteContact.setTag(null);
        this.rallarenEditContactFutureTransferWarning.setTag(null);
        // The root layout and the card are not passed to the base class, so this class takes them
        // from slots 0 and 1 itself.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind; field initializers have already run by this point, so
        // this replaces the all-ones starting value of mDirtyFlags with just bit 22.
        invalidateAll();
    }

    /**
     * Requests a full rebind by setting only bit 22: every mask tested in executeBindings includes
     * 0x400000, so this one bit makes the next pass re-read every source, and it is also the only
     * bit that attaches the text listeners and the fixed selector icon values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since any pending bit is covered by bit 22 anyway.
                mDirtyFlags = 0x400000L;
        }
        // The view work happens later in executeBindings; this only schedules it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and onChange methods hold when they set bits, so a
        // bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters and returns false for ids this layout does not
     * declare, so a caller can tell the variable was not applied. A null variable reaches the
     * setter as null; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.contacts.RallarenAddContactPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norledex.rallaren.contacts.RallarenAddContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Switches observation to the new presenter, stores it, marks bit 0 and schedules a rebind;
     * the next pass recomputes the delete button, import card and collapsed label from it, or
     * resets them to false, false and null when it is null.
     */
    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.contacts.RallarenAddContactPresenter Presenter) {
        // Registers the presenter as observed source 0 and drops the observer on any previous
        // presenter; with null it only drops the old observer.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding object itself know the presenter variable changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 21. The view model object is not observed itself; its
     * LiveData fields are, and since bit 21 is in every view-model mask (the 0x600000 part), the
     * next pass calls every getter again and re-registers each LiveData on the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.norledex.rallaren.contacts.RallarenAddContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes an observer callback by local id; id n is the id given to updateRegistration or
     * updateLiveDataRegistration in executeBindings, and its handler sets bit 1<<n. Example: the
     * contact email state LiveData is registered as 20, so its change lands in case 20 and sets
     * 0x100000. A true result tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.rallaren.contacts.RallarenAddContactPresenter) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowMultiplePhoneNumberSelector((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBankAccountRowIconResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBankAccountEditIconVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBankAccountFormVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBankAccountNumberState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 6 :
                return onChangeViewModelTransitNumberState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 7 :
                return onChangeViewModelBankAccountNumberConfirmationState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 8 :
                return onChangeViewModelContactLanguagePreferenceState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 9 :
                return onChangeViewModelRecipientsGetValue((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 10 :
                return onChangeViewModelContactNameState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 11 :
                return onChangeViewModelRecipient((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 12 :
                return onChangeViewModelBankAccountInformationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelShouldShowMultipleEmailSelector((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelBankAccountNumberConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelRecipients((androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient>) object, fieldId);
            case 17 :
                return onChangeViewModelBankAccountPrimaryDataStyle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelContactPhoneNumberState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 19 :
                return onChangeViewModelInstitutionNumberState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 20 :
                return onChangeViewModelContactEmailState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
        }
        // Ids outside 0 to 20 are never registered by this class, so they cause no rebind.
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the presenter dirty; a notification naming a
     * single property returns false, so the delete button, import card and collapsed label are not
     * refreshed by it.
     */
    private boolean onChangePresenter(com.norledex.rallaren.contacts.RallarenAddContactPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive here as BR._all, so every LiveData handler below sets its bit; bit
     * 0x2 re-reads the phone selector flag and its negation for the phone number field.
     */
    private boolean onChangeViewModelShouldShowMultiplePhoneNumberSelector(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowMultiplePhoneNumberSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the bank row icon resource; a null value becomes 0 through safeUnbox before
     * it reaches the row.
     */
    private boolean onChangeViewModelBankAccountRowIconResource(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBankAccountRowIconResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the bank row's edit icon visibility int, again unboxed so null gives 0.
     */
    private boolean onChangeViewModelBankAccountEditIconVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBankAccountEditIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the visibility int applied to the bank account container.
     */
    private boolean onChangeViewModelIsBankAccountFormVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsBankAccountFormVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the state list shown on the account number container.
     */
    private boolean onChangeViewModelBankAccountNumberState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelBankAccountNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the transit number container's state list.
     */
    private boolean onChangeViewModelTransitNumberState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelTransitNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the state list on the account number confirmation container.
     */
    private boolean onChangeViewModelBankAccountNumberConfirmationState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelBankAccountNumberConfirmationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the language preference container's state list.
     */
    private boolean onChangeViewModelContactLanguagePreferenceState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelContactLanguagePreferenceState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observes the EmtRecipient held inside recipients, not the LiveData; bit 0x200 sits in the
     * same mask as the LiveData bit 0x10000 (0x610200), so an in-place change of that object
     * re-reads both the formatted bank information and the name.
     */
    private boolean onChangeViewModelRecipientsGetValue(com.norledex.ebanking.models.EmtRecipient RecipientsGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the contact name container's state list.
     */
    private boolean onChangeViewModelContactNameState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelContactNameState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observes the object from getRecipient(); bit 0x800 re-reads its five fields and rewrites the
     * three bank text fields plus the email and phone fields.
     */
    private boolean onChangeViewModelRecipient(com.norledex.ebanking.models.EmtRecipient ViewModelRecipient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives three views at once: the bank row takes the negated flag, while the error
     * banner and bank layout take the raw Boolean.
     */
    private boolean onChangeViewModelBankAccountInformationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBankAccountInformationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the edit mode flag that controls the future transfer warning.
     */
    private boolean onChangeViewModelIsEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads the email selector flag and its negation, which go to the selector and
     * the email address field respectively.
     */
    private boolean onChangeViewModelShouldShowMultipleEmailSelector(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowMultipleEmailSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads the confirmation text, which the confirmation listener also writes.
     */
    private boolean onChangeViewModelBankAccountNumberConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankAccountNumberConfirmation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 means recipients holds a new value; the next pass reads the name and formatted
     * bank text from it and moves the id 9 observer onto it.
     */
    private boolean onChangeViewModelRecipients(androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient> ViewModelRecipients, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads the primary data style int for the bank row; null gives 0.
     */
    private boolean onChangeViewModelBankAccountPrimaryDataStyle(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBankAccountPrimaryDataStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes the phone number container's state list.
     */
    private boolean onChangeViewModelContactPhoneNumberState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelContactPhoneNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 refreshes the institution number container's state list.
     */
    private boolean onChangeViewModelInstitutionNumberState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelInstitutionNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 refreshes the email address container's state list.
     */
    private boolean onChangeViewModelContactEmailState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelContactEmailState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first reads each dirty source into locals and
     * refreshes the matching observer registrations, then writes views, each write block guarded
     * by the same mask as the read that fills its locals. So a local's default (0, false or null)
     * reaches a view only when the source, or the object it is read from, is null, never because
     * its read was skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBankAccountPrimaryDataStyleGetValue = 0;
        boolean presenterIsDeleteButtonVisible = false;
        java.util.List<com.norledex.framework.ui.views.state.State> viewModelBankAccountNumberConfirmationStateGetValue = null;
        android.text.SpannableString presenterGetCollapsedBankAccountLabelViewDataBindingContext = null;
        java.lang.Boolean viewModelShouldShowMultiplePhoneNumberSelectorGetValue = null;
        com.norledex.ebanking.models.EmtRecipient viewModelRecipient = null;
        java.util.List<com.norledex.framework.ui.views.state.State> viewModelTransitNumberStateGetValue = null;
        java.lang.Boolean viewModelBankAccountInformationVisibleGetValue = null;
        java.lang.String viewModelRecipientInstitutionNumber = null;
        java.lang.String viewModelBankAccountNumberConfirmationGetValue = null;
        int viewModelIsBankAccountFormVisibilityGetValue = 0;
        java.lang.Boolean viewModelShouldShowMultipleEmailSelectorGetValue = null;
        int viewModelBankAccountEditIconVisibilityGetValue = 0;
        java.lang.String viewModelRecipientTransitNumber = null;
        java.lang.String viewModelRecipientEmailAddress = null;
        java.util.List<com.norledex.framework.ui.views.state.State> viewModelContactLanguagePreferenceStateGetValue = null;
        java.lang.Boolean viewModelIsEditModeGetValue = null;
        int viewModelBankAccountRowIconResourceGetValue = 0;
        java.util.List<com.norledex.framework.ui.views.state.State> viewModelContactEmailStateGetValue = null;
        java.util.List<com.norledex.framework.ui.views.state.State> viewModelContactNameStateGetValue = null;
        java.lang.String viewModelRecipientPhoneNumber = null;
        java.lang.String viewModelRecipientBankAccountNumber = null;
        java.util.List<com.norledex.framework.ui.views.state.State> viewModelInstitutionNumberStateGetValue = null;
        java.util.List<com.norledex.framework.ui.views.state.State> viewModelContactPhoneNumberStateGetValue = null;
        boolean shouldShowMultipleEmailSelectorViewModelShouldShowMultipleEmailSelectorGet = false;
        boolean shouldShowMultiplePhoneNumberSelectorViewModelShouldShowMultiplePhoneNumberSelectorGe = false;
        boolean viewModelBankAccountInformationVisibleGetValueViewModelShouldHideBankAccountInformation = false;
        java.lang.String viewModelRecipientsGetValueGetBankAccountInformationFormatted = null;
        java.util.List<com.norledex.framework.ui.views.state.State> viewModelBankAccountNumberStateGetValue = null;
        boolean presenterIsImportContactVisible = false;
        java.lang.String viewModelRecipientName = null;

        // Each field is read once so the whole pass uses one presenter and one view model even if
        // a setter runs meanwhile.
        com.norledex.rallaren.contacts.RallarenAddContactPresenter presenter = mPresenter;
        com.norledex.rallaren.contacts.RallarenAddContactViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldShowMultiplePhoneNumberSelector = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBankAccountRowIconResource = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBankAccountEditIconVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsBankAccountFormVisibility = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> viewModelBankAccountNumberState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> viewModelTransitNumberState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> viewModelBankAccountNumberConfirmationState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> viewModelContactLanguagePreferenceState = null;
        com.norledex.ebanking.models.EmtRecipient recipientsValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> viewModelContactNameState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBankAccountInformationVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEditMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldShowMultipleEmailSelector = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccountNumberConfirmation = null;
        androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient> viewModelRecipients = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBankAccountPrimaryDataStyle = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> viewModelContactPhoneNumberState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> viewModelInstitutionNumberState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> viewModelContactEmailState = null;

        // 0x400001 is bit 0 (presenter) plus bit 22; a new view model alone (bit 21) does not
        // recompute these three presenter values.
        if ((dirtyFlags & 0x400001L) != 0) {
            // With no presenter the delete button and import card keep false and the collapsed
            // label stays null, and those defaults are written below.
            if (presenter != null) {
                // read presenter.isDeleteButtonVisible()
                presenterIsDeleteButtonVisible = presenter.isDeleteButtonVisible();
                // read presenter.getCollapsedBankAccountLabel(getRoot().getContext())
                presenterGetCollapsedBankAccountLabelViewDataBindingContext = presenter.getCollapsedBankAccountLabel(getRoot().getContext());
                // read presenter.isImportContactVisible()
                presenterIsImportContactVisible = presenter.isImportContactVisible();
            }
        }
        // 0x7ffffe covers bits 1 to 22, every bit except the presenter's, so a presenter-only
        // change skips all view-model reads.
        if ((dirtyFlags & 0x7ffffeL) != 0) {


            // 0x600002 is bit 1 plus bits 21 and 22: the phone selector flag is re-read when it
            // changes, when the view model is replaced, or on a full rebind; every section below
            // follows this pattern with its own bit.
            if ((dirtyFlags & 0x600002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldShowMultiplePhoneNumberSelector
                        viewModelShouldShowMultiplePhoneNumberSelector = viewModel.getShouldShowMultiplePhoneNumberSelector();
                    }
                // With a null LiveData (no view model) this only drops an earlier observer;
                // LiveData changes reach onFieldChange only while a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(1, viewModelShouldShowMultiplePhoneNumberSelector);


                // The value may be null; safeUnbox turns null into false, so null or false yields
                // true for the phone number field while the raw, possibly null, Boolean goes to
                // the selector.
                if (viewModelShouldShowMultiplePhoneNumberSelector != null) {
                    // read viewModel.shouldShowMultiplePhoneNumberSelector.getValue()
                    viewModelShouldShowMultiplePhoneNumberSelectorGetValue = viewModelShouldShowMultiplePhoneNumberSelector.getValue();
                }

                    // read !safeUnbox(viewModel.shouldShowMultiplePhoneNumberSelector.getValue())
                    shouldShowMultiplePhoneNumberSelectorViewModelShouldShowMultiplePhoneNumberSelectorGe = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowMultiplePhoneNumberSelectorGetValue);
            }
            // Worked case: with no view model the LiveData is null, the ternary passes null to
            // safeUnbox, and the icon resource becomes 0.
            if ((dirtyFlags & 0x600004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBankAccountRowIconResource()
                        viewModelBankAccountRowIconResource = viewModel.getBankAccountRowIconResource();
                    }
                updateLiveDataRegistration(2, viewModelBankAccountRowIconResource);


                    // read safeUnbox(viewModel.getBankAccountRowIconResource().getValue())
                    viewModelBankAccountRowIconResourceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBankAccountRowIconResource != null ? viewModelBankAccountRowIconResource.getValue() : null);
            }
            // Same null handling as the icon resource: a missing LiveData or value yields
            // visibility int 0.
            if ((dirtyFlags & 0x600008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBankAccountEditIconVisibility()
                        viewModelBankAccountEditIconVisibility = viewModel.getBankAccountEditIconVisibility();
                    }
                updateLiveDataRegistration(3, viewModelBankAccountEditIconVisibility);


                    // read safeUnbox(viewModel.getBankAccountEditIconVisibility().getValue())
                    viewModelBankAccountEditIconVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBankAccountEditIconVisibility != null ? viewModelBankAccountEditIconVisibility.getValue() : null);
            }
            // The container's visibility int is unboxed the same way, so a missing value gives 0.
            if ((dirtyFlags & 0x600010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBankAccountFormVisibility()
                        viewModelIsBankAccountFormVisibility = viewModel.isBankAccountFormVisibility();
                    }
                updateLiveDataRegistration(4, viewModelIsBankAccountFormVisibility);


                    // read safeUnbox(viewModel.isBankAccountFormVisibility().getValue())
                    viewModelIsBankAccountFormVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBankAccountFormVisibility != null ? viewModelIsBankAccountFormVisibility.getValue() : null);
            }
            // State lists are passed on as read, null included; there is no unboxing for lists.
            if ((dirtyFlags & 0x600020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBankAccountNumberState()
                        viewModelBankAccountNumberState = viewModel.getBankAccountNumberState();
                    }
                updateLiveDataRegistration(5, viewModelBankAccountNumberState);


                if (viewModelBankAccountNumberState != null) {
                    // read viewModel.getBankAccountNumberState().getValue()
                    viewModelBankAccountNumberStateGetValue = viewModelBankAccountNumberState.getValue();
                }
            }
            // Transit number state follows the same read-and-register pattern as the account
            // number state.
            if ((dirtyFlags & 0x600040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTransitNumberState()
                        viewModelTransitNumberState = viewModel.getTransitNumberState();
                    }
                updateLiveDataRegistration(6, viewModelTransitNumberState);


                if (viewModelTransitNumberState != null) {
                    // read viewModel.getTransitNumberState().getValue()
                    viewModelTransitNumberStateGetValue = viewModelTransitNumberState.getValue();
                }
            }
            // Confirmation state list, read under bit 7 or a view-model or full rebind.
            if ((dirtyFlags & 0x600080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBankAccountNumberConfirmationState()
                        viewModelBankAccountNumberConfirmationState = viewModel.getBankAccountNumberConfirmationState();
                    }
                updateLiveDataRegistration(7, viewModelBankAccountNumberConfirmationState);


                if (viewModelBankAccountNumberConfirmationState != null) {
                    // read viewModel.getBankAccountNumberConfirmationState().getValue()
                    viewModelBankAccountNumberConfirmationStateGetValue = viewModelBankAccountNumberConfirmationState.getValue();
                }
            }
            // Language preference state list; registered as id 8.
            if ((dirtyFlags & 0x600100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getContactLanguagePreferenceState()
                        viewModelContactLanguagePreferenceState = viewModel.getContactLanguagePreferenceState();
                    }
                updateLiveDataRegistration(8, viewModelContactLanguagePreferenceState);


                if (viewModelContactLanguagePreferenceState != null) {
                    // read viewModel.getContactLanguagePreferenceState().getValue()
                    viewModelContactLanguagePreferenceStateGetValue = viewModelContactLanguagePreferenceState.getValue();
                }
            }
            // Contact name state list; registered as id 10, since id 9 is taken by the recipients
            // value object.
            if ((dirtyFlags & 0x600400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getContactNameState()
                        viewModelContactNameState = viewModel.getContactNameState();
                    }
                updateLiveDataRegistration(10, viewModelContactNameState);


                if (viewModelContactNameState != null) {
                    // read viewModel.getContactNameState().getValue()
                    viewModelContactNameStateGetValue = viewModelContactNameState.getValue();
                }
            }
            // Bit 11 section: getRecipient() returns a plain observable object rather than a
            // LiveData, so it is registered with updateRegistration instead of
            // updateLiveDataRegistration.
            if ((dirtyFlags & 0x600800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRecipient()
                        viewModelRecipient = viewModel.getRecipient();
                    }
                // Moves the id 11 observer to whatever object getRecipient() returns now, so later
                // in-place changes of that object mark bit 0x800.
                updateRegistration(11, viewModelRecipient);


                // With no recipient the five strings stay null and the bank, email and phone
                // fields are given null.
                if (viewModelRecipient != null) {
                    // read viewModel.getRecipient().getBankAccountNumber()
                    viewModelRecipientBankAccountNumber = viewModelRecipient.getBankAccountNumber();
                    // read viewModel.getRecipient().getEmailAddress()
                    viewModelRecipientEmailAddress = viewModelRecipient.getEmailAddress();
                    // read viewModel.getRecipient().getPhoneNumber()
                    viewModelRecipientPhoneNumber = viewModelRecipient.getPhoneNumber();
                    // read viewModel.getRecipient().getTransitNumber()
                    viewModelRecipientTransitNumber = viewModelRecipient.getTransitNumber();
                    // read viewModel.getRecipient().getInstitutionNumber()
                    viewModelRecipientInstitutionNumber = viewModelRecipient.getInstitutionNumber();
                }
            }
            // 0x601000: bit 12 plus bits 21 and 22 re-read the bank information visibility flag.
            if ((dirtyFlags & 0x601000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBankAccountInformationVisible()
                        viewModelBankAccountInformationVisible = viewModel.getBankAccountInformationVisible();
                    }
                updateLiveDataRegistration(12, viewModelBankAccountInformationVisible);


                // The raw Boolean is kept for the banner and layout; the negation below is a
                // primitive, so a null value gives true for the bank row.
                if (viewModelBankAccountInformationVisible != null) {
                    // read viewModel.getBankAccountInformationVisible().getValue()
                    viewModelBankAccountInformationVisibleGetValue = viewModelBankAccountInformationVisible.getValue();
                }


                    // read !safeUnbox(viewModel.getBankAccountInformationVisible().getValue())
                    viewModelBankAccountInformationVisibleGetValueViewModelShouldHideBankAccountInformation = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelBankAccountInformationVisibleGetValue);
            }
            // The edit mode Boolean is passed to the warning without unboxing, so it may be null.
            if ((dirtyFlags & 0x602000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEditMode()
                        viewModelIsEditMode = viewModel.isEditMode();
                    }
                updateLiveDataRegistration(13, viewModelIsEditMode);


                if (viewModelIsEditMode != null) {
                    // read viewModel.isEditMode().getValue()
                    viewModelIsEditModeGetValue = viewModelIsEditMode.getValue();
                }
            }
            // Email selector flag: same raw-and-negated pair as the phone selector flag.
            if ((dirtyFlags & 0x604000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShouldShowMultipleEmailSelector()
                        viewModelShouldShowMultipleEmailSelector = viewModel.getShouldShowMultipleEmailSelector();
                    }
                updateLiveDataRegistration(14, viewModelShouldShowMultipleEmailSelector);


                if (viewModelShouldShowMultipleEmailSelector != null) {
                    // read viewModel.getShouldShowMultipleEmailSelector().getValue()
                    viewModelShouldShowMultipleEmailSelectorGetValue = viewModelShouldShowMultipleEmailSelector.getValue();
                }


                    // read !safeUnbox(viewModel.getShouldShowMultipleEmailSelector().getValue())
                    shouldShowMultipleEmailSelectorViewModelShouldShowMultipleEmailSelectorGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowMultipleEmailSelectorGetValue);
            }
            // Confirmation text LiveData; the same object the confirmation listener writes into.
            if ((dirtyFlags & 0x608000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBankAccountNumberConfirmation()
                        viewModelBankAccountNumberConfirmation = viewModel.getBankAccountNumberConfirmation();
                    }
                updateLiveDataRegistration(15, viewModelBankAccountNumberConfirmation);


                if (viewModelBankAccountNumberConfirmation != null) {
                    // read viewModel.getBankAccountNumberConfirmation().getValue()
                    viewModelBankAccountNumberConfirmationGetValue = viewModelBankAccountNumberConfirmation.getValue();
                }
            }
            // 0x610200 is bits 9, 16, 21 and 22: a new LiveData value, an in-place change of that
            // value, a new view model or a full rebind all re-read both strings.
            if ((dirtyFlags & 0x610200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRecipients()
                        viewModelRecipients = viewModel.getRecipients();
                    }
                // Observes the recipients LiveData as id 16, separately from its current value.
                updateLiveDataRegistration(16, viewModelRecipients);


                if (viewModelRecipients != null) {
                    // read viewModel.getRecipients().getValue()
                    recipientsValue = viewModelRecipients.getValue();
                }
                // Registered after reading so id 9 follows the value current in this pass; a null
                // value just drops the old observer.
                updateRegistration(9, recipientsValue);


                // With no value, both the formatted bank information and the name stay null and
                // are written as null.
                if (recipientsValue != null) {
                    // read viewModel.getRecipients().getValue().getBankAccountInformationFormatted()
                    viewModelRecipientsGetValueGetBankAccountInformationFormatted = recipientsValue.getBankAccountInformationFormatted();
                    // read viewModel.getRecipients().getValue().getName()
                    viewModelRecipientName = recipientsValue.getName();
                }
            }
            // Primary data style int; null gives 0 through safeUnbox.
            if ((dirtyFlags & 0x620000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBankAccountPrimaryDataStyle()
                        viewModelBankAccountPrimaryDataStyle = viewModel.getBankAccountPrimaryDataStyle();
                    }
                updateLiveDataRegistration(17, viewModelBankAccountPrimaryDataStyle);


                    // read safeUnbox(viewModel.getBankAccountPrimaryDataStyle().getValue())
                    viewModelBankAccountPrimaryDataStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBankAccountPrimaryDataStyle != null ? viewModelBankAccountPrimaryDataStyle.getValue() : null);
            }
            // Phone number state list, registered as id 18.
            if ((dirtyFlags & 0x640000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getContactPhoneNumberState()
                        viewModelContactPhoneNumberState = viewModel.getContactPhoneNumberState();
                    }
                updateLiveDataRegistration(18, viewModelContactPhoneNumberState);


                if (viewModelContactPhoneNumberState != null) {
                    // read viewModel.getContactPhoneNumberState().getValue()
                    viewModelContactPhoneNumberStateGetValue = viewModelContactPhoneNumberState.getValue();
                }
            }
            // Institution number state list, registered as id 19.
            if ((dirtyFlags & 0x680000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getInstitutionNumberState()
                        viewModelInstitutionNumberState = viewModel.getInstitutionNumberState();
                    }
                updateLiveDataRegistration(19, viewModelInstitutionNumberState);


                if (viewModelInstitutionNumberState != null) {
                    // read viewModel.getInstitutionNumberState().getValue()
                    viewModelInstitutionNumberStateGetValue = viewModelInstitutionNumberState.getValue();
                }
            }
            // 0x700000 is bit 20 plus bits 21 and 22, for the email state list.
            if ((dirtyFlags & 0x700000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getContactEmailState()
                        viewModelContactEmailState = viewModel.getContactEmailState();
                    }
                updateLiveDataRegistration(20, viewModelContactEmailState);


                if (viewModelContactEmailState != null) {
                    // read viewModel.getContactEmailState().getValue()
                    viewModelContactEmailStateGetValue = viewModelContactEmailState.getValue();
                }
            }
        }
        // The three bank text fields and the email and phone fields all come from getRecipient();
        // the name field does not.
        if ((dirtyFlags & 0x600800L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenAddBankAccountAccountNumber, viewModelRecipientBankAccountNumber);
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenAddBankAccountInstitutionNumber, viewModelRecipientInstitutionNumber);
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenAddBankAccountTransitNumber, viewModelRecipientTransitNumber);
            com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponentBindingAdapterKt.setContent(this.rallarenAddContactEmailAddress, viewModelRecipientEmailAddress);
            com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponentBindingAdapterKt.setContent(this.rallarenAddContactPhoneNumber, viewModelRecipientPhoneNumber);
        }
        // Initial pass only: attaches the four bank text listeners and the name listener once per
        // binding. In that pass the recipient text writes above run before these listeners are
        // attached.
        if ((dirtyFlags & 0x400000L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenAddBankAccountAccountNumber, rallarenAddBankAccountAccountNumbertextAttrChanged);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenAddBankAccountAccountNumberConfirmation, rallarenAddBankAccountAccountNumberConfirmationtextAttrChanged);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenAddBankAccountInstitutionNumber, rallarenAddBankAccountInstitutionNumbertextAttrChanged);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenAddBankAccountTransitNumber, rallarenAddBankAccountTransitNumbertextAttrChanged);
            // Both selectors receive the fixed value 0 for their action icon, only in the initial
            // pass.
            this.rallarenAddContactMultipleEmailAddressSelector.setActionIconVisibility(0);
            this.rallarenAddContactMultiplePhoneNumberSelector.setActionIconVisibility(0);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenAddContactName, rallarenAddContactNametextAttrChanged);
        }
        // Confirmation text comes from its LiveData, not from the recipient object.
        if ((dirtyFlags & 0x608000L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenAddBankAccountAccountNumberConfirmation, viewModelBankAccountNumberConfirmationGetValue);
        }
        // State list for the confirmation container, null when no LiveData or value exists.
        if ((dirtyFlags & 0x600080L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAddBankAccountBankNumberConfirmationState, viewModelBankAccountNumberConfirmationStateGetValue);
        }
        // State list for the account number container.
        if ((dirtyFlags & 0x600020L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAddBankAccountBankNumberState, viewModelBankAccountNumberStateGetValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            // The view model's int goes straight to setVisibility; a null value already became 0.
            this.rallarenAddBankAccountContainer.setVisibility(viewModelIsBankAccountFormVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            // Edit icon visibility int for the bank row, 0 when unset.
            this.rallarenAddBankAccountDataDisplayRow.setActionIconVisibility(viewModelBankAccountEditIconVisibilityGetValue);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            // Style int for the bank row's primary text, 0 when unset.
            this.rallarenAddBankAccountDataDisplayRow.setPrimaryDataStyle(viewModelBankAccountPrimaryDataStyleGetValue);
        }
        // Presenter values: label text, delete button and import card, written whenever the
        // presenter changes or on a full rebind.
        if ((dirtyFlags & 0x400001L) != 0) {

            // The collapsed label was built with the root view's context in the read phase.
            this.rallarenAddBankAccountDataDisplayRow.setPrimaryDataText(presenterGetCollapsedBankAccountLabelViewDataBindingContext);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenButtonDeleteContact, presenterIsDeleteButtonVisible);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.cardView, presenterIsImportContactVisible);
        }
        // Icon resource for the bank row; a null value gave 0.
        if ((dirtyFlags & 0x600004L) != 0) {

            this.rallarenAddBankAccountDataDisplayRow.setRowIconResource(viewModelBankAccountRowIconResourceGetValue);
        }
        // The formatted bank text and the name both come from the recipients value, so they are
        // written together.
        if ((dirtyFlags & 0x610200L) != 0) {

            this.rallarenAddBankAccountDataDisplayRow.setSecondaryDataText(viewModelRecipientsGetValueGetBankAccountInformationFormatted);
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenAddContactName, viewModelRecipientName);
        }
        // The bank row gets the negated flag while the banner and layout get the raw one, so they
        // follow opposite values; a null flag gives the row true and the other two null.
        if ((dirtyFlags & 0x601000L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAddBankAccountDataDisplayRow, viewModelBankAccountInformationVisibleGetValueViewModelShouldHideBankAccountInformation);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAddBankAccountErrorBanner, viewModelBankAccountInformationVisibleGetValue);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAddBankAccountLayout, viewModelBankAccountInformationVisibleGetValue);
        }
        // State list for the institution number container.
        if ((dirtyFlags & 0x680000L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAddBankAccountInstitutionNumberState, viewModelInstitutionNumberStateGetValue);
        }
        // State list for the transit number container.
        if ((dirtyFlags & 0x600040L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAddBankAccountTransitNumberState, viewModelTransitNumberStateGetValue);
        }
        // The email address field gets the negated flag and the selector the raw one; a null flag
        // gives the field true and the selector null.
        if ((dirtyFlags & 0x604000L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAddContactEmailAddress, shouldShowMultipleEmailSelectorViewModelShouldShowMultipleEmailSelectorGet);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAddContactMultipleEmailAddressSelector, viewModelShouldShowMultipleEmailSelectorGetValue);
        }
        // State list for the email address container.
        if ((dirtyFlags & 0x700000L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAddContactEmailAddressContainer, viewModelContactEmailStateGetValue);
        }
        // State list for the language preference container.
        if ((dirtyFlags & 0x600100L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAddContactLanguagePreferenceContainer, viewModelContactLanguagePreferenceStateGetValue);
        }
        // Same pairing as for email: the selector gets the raw flag, the phone number field its
        // negation.
        if ((dirtyFlags & 0x600002L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAddContactMultiplePhoneNumberSelector, viewModelShouldShowMultiplePhoneNumberSelectorGetValue);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAddContactPhoneNumber, shouldShowMultiplePhoneNumberSelectorViewModelShouldShowMultiplePhoneNumberSelectorGe);
        }
        // State list for the contact name container.
        if ((dirtyFlags & 0x600400L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAddContactNameContainer, viewModelContactNameStateGetValue);
        }
        // State list for the phone number container.
        if ((dirtyFlags & 0x640000L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAddContactPhoneNumberContainer, viewModelContactPhoneNumberStateGetValue);
        }
        // The warning follows the edit mode flag, passed as a possibly null Boolean.
        if ((dirtyFlags & 0x602000L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenEditContactFutureTransferWarning, viewModelIsEditModeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): viewModel.shouldShowMultiplePhoneNumberSelector
        flag 2 (0x4L): viewModel.bankAccountRowIconResource
        flag 3 (0x8L): viewModel.bankAccountEditIconVisibility
        flag 4 (0x10L): viewModel.isBankAccountFormVisibility
        flag 5 (0x20L): viewModel.bankAccountNumberState
        flag 6 (0x40L): viewModel.transitNumberState
        flag 7 (0x80L): viewModel.bankAccountNumberConfirmationState
        flag 8 (0x100L): viewModel.contactLanguagePreferenceState
        flag 9 (0x200L): viewModel.recipients.getValue()
        flag 10 (0x400L): viewModel.contactNameState
        flag 11 (0x800L): viewModel.recipient
        flag 12 (0x1000L): viewModel.bankAccountInformationVisible
        flag 13 (0x2000L): viewModel.isEditMode
        flag 14 (0x4000L): viewModel.shouldShowMultipleEmailSelector
        flag 15 (0x8000L): viewModel.bankAccountNumberConfirmation
        flag 16 (0x10000L): viewModel.recipients
        flag 17 (0x20000L): viewModel.bankAccountPrimaryDataStyle
        flag 18 (0x40000L): viewModel.contactPhoneNumberState
        flag 19 (0x80000L): viewModel.institutionNumberState
        flag 20 (0x100000L): viewModel.contactEmailState
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): initial binding
    flag mapping end*/
}
