/*
 * Composes one SavedCardsItem from the plain sample data of getSavedCardInfo, with both boolean
 * flags false. The generic invoke casts the composer and unboxes the change mask, then hands them
 * to the typed invoke. The typed invoke skips when nothing changed. Otherwise it loads the
 * ic_collapse painter and remembers two CallbackLambda callbacks in the composer's slots. It then
 * calls SavedCardsItem with the labels "Remove Card" and "Card Selected".
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.threeds.previews.CallbackLambda;

import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: SavedCardsItem.kt */
public final class SavedCardsItemPreviewUnselectedNoInfo implements Function2 {

    /**
     * One instance serves all callers, since the class keeps no state.
     */
    public static final SavedCardsItemPreviewUnselectedNoInfo INSTANCE = new SavedCardsItemPreviewUnselectedNoInfo();

    public SavedCardsItemPreviewUnselectedNoInfo() {
    }

    public void invoke(Composer composer, int composable) {
        // Low mask bits of 2 plus a composer that can skip mean skipToGroupEnd keeps the earlier
        // output. Anything else runs the body.
        if ((3 & composable) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(12668125, composable, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$12668125.<anonymous> (SavedCardsItem.kt:245)");
            }
            Modifier modifier = Modifier.Companion;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            SavedCardInfo savedCardInfo = SavedCardsItemKt.getSavedCardInfo();
            composer.startReplaceGroup(1849434622);
            Object rememberedAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Composer.Empty shows the slot was never filled, so CallbackLambda(1) is built once
            // on first composition and returned unchanged afterwards.
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = new CallbackLambda(1);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            // The second slot must be read after the first, since remembered values are matched by
            // their position in the composition.
            Object rememberedSecondAction = composer.rememberedValue();
            if (rememberedSecondAction == companion.getEmpty()) {
                rememberedSecondAction = new CallbackLambda(2);
                composer.updateRememberedValue(rememberedSecondAction);
            }
            composer.endReplaceGroup();
            // Both boolean arguments are false, as in the biometrics-unselected variant, but the
            // data comes from the plain sample getter.
            SavedCardsItemKt.SavedCardsItem(modifier, painterResource, false, "Remove Card", "Card Selected", false, savedCardInfo, action, (Function0) rememberedSecondAction, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Bridges Function2 calls to the typed invoke. It returns Unit, and a wrong argument type
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
