/*
 * Opens a stored URI through a Compose UriHandler when invoked, returning Unit. Kind 0 opens it
 * unconditionally, while kind 1 and every other value skip the call when the URI is null.
 */
package com.norledex.composeui.components;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UriOpenAction implements Function0 {
    public final int kind;
    public final UriHandler uriHandler;
    public final String uri;

    /**
     * Lets the caller choose the kind; the two-argument constructor below is fixed to kind 0.
     */
    public UriOpenAction(String str, UriHandler uriHandler, int i) {
        this.kind = i;
        this.uri = str;
        this.uriHandler = uriHandler;
    }

    public UriOpenAction(UriHandler uriHandler, String str) {
        this.kind = 0;
        this.uriHandler = uriHandler;
        this.uri = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UriHandler uriHandler = this.uriHandler;
        String str = this.uri;
        switch (this.kind) {
            case 0:
                // Kind 0 passes the URI through without a null check, unlike the other kinds.
                uriHandler.openUri(str);
                return Unit.INSTANCE;
            case 1:
                if (str != null) {
                    uriHandler.openUri(str);
                }
                return Unit.INSTANCE;
            default:
                if (str != null) {
                    uriHandler.openUri(str);
                }
                return Unit.INSTANCE;
        }
    }
}
