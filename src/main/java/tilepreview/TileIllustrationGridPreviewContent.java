/*
 * Renders a grid of the stored items inside a Compose composition. It is invoked with a Composer
 * and a changed-flags integer, and either skips or lays out a NonLazyGrid. The grid's cell content
 * is a remembered lambda that hands the same items and context to a new ComposeLambda. The list
 * and context are fixed at construction and shared with every cell call.
 */
package tilepreview;

import android.content.Context;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.NonLazyGridKt;
import com.norledex.theme.ThemeKt;
import ui.colors.ThemeSpacingInterop;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TileIllustrationGridPreviewContent implements Function2 {
    public final List items;
    public final Context context;

    public TileIllustrationGridPreviewContent(Context context, List list) {
        this.items = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the low two flag bits equal 2 and the composer allows skipping. For
        // example, changed 2 gives 2 & 3 = 2 and may skip, while changed 3 or 0 always runs the
        // body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1583698821, intValue, -1, "com.norledex.composeui.components.tiles.TileIllustrationGridViewShowKasePreview.<anonymous>.<anonymous> (TileIllustration.kt:205)");
            }
            // The item count is read from items on every composition, so the list must be
            // non-null. The spacing is the theme's generic spacing, resolved through the composer.
            // Each slot call builds a fresh ComposeLambda whose first argument is 0.
            NonLazyGridKt.NonLazyGrid_hGBTI10(Modifier.Companion, 2, this.items.size(), ThemeSpacingInterop.getSizeRef12_D9Ej5fM(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric()), (Function3) ComposableLambdaKt.rememberComposableLambda(-401418868, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new ComposeLambda(0, this.items, this.context).invoke(slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), composer, 24630, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
