/*
 * Restart callback for five small composables that each take a modifier and a click handler,
 * chosen by $kind. Kind 0 is the proactive chat close button, 1 a dismiss button, 2 a banner, 3 a
 * help-centre footer item, and any other kind a no-tier benefits block. invoke ignores its changed
 * argument and forwards the captured modifier, handler and flags with the lowest bit set.
 */
package com.norledex.composeui.components.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.screens.BottomSheetDialogueListKt;
import com.norledex.home.ui.FooterKt;
import com.norledex.profile.ui.profilescreen.MyBenefitsComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final public class ComponentActionLambda implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onClick;
    // Selects which composable invoke restarts
    public final int $kind;
    public final int $$changed;

    /**
     * This constructor takes the flags and kind first, so callers must pass changed before kind.
     */
    public ComponentActionLambda(int changed, int kind, Modifier modifier, Function0 onClick) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (this.$kind) {
            case 3:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FooterKt.HelpCentre(this.$modifier, this.$onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // The default label is written before cases 0 to 2, but it runs only for kinds other
            // than 0 to 3, because the order of labels in a switch does not affect which case
            // matches.
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MyBenefitsComponentKt.noTier(this.$modifier, this.$onClick, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 0:
                // For example, captured flags of 0 become 1 after the OR, which marks this restart
                // as forced.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProactiveChatFABComponentKt.adjustableCloseButton(this.$modifier, this.$onClick, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BottomSheetDialogueListKt.DismissButton(this.$modifier, this.$onClick, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FooterKt.CDICBanner(this.$modifier, this.$onClick, composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
