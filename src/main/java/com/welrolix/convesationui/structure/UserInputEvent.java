/*
 * A "userTyping" user action event whose payload is true while input is in progress or its source
 * changed, and false once input stops. It keeps an input-method code and a status.
 * Companion.toInputMethod maps source strings to codes, and getSource maps the codes back, so
 * "ConversationVoice" goes to 34 and back to "ConversationVoice".
 */
package com.welrolix.convesationui.structure;

import sdk.ui.events.UserActionEvent;
import sdk.chat.ui.elements.input.method.InputMethod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

public class UserInputEvent extends UserActionEvent {
    private final int input;
    private final int status;
    public static final UserInputEvent.Companion Companion = new UserInputEvent.Companion(null);
    /**
     * Status codes; see the constructor for how each maps to the payload.
     */
    public static final int InputInProgress = 0;
    public static final int InputStopped = 1;
    public static final int SourceChanged = 2;

    @NotNull
    public final String getSource() {
        int input = this.input;

        // Code 33 and any unmatched code both yield "".
        if (InputMethod.isSame(input, 33)) {
            return "";
        } else if (InputMethod.isSame(input, 34)) {
            return "ConversationVoice";
        } else {
            return InputMethod.isSame(input, 51) ? "BotAutoComplete" : "";
        }
    }


    private UserInputEvent(int input, int status) {
        // Status 0 or 2 gives true; 1 or any other value gives false.
        super("userTyping", (Object) Boolean.valueOf(status == 0 || status == 2));

        this.input = input;
        this.status = status;
    }

    // Default-argument constructor: bit 0 of the mask means the input method was omitted.
    public UserInputEvent(int input, int status, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask 1 replaces the input with code 0, which toInputMethod also returns for unknown
        // sources.
        this((mask & 1) != 0 ? 0 : input, status);
    }

    /**
     * Lets callers outside the class reach the private constructor.
     */
    public UserInputEvent(int input, int status, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(input, status);
    }

    public UserInputEvent(@NotNull String source, int status) {
        this(Companion.toInputMethod(source), status, null);
    }

    public final int getInput() {
        return this.input;
    }

    public final int getStatus() {
        return this.status;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
        private Companion() {
        }

        /**
         * Each hash test is followed by an equals check; a string that matches neither branch
         * falls through to the "ConversationVoice" test and otherwise maps to 0.
         */
        private final int toInputMethod(@NotNull String source) {
            int hash = source.hashCode();
            int method;
            if (hash != 0) {
                if (hash == 147745615 && source.equals("BotAutoComplete")) {
                    method = 51;
                    return method;
                }
            } else if (source.equals("")) {
                method = 33;
                return method;
            }

            method = source.equals("ConversationVoice") ? 34 : 0;
            return method;
        }

        /**
         * Marks status values: InputInProgress, InputStopped or SourceChanged.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface InputStatus{}
    }
}
