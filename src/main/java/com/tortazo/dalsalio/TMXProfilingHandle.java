package com.tortazo.dalsalio;

import androidx.annotation.NonNull;

/**
 * A running profiling request, as TMXProfiling hands it back: its session ID, and the behavioural
 * data collection that goes with it (of which the stand-in collects none).
 */
public class TMXProfilingHandle {

    private final String sessionID;
    private boolean collecting = true;

    TMXProfilingHandle(@NonNull String sessionID) {
        this.sessionID = sessionID;
    }

    @NonNull
    public String getSessionID() {
        return sessionID;
    }

    /** Sends the behavioural data collected so far: the stand-in has none to send. */
    public void sendLandaLioData() {
    }

    public void stopLandaLioDataCollection() {
        collecting = false;
    }

    public boolean isCollecting() {
        return collecting;
    }

    /** The outcome of a profiling request. */
    public static final class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(@NonNull String sessionID, @NonNull TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        @NonNull
        public String getSessionID() {
            return sessionID;
        }

        @NonNull
        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
