/*
 * String keys for form field errors: one for a required field, one general.
 */
package com.welrolix.convesationui.bold.ui;

import org.jetbrains.annotations.NotNull;

public final class FormModelsKt {
   @NotNull
   public static final String RequiredField = "requiredField";
   @NotNull
   public static final String GeneralFieldError = "generalError";
}
