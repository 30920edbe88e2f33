/*
 * Preview composable that renders LazyListWithChatFab over the numbers 0 to 100, with chat shown
 * as available. A single shared instance is used. Each run either skips, when Compose allows it,
 * or builds the sample data, remembers the click callback once and emits the list. When tracing is
 * on, the work is wrapped in trace events.
 */
package com.norledex.composeui.components.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.ComposableDefaults;
import com.norledex.models.ChatIconState;
import com.norledex.models.ChatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

final public class ChatFabInLazyListPreview implements Function2 {
    public static final ChatFabInLazyListPreview instance = new ChatFabInLazyListPreview();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Nothing changed and the composer may skip this group
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace calls come in pairs: the start here and the end below run under the same
            // check, so they stay matched.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1459052928, changed, -1,
                        "com.norledex.composeui.components.chat.ComposableSingletons$ChatbotFabInLazyListKt.lambda$1459052928.<anonymous> (ChatbotFabInLazyList.kt:69)");
            }
            // IntRange(0, 100) includes both ends, so the list holds 101 items.
            PersistentList items = ExtensionsKt.toPersistentList(new IntRange(0, 100));
            ChatState chatState = new ChatState(true, ChatIconState.ChatAvailable.INSTANCE);
            // The replace group keys the remembered callback, so the same ComposableDefaults
            // instance survives recompositions instead of being created again each time.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot that has never been written, so the callback is created only on
            // first composition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComposableDefaults(16);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ChatbotFabInLazyListKt.LazyListWithChatFab(items, chatState, onClick,
                    ComposableSingletons$ChatbotFabInLazyListKt.INSTANCE.getLambda$1063400791$composeUi_cibcRelease(),
                    composer, 3456);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
