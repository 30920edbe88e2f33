/*
 * A listener for chat components that receives named events and errors. DefaultImpls supplies the
 * default bodies. Its handleEvent only checks its arguments for null, while its onError wraps the
 * error in an ErrorEvent and forwards it to the listener's handleEvent under the name "error".
 */
package com.welrolix.convesationui.structure;

import com.welrolix.sdkcore.utils.ErrorEvent;
import com.welrolix.sdkcore.utils.ChatError;
import com.welrolix.sdkcore.utils.ChatEvent;
import com.welrolix.sdkcore.utils.ChatListener;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface ComponentListener extends ChatListener {
    @Override
    void handleEvent(@NotNull String name, @NotNull ChatEvent event);

    void onError(@NotNull ChatError error);

    @Metadata(
            d1 = {},
            d2 = {},
            mv = {1, 1, 15}
    )
    public static final class DefaultImpls {
        public static void handleEvent(ComponentListener listener, @NotNull String name, @NotNull ChatEvent event) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(event, "event");
        }

        public static void onError(ComponentListener listener, @NotNull ChatError error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // The mask 2 leaves ErrorEvent's second parameter at its default instead of the null
            // passed.
            listener.handleEvent("error", (ChatEvent)(new ErrorEvent(error, (String)null, 2)));
        }
    }
}
