/*
 * Renders a fixed preview of the account card. Each pass builds sample card data, caches two
 * no-argument callbacks in the composer, wraps them as two banner actions inside a single status
 * entry, and hands everything to AccountCardComponent. The singleton holds no fields, so any state
 * between passes lives only in the composer's remembered slots.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeActionCallback;
import com.norledex.composeui.R;
import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;
import com.norledex.models.BannerAction;
import com.norledex.models.StatusInfoState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountCardPreview implements Function2 {
    /**
     * One shared instance with no fields, so every caller gets the same behaviour from it.
     */
    public static final AccountCardPreview INSTANCE = new AccountCardPreview();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped only when the low two bits of the flags are exactly 2 and the
        // composer also allows skipping; the earlier output then stays and no card data is built.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing starts only while a trace is running, and the end call below is guarded by
            // the same check, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-180596979, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$-180596979.<anonymous> (AccountCardComponent.kt:583)");
            }
            // Fixed sample values (a placeholder name, a grouped account number and a formatted
            // balance) let the preview render without any real account.
            AccountCompositeData.AccountCardData accountCardData = new AccountCompositeData.AccountCardData("", "Account Name", "0012 3455 7577 5445", "$1,234.56", null, null, true, false, false, false, false, false, true, "", AccountMiniCardArt.DepositCibcRetail, null, null, 98816, null);
            int chevronIcon = R.drawable.chevron_account_card;
            // Each callback is looked up inside its own replace group, and the groups run in the
            // same order on every pass. That order is what lets the composer return the instance
            // it stored earlier instead of building a new one.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The slot is empty only on the first composition, so the callback is created once and
            // keeps the same identity afterwards.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new AddPayeeActionCallback(26);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            BannerAction bannerAction = new BannerAction("Action1", function0);
            // This group uses the same key as the first, so the two are told apart only by
            // position; swapping the blocks would swap which callback each action receives.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new AddPayeeActionCallback(27);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // Action1 and Action2 are listed in that order and are both placed in one status
            // entry.
            List actions = CollectionsKt.listOf((Object[]) new BannerAction[]{bannerAction, new BannerAction("Action2", (Function0) rememberedValue2)});
            // Only the card data, the chevron drawable and a one-item status list are supplied.
            // The other arguments are left null or false, and the trailing integers are passed
            // through unchanged.
            AccountCardComponentKt.AccountCardComponent(null, accountCardData, chevronIcon, null, null, null, null, CollectionsKt.listOf(new StatusInfoState("Information, Instructional, Procedural", actions, null, 4, null)), false, null, composer, 0, 889);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
