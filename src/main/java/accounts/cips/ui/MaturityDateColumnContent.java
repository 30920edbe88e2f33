/*
 * Composable lambda body that draws a column with the content's maturity date under the header
 * info's maturity date label, using a captured Modifier; only the fifth boolean argument is true.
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

public final class MaturityDateColumnContent implements Function2 {
    public final Modifier $modifier;
    public final CipsContent $content;
    public final AccountDetailsSectionWithHeaderInfo $info;

    public MaturityDateColumnContent(Modifier modifier, CipsContent cipsContent, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo) {
        this.$modifier = modifier;
        this.$content = cipsContent;
        this.$info = accountDetailsSectionWithHeaderInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Only a flags value whose low two bits are 2, such as 2 or 6, together with a composer
        // that allows skipping, leaves the column untouched; every other value draws it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-938426622, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.setListOfInvestmentGicTabletColumns.<anonymous> (InvestmentsSection.kt:204)");
            }
            // The modifier captured at construction is passed through as the first argument, and
            // the date and label are fetched fresh on each run.
            AccountDetailsColumnKt.AccountDetailsColumn(this.$modifier, null, this.$content.getMaturityDate(), this.$info.getMaturityDate(), true, false, false, false, composer, 24576, 226);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
