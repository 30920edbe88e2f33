/*
 * Draws one legend entry from the mutual fund icon and the mutual fund value in the shared sample
 * content. It mirrors the deposit legend class, changing only the icon, the content field read and
 * the trace key and label, and skips drawing when the composer allows it.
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

public final class MutualFundLegendPreview implements Function2 {

    /**
     * No fields exist, so one shared instance serves every caller.
     */
    public static final MutualFundLegendPreview instance = new MutualFundLegendPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1301055370, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$LegendViewKt.lambda$-1301055370.<anonymous> (LegendView.kt:62)");
            }
            // getCipsResponse() runs on each composition and its mutual fund value feeds the
            // legend; the plain Modifier companion leaves layout unchanged.
            LegendViewKt.LegendView(Modifier.Companion, R.drawable.ic_mutual_fund, CipsHelperKt.getCipsResponse().getMutualFunds(), null, composer, 3126, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skipping preserves the earlier legend output and still returns Unit.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
