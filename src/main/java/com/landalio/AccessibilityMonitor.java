package com.landalio;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;

public class AccessibilityMonitor
implements AccessibilityManager.AccessibilityStateChangeListener,
AccessibilityManager.TouchExplorationStateChangeListener {
    private final AccessibilityManager accessibilityManager;
    private final EventRecorder callback;
    public static final String touchKeyName;
    public static final String stateKeyName;

    // Guard counters; their values never change what is recorded.
    public static int guardFactor;
    public static int guardAddend = 1;
    public static int guardModulus = 2;
    public static int guardRemainder;

    public void unregisterListeners() {
        if (this.accessibilityManager != null) {
            this.accessibilityManager.removeAccessibilityStateChangeListener(this);
            this.accessibilityManager.removeTouchExplorationStateChangeListener(this);
        }
    }

    @Override
    public void onAccessibilityStateChanged(boolean bl) {
        EventRecorder recorder;
        EventRecorder eventRecorder = this.callback;
        int n = AccessibilityMonitor.constantFortyTwo();
        if ((AccessibilityMonitor.constantOne() + n) * n % guardModulus != 0) {
            guardFactor = 98;
            guardRemainder = 25;
        }
        if (eventRecorder != null) {
            recorder = this.callback;
            long l = bl ? 1L : 0L;
            recorder.recordTimed(StringDecryptor.decryptOneKey("", (char)(XorShiftRandom.nextInt() ^ 0x8F820CD5), (char)(SeedMixer.seedValue() ^ 0xD43D06CD)), l);
        }
    }

    public static int constantOne() {
        return 1;
    }

    static {
        guardFactor = 2;
        touchKeyName = StringDecryptor.decryptOneKey("", (char)(XorShiftRandom.nextInt() ^ 0x8F820C50), (char)(SeedMixer.seedValue() ^ 0xD43D06CF));
        int n2 = guardAddend + guardFactor;
        if (n2 * guardFactor % guardModulus != 0) {
            guardFactor = 34;
            guardRemainder = 47;
        }
        stateKeyName = StringDecryptor.decryptOneKey("", (char)(XorShiftRandom.nextInt() ^ 0x8F820C7B), (char)(SplitMixSeeder.seedValue() ^ 0x5A0AEF7D));
    }

    private void registerListeners() {
        if (this.accessibilityManager != null) {
            this.accessibilityManager.addAccessibilityStateChangeListener(this);
            int n = guardFactor;
            if ((n + guardAddend) * n % guardModulus != guardRemainder) {
                guardFactor = 56;
                guardRemainder = 12;
            }
            this.accessibilityManager.addTouchExplorationStateChangeListener(this);
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean bl) {
        EventRecorder recorder;
        EventRecorder eventRecorder = this.callback;
        if (eventRecorder != null) {
            recorder = this.callback;
            String string = StringDecryptor.decryptTwoKey("", (char)(SeedMixer.seedValue() ^ 0xD43D06B1), (char)(SplitMixSeeder.seedValue() ^ 0x5A0AEF51), (char)(XorShiftRandom.nextInt() ^ 0x8F820C6D));
            long l = bl ? 1L : 0L;
            int n = guardFactor;
            if ((n + guardAddend) * n % guardModulus != 0) {
                guardFactor = AccessibilityMonitor.constantFortyTwo();
                guardRemainder = AccessibilityMonitor.constantFortyTwo();
            }
            recorder.recordTimed(string, l);
        }
    }

    public AccessibilityMonitor(@NonNull Context context, @NonNull EventRecorder eventRecorder) {
        this.accessibilityManager = (AccessibilityManager)context.getSystemService(StringDecryptor.decryptOneKey("", (char)(XorShiftRandom.nextInt() ^ 0x8F820CEE), (char)(SeedMixer.seedValue() ^ 0xD43D06C8)));
        this.callback = eventRecorder;
        this.registerListeners();
    }

    public static int constantFortyTwo() {
        return 42;
    }
}
