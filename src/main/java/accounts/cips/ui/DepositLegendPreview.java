/*
 * Draws one legend entry from the deposit icon and the deposit value in the shared sample content.
 * It is exposed as a stateless singleton function of composer and change flags, and skips drawing
 * when the composer allows an unchanged call to be skipped.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.cips.ui.components.LegendViewKt;
import com.norledex.network.model.cips.content.CipsHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DepositLegendPreview implements Function2 {

    /**
     * A single shared instance suffices because the class keeps no state.
     */
    public static final DepositLegendPreview instance = new DepositLegendPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2140543497, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$LegendViewKt.lambda$2140543497.<anonymous> (LegendView.kt:49)");
            }
            // getCipsResponse() runs on each composition and its deposit value feeds the legend;
            // the plain Modifier companion adds no layout changes.
            LegendViewKt.LegendView(Modifier.Companion, R.drawable.ic_deposit, CipsHelperKt.getCipsResponse().getDeposit(), null, composer, 3126, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // When skipping, the earlier legend output is kept and Unit is still returned.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
