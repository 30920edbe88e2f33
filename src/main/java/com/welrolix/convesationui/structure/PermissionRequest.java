/*
 * Mutable pair of an Android permission string and the integer request code to send with it, with
 * a constructor form that can default both fields.
 */
package com.welrolix.convesationui.structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public class PermissionRequest{

    @NotNull
    private String permission;
    private int requestCode;

    public PermissionRequest(@NotNull String permission, int requestCode) {
        this.permission = permission;
        this.requestCode = requestCode;
    }

    public final void setPermission(@NotNull String permission) {
        this.permission = permission;
    }

    public final void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @NotNull
    public final String getPermission() {
        return this.permission;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    // Default-argument constructor: bit 0 of the mask defaults the permission, bit 1 the request code.
    public PermissionRequest(String permission, int requestCode, int mask, DefaultConstructorMarker marker) {
        // Mask 3 defaults both fields to "" and 0; mask 2 keeps the permission and sets the code
        // to 0.
        this((mask & 1) != 0 ? "" : permission, (mask & 2) != 0 ? 0 : requestCode);
    }

    public PermissionRequest() {
        // The null permission is never stored, because mask 3 swaps it for "".
        this((String)null, 0, 3, (DefaultConstructorMarker)null);
    }
}
