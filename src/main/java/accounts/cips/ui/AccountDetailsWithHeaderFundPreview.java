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

public final class AccountDetailsWithHeaderFundPreview implements Function2 {

    public static final AccountDetailsWithHeaderFundPreview INSTANCE = new AccountDetailsWithHeaderFundPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // The body runs unless the flags' low two bits equal 2 and the composer reports skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1165003908, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionWithHeaderKt.lambda$-1165003908.<anonymous> (AccountDetailsSectionWithHeader.kt:195)");
            }
            // The 23 info values set the first flag to true, give a section label and the MUTUAL
            // type, leave values 15 to 19 null, and fill the last four with amounts.
            AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(Modifier.Companion, new AccountDetailsSectionWithHeaderInfo(true, false, "Asset class/investments", "Northfield money market fund (NFD480)", "MUTUAL", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, "1000.00", null, null, "30%", "10000", false, null, null, null, null, null, "10.00", "10000", "123456.00", "256"), 0L, 0L, CipsHelperKt.getCipsResponse(), null, composer, 6, 44);
            // The span is ended only while tracing, pairing with the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
