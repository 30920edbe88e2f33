/*
 * Composes one SavedCardsItem from the biometrics-enabled sample data, with both boolean flags
 * false. The shared INSTANCE is invoked through Function2, and the generic invoke unboxes the
 * change mask for the typed one. The typed invoke skips when nothing changed. Otherwise it loads
 * the ic_collapse painter and remembers two CallbackLambda callbacks across recompositions. It
 * then passes everything to SavedCardsItem with the labels "Remove Card" and "Card Selected".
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
public final class SavedCardsItemPreviewBiometricsUnselected implements Function2 {

    /**
     * A stateless singleton: it has no fields, so every caller can share it.
     */
    public static final SavedCardsItemPreviewBiometricsUnselected INSTANCE = new SavedCardsItemPreviewBiometricsUnselected();

    public SavedCardsItemPreviewBiometricsUnselected() {
    }

    public void invoke(Composer composer, int composable) {
        // With low mask bits of 2 and a composer able to skip, the previous output is kept.
        // Otherwise the item is rebuilt.
        if ((3 & composable) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(97912372, composable, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$97912372.<anonymous> (SavedCardsItem.kt:263)");
            }
            Modifier modifier = Modifier.Companion;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            SavedCardInfo savedCardInfoBiometricsEnabled = SavedCardsItemKt.getSavedCardInfoBiometricsEnabled();
            composer.startReplaceGroup(1849434622);
            Object rememberedAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Composer.Empty marks a slot never written, so the CallbackLambda is built only on
            // first composition. Later passes get the stored instance back and SavedCardsItem sees
            // an unchanged callback.
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = new CallbackLambda(3);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            composer.endReplaceGroup();
            // This second group reads the next slot in order. Swapping the two groups would hand
            // each callback to the other parameter on recomposition.
            composer.startReplaceGroup(1849434622);
            Object rememberedSecondAction = composer.rememberedValue();
            if (rememberedSecondAction == companion.getEmpty()) {
                rememberedSecondAction = new CallbackLambda(4);
                composer.updateRememberedValue(rememberedSecondAction);
            }
            composer.endReplaceGroup();
            // Both boolean arguments are false, the reverse of the biometrics variant, while the
            // card data stays the same.
            SavedCardsItemKt.SavedCardsItem(modifier, painterResource, false, "Remove Card", "Card Selected", false, savedCardInfoBiometricsEnabled, action, (Function0) rememberedSecondAction, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Unboxes the Number mask to an int and returns Unit.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
