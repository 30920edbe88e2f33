/*
 * Stores every argument of a CustomBottomNavigationItem_jY6E1Zs call, including its RowScope
 * receiver, so that a later invoke with a new Composer can compose the item again. invoke only
 * unboxes its second argument and then re-encodes both changed masks. It then forwards the eleven
 * item values, the Composer, the two updated masks and $$default unchanged.
 */
package app.screens;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.bottomnavbar.CustomBottomNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomNavItemContent implements Function2 {
    public final RowScope $rowScope;
    public final boolean $selected;
    public final Function0 $onClick;
    public final Function2 $icon;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Function2 $label;
    public final boolean $alwaysShowLabel;
    public final MutableInteractionSource $interactionSource;
    public final long $selectedColor;
    public final long $unselectedColor;
    /**
     * Compose packs a few bits per parameter into an int, so a callee with this many parameters
     * needs two changed masks: this field covers the first group and $$changed1 covers the rest.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Bit mask of the parameters the caller left at their defaults, which the callee uses to
     * choose its default values; invoke passes it through untouched.
     */
    public final int $$default;

    public BottomNavItemContent(RowScope rowScope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled, Function2 label, boolean alwaysShowLabel, MutableInteractionSource interactionSource, long selectedColor, long unselectedColor, int changed, int changed1, int defaults) {
        this.$rowScope = rowScope;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$icon = icon;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$label = label;
        this.$alwaysShowLabel = alwaysShowLabel;
        this.$interactionSource = interactionSource;
        this.$selectedColor = selectedColor;
        this.$unselectedColor = unselectedColor;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Touches the shared spec so the file's static state is initialized.
        TweenSpec tweenSpec = CustomBottomNavigationKt.tweenSpec;
        // Only the first mask gets the low force bit, because that bit belongs to the first mask
        // alone; a captured 0 becomes 1 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second mask is re-encoded without any extra bit.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Order must match the callee exactly: the eleven item values, then the Composer, the
        // first and second masks, then $$default.
        CustomBottomNavigationKt.CustomBottomNavigationItem_jY6E1Zs(this.$rowScope, this.$selected, this.$onClick, this.$icon, this.$modifier, this.$enabled, this.$label, this.$alwaysShowLabel, this.$interactionSource, this.$selectedColor, this.$unselectedColor, composer, updateChangedFlags, updateChangedFlags2, this.$$default);
        return Unit.INSTANCE;
    }
}
