/*
 * Restart callback for two different chat button composables that take the same three arguments in
 * different orders. Each constructor fixes $kind, so the argument order used at construction
 * decides which composable is redrawn. invoke forwards the captured chat state, click handler,
 * modifier and default mask, plus the changed flags with the lowest bit set. It ignores its own
 * changed argument.
 */
package com.norledex.composeui.components.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.home.ui.ChatFABComponentKt;
import com.norledex.models.ChatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final public class ChatFabLambda implements Function2 {
    // 0 restarts the chatbot FAB of this package, 1 the home screen chat FAB
    public final int $kind;
    /**
     * Holds the modifier given to either constructor.
     */
    public final Modifier $variant;
    public final Function0 $onClick;
    public final ChatState $chatState;
    public final int $$changed;
    public final int $$default;

    /**
     * Sets kind 1, which reaches the default branch and calls the home screen ChatFABComponent
     * with the modifier first.
     */
    public ChatFabLambda(Modifier modifier, Function0 onClick, ChatState chatState, int changed, int defaults) {
        this.$kind = 1;
        this.$variant = modifier;
        this.$onClick = onClick;
        this.$chatState = chatState;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Sets kind 0, which calls ChatbotFABComponentKt.ChatFABComponent with the chat state first.
     */
    public ChatFabLambda(ChatState chatState, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.$kind = 0;
        this.$chatState = chatState;
        this.$onClick = onClick;
        this.$variant = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int kind = this.$kind;
        int changed = this.$$changed;
        switch (kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both branches pass $$default unchanged, so parameters left at their defaults in
                // the first call stay defaulted on restart.
                ChatbotFABComponentKt.ChatFABComponent(this.$chatState, this.$onClick, this.$variant, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ChatFABComponentKt.ChatFABComponent(this.$variant, this.$onClick, this.$chatState, composer, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
