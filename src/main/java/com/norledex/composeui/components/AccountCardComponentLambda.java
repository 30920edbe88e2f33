/*
 * Restarts AccountCardComponent during recomposition by holding every argument of one earlier call
 * and replaying it. Compose keeps an instance as the restart block and later calls invoke with a
 * composer. The card is then redrawn from the captured fields, not from any new data.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.models.AccountCompositeData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountCardComponentLambda implements Function2 {
    /**
     * Fields are final and captured as given, so each new set of arguments needs a new instance.
     */
    public final List statusBanners;
    public final AccountCompositeData.AccountCardData data;
    public final Function0 onClick;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Function1 onBannerAction;
    public final List extraItems;
    public final Modifier modifier;
    public final int trailingIconRes;
    public final int changed;
    public final int defaults;
    public final boolean enabled;

    public AccountCardComponentLambda(Modifier modifier, AccountCompositeData.AccountCardData data, int trailingIconRes, Function0 onClick, Function1 onPrimaryAction, Function1 onSecondaryAction, Function1 onBannerAction, List statusBanners, boolean enabled, List extraItems, int changed, int defaults) {
        this.modifier = modifier;
        this.data = data;
        this.trailingIconRes = trailingIconRes;
        this.onClick = onClick;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onBannerAction = onBannerAction;
        this.statusBanners = statusBanners;
        this.enabled = enabled;
        this.extraItems = extraItems;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Arguments go back in the same positions the constructor took them. OR-ing 1 into the
        // saved changed flags sets the force bit, so the restarted call does not skip itself, and
        // updateChangedFlags adjusts the remaining bits for a restart. defaults is passed
        // unchanged, so the same parameters keep their default values.
        AccountCardComponentKt.AccountCardComponent(this.modifier, this.data, this.trailingIconRes, this.onClick, this.onPrimaryAction, this.onSecondaryAction, this.onBannerAction, this.statusBanners, this.enabled, this.extraItems, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
