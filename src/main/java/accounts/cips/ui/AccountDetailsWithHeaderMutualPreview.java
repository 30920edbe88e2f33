/*
 * Composes the header variant of the account details section for one fixed fund holding, as a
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

public final class AccountDetailsWithHeaderMutualPreview implements Function2 {

    public static final AccountDetailsWithHeaderMutualPreview INSTANCE = new AccountDetailsWithHeaderMutualPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // The body runs unless the low two flag bits equal 2 and the composer is skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1791673738, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionWithHeaderKt.lambda$-1791673738.<anonymous> (AccountDetailsSectionWithHeader.kt:133)");
            }
            // The type is MUTUAL, the first flag is false and the section label is null; two
            // amounts are written without decimals ("1000", "10").
            AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(Modifier.Companion, new AccountDetailsSectionWithHeaderInfo(false, false, null, "Northfield money market fund (NFD480)", "MUTUAL", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, "1000", null, null, "30%", "10000", false, null, null, null, null, null, "10", "10000", "123456.00", "256"), 0L, 0L, CipsHelperKt.getCipsResponse(), null, composer, 6, 44);
            // The span is closed only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
