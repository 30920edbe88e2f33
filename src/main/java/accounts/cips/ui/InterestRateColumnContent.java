/*
 * Composable lambda body that draws a column with the content's interest rate under the header
 * info's interest rate label, placed with a captured Modifier; the fifth boolean argument is true
 * and the rest are false.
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

public final class InterestRateColumnContent implements Function2 {
    public final Modifier $modifier;
    public final CipsContent $content;
    public final AccountDetailsSectionWithHeaderInfo $info;

    public InterestRateColumnContent(Modifier modifier, CipsContent cipsContent, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo) {
        this.$modifier = modifier;
        this.$content = cipsContent;
        this.$info = accountDetailsSectionWithHeaderInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // When flags & 3 equals 2 (flags 2, 6, 10) and the composer reports skipping, the column
        // keeps its last output via skipToGroupEnd; any other low bits redraw it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is opened only while a trace is running and is closed by the matching check
            // after the column call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1775411867, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.setListOfInvestmentGicTabletColumns.<anonymous> (InvestmentsSection.kt:180)");
            }
            // The captured modifier goes to the first argument, where the columns that hold no
            // modifier field pass null.
            AccountDetailsColumnKt.AccountDetailsColumn(this.$modifier, null, this.$content.getInterestRate(), this.$info.getInterestRate(), true, false, false, false, composer, 24576, 226);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
