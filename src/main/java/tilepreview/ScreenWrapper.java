/*
 * Calls one of two composables that share the signature (a boolean, the composer, changed flags
 * and a second int), chosen by kind. Kind 0 gives the tile container preview variant, and any
 * other value gives the empty payee screen. The stored flags get bit 0 set before
 * updateChangedFlags, and defaultFlags passes through untouched.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.billpayment.ui.views.screens.managepayee.EmptyPayeeScreenKt;
import com.norledex.composeui.components.tiles.TileContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int flags;
    public final int defaultFlags;

    public ScreenWrapper(boolean enabled, int flags, int defaultFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                TileContainerKt.TileContainerPreviewVariant(this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                EmptyPayeeScreenKt.EmptyPayeeScreen(this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
