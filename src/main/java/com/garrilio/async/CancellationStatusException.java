/*
 * A CancellationException that carries a nullable integer status beside its message, which
 * getStatus reads back.
 */
package com.garrilio.async;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellationStatusException extends CancellationException {

    @Nullable
    private final Integer status;

    public CancellationStatusException(@Nullable Integer status, @NotNull String msg) {
        super(msg);

        // This check runs after super(msg), because the superclass constructor must come first;
        // only the message is required, and the status may be null.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.status = status;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }
}
