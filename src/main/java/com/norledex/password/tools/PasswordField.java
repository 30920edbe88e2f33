/*
 * Names the two password inputs, current and new, each carrying the key string returned by
 * getFieldName, such as "newPassword" for NEW_PASSWORD.
 */
package com.norledex.password.tools;

import org.jetbrains.annotations.NotNull;

public enum PasswordField {
    CURRENT_PASSWORD("password"),
    NEW_PASSWORD("newPassword");

    @NotNull
    private final String fieldName;

    PasswordField(String fieldName) {
        this.fieldName = fieldName;
    }

    @NotNull
    public final String getFieldName() {
        return fieldName;
    }
}
