/*
 * Composes the account details section once with fixed sample values, as a composable function of
 * a composer and change flags. Each call either skips, or opens an optional trace span, remembers
 * one callback inside a replace group, passes it with literal account fields and the sample
 * response from getCipsResponse, and then closes the span.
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

public final class AccountDetailsSectionPreviewAlt implements Function2 {

    public static final AccountDetailsSectionPreviewAlt INSTANCE = new AccountDetailsSectionPreviewAlt();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer reports
        // skipping; flags of 0 or 3 always run it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(769626490, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$AccountDetailsSectionKt.lambda$769626490.<anonymous> (AccountDetailsSection.kt:210)");
            }
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The callback is created only on first composition and stored, so every recomposition
            // passes the same instance; the replace group around it must close before the section
            // call.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackLambda(25);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Here the second argument is false and the seventh true.
            AccountDetailsSectionKt.AccountDetailsSection(companion, false, "1234567", "RRSP", "No", "Northfield Brokerage Ltd.", true, function0, CipsHelperKt.getCipsResponse(), composer, 14380470, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
