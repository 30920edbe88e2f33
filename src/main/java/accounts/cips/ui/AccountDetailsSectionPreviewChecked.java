/*
 * Composes the account details section with fixed sample values, as a composable function of a
 * composer and change flags. A call either skips, or opens an optional trace span, remembers one
 * no-argument callback in a replace group, hands it with literal account fields and the
 * getCipsResponse sample to AccountDetailsSection, and closes the span.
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

public final class AccountDetailsSectionPreviewChecked implements Function2 {

    public static final AccountDetailsSectionPreviewChecked INSTANCE = new AccountDetailsSectionPreviewChecked();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Skips only when the flags' low two bits equal 2 and the composer is skipping; for
        // example, flags 2 with skipping false still runs the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1049623310, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionKt.lambda$1049623310.<anonymous> (AccountDetailsSection.kt:228)");
            }
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The callback is built once and kept by the composer, so recompositions reuse it
            // rather than allocate a new one; start and end of the replace group must stay paired.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackLambda(23);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Both boolean arguments are true in this call.
            AccountDetailsSectionKt.AccountDetailsSection(companion, true, "1234567", "RRSP", "No", "Northfield Brokerage Ltd.", true, function0, CipsHelperKt.getCipsResponse(), composer, 14380470, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
