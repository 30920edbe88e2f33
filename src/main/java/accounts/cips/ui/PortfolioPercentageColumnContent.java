/*
 * Composable lambda body that draws a column whose value is the content's portfolio CAD figure and
 * whose label is the header info's percentage-of-portfolio text; the fifth boolean argument is
 * true.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.AccountDetailsColumnKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PortfolioPercentageColumnContent implements Function2 {
    public final CipsContent $content;
    public final AccountDetailsSectionWithHeaderInfo $info;

    public PortfolioPercentageColumnContent(CipsContent cipsContent, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo) {
        this.$content = cipsContent;
        this.$info = accountDetailsSectionWithHeaderInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Flags 2 or 6 give 2 after masking with 3, so if the composer also allows it the column
        // is skipped; flags 0, 1 or 3 draw it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(657584551, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.setListOfInvestmentNonGicTabletColumns.<anonymous> (InvestmentsSection.kt:256)");
            }
            // The value comes from getPortfolioCad and the label from getPercentageOfPortfolio,
            // both read when the body runs rather than at construction.
            AccountDetailsColumnKt.AccountDetailsColumn(null, null, this.$content.getPortfolioCad(), this.$info.getPercentageOfPortfolio(), true, false, false, false, composer, 24576, 227);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
