/*
 * Composes the section-with-header component once, using fixed sample section info, the theme's
 * gray background and the shared sample content from CipsHelperKt. It is exposed as a stateless
 * singleton function of composer and change flags, and skips drawing when the composer reports
 * that an unchanged call can be skipped.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSectionWithHeaderKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;
import com.norledex.network.model.cips.content.CipsHelperKt;
import com.norledex.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsSectionPreview implements Function2 {

    /**
     * One shared instance is enough because the class has no fields and every call draws the same
     * values.
     */
    public static final AccountDetailsSectionPreview instance = new AccountDetailsSectionPreview();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Flags whose low two bits are 2, combined with a skipping composer, send control to
        // skipToGroupEnd; any other flag value recomposes.
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(986152450, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionWithHeaderKt.lambda$986152450.<anonymous> (AccountDetailsSectionWithHeader.kt:262)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Hard-coded sample data holds a CAD total label, an exchange-rate text and several
            // amount strings; every other position is null or false.
            AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo = new AccountDetailsSectionWithHeaderInfo(false, false, null, "Total in CAD", null, false, false, true, null, "1 USD * 1.231321 CAD", null, null, "10000.00", false, null, null, null, null, null, null, "10000", "123456.00", "256");
            CipsContent cipsResponse = CipsHelperKt.getCipsResponse();
            // The plain Modifier companion applies no size or padding, and the theme's gray colour
            // is passed as the background.
            AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(companion, accountDetailsSectionWithHeaderInfo, ColorKt.getBackgroundGray(), 0L, cipsResponse, null, composer, 6, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
