/*
 * Immutable value carrying three clock readings, returned through StartupTime's getters.
 */
package app.firebase2;

import app.format.CommonUtils;

import com.google.firebase.StartupTime;

public final class StartupTimeValue extends StartupTime {

    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTimeValue(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis      = epochMillis;
        this.elapsedRealtime  = elapsedRealtime;
        this .uptimeMillis    = uptimeMillis;
    }
    @Override public long getEpochMillis    () { return this.epochMillis    ; }
    @Override public long getElapsedRealtime() { return this.elapsedRealtime; }
    @Override public long getUptimeMillis   () { return this.uptimeMillis   ; }

    /**
     * Accepts any StartupTime, not only this class, and compares the three readings through the
     * other object's getters.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (obj instanceof StartupTime) {
            StartupTime time = (StartupTime) obj;
            return   this .epochMillis     == time.getEpochMillis    () &&
                     this .elapsedRealtime == time.getElapsedRealtime() &&
                     this .uptimeMillis    == time.getUptimeMillis   ()  ;
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR-ing its high word into its low word, then mixed in
        // with multiply-and-XOR by 1000003. For example, 4294967297 (2^32 + 1) folds to 0.
        // Arithmetic wraps on int overflow, which is expected.
        int    hash = 1_000_003 ^ (int) ((this.epochMillis    ) ^ (this.epochMillis     >>> 32)) ;
        hash = hash * 1_000_003 ^ (int) ((this.elapsedRealtime) ^ (this.elapsedRealtime >>> 32));
        hash = hash * 1_000_003 ^ (int) ((this.uptimeMillis   ) ^ (this.uptimeMillis    >>> 32));
        return hash;
    }
    @Override
    public String toString() {
        // The builder ends after "uptimeMillis="; appendAndBuild receives the uptime and the
        // closing brace to finish the string.
        StringBuilder builder = new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis
                     ).append(", elapsedRealtime=").append(this.elapsedRealtime
                     ).append(", uptimeMillis=");
        return CommonUtils.appendAndBuild(this.uptimeMillis, "}", builder);
    }
}
