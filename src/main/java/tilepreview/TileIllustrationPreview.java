/*
 * Renders a TileIllustration preview of the briefcase drawable tinted with the illustration
 * palette's blue. Unlike the banner previews it is built per Context, and its click callback is a
 * ToastIconAction over that context, remembered inside a replace group and rebuilt only when the
 * context instance changes.
 */
package tilepreview;

import android.content.Context;
import ui.colors.ThemeColorsInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.tiles.TileIllustrationKt;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TileIllustrationPreview implements Function2 {

    /**
     * Captured by the callback; set once by the constructor and never reassigned.
     */
    public final Context context;

    public TileIllustrationPreview(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Inverted form of the skip test: the body runs unless the low two bits of changed are 2
        // and the composer is skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(750671844, changed, -1, "com.norledex.composeui.components.tiles.TileIllustrationShowKasePreview.<anonymous> (TileIllustration.kt:162)");
            }
            int briefcase = com.norledex.composeui.R.drawable.briefcase;
            long blue_0d7_KjU = ThemeColorsInterop.getBlue_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable).getIllustrationColor());
            composer.startReplaceGroup(5004770);
            Context context = this.context;
            boolean changedInstance = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            // changedInstance compares by identity, so a different Context object replaces the
            // cached ToastIconAction even when a value is already remembered; otherwise the stored
            // one is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ToastIconAction(context, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            TileIllustrationKt.TileIllustration_FHprtrg(null, briefcase, "Briefcase", null, blue_0d7_KjU, function0, composer, 384, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
