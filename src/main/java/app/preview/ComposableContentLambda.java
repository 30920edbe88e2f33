/*
 * Adapts one of three composables that take a Modifier to the two-argument Function2 shape, so the
 * call can be made later with only a Composer and a changed value. The Modifier and both flag
 * words are captured at construction and never change. invoke passes them, with the caller's
 * Composer, to the composable chosen by kind: 0 gives a warning view, 1 a loading shield, and any
 * other value static marketing content.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;
    public final Modifier modifier;

    public ComposableContentLambda(Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * composerArg is the Composer and changedArg a boxed Integer whose value is not used; the saved
     * changedFlags stand in its place.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // With changedFlags 4, 4 | 1 gives 5 before the Compose runtime's
                // updateChangedFlags adjusts it; defaultFlags go through untouched, so the callee
                // sees the same default mask on every call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.norledex.otvc.ui.views.OtvcWarningVComposableViewKt.OtvcWarningComposableView(this.modifier, (Composer) composerArg, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.norledex.composeui.components.LoadingShieldKt.LoadingShield(this.modifier, (Composer) composerArg, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.norledex.edesauthmobile.ui.views.components.MarketingContentBoxKt.StaticMarketingContent(this.modifier, (Composer) composerArg, updateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
