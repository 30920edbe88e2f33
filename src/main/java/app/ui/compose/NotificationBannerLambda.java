/*
 * Replays the statusIcon composable with a captured Modifier, int and float. It sets bit 0 of the
 * stored changed flags, passes them through updateChangedFlags, forwards the default mask
 * unchanged and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.notification.NotificationBannerComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationBannerLambda implements Function2 {
    public final Modifier modifier;
    public final int intValue;
    public final float floatValue;
    public final int changed;
    public final int defaultFlags;

    public NotificationBannerLambda(final Modifier modifier, final int intValue, final float floatValue, final int changed, final int defaultFlags) {
        this.modifier = modifier;
        this.intValue = intValue;
        this.floatValue = floatValue;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For changed 2, OR with 1 gives 3 before normalising, and 3 stays 3. The incoming Integer
        // is unboxed, which throws on another type, but it is not used.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);

        NotificationBannerComponentKt.statusIcon(this.modifier, this.intValue, this.floatValue, composer, updateChangedFlags, this.defaultFlags);
        Unit instance = Unit.INSTANCE;

        return instance;
    }
}
