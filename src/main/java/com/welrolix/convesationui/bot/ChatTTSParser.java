/*
 * Adapts the chat-to-readout conversion to the Parser interface. Creating an instance sets the
 * shared ReadoutMessage defaults from the given context, which affects every readout message and
 * not only this parser's output.
 */
package com.welrolix.convesationui.bot;

import android.content.Context;

import lib.bot.core.data.Parser;

import com.welrolix.convesationui.structure.elements.ChatElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatTTSParser implements Parser<ChatElement, ReadoutMessage> {

    public ChatTTSParser(@NotNull Context context) {
        ReadoutMessage.Companion.setDefaults(context);
    }

    @Override
    @Nullable
    public ReadoutMessage parse(@NotNull ChatElement data) {
        // Null means the element has no readout form, such as a local element.
        return ElementParsersKt.toReadoutElement(data);
    }
}
