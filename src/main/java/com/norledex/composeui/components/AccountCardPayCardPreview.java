/*
 * Draws a sample savings account card that carries a primary pay-card option, as a stateless
 * Compose lambda shared through INSTANCE. It follows the same skip-or-render flow as the other
 * card previews, with trace events only while tracing is active.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.models.AccountCardOptions;
import com.norledex.models.AccountCardPrimaryOption;
import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountCardPayCardPreview implements Function2 {
    public static final AccountCardPayCardPreview INSTANCE = new AccountCardPayCardPreview();

    public AccountCardPayCardPreview() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1925388892, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$1925388892.<anonymous> (AccountCardComponent.kt:252)");
            }
            // AccountCardOptions is built from a Pair of the key "accountID" and the PayCard
            // primary option, with its remaining arguments null. The second balance string is
            // null, so only one formatted amount is supplied.
            AccountCardComponentKt.AccountCardComponent(null, new AccountCompositeData.AccountCardData("", "Savings", "0098765", "$1,267.04", null, null, true, false, false, false, false, false, true, "", AccountMiniCardArt.Default, new AccountCardOptions(new Pair("accountID", AccountCardPrimaryOption.PayCard), null, null, 2, null), null, 66048, null), 0, null, null, null, null, null, false, null, composer, 0, 1021);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
