/*
 * Builds the top app bar of the expandable questions-and-answers screen as a composable slot. It
 * shows a centered bar titled with the faq_need_more_info_title string. The navigation slot is
 * driven by the NavController, and the actions row is built from the counter, callbacks, language
 * flag, live-chat state, chatbot state and title arguments captured in the constructor. Both inner
 * slots are wrapped with rememberComposableLambda, so the same lambda objects are kept across
 * recompositions instead of being rebuilt each time.
 */
package com.norledex.faq.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import app.dispatch.ScreenLambda;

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

public final class ExpandableQuestionAndAnswersTopBar implements Function2 {
    public final NavController navController;
    public final MessageNotificationCounter counter;
    public final Function0 onCloseClick;
    public final Function1 onShowCategoryDialog;
    /**
     * This class never reads the flag. It only passes it on to the actions content.
     */
    public final boolean isFrench;
    public final LiveData liveChatState;
    public final ChatBotState chatBotState;
    /**
     * Passed unchanged to UserActionsAppBarContent. This class does not look inside the pair.
     */
    public final Pair titleArgs;

    public ExpandableQuestionAndAnswersTopBar(NavController navController, MessageNotificationCounter messageNotificationCounter, Function0 onCloseClick, Function1 onShowCategoryDialog, boolean isFrench, LiveData liveData, ChatBotState chatBotState, Pair pair) {
        this.navController = navController;
        this.counter = messageNotificationCounter;
        this.onCloseClick = onCloseClick;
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
        // Skips the whole bar when the low two bits of the change mask equal 2 and the composer
        // reports skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Opens a trace section only while tracing is active. The matching traceEventEnd comes
        // after the bar is emitted.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(16514137, intValue, -1, "com.norledex.faq.ui.screens.ExpandableQuestionAndAnswersScreen.<anonymous> (ExpandableQuestionAndAnswersScreen.kt:76)");
        }
        // The title is looked up through the composer on each composition. The actions lambda
        // casts its raw row scope, composer and mask back to their types and forwards them to a
        // fresh UserActionsAppBarContent, which gets onCloseClick as its second argument.
        CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, StringResources_androidKt.stringResource(R.string.faq_need_more_info_title, composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(-1024528898, true, new ScreenLambda(this.navController, 15), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(1492258677, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent(this.counter, this.onCloseClick, this.onShowCategoryDialog, this.isFrench, this.liveChatState, this.chatBotState, this.titleArgs, 10).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), 0.0f, null, composer, 3456, 49);
        // The trace is closed only if one was opened, so start and end calls stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
