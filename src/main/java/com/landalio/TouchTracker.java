package com.landalio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.landalio.android.LogBridge;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TouchTracker {
    private static final int GUARD_MODULUS_BASE = 1;

    // Counters that are only read and written by the opaque guard checks in this class.
    public static int guardState = 90;

    public static int guardDivisor = 2;

    public static int guardMultiplier = GUARD_MODULUS_BASE;

    public static int guardExpected;

    static {
        if (((getConstantNinetySix() + getConstantOne()) * getConstantNinetySix()) % guardDivisor != getConstantZero()) {
            guardState = 87;
            guardExpected = getConstantNinetySix();
        }
    }

    public final static String token = StringDecryptor.decryptOneKey("", (char) (0xd43d0634 ^ SeedMixer.seedValue()), (char) (0x8f820c6b ^ XorShiftRandom.nextInt()));

    private final SensorHub detector;
    private WeakReference<View> viewRef;
    private OverlayView overlay = null;

    private final ConcurrentLinkedQueue<TouchSample> events = new ConcurrentLinkedQueue<>();

    public TouchTracker(@NonNull SensorHub detector) {
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (0x5a0aef78 ^ SplitMixSeeder.seedValue()), (char) (0x8e3f3e83 ^ SeedRandom.nextInt()), (char) (0xd43d06cd ^ SeedMixer.seedValue())), StringDecryptor.decryptTwoKey("", (char) (0x8f820c78 ^ XorShiftRandom.nextInt()), (char) (0xd43d06c0 ^ SeedMixer.seedValue()), (char) (0x8e3f3ecf ^ SeedRandom.nextInt())));
        this.detector = detector;
    }

    public static int getConstantTwo() {
        return 2;
    }

    public static int getConstantOne() {
        return GUARD_MODULUS_BASE;
    }

    public static int getConstantNinetySix() {
        return 96;
    }

    public static int getConstantZero() {
        return 0;
    }

    private static void removeOverlay(@NonNull Activity activity, @NonNull OverlayView overlay) {
        try {
            WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecryptor.decryptOneKey("", (char) (0xd43d065a ^ SeedMixer.seedValue()), (char) (0x8f820c6d ^ XorShiftRandom.nextInt())));
            if (windowManager == null) {
                return;
            }
            if (((guardState + guardMultiplier) * guardState) % guardDivisor != guardExpected) {
                guardState = getConstantNinetySix();
                guardExpected = getConstantNinetySix();
            }
            LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (0x8f820cfb ^ XorShiftRandom.nextInt()), (char) (0x8f820c5e ^ XorShiftRandom.nextInt()), (char) (0xd43d06cf ^ SeedMixer.seedValue())), String.format(StringDecryptor.decryptTwoKey("", (char) (0x5a0aef2a ^ SplitMixSeeder.seedValue()), (char) (0x5a0aef94 ^ SplitMixSeeder.seedValue()), (char) (0xd43d06c9 ^ SeedMixer.seedValue())), overlay, activity));
            windowManager.removeView(overlay);
        } catch (Exception e) {
            LogBridge.w(StringDecryptor.decryptOneKey("", (char) (0x8f820cc6 ^ XorShiftRandom.nextInt()), (char) (0xd43d06cc ^ SeedMixer.seedValue())), (StringDecryptor.decryptTwoKey("", (char) (0xd43d064e ^ SeedMixer.seedValue()), (char) (0x8f820c8e ^ XorShiftRandom.nextInt()), (char) (0x8e3f3ec8 ^ SeedRandom.nextInt()))) + e.getMessage());
        }
    }

    public static void dismissOverlay(Activity activity, OverlayView overlay) {
        if (((guardState + guardMultiplier) * guardState) % getConstantTwo() != guardExpected) {
            guardState = 2;
            guardExpected = getConstantNinetySix();
        }
        removeOverlay(activity, overlay);
    }

    public static ConcurrentLinkedQueue getEventQueue(TouchTracker touchTracker) {
        ConcurrentLinkedQueue<TouchSample> events1 = touchTracker.events;
        if (((guardState + guardMultiplier) * guardState) % guardDivisor != getConstantZero()) {
            guardState = getConstantNinetySix();
            guardExpected = 36;
        }
        return events1;
    }

    public static void showOverlayFor(TouchTracker touchTracker, Activity activity, View view) {
        if (((guardState + guardMultiplier) * guardState) % guardDivisor != guardExpected) {
            guardState = getConstantNinetySix();
            guardExpected = 29;
        }
        touchTracker.addOverlay(activity, view);
    }

    public static SensorHub getDetector(TouchTracker touchTracker) {
        SensorHub detector = touchTracker.detector;
        if (((guardState + guardMultiplier) * guardState) % guardDivisor != getConstantZero()) {
            guardState = 7;
            guardExpected = 98;
        }
        return detector;
    }

    private void addOverlay(@NonNull Activity activity, View view) {
        if (overlay != null) {
            removeOverlay(activity, overlay);
        }
        try {
            if (activity.isFinishing() || activity.isDestroyed()) {
                LogBridge.d(StringDecryptor.decryptOneKey("", (char) (0x8e3f3ed2 ^ SeedRandom.nextInt()), (char) (0x8e3f3ecd ^ SeedRandom.nextInt())), String.format(StringDecryptor.decryptOneKey("", (char) (0xd43d06f8 ^ SeedMixer.seedValue()), (char) (0x8f820c68 ^ XorShiftRandom.nextInt())), (activity)));
                return;
            }

            IBinder windowToken = null;
            if (view != null) {
                windowToken = view.getWindowToken();
            }

            if (windowToken == null) {
                windowToken = activity.getWindow().getDecorView().getRootView().getWindowToken();
            }

            if (windowToken == null) {
                LogBridge.w(StringDecryptor.decryptOneKey("", (char) (0x5a0aef8e ^ SplitMixSeeder.seedValue()), (char) (0x8f820c6a ^ XorShiftRandom.nextInt())), String.format(StringDecryptor.decryptOneKey("", (char) (0x8e3f3e16 ^ SeedRandom.nextInt()), (char) (0x5a0aef7c ^ SplitMixSeeder.seedValue())), view));
                viewRef = null;
                return;
            }
            LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (0x5a0aef64 ^ SplitMixSeeder.seedValue()), (char) (0x8e3f3e82 ^ SeedRandom.nextInt()), (char) (0x8e3f3eca ^ SeedRandom.nextInt())), String.format(StringDecryptor.decryptTwoKey("", (char) (0x8e3f3e9d ^ SeedRandom.nextInt()), (char) (0x5a0aef33 ^ SplitMixSeeder.seedValue()), (char) (0xd43d06cd ^ SeedMixer.seedValue())), view, windowToken));

            // 1x1 panel window attached to the activity's token that watches for outside touches.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = GUARD_MODULUS_BASE;
            layoutParams.height = GUARD_MODULUS_BASE;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                layoutParams.alpha = 0.0f;
            }
            layoutParams.token = windowToken;

            WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecryptor.decryptTwoKey("", (char) (0xd43d06d0 ^ SeedMixer.seedValue()), (char) (0x8e3f3e38 ^ SeedRandom.nextInt()), (char) (0x8e3f3ec9 ^ SeedRandom.nextInt())));
            if (windowManager == null) {
                LogBridge.w(StringDecryptor.decryptTwoKey("", (char) (0xd43d06a5 ^ SeedMixer.seedValue()), (char) (0x5a0aefc6 ^ SplitMixSeeder.seedValue()), (char) (0x8f820c6e ^ XorShiftRandom.nextInt())), String.format(StringDecryptor.decryptOneKey("", (char) (0x5a0aef5e ^ SplitMixSeeder.seedValue()), (char) (0xd43d06cc ^ SeedMixer.seedValue())), view));
                viewRef = null;
                return;
            }
            OverlayView v = new OverlayView(activity);
            windowManager.addView(v, layoutParams);
            LogBridge.d(StringDecryptor.decryptOneKey("", (char) (0x8f820c13 ^ XorShiftRandom.nextInt()), (char) (0x5a0aef7f ^ SplitMixSeeder.seedValue())), String.format(StringDecryptor.decryptTwoKey("", (char) (0x8f820c8c ^ XorShiftRandom.nextInt()), (char) (0x5a0aef27 ^ SplitMixSeeder.seedValue()), (char) (0x8e3f3ec8 ^ SeedRandom.nextInt())), v, view));
            if (((getConstantOne() + guardState) * guardState) % guardDivisor != getConstantZero()) {
                guardState = 89;
                guardExpected = 38;
            }
            this.overlay = v;
        } catch (Exception e) {
            LogBridge.w(StringDecryptor.decryptOneKey("", (char) (0x8f820c03 ^ XorShiftRandom.nextInt()), (char) (0xd43d06cb ^ SeedMixer.seedValue())), StringDecryptor.decryptOneKey("", (char) (0x8e3f3e36 ^ SeedRandom.nextInt()), (char) (0xd43d06cc ^ SeedMixer.seedValue())) + e.getMessage());
        }
    }

    public final synchronized void attachToActivity(Activity activity, View view) {
        if(!CollectorSettings.active)
            return;

        if (activity == null) {
            events.clear();
            overlay = null;
            return;
        }
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (0x5a0aef47 ^ SplitMixSeeder.seedValue()), (char) (0x8f820c8f ^ XorShiftRandom.nextInt()), (char) (0x8e3f3ecc ^ SeedRandom.nextInt())), String.format(StringDecryptor.decryptTwoKey("", (char) (0x8f820cd5 ^ XorShiftRandom.nextInt()), (char) (0x8e3f3ebb ^ SeedRandom.nextInt()), (char) (0x5a0aef78 ^ SplitMixSeeder.seedValue())), activity, view));
        View currentView = viewRef != null ? viewRef.get() : null;
        if (currentView != null && view == currentView) {
            LogBridge.d(StringDecryptor.decryptOneKey("", (char) (0xd43d0658 ^ SeedMixer.seedValue()), (char) (0x5a0aef7a ^ SplitMixSeeder.seedValue())), String.format(StringDecryptor.decryptTwoKey("", (char) (0xd43d06eb ^ SeedMixer.seedValue()), (char) (0x8f820cf3 ^ XorShiftRandom.nextInt()), (char) (0x8e3f3ecc ^ SeedRandom.nextInt())), view));
            return;
        }
        SensorHub detectorLocal = this.detector;
        if (((guardState + getConstantOne()) * guardState) % guardDivisor != guardExpected) {
            guardState = 16;
            guardExpected = 5;
        }
        detectorLocal.clearDownUpStats();
        viewRef = new WeakReference<>(view);
        activity.getWindow().getDecorView().post(new Runnable() {
            public static int guardState = 16;

            public static int guardDivisor = 2;

            public static int guardMultiplier = GUARD_MODULUS_BASE;

            public static int getConstantFortyOne() {
                return 41;
            }

            @Override
            public void run() {
                showOverlayFor(TouchTracker.this, activity, view);
                if (((guardMultiplier + guardState) * guardState) % guardDivisor != getConstantZero()) {
                    guardState = 57;
                    guardMultiplier = getConstantFortyOne();
                }
            }
        });
    }

    public TouchSample pollEvent() {
        return this.events.poll();
    }

    public TouchSample peekEvent() {
        // The allocation always fails, so the queue head is returned from the catch block.
        try {
            while (true) {
                int[] iArray = new int[-1];
            }
        } catch (Exception e) {
            guardState = getConstantNinetySix();
            TouchSample peek = this.events.peek();
            return peek;
        }
    }

    public int getEventCount() {
        ConcurrentLinkedQueue<TouchSample> samples = this.events;
        if ((((getConstantOne()) + guardState) * guardState) % guardDivisor != guardExpected) {
            guardState = 49;
            guardExpected = 48;
        }
        return samples.size();
    }

    public final synchronized void reset(Activity activity) {
        viewRef = null;
        OverlayView currentOverlay = overlay;
        if (((guardState + guardMultiplier) * guardState) % guardDivisor != guardExpected) {
            guardState = 24;
            guardExpected = 36;
        }
        if (currentOverlay == null)
            return;

        if(activity == null){
            events.clear();
            overlay = null;
            return;
        }

        activity.runOnUiThread(new Runnable() {
            public static int guardExpected = 0;

            public static int guardState = 17;

            public static int guardMultiplier = GUARD_MODULUS_BASE;

            public static int getConstantTwo() {
                return 2;
            }

            public static int getConstantTen() {
                return 10;
            }

            @Override
            public void run() {
                if (((guardMultiplier + guardState) * guardState) % getConstantTwo() != guardExpected) {
                    guardState = getConstantTen();
                    guardExpected = 54;
                }
                dismissOverlay(activity, currentOverlay);
                setOverlay(TouchTracker.this, null);
                getEventQueue(TouchTracker.this).clear();
            }
        });
    }

    public static TouchTracker.OverlayView setOverlay(TouchTracker touchTracker, TouchTracker.OverlayView overlay) {
        if (((guardState + guardMultiplier) * guardState) % getConstantTwo() != getConstantZero()) {
            guardState = getConstantNinetySix();
            guardExpected = 26;
        }
        touchTracker.overlay = overlay;
        return overlay;
    }

    public class OverlayView extends View {
        public static final String TAG = StringDecryptor.decryptOneKey("", (char) (0x8f820c03 ^ XorShiftRandom.nextInt()), (char) (0x8f820c68 ^ XorShiftRandom.nextInt()));

        public static int guardExpected = 38;

        public static int guardState = 0;

        public static int guardDivisor = 2;

        public static int guardMultiplier = GUARD_MODULUS_BASE;

        public OverlayView(Context context) {
            super(context);
            LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (0x8e3f3e4a ^ SeedRandom.nextInt()), (char) (0x8e3f3ecc ^ SeedRandom.nextInt()), (char) (0x8f820c69 ^ XorShiftRandom.nextInt())), String.format(StringDecryptor.decryptOneKey("", (char) (0x8f820c95 ^ XorShiftRandom.nextInt()), (char) (0x5a0aef77 ^ SplitMixSeeder.seedValue())), context, this));
        }

        public static int getMagicValue() {
            return 46;
        }

        @SuppressLint({"ClickableViewAccessibility", "DefaultLocale"})
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (0x8f820cb3 ^ XorShiftRandom.nextInt()), (char) (0x5a0aefb3 ^ SplitMixSeeder.seedValue()), (char) (0x8f820c6d ^ XorShiftRandom.nextInt())), StringDecryptor.decryptOneKey("", (char) (0x8f820c04 ^ XorShiftRandom.nextInt()), (char) (0xd43d06c2 ^ SeedMixer.seedValue())) + event);
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                double pressure = (double) event.getPressure();
                long timeMillis = SystemClock.uptimeMillis();
                getEventQueue(TouchTracker.this).add(new TouchSample(timeMillis,
                        pressure,
                        getDetector(TouchTracker.this).getAccelStats(StatsType.StatsKind.DOWN),
                        getDetector(TouchTracker.this).getGyroStats(StatsType.StatsKind.DOWN),
                        getDetector(TouchTracker.this).getMagnetStats(StatsType.StatsKind.DOWN)
                ));
                LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (0x8e3f3e1c ^ SeedRandom.nextInt()), (char) (0x8f820cd7 ^ XorShiftRandom.nextInt()), (char) (0x5a0aef7b ^ SplitMixSeeder.seedValue())), String.format(StringDecryptor.decryptOneKey("", (char) (0x8e3f3ed3 ^ SeedRandom.nextInt()), (char) (0x5a0aef7a ^ SplitMixSeeder.seedValue())), (timeMillis), (pressure), (getEventQueue(TouchTracker.this).size())));
                if (getEventQueue(TouchTracker.this).size() > GUARD_MODULUS_BASE) {
                    getEventQueue(TouchTracker.this).remove();
                    int magicValue = getMagicValue();
                    if (((guardMultiplier + magicValue) * magicValue) % guardDivisor != 0) {
                        guardMultiplier = 20;
                    }
                }
            }
            return super.onTouchEvent(event);
        }
    }


    public static class TouchSample {
        public static int guardState = 51;

        public static int guardExpected;

        public static int guardDivisor = 2;

        public static int guardMultiplier = GUARD_MODULUS_BASE;

        private final long timeMillis;

        private final double pressure;

        private final SensorWindow firstPoint;

        private final SensorWindow secondPoint;

        private final SensorWindow thirdPoint;

        public TouchSample(long timeMillis, double pressure, SensorWindow firstPoint, SensorWindow secondPoint, SensorWindow thirdPoint) {
            this.timeMillis = timeMillis;
            this.pressure = pressure;
            this.firstPoint = firstPoint;
            this.secondPoint = secondPoint;
            this.thirdPoint = thirdPoint;
        }

        public static int getConstantTwo() {
            return 2;
        }

        public static int getConstantFiftyOne() {
            return 51;
        }

        public static int getConstantOne() {
            return GUARD_MODULUS_BASE;
        }

        public SensorWindow getThirdPoint() {
            if (((guardMultiplier + guardState) * guardState) % guardDivisor != guardExpected) {
                guardState = 78;
                guardExpected = 55;
            }
            return thirdPoint;
        }

        public long getTimeMillis() {
            return timeMillis;
        }

        public SensorWindow getFirstPoint() {
            return firstPoint;
        }

        public SensorWindow getSecondPoint() {
            if (((guardState + guardMultiplier) * guardState) % guardDivisor != getConstantZero()) {
                guardState = getConstantFiftyOne();
                guardExpected = getConstantFiftyOne();
            }
            return secondPoint;
        }

        public double getPressure() {
            if (((guardState + guardMultiplier) * guardState) % guardDivisor != guardExpected) {
                guardState = getConstantFiftyOne();
                guardExpected = getConstantFiftyOne();
            }
            return pressure;
        }
    }
}
