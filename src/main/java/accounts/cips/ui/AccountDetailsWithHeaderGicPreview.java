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

public final class AccountDetailsWithHeaderGicPreview implements Function2 {

    public static final AccountDetailsWithHeaderGicPreview INSTANCE = new AccountDetailsWithHeaderGicPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer reports
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-130799614, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionWithHeaderKt.lambda$-130799614.<anonymous> (AccountDetailsSectionWithHeader.kt:164)");
            }
            // The first flag is false and the section label null; the type is DEPOSIT and value 14
            // true, the rate is null, and the last two of the 23 values are negative amounts.
            AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(Modifier.Companion, new AccountDetailsSectionWithHeaderInfo(false, false, null, "Northfield floating market rate GIC", "DEPOSIT", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, null, null, null, "50%", "10000", true, null, "50 months", "Jun 1, 2025", "Jun 1, 2026", null, null, null, "-123456.00", "-256"), 0L, 0L, CipsHelperKt.getCipsResponse(), null, composer, 6, 44);
            // The span is ended only while tracing, matching its start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
