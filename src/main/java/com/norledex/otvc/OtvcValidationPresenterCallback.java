/*
 * Lets a presenter show or hide the SMS warning view.
 */
package com.norledex.otvc;

public interface OtvcValidationPresenterCallback {
    void handleOtvcCodeSmsWarningView(boolean visible);
}
