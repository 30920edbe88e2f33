/*
 * Composes the header variant of the account details section for a fixed US dollar currency row,
 * as a composable function of a composer and change flags. A call either skips, or wraps one call
 * to AccountDetailsSectionWithHeader_Y0xEhic in an optional trace span. It passes a literal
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

public final class AccountDetailsWithHeaderUsdPreview implements Function2 {

    public static final AccountDetailsWithHeaderUsdPreview INSTANCE = new AccountDetailsWithHeaderUsdPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1913332636, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionWithHeaderKt.lambda$1913332636.<anonymous> (AccountDetailsSectionWithHeader.kt:106)");
            }
            // The first flag is true and the currency code is USD; the sixth value is true and the
            // last nine of the 23 values are null.
            AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(Modifier.Companion, new AccountDetailsSectionWithHeaderInfo(true, false, null, "US Dollars", "USD", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, "20000", null, "10000.00", "10%", null, false, null, null, null, null, null, null, null, null, null), 0L, 0L, CipsHelperKt.getCipsResponse(), null, composer, 6, 44);
            // The span is ended only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
