/*
 * Composes one SavedCardsItem from the plain sample data of getSavedCardInfo, with the third
 * boolean false and the sixth true. The two callbacks are of different types: the first is a
 * NewPasswordActionLambda and the second a CallbackLambda. Each is kept in a remembered slot
 * across recompositions. The generic invoke casts its arguments and delegates to the typed invoke.
 * The typed invoke skips when nothing changed, or else loads the ic_collapse painter and calls
 * SavedCardsItem.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.threeds.previews.CallbackLambda;

import com.norledex.edesauthmobile.screens.newpassword.NewPasswordActionLambda;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: SavedCardsItem.kt */
public final class SavedCardsItemPreviewUnselected implements Function2 {

    /**
     * The class has no fields, so every caller uses this single instance.
     */
    public static final SavedCardsItemPreviewUnselected INSTANCE = new SavedCardsItemPreviewUnselected();

    public SavedCardsItemPreviewUnselected() {
    }

    public void invoke(Composer composer, int composable) {
        // The body is skipped only if the mask's low two bits are 2 and the composer allows
        // skipping. Any other case redraws the item.
        if ((3 & composable) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1210881474, composable, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$1210881474.<anonymous> (SavedCardsItem.kt:228)");
            }
            Modifier modifier = Modifier.Companion;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            SavedCardInfo savedCardInfo = SavedCardsItemKt.getSavedCardInfo();
            composer.startReplaceGroup(1849434622);
            Object rememberedAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The lambda is created only while the slot is Composer.Empty, on first composition.
            // Later passes return the remembered instance, so SavedCardsItem receives the same
            // callback.
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = new NewPasswordActionLambda(29);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            // This slot is read second. Keeping the two groups in this order makes each stored
            // callback come back to the same parameter.
            Object rememberedSecondAction = composer.rememberedValue();
            if (rememberedSecondAction == companion.getEmpty()) {
                rememberedSecondAction = new CallbackLambda(0);
                composer.updateRememberedValue(rememberedSecondAction);
            }
            composer.endReplaceGroup();
            // The third argument is false and the sixth is true, the reverse of the default
            // variant, with the same sample data.
            SavedCardsItemKt.SavedCardsItem(modifier, painterResource, false, "Remove Card", "Card Selected", true, savedCardInfo, action, (Function0) rememberedSecondAction, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Unboxes the mask for the typed invoke and always returns Unit.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
