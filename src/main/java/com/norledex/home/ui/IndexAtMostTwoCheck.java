/*
 * A Function0 whose invoke returns a boxed Boolean telling whether the stored index is at most 2:
 * an index of 2 gives true and 3 gives false.
 */
package com.norledex.home.ui;

import kotlin.jvm.functions.Function0;

public final class IndexAtMostTwoCheck implements Function0 {
    public final int index;

    public IndexAtMostTwoCheck(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return this.index <= 2;
    }
}
