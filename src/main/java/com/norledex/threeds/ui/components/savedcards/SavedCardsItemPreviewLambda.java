/*
 * Renders one SavedCardsItem with fixed arguments: the base Modifier, the ic_remove_card drawable,
 * true, a CardProfile with a masked card value, and two callbacks. The callbacks are kept in two
 * consecutive replace groups. Each is created once, when its slot is empty, and returned from the
 * slot on later passes. A check of the changed flags lets the composer skip the whole body.
 */
package com.norledex.threeds.ui.components.savedcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.linkaccount.ui.screens.CallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedCardsItemPreviewLambda implements Function2 {
    /**
     * The class has no fields, so the single shared instance serves every call.
     */
    public static final SavedCardsItemPreviewLambda instance = new SavedCardsItemPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1316099392, intValue, -1, "com.norledex.threeds.ui.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-1316099392.<anonymous> (SavedCardsItem.kt:118)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Painter painter = PainterResources_androidKt.painterResource(com.norledex.threeds.R.drawable.ic_remove_card, composer, 0);
            // The profile is built again on each run of the body rather than remembered, so each
            // recomposition passes a new CardProfile object to the item.
            CardProfile cardProfile = new CardProfile();
            cardProfile.setId("");
            // The masked card is the only field given visible text; the id and the hashed card are
            // set to empty strings.
            cardProfile.setMaskedCard("1234 **** **** 8877");
            cardProfile.setHashedCard("");
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty marker means this slot has not been written yet; the CallbackLambda built
            // with 23 is stored so that the next pass reuses it, and the slot for 24 below follows
            // the same rule.
            if (rememberedValue == empty) {
                rememberedValue = new CallbackLambda(23);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 firstCallback = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = new CallbackLambda(24);
                composer.updateRememberedValue(rememberedSecond);
            }
            Function0 secondCallback = (Function0) rememberedSecond;
            composer.endReplaceGroup();
            // The item receives the Modifier first, then the painter, true, the profile, and the
            // two callbacks in slot order.
            SavedCardsItemKt.SavedCardsItem(companion, painter, true, cardProfile, firstCallback, secondCallback, composer, 221574, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
