/*
 * Builds the top app bar of the FAQ list screen as a composable slot. It shows a centered bar with
 * the faq_need_more_info_title string, a navigation slot built from onBackClick, and an actions
 * row from UserActionsAppBarContent. The structure matches ExpandableQuestionAndAnswersTopBar,
 * except that navigation calls a plain back callback instead of using a NavController, and the
 * actions receive onChatClick. Every captured value is passed straight to the slots, so the class
 * holds no state of its own beyond the constructor arguments.
 */
package com.norledex.faq.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;

import app.ui.composables.TopBarLambda;

import com.norledex.app.modules.managedebitcard.ui.screens.UserActionsAppBarContent;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.faq.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListScreenTopBar implements Function2 {
    public final Function0 onBackClick;
    public final MessageNotificationCounter counter;
    public final Function0 onChatClick;
    public final Function1 onShowCategoryDialog;
    public final boolean isFrench;
    public final LiveData liveChatState;
    public final ChatBotState chatBotState;
    /**
     * Forwarded unchanged to the actions content. This class does not look inside the pair.
     */
    public final Pair titleArgs;

    public ListScreenTopBar(Function0 onBackClick, MessageNotificationCounter messageNotificationCounter, Function0 onChatClick, Function1 onShowCategoryDialog, boolean isFrench, LiveData liveData, ChatBotState chatBotState, Pair pair) {
        this.onBackClick = onBackClick;
        this.counter = messageNotificationCounter;
        this.onChatClick = onChatClick;
        this.onShowCategoryDialog = onShowCategoryDialog;
        this.isFrench = isFrench;
        this.liveChatState = liveData;
        this.chatBotState = chatBotState;
        this.titleArgs = pair;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips the bar when the low two bits of the change mask equal 2 and the composer reports
        // skipping, so unchanged inputs cost no work.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The trace start is paired with traceEventEnd below and runs only while tracing is
        // active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1707960746, intValue, -1, "com.norledex.faq.ui.screens.ListScreen.<anonymous> (FaqListScreen.kt:68)");
        }
        // The navigation slot wraps onBackClick in a TopBarLambda. The actions slot casts its raw
        // row scope, composer and mask back to their types and forwards them to a fresh
        // UserActionsAppBarContent with onChatClick in the callback position. Both slots are
        // remembered, so recomposition reuses the same lambda objects.
        CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, StringResources_androidKt.stringResource(R.string.faq_need_more_info_title, composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(-225539951, true, new TopBarLambda(this.onBackClick, 13), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(147207610, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent(this.counter, this.onChatClick, this.onShowCategoryDialog, this.isFrench, this.liveChatState, this.chatBotState, this.titleArgs, 11).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), 0.0f, null, composer, 3456, 49);
        // The trace is closed only if one was opened, which keeps start and end calls paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
