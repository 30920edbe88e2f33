/*
 * Composes the header variant of the account details section for one fixed deposit holding, as a
 * composable function of a composer and change flags. A call either skips, or wraps one call to
 * AccountDetailsSectionWithHeader_Y0xEhic in an optional trace span. It passes a literal
 * AccountDetailsSectionWithHeaderInfo, two zero long values, the getCipsResponse sample and a null
 * argument.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSectionWithHeaderKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.network.model.cips.content.CipsHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsWithHeaderGicAltPreview implements Function2 {

    public static final AccountDetailsWithHeaderGicAltPreview INSTANCE = new AccountDetailsWithHeaderGicAltPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Skips only when the low two flag bits equal 2 and the composer is skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2043742216, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionWithHeaderKt.lambda$2043742216.<anonymous> (AccountDetailsSectionWithHeader.kt:228)");
            }
            // Of the 23 info values, the first flag is true and a section label is set; the type
            // is DEPOSIT, value 14 is true, values 15 to 19 hold a rate, a term and two date
            // strings, and the last two are zero.
            AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(Modifier.Companion, new AccountDetailsSectionWithHeaderInfo(true, false, "Asset class/investments", "Northfield floating market rate GIC", "DEPOSIT", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, null, null, null, "50%", "10000", true, "5.0", "50 months", "Jun 1, 2025", "Jun 1, 2026", "10000", null, "10000", "0", "0"), 0L, 0L, CipsHelperKt.getCipsResponse(), null, composer, 6, 44);
            // The span is ended only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
