/*
 * Maps each of three password-criterion states (default, error, success) to the drawable shown
 * beside a criterion and the string used as its content description. Callers pick a constant and
 * read the two resource ids through its getters.
 */
package com.norledex.password.tools;

import com.norledex.android.mobi.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum PasswordCriteriaState {
    DEFAULT(-1, R.drawable.ic_password_criteria_default, R.string.password_validation_criteria_default_content_description),
    ERROR(0, R.drawable.ic_password_criteria_error, R.string.password_validation_criteria_error_content_description),
    SUCCESS(1, R.drawable.ic_password_criteria_success, R.string.password_validation_criteria_success_content_description);

    private final int referenceId;
    private final int contentDescription;
    private final int drawableRes;

    /**
     * Arguments come in the order reference id, drawable, content description, so each constant
     * above passes its icon before its description text.
     */
    PasswordCriteriaState(final int referenceId, int drawableRes, final int  contentDescription) {
        this.referenceId = referenceId;
        this.drawableRes = drawableRes;
        this.contentDescription = contentDescription;
    }

    public final int getContentDescription() {
        return contentDescription;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
