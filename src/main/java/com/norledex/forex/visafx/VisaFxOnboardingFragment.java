/*
 * Shows the onboarding layout for the currency converter, and its OK button dismisses it. On
 * dismissal, the host that was cast to Listener in onAttach is notified through
 * onFxOnboardingDismissed. Once onDetach has cleared that reference, a dismissal notifies nobody.
 */
package com.norledex.forex.visafx;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.norledex.forex.R;
import com.norledex.framework.controllers.multiuse.BaseFragment;

/**
 * The onboarding dialog for the Foreign Currency rate converter
 */
public class VisaFxOnboardingFragment extends BaseFragment {

    public interface Listener {
        void onFxOnboardingDismissed();
    }

    public Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that does not implement Listener makes this cast throw
        // ClassCastException.
        listener = (Listener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traveltools_visafx_onboarding, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        if(listener != null) {
            listener.onFxOnboardingDismissed();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViewById returns null when the layout has no view with id ok, and setting the click
        // listener would then throw NullPointerException.
        final Button bottom = view.findViewById(R.id.ok);
        bottom.setOnClickListener(v -> dismiss());
    }
}
