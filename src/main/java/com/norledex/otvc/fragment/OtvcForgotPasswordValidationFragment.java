/*
 * Fragment for the forgot-password code validation screen. onCreateView inflates a header frame
 * and places the forgot-password layout inside its scroll view. onViewCreated then wires the
 * header model, presenter, the shared OtvcViewBindingModel and click listeners onto those
 * bindings. The host Context must implement TemporaryPasswordCallback, which is held from onAttach
 * until onDetach, and onAttachViewModels reinstalls the LiveData observers on the active model.
 */
package com.norledex.otvc.fragment;

import app.fendetro.callbacks.ForgotPasswordClickListener;
import app.fendetro.callbacks.ForgotPasswordObserver;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.component.selection.radio.RadioSelectionComponent;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.otvc.OtvcViewBindingModel;
import com.norledex.otvc.analytics.OtvcAnalyticsExtensionsKt;
import com.norledex.otvc.databinding.FragmentOtvcForgotPasswordValidationBinding;

import org.jetbrains.annotations.NotNull;

public class OtvcForgotPasswordValidationFragment extends OtvcBaseValidationFragment {

    public FragmentOtvcForgotPasswordValidationBinding forgotPasswordBinding;
    public TemporaryPasswordCallback temporaryPasswordCallback;

    @Override
    public void addDeliveryChannelView(@NonNull RadioSelectionComponent view) {
        // Depends on onCreateView having run, since forgotPasswordBinding is null before then.
        // Radio views go into the container whose visibility the stub binding drives from
        // deliveryChannelBlockVisible.
        forgotPasswordBinding.stubContactMethods.contactMethodContainer.addView(view);
    }

    @Override
    public void handleOtvcCodeSmsWarningView(boolean isSuccess) {
        // The flag is set on the model bound to the contact-method stub, whose
        // smsWarningBlockVisible property drives the warning view. The screen scrolls only when
        // the warning is shown.
        getActiveModel().getOtvcDataModel().setSmsWarningBlockVisible(isSuccess);
        if (isSuccess) {
            scrollToBottom();
        }
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // A host that does not implement TemporaryPasswordCallback fails here with a
        // ClassCastException at attach time.
        temporaryPasswordCallback = (TemporaryPasswordCallback) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        // Observers for this owner are removed first, so repeated calls do not register the same
        // LiveData twice.
        getActiveModel().getRequestCodeTypeLiveData().removeObservers(this);
        getActiveModel().getRequestCodeTypeLiveData().observe(this, new ForgotPasswordObserver(this, 0));
        getActiveModel().getSmsCode().removeObservers(this);
        getActiveModel().getSmsCode().observe(this, new ForgotPasswordObserver(this, 1));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        frameBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
        // Passing true attaches the content layout to the frame's scroll view; the frame root is
        // what the fragment returns.
        forgotPasswordBinding = FragmentOtvcForgotPasswordValidationBinding.inflate(inflater, frameBinding.scrollview, true);
        return frameBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the host after detaching.
        temporaryPasswordCallback = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BindingDialogHeaderModel headerModel = prepareFrameBinding(new ForgotPasswordClickListener(this, 3),
                                                                   new ForgotPasswordClickListener(this, 2));

        frameBinding.setModel(headerModel);
        forgotPasswordBinding.setPresenter(presenter);
        final OtvcViewBindingModel otvcViewBindingModel = getActiveModel().getOtvcDataModel();
        // The same model object is bound to both the outer layout and the contact-method stub, so
        // both react to its property changes.
        forgotPasswordBinding.setDataModel(otvcViewBindingModel);
        forgotPasswordBinding.stubContactMethods.setDataModel(otvcViewBindingModel);

        forgotPasswordBinding.temporaryPasswordButton.setOnClickListener(new ForgotPasswordClickListener(this, 0));
        forgotPasswordBinding.stubContactMethods.resendOtvc.setOnClickListener(new ForgotPasswordClickListener(this, 1));

        addDeliveryChannels();
        focusStartingView();

        // Analytics runs only on first creation, not when the view is rebuilt from saved state.
        if (savedInstanceState == null) {
            OtvcAnalyticsExtensionsKt.getOtvcAnalytics().trackOTVCVerificationEmailSmsState();
        }
    }

    public interface TemporaryPasswordCallback {
        void onValidateTemporaryPassword();
    }
}
