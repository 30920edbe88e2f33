/*
 * Replays a masthead app bar call. The constructor stores every argument the bar was given
 * together with its changed flags. Each invoke hands them back to MastheadKt.AppBar with the
 * composer it receives, so the bar can be rerun without its caller.
 */
package com.norledex.composeui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the masthead app bar with the arguments it was first called with.
public final class MastheadComposable implements Function2 {
    public final Modifier $this_AppBar;
    public final long $containerColor;
    public final float $elevation;
    public final PaddingValues $contentPadding;
    public final Shape $trailingShape;
    public final ComposableLambda $titleBarContent;
    /**
     * Changed flags from the first call; invoke ORs in bit 0 before passing them on.
     */
    public final int $$changedArg0;

    public MastheadComposable(Modifier modifier, long containerColor, float elevation, PaddingValues contentPadding, Shape trailingShape, ComposableLambda titleBarContent, int changed) {
        this.$this_AppBar = modifier;
        this.$containerColor = containerColor;
        this.$elevation = elevation;
        this.$contentPadding = contentPadding;
        this.$trailingShape = trailingShape;
        this.$titleBarContent = titleBarContent;
        this.$$changedArg0 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // ORing 1 sets bit 0, the bit that makes a (changed & 3) == 2 skip test fail in the other
        // lambdas here. For example, a stored 6 becomes 7 before updateChangedFlags rewrites it.
        MastheadKt.AppBar(this.$this_AppBar, this.$containerColor, this.$elevation, this.$contentPadding, this.$trailingShape, this.$titleBarContent, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changedArg0 | 1));
        return Unit.INSTANCE;
    }
}
