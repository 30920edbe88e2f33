/*
 * A static lookup table with four slots: slots 0 and 1, written right after VoiceSupport.None and
 * SpeechRecognition are named, hold case numbers 1 and 2, and every other slot stays 0.
 */
package com.welrolix.convesationui.structure.providers;

import kotlin.Metadata;

import com.welrolix.nanoengine.model.configuration.VoiceSupport;

@Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
public final class SendCmpUIProvider$SendCmpUIProviderFactory$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        VoiceSupport.values();
        $EnumSwitchMapping$0 = new int[4];
        VoiceSupport support = VoiceSupport.None;
        $EnumSwitchMapping$0[0] = 1;
        support = VoiceSupport.SpeechRecognition;
        $EnumSwitchMapping$0[1] = 2;
    }
}
