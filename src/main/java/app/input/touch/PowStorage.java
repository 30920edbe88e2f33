/*
 * Keeps a hash and a server signal in memory, backed by the application's private
 * SharedPreferences. initialize stores the application context and starts a background job in mode
 * 0, and put updates the in-memory values and starts the same job in mode 1. loadCache fills the
 * atomic references from preferences while holding the storage's monitor. Every preference access
 * goes through getPreferences, which returns null until a context is set. Callers treat that null
 * as nothing stored, returning "" or skipping the write.
 */
package app.input.touch;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import app.telemetry.AccountDetailsGicTransactionsScreenUpdater;
import quadaLix.AppLogger;

public class PowStorage {
    /**
     * Volatile so that a context set by initialize is seen by the background threads that read
     * preferences.
     */
    public volatile Context context = null;

    /**
     * The hash and signal are held in atomic references, so readers need no lock while put and
     * loadCache replace them.
     */
    public final AtomicReference<String> cachedHash = new AtomicReference<>();
    public final AtomicReference<String> cachedSignal = new AtomicReference<>();

    public static int flagA = 4574;
    public static int flagB = 9420;

    public static final PowStorage INSTANCE = new PowStorage();

    public static PowStorage getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null when no context has been set or when the lookup throws.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences preferences = null;
        try {
            if (context == null) {
                AppLogger.e(SensorCollector.decodeString(""), SensorCollector.decodeString(""));
                return null;
            }
            preferences = context.getSharedPreferences(SensorCollector.decodeString(""), Context.MODE_PRIVATE);
        } catch (Exception e) {
            // ignore
        }
        return preferences;
    }

    public final void initialize(Context context) {
        if (context == null) {
            AppLogger.e(SensorCollector.decodeString(""),
                    SensorCollector.decodeString(""));
            return;
        }
        // The application context is kept instead of the passed one, so a short-lived component is
        // not held for the life of the singleton.
        this.context = context.getApplicationContext();
        try {
            new Thread(new AccountDetailsGicTransactionsScreenUpdater(this, 0)).start();
        } catch (Exception e) {
            // Ignore start failures
        }
    }

    public static void loadCache(PowStorage storage){
        String TAG = SensorCollector.decodeString("");
        String message = SensorCollector.decodeString("");
        // Opaque guard: flagB starts above the threshold, so this block never runs
        if (flagB <= 9419) {
            while (true) {
                int current = flagB;
                int shifted = current + 13;
                if (shifted != 3) {
                    if (shifted == 136) {
                        while (true) {
                            flagB = flagB % 53 ^ 0xe8a;
                        }
                    }
                    if (shifted != 290) {
                        continue;
                    }
                } else {
                    flagB = flagB % 93 % 43 >> 7;
                }
                while (true) {
                    flagB = flagB % 27 + current >> 11;
                    flagB = flagB % 93 % 43 >> 7;
                }
            }
        }
        AppLogger.i(TAG, message);
        // Locks the same monitor as the synchronized instance methods, so loading does not
        // interleave with savePoWResponse, saveSSHash or getLastSSHash.
        synchronized (storage) {
            try {
                SharedPreferences prefs = storage.getPreferences();
                if (prefs != null) {
                    // The null default leaves isValid false when nothing has been stored yet.
                    storage.cachedHash.set(prefs.getString(SensorCollector.decodeString(""), null));
                    storage.cachedSignal.set(prefs.getString(SensorCollector.decodeString(""), null));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isValid() {
        // Only the hash is checked; the signal may still be null.
        return cachedHash.get() != null;
    }

    public String get() {
        String value = cachedHash.get();
        return value != null ? value : "";
    }

    public String getServerSignal() {
        // Falls back to "" when no signal is cached.
        return cachedSignal.get() != null ? cachedSignal.get() : "";
    }

    public void put(String hash, String signal) {
        try {
            // Memory is updated before the background job starts, so get and getServerSignal see
            // the new values right away. If the thread fails to start, they stay set.
            cachedHash.set(hash);
            cachedSignal.set(signal);
            new Thread(new AccountDetailsGicTransactionsScreenUpdater(this, 1)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void savePoWResponse(String response) {
        SharedPreferences prefs = getPreferences();
        if (prefs == null) return;
        try {
            // apply() commits to memory at once and writes to disk in the background.
            prefs.edit().putString(SensorCollector.decodeString(""), response).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void saveSSHash(String hash) {
        try {
            SharedPreferences prefs = getPreferences();
            if (prefs == null) return;
            prefs.edit().putString(SensorCollector.decodeString(""), hash).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPoWResponse() {
        try {
            SharedPreferences prefs = getPreferences();
            // Gives "" when there are no preferences, when the key is missing, or when reading
            // throws.
            if (prefs == null) return "";
            String value = prefs.getString(SensorCollector.decodeString(""), null);
            return value != null ? value : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the same "" fallbacks as getPoWResponse, but under the storage's monitor.
     */
    public synchronized String getLastSSHash() {
        try {
            SharedPreferences prefs = getPreferences();
            if (prefs == null) return "";
            String value = prefs.getString(SensorCollector.decodeString(""), null);
            return value != null ? value : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
