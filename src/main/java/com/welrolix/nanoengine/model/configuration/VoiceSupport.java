/*
 * Ranks four voice capability levels by declaration order, gives each three capability flags, and
 * maps flag combinations back to a level. compare orders levels by ordinal and puts null below
 * every constant. contains uses compare, so a level contains itself and every level declared
 * before it. Reordering the constants changes both results and also the ordinals written to
 * parcels.
 */
package com.welrolix.nanoengine.model.configuration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum VoiceSupport implements Comparator<VoiceSupport> {

    None (false,false,false),
    SpeechRecognition(true,false,false),
    VoiceToVoice (true,true,false),
    HandsFree(true,true,true);

    private final boolean speechRecognition;
    private final boolean VocToVoc;
    private final boolean handsFree;

    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final VoiceSupport getSupport(boolean speechRecognition, boolean voiceToVoice,
                                                boolean handsFree) {
        Objects.requireNonNull(Companion);
        // Only the three listed combinations map to a richer level. Any other combination, such as
        // (true, false, true) or (false, true, true), falls through to None.
        return  ( speechRecognition && voiceToVoice && handsFree) ? HandsFree :
                (speechRecognition && voiceToVoice && !handsFree) ? VoiceToVoice :
                (speechRecognition && !voiceToVoice && !handsFree) ? SpeechRecognition : None;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }


    VoiceSupport(boolean speechRecognition, boolean voiceToVoice, boolean handsFree) {
        this.speechRecognition = speechRecognition;
        this.VocToVoc = voiceToVoice;
        this.handsFree = handsFree;

    }

    @Override
    public int compare(@Nullable VoiceSupport s1, @Nullable VoiceSupport s2) {
        // Null maps to -1, so compare(null, None) is negative.
        Integer supLevel = (s1 != null) ? s1.ordinal() : -1;
        Integer supLevel2 = (s2 != null) ? s2.ordinal() : -1;

        return Intrinsics.compare(supLevel, supLevel2);
    }

    public final boolean contains(@NotNull VoiceSupport voiceSupport) {
        Intrinsics.checkParameterIsNotNull(voiceSupport, "voiceSupport");
        // For example, HandsFree.contains(VoiceToVoice) is true and
        // SpeechRecognition.contains(HandsFree) is false.
        return compare(this, voiceSupport) >= 0;
    }

    public final boolean getSpeechRecognition() {
        return this.speechRecognition;
    }

    public final boolean getVocToVoc() {
        return this.VocToVoc;
    }

    public final boolean getHandsFree() {
        return this.handsFree;
    }

}
