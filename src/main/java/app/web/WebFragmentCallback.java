/*
 * Wraps a WebFragment as a no-argument Kotlin function: each invoke calls the fragment's
 * handleCallback() and returns Unit.INSTANCE. The kind given to the constructor selects a switch
 * branch, but every branch makes that same call, including the branch for any kind other than 0 or
 * 1.
 */
package app.web;

import com.norledex.android.mobi.banking.modules.web.WebFragment;

import kotlin.jvm.functions.Function0;

public final class WebFragmentCallback implements Function0 {
    public final int kind;
    public final com.norledex.android.mobi.banking.modules.web.WebFragment fragment;

    public WebFragmentCallback(com.norledex.android.mobi.banking.modules.web.WebFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each branch also reads WebFragment.Companion into a local before the call. The result of
        // invoke is the same whichever branch runs.
        switch (this.kind) {
            case 0: {
                WebFragment.Companion companion = WebFragment.Companion;
                this.fragment.handleCallback();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                WebFragment.Companion companion2 = WebFragment.Companion;
                this.fragment.handleCallback();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                WebFragment.Companion companion3 = WebFragment.Companion;
                this.fragment.handleCallback();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
