/*
 * Composable lambda body that draws a column with the content's market value in CAD under the
 * header info's market value label, using a captured Modifier and false for all four boolean
 * arguments.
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

public final class MarketValueColumnContent implements Function2 {
    public final Modifier $modifier;
    public final CipsContent $content;
    public final AccountDetailsSectionWithHeaderInfo $info;

    public MarketValueColumnContent(Modifier modifier, CipsContent cipsContent, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo) {
        this.$modifier = modifier;
        this.$content = cipsContent;
        this.$info = accountDetailsSectionWithHeaderInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // For flags 6, 6 & 3 is 2, so with a skipping composer the column is left as drawn before;
        // for flags 1 or 3 the test fails and the column is drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(772224225, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.setListOfInvestmentGicTabletColumns.<anonymous> (InvestmentsSection.kt:212)");
            }
            // The caller's modifier is forwarded unchanged as the first argument, and both label
            // and value are read from the captured objects on each run.
            AccountDetailsColumnKt.AccountDetailsColumn(this.$modifier, null, this.$content.getMarketValueCad(), this.$info.getMarketValue(), false, false, false, false, composer, 0, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
