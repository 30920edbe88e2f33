/*
 * Composes one SavedCardsItem from fixed sample data. The data comes from
 * getSavedCardInfoBiometricsEnabled, with the ic_collapse painter and the labels "Remove Card" and
 * "Card Selected". The generic invoke unboxes the change mask for the typed invoke, which either
 * skips or builds the item. Before calling SavedCardsItem it creates two no-argument callbacks. It
 * stores them in the composer's remembered slots, so later recompositions pass the same objects.
 * This variant sets both boolean flags to true.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.edesauthmobile.screens.newpassword.NewPasswordActionLambda;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: SavedCardsItem.kt */
public final class SavedCardsItemPreviewBiometrics implements Function2 {

    /**
     * The class holds no fields, so this one shared instance serves every caller.
     */
    public static final SavedCardsItemPreviewBiometrics INSTANCE = new SavedCardsItemPreviewBiometrics();

    public SavedCardsItemPreviewBiometrics() {
    }

    public void invoke(Composer composer, int composable) {
        // The body is skipped only when the change mask's low two bits are 2 and the composer
        // permits skipping. Any other mask, or a composer that cannot skip, recomposes.
        if ((3 & composable) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1047413893, composable, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$1047413893.<anonymous> (SavedCardsItem.kt:384)");
            }
            Modifier modifier = Modifier.Companion;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            SavedCardInfo savedCardInfoBiometricsEnabled = SavedCardsItemKt.getSavedCardInfoBiometricsEnabled();
            composer.startReplaceGroup(1849434622);
            // The slot holds Composer.Empty only on the first composition, so the callback is
            // created once and reused afterwards. The two replace groups must keep this order
            // because remembered slots are matched by position.
            Object rememberedAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = new NewPasswordActionLambda(27);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSecondAction = composer.rememberedValue();
            if (rememberedSecondAction == companion.getEmpty()) {
                rememberedSecondAction = new NewPasswordActionLambda(28);
                composer.updateRememberedValue(rememberedSecondAction);
            }
            composer.endReplaceGroup();
            // Both boolean arguments are true here. The sample data comes from the
            // biometrics-enabled getter, so this variant differs from the default one in its data
            // and its sixth argument.
            SavedCardsItemKt.SavedCardsItem(modifier, painterResource, true, "Remove Card", "Card Selected", true, savedCardInfoBiometricsEnabled, action, (Function0) rememberedSecondAction, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Casts its arguments for the typed invoke and always returns Unit. A wrong argument type
     * fails with ClassCastException.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
