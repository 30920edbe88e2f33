/*
 * Draws an outlined Material button from values captured at construction. invoke widens the stored
 * modifier to the stored width fraction and builds ButtonColors, shape and padding from the
 * banking theme and spacing scale. It then wraps the stored text in a remembered TextContentLambda
 * before calling OutlinedButton. The body runs only when the change mask or a non-skipping
 * composer requires it; otherwise the group is skipped and nothing is rebuilt. Trace start and end
 * are emitted only while Compose tracing is on.
 */
package app.compose.buttonicon;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import ui.colors.ThemeColorsInterop;
import com.norledex.composeui.interop.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import com.norledex.composeui.interop.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.norledex.theme.BankingTheme;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedButtonLambda implements Function2 {
    public final Modifier modifier;
    public final float widthFraction;
    public final long backgroundColor;
    public final Function0 onClick;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final String text;

    public OutlinedButtonLambda(Modifier modifier, float widthFraction, long backgroundColor, Function0 onClick, boolean enabled, MutableInteractionSource interactionSource, String text) {
        this.modifier = modifier;
        this.widthFraction = widthFraction;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits equal 2, the run is not forced and no input changed, so a skipping
        // composer skips the whole body. For example, changed 2 skips, while 3 or 0 always run.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2013235756, changed, -1, "com.norledex.composeui.components.button.ButtonPrimary.<anonymous> (ButtonPrimary.kt:67)");
            }

            // fillMaxWidth takes a fraction: 0.5f makes the button half the available width and 1f
            // the full width.
            Modifier fullWidthModifier = SizeKt.fillMaxWidth(this.modifier, this.widthFraction);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            long color = this.backgroundColor;
            BankingTheme bankingTheme = BankingTheme.INSTANCE;
            int bankingThemeStable = BankingTheme.$stable;
            // Both the enabled and disabled content colors come from the theme's onPrimary, so the
            // label color stays the same when the button is disabled. Only the background
            // switches, to the theme's disabled color.
            long contentColor = ThemeColorsInterop.getOnPrimary_0d7_KjU(bankingTheme.getColors(composer, bankingThemeStable));
            long disabledContentColor = ThemeColorsInterop.getOnPrimary_0d7_KjU(bankingTheme.getColors(composer, bankingThemeStable));
            long disabledBackgroundColor = ThemeColorsInterop.getDisabled_0d7_KjU(bankingTheme.getColors(composer, bankingThemeStable));
            int buttonDefaultsStable = ButtonDefaults.$stable;
            ButtonColors buttonColors = buttonDefaults.buttonColors_ro_MJ88(color, contentColor, disabledBackgroundColor, disabledContentColor, composer, buttonDefaultsStable << 12, 0);

            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int materialThemeStable = MaterialTheme.$stable;
            // Corner radius and inner padding come from the theme spacing scale, sizeRef4 and
            // sizeRef16 respectively.
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(ThemeKt.getSpacing(materialTheme, composer, materialThemeStable).getGeneric().getSizeRef4_D9Ej5fM());
            PaddingValues contentPadding = PaddingKt.PaddingValues_0680j_4(ThemeKt.getSpacing(materialTheme, composer, materialThemeStable).getGeneric().getSizeRef16_D9Ej5fM());
            String label = this.text;
            // rememberComposableLambda keeps one content lambda instance across recompositions
            // under the fixed key; the 0 is forwarded to TextContentLambda as is.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1318419998, true, new TextContentLambda(label, 0), composer, 54);
            // The remembered content is cast to Function3, the row-scoped content type that
            // OutlinedButton takes as its last slot argument.
            ButtonKt.OutlinedButton(this.onClick, fullWidthModifier, this.enabled, this.interactionSource, null, roundedCornerShape, null, buttonColors, contentPadding, (Function3) content, composer, 805309440, 80);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when nothing changed and the composer allows skipping, so the button drawn
            // earlier stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
