/*
 * Composes one SavedCardsItem from the plain sample data returned by getSavedCardInfo. The third
 * boolean argument is true and the sixth is false. The generic invoke casts its arguments for the
 * typed invoke, which skips when nothing changed. Otherwise the typed invoke loads the ic_collapse
 * painter, remembers two NewPasswordActionLambda callbacks, and calls SavedCardsItem with the
 * labels "Remove Card" and "Card Selected". The composer's slots are the only state it touches,
 * and the shared INSTANCE carries none.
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
public final class SavedCardsItemPreviewDefault implements Function2 {

    /**
     * This single instance is shared because the class keeps no fields.
     */
    public static final SavedCardsItemPreviewDefault INSTANCE = new SavedCardsItemPreviewDefault();

    public SavedCardsItemPreviewDefault() {
    }

    public void invoke(Composer composer, int composable) {
        // When the mask's low two bits are 2 and skipping is allowed, skipToGroupEnd reuses the
        // last output instead of running the body.
        if ((3 & composable) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942469702, composable, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-942469702.<anonymous> (SavedCardsItem.kt:211)");
            }
            Modifier modifier = Modifier.Companion;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            SavedCardInfo savedCardInfo = SavedCardsItemKt.getSavedCardInfo();
            composer.startReplaceGroup(1849434622);
            Object rememberedAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The lambda is created only when the slot is still Composer.Empty, that is, on first
            // composition. After that the remembered object is returned, keeping the callback
            // stable.
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = new NewPasswordActionLambda(23);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            composer.endReplaceGroup();
            // The second remember must follow the first in this order, since slots are looked up
            // by position within the composition.
            composer.startReplaceGroup(1849434622);
            Object rememberedSecondAction = composer.rememberedValue();
            if (rememberedSecondAction == companion.getEmpty()) {
                rememberedSecondAction = new NewPasswordActionLambda(24);
                composer.updateRememberedValue(rememberedSecondAction);
            }
            composer.endReplaceGroup();
            // The third argument is true and the sixth false. Of the flag pairs in these sample
            // files, only this one uses true then false.
            SavedCardsItemKt.SavedCardsItem(modifier, painterResource, true, "Remove Card", "Card Selected", false, savedCardInfo, action, (Function0) rememberedSecondAction, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Bridges Function2 to the typed invoke and always returns Unit.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
