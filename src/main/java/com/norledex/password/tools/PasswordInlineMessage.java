/*
 * Lists the status messages shown inline under the password inputs, each tying a string resource
 * to the ComponentState that styles it. Unmet criteria, a mismatch, the reenter prompt, a
 * blacklisted password and the two empty-field prompts are ERROR. Met criteria at the good or
 * moderate level and a match are SUCCESS. Callers read the text and state through the getters.
 */
package com.norledex.password.tools;

import com.norledex.android.mobi.R;
import com.norledex.component.ComponentState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum PasswordInlineMessage {
    CRITERIA_ERROR(0, R.string.password_changepassword_status_criteria_not_met, ComponentState.ERROR),
    CRITERIA_SUCCESS_GOOD(1, R.string.password_changepassword_status_criteria_met_good, ComponentState.SUCCESS),
    CRITERIA_SUCCESS_MODERATE(2, R.string.password_changepassword_status_criteria_met_moderate, ComponentState.SUCCESS),
    MATCH_ERROR(3, R.string.password_changepassword_status_match_error, ComponentState.ERROR),
    MATCH_SUCCESS(4, R.string.password_changepassword_status_match_success, ComponentState.SUCCESS),
    REENTER_PASSWORD(5, R.string.password_changepassword_status_reenter_password, ComponentState.ERROR),
    BLACKLISTED_PASSWORD(6, R.string.password_changepassword_status_blacklisted_password, ComponentState.ERROR),
    ENTER_CURRENT_PASSWORD(8, R.string.password_changepassword_status_current_password_empty, ComponentState.ERROR),
    ENTER_NEW_PASSWORD(8, R.string.password_changepassword_status_new_password_empty, ComponentState.ERROR);

    private final int referenceId;
    private final int content;
    /**
     * This field alone is not final. Each constant is one shared instance, so a value set through
     * setComponentState is seen by every later reader of that constant until it is set again.
     */
    @NotNull
    private ComponentState componentState;

    PasswordInlineMessage(final int referenceId, int content, ComponentState componentState) {
        this.referenceId = referenceId;
        this.content = content;
        this.componentState = componentState;
    }

    @NotNull
    public final ComponentState getComponentState() {
        return componentState;
    }

    public final int getContent() {
        return content;
    }

    public final void setComponentState(@NotNull ComponentState componentState) {
        // A null argument throws here, which keeps getComponentState returning a non-null state as
        // its annotation states.
        Intrinsics.checkNotNullParameter(componentState, "<set-?>");
        this.componentState = componentState;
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
