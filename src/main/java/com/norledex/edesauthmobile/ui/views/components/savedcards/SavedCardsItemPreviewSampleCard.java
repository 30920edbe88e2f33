/*
 * Composes one SavedCardsItem from a card built inline rather than from a shared sample getter. It
 * uses the ic_collapse painter, the labels "Remove Card" and "Card Selected", and both boolean
 * flags true. Compose reaches the shared INSTANCE through the generic invoke, which casts the
 * composer and unboxes the mask. The typed invoke skips when nothing changed. Otherwise it builds
 * the card, remembers two NewPasswordActionLambda callbacks, and calls SavedCardsItem.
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
public final class SavedCardsItemPreviewSampleCard implements Function2 {

    /**
     * The class keeps no fields, so one shared instance is enough.
     */
    public static final SavedCardsItemPreviewSampleCard INSTANCE = new SavedCardsItemPreviewSampleCard();

    public SavedCardsItemPreviewSampleCard() {
    }

    public void invoke(Composer composer, int composable) {
        // The body is skipped when the low two bits of the mask are 2 and the composer allows it.
        // The painter, card and callbacks are then left as last composed.
        if ((3 & composable) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-945689441, composable, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-945689441.<anonymous> (SavedCardsItem.kt:183)");
            }
            Modifier modifier = Modifier.Companion;
            // The painter comes from painterResource on each pass through the body, like in the
            // other sample variants.
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            // Inline card with only a name and a 16-digit number set; the empty byte arrays and
            // strings leave the other fields blank, and the last argument is the default, false.
            SavedCardInfo card = new SavedCardInfo("", "John", "", "1234567890998877", "", new byte[0], new byte[0], "", "", new CardPreference(false), false);
            // The card object above is rebuilt every time the body runs, while these callbacks are
            // stored in the composer. Only the callbacks keep their identity across
            // recompositions.
            composer.startReplaceGroup(1849434622);
            Object rememberedAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Composer.Empty appears only on first composition, so NewPasswordActionLambda(25) is
            // created once and then reused.
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = new NewPasswordActionLambda(25);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            // This slot is read after the first, and the order must stay fixed because remembered
            // slots are matched by position.
            Object rememberedSecondAction = composer.rememberedValue();
            if (rememberedSecondAction == companion.getEmpty()) {
                rememberedSecondAction = new NewPasswordActionLambda(26);
                composer.updateRememberedValue(rememberedSecondAction);
            }
            composer.endReplaceGroup();
            // Both boolean arguments are true, matching the biometrics variant, but the card is
            // the inline one rather than a shared sample.
            SavedCardsItemKt.SavedCardsItem(modifier, painterResource, true, "Remove Card", "Card Selected", true, card, action, (Function0) rememberedSecondAction, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Casts the composer and unboxes the mask, then returns Unit.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
