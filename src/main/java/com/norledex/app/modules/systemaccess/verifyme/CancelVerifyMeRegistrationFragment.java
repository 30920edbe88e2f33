/*
 * Builds the cancel prompt from two bindings: a shared dialog header layout, with this screen's
 * content inflated into its scroll view. onViewCreated fills a plain model for the content and
 * asks DigitalAssetFrameGenerator for the header frame, passing the tablet-layout flag so the same
 * view serves as a dialog on tablets and a full page on phones. The host context is cast to
 * Listener in onAttach; both CancelVerifyMeRegistrationActivity and DigitalAssetActivity implement
 * it.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentSystemaccessVerifymeCancelRegistrationBinding;
import com.norledex.app.modules.systemaccess.verifyme.tools.DigitalAssetFrameGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;

import app.ui.callbacks.BadgeClickListener;

/**
 * Asks whether the VerifyMe registration is to be cancelled: the positive button reports the
 * cancel to the hosting activity, the negative one returns to the registration.
 */
public class CancelVerifyMeRegistrationFragment extends BaseFragment {

    /**
     * Its root is the view this fragment returns; contentBinding lives inside its scroll view.
     */
    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;
    public FragmentSystemaccessVerifymeCancelRegistrationBinding contentBinding;

    public Listener listener;

    /**
     * Implemented by the hosting activity, which receives the back-to-registration analytics call
     * and the confirmed cancel.
     */
    public interface Listener {
        void sendAnalyticsCallBackToRegistrationAction();

        void onCancelRegistration();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Listener makes this cast throw ClassCastException when
        // the fragment is attached.
        listener = (Listener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
        // Attached straight into the header's scroll view, so only the header root needs
        // returning.
        contentBinding = FragmentSystemaccessVerifymeCancelRegistrationBinding.inflate(getLayoutInflater(), headerBinding.scrollview, true);
        return headerBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tablet layouts give true, matching DigitalAssetActivity, which shows this fragment as a
        // dialog on tablets.
        boolean isDialog = DisplayUtils.isTabletLayout(getActivity());
        CancelRegistrationConfirmationModel model = new CancelRegistrationConfirmationModel();
        model.isDialog = isDialog;
        model.headerTitle = getString(R.string.systemaccess_verifyme_cancel_registration_header_title);
        model.title = getString(R.string.systemaccess_verifyme_cancel_registration_title);
        model.description = getString(R.string.systemaccess_verifyme_cancel_registration_description);
        contentBinding.setModel(model);
        contentBinding.description.setOnClickListener(new BadgeClickListener(this, 20));

        // The header frame is built from the dialog flag and two click listeners, each bound to
        // this fragment.
        headerBinding.setModel(new DigitalAssetFrameGenerator().prepareCancelVerifyRegistrationFrame(
                isDialog,
                new CancelVerifyMeRegistrationClickListener(this, 1),
                new CancelVerifyMeRegistrationClickListener(this, 0)));
    }

    /**
     * Plain holder the content layout binds to; the fields are filled once in onViewCreated.
     */
    public static final class CancelRegistrationConfirmationModel {
        public CharSequence headerTitle;
        public String title;
        public boolean isDialog;
        public CharSequence description;
    }
}
