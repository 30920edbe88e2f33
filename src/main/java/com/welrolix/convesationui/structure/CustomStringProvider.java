/*
 * Supplies replacement text in two forms: one takes a text plus arguments, and the other maps a
 * single value of any type.
 */
package com.welrolix.convesationui.structure;

import org.jetbrains.annotations.NotNull;

public interface CustomStringProvider {
    @NotNull
    String provide(@NotNull String text, @NotNull String... args);

    Object provide(Object value);
}
