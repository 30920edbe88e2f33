/*
 * Describes the strength levels of a new password, each with a colour resource, a label string and
 * a content-description string. DEFAULT uses the default component colour and the empty string for
 * both texts. NOT_ACCEPTED, FAIR and GOOD use the strength colours with the weak, fair and strong
 * labels and descriptions.
 */
package com.norledex.password.tools;

import com.norledex.android.mobi.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum PasswordStrengthStatus {
    DEFAULT(-1, R.color.component_state_default, R.string.empty_string, R.string.empty_string),
    NOT_ACCEPTED(0, R.color.password_strength_not_accepted, R.string.password_validation_strength_weak, R.string.password_validation_strength_weak_content_description),
    FAIR(2, R.color.password_strength_fair, R.string.password_validation_strength_fair, R.string.password_validation_strength_fair_content_description),
    GOOD(3, R.color.password_strength_good, R.string.password_validation_strength_strong, R.string.password_validation_strength_strong_content_description);

    private final int referenceId;
    private final int content;
    private final int contentDescription;
    private final int color;

    /**
     * Arguments come in the order reference id, colour, label, description. For FAIR that means
     * the fair colour, then the fair label, then the fair description.
     */
    PasswordStrengthStatus(final int referenceId, int color, int content, int contentDescription) {
        this.referenceId = referenceId;
        this.color = color;
        this.content = content;
        this.contentDescription = contentDescription;
    }

    public final int getColor() {
        return color;
    }

    public final int getContent() {
        return content;
    }

    public final int getContentDescription() {
        return contentDescription;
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
