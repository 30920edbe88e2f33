/*
 * Replays a composable that takes only a Modifier against a Composer when invoked. Type 0 draws
 * AverageBalanceProgressContentKt.DividerMarker and any other type draws
 * LoadingKt.LoadingIndicator. Neither target takes default flags, so only the modifier and the
 * stored changed mask are passed. The mask gets bit 0 set and goes through updateChangedFlags, so
 * a mask of 0 is sent as updateChangedFlags(1). The Int argument of invoke is unboxed but not
 * used.
 */
package mirator.landing.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.components.AverageBalanceProgressContentKt;
import com.norledex.edesauthmobile.ui.views.components.LoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingComposable implements Function2 {
    public final int type;
    public final int changed;
    public final Modifier modifier;

    public LoadingComposable(Modifier modifier, int i, int type) {
        this.type = type;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AverageBalanceProgressContentKt.DividerMarker(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LoadingKt.LoadingIndicator(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
