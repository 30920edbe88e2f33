/*
 * Feeds sample category data to ListScreen inside a Compose composition, passing true as its ninth
 * argument. invoke unpacks the Composer and change mask and returns early when the group may be
 * skipped. Otherwise it builds the sample state, a navigation controller and four remembered
 * callbacks. Two of the callbacks are cast to Function0 and two to Function1, in the order the
 * screen's parameters expect.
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
 * Preview content rendering the FAQ list screen with sample category data.
 */
public final class FaqListScreenPreviewFirst implements Function2 {

    /**
     * The class has no other fields, so every caller shares this one instance.
     */
    public static final FaqListScreenPreviewFirst INSTANCE = new FaqListScreenPreviewFirst();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed = 14, 14 & 3 = 2, so a skipping composer jumps to the group end. With
        // changed = 0, the test fails and everything below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-496509196, changed, -1, "com.norledex.faq.ui.screens.ComposableSingletons$FaqListScreenKt.lambda$-496509196.<anonymous> (FaqListScreen.kt:231)");
            }
            FAQUiState.CategoryUiLoaded previewCategoryState = PreviewDataKt.getPreviewCategoryState();
            FaqType.Emt emt = FaqType.Emt.INSTANCE;
            // rememberNavController keeps one controller across recompositions. The empty array
            // adds no extra navigators.
            NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            MessageNotificationCounter messageNotificationCounter = new MessageNotificationCounter(5, "5", "Five");
            ChatBotState chatBotState = new ChatBotState(false, true, new MutableLiveData<>());
            MutableLiveData<LiveChatStateDetails> mutableLiveData = new MutableLiveData<>();
            // The first pass finds the Empty marker, then creates and stores the handler. Later
            // passes read back that same object, so ListScreen sees an unchanged callback.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new SavedCardActionHandler(21);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstCallback = (Function1) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new SavedCardsActionLambda(13);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondCallback = (Function0) secondRemembered;
            composer.endReplaceGroup();
            // This third group now stores a SavedCardsActionLambda. Its position must stay fixed
            // so the read returns the object this group stored.
            composer.startReplaceGroup(1849434622);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new SavedCardsActionLambda(14);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdCallback = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthRemembered == companion.getEmpty()) {
                fourthRemembered = new SavedCardActionHandler(22);
                composer.updateRememberedValue(fourthRemembered);
            }
            composer.endReplaceGroup();
            // ListScreen takes the same argument layout as the question screen. Here the third and
            // fourth callbacks are Function0 and Function1, and the packed int places the
            // stability flags of MessageNotificationCounter and ChatBotState at shifts of 12 and
            // 27.
            FaqListScreenKt.ListScreen(previewCategoryState, navHostControllerRememberNavController, firstCallback, emt, messageNotificationCounter, secondCallback, thirdCallback, (Function1) fourthRemembered, true, chatBotState, mutableLiveData, true, null, composer, MessageNotificationCounter.$stable << 12 | 0x6db0d80 | ChatBotState.$stable << 27, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit.INSTANCE satisfies Function2's Object return type.
        return Unit.INSTANCE;
    }
}
