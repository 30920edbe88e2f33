/*
 * Draws a sample account card with four status banners, as a stateless Compose lambda shared
 * through one INSTANCE. When invoked, it reads the Compose changed flags and skips the whole group
 * if nothing changed and the composer allows skipping. Otherwise it builds fixed sample card data
 * and an info, success, error and warning banner, and hands both to AccountCardComponent.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.utils.AccountCardComponentUtilsKt;
import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;
import com.norledex.models.BannerStatusState;
import com.norledex.models.StatusErrorState;
import com.norledex.models.StatusInfoState;
import com.norledex.models.StatusSuccessState;
import com.norledex.models.StatusWarningState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class AccountCardBannersPreview implements Function2 {
    public static final AccountCardBannersPreview INSTANCE = new AccountCardBannersPreview();

    public AccountCardBannersPreview() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // This is the standard Compose skip test. When the low two bits equal 2, the parameters
        // are unchanged, so the card renders only when they differ or the composer cannot skip; in
        // every other case control drops to skipToGroupEnd.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1886946070, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$1886946070.<anonymous> (AccountCardComponent.kt:494)");
            }
            // The banners go through sortByPriority first, so their order on screen comes from
            // that function and not from the order they are listed here. The chevron drawable is
            // passed as the trailing icon.
            AccountCardComponentKt.AccountCardComponent(null, new AccountCompositeData.AccountCardData("", "Example Visa", "0012345", "USD 1392.44", "CAN 1567.89", "Example Bank USA", false, true, false, false, false, false, true, "", AccountMiniCardArt.DepositCibcRetail, null, null, 66048, null), com.norledex.composeui.R.drawable.chevron_account_card, null, null, null, null, AccountCardComponentUtilsKt.sortByPriority(CollectionsKt.listOf(new BannerStatusState[]{new StatusInfoState("You locked your card on July 12, 2022.", null, null, 6, null), new StatusSuccessState("Success", null, null, 6, null), new StatusErrorState("Error", null, null, null, 14, null), new StatusWarningState("Warning", null, null, null, 14, null)})), false, null, composer, 0, 889);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
