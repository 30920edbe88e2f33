/*
 * Composable lambda body that draws a column with the content's exchange rate as its value and the
 * header info's exchange rate text as its label, passing true for the fifth boolean argument only.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.AccountDetailsColumnKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExchangeRateColumnContent implements Function2 {
    public final CipsContent $content;
    public final AccountDetailsSectionWithHeaderInfo $info;

    public ExchangeRateColumnContent(CipsContent cipsContent, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo) {
        this.$content = cipsContent;
        this.$info = accountDetailsSectionWithHeaderInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // A flags value such as 10 gives 10 & 3 = 2, so when getSkipping is also true the previous
        // output is kept; a value such as 1 gives 1 and the column is drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The tracing calls run as a pair only while a trace is active, bracketing the
                // column call as one traced section.
                ComposerKt.traceEventStart(673585379, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.CashSection.<anonymous>.<anonymous> (CashSection.kt:64)");
            }
            AccountDetailsColumnKt.AccountDetailsColumn(null, null, this.$content.getExchangeRate(), this.$info.getExchangeRate(), true, false, false, false, composer, 24576, 227);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
