/*
 * Implements the sign-on frame binding for a layout where forgotPassword and registerButton are
 * plain Button widgets. It behaves like the other implementation apart from those two casts.
 * mapBindings fills nine slots: the root LinearLayout at 0, the bound buttons at 1 to 7, and
 * container at 8. The presenter, given through setPresenter or setVariable, is observed in slot 0,
 * and its whole-object changes set dirty bit 0x1. invalidateAll sets 0x2, and executeBindings
 * pushes six presenter visibility values onto seven views whenever either bit is set.
 */
package com.norledex.welcome.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.welcome.BR;
import com.norledex.welcome.R;

public class FragmentSignOnFrameBindingImpl extends FragmentSignOnFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container is the only view located by id. The seven buttons in slots 1 to 7 come from
        // the binding tags in the layout.
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignOnFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root at slot 0, the seven tagged buttons, and container at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignOnFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the presenter.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[1]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[2]
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[3]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[5]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[7]
            );
        // Removes the binding tags from the views mapBindings found, and setRootTag then stores
        // this binding on the root.
        this.forgotPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton.setTag(null);
        this.signOnButton.setTag(null);
        this.signOnWithBiometricsButton.setTag(null);
        this.switchSignonBiometricsButton.setTag(null);
        this.usePasswordInstead.setTag(null);
        this.verifyMeSignOnCancel.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so the first executeBindings pass applies
        // visibility to every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. Because it lies inside the 0x3 mask, a full
                // invalidation always re-applies the visibilities.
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
        // setVariable returns true only for BR.presenter. Other ids return false so that callers
        // can tell the variable does not belong to this layout.
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.welcome.presenter.SignOnFormFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setPresenter(@Nullable com.norledex.welcome.presenter.SignOnFormFragmentPresenter Presenter) {
        // Moves the observer in slot 0 onto the new presenter, so that later change events from
        // that presenter call onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is the presenter flag. Setting it under the lock keeps it from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding first, then schedules a rebind that reads the new
        // presenter.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.welcome.presenter.SignOnFormFragmentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.welcome.presenter.SignOnFormFragmentPresenter Presenter, int fieldId) {
        // Only BR._all marks the binding dirty. A change to one named property is ignored here
        // because no bound value depends on a specific property id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared while locked. A concurrent change therefore leaves its
        // bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the presenter is null, all six values stay 0, which is View.VISIBLE, so every bound
        // view shows.
        int presenterShouldShowVerifyMeCancelButtonVisibleGone = 0;
        int presenterShouldShowResetPasswordVisibleGone = 0;
        int presenterShowBiometricElementsVisibleGone = 0;
        int presenterShouldShowRegisterButtonVisibleGone = 0;
        int presenterShowSignInElementsVisibleGone = 0;
        com.norledex.welcome.presenter.SignOnFormFragmentPresenter presenter = mPresenter;
        int presenterShowSignOnBiometricVisibleGone = 0;

        // Example: once a presenter is set, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // presenter's six methods are called again and their results are applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.shouldShowVerifyMeCancelButton()
                    presenterShouldShowVerifyMeCancelButtonVisibleGone = presenter.shouldShowVerifyMeCancelButton();
                    // read presenter.shouldShowResetPassword()
                    presenterShouldShowResetPasswordVisibleGone = presenter.shouldShowResetPassword();
                    // read presenter.showBiometricElements()
                    presenterShowBiometricElementsVisibleGone = presenter.showBiometricElements();
                    // read presenter.showSignInElements()
                    presenterShowSignInElementsVisibleGone = presenter.showSignInElements();
                    // read presenter.showSignOnBiometric()
                    presenterShowSignOnBiometricVisibleGone = presenter.showSignOnBiometric();
                    // read presenter.shouldShowRegisterButton()
                    presenterShouldShowRegisterButtonVisibleGone = presenter.shouldShowRegisterButton();
                }


            // The parent types forgotPassword and registerButton as View, and this implementation
            // casts both to Button. The layout variant used here must therefore give them a Button
            // type.
            if ((dirtyFlags & 0x3L) != 0) {
                ((Button) this.forgotPassword).setVisibility(presenterShouldShowResetPasswordVisibleGone);
                ((Button) this.registerButton).setVisibility(presenterShouldShowRegisterButtonVisibleGone);
                this.signOnButton.setVisibility(presenterShowSignInElementsVisibleGone);
                this.signOnWithBiometricsButton.setVisibility(presenterShowBiometricElementsVisibleGone);
                this.switchSignonBiometricsButton.setVisibility(presenterShowSignOnBiometricVisibleGone);
                // usePasswordInstead uses the same value as signOnWithBiometricsButton, so the two
                // views are always visible or gone together.
                this.usePasswordInstead.setVisibility(presenterShowBiometricElementsVisibleGone);
                this.verifyMeSignOnCancel.setVisibility(presenterShouldShowVerifyMeCancelButtonVisibleGone);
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
