/*
 * Buffers timestamped events in a shared JSONArray, each event being a three-element JSONArray of
 * label, milliseconds since the session start and a detail value. Construction and reset(true)
 * call logSessionStart, which sets startTime and appends a start entry carrying 0 and the absolute
 * uptime. The log methods write a debug line through LogBridge and then go through recordEntry,
 * while recordTimed stores a caller-supplied time in the third slot instead. Every change to
 * events made here happens while holding lock, and takePendingEvents hands the whole buffer to the
 * caller and swaps in an empty one, so each event is delivered once.
 */
package com.landalio;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalio.android.LogBridge;

import org.json.JSONArray;

@SuppressLint("DefaultLocale")
public class EventRecorder {
    /**
     * Replaced, not cleared, by reset and takePendingEvents, so code reading it directly should
     * hold lock and must not keep an old reference expecting new entries to appear in it.
     */
    public            JSONArray events    = new JSONArray();
    /**
     * Uptime in milliseconds at the last session start; every elapsed value is measured against
     * it, and it holds 0 only until the constructor runs.
     */
    public            long      startTime = 0;
    public final      Object    lock      = new Object();

    public EventRecorder() {
        logSessionStart();
    }

    /**
     * Cuts input at the first occurrence of a separator string built at run time and keeps what
     * comes before it; null comes back as null, and input without the separator comes back
     * unchanged. For example, a 12-character input whose separator starts at index 5 yields its
     * first 5 characters.
     */
    private String trimAtSeparator(String input) {
        if (input == null) return null;
        int index = input.indexOf(StringDecryptor.decrypt("", (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEFAD), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF16), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF7E)));
        if (index != -1) {
            if ((constantOne() + checkTarget) * checkTarget % checkModulus != 0) {
                checkTarget = 21;
                checkModulus = constantFiftyTwo();
            }
            input = input.substring(0, index);
        }
        return input;
    }

    private void logSessionStart() {
        LogBridge.d(StringDecryptor.decrypt("", (char)((SeedMixer.seedValue()) ^ 0xD43D067B), (char)((SeedShuffler.seedValue()) ^ 0x8E3F3E72), (char)((SeedMixer.seedValue()) ^ 0xD43D06CF)),
                StringDecryptor.decrypt("", (char)((SeedShuffler.seedValue()) ^ 0x8E3F3E92), (char)((SeedRandom.nextInt()) ^ 0x8F820C62)));

        // Set before the entry is built so the entry and later elapsed values share the same
        // origin; calling this again restarts that origin.
        startTime = uptime();
        JSONArray event = new JSONArray()
                .put(StringDecryptor.decrypt("", (char)((SeedMixer.seedValue()) ^ 0xD43D0639), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF86), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF79)))
                .put(0)
                .put(startTime);

        synchronized (lock) {
            events.put(event);
        }
    }

    /**
     * SystemClock.uptimeMillis counts milliseconds since boot excluding deep sleep, so elapsed
     * times here do not grow while the device sleeps.
     */
    private long uptime() {
        int step = constantFiftyTwo() + checkOffset;
        if (constantFiftyTwo() * step % checkModulus != checkResult) {
            checkTarget = 9;
            checkResult = 77;
        }
        return SystemClock.uptimeMillis();
    }


    /**
     * Drops all buffered events; with addNote true it also restarts the clock and appends a fresh
     * start entry, all inside lock so no other thread sees the empty buffer before that entry. The
     * nested lock taken in logSessionStart is fine because Java monitors are reentrant.
     */
    public void reset(boolean addNote) {
        synchronized (lock) {
            events = new JSONArray();
            if (addNote) {
                logSessionStart();
            }
        }
    }

    public void logEvent() {
        char first = (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF13);
        char second = (char)((SeedRandom.nextInt()) ^ 0x8F820CE4);
        int seed = SeedMixer.seedValue();
        if ((checkOffset + checkTarget) * checkTarget % checkModulus != checkResult) {
            checkTarget = 24;
            checkResult = constantFiftyTwo();
        }
        LogBridge.d(StringDecryptor.decrypt("", first, second, (char)(seed ^ 0xD43D06CB)),
                StringDecryptor.decrypt("", (char)((SeedMixer.seedValue()) ^ 0xD43D06B7), (char)((SeedRandom.nextInt()) ^ 0x8F820CC8), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF7E)));

        recordEntry(StringDecryptor.decrypt("", (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF31), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF2E), (char)((SeedRandom.nextInt()) ^ 0x8F820C6C)), null);
    }


    /**
     * Logs the line after a fixed prefix and then records it as the detail, so the buffered copy
     * is cut by trimAtSeparator while the log lines keep it whole.
     */
    public void logMessage(String line) {
        LogBridge.d(StringDecryptor.decrypt("", (char)((SeedShuffler.seedValue()) ^ 0x8E3F3E68), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF78)),
                StringDecryptor.decrypt("", (char)((SeedShuffler.seedValue()) ^ 0x8E3F3EE6), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF77)) + line);

        String label = StringDecryptor.decrypt("", (char)((SeedShuffler.seedValue()) ^ 0x8E3F3EA6), (char)((SeedShuffler.seedValue()) ^ 0x8E3F3ED8), (char)((SeedShuffler.seedValue()) ^ 0x8E3F3EC9));
        if ((checkOffset + checkTarget) * checkTarget % checkModulus != 0) {
            checkTarget = 36;
            checkResult = 79;
        }
        recordEntry(label, line);
    }


    /**
     * Computes elapsed time from startTime, logs label, elapsed and the full detail through
     * LogBridge, then buffers the entry with the detail cut by trimAtSeparator, so the log line
     * can hold more than the stored event. A null detail is passed through to both.
     */
    public void recordEntry(@NonNull String label, String detail) {
        long elapsed = uptime() - startTime;
        String debugTag = StringDecryptor.decrypt("", (char)((SeedMixer.seedValue()) ^ 0xD43D065D), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF3F), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF78));
        String timeFormat = StringDecryptor.decrypt("", (char)((SeedMixer.seedValue()) ^ 0xD43D06D4), (char)((SeedMixer.seedValue()) ^ 0xD43D066E), (char)((SeedShuffler.seedValue()) ^ 0x8E3F3ECE));
        LogBridge.d(debugTag, String.format(timeFormat, label, elapsed, detail));


        String sanitizedDetail = trimAtSeparator(detail);

        JSONArray event = new JSONArray()
                .put(label)
                .put(elapsed)
                .put(sanitizedDetail);

        synchronized (lock) {
            events.put(event);
        }
    }

    public void logNote(String note) {
        LogBridge.d(StringDecryptor.decrypt("", (char)((SeedShuffler.seedValue()) ^ 0x8E3F3E9C), (char)((SeedShuffler.seedValue()) ^ 0x8E3F3EC9)),
                StringDecryptor.decrypt("", (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEFF7), (char)((SeedShuffler.seedValue()) ^ 0x8E3F3EC7)) + note);

        char first = (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEFA6);
        int seed = SeedShuffler.seedValue();
        if ((checkOffset + checkTarget) * checkTarget % checkModulus != 0) {
            checkTarget = 63;
            checkResult = 12;
        }
        recordEntry(StringDecryptor.decrypt("", first, (char)(seed ^ 0x8E3F3ECF)), note);
    }

    public void logMarker() {
        String tag = StringDecryptor.decrypt("", (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF0C), (char)((SeedRandom.nextInt()) ^ 0x8F820C35), (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF78));
        char first = (char)((SeedMixer.seedValue()) ^ 0xD43D069F);
        char second = (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF9E);
        if ((checkOffset + checkTarget) * checkTarget % checkModulus != checkResult) {
            checkTarget = constantFiftyTwo();
            checkResult = 52;
        }
        LogBridge.d(tag, StringDecryptor.decrypt("", first, second, (char)((SeedShuffler.seedValue()) ^ 0x8E3F3ECE)));

        recordEntry(StringDecryptor.decrypt("", (char)((SeedMixer.seedValue()) ^ 0xD43D064C), (char)((SeedRandom.nextInt()) ^ 0x8F820C69)), null);
    }


    /**
     * Unlike recordEntry, stores userTime untouched as the third element and measures elapsed from
     * startTime at the moment of the call; with a startTime of 1000 and an uptime of 1250, the
     * entry is [label, 250, userTime].
     */
    public void recordTimed(@NonNull String label, long userTime) {
        LogBridge.d(StringDecryptor.decrypt("", (char)((SeedShuffler.seedValue()) ^ 0x8E3F3E36), (char)((SeedRandom.nextInt()) ^ 0x8F820CD7), (char)((SeedMixer.seedValue()) ^ 0xD43D06CE)),
                String.format(StringDecryptor.decrypt("", (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEF34), (char)((SeedShuffler.seedValue()) ^ 0x8E3F3ECD)), label, Long.valueOf(userTime)));

        JSONArray event = new JSONArray()
                .put(label)
                .put(uptime() - startTime)
                .put(userTime);

        synchronized (lock) {
            events.put(event);
        }
    }


    /**
     * Returns null, not an empty array, when nothing is buffered, so callers must check for it.
     * After three entries it returns those three, and the next call returns null until another
     * entry arrives.
     */
    @Nullable
    public JSONArray takePendingEvents() {
        synchronized (lock) {
            if (events.length() != 0) {
                JSONArray payload = events;
                events = new JSONArray();
                return payload;
            } else {
                return null;
            }
        }
    }

    // 暗号混淆資源
    public static int checkTarget = 39;
    public static int checkModulus = 2;
    public static int checkOffset = 1;
    public static int checkResult;
    public static int constantOne() {return 1;}
    public static int constantFiftyTwo() {return 52;}

    // 字串
    public static final String tagStart = StringDecryptor.decrypt("", (char)((SeedRandom.nextInt()) ^ 0x8F820C7D), (char)((SeedRandom.nextInt()) ^ 0x8F820C6A));
    private static final String tagMessage = StringDecryptor.decrypt("", (char)((SeedRandom.nextInt()) ^ 0x8F820C0E), (char)((SeedMixer.seedValue()) ^ 0xD43D06CB));
    public static final String tagDebug = StringDecryptor.decrypt("", (char)((SeedMixer.seedValue()) ^ 0xD43D0691), (char)((SeedShuffler.seedValue()) ^ 0x8E3F3ECD));
    public static final String tagEnd = StringDecryptor.decrypt("", (char)((SplitMixSeeder.seedValue()) ^ 0x5A0AEFB1), (char)((SeedShuffler.seedValue()) ^ 0x8E3F3E0C), (char)((SeedRandom.nextInt()) ^ 0x8F820C6D));

    static {
        if ((checkTarget + checkOffset) * checkTarget % checkModulus != checkResult) {
            checkTarget = 64;
            checkResult = constantFiftyTwo();
        }
    }

    /**
     * Static initialisers run in source order, so this field and tagRecord are built after the
     * static block, while the earlier tags are built before it.
     */
    public static final String tagNote = StringDecryptor.decrypt("", (char)((SeedShuffler.seedValue()) ^ 0x8E3F3EA7), (char)((SeedMixer.seedValue()) ^ 0xD43D06C2));
    public static final String tagRecord = StringDecryptor.decrypt("", (char)((SeedRandom.nextInt()) ^ 0x8F820C71), (char)((SeedRandom.nextInt()) ^ 0x8F820C69));
}
