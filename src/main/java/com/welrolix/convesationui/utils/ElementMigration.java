/*
 * A chat element listener that is also told of replacements starting at a position, carried as a
 * nullable map keyed by string, plus an optional completion hook.
 */
package com.welrolix.convesationui.utils;

import com.welrolix.convesationui.structure.elements.StorableChatElement;
import com.welrolix.convesationui.structure.history.ChatElementListener;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface ElementMigration extends ChatElementListener {

    void onReplace(int startPosition, @Nullable Map<String, ? extends StorableChatElement> items);
    default void onDone() {}
}
