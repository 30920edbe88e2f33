/*
 * Declares five parameterless void tracking calls for the money-request details, reminder and
 * cancellation screens; none of them carries a request identifier.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface ManageMoneyRequestAnalytics {

    void trackManageMoneyRequestDetailsState();

    void trackManageMoneyRequestSendReminderAction();

    void trackManageMoneyRequestSendReminderConfirmationState();

    void trackManageMoneyCancelRequestState();

    void trackManageMoneyCancelConfirmationYesInjection();
}
