/*
 * Supplies one shared composable lambda that draws nothing. When its changed mask allows it and
 * the composer is skipping, it jumps to the group end; otherwise it only opens and closes a trace
 * section.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable singleton lambda from KycFragment.kt that renders nothing.
public final class KycFragmentEmptyContent implements Function2 {
    /**
     * The lambda captures no state, so this single instance can serve every use.
     */
    public static final KycFragmentEmptyContent INSTANCE = new KycFragmentEmptyContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer p = (Composer) composerArg;
        int r = ((Number) changedArg).intValue();
        // Skipping happens only when the two low bits of the mask are exactly 2 and the composer
        // permits it; any other mask runs the trace-only body.
        if ((r & 3) == 2 && p.getSkipping()) { p.skipToGroupEnd(); }
        else { if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(1271315210, r, -1, "com.norledex.android.mobi.banking.modules.web.kyc.ui.ComposableSingletons$KycFragmentKt.lambda$1271315210.<anonymous> (KycFragment.kt:194)"); } if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); } }
        return Unit.INSTANCE;
    }
}
