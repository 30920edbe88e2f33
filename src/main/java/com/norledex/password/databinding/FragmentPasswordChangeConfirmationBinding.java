/*
 * Typed view holder for the password-change confirmation layout. It exposes the six views that
 * callers read or style, plus the presenter that drives them. Every static inflate and bind
 * factory goes through ViewDataBinding's inflateInternal or bind with the same layout resource.
 * The overloads without a component argument fill in DataBindingUtil's default component.
 * setPresenter is abstract, so a subclass stores the presenter in mPresenter and schedules a
 * rebind, and getPresenter simply reads that field back.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shared.password.presenter.PasswordChangeConfirmationPresenter;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

/**
 * The constructor only stores views that a subclass has already located and cast. It does not
 * search the view tree itself.
 */
public abstract class FragmentPasswordChangeConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fingerprintIdContainer;
    @NonNull
    public final TextView passwordChangeConfirmation;
    @NonNull
    public final TextView passwordChangeConfirmationMessage;
    @NonNull
    public final FrameLayout passwordChangeConfirmationSecurityShieldContainer;
    @NonNull
    public final DataDisplayRowComponent passwordChangeConfirmationSetupFingerprintIdComponent;
    @NonNull
    public final DataDisplayRowComponent passwordChangeConfirmationUpdateFingerprintIdComponent;
    /**
     * Null until setPresenter is called. With a null presenter the subclass hides both fingerprint
     * rows and their container and binds a null message.
     */
    @Bindable
    public PasswordChangeConfirmationPresenter mPresenter;

    public abstract void setPresenter(@Nullable PasswordChangeConfirmationPresenter presenter);

    /**
     * localFieldCount is the number of observable fields the subclass tracks.
     * FragmentPasswordChangeConfirmationBindingImpl passes 0 because it observes no fields.
     */
    public FragmentPasswordChangeConfirmationBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout fingerprintIdContainer, TextView passwordChangeConfirmation, TextView passwordChangeConfirmationMessage, FrameLayout passwordChangeConfirmationSecurityShieldContainer, DataDisplayRowComponent passwordChangeConfirmationSetupFingerprintIdComponent, DataDisplayRowComponent passwordChangeConfirmationUpdateFingerprintIdComponent) {
        super(bindingComponent, view, localFieldCount);
        this.fingerprintIdContainer = fingerprintIdContainer;
        this.passwordChangeConfirmation = passwordChangeConfirmation;
        this.passwordChangeConfirmationMessage = passwordChangeConfirmationMessage;
        this.passwordChangeConfirmationSecurityShieldContainer = passwordChangeConfirmationSecurityShieldContainer;
        this.passwordChangeConfirmationSetupFingerprintIdComponent = passwordChangeConfirmationSetupFingerprintIdComponent;
        this.passwordChangeConfirmationUpdateFingerprintIdComponent = passwordChangeConfirmationUpdateFingerprintIdComponent;
    }

    @Nullable
    public PasswordChangeConfirmationPresenter getPresenter() {
        return this.mPresenter;
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordChangeConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when this layout resource maps to this binding class. With
        // attachToRoot false, a non-null parent is used only to supply layout params.
        return (FragmentPasswordChangeConfirmationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_password_change_confirmation, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordChangeConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root comes back detached and without parent layout
        // params.
        return (FragmentPasswordChangeConfirmationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_password_change_confirmation, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPasswordChangeConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes the default component, which may be null, into the deprecated overload, with no
        // parent and attachToRoot false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPasswordChangeConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPasswordChangeConfirmationBinding bind(@NonNull View view) {
        // Binds to a root view that is already inflated instead of inflating a new one. The view
        // must be the root of fragment_password_change_confirmation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordChangeConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses the layout resource id so the library can match the existing view to this binding
        // class.
        return (FragmentPasswordChangeConfirmationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_password_change_confirmation);
    }
}
