/*
 * Declares the read-only view of a chat element: its content and scope, which are never null, and
 * a timestamp.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

public interface ElementModel {
    @NotNull
    String getElemContent();

    @NotNull
    StatementScope getElemScope();

    long getElemTimestamp();
}
