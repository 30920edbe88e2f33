/*
 * Composes the header variant of the account details section as a Canadian dollar total row on a
 * gray background, as a composable function of a composer and change flags. A call either skips,
 * or wraps one call to AccountDetailsSectionWithHeader_Y0xEhic in an optional trace span. It
 * passes a literal AccountDetailsSectionWithHeaderInfo, the color from ColorKt.getBackgroundGray,
 * a zero long value, the getCipsResponse sample and a null argument.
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

public final class AccountDetailsWithHeaderTotalCadPreview implements Function2 {

    public static final AccountDetailsWithHeaderTotalCadPreview INSTANCE = new AccountDetailsWithHeaderTotalCadPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Skips only when the low two flag bits equal 2 and the composer reports skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-181779256, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionWithHeaderKt.lambda$-181779256.<anonymous> (AccountDetailsSectionWithHeader.kt:312)");
            }
            // The info object sets the first flag true, a null type, the eighth value true and an
            // exchange-rate string; the last argument is 40 rather than 44, because the third
            // argument carries a real color instead of 0L.
            AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(Modifier.Companion, new AccountDetailsSectionWithHeaderInfo(true, false, null, "Total in CAD", null, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, null, "1 USD * 1.231321 CAD", null, null, "10000.00", false, null, null, null, null, null, null, "10000", "123456.00", "256"), ColorKt.getBackgroundGray(), 0L, CipsHelperKt.getCipsResponse(), null, composer, 6, 40);
            // The span is ended only when tracing, pairing with the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
