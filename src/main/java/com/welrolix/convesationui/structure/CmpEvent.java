/*
 * A chat event named "Component" that reports a component type and its state. The constants
 * Activated and Idle give the two state strings, and EventName repeats the name passed to the base
 * constructor.
 */
package com.welrolix.convesationui.structure;

import com.welrolix.sdkcore.utils.ChatEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CmpEvent extends ChatEvent {
    public static final Companion Companion = new Companion();
    @NotNull
    public static final String Activated = "activated";
    @NotNull
    public static final String Idle = "idle";
    @NotNull
    public static final String EventName = "Component";
    @NotNull
    private final String cmpType;
    @NotNull
    private final String state;

    @NotNull
    public final String getCmpType() {
        return this.cmpType;
    }

    @NotNull
    public final String getState() {
        return this.state;
    }

    public CmpEvent(@NotNull String cmpType, @NotNull String state) {
        // The literal here equals EventName. The mask 6 leaves ChatEvent's second and third
        // parameters at their defaults instead of the nulls passed.
        super("Component", (String)null, (String)null, 6, (DefaultConstructorMarker)null);
        Intrinsics.checkParameterIsNotNull(cmpType, "cmpType");
        Intrinsics.checkParameterIsNotNull(state, "state");
        this.cmpType = cmpType;
        this.state = state;
    }

    /**
     * An empty holder with a private constructor, because the constants live on the outer class.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
