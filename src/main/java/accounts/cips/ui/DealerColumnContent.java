/*
 * Composable lambda body that draws a column showing the content's dealer under a label string
 * captured at construction, with all four boolean arguments false.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.AccountDetailsColumnKt;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DealerColumnContent implements Function2 {
    public final CipsContent $content;
    public final String $label;

    /**
     * The label comes first in the parameter list although content is stored first; the two types
     * differ, so swapped arguments at a call site do not compile.
     */
    public DealerColumnContent(String label, CipsContent cipsContent) {
        this.$content = cipsContent;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Skips when flags & 3 is 2 and the composer allows it: flags 2 or 6 can skip, flags 1 or
        // 3 always draw.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(342893398, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSection.<anonymous>.<anonymous>.<anonymous> (AccountDetailsSection.kt:160)");
            }
            AccountDetailsColumnKt.AccountDetailsColumn(null, null, this.$content.getDealer(), this.$label, false, false, false, false, composer, 0, 243);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
