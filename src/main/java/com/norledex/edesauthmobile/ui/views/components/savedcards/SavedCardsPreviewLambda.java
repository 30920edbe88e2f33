/*
 * Holds three stateless composable bodies, one per kind, exposed as the static instances
 * emptySheetContent (0), headerViewContent (1) and selectedCardContent (2). Kind 0 emits nothing
 * beyond the optional trace markers. Kind 1 composes SavedCardsHeaderView with a remembered
 * edit-icon callback. Kind 2, and any other kind, composes SelectedSavedCard for a sample card
 * with a remembered list-icon callback. Every branch applies the same skip check to the changed
 * flags and returns Unit.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.threeds.previews.CallbackLambda;
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedCardsPreviewLambda implements Function2 {
    /**
     * Kind 0: a body that composes nothing.
     */
    public static final SavedCardsPreviewLambda emptySheetContent;
    /**
     * Kind 1: the saved-cards header with an edit-icon callback.
     */
    public static final SavedCardsPreviewLambda headerViewContent;
    /**
     * Kind 2: the selected saved card for a sample card.
     */
    public static final SavedCardsPreviewLambda selectedCardContent;
    /**
     * Chooses the branch in invoke; any value other than 0 or 1 takes the selected-card branch.
     */
    public final int kind;

    static {
        SavedCardsPreviewLambda savedCardsPreviewLambda = new SavedCardsPreviewLambda(0);
        emptySheetContent = savedCardsPreviewLambda;
        SavedCardsPreviewLambda savedCardsPreviewLambda2 = new SavedCardsPreviewLambda(1);
        headerViewContent = savedCardsPreviewLambda2;
        SavedCardsPreviewLambda savedCardsPreviewLambda3 = new SavedCardsPreviewLambda(2);
        selectedCardContent = savedCardsPreviewLambda3;
    }

    public SavedCardsPreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When this body runs, only the trace calls execute, so the group ends up with no
                // content.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(177117213, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsBottomSheetKt.lambda$177117213.<anonymous> (SavedCardsBottomSheet.kt:91)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping; for example flags 2 while skipping keeps the earlier header.
                if ((intValue2 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2115513794, intValue2, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-2115513794.<anonymous> (SavedCardsItem.kt:175)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback has no inputs to compare, so it is built on the first
                    // composition only and returned from the slot afterwards.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new NewPasswordActionLambda(20);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onEditIconClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The two leading nulls with defaults mask 3 (bits 0 and 1) leave the first
                    // two parameters at their defaults; only the callback is supplied.
                    SavedCardsItemKt.SavedCardsHeaderView(null, null, onEditIconClick, composer, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Default branch: every kind other than 0 and 1 lands here, not just kind 2.
            default:
                composer = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1817552519, intValue3, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SelectedSavedCardKt.lambda$1817552519.<anonymous> (SelectedSavedCard.kt:99)");
                    }
                    // Sample card rebuilt on every run, with empty byte arrays, blank strings, a
                    // short sample name and CardPreference(false).
                    SavedCardInfo savedCardInfo = new SavedCardInfo("", "Sam", "", "1234567890998877", "", new byte[0], new byte[0], "", "", new CardPreference(false), false);
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Created only while the slot reads Empty, so recomposition reuses the same
                    // Function0 instance.
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new CallbackLambda(5);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onSavedCardListIconClick = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    // The null with defaults mask 1 (bit 0 only) leaves the first parameter at its
                    // default, while the card, the empty string and the callback are passed
                    // explicitly.
                    SelectedSavedCardKt.SelectedSavedCard(null, savedCardInfo, "", onSavedCardListIconClick, composer, 3456, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
