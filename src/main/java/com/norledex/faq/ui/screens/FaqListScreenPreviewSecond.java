/*
 * Draws ListScreen with sample category data and true as its ninth argument. invoke casts its two
 * Object parameters to a Composer and an int mask and skips when allowed. Otherwise it creates the
 * sample objects, then remembers two Function1 and two Function0 callbacks in separate groups
 * before one screen call. Trace start and end calls wrap the body only while tracing is active.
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
public final class FaqListScreenPreviewSecond implements Function2 {

    /**
     * A single instance is shared, since invoke keeps nothing between calls.
     */
    public static final FaqListScreenPreviewSecond INSTANCE = new FaqListScreenPreviewSecond();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Both tests must pass to skip: changed = 2 with a skipping composer skips, but changed =
        // 2 with a non-skipping composer renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1687881445, changed, -1, "com.norledex.faq.ui.screens.ComposableSingletons$FaqListScreenKt.lambda$1687881445.<anonymous> (FaqListScreen.kt:253)");
            }
            FAQUiState.CategoryUiLoaded previewCategoryState = PreviewDataKt.getPreviewCategoryState();
            FaqType.Emt emt = FaqType.Emt.INSTANCE;
            NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            MessageNotificationCounter messageNotificationCounter = new MessageNotificationCounter(5, "5", "Five");
            // The chat state and the LiveData passed separately are new objects on each run of the
            // body, unlike the remembered callbacks below.
            ChatBotState chatBotState = new ChatBotState(false, true, new MutableLiveData<>());
            MutableLiveData<LiveChatStateDetails> mutableLiveData = new MutableLiveData<>();
            // The handler is created only when no value has been stored yet. Afterwards the stored
            // object is reused, so its identity does not change between recompositions.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new SavedCardActionHandler(23);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstCallback = (Function1) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new SavedCardsActionLambda(15);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondCallback = (Function0) secondRemembered;
            composer.endReplaceGroup();
            // The groups are read by position, so inserting or removing one shifts every later
            // read to another group's object.
            composer.startReplaceGroup(1849434622);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new SavedCardsActionLambda(16);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdCallback = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthRemembered == companion.getEmpty()) {
                fourthRemembered = new SavedCardActionHandler(24);
                composer.updateRememberedValue(fourthRemembered);
            }
            composer.endReplaceGroup();
            // The argument order matches ListScreen's parameters. The false-or-true ninth flag is
            // true here, and the packed stability bits depend on this order.
            FaqListScreenKt.ListScreen(previewCategoryState, navHostControllerRememberNavController, firstCallback, emt, messageNotificationCounter, secondCallback, thirdCallback, (Function1) fourthRemembered, true, chatBotState, mutableLiveData, true, null, composer, MessageNotificationCounter.$stable << 12 | 0x6db0d80 | ChatBotState.$stable << 27, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns Unit.INSTANCE because Function2 needs an Object result.
        return Unit.INSTANCE;
    }
}
