/*
 * Presents SMS validation content with cancel and save buttons. It keeps the host context as a
 * ValidationListener between attach and detach, and keeps the PIN view found once the view is
 * created.
 */
package com.norledex.profile.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import internal.app.banking.models.ValidationResult;
import internal.app.framework.fragments.ComponentFragment;
import internal.app.profile.fragments.CancelClickListener;
import internal.app.profile.fragments.SaveClickListener;

import com.norledex.android.mobi.R;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.SimpleComponentView;

public class SMSValidationFragment extends ComponentFragment {

    public SMSValidationFragment.ValidationListener listener;
    public SimpleComponentView pinView;

    @Override
    public void setupButtons(ButtonBarComponent buttonBarComponent) {
        // The negative button gets cancel and the positive button gets save, each wired to a
        // listener built with this fragment.
        setButtonText(R.id.negative, getString(R.string.cancel));

        setButtonClickListener(R.id.negative, new CancelClickListener(this));

        setButtonText(R.id.positive, getString(R.string.save));
        setButtonClickListener(R.id.positive, new SaveClickListener(this));
    }

    @Override
    public String getToolbarTitle(){
        return getString(R.string.sms_phone_update);
    }

    public interface ValidationListener{
        void onValidated(ValidationResult result);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ValidationListener; otherwise this cast throws
        // ClassCastException during attach.
        listener = (ValidationListener)context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a host it has been detached from.
        listener = null;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        pinView = v.findViewById(R.id.four_digit_pin);
    }

    @Override
    public void inflateContent(LayoutInflater inflater, ViewGroup parent) {
        // Attaches the validation layout directly to parent, which is why nothing is returned.
        inflater.inflate(R.layout.fragment_systemaccess_nga_sms_validate, parent, true);
    }
}
