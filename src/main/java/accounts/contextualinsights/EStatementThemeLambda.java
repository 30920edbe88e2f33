/*
 * Renders the e-statement banner for remote "how to read" content as the body of a Compose view.
 * An outer instance with a non-zero id applies the banking theme and passes it a remembered inner
 * instance with id 0. That inner instance draws the banner. Each call receives the Composer and
 * the change flags and returns Unit.
 */
package accounts.contextualinsights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.app.modules.accounts.extensions.EStatementBannerComponentKt;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.HowToReadEStatementRemoteContent;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// $id 0 draws the banner itself; any other $id wraps it in the brand theme.
public final class EStatementThemeLambda implements Function2 {
    /**
     * The remote content is handed unchanged to the inner lambda and to the banner.
     */
    public final HowToReadEStatementRemoteContent $content;
    public final int $id;

    public EStatementThemeLambda(HowToReadEStatementRemoteContent howToReadEStatementRemoteContent, int id) {
        this.$id = id;
        this.$content = howToReadEStatementRemoteContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.$id;
        HowToReadEStatementRemoteContent howToReadEStatementRemoteContent = this.$content;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                // When the low two bits of the change flags equal 2 and the composer is skipping,
                // nothing changed and the group is skipped. For example, flags 2 skip, while flags
                // 3 give 3 & 3 = 3 and redraw.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace markers are emitted only while tracing is active. Each start is paired
                    // with the end call after the banner is drawn.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-39925667, intValue, -1, "com.norledex.app.modules.accounts.extensions.setComposeView.<anonymous>.<anonymous> (EStatementBannerComponent.kt:30)");
                    }
                    EStatementBannerComponentKt.EStatementBanner(howToReadEStatementRemoteContent, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(108969609, intValue, -1, "com.norledex.app.modules.accounts.extensions.setComposeView.<anonymous> (EStatementBannerComponent.kt:24)");
                    }
                    ThemeKt.BankingTheme(StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, false, false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-39925667, true, new EStatementThemeLambda(howToReadEStatementRemoteContent, 0), composer, 54), composer, 24576, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
