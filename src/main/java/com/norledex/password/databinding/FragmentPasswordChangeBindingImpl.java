/*
 * Keeps the password-change form and a PasswordChangeModel in sync in both directions. Setters and
 * LiveData observers each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those flags under the lock, reads only the LiveData whose bits are set, and
 * pushes those values into the matching views. Typing flows back through the three
 * InverseBindingListener fields into the model's MutableLiveData, which then marks that field
 * dirty. The included validation binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.norledex.password.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import lib.common.binding.FormBindingAdapters;
import lib.common.ui.util.ViewVisibilityUtils;
import lib.common.ui.util.validation.state.FieldValidationState;
import lib.common.password.presenter.PasswordChangePresenter;
import lib.common.password.model.PasswordChangeModel;
import lib.common.password.model.PasswordValidationModel;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldPasswordComponent;
import com.norledex.password.PasswordActivity;

import java.util.List;

public class FragmentPasswordChangeBindingImpl extends FragmentPasswordChangeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Writes the confirm field's text into model.confirmPassword. With no model, or a null
     * confirmPassword LiveData, the edit is dropped rather than kept for later. It is attached to
     * the view only during a full rebind.
     */
    private InverseBindingListener changePasswordConfirmPasswordtextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String c = FormBindingAdapters.getText(FragmentPasswordChangeBindingImpl.this.changePasswordConfirmPassword);
            PasswordChangeModel passwordChangeModel = FragmentPasswordChangeBindingImpl.this.mModel;
            if (passwordChangeModel != null) {
                MutableLiveData<String> tVar = passwordChangeModel.confirmPassword;
                if (tVar != null) {
                    tVar.setValue(c);
                }
            }
        }
    };
    /**
     * Same pattern as the confirm listener, targeting model.currentPassword.
     */
    private InverseBindingListener changePasswordCurrentPasswordtextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String c = FormBindingAdapters.getText(FragmentPasswordChangeBindingImpl.this.changePasswordCurrentPassword);
            PasswordChangeModel passwordChangeModel = FragmentPasswordChangeBindingImpl.this.mModel;
            if (passwordChangeModel != null) {
                MutableLiveData<String> tVar = passwordChangeModel.currentPassword;
                if (tVar != null) {
                    tVar.setValue(c);
                }
            }
        }
    };
    /**
     * Same pattern as the confirm listener, targeting model.newPassword.
     */
    private InverseBindingListener changePasswordNewPasswordtextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String c = FormBindingAdapters.getText(FragmentPasswordChangeBindingImpl.this.changePasswordNewPassword);
            PasswordChangeModel passwordChangeModel = FragmentPasswordChangeBindingImpl.this.mModel;
            if (passwordChangeModel != null) {
                MutableLiveData<String> tVar = passwordChangeModel.newPassword;
                if (tVar != null) {
                    tVar.setValue(c);
                }
            }
        }
    };
    /**
     * Each bit 1 << slot, from 0x1 to 0x200, matches observed slot 0 to 9 in onFieldChange. 0x400
     * is set by setModel, 0x800 by setValidationModel, and 0x1000 by invalidateAll. The field
     * starts at -1, so all bits are set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Declares that the root view at index 0 holds one include tagged
        // stub_password_validation, whose binding goes into slot 8. That is why the constructor
        // casts objArr[8] to StubPasswordValidationBinding.
        sIncludes.setIncludes(0, new String[]{"stub_password_validation"}, new int[]{8}, new int[]{R.layout.stub_password_validation});
    }

    public FragmentPasswordChangeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 9 is the count of mapped views: the root plus eight children, including the stub.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordChangeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Mapped indices are: 0 root LinearLayout, 1 error row, 2 and 3 current container and
        // field, 4 and 5 new container and field, 6 and 7 confirm container and field, 8 the
        // include. 10 is the number of observed slots that onFieldChange dispatches.
        super(dataBindingComponent, view, 10, (TextFieldPasswordComponent) objArr[7], (StateContainerComponent) objArr[6], (TextFieldPasswordComponent) objArr[3], (StateContainerComponent) objArr[2], (DataDisplayRowComponent) objArr[1], (TextFieldPasswordComponent) objArr[5], (StateContainerComponent) objArr[4], (StubPasswordValidationBinding) objArr[8]);
        this.changePasswordConfirmPassword.setTag(null);
        this.changePasswordConfirmPasswordContainer.setTag(null);
        this.changePasswordCurrentPassword.setTag(null);
        this.changePasswordCurrentPasswordContainer.setTag(null);
        this.changePasswordErrorMessage.setTag(null);
        this.changePasswordNewPassword.setTag(null);
        this.changePasswordNewPasswordContainer.setTag(null);
        // Links the stub to this binding, so a rebind requested by the stub is routed through this
        // one.
        setContainedBinding(this.changePasswordValidationContainer);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Makes the first executeBindings a full bind: it attaches the listeners and writes every
        // view.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts the included stub's pending work, so a caller waiting for this binding to
        // settle covers both.
        if (this.changePasswordValidationContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x1000 alone is enough because every mask tested
            // in executeBindings contains that bit.
            this.mDirtyFlags = 4096;
        }
        this.changePasswordValidationContainer.invalidateAll();
        requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot given to updateRegistration or updateLiveDataRegistration, and each
        // handler below sets bit 1 << i. An unknown slot reports no change.
        switch (i) {
            case 0:
                return onChangeModelErrorMessageContent((MutableLiveData) obj, i2);
            case 1:
                return onChangeModelCurrentPasswordState((MutableLiveData) obj, i2);
            case 2:
                return onChangeModelNewPassword((MutableLiveData) obj, i2);
            case 3:
                return onChangeModelErrorMessageVisibility((MutableLiveData) obj, i2);
            case 4:
                return onChangeModelConfirmPasswordState((MutableLiveData) obj, i2);
            case 5:
                return onChangePresenter((PasswordChangePresenter) obj, i2);
            case 6:
                return onChangeModelConfirmPassword((MutableLiveData) obj, i2);
            case 7:
                return onChangeChangePasswordValidationContainer((StubPasswordValidationBinding) obj, i2);
            case 8:
                return onChangeModelCurrentPassword((MutableLiveData) obj, i2);
            case 9:
                return onChangeModelNewPasswordState((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, meaning the observed object as a whole changed, sets the bit and returns
     * true. Any other id leaves the flags untouched. Every handler below follows this pattern with
     * its own bit.
     */
    private boolean onChangeModelErrorMessageContent(MutableLiveData<String> tVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelCurrentPasswordState(MutableLiveData<List<FieldValidationState>> tVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelNewPassword(MutableLiveData<String> tVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeModelErrorMessageVisibility(MutableLiveData<Integer> tVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeModelConfirmPasswordState(MutableLiveData<List<FieldValidationState>> tVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Reached through the slot 5 registration made in setPresenter, and sets the same 0x20 bit
     * that setPresenter sets.
     */
    private boolean onChangePresenter(PasswordChangePresenter passwordChangePresenter, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeModelConfirmPassword(MutableLiveData<String> tVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeChangePasswordValidationContainer(StubPasswordValidationBinding stubPasswordValidationBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeModelCurrentPassword(MutableLiveData<String> tVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeModelNewPasswordState(MutableLiveData<List<FieldValidationState>> tVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Forwarded so that LiveData observed inside the stub's binding follows the same lifecycle as
     * this binding's own observers.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.changePasswordValidationContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The model object itself is not observed. Bit 0x400 makes executeBindings re-read all eight
     * LiveData fields and move each observer onto the new model. 223 is the id that setVariable
     * routes here.
     */
    public void setModel(@Nullable PasswordChangeModel passwordChangeModel) {
        this.mModel = passwordChangeModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public void setPresenter(@Nullable PasswordChangePresenter passwordChangePresenter) {
        // Moves slot 5's observation onto the new presenter, so change notifications from the old
        // one no longer reach onFieldChange.
        updateRegistration(5, passwordChangePresenter);
        this.mPresenter = passwordChangePresenter;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    /**
     * Bit 0x800 only makes executeBindings pass this model on to the stub binding; no view of this
     * layout reads it.
     */
    public void setValidationModel(@Nullable PasswordValidationModel passwordValidationModel) {
        this.mValidationModel = passwordValidationModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    /**
     * Ids other than 223, 255 and 346 return false, so the caller knows the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        if (223 == i) {
            setModel((PasswordChangeModel) obj);
        } else if (255 == i) {
            setPresenter((PasswordChangePresenter) obj);
        } else {
            if (346 != i) {
                return false;
            }
            setValidationModel((PasswordValidationModel) obj);
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags inside the lock. A change that arrives while the rest
            // of this method runs sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PasswordChangeModel passwordChangeModel = this.mModel;
        PasswordChangePresenter passwordChangePresenter = this.mPresenter;
        PasswordValidationModel passwordValidationModel = this.mValidationModel;
        // Used when the model or a LiveData is null: text and state lists stay null and visibility
        // stays 0.
        String errorMessageContent = null;
        List currentPasswordState = null;
        String newPassword = null;
        int errorMessageVisibility = 0;
        List confirmPasswordState = null;
        String confirmPassword = null;
        String currentPassword = null;
        List newPasswordState = null;
        // Bit 0x1000 marks a full rebind, 0x400 a new model; the lower bits track the model's live data.
        if ((dirtyFlags & 0x175fL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData errorMessageContentData = passwordChangeModel != null ? passwordChangeModel.errorMessageContent : null;
                // Points slot 0's observer at the current model's LiveData. With a null model the
                // slot is cleared, so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, errorMessageContentData);
                if (errorMessageContentData != null) {
                    errorMessageContent = (String) errorMessageContentData.getValue();
                }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData currentPasswordStateData = passwordChangeModel != null ? passwordChangeModel.currentPasswordState : null;
                updateLiveDataRegistration(1, currentPasswordStateData);
                if (currentPasswordStateData != null) {
                    currentPasswordState = (List) currentPasswordStateData.getValue();
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                LiveData newPasswordData = passwordChangeModel != null ? passwordChangeModel.newPassword : null;
                updateLiveDataRegistration(2, newPasswordData);
                if (newPasswordData != null) {
                    newPassword = (String) newPasswordData.getValue();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData errorMessageVisibilityData = passwordChangeModel != null ? passwordChangeModel.errorMessageVisibility : null;
                updateLiveDataRegistration(3, errorMessageVisibilityData);
                // safeUnbox turns a missing value into 0, which View.setVisibility treats as
                // VISIBLE.
                errorMessageVisibility = ViewDataBinding.safeUnbox(errorMessageVisibilityData != null ? (Integer) errorMessageVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData confirmPasswordStateData = passwordChangeModel != null ? passwordChangeModel.confirmPasswordState : null;
                updateLiveDataRegistration(4, confirmPasswordStateData);
                if (confirmPasswordStateData != null) {
                    confirmPasswordState = (List) confirmPasswordStateData.getValue();
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                LiveData confirmPasswordData = passwordChangeModel != null ? passwordChangeModel.confirmPassword : null;
                updateLiveDataRegistration(6, confirmPasswordData);
                if (confirmPasswordData != null) {
                    confirmPassword = (String) confirmPasswordData.getValue();
                }
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                LiveData currentPasswordData = passwordChangeModel != null ? passwordChangeModel.currentPassword : null;
                updateLiveDataRegistration(8, currentPasswordData);
                if (currentPasswordData != null) {
                    currentPassword = (String) currentPasswordData.getValue();
                }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                LiveData newPasswordStateData = passwordChangeModel != null ? passwordChangeModel.newPasswordState : null;
                updateLiveDataRegistration(9, newPasswordStateData);
                if (newPasswordStateData != null) {
                    newPasswordState = (List) newPasswordStateData.getValue();
                }
            }
        }
        // 0x20 comes from setPresenter or a presenter change notification, and 0x1000 from a full
        // rebind. showCurrentPassword is applied only under this same condition, so its false
        // default never reaches the view by itself.
        long presenterFlags = dirtyFlags & 0x1020L;
        // The current password field is only shown when changing an existing password.
        boolean showCurrentPassword = presenterFlags != 0 && passwordChangePresenter != null
                && passwordChangePresenter.launchOptions.getLaunchMode() == PasswordActivity.Companion.LaunchMode.CHANGE_PASSWORD;
        // Nonzero only after setValidationModel or a full rebind; the stub receives the model only
        // then.
        long validationModelFlags = dirtyFlags & 0x1800L;
        // Each view write below uses the same mask as the read of its value, so a view is touched
        // only when its own source changed, a new model arrived, or a full rebind runs.
        if ((dirtyFlags & 0x1440L) != 0) {
            FormBindingAdapters.setText(this.changePasswordConfirmPassword, confirmPassword);
        }
        // Listeners are attached only on a full rebind, not on model changes. They look up mModel
        // each time they fire, so a swapped model needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            FormBindingAdapters.setTextChangedListener(this.changePasswordConfirmPassword, this.changePasswordConfirmPasswordtextAttrChanged);
            FormBindingAdapters.setTextChangedListener(this.changePasswordCurrentPassword, this.changePasswordCurrentPasswordtextAttrChanged);
            // Set once per full rebind; it depends on no model value.
            this.changePasswordErrorMessage.setActionIconVisibility(8);
            FormBindingAdapters.setTextChangedListener(this.changePasswordNewPassword, this.changePasswordNewPasswordtextAttrChanged);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // A null state list reaches the container as is whenever the model or its LiveData is
            // missing.
            FormBindingAdapters.setStates(this.changePasswordConfirmPasswordContainer, confirmPasswordState);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            FormBindingAdapters.setText(this.changePasswordCurrentPassword, currentPassword);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            FormBindingAdapters.setStates(this.changePasswordCurrentPasswordContainer, currentPasswordState);
        }
        if (presenterFlags != 0) {
            // Passes false without a presenter, or for any launch mode other than CHANGE_PASSWORD.
            ViewVisibilityUtils.setVisible(this.changePasswordCurrentPasswordContainer, showCurrentPassword);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.changePasswordErrorMessage.setVisibility(errorMessageVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // Set after the visibility line, but the two are independent; each runs only when its
            // own bit or a model-wide bit is set.
            this.changePasswordErrorMessage.setPrimaryDataText(errorMessageContent);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            FormBindingAdapters.setText(this.changePasswordNewPassword, newPassword);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            FormBindingAdapters.setStates(this.changePasswordNewPasswordContainer, newPasswordState);
        }
        if (validationModelFlags != 0) {
            // Giving the stub a new model marks the stub dirty; the executeBindingsOn call below
            // then runs its bindings in this same pass.
            this.changePasswordValidationContainer.setModel(passwordValidationModel);
        }
        // Runs every time, even when no validation bit is set, so the stub's own pending changes
        // are flushed together with this binding.
        ViewDataBinding.executeBindingsOn(this.changePasswordValidationContainer);
    }
}
