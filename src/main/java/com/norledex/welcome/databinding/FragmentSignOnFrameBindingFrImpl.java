/*
 * Implements the sign-on frame binding for a layout where forgotPassword and registerButton are
 * TertiaryButtonComponent widgets. The constructor maps nine slots: the root LinearLayout at 0,
 * the seven bound buttons at 1 to 7, and container at 8. A presenter arrives through setPresenter
 * or through setVariable with BR.presenter, and is then observed as local field 0. A whole-object
 * change on the presenter sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * reads six visibility values from the presenter and applies them to seven views whenever either
 * bit is set.
 */
package com.norledex.welcome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.welcome.BR;
import com.norledex.welcome.R;

public class FragmentSignOnFrameBindingFrImpl extends FragmentSignOnFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only container is found by id. The other bound views are found through the binding tags
        // the layout gives them, which is why the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignOnFrameBindingFrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are the root at 0, the seven bound buttons at 1 to 7, and container at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignOnFrameBindingFrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It gives the presenter observable slot 0, the same index
        // that setPresenter passes to updateRegistration.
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
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the live views.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag in the flag mapping. It falls inside the 0x3
                // mask in executeBindings, so a full invalidation re-applies every visibility even
                // when the presenter has not changed.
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.welcome.presenter.SignOnFormFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setPresenter(@Nullable com.norledex.welcome.presenter.SignOnFormFragmentPresenter Presenter) {
        // Registers the presenter as observable slot 0 so that its change events reach
        // onFieldChange, and replaces any registration held by an earlier presenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to copy and clear the
            // flags, so this update cannot be lost in the middle of a pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding that the presenter property changed. requestRebind
        // then schedules executeBindings to apply the new values.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other id returns false and does not
                // dirty the binding.
                return onChangePresenter((com.norledex.welcome.presenter.SignOnFormFragmentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.welcome.presenter.SignOnFormFragmentPresenter Presenter, int fieldId) {
        // Only an all-properties notification marks the binding dirty. A notification for a single
        // property returns false, because none of the values read in executeBindings is tied to a
        // property id.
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
        // Copies and clears the flags inside the lock. A change that arrives during the pass then
        // sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 remain when the presenter is null. 0 is View.VISIBLE, so without a
        // presenter all seven bound views are shown.
        int presenterShouldShowVerifyMeCancelButtonVisibleGone = 0;
        int presenterShouldShowResetPasswordVisibleGone = 0;
        int presenterShowBiometricElementsVisibleGone = 0;
        int presenterShouldShowRegisterButtonVisibleGone = 0;
        int presenterShowSignInElementsVisibleGone = 0;
        com.norledex.welcome.presenter.SignOnFormFragmentPresenter presenter = mPresenter;
        int presenterShowSignOnBiometricVisibleGone = 0;

        // After construction the flags are 0x2, and 0x2 & 0x3 gives 2, so the views are updated
        // even before any presenter is set. A later setPresenter adds 0x1 and passes the same
        // test.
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


            // forgotPassword and registerButton are declared as View in the parent and cast to
            // TertiaryButtonComponent below. The layout used with this implementation must
            // therefore provide that class for both views.
            if ((dirtyFlags & 0x3L) != 0) {
                ((TertiaryButtonComponent) this.forgotPassword).setVisibility(presenterShouldShowResetPasswordVisibleGone);
                ((TertiaryButtonComponent) this.registerButton).setVisibility(presenterShouldShowRegisterButtonVisibleGone);
                this.signOnButton.setVisibility(presenterShowSignInElementsVisibleGone);
                this.signOnWithBiometricsButton.setVisibility(presenterShowBiometricElementsVisibleGone);
                this.switchSignonBiometricsButton.setVisibility(presenterShowSignOnBiometricVisibleGone);
                // usePasswordInstead reuses the showBiometricElements value, so it always shares
                // its visibility with signOnWithBiometricsButton.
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
