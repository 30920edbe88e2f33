/*
 * Provides four fixed composable lambdas, each rendering
 * DigitalAssetFragmentKt.DigitalAssetIdentityVerificationScreen with null for its first five
 * arguments and a fresh default DigitalAsset. The variant number set at construction picks the
 * branch in invoke. Variants 0 and 2 pass true with 196608 and 31, while variant 1 and every other
 * number pass false with 0 and 63. Each branch first checks whether Compose may skip it, then
 * brackets the screen call with optional trace events.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.ebanking.models.systemaccess.verifyme.DigitalAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so both arguments arrive as Object and are cast inside
 * invoke.
 */
public final class DigitalAssetScreenLambda implements Function2 {
    /**
     * Shared instances for variants 0 to 3; each holds only its variant number, so reusing them
     * renders exactly what a new instance with that number would.
     */
    public static final DigitalAssetScreenLambda identityScreenVerifiedLambda = new DigitalAssetScreenLambda(0);

    public static final DigitalAssetScreenLambda identityScreenUnverifiedLambda = new DigitalAssetScreenLambda(1);

    public static final DigitalAssetScreenLambda identityScreenVerifiedAltLambda = new DigitalAssetScreenLambda(2);

    public static final DigitalAssetScreenLambda identityScreenUnverifiedAltLambda = new DigitalAssetScreenLambda(3);

    /**
     * Fixed at construction and read only by the switch in invoke; any value other than 0, 1 or 2
     * falls to the default branch.
     */
    public final int variant;

    public DigitalAssetScreenLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports it is skipping; for example changed 2 gives 2 & 3 = 2 and may
                // skip, while changed 3 gives 3 and always renders the screen again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are each emitted only while tracing is in progress, so
                    // normal runs record no trace events.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-45381928, changed, -1, "com.norledex.app.modules.systemaccess.verifyme.ComposableSingletons$DigitalAssetFragmentKt.lambda$-45381928.<anonymous> (DigitalAssetFragment.kt:329)");
                    }
                    // The no-argument DigitalAsset constructor gives every field its default.
                    DigitalAssetFragmentKt.DigitalAssetIdentityVerificationScreen(null, null, null, null, null, true, new DigitalAsset(), composer, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Every branch returns Unit.INSTANCE, whether it skipped or rendered.
                return Unit.INSTANCE;
            case 1:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-547603659, changed, -1, "com.norledex.app.modules.systemaccess.verifyme.ComposableSingletons$DigitalAssetFragmentKt.lambda$-547603659.<anonymous> (DigitalAssetFragment.kt:313)");
                    }
                    // Same screen as variant 0, but with false, 0 and 63 in place of true, 196608
                    // and 31.
                    DigitalAssetFragmentKt.DigitalAssetIdentityVerificationScreen(null, null, null, null, null, false, new DigitalAsset(), composer, 0, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-883144564, changed, -1, "com.norledex.app.modules.systemaccess.verifyme.ComposableSingletons$DigitalAssetFragmentKt.lambda$-883144564.<anonymous> (DigitalAssetFragment.kt:337)");
                    }
                    // Passes the same arguments as variant 0; only the trace key differs, so both
                    // render the same screen.
                    DigitalAssetFragmentKt.DigitalAssetIdentityVerificationScreen(null, null, null, null, null, true, new DigitalAsset(), composer, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Handles variant 3 and any other value, rendering exactly like variant 1.
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1813076393, changed, -1, "com.norledex.app.modules.systemaccess.verifyme.ComposableSingletons$DigitalAssetFragmentKt.lambda$1813076393.<anonymous> (DigitalAssetFragment.kt:321)");
                    }
                    DigitalAssetFragmentKt.DigitalAssetIdentityVerificationScreen(null, null, null, null, null, false, new DigitalAsset(), composer, 0, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
