/*
 * Feeds sample inputs to ExpandableQuestionAndAnswersScreen inside a Compose composition, passing
 * false as its ninth argument. invoke takes the active Composer and a change mask, and returns
 * early when the group can be skipped. Otherwise it builds sample state, a navigation controller
 * and four callbacks, then makes a single screen call. Each callback lives in its own remember
 * group, and the groups are read in a fixed order, so recompositions reuse the same callback
 * objects.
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
public final class ExpandableQuestionAndAnswersPreviewFalseFirst implements Function2 {

    /**
     * The class keeps no other state, so one shared instance serves every caller.
     */
    public static final ExpandableQuestionAndAnswersPreviewFalseFirst INSTANCE = new ExpandableQuestionAndAnswersPreviewFalseFirst();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when both conditions hold. With changed = 6, 6 & 3 = 2, so a
        // skipping composer bypasses the body. With changed = 3, 3 & 3 = 3, so the body runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart must pair with the traceEventEnd after the screen call, and both sit
            // behind the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-881612699, changed, -1, "com.norledex.faq.ui.screens.ComposableSingletons$ExpandableQuestionAndAnswersScreenKt.lambda$-881612699.<anonymous> (ExpandableQuestionAndAnswersScreen.kt:295)");
            }
            FAQUiState.QuestionsUiLoaded previewQuestionState = PreviewDataKt.getPreviewQuestionState();
            NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            MessageNotificationCounter messageNotificationCounter = new MessageNotificationCounter(5, "5", "Five");
            FaqType.Emt emt = FaqType.Emt.INSTANCE;
            ChatBotState chatBotState = new ChatBotState(false, true, new MutableLiveData<>());
            MutableLiveData<LiveChatStateDetails> mutableLiveData = new MutableLiveData<>();
            // On the first composition rememberedValue returns the Empty marker, so a new handler
            // is built and stored. Later recompositions get that stored instance back, which keeps
            // the callback identity stable. Each startReplaceGroup needs its endReplaceGroup
            // before the next group opens.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new SavedCardActionHandler(15);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstCallback = (Function1) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new SavedCardsActionLambda(11);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondCallback = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new SavedCardActionHandler(16);
                composer.updateRememberedValue(thirdRemembered);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthRemembered == companion.getEmpty()) {
                fourthRemembered = new SavedCardActionHandler(17);
                composer.updateRememberedValue(fourthRemembered);
            }
            composer.endReplaceGroup();
            // Arguments follow the screen's parameter order. The first packed int merges the
            // stability flags of MessageNotificationCounter and ChatBotState, shifted by 12 and
            // 27, with a constant mask, so those bits match only this parameter order.
            ExpandableQuestionAndAnswersScreenKt.ExpandableQuestionAndAnswersScreen(previewQuestionState, navHostControllerRememberNavController, firstCallback, emt, messageNotificationCounter, secondCallback, (Function1) thirdRemembered, (Function1) fourthRemembered, false, chatBotState, mutableLiveData, true, null, composer, MessageNotificationCounter.$stable << 12 | 0x6db0d80 | ChatBotState.$stable << 27, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
