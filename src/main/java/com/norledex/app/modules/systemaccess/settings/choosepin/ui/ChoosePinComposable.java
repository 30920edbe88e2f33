/*
 * Supplies the composable content for the PIN-choice fragment in two nested layers chosen by the
 * selector. Any nonzero selector renders the banking theme, configured from a resource flag and
 * two customer-rule flags. It hands the theme a remembered lambda that wraps a new instance with
 * selector 0. That inner instance reads the fragment's view model, remembers two fragment-bound
 * callbacks and renders ChoosePinScreen with them. Both layers share the same skip check and
 * optional trace bracketing.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ChoosePinComposable implements Function2 {
    public final int which;
    public final ChoosePinFragment fragment;

    public ChoosePinComposable(ChoosePinFragment choosePinFragment, int i2) {
        this.which = i2;
        this.fragment = choosePinFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.which;
        Composer composer = (Composer) obj;
        // The second argument is the Compose changed-flags bitmask for this call.
        int intValue = ((Integer) obj2).intValue();
        ChoosePinFragment choosePinFragment = this.fragment;
        switch (i2) {
            case 0:
                // When the low two bits equal 2 and the composer reports skipping, the previous
                // output is kept. For example, flags 6 give 6 & 3 = 2, so nothing is re-emitted.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Trace events are recorded only while tracing is active, and each start is
                    // paired with the end call below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1035837691, intValue, -1, "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinFragment.onViewCreated.<anonymous>.<anonymous> (ChoosePinFragment.kt:45)");
                    }
                    ChoosePinViewModel viewModel = ChoosePinFragment._access$getViewModel(choosePinFragment);
                    // Caches the first callback in a replace group. A new one is built only when
                    // the fragment instance changed or the slot is still empty, so ChoosePinScreen
                    // sees the same object across recompositions.
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance = composer.changedInstance(choosePinFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ChoosePinFragment$onViewCreated$1$1$1$1(choosePinFragment);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The cached value is a function reference, cast to the two-argument callback
                    // type ChoosePinScreen expects.
                    Function2 function2 = (Function2) ((KFunction) rememberedValue);
                    // This repeats the same caching pattern for the second, no-argument callback,
                    // in its own group after the first.
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance2 = composer.changedInstance(choosePinFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ChoosePinFragment$onViewCreated$1$1$2$1(choosePinFragment);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup();
                    ChoosePinScreenKt.ChoosePinScreen(viewModel, function2, (Function0) ((KFunction) rememberedValue2), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1774847911, intValue, -1, "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinFragment.onViewCreated.<anonymous> (ChoosePinFragment.kt:40)");
                    }
                    // Theme flags come from a build resource and the customer rules. The content
                    // is a remembered composable lambda wrapping a selector-0 instance of this
                    // class, so the screen renders inside the theme.
                    ThemeKt.BankingTheme(choosePinFragment.getResources().getBoolean(R.bool.build_variant_cibc), false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), (Function2) ComposableLambdaKt.rememberComposableLambda(-1035837691, true, new ChoosePinComposable(choosePinFragment, 0), composer, 54), composer, 24576, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
