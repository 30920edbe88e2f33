/*
 * Binds the push-verification screen's views to an OtvcValidationViewModel and to an included
 * verification-block binding. Each input change sets a bit in mDirtyFlags, and executeBindings
 * later reads the view model once and writes only the views whose bits are set. The push device
 * name and code LiveData are observed through slots 0 and 2, and the included block through slot
 * 1. hideOtherChannels is read only when the view model is replaced or everything is invalidated.
 * Invalidation, lifecycle owner, pending-binding checks and binding execution are all passed on to
 * the included block, and mDirtyFlags is only touched under synchronized(this).
 */
package com.norledex.otvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.norledex.otvc.BR;
import com.norledex.otvc.R;

public class FragmentOtvcValidationPushBindingImpl extends FragmentOtvcValidationPushBinding  {

    /**
     * Include table sized for all 12 binding slots: the view in slot 3 contains
     * layout_otvc_verification_block, whose binding is stored in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3
            , new String[] {"layout_otvc_verification_block"}
            , new int[] {5}
            , new int[] {com.norledex.otvc.R.layout.layout_otvc_verification_block});
        // Maps views that have only an ID to binding slots 6 to 11, so mapBindings puts
        // R.id.warning at index 6 and sendCodeAnotherWayAction at index 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norledex.otvc.R.id.warning, 6);
        sViewsWithIds.put(com.norledex.otvc.R.id.pushContainer, 7);
        sViewsWithIds.put(com.norledex.otvc.R.id.divider, 8);
        sViewsWithIds.put(com.norledex.otvc.R.id.diffOtvcWarningContainer, 9);
        sViewsWithIds.put(com.norledex.otvc.R.id.alertGlobalContainer, 10);
        sViewsWithIds.put(com.norledex.otvc.R.id.sendCodeAnotherWayAction, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtvcValidationPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 12-entry array laid out by the two
        // static tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOtvcValidationPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields and matches the three cases in
        // onFieldChange; the array indices used here must stay in step with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (ComposeView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (ComposeView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.norledex.otvc.databinding.LayoutOtvcVerificationBlockBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[11]
            , (ComposeView) bindings[6]
            );
        this.codeNotReceived.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.otvcValidationSection.setTag(null);
        // Registers the included block so that its changes reach onFieldChange as slot 1.
        setContainedBinding(this.otvcVerificationBlock);
        setRootTag(root);
        // Schedules the first binding pass; the views stay unfilled until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops every other bit, including the all-ones start
                // value, and leaves only 0x10; because 0x10 is part of every mask in
                // executeBindings, the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        otvcVerificationBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (otvcVerificationBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other ID stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.norledex.otvc.viewmodel.OtvcValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norledex.otvc.viewmodel.OtvcValidationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in the 0x19, 0x1c and 0x18 masks, so a new view model causes the device
            // name, the code and hideOtherChannels to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.otvcVerificationBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the slot of the
        // included binding: 0 is the device name, 1 the included block, 2 the code; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOtvcVerificationBlock((com.norledex.otvc.databinding.LayoutOtvcVerificationBlockBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOtvcCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPushDeviceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPushDeviceName, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtvcVerificationBlock(com.norledex.otvc.databinding.LayoutOtvcVerificationBlockBinding OtvcVerificationBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // None of the masks in executeBindings tests bit 0x2, so a change in the block
                    // only leads to a pass that ends in executeBindingsOn for that block.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtvcCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtvcCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets a new bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPushDeviceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPushDeviceName = null;
        com.norledex.otvc.viewmodel.OtvcValidationViewModel viewModel = mViewModel;
        java.lang.String viewModelOtvcCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtvcCode = null;
        java.lang.String messageAndroidStringOtvcValidationPushDescriptionIdentityVerificationMessage = null;
        boolean viewModelHideOtherChannels = false;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, covering the device name, the code, the view model and
        // full invalidation; the view model is read only when one of these is set.
        if ((dirtyFlags & 0x1dL) != 0) {



                // 0x19 covers the device name, the view model and invalidation. For example, a
                // device name update sets only 0x1, so this block runs while the 0x1c and 0x18
                // blocks are skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel != null ? viewModel.getPushDeviceName() : null
                        viewModelPushDeviceName = ((viewModel != null) ? viewModel.getPushDeviceName() : null);
                        // Moves the slot 0 observer onto the current LiveData; a null value leaves
                        // the slot with no source.
                        updateLiveDataRegistration(0, viewModelPushDeviceName);


                        // With no view model or no LiveData, the value stays null and the device
                        // name TextView is given null text.
                        if (viewModelPushDeviceName != null) {
                                // read viewModel.getPushDeviceName().getValue()
                                viewModelPushDeviceNameGetValue = viewModelPushDeviceName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        // read viewModel != null ? viewModel.getOtvcCode() : null
                        viewModelOtvcCode = ((viewModel != null) ? viewModel.getOtvcCode() : null);
                        updateLiveDataRegistration(2, viewModelOtvcCode);


                        if (viewModelOtvcCode != null) {
                                // read viewModel.getOtvcCode().getValue()
                                viewModelOtvcCodeGetValue = viewModelOtvcCode.getValue();
                        }
                }
                // 0x18 covers only view model replacement and full invalidation, because
                // hideOtherChannels comes from a plain getter with no observer. A later change to
                // it shows only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.getHideOtherChannels()
                                viewModelHideOtherChannels = viewModel.getHideOtherChannels();
                        }
                    // Records in the local copy which branch was taken, 0x40 for true and 0x20 for
                    // false, as in the flag map at the end of the class.
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelHideOtherChannels) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModelHideOtherChannels ? @string/otvc_validation_push_description_identity_verification_for_rallaren : @string/otvc_validation_push_description_identity_verification
                        messageAndroidStringOtvcValidationPushDescriptionIdentityVerificationMessage = ((viewModelHideOtherChannels) ? (message.getResources().getString(R.string.otvc_validation_push_description_identity_verification_for_rallaren)) : (message.getResources().getString(R.string.otvc_validation_push_description_identity_verification)));
                }
        }
        // Only invalidateAll sets bit 0x10, so the resend link text, the sent message and the
        // hidden SMS warning are applied on a full invalidation and not on view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.norledex.extensions.TextViewExtensionsKt.setLinkableText(this.codeNotReceived, codeNotReceived.getResources().getString(R.string.otvc_validation_push_resend_code));
            this.otvcVerificationBlock.setSentMessage(getRoot().getResources().getString(R.string.otvc_validation_push_sent_message));
            this.otvcVerificationBlock.setSmsWarningBlockVisible(false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPushDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Sets the chosen resource string as HTML on message; both candidate strings come
                // from message's own resources.
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.message, messageAndroidStringOtvcValidationPushDescriptionIdentityVerificationMessage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Hands the LiveData object itself, not its current value, to the included block;
                // a null view model passes null.
                this.otvcVerificationBlock.setOtvcCode(viewModelOtvcCode);
        }
        // Runs the included block's pending bindings after the setters above, so it picks up the
        // new values in the same pass.
        executeBindingsOn(otvcVerificationBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pushDeviceName
        flag 1 (0x2L): otvcVerificationBlock
        flag 2 (0x4L): viewModel.otvcCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hideOtherChannels is false
        flag 6 (0x40L): viewModel.hideOtherChannels is true
    flag mapping end*/
}
