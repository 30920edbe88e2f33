/*
 * Preview content that composes one SavedCardsItem using the no-name sample card from
 * SavedCardsItemKt, the ic_collapse drawable, fixed labels, and the onRemoveIconClick and
 * onItemClick callbacks. Both callbacks are built only on the first composition and reused from
 * the composer's slots afterwards, under one replace group key. It differs from the biometrics
 * preview only in the sample card and the callback kinds.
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

public final class SavedCardsItemRemovePreview implements Function2 {
    public static final SavedCardsItemRemovePreview INSTANCE = new SavedCardsItemRemovePreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the flags equal 2 and the composer allows
        // skipping; flags 2 while skipping keeps the earlier output, while any other low bits run
        // the body.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1387330738, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-1387330738.<anonymous> (SavedCardsItem.kt:332)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // painterResource takes the composer, so the drawable is resolved here during
            // composition rather than once for the class.
            Painter painterResource = PainterResources_androidKt.painterResource(com.norledex.ui.R.drawable.ic_collapse, composer, 0);
            // The same no-name sample card is used by the selected-card preview; the two previews
            // differ in the boolean arguments.
            SavedCardInfo savedCardInfo = SavedCardsItemKt.getSavedCardInfoNoName();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Neither callback depends on an input, so the Empty check alone decides creation;
            // after the first composition the stored instance is returned each time.
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new NewPasswordActionLambda(16);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onRemoveIconClick = (Function0) rememberedValue;
            // The second slot is read through the helper with the same group key; both slots sit
            // inside the one replace group closed below.
            Object rememberedValue2 = MaterialThemeHelper.restartGroupRememberedValue(composer, 1849434622);
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = new NewPasswordActionLambda(17);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onItemClick = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The booleans are false then true here, the reverse of the selected-card preview,
            // which is the only difference between these two previews apart from the callback
            // kinds.
            SavedCardsItemKt.SavedCardsItem(companion, painterResource, false, "Remove Card", "Card Selected", true, savedCardInfo, onRemoveIconClick, onItemClick, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch: the previous composition's item is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
