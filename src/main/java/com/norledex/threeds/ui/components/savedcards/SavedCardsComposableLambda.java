/*
 * Holds two composable bodies in one Function2 class, and the kind field chooses between them.
 * Kind 0 only checks whether it may skip, and otherwise opens and closes a trace event, so it
 * emits no content. Any other kind renders SavedCardsHeaderView with two null arguments and a
 * callback kept in its own replace group, so the same callback object is reused across
 * recompositions.
 */
package com.norledex.threeds.ui.components.savedcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.linkaccount.ui.screens.CallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedCardsComposableLambda implements Function2 {
    /**
     * The two shared instances fix kind at 0 and 1; kind is final, so an instance never changes
     * branch.
     */
    public static final SavedCardsComposableLambda bottomSheetPreview = new SavedCardsComposableLambda(0);
    public static final SavedCardsComposableLambda itemPreview = new SavedCardsComposableLambda(1);
    public final int kind;

    public SavedCardsComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.kind;
        Composer composer = (Composer) composerArg;
        // Only 0 takes the first case; every other kind, 1 or any other number, falls to the
        // default branch.
        switch (variant) {
            case 0:
                int sheetChanged = ((Number) changedArg).intValue();
                if ((sheetChanged & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1158175879, sheetChanged, -1, "com.norledex.threeds.ui.components.savedcards.ComposableSingletons$SavedCardsBottomSheetKt.lambda$-1158175879.<anonymous> (SavedCardsBottomSheet.kt:62)");
                    }
                    // Case 0 has no content between the trace start and this check, so it draws
                    // nothing; the check mirrors the start, so the event opened above is ended
                    // while tracing is on.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            default:
                int headerChanged = ((Number) changedArg).intValue();
                if ((headerChanged & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-801769412, headerChanged, -1, "com.norledex.threeds.ui.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-801769412.<anonymous> (SavedCardsItem.kt:110)");
                    }
                    composer.startReplaceGroup(1849434622);
                    // On first composition the slot holds the empty marker, so a CallbackLambda
                    // built with 25 is stored; later passes read that stored object back.
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedValue == empty) {
                        rememberedValue = new CallbackLambda(25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 callback = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The header gets null for its first two parameters and the remembered
                    // callback third.
                    SavedCardsItemKt.SavedCardsHeaderView(null, null, callback, composer, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
