/*
 * Supplies the showcase preview for the tile illustration grid. Each non-skipped invocation builds
 * four sample tiles, each coloured with a different illustration colour from the banking theme. It
 * hands them, with the stored context, to a remembered TileIllustrationGridPreviewContent passed
 * into ShowKasePreview. The context arrives through the constructor and is only passed on.
 */
package tilepreview;

import android.content.Context;
import ui.colors.ThemeColorsInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.composeui.components.showkase.ShowKasePreviewTemplateKt;
import com.norledex.composeui.components.tiles.DataFromApi;
import com.norledex.theme.BankingTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TileIllustrationGridShowKasePreview implements Function2 {
    public final Context context;

    public TileIllustrationGridShowKasePreview(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Same skip rule as the grid content: the body is bypassed only when the low two bits
        // equal 2 and the composer is skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are checked separately, so a trace begun here is closed at the
            // end of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1806884755, intValue, -1, "com.norledex.composeui.components.tiles.TileIllustrationGridViewShowKasePreview.<anonymous> (TileIllustration.kt:177)");
            }
            // The list is rebuilt on every run of the body rather than remembered. Ids 123, 321,
            // 345 and 543 alternate briefcase and luggage drawables, the luggage tiles carry the
            // longer title, and the colours go blue, teal, pink, grey. Each colour lookup reads
            // BankingTheme colours through the composer, so it only works during a running
            // composition.
            List items = CollectionsKt.listOf(new DataFromApi[]{DataFromApiInterop.dataFromApi("123", com.norledex.composeui.R.drawable.briefcase, "Briefcase", ThemeColorsInterop.getBlue_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable).getIllustrationColor())), DataFromApiInterop.dataFromApi("321", com.norledex.composeui.R.drawable.luggage, "Move money to bank account $$$$", ThemeColorsInterop.getTeal_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable).getIllustrationColor())), DataFromApiInterop.dataFromApi("345", com.norledex.composeui.R.drawable.briefcase, "Briefcase", ThemeColorsInterop.getPink_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable).getIllustrationColor())), DataFromApiInterop.dataFromApi("543", com.norledex.composeui.R.drawable.luggage, "Move money to bank account $$$$", ThemeColorsInterop.getGrey_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable).getIllustrationColor()))});
            Context context = this.context;
            // The key -1583698821 must match the trace key in TileIllustrationGridPreviewContent so the
            // remembered lambda keeps its identity; mask 6 and default bits 2 leave the second
            // argument at its default.
            ShowKasePreviewTemplateKt.ShowKasePreview((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1583698821, true, new TileIllustrationGridPreviewContent(context, items), composer, 54), null, composer, 6, 2);
            // Ends the trace only while tracing is active, pairing with the start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
