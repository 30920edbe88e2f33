/*
 * Shared singleton lambda that draws a LoginCardInfoBanner carrying a warning-priority
 * StatusWarningState built from a string resource, or skips its body when Compose says nothing
 * changed.
 */
package priteren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.app.modules.managedebitcard.ui.components.PriteRenComponentsKt;
import com.norledex.models.StatusWarningState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriteRenLambda1531969302Holder implements Function2 {
    /**
     * Captures no state, so this one instance serves every call.
     */
    public static final PriteRenLambda1531969302Holder INSTANCE = new PriteRenLambda1531969302Holder();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two flag bits are exactly 2 and the composer is
        // skipping; a flag of 3 or 0 always runs it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events bracket the body only while a trace is in progress, so the start and
            // end calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1531969302, changed, -1, "com.norledex.app.modules.managedebitcard.ui.components.ComposableSingletons$PriteRenComponentsKt.lambda$1531969302.<anonymous> (PriteRenComponents.kt:140)");
            }
            // Passes null for the modifier with defaults mask 1 and changed 0, and reads the
            // warning text with flag 6.
            PriteRenComponentsKt.LoginCardInfoBanner(null, new StatusWarningState(StringResources_androidKt.stringResource(com.norledex.app.R.string.manage_debit_login_card_pre_lock_dialog_warning, composer, 6), null, com.norledex.models.BannerPriority.Warning, null), composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
