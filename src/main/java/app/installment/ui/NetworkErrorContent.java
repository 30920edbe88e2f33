/*
 * Compose content that shows a fixed full-page network error. Compose calls it with the composer
 * and change flags. When nothing has changed it skips its work; otherwise it remembers a click
 * action across recompositions and passes ErrorScreen an ErrorModel with a fixed title, result
 * code, message and Retry label.
 */
package app.installment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.daltetra.ui.fullPageError.ErrorModel;
import com.norledex.daltetra.ui.fullPageError.ErrorScreenKt;

import actions.NoOpClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NetworkErrorContent implements Function2<Composer, Integer, Unit> {

    public static final NetworkErrorContent INSTANCE = new NetworkErrorContent();

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // If the low two bits of the flags equal 2 and the composer allows skipping, the
        // previously emitted output is kept and nothing is rebuilt.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1664016220, i, -1, "com.norledex.daltetra.ui.fullPageError.ComposableSingletons$ErrorScreenKt.lambda$1664016220.<anonymous> (ErrorScreen.kt:103)");
            }
            // The replace group gives the remembered value a stable slot, and its key must stay
            // fixed for later recompositions to find that slot again.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // On first composition the slot holds the empty marker, so a NoOpClickAction is
            // created and stored; recompositions reuse the stored object, which keeps its identity
            // stable.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NoOpClickAction(14);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // There is no secondary call to action, so its callback does nothing; the trailing 0
            // and 1 are flags passed on to ErrorScreen.
            ErrorScreenKt.ErrorScreen(null, new ErrorModel("A network error has occurred", "Result #0004", "A network error has occurred. Please try your request again", "Retry", function0, null, new NoOpClickAction(0)), composer, 0, 1);
            // This runs only when tracing started above, so each trace start is paired with an
            // end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
