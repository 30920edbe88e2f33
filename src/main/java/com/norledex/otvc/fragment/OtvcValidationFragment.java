/*
 * Fragment for the identity-verification code screen, built like the forgot-password fragment. A
 * header frame wraps the validation layout in its scroll view, the stub binding gets the active
 * model's OtvcViewBindingModel, and delivery channels are added into the stub's container. It also
 * implements OtvcValidationPresenterCallback and keeps verificationCodeView pointing at the stub's
 * code input. onAttachViewModels registers observers for the request-code type and the SMS code,
 * and passes codeRequestedSuccess to singleObserveOnce.
 */
package com.norledex.otvc.fragment;

import app.fendetro.callbacks.ValidationFragmentObserver;
import callbacks.CallbackDispatcher;
import app.fendetro.callbacks.ValidationFragmentClickListener;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.component.selection.radio.RadioSelectionComponent;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.framework.views.ClearableEditTextComponent;
import com.norledex.otvc.OtvcValidationPresenterCallback;
import com.norledex.otvc.OtvcViewBindingModel;
import com.norledex.otvc.R;
import com.norledex.otvc.analytics.OtvcAnalyticsExtensionsKt;
import com.norledex.otvc.databinding.FragmentOtvcValidationBinding;
import com.norledex.tools.extensions.LiveDataExtensionsKt;

import kotlin.jvm.functions.Function1;

public class OtvcValidationFragment extends OtvcBaseValidationFragment implements OtvcValidationPresenterCallback {

    public FragmentOtvcValidationBinding validationBinding;
    public ClearableEditTextComponent verificationCodeView;

    @Override
    public void addDeliveryChannelView(@NonNull final RadioSelectionComponent view) {
        validationBinding.stubContactMethods.contactMethodContainer.addView(view);
    }

    @Override
    public void handleOtvcCodeSmsWarningView(final boolean isShow) {
        // Skips the update when the fragment has no activity, for example after it has been
        // detached.
        if (getActivity() != null) {
            getActiveModel().getOtvcDataModel().setSmsWarningBlockVisible(isShow);
            if (isShow) {
                scrollToBottom();
            }
        }
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        // Removing before observing leaves one observer per LiveData for this owner when the
        // method runs again.
        getActiveModel().getRequestCodeTypeLiveData().removeObservers(this);
        getActiveModel().getRequestCodeTypeLiveData().observe(this, new ValidationFragmentObserver(this, 0));
        getActiveModel().getSmsCode().removeObservers(this);
        getActiveModel().getSmsCode().observe(this, new ValidationFragmentObserver(this, 1));

        // The CallbackDispatcher is cast to Function1 to match the parameter type
        // singleObserveOnce takes.
        LiveDataExtensionsKt.singleObserveOnce(getActiveModel().codeRequestedSuccess, this, (Function1) new CallbackDispatcher(this, 0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        frameBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);

        validationBinding = FragmentOtvcValidationBinding.inflate(inflater, frameBinding.scrollview, true);
        // Cached right after inflation so the code input can be reached without going through the
        // stub binding.
        verificationCodeView = validationBinding.stubContactMethods.verificationCode;

        return frameBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BindingDialogHeaderModel headerModel = prepareFrameBinding(new ValidationFragmentClickListener(this, 2),
                                                                   new ValidationFragmentClickListener(this, 3));
        frameBinding.setModel(headerModel);

        final OtvcViewBindingModel otvcModel = getActiveModel().getOtvcDataModel();
        // Only the stub binding receives the model; its dirty-flag bindings then drive the
        // visibility of the channel, verify and SMS warning blocks and the code text.
        validationBinding.stubContactMethods.setDataModel(otvcModel);

        // Both strings are parsed as HTML in compact mode, so markup in the resources renders as
        // styled text instead of appearing literally.
        validationBinding.message.setText(Html.fromHtml(getString(R.string.otvc_validation_description_identity_verification), Html.FROM_HTML_MODE_COMPACT));
        validationBinding.stubContactMethods.sentVerification.setText(Html.fromHtml(getString(R.string.otvc_validation_label_code_positive_message),
                                                                                    Html.FROM_HTML_MODE_COMPACT));

        validationBinding.stubContactMethods.resendOtvc.setOnClickListener(new ValidationFragmentClickListener(this, 0));

        addDeliveryChannels();
        focusStartingView();

        // Analytics runs only on first creation, not when the view is rebuilt from saved state.
        if (savedInstanceState == null) {
            OtvcAnalyticsExtensionsKt.getOtvcAnalytics().trackOTVCVerificationEmailSmsState();
        }
    }
}
