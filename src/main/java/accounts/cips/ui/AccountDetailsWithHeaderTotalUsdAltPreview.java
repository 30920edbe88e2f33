/*
 * Composes the header variant of the account details section as a US dollar total row on a gray
 * background, as a composable function of a composer and change flags. A call either skips, or
 * wraps one call to AccountDetailsSectionWithHeader_Y0xEhic in an optional trace span. It passes a
 * literal AccountDetailsSectionWithHeaderInfo, the ColorKt.getBackgroundGray color, a zero long
 * value, the getCipsResponse sample and a null argument.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSectionWithHeaderKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.network.model.cips.content.CipsHelperKt;
import com.norledex.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsWithHeaderTotalUsdAltPreview implements Function2 {

    public static final AccountDetailsWithHeaderTotalUsdAltPreview INSTANCE = new AccountDetailsWithHeaderTotalUsdAltPreview();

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
                ComposerKt.traceEventStart(-366080210, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionWithHeaderKt.lambda$-366080210.<anonymous> (AccountDetailsSectionWithHeader.kt:287)");
            }
            // Here the first info flag is false and the exchange-rate value is null; the eighth
            // value is true and the last three hold amounts.
            AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(Modifier.Companion, new AccountDetailsSectionWithHeaderInfo(false, false, null, "Total in USD", null, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, null, null, null, null, "10000.00", false, null, null, null, null, null, null, "10000", "123456.00", "256"), ColorKt.getBackgroundGray(), 0L, CipsHelperKt.getCipsResponse(), null, composer, 6, 40);
            // The span is closed only when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
