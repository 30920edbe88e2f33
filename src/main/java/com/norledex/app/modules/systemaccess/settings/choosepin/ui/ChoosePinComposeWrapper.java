/*
 * Re-invokes one of three composables with arguments captured at construction, the shape Compose
 * uses to restart a function's recomposition scope. Selector 0 calls ChoosePinHeroContent, 1 calls
 * ChoosePinHeroText, and any other value calls TopBarNavigationButton. The generic fields are cast
 * to each callee's parameter types.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.composeui.components.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChoosePinComposeWrapper implements Function2 {
    public final int which;

    /**
     * Holds a Modifier for selectors 0 and 1 and a MastheadNavigationType otherwise.
     */
    public final Object firstArg;

    public final int intArg;
    /**
     * Holds a composable content lambda for selector 0, a TextStyle for 1, and a click callback
     * otherwise.
     */
    public final Object thirdArg;
    public final int changed;
    public final int defaults;

    public ChoosePinComposeWrapper(Object firstArg, int intArg, Object thirdArg, int changed, int defaults, int which) {
        this.which = which;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i2 = this.intArg;
        Object obj3 = this.thirdArg;
        Object obj4 = this.firstArg;
        int defaultFlags = this.defaults;
        int changedFlags = this.changed;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.which) {
            case 0:
                // If the selector does not match the stored objects, these casts throw
                // ClassCastException.
                Modifier modifier = (Modifier) obj4;
                Function2 function2 = (Function2) obj3;
                // ORing in 1 sets the lowest changed bit before updateChangedFlags adjusts the
                // mask; for example, a stored 6 becomes 7. The defaults mask passes through
                // unchanged.
                ChoosePinScreenKt.ChoosePinHeroContent(modifier, i2, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            case 1:
                Modifier modifier2 = (Modifier) obj4;
                TextStyle textStyle = (TextStyle) obj3;
                ChoosePinScreenKt.ChoosePinHeroText(modifier2, i2, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            default:
                CenterTopAppBarKt.TopBarNavigationButton((MastheadNavigationType) obj4, i2, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
