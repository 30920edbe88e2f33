/*
 * Draws one fixed link image as a composable slot that has no parameters of its own. Each call
 * either skips, when the low two bits of the changed flags are 2 and the composer is skipping, or
 * emits an Image of the link_straight drawable with an empty content description, inside optional
 * trace events.
 */
package tilepreview;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountTileLinkIconLambda implements Function2 {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final AccountTileLinkIconLambda instance = new AccountTileLinkIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Example: changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the end of the
        // group; changed 1 gives 1, so the image is emitted.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace calls run only while tracing is active; this start pairs with the end after
            // the image.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-147575434, intValue, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$AccountTileKt.lambda$-147575434.<anonymous> (AccountTile.kt:90)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(com.norledex.composeui.R.drawable.link_straight, composer, 0), "", null, null, null, 0.0f, null, composer, 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
