/*
 * Preview content that composes SavedCardsBottomSheet with one sample saved card, an empty string
 * argument, a remembered ModalBottomSheetState and a remembered Function1 handler. INSTANCE is the
 * only object the class creates, and it holds no state. Each run rebuilds the sample list and
 * relies on the composer to keep the sheet state and handler across recompositions.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedCardsBottomSheetAltPreview implements Function2 {
    public static final SavedCardsBottomSheetAltPreview INSTANCE = new SavedCardsBottomSheetAltPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the flags equal 2 while the composer is
        // skipping; in that case the previous output is kept.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1977593742, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsBottomSheetKt.lambda$-1977593742.<anonymous> (SavedCardsBottomSheet.kt:280)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Sample card built on every run: empty byte arrays, mostly blank strings, a
            // sixteen-digit sample number and CardPreference(false).
            List listOf = kotlin.collections.CollectionsKt.listOf(new SavedCardInfo("", "Sam Sample", "", "1234567890998877", "", new byte[0], new byte[0], "", "", new CardPreference(false), false));
            // true is skipPartiallyExpanded, so the sheet has no half-open state; the null with
            // the defaults mask leaves confirmValueChange at its default, and Material3 remembers
            // the state across recompositions.
            SheetState rememberModalBottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The handler has no inputs to compare, so it is created only on the first
            // composition, when the slot reads Empty, and reused after that.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SavedCardActionHandler(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The sheet receives the remembered state and handler, so recomposing this preview
            // does not reset the sheet or swap the callback.
            SavedCardsBottomSheetKt.SavedCardsBottomSheet(companion, listOf, "", rememberModalBottomSheetState, function1, composer, 24966, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
