package com.norledex.cdi.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norledex.cdi.R;
import com.norledex.cdi.databinding.FragmentSystemaccessNgaSmsValidateBinding;
import com.norledex.cdi.tools.MyProfileFrameGenerator;
import com.norledex.ebanking.models.SMSPin;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;

/**
 * Asks for the four digit PIN sent by SMS before a phone number change is saved; save hands the
 * PIN to the host activity, cancel closes the dialog.
 */
public class SMSValidationFragment extends BaseDialogFragment {

    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;
    public FragmentSystemaccessNgaSmsValidateBinding contentBinding;
    public Listener listener;

    public interface Listener {
        void validateFourDigitPin(SMSPin smsPin);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Listener.
        listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup root) {
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, root, true);
        contentBinding = FragmentSystemaccessNgaSmsValidateBinding.inflate(inflater, headerBinding.scrollview, true);
        headerBinding.setModel(new MyProfileFrameGenerator().prepareVerificationContactInformationFrame(
                view -> dismiss(),
                view -> {
                    if (listener != null) {
                        listener.validateFourDigitPin(new SMSPin(contentBinding.fourDigitPin.getContent()));
                    }
                }));
        // The shared frame sets no description title: the header shows this dialog's title.
        headerBinding.descriptionTitle.setText(getTitle());
    }

    @Override
    public String getTitle() {
        return getString(R.string.sms_phone_update);
    }
}
