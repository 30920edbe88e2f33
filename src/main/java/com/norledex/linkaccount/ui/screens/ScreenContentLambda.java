/*
 * Serves as one restart lambda for two unrelated composables, the link-account error screen and
 * the digital preferences content, chosen by a class id that each constructor sets. Both
 * constructors store their arguments in the same generic fields. invoke dispatches on the id to a
 * private method that casts those fields back to the types its composable expects. Both paths
 * force bit 0 into the first changed mask and replay the second mask and the default mask.
 */
package com.norledex.linkaccount.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.linkaccount.data.models.LinkAccountErrorContent;
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter;
import com.norledex.welcome.components.DigitalPreferencesComposablesKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set to 0 by the error-screen constructor and to 1 by the preferences constructor; the shown
     * constructors set no other value.
     */
    public final int $classId;
    /**
     * The five generic fields mean different things per id. For 0 they hold two strings, the error
     * content, the fourth callback and the Modifier. For 1 they hold the presenter, a
     * three-argument function and three one-argument functions.
     */
    public final Object $firstArg;
    public final Object $secondArg;
    public final Object $thirdArg;
    public final Function0 $firstAction;
    public final Function0 $secondAction;
    public final Function0 $thirdAction;
    public final boolean $firstFlag;
    public final Function $fourthArg;
    public final boolean $secondFlag;
    public final boolean $thirdFlag;
    public final Object $fifthArg;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * On the preferences path the three leading booleans become $firstFlag through $thirdFlag, and
     * the three trailing Function0 values become the three actions.
     */
    public ScreenContentLambda(boolean z, boolean z2, boolean z3, PreferencesPresenter preferencesPresenter, Function3 function3, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function0 function03, int i, int i2, int i3) {
        this.$classId = 1;
        this.$firstFlag = z;
        this.$secondFlag = z2;
        this.$thirdFlag = z3;
        this.$firstArg = preferencesPresenter;
        this.$secondArg = function3;
        this.$thirdArg = function1;
        this.$fourthArg = function12;
        this.$fifthArg = function13;
        this.$firstAction = function0;
        this.$secondAction = function02;
        this.$thirdAction = function03;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    /**
     * On the error-screen path the boolean between the third callback and the fourth function
     * becomes $firstFlag, and the two booleans after it become $secondFlag and $thirdFlag.
     */
    public ScreenContentLambda(String str, String str2, LinkAccountErrorContent linkAccountErrorContent, Function0 function0, Function0 function02, Function0 function03, boolean z, Function0 function04, boolean z2, boolean z3, Modifier modifier, int i, int i2, int i3) {
        this.$classId = 0;
        this.$firstArg = str;
        this.$secondArg = str2;
        this.$thirdArg = linkAccountErrorContent;
        this.$firstAction = function0;
        this.$secondAction = function02;
        this.$thirdAction = function03;
        this.$firstFlag = z;
        this.$fourthArg = function04;
        this.$secondFlag = z2;
        this.$thirdFlag = z3;
        this.$fifthArg = modifier;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // $classId selects which composable this restart lambda invokes again.
        switch (this.$classId) {
            case 0:
                // Any id other than 0 falls through to the preferences call.
                return this.invokeErrorScreen(composer, (Integer) o1);
        }
        return this.invokePreferencesContent(composer, (Integer) o1);
    }

    private final Unit invokeErrorScreen(Composer composer, Integer num) {
        num.intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // These casts depend on the id matching the constructor that filled the fields; a mismatch
        // throws ClassCastException here.
        LinkAccountErrorScreenKt.LinkAccountErrorScreen((String) this.$firstArg, (String) this.$secondArg, (LinkAccountErrorContent) this.$thirdArg, this.$firstAction, this.$secondAction, this.$thirdAction, this.$firstFlag, (Function0) this.$fourthArg, this.$secondFlag, this.$thirdFlag, (Modifier) this.$fifthArg, composer, changedFlags, changedFlags1, this.$default);
        return Unit.INSTANCE;
    }

    private final Unit invokePreferencesContent(Composer composer, Integer num) {
        num.intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // The first mask is forced the same way as on the error path, and $default is passed
        // unchanged so originally defaulted parameters stay defaulted.
        DigitalPreferencesComposablesKt.DigitalPreferencesContent(this.$firstFlag, this.$secondFlag, this.$thirdFlag, (PreferencesPresenter) this.$firstArg, (Function3) this.$secondArg, (Function1) this.$thirdArg, (Function1) this.$fourthArg, (Function1) this.$fifthArg, this.$firstAction, this.$secondAction, this.$thirdAction, composer, changedFlags, changedFlags1, this.$default);
        return Unit.INSTANCE;
    }
}
