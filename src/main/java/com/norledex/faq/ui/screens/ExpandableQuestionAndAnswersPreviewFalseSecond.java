/*
 * Supplies ExpandableQuestionAndAnswersScreen with a sample question state, notification counter
 * and chat objects. invoke reads the Composer and change mask and skips the body when that is
 * allowed. Otherwise it creates the sample inputs, remembers four callbacks one group after
 * another and calls the screen once, with false as its ninth argument. Tracing brackets the work
 * only while a trace is active.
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
public final class ExpandableQuestionAndAnswersPreviewFalseSecond implements Function2 {

    /**
     * Nothing here changes between calls, so all callers share this single object.
     */
    public static final ExpandableQuestionAndAnswersPreviewFalseSecond INSTANCE = new ExpandableQuestionAndAnswersPreviewFalseSecond();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask arrives boxed as a Number because Function2 receives every argument as Object.
        int changed = ((Number) changedArg).intValue();
        // Skipping also requires composer.getSkipping(). With changed = 2 but a composer that is
        // not skipping, the body still runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2006011955, changed, -1, "com.norledex.faq.ui.screens.ComposableSingletons$ExpandableQuestionAndAnswersScreenKt.lambda$2006011955.<anonymous> (ExpandableQuestionAndAnswersScreen.kt:273)");
            }
            FAQUiState.QuestionsUiLoaded previewQuestionState = PreviewDataKt.getPreviewQuestionState();
            // An empty Navigator array adds no navigators beyond those rememberNavController sets
            // up itself. The controller is remembered, so recompositions reuse it.
            NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            MessageNotificationCounter messageNotificationCounter = new MessageNotificationCounter(5, "5", "Five");
            FaqType.Emt emt = FaqType.Emt.INSTANCE;
            ChatBotState chatBotState = new ChatBotState(false, true, new MutableLiveData<>());
            // This MutableLiveData and the one given to ChatBotState start without a value, so
            // each reads null until one is set.
            MutableLiveData<LiveChatStateDetails> mutableLiveData = new MutableLiveData<>();
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new SavedCardActionHandler(18);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstCallback = (Function1) firstRemembered;
            composer.endReplaceGroup();
            // Remembered slots are matched by position, so these four groups must keep this order.
            // Swapping two groups would return to each the object stored by the other.
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new SavedCardsActionLambda(12);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondCallback = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new SavedCardActionHandler(19);
                composer.updateRememberedValue(thirdRemembered);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthRemembered == companion.getEmpty()) {
                fourthRemembered = new SavedCardActionHandler(20);
                composer.updateRememberedValue(fourthRemembered);
            }
            composer.endReplaceGroup();
            // Argument positions are fixed by the screen's signature. This preview passes false as
            // the ninth argument and true as the twelfth.
            ExpandableQuestionAndAnswersScreenKt.ExpandableQuestionAndAnswersScreen(previewQuestionState, navHostControllerRememberNavController, firstCallback, emt, messageNotificationCounter, secondCallback, (Function1) thirdRemembered, (Function1) fourthRemembered, false, chatBotState, mutableLiveData, true, null, composer, MessageNotificationCounter.$stable << 12 | 0x6db0d80 | ChatBotState.$stable << 27, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function2 must return an Object, so Unit.INSTANCE is returned as the empty result.
        return Unit.INSTANCE;
    }
}
