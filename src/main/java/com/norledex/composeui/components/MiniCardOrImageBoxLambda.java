/*
 * Stores a resource id, a modifier, a description and two flag masks, then re-invokes either
 * MiniCardComponent or ImageBox with them. The constructor sets kind, and invoke switches on it to
 * choose the target.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.ui.views.components.otvc.ImageBoxKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposition callback shared by MiniCardComponent (kind 0) and ImageBox (kind 1). */
public final class MiniCardOrImageBoxLambda implements Function2 {
    public final int kind;
    public final int $changed;
    public final int $changed1;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final int $resourceId;

    /**
     * Kind 0 is chosen by the order int then Modifier. Swapping the first two arguments selects
     * the other constructor and so changes which composable runs.
     */
    public MiniCardOrImageBoxLambda(int resourceId, Modifier modifier, String contentDescription, int changed, int changed1) {
        this.kind = 0;
        this.$resourceId = resourceId;
        this.$modifier = modifier;
        this.$contentDescription = contentDescription;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Kind 1 is chosen by the order Modifier then int; it sets the same fields, so only the target
     * composable differs.
     */
    public MiniCardOrImageBoxLambda(Modifier modifier, int resourceId, String contentDescription, int changed, int changed1) {
        this.kind = 1;
        this.$modifier = modifier;
        this.$resourceId = resourceId;
        this.$contentDescription = contentDescription;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches apply the same adjustment: they OR 1 into this mask and pass it through
        // updateChangedFlags.
        int changed = this.$changed;
        // Only 0 selects MiniCardComponent, and every other kind value goes to ImageBox.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                List list = MiniCardComponentKt.depositIconIds;
                MiniCardComponentKt.MiniCardComponent(this.$resourceId, this.$modifier, this.$contentDescription, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ImageBox receives the modifier first and the resource id second, which is the
                // reverse of the MiniCardComponent call.
                ImageBoxKt.ImageBox(this.$modifier, this.$resourceId, this.$contentDescription, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
