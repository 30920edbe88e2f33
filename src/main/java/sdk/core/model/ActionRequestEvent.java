/*
 * Wraps a named request from the chat as an event of type "action_request". The action names what
 * is asked, and the details go both to the base event's data and to getDetails. The app answers by
 * invoking the callback with a value of type R.
 */
package sdk.core.model;

import com.welrolix.sdkcore.utils.ChatEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The event of type "action_request": a request ("fetchRecordingsRequest",
 * "featurePermissionRequest", ...) that the app answers through the callback.
 */
public class ActionRequestEvent<D, R> extends ChatEvent {
    @NotNull
    private final String action;
    @Nullable
    private final D details;
    @Nullable
    private final Function1<? super R, Unit> callback;

    public ActionRequestEvent(@NotNull String action, @Nullable D details, @Nullable Function1<? super R, Unit> callback) {
        super("action_request", details);
        this.action = action;
        this.details = details;
        this.callback = callback;
    }

    @NotNull
    public final String getAction() {
        return action;
    }

    @Nullable
    public final D getDetails() {
        return details;
    }

    /**
     * This may be null, so a handler must check it before passing its answer.
     */
    @Nullable
    public final Function1<? super R, Unit> getCallback() {
        return callback;
    }
}
