/*
 * Builds the open banking activity's Compose UI from one Function2 whose variant field picks
 * between two bodies. The composition runtime calls invoke with a Composer and a Number of changed
 * bits. The default body applies BankingTheme and remembers a variant-0 instance for the same
 * activity inside it; that instance lays out a Scaffold around OpenBankingScreenContent and
 * OpenBankingContent.
 */
package app.openbanking;

import com.norledex.composeui.interop.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.norledex.openbanking.OpenBankingActivity;
import com.norledex.openbanking.OpenBankingScreenContent;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content of the open banking activity. Variant 0 renders the scaffold; any other
 * variant wraps variant 0 in the banking theme.
 */
public final class OpenBankingScreenLambda implements Function2 {
    /**
     * Picks the body that invoke runs: 0 renders the scaffold and every other value renders the
     * themed wrapper. It is fixed at construction.
     */
    public final int variant;
    public final OpenBankingActivity activity;

    public OpenBankingScreenLambda(OpenBankingActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0 -> {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // When the low two bits of changed equal 2 and the composer allows skipping,
                // nothing is re-emitted and the earlier output stays; otherwise the body runs in
                // full.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key -2093099868 matches the key under which the default branch
                        // remembers this variant, so the trace lines up with that group.
                        ComposerKt.traceEventStart(-2093099868, changed, -1,
                                "com.norledex.openbanking.OpenBankingActivity.onCreate.<anonymous>.<anonymous> (OpenBankingActivity.kt:35)");
                    }
                    // The focus manager is read from the composition on each run and handed to
                    // OpenBankingScreenContent.
                    FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
                    // Both slot lambdas go through rememberComposableLambda, so their instances
                    // survive recomposition under the keys -449294487 and -1173849758; the
                    // Function2 carries the screen content and the Function3 carries
                    // OpenBankingContent.
                    ScaffoldKt.Scaffold_27mzLpw(null, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-449294487, true,
                                    new OpenBankingScreenContent(activity, focusManager), composer, 54), null,
                            null, null, 0, false, null,
                            false, null, 0.0f, 0L, 0L, 0L,
                            0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-1173849758, true,
                                    new OpenBankingContent(activity), composer, 54), composer,
                            384, 12582912, 131067);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1950362450, changed, -1,
                                "com.norledex.openbanking.OpenBankingActivity.onCreate.<anonymous> (OpenBankingActivity.kt:34)");
                    }
                    // Wraps a fresh variant-0 instance for the same activity in BankingTheme;
                    // remembering it under -2093099868 keeps one lambda across recompositions
                    // instead of making a new one each pass.
                    ThemeKt.BankingTheme(
                            false, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-2093099868, true, new OpenBankingScreenLambda(activity, 0), composer, 54), composer,
                            24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
