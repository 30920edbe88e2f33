/*
 * Declares an empty final class with no members or behavior.
 */
package com.welrolix.convesationui.structure;

public final class PermissionRequestKt {}
