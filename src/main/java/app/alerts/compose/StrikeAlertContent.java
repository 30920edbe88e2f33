/*
 * Renders an informational alert for a given message as a two-level composable lambda. With type
 * 0, invoke turns the message into text using the Context from LocalContext and passes it at Info
 * priority to AlertGlobal, together with a content description string. With any other type it
 * wraps a type-0 instance holding the same message inside BankingTheme.
 */
package app.alerts.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.alerts.AlertGlobalKt;
import com.norledex.composeui.utils.ComposeUtilsKt;
import com.norledex.models.StatusInfoState;
import com.norledex.theme.ThemeKt;
import com.norledex.tools.basic.resources.ResourceExtensionsKt;
import com.norledex.tools.basic.resources.StringResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StrikeAlertContent implements Function2 {
    /**
     * 0 selects the alert body; every other value selects the themed wrapper, which always builds
     * its inner content with type 0.
     */
    public final int type;
    public final StringResource message;

    public StrikeAlertContent(StringResource stringResource, int i) {
        this.type = i;
        this.message = stringResource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed bits supplied by Compose; the skip checks below look only at the low two.
        int intValue = ((Number) changedArg).intValue();
        switch (this.type) {
            case 0:
                // Alert body showing the message
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals the key the wrapper passes to
                        // rememberComposableLambda for this body.
                        ComposerKt.traceEventStart(-437572812, intValue, -1, "com.norledex.app.modules.accounts.replaceloststolencard.ui.views.CanadaPostStrikeAlertView.setComposeContent.<anonymous>.<anonymous>.<anonymous> (CanadaPostStrikeAlertView.kt:38)");
                    }
                    boolean isCibc = ComposeUtilsKt.isCibc(composer, 0);
                    AlertGlobalKt.AlertGlobal(null, isCibc, new StatusInfoState(ResourceExtensionsKt.getString(this.message, composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), null, com.norledex.models.BannerPriority.Info), StringResources_androidKt.stringResource(com.norledex.app.R.string.myaccounts_cardmanagement_replaceloststolencard_verification_message_canada_post_alert_icon_content_description, composer, 6), composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached only when the low two bits equal 2 and the composer allows skipping:
                    // a changed value of 6 gives 6 & 3 = 2 and may skip, while 1 gives 1 and
                    // always renders.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Themed wrapper around the alert body
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1084909472, intValue, -1, "com.norledex.app.modules.accounts.replaceloststolencard.ui.views.CanadaPostStrikeAlertView.setComposeContent.<anonymous>.<anonymous> (CanadaPostStrikeAlertView.kt:37)");
                    }
                    // The inner lambda is remembered under key -437572812 with a new type-0
                    // instance holding the same message; the body reads the ComposeUtilsKt boolean
                    // again itself instead of receiving it from here.
                    ThemeKt.BankingTheme(ComposeUtilsKt.isCibc(composer, 0), false, false, false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-437572812, true, new StrikeAlertContent(this.message, 0), composer, 54), composer, 24576, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
