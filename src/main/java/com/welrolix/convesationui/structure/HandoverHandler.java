/*
 * A base chat UI handler for handover. Subclasses inherit the handover scope, live-chat mode and a
 * check that reports every feature as enabled, and may override any of these.
 */
package com.welrolix.convesationui.structure;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.handlers.BaseChatUIHandler;
import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

public abstract class HandoverHandler extends BaseChatUIHandler {
    public boolean isEnabled(@NotNull String featureName) {
        Intrinsics.checkParameterIsNotNull(featureName, "featureName");
        // Apart from the null check the name is ignored, so every feature counts as enabled unless
        // a subclass overrides this.
        return true;
    }

    @NotNull
    public StatementScope getScope() {
        return StatementScope.HandoverScope;
    }

    public boolean isLiveChat() {
        return true;
    }

    public HandoverHandler(@NotNull Context context) {
        super(context);
    }
}
