/*
 * Stores every argument of one SmartSearchWebViewScreen call and, when invoked with a composer,
 * repeats that call with the same values. Bit 0 is added to the stored $$changed before
 * updateChangedFlags rewrites it, so the repeated call always carries that bit even when the
 * original call passed none. For example, a stored 0 goes in as 1.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartSearchScreenRecomposer implements Function2<Composer, Integer, Unit> {
    public final boolean $loading;
    public final Function0<Unit> $onFeatureDisabledDismiss;
    public final Function0<Unit> $onPageClose;
    public final Function1<? super String, Unit> $onUrlChange;
    public final Function0<Unit> $onUpdateAppDismiss;
    public final Function0<Unit> $onUpdateAppPopupClick;
    public final SessionInfo $sessionInfo;
    public final boolean $showFeatureDisabledDialog;
    public final boolean $showUpdateAppDialog;
    /**
     * The changed flags from the original call are kept as they were; bit 0 is added only when the
     * call is repeated.
     */
    public final int $$changed;
    public final String $url;

    public SmartSearchScreenRecomposer(String url, boolean loading, SessionInfo sessionInfo, boolean showFeatureDisabledDialog, boolean showUpdateAppDialog, Function1<? super String, Unit> onUrlChange, Function0<Unit> onFeatureDisabledDismiss, Function0<Unit> onUpdateAppPopupClick, Function0<Unit> onUpdateAppDismiss, Function0<Unit> onPageClose, int $changed) {
        this.$url = url;
        this.$loading = loading;
        this.$sessionInfo = sessionInfo;
        this.$showFeatureDisabledDialog = showFeatureDisabledDialog;
        this.$showUpdateAppDialog = showUpdateAppDialog;
        this.$onUrlChange = onUrlChange;
        this.$onFeatureDisabledDismiss = onFeatureDisabledDismiss;
        this.$onUpdateAppPopupClick = onUpdateAppPopupClick;
        this.$onUpdateAppDismiss = onUpdateAppDismiss;
        this.$onPageClose = onPageClose;
        this.$$changed = $changed;
    }

    @Override
    public Unit invoke(Composer $composer, Integer num) {
        // Unboxing throws NullPointerException on a null Integer; the value itself is never used.
        num.intValue();
        SmartSearchFragmentKt.SmartSearchWebViewScreen(this.$url, this.$loading, this.$sessionInfo, this.$showFeatureDisabledDialog, this.$showUpdateAppDialog, this.$onUrlChange, this.$onFeatureDisabledDismiss, this.$onUpdateAppPopupClick, this.$onUpdateAppDismiss, this.$onPageClose, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
