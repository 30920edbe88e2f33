package com.norledex.framework.services.integration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.services.tasks.Request;

/**
 * This allows the app project to dictate errors.
 */
public interface ServiceAlertFactory {

    /**
     * Return a DialogFragment that is used to show a loading status
     */
    DialogFragment getLoadingDialog();

    /**
     * Shows an alert for the error that resulted from the given request.
     * @param mBaseActivity  Activity of caller
     * @param request           The parameters that resulted in this error call.
     */
    DialogFragment showAlert(FragmentActivity mBaseActivity, Request request);

}
