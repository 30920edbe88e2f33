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

public final class AccountDetailsWithHeaderTotalUsdPreview implements Function2 {

    public static final AccountDetailsWithHeaderTotalUsdPreview INSTANCE = new AccountDetailsWithHeaderTotalUsdPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Skips only when the flags' low two bits equal 2 and the composer reports skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-156038205, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionWithHeaderKt.lambda$-156038205.<anonymous> (AccountDetailsSectionWithHeader.kt:338)");
            }
            // The first info flag is true, the type and exchange-rate values are null, the eighth
            // value is true and the last three hold amounts.
            AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(Modifier.Companion, new AccountDetailsSectionWithHeaderInfo(true, false, null, "Total in USD", null, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, null, null, null, null, "10000.00", false, null, null, null, null, null, null, "10000", "123456.00", "256"), ColorKt.getBackgroundGray(), 0L, CipsHelperKt.getCipsResponse(), null, composer, 6, 40);
            // The span is ended only while tracing, matching the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
