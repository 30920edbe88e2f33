/*
 * Preview content that composes one SavedCardsItem using the no-name sample card, the ic_collapse
 * drawable, fixed labels, and the onRemoveIconClick and onItemClick callbacks. The two boolean
 * arguments are true then false, the reverse of the remove-card and biometrics previews. Both
 * callbacks are created only on the first composition and reused from the composer's slots
 * afterwards, under one replace group key.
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

public final class SavedCardsItemSelectedPreview implements Function2 {
    public static final SavedCardsItemSelectedPreview INSTANCE = new SavedCardsItemSelectedPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the flags equal 2 and the composer is skipping;
        // for example flags 2 with skipping on goes to skipToGroupEnd.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1660313274, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-1660313274.<anonymous> (SavedCardsItem.kt:367)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The painter must be resolved inside composition because painterResource reads
            // through the composer.
            Painter painterResource = PainterResources_androidKt.painterResource(com.norledex.ui.R.drawable.ic_collapse, composer, 0);
            SavedCardInfo savedCardInfo = SavedCardsItemKt.getSavedCardInfoNoName();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Built only when the slot still holds Empty, that is, on the first composition; with
            // no compared inputs, later runs always get the stored callback.
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new NewPasswordActionLambda(18);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onRemoveIconClick = (Function0) rememberedValue;
            // The second remembered slot is read through the helper with the same group key, and
            // both slots stay inside the single replace group ended below.
            Object rememberedValue2 = MaterialThemeHelper.restartGroupRememberedValue(composer, 1849434622);
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = new NewPasswordActionLambda(19);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onItemClick = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // Passing true then false is what sets this preview apart from the remove-card
            // preview, which uses the same sample card and labels.
            SavedCardsItemKt.SavedCardsItem(companion, painterResource, true, "Remove Card", "Card Selected", false, savedCardInfo, onRemoveIconClick, onItemClick, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch: the composer keeps the previously emitted item.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
