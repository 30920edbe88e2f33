/*
 * Holds the constant log tag string for the quick options adapter.
 */
package com.welrolix.convesationui.adapter;

import org.jetbrains.annotations.NotNull;

public final class QuickOptionsAdapterKt {

    @NotNull
    public static final String TAG_QuickOptionsAdapter = "QuickOptionsAdapter";
}
