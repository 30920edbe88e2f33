/*
 * Supplies a non-null ViewInfo describing a UI element on request.
 */
package com.welrolix.convesationui.structure.providers;

import org.jetbrains.annotations.NotNull;

public interface UIInfoFactory {

    @NotNull ViewInfo info();
}
