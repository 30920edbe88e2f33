/*
 * Renders ListScreen with sample category data, passing false as its ninth argument. invoke reads
 * the Composer and change mask, and bypasses everything when the composer may skip. Otherwise it
 * builds the sample state and navigation controller, and remembers four callbacks in fixed-order
 * groups. The callbacks keep the same objects across recompositions, while the other inputs are
 * rebuilt each time the body runs.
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
public final class FaqListScreenPreviewThird implements Function2 {

    /**
     * Every caller uses this one instance, as the class keeps no state.
     */
    public static final FaqListScreenPreviewThird INSTANCE = new FaqListScreenPreviewThird();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed = 18, 18 & 3 = 2, so the body is skipped if the composer is skipping. With
        // changed = 7, 7 & 3 = 3 and the body runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(28112409, changed, -1, "com.norledex.faq.ui.screens.ComposableSingletons$FaqListScreenKt.lambda$28112409.<anonymous> (FaqListScreen.kt:209)");
            }
            FAQUiState.CategoryUiLoaded previewCategoryState = PreviewDataKt.getPreviewCategoryState();
            FaqType.Emt emt = FaqType.Emt.INSTANCE;
            NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            MessageNotificationCounter messageNotificationCounter = new MessageNotificationCounter(5, "5", "Five");
            ChatBotState chatBotState = new ChatBotState(false, true, new MutableLiveData<>());
            // Created without a value, this LiveData reads null until something sets it.
            MutableLiveData<LiveChatStateDetails> mutableLiveData = new MutableLiveData<>();
            // The Empty marker shows up only before a value is stored. The handler is then built
            // once and saved, and each startReplaceGroup is closed by endReplaceGroup before the
            // next starts.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new SavedCardActionHandler(25);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstCallback = (Function1) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new SavedCardsActionLambda(17);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondCallback = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            // This slot must stay third, because reordering the groups would hand each read
            // another group's object.
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new SavedCardsActionLambda(18);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdCallback = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthRemembered == companion.getEmpty()) {
                fourthRemembered = new SavedCardActionHandler(26);
                composer.updateRememberedValue(fourthRemembered);
            }
            composer.endReplaceGroup();
            // The ninth argument is false here, unlike the other list previews shown. The packed
            // stability bits for MessageNotificationCounter and ChatBotState, at shifts of 12 and
            // 27, hold only for this parameter order.
            FaqListScreenKt.ListScreen(previewCategoryState, navHostControllerRememberNavController, firstCallback, emt, messageNotificationCounter, secondCallback, thirdCallback, (Function1) fourthRemembered, false, chatBotState, mutableLiveData, true, null, composer, MessageNotificationCounter.$stable << 12 | 0x6db0d80 | ChatBotState.$stable << 27, 432);
            // Ends the trace section begun above, under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
