/*
 * Wraps a FeaturePermission in an action request event named "featurePermissionRequest", with an
 * optional callback that receives the Boolean outcome.
 */
package com.welrolix.convesationui.structure;

import sdk.core.model.ActionRequestEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionActionEvent extends ActionRequestEvent<FeaturePermission, Boolean> {

    public PermissionActionEvent(@NotNull FeaturePermission featurePermission, @Nullable Function1<? super Boolean, Unit> callback) {
        super("featurePermissionRequest", featurePermission, callback);
    }

    // Default-argument constructor: bit 1 of the mask means the callback was omitted.
    public PermissionActionEvent(FeaturePermission permission, Function1 callback, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 replaces the callback with null, while mask 0 keeps the given
        // callback.
        this(permission, (mask & 2) != 0 ? null : callback);
    }
}
