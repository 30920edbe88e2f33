/*
 * Shared callback that takes no arguments, does nothing and returns Kotlin's Unit value.
 */
package com.norledex.accounts.gic.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
