/*
 * Draws the outer card of a TNSystemDialog. invoke takes a rounded shape from the theme, wraps the
 * dialog's texts and two callbacks into a remembered ActionAccountsBottomSheet lambda, and passes
 * both to Card with the stored modifier. The seven fields are fixed at construction and read on
 * each composition.
 */
package app.dialogs.compose;

import androidx.compose.foundation.shape.RoundedCornerShape;
import com.norledex.composeui.interop.CardKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compose.Helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TNSystemDialogContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final String subtitle;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String primaryText;

    public TNSystemDialogContent(Modifier modifier, String title, String message, String subtitle, Function0 onPrimaryClick,
                          Function0 onSecondaryClick, String primaryText) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.subtitle = subtitle;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.primaryText = primaryText;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        Composer $composer = (Composer)value1;
        int $changed = ((Number)value2).intValue();
        // The whole card is skipped when the low two flag bits equal 2 and the composer allows
        // skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1984999511, $changed, -1, "com.norledex.composeui.components.truenorth.TNSystemDialog.<anonymous> (TNSystemDialog.kt:52)");
            }

            RoundedCornerShape shape = Helpers.roundedCornerShape12(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable);

            // rememberComposableLambda keeps one lambda object under this key across
            // recompositions, so the Card content keeps its identity while the newly captured
            // texts and callbacks replace the old ones on each pass.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1902098060, true,
                    new ActionAccountsBottomSheet(this.title, this.message, this.subtitle, this.onPrimaryClick,
                            this.onSecondaryClick, this.primaryText), $composer, 54);

            // Default mask 60 is binary 111100, setting bits 2 to 5, so the four arguments after
            // shape take Card's defaults. The modifier is the only stored field that Card receives
            // directly.
            CardKt.Card_F_jzlyU(modifier, shape, 0L, 0L, null, 0.0F, (Function2) composableLambda, $composer, 1572864, 60);


            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
