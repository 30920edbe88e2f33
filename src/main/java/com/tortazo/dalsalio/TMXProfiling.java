package com.tortazo.dalsalio;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * Stand-in for the device-profiling SDK (a fraud-detection service that this build cannot reach):
 * init keeps the config; profile hands back a handle with a new session ID and tells the notifier,
 * on the main thread, that profiling ended, with no device data gathered or sent.
 */
public final class TMXProfiling {

    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private final JetpackComposeSupport jetpackComposeSupport = new JetpackComposeSupport();
    private TMXConfig config;

    private TMXProfiling() {
    }

    @NonNull
    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(@NonNull TMXConfig config) {
        this.config = config;
    }

    @NonNull
    public TMXProfilingHandle profile(@NonNull TMXProfilingOptions options, @Nullable TMXEndNotifier notifier) {
        String sessionID = options.getSessionID() != null ? options.getSessionID()
                : UUID.randomUUID().toString().replace("-", "");
        TMXProfilingHandle handle = new TMXProfilingHandle(sessionID);
        if (!options.isLandaLioEnabled()) {
            handle.stopLandaLioDataCollection();
        }
        if (notifier != null) {
            TMXProfilingHandle.Result result = new TMXProfilingHandle.Result(sessionID, TMXStatusCode.THM_OK);
            new Handler(Looper.getMainLooper()).post(() -> notifier.complete(result));
        }
        return handle;
    }

    @NonNull
    public JetpackComposeSupport getJetpackComposeSupport() {
        return jetpackComposeSupport;
    }

    /** The Compose screens' hooks for behavioural data: the stand-in records none. */
    public static final class JetpackComposeSupport {

        public void clearRegistrations(@Nullable Activity activity) {
        }

        public void setPageName(@Nullable Activity activity, @Nullable String name) {
        }

        public void registerKeyboardTarget(@Nullable String name, boolean masked, @Nullable Activity activity) {
        }

        public void keyboardTargetTextChanged(@Nullable String name, @Nullable String oldValue, @Nullable String newValue,
                                              @Nullable Activity activity) {
        }
    }
}
