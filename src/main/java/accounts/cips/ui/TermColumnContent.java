/*
 * Composable lambda body that draws a column with the content's term under the header info's term
 * label, using a captured Modifier; the fifth boolean argument is true and the other three are
 * false.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.AccountDetailsColumnKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TermColumnContent implements Function2 {
    public final Modifier $modifier;
    public final CipsContent $content;
    public final AccountDetailsSectionWithHeaderInfo $info;

    public TermColumnContent(Modifier modifier, CipsContent cipsContent, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo) {
        this.$modifier = modifier;
        this.$content = cipsContent;
        this.$info = accountDetailsSectionWithHeaderInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // A flags value of 2 or 6 masks to 2, which together with a skipping composer keeps the
        // earlier output; values such as 1 or 3 mask to themselves and draw the column.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-64761020, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.setListOfInvestmentGicTabletColumns.<anonymous> (InvestmentsSection.kt:188)");
            }
            // The captured modifier is forwarded as the first argument, and the term and its label
            // are read from the captured objects on each run.
            AccountDetailsColumnKt.AccountDetailsColumn(this.$modifier, null, this.$content.getTerm(), this.$info.getTerm(), true, false, false, false, composer, 24576, 226);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
