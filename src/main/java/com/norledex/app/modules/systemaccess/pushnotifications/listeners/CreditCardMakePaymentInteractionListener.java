/*
 * Callback that receives the position of the make-payment option row that was pressed.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

/**
 * CreditCardMakePayment interaction listener callbacks
 */
public interface CreditCardMakePaymentInteractionListener {
    void onMakePaymentRowPressed(int rowIndex);
}
