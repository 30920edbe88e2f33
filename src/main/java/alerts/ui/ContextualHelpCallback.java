/*
 * Replays one of two composable calls, an alert channel switch toggle row or a GIC search options
 * screen, with stored arguments whenever invoked with a Composer and an Integer. Each constructor
 * fixes the variant and fills three Object slots, three booleans and a fourth Object slot, which
 * invoke casts back per branch. Both branches OR bit 0 into the stored changed mask, pass it
 * through updateChangedFlags, forward the defaults mask unchanged and return Unit.
 */
package alerts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragmentKt;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.alerts.ui.components.AlertChannelSwitchToggleRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextualHelpCallback implements Function2 {
    // Selects which composable is called again on recomposition
    public final int switching_field;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The three flags keep their order from each constructor into the matching call, though their
     * position among the other parameters differs between the two variants.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Holds the toggle's change callback in variant 0 and the NavHostController in variant 1.
     */
    public final Object fourth;
    public final int changed;
    public final int defaults;

    /**
     * Arguments are stored in parameter order, so the toggle row receives them straight through
     * from the slots.
     */
    public ContextualHelpCallback(Modifier modifier, String text, TextStyle textStyle, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, Function1 onChange, int changed, int defaults) {
        this.switching_field = 0;
        this.first = modifier;
        this.second = text;
        this.third = textStyle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourth = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Here firstFlag is the second parameter and sits second in the screen call, with secondFlag
     * and thirdFlag following the view model.
     */
    public ContextualHelpCallback(NavController navController, boolean firstFlag,
            AccountDetailsGicViewModel.UiState uiState, AccountDetailsGicViewModel accountDetailsGicViewModel,
            boolean secondFlag, boolean thirdFlag, NavHostController navHostController, int changed, int defaults) {
        this.switching_field = 1;
        this.first = navController;
        this.firstFlag = firstFlag;
        this.second = uiState;
        this.third = accountDetailsGicViewModel;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourth = navHostController;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any value but 0 goes to the search options screen; the constructors set only 0 or 1.
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // For example a stored changed of 4 becomes 5 before the runtime adjusts it.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AlertChannelSwitchToggleRowKt.AlertChannelSwitchToggleRow((Modifier) this.first,
                            (String) this.second, (TextStyle) this.third, this.firstFlag, this.secondFlag,
                            this.thirdFlag, (Function1) this.fourth, composer, updateChangedFlags, this.defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The casts assume the slots were filled by the second constructor; an
                    // instance built by the first constructor has variant 0 and takes the other
                    // branch.
                    SearchOptionsGicFragmentKt.SearchOptionsGicScreen((NavController) this.first, this.firstFlag,
                            (AccountDetailsGicViewModel.UiState) this.second, (AccountDetailsGicViewModel) this.third,
                            this.secondFlag, this.thirdFlag, (NavHostController) this.fourth, composer,
                            updateChangedFlags, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
