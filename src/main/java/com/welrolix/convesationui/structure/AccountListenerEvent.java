/*
 * A chat event that carries a function to run against an AccountSessionListener. The receiver of
 * the event applies the action by passing its own listener to getListenerInvoke.
 */
package com.welrolix.convesationui.structure;

import com.welrolix.sdkcore.utils.ChatEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.handlers.AccountSessionListener;

import org.jetbrains.annotations.NotNull;

public final class AccountListenerEvent extends ChatEvent {
    @NotNull
    private final Function1<AccountSessionListener, Unit> listenerInvoke;

    @NotNull
    public final Function1<AccountSessionListener, Unit> getListenerInvoke() {
        return this.listenerInvoke;
    }

    public AccountListenerEvent(@NotNull Function1<? super AccountSessionListener, Unit> listenerInvoke) {
        // Uses the fixed name "actionRequest". The mask 6 sets the bits for the second and third
        // parameters, so ChatEvent uses its own defaults instead of the two nulls passed.
        super("actionRequest", (String)null, (String)null, 6, (DefaultConstructorMarker)null);
        Intrinsics.checkParameterIsNotNull(listenerInvoke, "listenerInvoke");
        // The cast narrows the accepted wildcard function type to the stored field type.
        this.listenerInvoke = (Function1<AccountSessionListener, Unit>) listenerInvoke;
    }
}
