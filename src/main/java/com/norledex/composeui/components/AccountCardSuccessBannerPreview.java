/*
 * Draws a sample account card with a single info-state banner and a chevron trailing icon, as a
 * stateless Compose lambda shared through INSTANCE. Like the other card previews, it renders when
 * inputs changed or the composer cannot skip, and otherwise jumps to the end of its group.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;
import com.norledex.models.StatusInfoState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class AccountCardSuccessBannerPreview implements Function2 {
    public static final AccountCardSuccessBannerPreview INSTANCE = new AccountCardSuccessBannerPreview();

    public AccountCardSuccessBannerPreview() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(936986663, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$936986663.<anonymous> (AccountCardComponent.kt:552)");
            }
            // Unlike the four-banner preview, the one-element banner list is passed without
            // sortByPriority, so it is shown exactly as built. The account number is a spaced
            // sixteen-digit string.
            AccountCardComponentKt.AccountCardComponent(null, new AccountCompositeData.AccountCardData("", "Account Name", "0012 3455 7577 5445", "$1,234.56", null, null, true, false, false, false, false, false, true, "", AccountMiniCardArt.DepositCibcRetail, null, null, 98816, null), com.norledex.composeui.R.drawable.chevron_account_card, null, null, null, null, CollectionsKt.listOf(new StatusInfoState("Success, Completion, Stability", null, null, 6, null)), false, null, composer, 0, 889);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
