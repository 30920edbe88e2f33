/*
 * Composes the header variant of the account details section for a fixed Canadian dollar row, as a
 * composable function of a composer and change flags. A call either skips, or wraps one call to
 * AccountDetailsSectionWithHeader_Y0xEhic in an optional trace span. That call gets a literal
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

public final class AccountDetailsWithHeaderCadPreview implements Function2 {

    public static final AccountDetailsWithHeaderCadPreview INSTANCE = new AccountDetailsWithHeaderCadPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Skips only when the low two flag bits equal 2 and the composer is skipping; otherwise
        // the section is composed again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1094745450, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionWithHeaderKt.lambda$-1094745450.<anonymous> (AccountDetailsSectionWithHeader.kt:80)");
            }
            // The info object takes 23 positional values; in this one the first flag is false, the
            // currency code is CAD, and the last nine are null.
            AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(Modifier.Companion, new AccountDetailsSectionWithHeaderInfo(false, false, null, "Canadian Dollars", "CAD", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, "20000", null, "10000.00", "10%", null, false, null, null, null, null, null, null, null, null, null), 0L, 0L, CipsHelperKt.getCipsResponse(), null, composer, 6, 44);
            // The span is closed only when tracing is active, matching the start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
