/*
 * Captures every argument of one TertiaryTextButton_tJlDC5Y call (modifier, enabled and selected
 * states, text, icon, interaction source, colors, shape, height, click callback and the two
 * Compose flag ints) and, on each invoke with a Composer, calls that composable again with the
 * same values and returns Unit.
 */
package tertiarybutton;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.tertiarybutton.TertiaryButtonColors;
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TertiaryTextButtonLambda implements Function2 {
    public final MutableInteractionSource interactionSource;
    public final Function0 onClick;
    public final TertiaryButtonColors colors;

    public final boolean selected;

    public final RoundedCornerShape shape;

    /**
     * Raw float handed straight to the composable's height parameter.
     */
    public final float height;
    /**
     * Original changed mask; invoke sets its lowest bit before passing it through
     * updateChangedFlags, so 6 becomes 7.
     */
    public final int changed;
    public final int defaults;

    public final Modifier modifier;

    public final boolean enabled;

    public final String text;

    /**
     * Plain int passed as the icon argument without conversion.
     */
    public final int icon;

    /**
     * Parameter order matches the composable call in invoke except that changed and defaults come
     * last and the Composer is supplied later.
     */
    public TertiaryTextButtonLambda(Modifier modifier, boolean enabled, boolean selected, String text, int icon, MutableInteractionSource interactionSource, TertiaryButtonColors colors, RoundedCornerShape shape, float height, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.text = text;
        this.icon = icon;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.height = height;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The defaults mask is forwarded as stored while changed is rebuilt each time.
        TertiaryButtonKt.TertiaryTextButton_tJlDC5Y(this.modifier, this.enabled, this.selected, this.text, this.icon, this.interactionSource, this.colors, this.shape, this.height, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
