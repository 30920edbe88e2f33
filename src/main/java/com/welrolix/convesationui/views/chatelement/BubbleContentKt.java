/*
 * Holds a single public two-line string constant for shared use.
 */
package com.welrolix.convesationui.views.chatelement;

import org.jetbrains.annotations.NotNull;

public final class BubbleContentKt {

    @NotNull
    public static final String CorruptedElementText = "x x\n" +
                    " @";
}
