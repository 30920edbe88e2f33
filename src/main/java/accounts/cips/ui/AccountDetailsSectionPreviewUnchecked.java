/*
 * Composes the account details section with fixed sample values, as a composable function of a
 * composer and change flags. A call either skips, or opens an optional trace span, remembers one
 * callback within a replace group, passes it to AccountDetailsSection together with literal
 * account strings and the sample response from getCipsResponse, and ends the span it opened.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.threeds.previews.CallbackLambda;
import com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSectionKt;
import com.norledex.network.model.cips.content.CipsHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsSectionPreviewUnchecked implements Function2 {

    public static final AccountDetailsSectionPreviewUnchecked INSTANCE = new AccountDetailsSectionPreviewUnchecked();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // The body is skipped only when the flags' low two bits equal 2 and the composer is
        // skipping; flags 0 or 3 always run it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(622495963, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionKt.lambda$622495963.<anonymous> (AccountDetailsSection.kt:246)");
            }
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The callback is created only when nothing is stored yet, so later recompositions
            // reuse the same instance; the replace group must close before the section is called.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackLambda(24);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Both boolean arguments are false in this call.
            AccountDetailsSectionKt.AccountDetailsSection(companion, false, "1234567", "RRSP", "No", "Northfield Brokerage Ltd.", false, function0, CipsHelperKt.getCipsResponse(), composer, 14380470, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
