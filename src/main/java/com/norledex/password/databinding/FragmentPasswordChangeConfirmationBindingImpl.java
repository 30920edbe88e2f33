/*
 * Turns a PasswordChangeConfirmationPresenter into what the confirmation screen shows: the message
 * text and which fingerprint rows are visible. Setting the presenter, directly or through
 * setVariable, sets a dirty bit and requests a rebind. Later, executeBindings copies and clears
 * the flags under a lock, recomputes the message and the visibility values from the presenter, and
 * applies them. mDirtyFlags is the state these paths share, and invalidateAll in the constructor
 * forces a first full pass.
 */
package com.norledex.password.databinding;

import android.content.Context;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.shared.password.presenter.PasswordChangeConfirmationPresenter;
import app.shared.ui.util.ViewVisibilityUtils;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.password.PasswordActivity;

public class FragmentPasswordChangeConfirmationBindingImpl extends FragmentPasswordChangeConfirmationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that are found by resource id rather than by binding tag to slots 5 and 6
     * of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the presenter changed and bit 2 means everything must be rebound.
     * executeBindings checks both at once with the mask 3.
     */
    private long mDirtyFlags;
    /**
     * Root RelativeLayout from slot 0. It is kept so its tag can be cleared.
     */
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.password_change_confirmation, 5);
        sparseIntArray.put(R.id.password_change_confirmation_security_shield_container, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 255 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows nothing was set.
        if (255 != variableId) {
            return false;
        }
        setPresenter((PasswordChangeConfirmationPresenter) variable);
        return true;
    }

    public FragmentPasswordChangeConfirmationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Walks the inflated tree once to fill a seven-slot array, slots 0 to 6. The private
        // constructor then reads the views from it by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordChangeConfirmationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (FrameLayout) bindings[6], (DataDisplayRowComponent) bindings[3], (DataDisplayRowComponent) bindings[4]);
        // -1 sets every bit, so the binding reports pending work from the start. invalidateAll
        // then narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that the lookup used to find these bound views. The views found by id in
        // slots 5 and 6 keep their tags.
        this.fingerprintIdContainer.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        this.passwordChangeConfirmationMessage.setTag(null);
        this.passwordChangeConfirmationSetupFingerprintIdComponent.setTag(null);
        this.passwordChangeConfirmationUpdateFingerprintIdComponent.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so the message and visibility are applied even if setPresenter
        // is never called.
        invalidateAll();
    }

    @Override // com.norledex.password.databinding.FragmentPasswordChangeConfirmationBinding
    public void setPresenter(@Nullable PasswordChangeConfirmationPresenter passwordChangeConfirmationPresenter) {
        this.mPresenter = passwordChangeConfirmationPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifying with 255 lets property listeners on this binding react. requestRebind then
        // schedules executeBindings instead of running it inline.
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean showUpdateFingerprint;
        boolean showSetupFingerprint;
        // Copying and clearing the flags under the lock means a setPresenter that arrives during a
        // pass sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PasswordChangeConfirmationPresenter passwordChangeConfirmationPresenter = this.mPresenter;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the values are
        // recomputed. After only setPresenter the flags are 1, and 1 & 3 = 1, with the same
        // result.
        long presenterDirty = 3 & dirtyFlags;
        CharSequence message = null;
        boolean showFingerprintContainer = false;
        if (presenterDirty != 0) {
            if (passwordChangeConfirmationPresenter != null) {
                // CHANGE_PASSWORD gets the plain post-sign-on string. Every other launch mode gets
                // the pre-sign-on string parsed with Html.fromHtml, so its markup shows as styled
                // text.
                if (passwordChangeConfirmationPresenter.passwordModel.getLaunchMode() == PasswordActivity.Companion.LaunchMode.CHANGE_PASSWORD) {
                    Context context = passwordChangeConfirmationPresenter.context;
                    // Without a context the message stays null in either branch.
                    if (context != null) {
                        message = context.getString(R.string.password_change_confirmation_message_post_signon);
                    }
                } else {
                    Context context = passwordChangeConfirmationPresenter.context;
                    String string = context != null ? context.getString(R.string.password_change_confirmation_message_pre_signon) : null;
                    if (string != null) {
                        message = Html.fromHtml(string);
                    }
                }
                // The two flags are read independently, so both rows can be visible at the same
                // time.
                showUpdateFingerprint = passwordChangeConfirmationPresenter.shouldShowUpdateFingerprint();
                showSetupFingerprint = passwordChangeConfirmationPresenter.shouldShowSetupFingerprint();
            } else {
                showSetupFingerprint = false;
                showUpdateFingerprint = false;
            }
            if (presenterDirty != 0) {
                dirtyFlags |= showSetupFingerprint ? 8L : 4L;
            }
        } else {
            showSetupFingerprint = false;
            showUpdateFingerprint = false;
        }
        long bindingDirty = dirtyFlags & 3;
        if (bindingDirty != 0) {
            // The container is visible if either row is visible. For example, setup false and
            // update true still shows it, and only false and false hides it.
            showFingerprintContainer = showSetupFingerprint ? true : showUpdateFingerprint;
        }
        // When neither bit is set the views are left untouched and keep whatever they last showed.
        if (bindingDirty != 0) {
            ViewVisibilityUtils.setVisible(this.fingerprintIdContainer, showFingerprintContainer);
            TextViewBindingAdapter.setText(this.passwordChangeConfirmationMessage, message);
            ViewVisibilityUtils.setVisible(this.passwordChangeConfirmationSetupFingerprintIdComponent, showSetupFingerprint);
            ViewVisibilityUtils.setVisible(this.passwordChangeConfirmationUpdateFingerprintIdComponent, showUpdateFingerprint);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
