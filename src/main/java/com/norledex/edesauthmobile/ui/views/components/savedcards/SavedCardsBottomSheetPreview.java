/*
 * Preview content that composes SavedCardsBottomSheet with one sample saved card, an empty string
 * argument, a remembered ModalBottomSheetState and a remembered Function1 handler. The layout
 * matches the alternate bottom sheet preview; only the class of the remembered handler differs.
 * INSTANCE is the single stateless object, and any state lives in the composer's slots.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import com.norledex.edesauthmobile.screens.login.LoginScreenEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedCardsBottomSheetPreview implements Function2 {
    public static final SavedCardsBottomSheetPreview INSTANCE = new SavedCardsBottomSheetPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the flags equal 2 and the composer allows
        // skipping; for example flags 2 while skipping goes to skipToGroupEnd, while flags 1
        // always runs the body.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1262993354, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsBottomSheetKt.lambda$-1262993354.<anonymous> (SavedCardsBottomSheet.kt:251)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Sample card with empty byte arrays and blank strings; the last argument is the
            // default, false.
            List listOf = kotlin.collections.CollectionsKt.listOf(new SavedCardInfo("", "Sam Sample", "", "1234567890998877", "", new byte[0], new byte[0], "", "", new CardPreference(false), false));
            // true is skipPartiallyExpanded, so the sheet has only hidden and expanded states; the
            // null, together with the defaults mask, keeps confirmValueChange at its default.
            SheetState rememberModalBottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot that was never written, so the handler is built once on the first
            // composition; nothing is compared, so later runs always reuse it.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LoginScreenEventHandler(29);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function12 = (Function1) rememberedValue;
            // Closes the replace group opened just above; the sheet call after it must sit outside
            // that group so the groups stay balanced.
            composer.endReplaceGroup();
            SavedCardsBottomSheetKt.SavedCardsBottomSheet(companion, listOf, "", rememberModalBottomSheetState, function12, composer, 24966, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch: the composer keeps the sheet emitted by the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
