/*
 * Composable lambda body that draws a column with the content's locked-in value under a label
 * string captured at construction; only the fifth boolean argument is true.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.AccountDetailsColumnKt;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LockedInColumnContent implements Function2 {
    public final CipsContent $content;
    public final String $label;

    public LockedInColumnContent(String label, CipsContent cipsContent) {
        this.$content = cipsContent;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Low two bits equal to 2 plus a skipping composer means no redraw, for example flags 6;
        // flags 3 or 0 always run the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-475001963, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSection.<anonymous>.<anonymous>.<anonymous> (AccountDetailsSection.kt:153)");
            }
            // The locked-in value is read from the captured content each time this body runs
            // rather than copied when the lambda is built.
            AccountDetailsColumnKt.AccountDetailsColumn(null, null, this.$content.getLockedIn(), this.$label, true, false, false, false, composer, 24576, 227);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
