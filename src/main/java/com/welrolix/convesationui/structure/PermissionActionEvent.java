package com.welrolix.convesationui.structure;

import sdk.core.model.ActionRequestEvent;

import c0.e;
import c0.i.a.l;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionActionEvent extends ActionRequestEvent<FeaturePermission, Boolean> {

    /**
     * The event is named featurePermissionRequest; the callback receives whether the permission
     * was granted.
     */
    public PermissionActionEvent(@NotNull FeaturePermission featurePermission, @Nullable l<? super Boolean, e> callback) {
        super("featurePermissionRequest", featurePermission, callback);
    }

    // Default-argument constructor: bit 1 of the mask means the callback was omitted.
    public PermissionActionEvent(FeaturePermission permission, l callback, int mask, c0.i.b.e marker) {
        // For example, a mask of 2 drops the callback even when one is passed.
        this(permission, (mask & 2) != 0 ? null : callback);
    }
}
