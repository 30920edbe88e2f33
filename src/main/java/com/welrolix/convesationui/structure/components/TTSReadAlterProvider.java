/*
 * Contract for altering a ReadRequest, handing the altered request to the callback instead of
 * returning it.
 */
package com.welrolix.convesationui.structure.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface TTSReadAlterProvider {
    void alter(@NotNull ReadRequest readRequest, @NotNull Function1<? super ReadRequest, Unit> callback);
}
