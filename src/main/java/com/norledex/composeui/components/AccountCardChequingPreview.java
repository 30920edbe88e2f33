/*
 * Draws a sample chequing account card with no status banners and a zero trailing icon resource,
 * as a stateless Compose lambda shared through INSTANCE. It renders only when Compose reports
 * changed input or cannot skip, and it wraps the call in trace events only while a trace is
 * running.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountCardChequingPreview implements Function2 {
    public static final AccountCardChequingPreview INSTANCE = new AccountCardChequingPreview();

    public AccountCardChequingPreview() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699492899, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$699492899.<anonymous> (AccountCardComponent.kt:310)");
            }
            // The sample balances and account number match the name preview, but the mini card art
            // differs and the institution string is null. The banner list argument is null here as
            // well.
            AccountCardComponentKt.AccountCardComponent(null, new AccountCompositeData.AccountCardData("", "Chequing", "0012345", "USD 1392.44", "CAN 1567.89", null, true, false, false, false, false, false, true, "", AccountMiniCardArt.CreditVisaUSDAventura, null, null, 66048, null), 0, null, null, null, null, null, false, null, composer, 0, 1021);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
