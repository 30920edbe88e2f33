/*
 * Captures every argument of one nudge call so it can be run again: invoke takes the Composer,
 * derives fresh change flags from the stored changedBits, and calls ProfileNudge or Content with
 * the same arguments and defaultBits. The constructor used fixes kind, 0 for ProfileNudge and 1
 * for Content, and the two constructors differ only in the order they take tier and modifier.
 */
package profile.nudge.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.utils.WindowSize;
import com.norledex.profile.ui.profilescreen.nudge.ProfileNudgeComponentKt;
import com.norledex.services.api.mirator.models.AccountTierType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes a profile nudge composable with updated change flags.
public final class ProfileNudgeUpdater implements Function2 {
    public final Modifier modifier;
    public final AccountTierType tier;
    public final WindowSize size;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    /**
     * changedBits is read on each invoke, while defaultBits is forwarded untouched.
     */
    public final int changedBits;
    public final int defaultBits;
    public final int kind;

    public ProfileNudgeUpdater(Modifier modifier, AccountTierType tier, WindowSize size,
                                 Function0 onAction, Function0 onSecondaryAction,
                                 int changedBits, int defaultBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.tier = tier;
        this.size = size;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // Variant for the content helper, which takes the tier before the modifier.
    public ProfileNudgeUpdater(AccountTierType tier, Modifier modifier, WindowSize size,
                                 Function0 onAction, Function0 onSecondaryAction,
                                 int changedBits, int defaultBits) {
        this.kind = 1;
        this.tier = tier;
        this.modifier = modifier;
        this.size = size;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is unboxed but not used; the flags come from the captured changedBits instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags, so the result never depends on changedArg.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        switch (kind) {
            case 0:
                ProfileNudgeComponentKt.ProfileNudge(modifier, tier, size, onAction, onSecondaryAction, composer, updateChangedFlags, defaultBits);
                break;
            // Any kind other than 0, which only the second constructor sets, calls Content with
            // tier first.
            default:
                ProfileNudgeComponentKt.Content(tier, modifier, size, onAction, onSecondaryAction, composer, updateChangedFlags, defaultBits);
                break;
        }
        return Unit.INSTANCE;
    }
}
