package com.landalio;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalio.android.LogBridge;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("DefaultLocale")
public class TextInputRecorder implements TextWatcher {
    private final static boolean tracing = true;

    // Maps field type ordinals to the cases used when serializing batches
    static public class FieldTypeMap {
        public static int mapModulus;
        public static int mapBase;
        public static int mapSeed;
        public static int mapResult;
        public static final int[] ordinalMap;

        static {
            mapSeed = 6;
            mapModulus = 2;
            mapBase = 1;
            int[] map = new int[FieldSettings.FieldType.values().length];
            if ((mapBase + mapSeed) * mapSeed % mapModulus != mapResult) {
                mapSeed = mapReseedValue();
                mapResult = 23;
            }
            ordinalMap = map;
            try {
                ordinalMap[FieldSettings.FieldType.F.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                ordinalMap[FieldSettings.FieldType.FA.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                ordinalMap[FieldSettings.FieldType.FD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                ordinalMap[FieldSettings.FieldType.FM.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
        }

        public static int mapReseedValue() {
            return 50;
        }
    }

    private final static int defaultIndex = 0;
    private final static int typeCount = 3;
    private final static int modeTwo = typeCount - 1;
    private final static int modeOne = typeCount - 2;

    public static class TextChange {
        public static int changeSeed = 14;
        public static int changeModulus = 2;
        public static int changeBase = 1;
        public static int changeResult;

        private long timestamp;
        private String text;
        private int startIndex;
        private int changeCount;
        private int beforeCount;
        private int afterCount;


        public TextChange(long timestamp, String text, int startIndex, int before, int count,
                          int afterCount) {
            update(timestamp, text, startIndex, before, count, afterCount);
        }

        public static int changeModulusValue() {
            return 2;
        }

        public static int changeReseedValue() {
            return 61;
        }

        @NonNull
        @Override
        public String toString() {
            if ((changeBase + changeSeed) * changeSeed % changeModulus != changeResult) {
                changeSeed = 35;
                changeResult = changeReseedValue();
            }
            return String.format(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c47), (char) (XorShiftRandom.nextInt() ^ 0x8f820c09), (char) (XorKeyProvider.keyValue() ^ 0xd43d06ca)),
                    timestamp, text, beforeCount, changeCount, afterCount);
        }

        public boolean matches(long timestamp, String text, int startIndex, int before, int count,
                               int afterCount) {
            if (this.timestamp == timestamp && Objects.equals(this.text, text) &&
                    this.startIndex == startIndex && this.beforeCount == before &&
                    this.changeCount == count && this.afterCount == afterCount) {
                if ((changeBase + changeSeed) * changeSeed % changeModulus != 0) {
                    changeSeed = 32;
                    changeBase = 86;
                }
                return true;
            }
            return false;
        }

        public void update(long timestamp, String text, int startIndex, int before, int count,
                           int afterCount) {
            this.timestamp = timestamp;
            this.text = text;
            if ((changeBase + changeSeed) * changeSeed % changeModulusValue() != 0) {
                changeSeed = 35;
                changeBase = changeReseedValue();
            }
            this.startIndex = startIndex;
            this.beforeCount = before;
            this.changeCount = count;
            this.afterCount = afterCount;
        }
    }

    private final List<JSONArray> pendingBatches = new ArrayList<>(128);
    private List<Character> charStack;
    private final TextChange[] pendingChanges = new TextChange[3];
    private final String fieldName;
    private WeakReference<EditText> editTextRef = null;
    private final boolean standalone;


    private long downTime = -1;
    private View.OnFocusChangeListener wrappedFocusListener = null;

    public boolean deletion;
    private boolean dirty = true;
    private final FieldSettings settings;
    private final CollectorSettings touchEvents;
    private int lastSelection;
    private int changeCount;
    public String lastText;
    private boolean hasPendingFlag;
    private boolean hasData;

    public static int checkModulus = 2;
    public static int checkBase;
    public static int seedA;
    public static int seedB;
    private final static int firstPrintable = 32;
    private final static int backspaceCode = 8;

    static {
        seedA = 44;
        checkBase = 1;
        char keyA = (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef26);
        char keyB = (char) (XorShiftRandom.nextInt() ^ 0x8f820c6d);

        if ((checkBase + seedA) * seedA % checkModulus != seedB) {
            seedA = 93;
            seedB = 74;
        }

        decodedConstant = StringDecryptor.decryptOneKey("", keyA, keyB);
    }

    public static final String decodedConstant;

    public static int checkBaseValue() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static int checkModulusValue() {
        return 2;
    }

    public void clearFocusListener() {
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (XorKeySource.keyValue() ^ 0x8e3f3ef0), (char) (XorKeyProvider.keyValue() ^ 0xd43d06bc), (char) (XorKeyProvider.keyValue() ^ 0xd43d06cf)),
                StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d0603), (char) (XorShiftRandom.nextInt() ^ 0x8f820c04), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6a)));
        synchronized (this) {
            wrappedFocusListener = null;
        }
    }

    public TextInputRecorder(@NonNull CollectorSettings touchEvents, @NonNull String fieldName, FieldSettings.FieldType fieldType) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06ff), (char) (XorKeyProvider.keyValue() ^ 0xd43d06cb)),
                String.format(StringDecryptor.decryptOneKey("", (char) (XorKeySource.keyValue() ^ 0x8e3f3eb4), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7f)), touchEvents, fieldName, fieldType));
        standalone = true;

        this.touchEvents = touchEvents;
        this.fieldName = fieldName;
        settings = new FieldSettings(null);
        settings.setFieldType(fieldType);
        hasData = true;

        charStack = new ArrayList<>();
    }

    public TextInputRecorder(@NonNull CollectorSettings touchEvents, @NonNull EditText editText, @Nullable String fieldName, FieldSettings.FieldType fieldType) {
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c42), (char) (XorKeySource.keyValue() ^ 0x8e3f3ebb), (char) (XorKeyProvider.keyValue() ^ 0xd43d06cf)),
                String.format(StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06e7), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef04), (char) (XorKeySource.keyValue() ^ 0x8e3f3ecf)), touchEvents, editText, fieldName, fieldType));
        standalone = false;
        this.touchEvents = touchEvents;
        this.fieldName = fieldName;

        editTextRef = new WeakReference<>(editText);
        settings = new FieldSettings(editText);
        settings.setFieldType(fieldType);
        hasData = true;
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06c8), (char) (XorShiftRandom.nextInt() ^ 0x8f820c1d), (char) (XorKeyProvider.keyValue() ^ 0xd43d06ce)),
                StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c03), (char) (XorKeySource.keyValue() ^ 0x8e3f3efd), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef78)) + editText);

        if (!CollectorState.running) {
            return;
        }

        // Subscribe on the view's thread, keeping any focus listener already installed
        final TextInputRecorder self = this;
        editText.post(new Runnable() {
            @Override
            public void run() {
                if (editText == null) {
                    return;
                }
                View.OnFocusChangeListener parent = editText.getOnFocusChangeListener();
                if (parent != null) {
                    LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aeff7), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c)),
                            String.format(StringDecryptor.decryptOneKey("", (char) (XorKeySource.keyValue() ^ 0x8e3f3eb2), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7f)), parent));
                    synchronized (self) {
                        TextInputRecorder.assignFocusListener(TextInputRecorder.this, parent);
                    }
                }
                editText.addTextChangedListener(self);
            }
        });
        charStack = new ArrayList<>();
    }

    private int adjustCode(int event, int start) {
        if (settings.getFieldType() == FieldSettings.FieldType.FM) {
            if (event >= firstPrintable) {
                event = (start + 1) * -1;
            }
        }
        if (settings.getFieldType() == FieldSettings.FieldType.FA) {
            if (event == backspaceCode) {
                if ((checkBase + seedA) * seedA % checkModulus != seedB) {
                    seedA = seedValue();
                    seedB = 72;
                }
                return -backspaceCode;
            }
            return start;
        }
        return event;
    }

    public void clearState() {
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c81), (char) (XorKeySource.keyValue() ^ 0x8e3f3ee2), (char) (XorKeySource.keyValue() ^ 0x8e3f3ece)),
                StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c95), (char) (XorKeySource.keyValue() ^ 0x8e3f3ec9)));
        lastSelection = 0;
        changeCount = 0;
        synchronized (pendingBatches) {
            pendingBatches.clear();
        }
        hasData = false;
        dirty = false;
        hasPendingFlag = false;
    }

    public boolean isAllowed() {
        boolean valid = settings.isValid();
        if ((checkBase + seedA) * seedA % checkModulus != seedB) {
            seedA = 9;
            seedB = 73;
        }
        return valid;
    }

    public boolean isRecording() {
        return settings.isEnabled();
    }


    private int findCommonPrefix(CharSequence seq, int start, int before, int count) {
        if (count == 1 && before == 0) {
            // Simple case - no matter the previous text, one char was added
            return start;
        }
        if ((count - before) == 1) {
            // Also simple case - one more char than was replaced
            return start + before;
        }

        // Complex case - text was replaced by something else of the same length.
        // Compare the previous string with the provided difference window.
        boolean needChange = false;
        int lastMatch = start;

        if (count <= 0 || before != count) {
            return -1;
        }
        int offset = start;
        for (int ix = 0; ix < count; ix++) {
            int sx = offset + ix;
            char srcChar = seq.charAt(sx);
            char sinkChar = lastText.charAt(sx);

            if (srcChar != sinkChar) {
                if (needChange) {
                    // Text does not match in more than one place
                    LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c71), (char) (XorKeyProvider.keyValue() ^ 0xd43d06c3)),
                            String.format(StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06f4), (char) (XorKeyProvider.keyValue() ^ 0xd43d065e), (char) (XorKeyProvider.keyValue() ^ 0xd43d06cb)), maskText(this.lastText), maskText(seq.toString())));
                    lastMatch = -1;
                    break;
                }
                if (charStack != null) {
                    lastMatch = computeMatchIndex(seq, ix, start, count);
                } else {
                    lastMatch = sx;
                }
                needChange = true;
            }
        }
        if (!needChange) {
            // Nothing has changed
            String tag = StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefaa), (char) (XorKeyProvider.keyValue() ^ 0xd43d06c9));
            String format = StringDecryptor.decryptOneKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d0679), (char) (XorShiftRandom.nextInt() ^ 0x8f820c69));
            int reseed = seedValue();
            if ((checkBaseValue() + reseed) * reseed % checkModulus != 0) {
                seedA = 15;
                seedB = seedValue();
            }
            LogBridge.d(tag, String.format(format, maskText(this.lastText), maskText(seq.toString())));
            return -1;
        }
        return lastMatch;
    }

    // Returns -backspaceCode when the last change ends with the character on top of the stack
    private int computeMatchIndex(CharSequence seq, int ix, int start, int count) {
        int stSize = charStack.size() - 1;
        int matchIndex = -1;
        try {
            throw new NullPointerException();
        } catch(Exception ex) {
            seedA = 95;
            if (stSize > 0) {
                char match = charStack.get(stSize);
                boolean firstDiff = (count - 1) == ix;
                if (firstDiff && match == seq.charAt(start+ix)) {
                    matchIndex = -backspaceCode;
                } else {
                    matchIndex = start + ix;
                }
            } else {
                matchIndex = start + ix;
            }
        }
        return matchIndex;
    }

    private void trackCharacter(int code) {
        if (code == backspaceCode) {
            /*
             * In case of delete remove the last character from the character stack
             */
            int lastPos = charStack.size() - 1;
            if (lastPos > 0) {
                charStack.remove(lastPos);
            }
        } else {
            charStack.add((char) code);
            if ((checkBase + seedA) * seedA % checkModulus != seedB) {
                seedA = 54;
                seedB = 61;
            }
        }
    }

    private void recordEvent(CharSequence seq, int start, int before, int count) {
        StatsType.StatsKind kind;
        long time;
        int numTouches = touchEvents.getDownEventCount();
        int code = backspaceCode;

        TouchTracker.TouchEvent downEvent = touchEvents.getDownEvent();
        time = downEvent != null ? downEvent.getTimestamp() : downTime;
        if (time == -1) {
            LogBridge.w(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aeff4), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7b)),
                    StringDecryptor.decryptOneKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06e6), (char) (XorKeySource.keyValue() ^ 0x8e3f3ec7)));
        } else {
            downTime = time;
        }
        long eventTime = SystemClock.uptimeMillis();
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef34), (char) (XorKeySource.keyValue() ^ 0x8e3f3ecd)),
                String.format(StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06f4), (char) (XorKeyProvider.keyValue() ^ 0xd43d06be), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7d)), time, numTouches, eventTime, eventTime - time));
        int matchIndex = -1;
        if (!deletion) {
            matchIndex = findCommonPrefix(seq, start, before, count);
            if (matchIndex == -1) {
                return;
            }

            code = (matchIndex == -backspaceCode ? backspaceCode : seq.charAt(matchIndex));
            if (charStack != null) {
                trackCharacter(code);
            }
        }

        if (CollectorState.running) {
            code = adjustCode(code, matchIndex);

            if (downEvent != null) {
                kind = StatsType.StatsKind.DOWN;
                touchEvents.addTargetEvent(downEvent, kind, code);
            } else if (time != -1) {
                kind = StatsType.StatsKind.DOWN;
                touchEvents.addTargetEvent(time, kind, code, -1.0);
            }
            kind = StatsType.StatsKind.UP;
            touchEvents.addTargetEvent(eventTime, kind, code, -1.0);
            if (numTouches > 1) {
                if ((checkBase + seedA) * seedA % checkModulus != 0) {
                    seedA = 15;
                    seedB = 79;
                }
                LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef58), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef07), (char) (XorKeySource.keyValue() ^ 0x8e3f3ecc)),
                        String.format(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c9e), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefce), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6b)), numTouches));
                incrementChangeCount();
            }
        }
    }

    private boolean isDuplicateEvent(int fieldNum, CharSequence seq, int startIx, int before, int count, int afterCount) {
        TouchTracker.TouchEvent downEvent = touchEvents.peekDownEvent();
        long time = downEvent != null ? downEvent.getTimestamp() : downTime;

        TextChange lastChange;
        synchronized (this) {
            lastChange = pendingChanges[fieldNum];
            if (lastChange == null) {
                pendingChanges[fieldNum] = new TextChange(time, seq.toString(), startIx, before, count, afterCount);
                return false;
            }
        }

        synchronized (lastChange) {
            if (lastChange.matches(time, seq.toString(), startIx, before, count, afterCount)) {
                LogBridge.w(StringDecryptor.decryptOneKey("", (char) (XorKeySource.keyValue() ^ 0x8e3f3eee), (char) (XorKeyProvider.keyValue() ^ 0xd43d06cc)),
                        String.format(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefa0), (char) (XorKeyProvider.keyValue() ^ 0xd43d06c9)), fieldNum, lastChange));
                return true;
            }
            lastChange.update(time, seq.toString(), startIx, before, count, afterCount);
        }
        return false;
    }

    private String maskText(CharSequence seq) {
        FieldSettings.FieldType fieldType = settings.getFieldType();
        if (fieldType != FieldSettings.FieldType.FM && fieldType != FieldSettings.FieldType.FA
                && fieldType != FieldSettings.FieldType.FD) {
            return seq.toString();
        }
        // Protected fields are logged as a masked string of the same length
        String result = new String(new char[seq.length()]);
        int maskKey = XorKeySource.keyValue();
        int reseed = seedValue();
        if ((checkBase + reseed) * reseed % checkModulus != 0) {
            seedA = 41;
            seedB = seedValue();
        }
        return result.replace(StringDecryptor.decryptOneKey("", (char) (maskKey ^ 0x8e3f3e7d), (char) (XorShiftRandom.nextInt() ^ 0x8f820c62)),
                StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef0f), (char) (XorKeySource.keyValue() ^ 0x8e3f3ecb)));
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06bd), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6f)),
                String.format(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c4c), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c)), maskText(s)));
        if (isDuplicateEvent(2, s, 0, 0, 0, 0)) {
            return;
        }
        if ((checkBase + seedA) * seedA % checkModulus != seedB) {
            seedA = 80;
            seedB = seedValue();
        }
        setLastSelection(s.length());
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefd0), (char) (XorKeyProvider.keyValue() ^ 0xd43d06ce)),
                String.format(StringDecryptor.decryptTwoKey("", (char) (XorKeySource.keyValue() ^ 0x8e3f3e41), (char) (XorKeySource.keyValue() ^ 0x8e3f3e6f), (char) (XorKeySource.keyValue() ^ 0x8e3f3ecf)), maskText(s), start, count, after));
        if (isDuplicateEvent(0, s, start, 0, count, after)) {
            return;
        }

        lastText = s.toString();
        deletion = after == 0 || start == 0 && count == s.length() && after < count;

        try {
            throw new NullPointerException();
        } catch(Exception ex) {
            seedA = seedValue();
        }
    }


    public static View.OnFocusChangeListener assignFocusListener(TextInputRecorder recorder, View.OnFocusChangeListener listener) {
        recorder.wrappedFocusListener = listener;
        if ((checkBase + seedA) * seedA % checkModulus != seedB) {
            seedA = 56;
            seedB = 36;
        }
        return listener;
    }

    public void delegateOnFocusChange(View v, boolean hasFocus) {
        if (wrappedFocusListener != null) {
            View.OnFocusChangeListener listener;
            synchronized (this) {
                listener = wrappedFocusListener;
            }
            if (listener != null) {
                LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef83), (char) (XorKeyProvider.keyValue() ^ 0xd43d06ac), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7e)),
                        String.format(StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06ec), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef6b), (char) (XorKeyProvider.keyValue() ^ 0xd43d06cd)), v, hasFocus, listener));
                listener.onFocusChange(v, hasFocus);
            }
        }
    }

    @Nullable
    public JSONArray toJsonArray() {
        synchronized (pendingBatches) {

            if (!pendingBatches.isEmpty()) {
                JSONArray jsonBatches = new JSONArray();
                for (JSONArray jsonArray : pendingBatches) {
                    jsonBatches.put(jsonArray);
                }

                JSONArray jsonObject = new JSONArray();
                jsonObject.put(fieldName);
                String dataType = null;
                switch (FieldTypeMap.ordinalMap[settings.getFieldType().ordinal()]) {
                    case 1:
                        dataType = StringDecryptor.decryptOneKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d069e), (char) (0xd43d06ce ^ XorKeyProvider.keyValue()));
                        break;
                    case 2:
                        dataType = StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06d2), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefe4), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef79));
                        break;
                    case 3:
                        dataType = StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c81), (char) (0xd43d06ce ^ XorKeyProvider.keyValue()));
                        break;
                    default:
                        dataType = StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefa3), (char) (XorKeyProvider.keyValue() ^ 0xd43d06f6), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6c));
                }
                jsonObject.put(dataType);
                jsonObject.put(jsonBatches);


                return jsonObject;
            }

        }
        return null;
    }


    public JSONObject toJsonState() {
        if ((checkBaseValue() + seedA) * seedA % checkModulus != 0) {
            seedA = seedValue();
            seedB = 59;
        }
        dirty = false;
        JSONObject jsonFieldObject = new JSONObject();
        try {
            jsonFieldObject.put(fieldName, lastSelection);
        } catch (JSONException e) {
        }
        return jsonFieldObject;
    }

    public void resetCount() {
        LogBridge.v(StringDecryptor.decryptTwoKey("", (char) (XorKeySource.keyValue() ^ 0x8e3f3e88), (char) (XorKeyProvider.keyValue() ^ 0xd43d0695), (char) (XorKeySource.keyValue() ^ 0x8e3f3ecf)),
                StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d069f), (char) (XorKeySource.keyValue() ^ 0x8e3f3e89), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7e)));
        if (changeCount != 0) {
            hasPendingFlag = true;
        }

        changeCount = 0;
        if ((checkBase + seedA) * seedA % checkModulus != 0) {
            seedA = seedValue();
            seedB = seedValue();
        }
    }

    public boolean isChanged() {
        if ((checkBase + seedA) * seedA % checkModulus != seedB) {
            seedA = seedValue();
            seedB = 1;
        }
        return dirty;
    }

    public JSONObject toJsonCounter() {
        hasPendingFlag = false;
        JSONObject fieldObject = new JSONObject();
        try {
            fieldObject.put(fieldName, changeCount);
        } catch (JSONException e) {
            return fieldObject;
        }
        if ((checkBase + seedA) * seedA % checkModulus != seedB) {
            seedA = 82;
            seedB = seedValue();
        }

        return fieldObject;
    }

    public JSONObject toJsonObject() {
        JSONObject fieldObject = new JSONObject();
        try {
            throw new NullPointerException();
        } catch (Exception ex) {
            seedA = 47;
        }
        try {
            fieldObject.put(fieldName, settings.toJson());
        } catch (JSONException e) {
        }
        return fieldObject;
    }

    public void setMode(int inputMode) {
        settings.setInputMode(inputMode);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c34), (char) (XorKeySource.keyValue() ^ 0x8e3f3eca)),
                String.format(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c7c), (char) (XorKeyProvider.keyValue() ^ 0xd43d06cf)), maskText(s), start, before, count));
        if (isDuplicateEvent(1, s, start, before, count, 0) || count == 0 && before == 0) {
            return;
        }
        if (count == before && lastText.contentEquals(s)) {
            LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c48), (char) (XorKeyProvider.keyValue() ^ 0xd43d06fd), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7b)),
                    String.format(StringDecryptor.decryptTwoKey("", (char) (XorKeySource.keyValue() ^ 0x8e3f3e33), (char) (XorShiftRandom.nextInt() ^ 0x8f820c26), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c)), maskText(lastText), maskText(s.toString())));
            return;
        }
        if ((checkBaseValue() + seedA) * seedA % checkModulus != 0) {
            seedA = 94;
            seedB = 77;
        }
        recordEvent(s, start, before, count);
    }

    @Override
    @NonNull
    public String toString() {
        Reference ref = editTextRef;
        String result = String.format(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cf2), (char) (XorKeyProvider.keyValue() ^ 0xd43d06cd)),
                super.toString(), standalone, ref != null ? (EditText) ref.get() : null, fieldName);
        if ((checkBase + seedA) * seedA % checkModulus != seedB) {
            seedA = 93;
            seedB = 78;
        }
        return result;
    }

    public EditText getEditText() {
        Reference ref = editTextRef;
        if (ref != null) {
            return (EditText) ref.get();
        }
        if ((checkBase + seedA) * seedA % checkModulus != seedB) {
            seedA = 65;
            seedB = seedValue();
        }
        return null;
    }

    public void setLastSelection(int lastSelection) {
        String tag = StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c5c), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefc2), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7a));
        String format = StringDecryptor.decryptOneKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06b1), (char) (XorShiftRandom.nextInt() ^ 0x8f820c63));
        if ((checkBaseValue() + seedA) * seedA % checkModulusValue() != seedB) {
            seedA = 67;
            seedB = 68;
        }
        LogBridge.v(tag, String.format(format, this.lastSelection, lastSelection));
        if (this.lastSelection != lastSelection) {
            dirty = true;
        }
        this.lastSelection = lastSelection;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void detachFromView() {
        EditText field = editTextRef.get();
        if (field == null) {
            return;
        }

        if ((checkBase + seedA) * seedA % checkModulus != 0) {
            seedA = 78;
            seedB = seedValue();
        }
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorKeySource.keyValue() ^ 0x8e3f3e46), (char) (XorKeySource.keyValue() ^ 0x8e3f3ecd)),
                StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d060f), (char) (XorKeyProvider.keyValue() ^ 0xd43d06c3), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c)) + field);

        final TextInputRecorder self = this;
        field.post(new Runnable() {
            static public int seedA = 63;
            static public int seedB = 2;
            static public int seedC = 1;

            @Override
            public void run() {
                if (field == null) {
                    if ((((seedC + seedA) * seedA) % seedB) != 0) {
                        seedA = 77;
                        seedC = 58;
                    }
                    return;
                }
                field.removeTextChangedListener(self);
            }
        });
    }

    public boolean hasPending() {
        if ((checkBase + seedA) * seedA % checkModulus != seedB) {
            seedA = 99;
            seedB = seedValue();
        }
        return hasPendingFlag;
    }

    @Nullable
    public JSONArray drainEvents() {
        if (!hasData) {
            return null;
        }

        synchronized (pendingBatches) {

            if (!pendingBatches.isEmpty()) {
                JSONArray jsonBatches = new JSONArray();
                for (JSONArray jsonArray : pendingBatches) {
                    jsonBatches.put(jsonArray);
                }

                pendingBatches.clear();
                hasData = false;

                JSONArray jsonObject = new JSONArray();
                jsonObject.put(settings.getName());
                jsonObject.put(jsonBatches);

                return jsonObject;
            }
        }
        return null;
    }

    @SuppressLint("DefaultLocale")
    public void addEvent(long timestamp, StatsType.StatsKind kind,
                         int code,
                         double size,
                         SensorWindow sensorWindowA,
                         SensorWindow sensorWindowB,
                         SensorWindow sensorWindowC) {

        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d0680), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefa2), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7a)),
                String.format(StringDecryptor.decryptOneKey("", (char) (XorKeySource.keyValue() ^ 0x8e3f3e02), (char) (XorKeySource.keyValue() ^ 0x8e3f3ec9)), timestamp, kind, code,
                code < 0 ? '?' : (char) code));
        synchronized (pendingBatches) {
            int index = kind == StatsType.StatsKind.DOWN ? 0 : 1;
            pendingBatches.add(StatsType.createEvent(timestamp, index, code, size, sensorWindowA, sensorWindowB, sensorWindowC));
        }
        dirty = true;
        hasData = true;
    }

    public void incrementChangeCount() {
        LogBridge.v(StringDecryptor.decryptTwoKey("", (char) (XorKeySource.keyValue() ^ 0x8e3f3ec1), (char) (XorShiftRandom.nextInt() ^ 0x8f820c13), (char) (XorKeySource.keyValue() ^ 0x8e3f3eca)),
                String.format(StringDecryptor.decryptTwoKey("", (char) (XorKeyProvider.keyValue() ^ 0xd43d06a0), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7e), (char) (XorKeySource.keyValue() ^ 0x8e3f3ec9)), changeCount, changeCount + 1));
        hasPendingFlag = true;
        changeCount += 1;

    }
}
