/*
 * Callback receiving the chosen `OptionItem` and its position.
 */
package com.welrolix.convesationui.views;

import sdk.core.model.chat.carousel.OptionItem;

import org.jetbrains.annotations.NotNull;

public interface OptionActionListener {
    void onSelected(@NotNull OptionItem item, int position);
}
