/*
 * Binds the settings registration layout to a profile, presenter, user, button-bar model and view
 * model. It pushes their values into the email, nickname, mobile-number, legal-name, terms and
 * button-bar views, and writes edited text back into the profile. Each setter stores its object,
 * sets a bit in mDirtyFlags and asks for a rebind, while property-change callbacks reach
 * onFieldChange, which turns the observed object's slot and the changed property into further
 * bits. executeBindings later takes and clears those bits under the lock, reads only the sources a
 * set bit calls for and updates only the views whose masks match. Bit 0x800 refreshes every view
 * and is the only case in which the text listeners and the checkbox label are installed.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

public class FragmentRallarenSettingsRegistrationBindingImpl extends FragmentRallarenSettingsRegistrationBinding {

    /**
     * No included layouts are resolved for this layout, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression; mapBindings places each at the index given
     * here in the bindings array, and the constructor casts it back out by that same index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.rallaren_registration_enable_text_notifications, 12);
        sViewsWithIds.put(R.id.rallaren_registration_mobile_number_outer_container, 13);
        sViewsWithIds.put(R.id.disclaimer_qc_container, 14);
        sViewsWithIds.put(R.id.disclaimer_qc, 15);
        sViewsWithIds.put(R.id.rallaren_settings_box, 16);
        sViewsWithIds.put(R.id.rallaren_settings_registration_review_terms_and_conditions_fr, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root layout and the button bar are held by this class rather than the parent class,
     * taken from slots 0 and 10 of the bindings array.
     */
    @NonNull
    private final com.norledex.framework.ui.views.ButtonBar mboundView10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rallarenRegistrationEmailtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to profile.emailAddress
            java.lang.String text = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(rallarenRegistrationEmail);
            com.norledex.ebanking.models.EmtProfile profile = mProfile;
            // Edits made while no profile is bound are dropped rather than stored; this listener
            // only starts receiving edits once a full rebind has attached it to the email field.
            if (profile != null) {
                profile.setEmailAddress(text);
            }
        }
    };
    /**
     * If the profile announces the phone-number write-back as a phoneNumber change, bit 0x100
     * re-pushes this field's text, which the email and nickname fields do not get for their own
     * properties.
     */
    private androidx.databinding.InverseBindingListener rallarenRegistrationMobileNumbertextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to profile.phoneNumber
            java.lang.String text = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(rallarenRegistrationMobileNumber);
            com.norledex.ebanking.models.EmtProfile profile = mProfile;
            if (profile != null) {
                profile.setPhoneNumber(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener rallarenRegistrationNicknametextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to profile.emailNickName
            java.lang.String text = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(rallarenRegistrationNickname);
            com.norledex.ebanking.models.EmtProfile profile = mProfile;
            if (profile != null) {
                profile.setEmailNickName(text);
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into an 18-slot array, indices 0 to 17, before the
     * private constructor unpacks it.
     */
    public FragmentRallarenSettingsRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenSettingsRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed-object slots, matching local ids 0 to 6 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange; each bindings index
        // below must line up with the layout's tagged views and with sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[5]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[1]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[7]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[3]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ScrollView) bindings[11]
            );
        // Tags on the mapped views are cleared once each view has been found.
        this.rallarenRegistrationEmail.setTag(null);
        this.rallarenRegistrationEmailContainer.setTag(null);
        this.rallarenRegistrationLegalName.setTag(null);
        this.rallarenRegistrationMobileNumber.setTag(null);
        this.rallarenRegistrationMobileNumberInnerContainer.setTag(null);
        this.rallarenRegistrationNickname.setTag(null);
        this.rallarenRegistrationNicknameContainer.setTag(null);
        this.rallarenRegistrationTermsAndConditionsCheckbox.setTag(null);
        this.rallarenSettingsRegistrationReviewTermsAndConditions.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.norledex.framework.ui.views.ButtonBar) bindings[10];
        this.mboundView10.setTag(null);
        // Links the root view back to this binding so a later binding lookup on the same view can
        // find it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no bound value has been written into any
        // view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x800 instead of OR-ing it in, which is enough because every
     * mask in executeBindings includes 0x800, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, that is, a setter or change callback ran
     * after the last executeBindings cleared the flags.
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
     * Routes a variable by its BR id to the matching setter and returns false for ids this layout
     * does not declare; a value of the wrong type for a known id fails on the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((com.norledex.ebanking.models.EmtProfile) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.settings.RallarenSettingsPresenter) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.norledex.ebanking.models.User) variable);
        }
        else if (BR.buttonBarModel == variableId) {
            setButtonBarModel((com.norledex.framework.ui.binding.BindingButtonbarModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norledex.rallaren.settings.RallarenSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property observer from the previous profile to this
     * one, so its notifications arrive at onFieldChange with local id 0; bit 0x1 falls in masks
     * 0x901 and 0x801, so all three profile-backed text fields reload.
     */
    public void setProfile(@Nullable com.norledex.ebanking.models.EmtProfile Profile) {
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    /**
     * The presenter is observed in slot 2; bit 0x4 refreshes both the terms title and the checkbox
     * text colour through masks 0x804 and 0xa04.
     */
    public void setPresenter(@Nullable com.norledex.rallaren.settings.RallarenSettingsPresenter Presenter) {
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * The user is observed in slot 4; bit 0x10 refreshes the legal-name display through mask
     * 0xc10.
     */
    public void setUser(@Nullable com.norledex.ebanking.models.User User) {
        updateRegistration(4, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * The button-bar model is observed in slot 5; bit 0x20 re-applies its layout type and id to
     * the button bar through mask 0x820.
     */
    public void setButtonBarModel(@Nullable com.norledex.framework.ui.binding.BindingButtonbarModel ButtonBarModel) {
        updateRegistration(5, ButtonBarModel);
        this.mButtonBarModel = ButtonBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.buttonBarModel);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed; bit 0x80 only makes executeBindings fetch its three
     * state LiveData objects again and register them in slots 1, 3 and 6, so swapping the view
     * model moves those observers onto the new LiveData.
     */
    public void setViewModel(@Nullable com.norledex.rallaren.settings.RallarenSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed object in slot localFieldId reports a change; returning true marks
     * the binding dirty and leads to a rebind, and false, which is also the result for an unknown
     * slot, leaves it alone.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((com.norledex.ebanking.models.EmtProfile) object, fieldId);
            case 1 :
                return onChangeViewModelRallarenSettingsRegistrationMobileNumberState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 2 :
                return onChangePresenter((com.norledex.rallaren.settings.RallarenSettingsPresenter) object, fieldId);
            case 3 :
                return onChangeViewModelRallarenSettingsRegistrationNicknameState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 4 :
                return onChangeUser((com.norledex.ebanking.models.User) object, fieldId);
            case 5 :
                return onChangeButtonBarModel((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
            case 6 :
                return onChangeViewModelRallarenSettingsRegistrationEmailState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change or a phoneNumber change is handled; emailAddress or emailNickName
     * notifications return false, so those fields refresh only on a whole-object notification, a
     * new profile or a full rebind.
     */
    private boolean onChangeProfile(com.norledex.ebanking.models.EmtProfile Profile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change on the mobile-number state LiveData sets 0x2, which through mask 0x882 reloads
     * its value and reapplies the state list to the mobile container.
     */
    private boolean onChangeViewModelRallarenSettingsRegistrationMobileNumberState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelRallarenSettingsRegistrationMobileNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.settings.RallarenSettingsPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.termsAndConditionsTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRallarenSettingsRegistrationNicknameState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelRallarenSettingsRegistrationNicknameState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.norledex.ebanking.models.User User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.customerLegalNameFromFirstAndLastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRallarenSettingsRegistrationEmailState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelRallarenSettingsRegistrationEmailState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications are handled; a single property change on the button-bar
     * model returns false and does not refresh the button bar.
     */
    private boolean onChangeButtonBarModel(com.norledex.framework.ui.binding.BindingButtonbarModel ButtonBarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value starts as null or 0 and is filled only when a relevant bit is set and its source
     * is not null, so a bit set with a null source pushes null text, a null state list or colour 0
     * into the view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change reported while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileEmailNickName = null;
        java.lang.String profilePhoneNumber = null;
        com.norledex.ebanking.models.EmtProfile Profile = mProfile;
        com.norledex.rallaren.settings.RallarenSettingsPresenter Presenter = mPresenter;
        androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelRallarenSettingsRegistrationMobileNumberState = null;
        com.norledex.ebanking.models.User User = mUser;
        com.norledex.framework.ui.binding.BindingButtonbarModel ButtonBarModel = mButtonBarModel;
        java.lang.String profileEmailAddress = null;
        androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelRallarenSettingsRegistrationNicknameState = null;
        com.norledex.rallaren.settings.RallarenSettingsViewModel ViewModel = mViewModel;
        java.util.List<com.norledex.framework.ui.views.state.State> ViewModelRallarenSettingsRegistrationMobileNumberStateGetValue1 = null;
        java.util.List<com.norledex.framework.ui.views.state.State> ViewModelRallarenSettingsRegistrationNicknameStateGetValue1 = null;
        java.lang.String presenterRallarenSettingsRegistrationTermsAndConditionsTitle = null;
        java.lang.String userCustomerLegalNameFromFirstAndLastName = null;
        java.util.List<com.norledex.framework.ui.views.state.State> ViewModelRallarenSettingsRegistrationEmailStateGetValue1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ViewModelRallarenSettingsRegistrationEmailState = null;
        int PresenterTermsAndConditionsTextColor = 0;
        int buttonBarModelLayoutId = 0;
        int buttonBarModelLayoutType = 0;

        // Mask 0x901 is profile (0x1), profile.phoneNumber (0x100) and full rebind (0x800); the
        // phone number is read for any of them, email and nickname only for the narrower 0x801.
        if ((dirtyFlags & 0x901L) != 0) {



                if (Profile != null) {
                    // read profile.getPhoneNumber()
                    profilePhoneNumber = Profile.getPhoneNumber();
                }
            if ((dirtyFlags & 0x801L) != 0) {

                    if (Profile != null) {
                        // read profile.getEmailNickName()
                        profileEmailNickName = Profile.getEmailNickName();
                        // read profile.getEmailAddress()
                        profileEmailAddress = Profile.getEmailAddress();
                    }
            }
        }
        // Mask 0xa04 adds presenter.termsAndConditionsTextColor (0x200) to presenter and full
        // rebind; the title is read only under 0x804, so a colour-only change skips it.
        if ((dirtyFlags & 0xa04L) != 0) {

            if ((dirtyFlags & 0x804L) != 0) {

                    if (Presenter != null) {
                        // read presenter.getRallarenSettingsRegistrationTermsAndConditionsTitle()
                        presenterRallarenSettingsRegistrationTermsAndConditionsTitle = Presenter.getRallarenSettingsRegistrationTermsAndConditionsTitle();
                    }
            }

                if (Presenter != null) {
                    // read presenter.getTermsAndConditionsTextColor()
                    PresenterTermsAndConditionsTextColor = Presenter.getTermsAndConditionsTextColor();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {



                if (User != null) {
                    // read user.getCustomerLegalNameFromFirstAndLastName()
                    userCustomerLegalNameFromFirstAndLastName = User.getCustomerLegalNameFromFirstAndLastName();
                }
        }
        // Layout id and type are read as plain fields and stay 0 when no model is set.
        if ((dirtyFlags & 0x820L) != 0) {



                if (ButtonBarModel != null) {
                    // read buttonBarModel.layoutId
                    buttonBarModelLayoutId = ButtonBarModel.layoutId;
                    // read buttonBarModel.layoutType
                    buttonBarModelLayoutType = ButtonBarModel.layoutType;
                }
        }
        // Fetching the LiveData again and passing it to updateLiveDataRegistration keeps slot 1
        // observing whatever the current view model returns; a null view model or null LiveData
        // clears the slot, and the state list applied later is then null.
        if ((dirtyFlags & 0x882L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.getRallarenSettingsRegistrationMobileNumberState()
                    ViewModelRallarenSettingsRegistrationMobileNumberState = ViewModel.getRallarenSettingsRegistrationMobileNumberState();
                }
                updateLiveDataRegistration(1, ViewModelRallarenSettingsRegistrationMobileNumberState);


                if (ViewModelRallarenSettingsRegistrationMobileNumberState != null) {
                    // read ViewModel.getRallarenSettingsRegistrationMobileNumberState().getValue()
                    ViewModelRallarenSettingsRegistrationMobileNumberStateGetValue1 = ViewModelRallarenSettingsRegistrationMobileNumberState.getValue();
                }
        }
        // Same pattern for the nickname state in slot 3, driven by bits 0x8, 0x80 and 0x800.
        if ((dirtyFlags & 0x888L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.getRallarenSettingsRegistrationNicknameState()
                    ViewModelRallarenSettingsRegistrationNicknameState = ViewModel.getRallarenSettingsRegistrationNicknameState();
                }
                updateLiveDataRegistration(3, ViewModelRallarenSettingsRegistrationNicknameState);


                if (ViewModelRallarenSettingsRegistrationNicknameState != null) {
                    // read ViewModel.getRallarenSettingsRegistrationNicknameState().getValue()
                    ViewModelRallarenSettingsRegistrationNicknameStateGetValue1 = ViewModelRallarenSettingsRegistrationNicknameState.getValue();
                }
        }
        // Same pattern for the email state in slot 6, driven by bits 0x40, 0x80 and 0x800.
        if ((dirtyFlags & 0x8c0L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.getRallarenSettingsRegistrationEmailState()
                    ViewModelRallarenSettingsRegistrationEmailState = ViewModel.getRallarenSettingsRegistrationEmailState();
                }
                updateLiveDataRegistration(6, ViewModelRallarenSettingsRegistrationEmailState);


                if (ViewModelRallarenSettingsRegistrationEmailState != null) {
                    // read ViewModel.getRallarenSettingsRegistrationEmailState().getValue()
                    ViewModelRallarenSettingsRegistrationEmailStateGetValue1 = ViewModelRallarenSettingsRegistrationEmailState.getValue();
                }
        }
        // Email and nickname text is pushed only for profile or full-rebind bits, so a
        // phoneNumber-only change does not re-set these two fields.
        if ((dirtyFlags & 0x801L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenRegistrationEmail, profileEmailAddress);
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenRegistrationNickname, profileEmailNickName);
        }
        // The three write-back listeners and the checkbox's HTML label from a string resource
        // depend on no variable, so they are installed only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenRegistrationEmail, (androidx.databinding.InverseBindingListener)rallarenRegistrationEmailtextAttrChanged);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenRegistrationMobileNumber, (androidx.databinding.InverseBindingListener)rallarenRegistrationMobileNumbertextAttrChanged);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenRegistrationNickname, (androidx.databinding.InverseBindingListener)rallarenRegistrationNicknametextAttrChanged);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.rallarenRegistrationTermsAndConditionsCheckbox, this.rallarenRegistrationTermsAndConditionsCheckbox.getResources().getString(R.string.rallaren_settings_registration_terms_and_conditions_accept_checkbox_title));
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenRegistrationEmailContainer, ViewModelRallarenSettingsRegistrationEmailStateGetValue1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenRegistrationLegalName, userCustomerLegalNameFromFirstAndLastName);
        }
        // The mobile field uses the wider 0x901 so that the phoneNumber bit alone reaches it.
        if ((dirtyFlags & 0x901L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenRegistrationMobileNumber, profilePhoneNumber);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenRegistrationMobileNumberInnerContainer, ViewModelRallarenSettingsRegistrationMobileNumberStateGetValue1);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenRegistrationNicknameContainer, ViewModelRallarenSettingsRegistrationNicknameStateGetValue1);
        }
        // With no presenter this applies colour 0 to the checkbox text.
        if ((dirtyFlags & 0xa04L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setTextColor(this.rallarenRegistrationTermsAndConditionsCheckbox, PresenterTermsAndConditionsTextColor);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.rallarenSettingsRegistrationReviewTermsAndConditions, presenterRallarenSettingsRegistrationTermsAndConditionsTitle);
        }
        // The adapter receives the model together with the layout type and id read from it in this
        // pass, both 0 when the model is null.
        if ((dirtyFlags & 0x820L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.mboundView10, ButtonBarModel, buttonBarModelLayoutType, buttonBarModelLayoutId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): viewModel.rallarenSettingsRegistrationMobileNumberState
        flag 2 (0x4L): presenter
        flag 3 (0x8L): viewModel.rallarenSettingsRegistrationNicknameState
        flag 4 (0x10L): user
        flag 5 (0x20L): buttonBarModel
        flag 6 (0x40L): viewModel.rallarenSettingsRegistrationEmailState
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): profile.phoneNumber
        flag 9 (0x200L): presenter.termsAndConditionsTextColor
        flag 10 (0x400L): user.customerLegalNameFromFirstAndLastName
        flag 11 (0x800L): full rebind
    flag mapping end*/
}
