/*
 * Callback invoked when the user takes the positive action on a forced password change alert.
 */
package com.norledex.welcome;

public interface ForcedPasswordChangeAlertCallback {
    void onForcedPasswordChangeAlertPositiveAction();
}
