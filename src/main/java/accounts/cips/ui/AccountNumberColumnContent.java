/*
 * Draws one account details column as the body of a composable lambda, with the content's account
 * number as the value and a captured string as the label. It passes true for the fifth and sixth
 * boolean arguments and false for the last two.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.AccountDetailsColumnKt;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountNumberColumnContent implements Function2 {
    public final CipsContent $content;
    public final String $label;

    public AccountNumberColumnContent(String label, CipsContent cipsContent) {
        this.$content = cipsContent;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // With flags 6, 6 & 3 is 2, so if the composer permits skipping the column is not redrawn
        // and skipToGroupEnd keeps the earlier output; flags 3 or 0 fall through and draw it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2110792685, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSection.<anonymous>.<anonymous>.<anonymous> (AccountDetailsSection.kt:137)");
            }
            AccountDetailsColumnKt.AccountDetailsColumn(null, null, this.$content.getAccountNumber(), this.$label, true, true, false, false, composer, 221184, 195);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
