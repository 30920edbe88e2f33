/*
 * Renders AccountCardComponent for a locked card offering an unlock action and a report-lost
 * action. It matches AccountCardLockedUnlockPreview except that its first two boolean flags are
 * false and true, and that it uses handlers 0 and 1. Each handler is created once inside its own
 * replace group and is then reused from the remembered slot. Tracing is optional, and the body is
 * skipped when the composer permits it.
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

/* Preview of a locked card with unlock and report actions. */
public final class AccountCardUnlockPreview implements Function2 {
    /**
     * Stateless singleton, so every call yields the same card.
     */
    public static final AccountCardUnlockPreview INSTANCE = new AccountCardUnlockPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The skip path leaves the stored handlers as they are and renders nothing new.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-390011849, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$-390011849.<anonymous> (AccountCardComponent.kt:411)");
            }
            // The boolean pair false and true here stands where the locked previews pass true and
            // false.
            AccountCompositeData.AccountCardData accountCardData = new AccountCompositeData.AccountCardData("", "Northwind Card", "0012345", "USD 1392.44", "CAN 1567.89", "Northwind Financial", false, true, false, false, false, false, true, "", AccountMiniCardArt.DepositCibcRetail, null, null, 66048, null);
            int chevronIcon = R.drawable.chevron_account_card;
            // This replace group must close before the second one opens, keeping the slot order
            // stable across recompositions.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // Handler 0 is created only while the slot is Empty and is reused after that.
                rememberedValue = new CardBannerClickHandler(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 unlockCallback = (Function0) rememberedValue;
            composer.endReplaceGroup();
            BannerAction bannerAction = new BannerAction("Unlock my card", unlockCallback);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                // Handler 1 backs the report action under the same create-once rule.
                rememberedValue2 = new CardBannerClickHandler(1);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The action order, unlock then report, comes from the list order built here.
            AccountCardComponentKt.AccountCardComponent(null, accountCardData, chevronIcon, null, null, null, null, CollectionsKt.listOf(new StatusInfoState("You locked your card on July 12, 2022.", CollectionsKt.listOf(bannerAction, new BannerAction("Report lost or stolen card", (Function0) rememberedValue2)), null, 4, null)), false, null, composer, 0, 889);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
