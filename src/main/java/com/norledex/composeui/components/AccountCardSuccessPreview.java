/*
 * Renders AccountCardComponent with a single success status that has no actions. The card data,
 * the chevron icon and the status are built inline and passed in a single call that is bracketed
 * by optional tracing, and the call is skipped when the composer allows it.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.R;
import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;
import com.norledex.models.StatusSuccessState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/* Preview of an account card showing a success status. */
public final class AccountCardSuccessPreview implements Function2 {
    /**
     * Shared stateless instance used for every invocation.
     */
    public static final AccountCardSuccessPreview INSTANCE = new AccountCardSuccessPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The skip branch still returns Unit, so callers see the same result either way.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1896474970, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$-1896474970.<anonymous> (AccountCardComponent.kt:336)");
            }
            // Unlike the info previews, the first two boolean flags are false and true, a string
            // is given before the trailing int, and the success status passes nulls with no
            // actions, so no remember groups are needed.
            AccountCardComponentKt.AccountCardComponent(null, new AccountCompositeData.AccountCardData("", "Northwind Card", "0012345", "$1,234.56", null, null, false, true, false, false, false, false, true, "", AccountMiniCardArt.DepositCibcRetail, null, "1000", 512, null), R.drawable.chevron_account_card, null, null, null, null, CollectionsKt.listOf(new StatusSuccessState("Success, Completion, Stability", null, null, 6, null)), false, null, composer, 0, 889);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
