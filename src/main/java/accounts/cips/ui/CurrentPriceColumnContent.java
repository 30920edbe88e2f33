/*
 * Composable lambda body that draws a column showing the content's current price in CAD, labelled
 * with the current price unit text from the header info, with all four boolean arguments false.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.AccountDetailsColumnKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrentPriceColumnContent implements Function2 {
    public final CipsContent $content;
    public final AccountDetailsSectionWithHeaderInfo $info;

    public CurrentPriceColumnContent(CipsContent cipsContent, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo) {
        this.$content = cipsContent;
        this.$info = accountDetailsSectionWithHeaderInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // The body is skipped only when the low two bits of the flags are 2 and the composer
        // allows skipping; for example flags 2 or 6 may skip, while flags 1 or 3 always draw.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end tracing sit behind the same check, so a traced section opened here is
            // closed after the column call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1926104378, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.setListOfInvestmentNonGicTabletColumns.<anonymous> (InvestmentsSection.kt:263)");
            }
            // Value and label are fetched from the captured objects each time the body runs; the
            // constructor stores only the references.
            AccountDetailsColumnKt.AccountDetailsColumn(null, null, this.$content.getCurrentPriceCad(), this.$info.getCurrentPriceUnit(), false, false, false, false, composer, 0, 243);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
