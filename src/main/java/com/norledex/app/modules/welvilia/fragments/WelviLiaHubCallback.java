/*
 * One callback type serves two hub fragment actions, chosen by the kind given at construction.
 */
package com.norledex.app.modules.welvilia.fragments;

import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrl;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WelviLiaHubCallback implements Function1 {

    public final int kind;
    public final WelviLiaHubFragment hubFragment;

    public WelviLiaHubCallback(final WelviLiaHubFragment hubFragment, int kind) {
        this.kind = kind;
        this.hubFragment = hubFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 expects a WelviLiaWidgetUrl and passes its URL to setUrl with false; every other
        // kind expects a Map and applies it as deeplinks. An argument of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // it: WelviLiaWidgetUrl -> Unit
                final String url = ((WelviLiaWidgetUrl) o).getUrl();
                hubFragment.setUrl(url, false);
                return Unit.INSTANCE;

            default:
                WelviLiaHubFragment.applyDeeplinks(hubFragment, (Map) o);
                return Unit.INSTANCE;
        }
    }

}
