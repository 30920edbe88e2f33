/*
 * Holds one call that takes a Modifier, a String and two Function0 callbacks, and replays it
 * against a Composer when invoked. The type passed in picks the target: 0 gives AccountTierTopBar,
 * 1 gives DynamicRallarenLimitsSchedulePopup, and any other value gives
 * ProfileScreenKt.SetupToolbar. The three targets receive the same arguments in the same order,
 * with the stored defaultFlags unchanged.
 */
package mirator.landing.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.components.AccountTierTopBarKt;
import com.norledex.rallaren.ui.views.DynamicRallarenLimitsSchedulePopupKt;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentFunction implements Function2 {
    public final int type;
    /**
     * The caller's changed bitmask. Every branch sends updateChangedFlags(changed | 1) rather than
     * the Int passed to invoke; for example, 8 becomes 9 before that call.
     */
    public final int changed;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;
    public final int defaultFlags;
    public final Modifier modifier;
    public final String text;

    public ComposableContentFunction(Modifier modifier, String str, Function0 primaryCallback, Function0 secondaryCallback, int changed, int defaultFlags, int type) {
        this.type = type;
        this.modifier = modifier;
        this.text = str;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                // A first argument that is not a Composer throws ClassCastException. The second
                // argument is only unboxed, so a non-Integer also throws.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AccountTierTopBarKt.AccountTierTopBar(this.modifier, this.text, this.primaryCallback, this.secondaryCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DynamicRallarenLimitsSchedulePopupKt.DynamicRallarenLimitsSchedulePopup(this.modifier, this.text, this.primaryCallback, this.secondaryCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Reached for every type other than 0 and 1, including negative values.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProfileScreenKt.SetupToolbar(this.modifier, this.text, this.primaryCallback, this.secondaryCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
