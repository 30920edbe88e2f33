/*
 * Stores the arguments of one of two composables and, when invoked with a composer, calls that
 * composable again with them. The constructor chosen fixes kind, and invoke switches on kind to
 * pick the target. Two fields are typed loosely so that both shapes can share them: $modifier
 * holds a Modifier or a navigation-icon function, and $onClick holds a click function or an
 * actions function. invoke casts each field back to the type its branch expects.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * Recomposition callback shared by CustomSecondaryButton (kind 0) and LiveChatAppBar (kind 1).
 * For the app bar, $modifier and $onClick hold its two composable slots.
 */
public final class ButtonOrAppBarLambda implements Function2 {
    /**
     * Kind 0 means the button, and any other value takes the app bar branch. Each constructor sets
     * it so that the casts in invoke match the stored objects.
     */
    public final int kind;
    public final int $changed;
    public final int $changed1;
    public final Object $modifier;
    public final Function $onClick;
    public final float $size;
    public final String $text;

    public ButtonOrAppBarLambda(Modifier modifier, String text, Function0 onClick, float size, int changed, int changed1) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$text = text;
        this.$onClick = onClick;
        this.$size = size;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Kind 1 stores the navigation icon in $modifier and the actions in $onClick, so those two
     * fields must be read with these types.
     */
    public ButtonOrAppBarLambda(String text, Function2 navigationIcon, Function3 actions, float size, int changed, int changed1) {
        this.kind = 1;
        this.$text = text;
        this.$modifier = navigationIcon;
        this.$onClick = actions;
        this.$size = size;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * A field whose content does not match its kind would throw a ClassCastException at the cast
     * in the matching branch.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORs 1 into the captured mask and runs it through updateChangedFlags, then passes
                // $changed1 along as it is.
                CustomSecondaryButtonKt.CustomSecondaryButton((Modifier) this.$modifier, this.$text, (Function0) this.$onClick, this.$size, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The app bar call gets the same flag adjustment, with the two loosely typed
                // fields cast back to Function2 and Function3.
                LiveChatAppBarKt.LiveChatAppBar__jt2gSs(this.$text, (Function2) this.$modifier, (Function3) this.$onClick, this.$size, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
