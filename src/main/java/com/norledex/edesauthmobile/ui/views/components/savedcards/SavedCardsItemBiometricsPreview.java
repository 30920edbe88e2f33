/*
 * Preview content that composes one SavedCardsItem using the biometrics-enabled sample card from
 * SavedCardsItemKt, the ic_collapse drawable, fixed labels and two no-argument callbacks. Both
 * callbacks are created only on the first composition and read back from the composer's slots
 * afterwards. They share one replace group key; the second slot is read through
 * MaterialThemeHelper.restartGroupRememberedValue rather than directly from the composer.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.fragment.app.MaterialThemeHelper;

import com.norledex.edesauthmobile.screens.newpassword.NewPasswordActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedCardsItemBiometricsPreview implements Function2 {
    public static final SavedCardsItemBiometricsPreview INSTANCE = new SavedCardsItemBiometricsPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the flags equal 2 and the composer is skipping;
        // flags 2 with skipping on keeps the earlier output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-435101438, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-435101438.<anonymous> (SavedCardsItem.kt:349)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Resolved during composition because painterResource needs the composer; it cannot be
            // moved out of this body.
            Painter painterResource = PainterResources_androidKt.painterResource(com.norledex.ui.R.drawable.ic_collapse, composer, 0);
            // Apart from this sample card and the callback kinds, this preview matches the
            // remove-card preview.
            SavedCardInfo savedCardInfo = SavedCardsItemKt.getSavedCardInfoBiometricsEnabled();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Empty means the slot was never written, so the callback is built once and reused on
            // later runs.
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new NewPasswordActionLambda(21);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // The second slot read goes through the helper with the same group key instead of
            // calling rememberedValue directly; endReplaceGroup below closes the single replace
            // group opened above.
            Object rememberedValue2 = MaterialThemeHelper.restartGroupRememberedValue(composer, 1849434622);
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = new NewPasswordActionLambda(22);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The two booleans are false then true, as in the remove-card preview; the
            // selected-card preview passes them the other way round.
            SavedCardsItemKt.SavedCardsItem(companion, painterResource, false, "Remove Card", "Card Selected", true, savedCardInfo, function0, function02, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch: the composer keeps the item emitted by the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
