/*
 * Lists the two password flows, reset and change, that PasswordActivity runs.
 */
package com.norledex.password;

public enum PasswordActivity$Companion$LaunchMode {
    RESET_PASSWORD,
    CHANGE_PASSWORD,
}
