/*
 * Renders AccountCardComponent for a savings account with no status banners and no chevron
 * resource. Because there are no callbacks, it needs no remembered slots, and the whole body is
 * one component call inside optional trace events.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Preview of a savings account card without status banners. */
public final class AccountCardSavingsPreview implements Function2 {
    /**
     * Stateless singleton that is reused for each call.
     */
    public static final AccountCardSavingsPreview INSTANCE = new AccountCardSavingsPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped when the low two bits of the mask equal 2 and the composer can skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1952832099, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$-1952832099.<anonymous> (AccountCardComponent.kt:527)");
            }
            // Passes 0 as the icon and null as the status list, so no banner is given. The last
            // int also differs from the one used in the previews that carry banners.
            AccountCardComponentKt.AccountCardComponent(null, new AccountCompositeData.AccountCardData("", "Savings", "0098765", "$1,267.04", null, null, true, false, false, false, false, false, true, "", AccountMiniCardArt.DepositCibcRetail, null, null, 98816, null), 0, null, null, null, null, null, false, null, composer, 0, 1021);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
