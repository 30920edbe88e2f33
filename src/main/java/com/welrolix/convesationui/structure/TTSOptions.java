/*
 * Source-only annotation that groups the string keys for text-to-speech settings; it is not kept
 * in class files.
 */
package com.welrolix.convesationui.structure;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TTSOptions {

    /**
     * Keys match exactly, so note the lowercase "language" beside the capitalized others.
     */
    String TTSConfigLanguage = "language";
    String TTSConfigVolume = "Volume";
    String TTSConfigRate = "Rate";
    String TTSConfigPitch = "Pitch";
}
