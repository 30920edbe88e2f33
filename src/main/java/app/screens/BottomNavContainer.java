/*
 * Stores the arguments of one bottom navigation container call so that a later invoke with a fresh
 * Composer can compose it again. The object is called with a Composer and a boxed flag value. It
 * forwards the stored colors, shadow flag and content lambda to
 * CustomBottomNavigationKt.BottomNavigationContainer, after re-encoding the stored changed mask
 * through updateChangedFlags.
 */
package app.screens;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.norledex.composeui.components.bottomnavbar.CustomBottomNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavContainer implements Function2 {
    /**
     * Colors are kept as packed long values and passed through unchanged.
     */
    public final long $backgroundColor;
    public final long $contentColor;
    public final boolean $showShadow;
    public final ComposableLambda $content;
    public final int $$changed;

    public BottomNavContainer(long backgroundColor, long contentColor, boolean showShadow, ComposableLambda content, int changed) {
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$showShadow = showShadow;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Null check on the boxed changed flags.
        ((Integer) obj2).getClass();
        // Touches the shared spec so the file's static state is initialized.
        TweenSpec tweenSpec = CustomBottomNavigationKt.tweenSpec;
        // Setting the low bit, which Compose reads as the force flag, keeps the replayed call from
        // skipping its body; a captured mask of 6 becomes 7 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean showShadow = this.$showShadow;
        ComposableLambda content = this.$content;
        // Arguments follow the callee's signature, with the Composer and the updated mask last, as
        // Compose's calling convention requires.
        CustomBottomNavigationKt.BottomNavigationContainer(this.$backgroundColor, this.$contentColor, showShadow, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
