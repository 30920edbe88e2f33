/*
 * Drives the push-registration nickname screen from an OtvcRegisterPushViewModel. setViewModel and
 * the change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, reads the presenter's current OtvcRegisterPushUIModel, and writes its
 * texts and visibility into the button, the device row, the included registered-device row and the
 * body. The included row binding is a child of this one: invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it. The bits are 0x1 for a presenter change,
 * 0x2 for a child change, 0x4 for a new view model and 0x8 for a full invalidation.
 */
package com.norledex.otvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.otvc.BR;
import com.norledex.otvc.R;
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel;

public class FragmentOtvcRegisterPushNicknameSecurityhubBindingImpl extends FragmentOtvcRegisterPushNicknameSecurityhubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven-slot bindings array. The content layout in slot 1 holds one include,
        // whose binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"layout_otvc_register_push_registered_device_row"}
            , new int[] {5}
            , new int[] {com.norledex.otvc.R.layout.layout_otvc_register_push_registered_device_row});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view is found by id, in slot 6. The other slots are filled from tagged
        // views during mapping.
        sViewsWithIds.put(R.id.scrollView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentOtvcRegisterPushNicknameSecurityhubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 root, 1 content layout, 2 device row, 3 body, 4 button, 5
        // included row, 6 scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOtvcRegisterPushNicknameSecurityhubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: id 0 is the presenter LiveData and id 1 is the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[4]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[2]
            , (LayoutOtvcRegisterPushRegisteredDeviceRowBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[6]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.otcvRegisterPushCurrentDevice.setTag(null);
        // Makes this binding the container of the included row, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.otcvRegisterPushRegisteredDevice);
        this.otvcRegisterPushBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the 0xd mask in executeBindings includes 0x8. A full
                // invalidation therefore refreshes the presenter-driven views and also reloads the
                // fixed resource strings.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so its views are rewritten on the same pass.
        otcvRegisterPushRegisteredDevice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included row counts as pending here too.
        if (otcvRegisterPushRegisteredDevice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((OtvcRegisterPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtvcRegisterPushViewModel ViewModel) {
        // The model is stored before the 0x4 bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the updateLiveDataRegistration(0, ...) call in executeBindings. A true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPresenter((androidx.lifecycle.LiveData<com.norledex.otvc.presenter.OtvcRegisterPushUIModel>) object, fieldId);
            case 1 :
                return onChangeOtcvRegisterPushRegisteredDevice((LayoutOtvcRegisterPushRegisteredDeviceRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPresenter(androidx.lifecycle.LiveData<com.norledex.otvc.presenter.OtvcRegisterPushUIModel> ViewModelPresenter, int fieldId) {
        // A new LiveData value is reported with BR._all. This sets 0x1, which the 0xd mask in
        // executeBindings picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtcvRegisterPushRegisteredDevice(LayoutOtvcRegisterPushRegisteredDeviceRowBinding otcvRegisterPushRegisteredDevice, int fieldId) {
        // Any change reported by the included row sets 0x2 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so changes that arrive during
        // this pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when the model, its presenter or the presenter's
        // value is null: button text id 0, the registered row hidden, and null texts.
        com.norledex.otvc.presenter.OtvcRegisterPushUIModel viewModelPresenterValue = null;
        boolean viewModelPresenterRegisteredDeviceNameVisible = false;
        java.lang.String viewModelPresenterRegistrationBodyTextViewJavaLangObjectAndroidContentContextGetContext = null;
        int viewModelPresenterEnrollmentButtonText = 0;
        java.lang.String viewModelPresenterRegisteredDeviceNameViewJavaLangObjectAndroidContentContextGetContext = null;
        java.lang.String viewModelPresenterRegistrationStatusTextViewJavaLangObjectAndroidContentContextGetContext = null;
        com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel viewModel = mViewModel;
        java.lang.String viewModelPresenterDeviceName = null;
        androidx.lifecycle.LiveData<com.norledex.otvc.presenter.OtvcRegisterPushUIModel> viewModelPresenter1 = null;

        // 0xd is 0x1 (presenter) | 0x4 (view model) | 0x8 (all). For example, after setViewModel
        // alone the flags are 0x4, and 0x4 & 0xd = 0x4, so this block runs. A child-only change
        // gives 0x2 & 0xd = 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.presenter
                    viewModelPresenter1 = viewModel.getPresenter();
                }
                // Runs even when the LiveData is null. Registering under id 0 replaces whatever
                // LiveData was observed before, so a new view model's presenter is followed.
                updateLiveDataRegistration(0, viewModelPresenter1);


                // getValue returns the current value, which can be null before the LiveData has
                // been given one.
                if (viewModelPresenter1 != null) {
                    // read viewModel.presenter.getValue()
                    viewModelPresenterValue = viewModelPresenter1.getValue();
                }


                // Texts are built with the root view's context, so they follow that context's
                // resources and locale.
                if (viewModelPresenterValue != null) {
                    // read viewModel.presenter.getValue().getRegisteredDeviceNameVisible()
                    viewModelPresenterRegisteredDeviceNameVisible = viewModelPresenterValue.getRegisteredDeviceNameVisible();
                    // read viewModel.presenter.getValue().getEnrollmentButtonText()
                    viewModelPresenterEnrollmentButtonText = viewModelPresenterValue.getEnrollmentButtonText();
                    // read viewModel.presenter.getValue().getDeviceName()
                    viewModelPresenterDeviceName = viewModelPresenterValue.getDeviceName();
                    // read viewModel.presenter.getValue().registrationStatusText(getRoot().getContext())
                    viewModelPresenterRegistrationStatusTextViewJavaLangObjectAndroidContentContextGetContext = viewModelPresenterValue.registrationStatusText(getRoot().getContext());
                    // read viewModel.presenter.getValue().registeredDeviceName(getRoot().getContext())
                    viewModelPresenterRegisteredDeviceNameViewJavaLangObjectAndroidContentContextGetContext = viewModelPresenterValue.registeredDeviceName(getRoot().getContext());
                    // read viewModel.presenter.getValue().registrationBodyText(getRoot().getContext())
                    viewModelPresenterRegistrationBodyTextViewJavaLangObjectAndroidContentContextGetContext = viewModelPresenterValue.registrationBodyText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button text is an int resource id, used for both the label and the content
            // description.
            this.actionButton.setText(viewModelPresenterEnrollmentButtonText);
            com.norledex.component.button.ButtonComponentBindingAdapter.setContentDescription(this.actionButton, viewModelPresenterEnrollmentButtonText);
            this.otcvRegisterPushCurrentDevice.setSecondaryDataText(viewModelPresenterDeviceName);
            this.otcvRegisterPushCurrentDevice.setTertiaryDataText(viewModelPresenterRegistrationStatusTextViewJavaLangObjectAndroidContentContextGetContext);
            // The included row's root is shown or hidden from the presenter's boolean.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.otcvRegisterPushRegisteredDevice.getRoot(), viewModelPresenterRegisteredDeviceNameVisible);
            this.otcvRegisterPushRegisteredDevice.setMessage(viewModelPresenterRegisteredDeviceNameViewJavaLangObjectAndroidContentContextGetContext);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.otvcRegisterPushBody, viewModelPresenterRegistrationBodyTextViewJavaLangObjectAndroidContentContextGetContext);
        }
        // Only a full invalidation sets 0x8, so the fixed title and content description are loaded
        // from resources on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.otcvRegisterPushRegisteredDevice.setInfoContentDescription(getRoot().getResources().getString(R.string.otvc_register_push_nickname_securityhub_registered_device_information_content_description));
            this.otcvRegisterPushRegisteredDevice.setTitle(getRoot().getResources().getString(R.string.otvc_register_push_nickname_securityhub_registered_device_title));
        }
        // Runs the child last, so the title, message and visibility set above reach its views in
        // this same pass.
        executeBindingsOn(otcvRegisterPushRegisteredDevice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        otcvRegisterPushRegisteredDevice.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.presenter
        flag 1 (0x2L): otcvRegisterPushRegisteredDevice
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
