/*
 * Holds string keys for customizable chat texts. It currently defines one key, CustomNoAnswerText,
 * along with a CustomText annotation that is kept only in source.
 */
package com.welrolix.convesationui.structure;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

public final class ChatCustomText {

    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomText {
    }

    @NotNull
    public static final String CustomNoAnswerText = "custom_no_answer_text";
    public static final ChatCustomText INSTANCE = new ChatCustomText();

    private ChatCustomText() {
    }
}
