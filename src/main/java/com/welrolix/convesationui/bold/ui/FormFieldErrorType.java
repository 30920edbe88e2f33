/*
 * Marker annotation for form field error kinds; source retention means it is absent from compiled
 * classes.
 */
package com.welrolix.convesationui.bold.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FormFieldErrorType {
}
