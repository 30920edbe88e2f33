package com.norledex.app.modules.systemaccess.itc;

import app.ui.listeners.ClickHandler;

import com.norledex.android.mobi.banking.databinding.ActivityParityDialogItcBinding;
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;
import com.norledex.ebanking.helpers.ItcRequestHelper;
import com.norledex.ebanking.models.itc.ItcInfo;

/**
 * Hosts an ITC (tax residency) dialog fragment as a DFA; its help links open through the view
 * provider kept here.
 */
public class ItcDfaHelperActivity extends ParityDfaHelperActivity implements ItcFragment.Listener, ItcRequestHelper.UpdateCallback {

    public final ItcViewProvider viewProvider = new ItcViewProvider();

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        getRequestHelpers().registerHelper(ItcRequestHelper.class);
    }

    /**
     * The form sits in the ITC dialog layout, whose info button opens the tax residency help.
     */
    @Override
    public void onSetContentView() {
        ActivityParityDialogItcBinding binding = ActivityParityDialogItcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.infoButton.setOnClickListener(new ClickHandler(this, 11));
    }

    @Override
    public void cancelButtonPressed() {
        finish();
    }

    /** Sends the answers; the screen closes once the server has saved them. */
    @Override
    public void saveButtonPressed(ItcInfo info) {
        getRequestHelpers().getHelper(ItcRequestHelper.class).updateItcInfo(info);
    }

    @Override
    public void usTaxInfoButtonPressed() {
        viewProvider.showUSTaxInfo(this);
    }

    @Override
    public void handleUpdateItcInfoSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
