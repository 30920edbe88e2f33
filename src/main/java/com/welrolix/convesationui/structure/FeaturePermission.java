/*
 * A permission request tied to a feature key, whose default enabled state is looked up once from
 * UiConfigurations.FeaturesDefaults when the object is built.
 */
package com.welrolix.convesationui.structure;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FeaturePermission extends PermissionRequest {
    @NotNull
    private final String key;
    private final boolean defaultVal;

    @NotNull
    public final String getKey() {
        return this.key;
    }

    public final boolean getDefaultVal() {
        return this.defaultVal;
    }

    public FeaturePermission(@NotNull String key, @NotNull String permission, int requestedCode) {
        super(permission, requestedCode);
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        this.key = key;
        // Computed once, so the final field keeps this value even if the defaults change later.
        this.defaultVal = UiConfigurations.FeaturesDefaults.isEnabled(this.key);
    }
}
