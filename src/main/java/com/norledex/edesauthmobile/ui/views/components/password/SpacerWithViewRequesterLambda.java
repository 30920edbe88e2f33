/*
 * Re-invokes one of two spacer composables: the initial password section for kind 0, or the
 * re-enter password section for any other kind. Each call passes the enabled flag,
 * BringIntoViewRequester and State captured at construction. invoke ignores the incoming changed
 * integer and passes the stored changedFlags with the lowest bit set through updateChangedFlags,
 * the form Compose uses when restarting a composable call.
 */
package com.norledex.edesauthmobile.ui.views.components.password;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerWithViewRequesterLambda implements Function2 {
    public final boolean enabled;
    /**
     * Changed flags of the original call; the same value is reused on every invocation rather than
     * the one passed to invoke.
     */
    public final int changedFlags;
    public final int kind;
    public final BringIntoViewRequester viewRequester;
    public final State state;

    public SpacerWithViewRequesterLambda(boolean enabled, BringIntoViewRequester bringIntoViewRequester, State state, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.viewRequester = bringIntoViewRequester;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 on the saved flags before updateChangedFlags keeps the restart
                // from being treated like an unchanged, skippable call.
                SpacerWithViewRequesterForInitialPasswordSectionKt.SpacerWithViewRequesterForInitialPasswordSection(this.enabled, this.viewRequester, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SpacerWithViewRequesterForReEnterPasswordSectionKt.SpacerWithViewRequesterForReEnterPasswordSection(this.enabled, this.viewRequester, this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
