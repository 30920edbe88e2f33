/*
 * Three shared preview entry points in one class, each a fixed instance whose $kind picks what it
 * draws. Kind 0 draws the chatbot entry point with a remembered click callback, kind 1 the chat
 * button preview, and any other kind the proactive chat button preview. Every branch follows the
 * same pattern: skip when Compose reports nothing changed and skipping is allowed, otherwise open
 * a trace event if tracing is active, emit the content and close the trace.
 */
package com.norledex.composeui.components.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.ComposableDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final public class ChatPreviewSingletons implements Function2 {
    /**
     * Each static instance is created once when the class loads and holds a fixed kind, so callers
     * share these instead of building new ones.
     */
    public static final ChatPreviewSingletons chatBotEntryPointLambda = new ChatPreviewSingletons(0);
    public static final ChatPreviewSingletons chatFabPreviewLambda = new ChatPreviewSingletons(1);
    public static final ChatPreviewSingletons proactiveChatFabPreviewLambda = new ChatPreviewSingletons(2);
    public final int $kind;

    public ChatPreviewSingletons(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.$kind;
        // Every branch breaks out to return this value, so invoke always yields Unit.
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Nothing changed and the composer may skip this group
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(978052592, changed, -1,
                                "com.norledex.composeui.components.chat.ComposableSingletons$ChatBotEntryPointKt.lambda$978052592.<anonymous> (ChatBotEntryPoint.kt:91)");
                    }
                    // The remembered callback sits in its own replace group. It is created once,
                    // on first composition while the slot is still empty, and reused afterwards.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComposableDefaults(15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // Passes null for the first parameter with a default mask of 1 (lowest bit
                    // set), so that parameter falls back to its declared default.
                    ChatBotEntryPointKt.ChatBotEntryPoint(null, onClick, composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
            case 1: {
                Composer composer2 = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Same skip test as kind 0. For example, changed 6 gives 6 & 3 = 2 and skips if
                // the composer is skipping, while changed 7 gives 3 and always runs.
                if ((changed & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(384253218, changed, -1,
                                "com.norledex.composeui.components.chat.ComposableSingletons$ComcibccomposeuicomponentschatChatbotFABFloatActionButtonKt.lambda$384253218.<anonymous> (comcibccomposeuicomponentschatChatbotFABFloatActionButton.kt:14)");
                    }
                    // All content comes from ChatFabPreview; this branch adds only the skip check
                    // and tracing.
                    ChatbotFabInLazyListKt.ChatFabPreview(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
            // Any kind other than 0 or 1 lands here, including the 2 held by
            // proactiveChatFabPreviewLambda.
            default: {
                Composer composer3 = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(556038530, changed, -1,
                                "com.norledex.composeui.components.chat.ComposableSingletons$ComcibccomposeuicomponentschatDefaultGroupPreviewProactiveChatFABComponentKt.lambda$556038530.<anonymous> (comcibccomposeuicomponentschatDefaultGroupPreviewProactiveChatFABComponent.kt:14)");
                    }
                    // As in kind 1, the content comes entirely from the called preview, with 0
                    // passed as its flags.
                    ProactiveChatFABComponentKt.PreviewProactiveChatFABComponent(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
        }
        return result;
    }
}
