/*
 * Renders a preview of the FAQ list screen by calling ListScreen with fixed sample inputs: the
 * preview category state, the Emt FAQ type, a remembered nav controller, a sample notification
 * counter, a chatbot state and an empty live-chat LiveData. Four callbacks are each created once
 * and stored in the composition's slot table, so later recompositions hand the same instances to
 * ListScreen. The singleton INSTANCE holds no fields, so one object serves every composition of
 * the preview.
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

public final class FaqListScreenPreviewLambda implements Function2 {
    public static final FaqListScreenPreviewLambda INSTANCE = new FaqListScreenPreviewLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // This is the usual skip test turned around. Composition runs unless the low two bits of
        // the mask equal 2 while the composer is skipping, and in that case control falls through
        // to skipToGroupEnd at the bottom.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(539970527, intValue, -1, "com.norledex.faq.ui.screens.ComposableSingletons$FaqListScreenKt.lambda$539970527.<anonymous> (FaqListScreen.kt:187)");
            }
            FAQUiState.CategoryUiLoaded previewCategoryState = PreviewDataKt.getPreviewCategoryState();
            FaqType.Emt emt = FaqType.Emt.INSTANCE;
            // rememberNavController keeps the same controller for this preview across
            // recompositions.
            NavHostController controller = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            MessageNotificationCounter messageNotificationCounter = new MessageNotificationCounter(5, "5", "Five");
            ChatBotState chatBotState = new ChatBotState(false, true, new MutableLiveData<>());
            MutableLiveData<LiveChatStateDetails> mutableLiveData = new MutableLiveData<>();
            // Each callback follows the same pattern. It opens a replace group, reads the slot,
            // and only when the slot holds the Companion's empty marker does it build the object
            // and store it. Closing each group before the next one opens gives every remembered
            // value its own slot, even though the four groups share one key.
            composer.startReplaceGroup(1849434622);
            Object rememberedCallback = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedCallback == companion.getEmpty()) {
                rememberedCallback = new SavedCardActionHandler(27);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 firstCallback = (Function1) rememberedCallback;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedAction = composer.rememberedValue();
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = new SavedCardsActionLambda(19);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 firstAction = (Function0) rememberedAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSecondAction = composer.rememberedValue();
            if (rememberedSecondAction == companion.getEmpty()) {
                rememberedSecondAction = new SavedCardsActionLambda(20);
                composer.updateRememberedValue(rememberedSecondAction);
            }
            Function0 secondAction = (Function0) rememberedSecondAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSecondCallback = composer.rememberedValue();
            if (rememberedSecondCallback == companion.getEmpty()) {
                rememberedSecondCallback = new SavedCardActionHandler(28);
                composer.updateRememberedValue(rememberedSecondCallback);
            }
            Function1 secondCallback = (Function1) rememberedSecondCallback;
            composer.endReplaceGroup();
            // The mask passed to ListScreen shifts the stability flags of
            // MessageNotificationCounter and ChatBotState into fixed positions and combines them
            // with a constant. The literal false, true and null fill the remaining parameters.
            int counterStability = MessageNotificationCounter.$stable;
            FaqListScreenKt.ListScreen(previewCategoryState, controller, firstCallback, emt, messageNotificationCounter, firstAction, secondAction, secondCallback, false, chatBotState, mutableLiveData, true, null, composer, (counterStability << 12) | 115019136 | (ChatBotState.$stable << 27), 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Reached only in the skipping case, so nothing is recomposed and the earlier preview
        // stays in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
