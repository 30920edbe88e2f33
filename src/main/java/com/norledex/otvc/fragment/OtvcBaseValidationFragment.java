package com.norledex.otvc.fragment;

import app.fendetro.callbacks.ClickDispatcher;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.extensions.FragmentExtensionsKt;
import com.norledex.component.selection.radio.RadioSelectionComponent;
import com.norledex.ebanking.models.nga.DeliveryChannel;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.otvc.OtvcFrameGenerator;
import com.norledex.otvc.OtvcValidationPresenterCallback;
import com.norledex.otvc.R;
import com.norledex.otvc.presenter.OtvcBaseValidationPresenter;
import com.norledex.otvc.viewmodel.OtvcViewModel;

/**
 * Shared part of the OTVC validation screens: the dialog frame with its header buttons, the
 * delivery channel choices and the calls back to the hosting activity.
 */
public abstract class OtvcBaseValidationFragment extends BaseFragment implements OtvcValidationPresenterCallback {

    public LayoutBindingDialogHeaderDescriptionBinding frameBinding;
    public OtvcBaseValidationPresenter presenter;
    private Listener listener;

    public abstract void addDeliveryChannelView(@NonNull RadioSelectionComponent view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement Listener.
        listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public Listener getListener() {
        return listener;
    }

    /**
     * The activity-scoped model, shared with the hosting activity.
     */
    public OtvcViewModel getActiveModel() {
        return new ViewModelProvider(requireActivity()).get(OtvcViewModel.class);
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        presenter = new OtvcBaseValidationPresenter(this, getActiveModel(), getString(R.string.otvc_sms_short_code));
    }

    /**
     * Header before a code is requested: cancel on the left, send on the right.
     */
    public BindingDialogHeaderModel prepareFrameBinding(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        return new OtvcFrameGenerator().prepareOtvcRequestCodeFrame(isDialog(), leftListener, rightListener,
                                                                    R.string.otvc_validation_button_positive_send);
    }

    /**
     * Header once a code was requested: cancel on the left, next (validate) on the right.
     */
    public BindingDialogHeaderModel prepareNextFrameBinding(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        return new OtvcFrameGenerator().prepareOtvcRequestCodeFrame(isDialog(), leftListener, rightListener,
                                                                    R.string.otvc_validation_button_positive_next);
    }

    /**
     * One radio choice a channel, in the presenter's order; the default channel starts selected.
     */
    public void addDeliveryChannels() {
        boolean selected = false;
        for (DeliveryChannel deliveryChannel : presenter.getDeliveryChannels()) {
            RadioSelectionComponent view = new RadioSelectionComponent(requireContext());
            view.getModel().setLabel(getString(deliveryChannel.getType().getResId()));
            view.getModel().setText(presenter.getComponentContent(deliveryChannel));
            view.setOnClickListener(new ClickDispatcher(this, 0, deliveryChannel, view));
            addDeliveryChannelView(view);
            if (!selected && presenter.isDefaultChannelAvailable(deliveryChannel, true)) {
                selected = true;
                onDeliveryChannelSelected(deliveryChannel, view);
            }
        }
    }

    public void onDeliveryChannelSelected(DeliveryChannel deliveryChannel, RadioSelectionComponent view) {
        RadioSelectionComponent previous = getActiveModel().getCurrentlySelectedChannelView();
        if (previous != null && previous != view) {
            previous.setRadioSelected(false);
        }
        view.setRadioSelected(true);
        getActiveModel().setCurrentlySelectedChannelView(view);
        getActiveModel().setDeliveryChannel(deliveryChannel);
    }

    public void focusStartingView() {
        FragmentExtensionsKt.focusStartingView(this, frameBinding.descriptionTitle);
    }

    public void scrollToBottom() {
        frameBinding.scrollview.post(() -> frameBinding.scrollview.fullScroll(View.FOCUS_DOWN));
    }

    public void validateOtvc() {
        listener.onValidateOtvcCode();
    }

    /**
     * Cancel goes through the activity's back handling, which tracks it and asks to confirm where
     * needed.
     */
    public void otvcValidationCancelled(View view) {
        requireActivity().onBackPressed();
    }

    public interface Listener {
        void onRequestOtvcCode(boolean codeResent);

        void onValidateOtvcCode();
    }
}
