/*
 * Renders SavedCardsBottomSheet once with fixed inputs: a list of three CardProfile objects, a
 * modal bottom sheet state, six callbacks and the base Modifier. The shared instance is a
 * Function2 that takes the composer and an integer of changed flags. It either skips its whole
 * group or builds these inputs and calls the sheet. Each callback is read from its own replace
 * group in the composer's slot table and is created only when that slot is empty, so later
 * recompositions hand the sheet the same objects. The groups must open and close in the same order
 * on every pass.
 */
package com.norledex.threeds.ui.components.savedcards;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.linkaccount.ui.screens.CallbackLambda;
import com.norledex.services.utilities.CaseDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedCardsBottomSheetPreviewLambda implements Function2 {
    /**
     * The class has no fields, so one shared instance serves every call.
     */
    public static final SavedCardsBottomSheetPreviewLambda instance = new SavedCardsBottomSheetPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer allows skipping; any other value, for example 0 or 1, runs the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are each guarded by the same tracing check, so an event is opened and
            // closed only while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1631430828, intValue, -1, "com.norledex.threeds.ui.components.savedcards.ComposableSingletons$SavedCardsBottomSheetKt.lambda$-1631430828.<anonymous> (SavedCardsBottomSheet.kt:153)");
            }
            Modifier.Companion companion = Modifier.Companion_2;
            // The array holds three CardProfile objects, and each one has its id, masked card and
            // hashed card set to empty strings before the array is wrapped.
            CardProfile[] profiles = new CardProfile[3];
            CardProfile firstProfile = new CardProfile();
            profiles[0] = firstProfile;
            firstProfile.setId("");
            firstProfile.setMaskedCard("");
            firstProfile.setHashedCard("");
            CardProfile secondProfile = new CardProfile();
            profiles[1] = secondProfile;
            secondProfile.setId("");
            secondProfile.setMaskedCard("");
            secondProfile.setHashedCard("");
            CardProfile thirdProfile = new CardProfile();
            profiles[2] = thirdProfile;
            thirdProfile.setId("");
            thirdProfile.setMaskedCard("");
            thirdProfile.setHashedCard("");
            // listOf keeps the array order, so the sheet receives the first, second and third
            // profile in that sequence.
            List<CardProfile> cards = CollectionsKt__CollectionsKt.listOf(profiles);
            // The sheet state is created through the composer, so it belongs to this composition
            // and is kept across recompositions.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            composer.startReplaceGroup(1849434622);
            // On the first pass this slot returns the empty marker, so the CallbackLambda built
            // with 19 is made and stored; every later pass gets that stored object back instead of
            // a new one.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion_2.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new CallbackLambda(19);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 firstCallback = (Function0) rememberedValue;
            // Each following slot closes the previous group and opens its own before reading, and
            // its result is compared against the same empty marker.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == empty) {
                // The two CaseDispatcher objects, built with 1 and 2, are the Function1 values
                // passed fourth and fifth to the sheet.
                rememberedSecond = new CaseDispatcher(1); // (Function1)
                composer.updateRememberedValue(rememberedSecond);
            }
            Function1 firstCardCallback = (Function1) rememberedSecond;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedThird = composer.rememberedValue();
            if (rememberedThird == empty) {
                rememberedThird = new CaseDispatcher(2); // (Function1)
                composer.updateRememberedValue(rememberedThird);
            }
            Function1 secondCardCallback = (Function1) rememberedThird;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedFourth = composer.rememberedValue();
            if (rememberedFourth == empty) {
                rememberedFourth = new CallbackLambda(20); // (Function0)
                composer.updateRememberedValue(rememberedFourth);
            }
            Function0 secondCallback = (Function0) rememberedFourth;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedFifth = composer.rememberedValue();
            if (rememberedFifth == empty) {
                rememberedFifth = new CallbackLambda(21); // (Function0)
                composer.updateRememberedValue(rememberedFifth);
            }
            Function0 thirdCallback = (Function0) rememberedFifth;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSixth = composer.rememberedValue();
            if (rememberedSixth == empty) {
                rememberedSixth = new CallbackLambda(22); // (Function0)
                composer.updateRememberedValue(rememberedSixth);
            }
            Function0 fourthCallback = (Function0) rememberedSixth;
            composer.endReplaceGroup();
            // The sheet receives the list, the state, the six remembered callbacks in slot order
            // and the base Modifier.
            SavedCardsBottomSheetKt.SavedCardsBottomSheet(cards, sheetState, firstCallback, firstCardCallback, secondCardCallback, secondCallback, thirdCallback, fourthCallback, companion, composer, 115043712, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both branches return Unit, because Function2 must produce an Object.
        return Unit.INSTANCE;
    }
}
