/*
 * Renders one preview state of AccountCardComponent: a card with sample account data, the chevron
 * icon, and a single informational status that carries two banner actions. Both action callbacks
 * are CardBannerClickHandler objects kept in the composition's remembered slots, so they are built
 * on the first composition and reused afterwards. The drawing is wrapped in optional trace events
 * and is skipped entirely when the composer allows it.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.R;
import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;
import com.norledex.models.BannerAction;
import com.norledex.models.StatusInfoState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Preview of an account card showing an informational status with two actions. */
public final class AccountCardInfoPreview implements Function2 {
    /**
     * Single shared instance; the class holds no state, so every call draws the same card.
     */
    public static final AccountCardInfoPreview INSTANCE = new AccountCardInfoPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of the changed mask equal 2 and the composer reports it may skip,
        // nothing below runs, yet Unit is still returned.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1269728950, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$1269728950.<anonymous> (AccountCardComponent.kt:624)");
            }
            AccountCompositeData.AccountCardData accountCardData = new AccountCompositeData.AccountCardData("", "Account Name", "0012 3455 7577 5445", "$1,234.56", null, null, true, false, false, false, false, false, true, "", AccountMiniCardArt.DepositCibcRetail, null, null, 98816, null);
            int chevronIcon = R.drawable.chevron_account_card;
            // Each remember block sits in its own replace group, and that group must be closed
            // before the next one opens, or the slot reads would land on the wrong entries.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The Empty marker means nothing is stored yet, so the handler is created and stored
            // once; later recompositions get the same object back.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CardBannerClickHandler(4);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 firstCallback = (Function0) rememberedValue;
            composer.endReplaceGroup();
            BannerAction bannerAction = new BannerAction("Action1", firstCallback);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new CardBannerClickHandler(5);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // Passes a one-element status list whose actions keep the order Action1 then Action2;
            // the other nulls, the false flag and the two trailing ints go to the component
            // unchanged.
            AccountCardComponentKt.AccountCardComponent(null, accountCardData, chevronIcon, null, null, null, null, CollectionsKt.listOf(new StatusInfoState("Information, Instructional, Procedural", CollectionsKt.listOf(bannerAction, new BannerAction("Action2", (Function0) rememberedValue2)), null, 4, null)), false, null, composer, 0, 889);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
