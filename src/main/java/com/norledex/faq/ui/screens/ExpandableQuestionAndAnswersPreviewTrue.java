/*
 * Renders ExpandableQuestionAndAnswersScreen with sample question data and true as its ninth
 * argument. invoke unpacks the Composer and change mask and skips the body when the mask and
 * composer allow it. Otherwise it builds the sample inputs, remembers four callbacks in their own
 * groups and calls the screen once. The remembered callbacks keep their identity across
 * recompositions, while the counter, chat state and LiveData are created anew on each run of the
 * body.
 */
package com.norledex.faq.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.LiveChatStateDetails;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardActionHandler;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardsActionLambda;
import com.norledex.faq.ui.FAQUiState;
import com.norledex.faq.ui.PreviewDataKt;
import com.norledex.faq.ui.data.FaqType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Preview content rendering ExpandableQuestionAndAnswersScreen with sample data.
 */
public final class ExpandableQuestionAndAnswersPreviewTrue implements Function2 {

    /**
     * A single shared instance is enough because the class holds no mutable state.
     */
    public static final ExpandableQuestionAndAnswersPreviewTrue INSTANCE = new ExpandableQuestionAndAnswersPreviewTrue();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed = 10, 10 & 3 = 2, so the body is skipped if the composer is skipping. With
        // changed = 1, the test fails and the body runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1216327911, changed, -1, "com.norledex.faq.ui.screens.ComposableSingletons$ExpandableQuestionAndAnswersScreenKt.lambda$-1216327911.<anonymous> (ExpandableQuestionAndAnswersScreen.kt:317)");
            }
            FAQUiState.QuestionsUiLoaded previewQuestionState = PreviewDataKt.getPreviewQuestionState();
            NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            MessageNotificationCounter messageNotificationCounter = new MessageNotificationCounter(5, "5", "Five");
            FaqType.Emt emt = FaqType.Emt.INSTANCE;
            ChatBotState chatBotState = new ChatBotState(false, true, new MutableLiveData<>());
            MutableLiveData<LiveChatStateDetails> mutableLiveData = new MutableLiveData<>();
            // rememberedValue returns the Empty marker only when nothing has been stored yet. This
            // branch builds the handler once and stores it with updateRememberedValue while its
            // group is still open.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new SavedCardActionHandler(12);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstCallback = (Function1) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new SavedCardsActionLambda(10);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondCallback = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new SavedCardActionHandler(13);
                composer.updateRememberedValue(thirdRemembered);
            }
            // Each group is closed before the next opens, keeping the groups flat. An unmatched
            // start would leave the composer's group nesting unbalanced.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthRemembered == companion.getEmpty()) {
                fourthRemembered = new SavedCardActionHandler(14);
                composer.updateRememberedValue(fourthRemembered);
            }
            composer.endReplaceGroup();
            // The ninth argument is true here. The first packed int shifts the stability flags of
            // MessageNotificationCounter and ChatBotState by 12 and 27 into a constant mask, and
            // those positions are tied to this parameter order.
            ExpandableQuestionAndAnswersScreenKt.ExpandableQuestionAndAnswersScreen(previewQuestionState, navHostControllerRememberNavController, firstCallback, emt, messageNotificationCounter, secondCallback, (Function1) thirdRemembered, (Function1) fourthRemembered, true, chatBotState, mutableLiveData, true, null, composer, MessageNotificationCounter.$stable << 12 | 0x6db0d80 | ChatBotState.$stable << 27, 432);
            // Closes the trace section opened before the screen call, under the same condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
