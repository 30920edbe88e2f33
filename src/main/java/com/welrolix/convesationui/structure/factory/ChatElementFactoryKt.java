/*
 * Two lookups for chat element types. statementType maps an element class to the statement class
 * used with it, and typeToChatElementClass maps a stored element's integer type code to an element
 * class. Both compare exact values, so any class or code that is not listed falls through to a
 * default: ChatMessage for statements and ContentChatElement for elements.
 */
package com.welrolix.convesationui.structure.factory;

import core.chat.ui.views.elements.statements.CarouselOptionsStatement;
import core.chat.ui.views.elements.statements.LocalChatStatement;
import com.welrolix.sdkcore.model.ChatMessage;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.elements.CarouselChatElement;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.FeedbackElement;
import com.welrolix.convesationui.structure.elements.LocalChatElement;
import com.welrolix.convesationui.structure.elements.OptionsChatElement;
import com.welrolix.convesationui.structure.elements.StorableChatElement;
import com.welrolix.convesationui.structure.elements.SystemChatElement;
import com.welrolix.convesationui.views.chatelement.UploadChatElement;
import com.welrolix.convesationui.views.chatelement.UploadChatStatement;

import org.jetbrains.annotations.NotNull;

public final class ChatElementFactoryKt {
    @NotNull
    public static final <T extends Class<ChatElement>> Class<? extends Object> statementType(@NotNull T elementClass) {
        // A null class throws here, before any comparison. Matching uses class equality, so a
        // subclass of UploadChatElement does not match and gets ChatMessage.
        Intrinsics.checkParameterIsNotNull(elementClass, "$this$statementType");
        return Intrinsics.areEqual(elementClass, UploadChatElement.class)
                ? UploadChatStatement.class
                : Intrinsics.areEqual(elementClass, LocalChatElement.class)
                ? LocalChatStatement.class
                : Intrinsics.areEqual(elementClass, CarouselChatElement.class) || Intrinsics.areEqual(elementClass, OptionsChatElement.class)
                ? CarouselOptionsStatement.class
                : ChatMessage.class;
    }

    @NotNull
    public static final Class<? extends Object> typeToChatElementClass(@NotNull StorableChatElement storableElement) {
        Intrinsics.checkParameterIsNotNull(storableElement, "storableElement");
        // The codes are 1 Local, 2 Options, 3 Carousel, 4 System, 5 Feedback and 9 Upload. Any
        // other value, such as 0, 6, 7, 8 or a negative number, gives ContentChatElement. For
        // example, type 7 fails every test and returns ContentChatElement.
        int type = storableElement.getType();
        return type != 1
                ? type != 2
                    ? type != 3
                        ? type != 4
                            ? type != 5
                                ? type != 9
                                    ? ContentChatElement.class
                                    : UploadChatElement.class
                                : FeedbackElement.class
                            : SystemChatElement.class
                        : CarouselChatElement.class
                    : OptionsChatElement.class
                : LocalChatElement.class;
    }
}
