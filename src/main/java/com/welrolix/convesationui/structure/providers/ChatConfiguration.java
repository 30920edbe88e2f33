/*
 * ChatConfiguration is a contract for anything that can supply the text-to-speech configuration.
 */
package com.welrolix.convesationui.structure.providers;

import com.welrolix.convesationui.structure.components.TTSConfig;

import org.jetbrains.annotations.NotNull;

public interface ChatConfiguration {
    @NotNull
    TTSConfig getTtsConfig();
}
