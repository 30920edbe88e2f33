/*
 * Composable lambda body that draws a column with the content's units CAD value under the header
 * info's units label, with true for the fifth boolean argument only.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.AccountDetailsColumnKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitsColumnContent implements Function2 {
    public final CipsContent $content;
    public final AccountDetailsSectionWithHeaderInfo $info;

    public UnitsColumnContent(CipsContent cipsContent, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo) {
        this.$content = cipsContent;
        this.$info = accountDetailsSectionWithHeaderInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Masking flags with 3 isolates the low two bits; a result of 2, as for flags 6, lets a
        // skipping composer keep the old column, while 0, 1 or 3 draw it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1529995113, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.setListOfInvestmentNonGicTabletColumns.<anonymous> (InvestmentsSection.kt:241)");
            }
            // The units value and its label are read from the captured objects every time the body
            // runs, not stored by the constructor.
            AccountDetailsColumnKt.AccountDetailsColumn(null, null, this.$content.getUnitsCad(), this.$info.getUnits(), true, false, false, false, composer, 24576, 227);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
