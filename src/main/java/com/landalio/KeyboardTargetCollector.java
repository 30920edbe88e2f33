package com.landalio;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalio.android.ILandaLioChunkConnector;
import com.landalio.android.ILandaLioConnector;
import com.landalio.android.LogBridge;
import com.landalio.android.TargetMap;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class KeyboardTargetCollector implements ICollector {
    public static final String logTag = StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef8c), (char) (SeedMixer.seedValue() ^ 0xd43d06c8));

    public static class SequenceCounters {
        private int sequenceNumber = 0;
        private int frameIndex = 0;
        private int touchCount = 0;

        public SequenceCounters() {
            LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cd8), (char) (XorShiftRandom.nextInt() ^ 0x8f820c63)), StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e9d), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7e)));
        }

        public synchronized int nextFrameIndex() {
            int i;
            i = this.frameIndex;
            this.frameIndex = i + 1;
            return i;
        }

        public synchronized int nextSequenceNumber() {
            int i;
            i = this.sequenceNumber;
            this.sequenceNumber = i + 1;
            return i;
        }

        public synchronized int nextTouchCount() {
            int i;
            i = this.touchCount;
            this.touchCount = i + 1;
            return i;
        }

        public synchronized void resetAll() {
            this.sequenceNumber = 0;
            this.frameIndex = 0;
            this.touchCount = 0;
        }
    }
    public final SequenceCounters counters = new SequenceCounters();
    public CollectionOptions config;
    public TargetMap activeTargetMap;
    public final ConcurrentHashMap<Activity, TargetMap> targetMaps = new ConcurrentHashMap<>();

    public final WindowCallbackWrapper activityWatcher;
    private boolean changingConfigurations = false;
    private AtomicBoolean collecting = new AtomicBoolean(false);
    private int nextMapId = 0;
    private boolean hasStarted = false;
    private int startedCount = 0;

    public KeyboardTargetCollector() {
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c52), (char) (SeedRandom.nextInt() ^ 0x8e3f3ee2), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecc)), StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d0669), (char) (SeedMixer.seedValue() ^ 0xd43d06cd)));
        this.activityWatcher = new WindowCallbackWrapper(this);
    }

    // True when the last started activity stops outside a configuration change.
    private boolean decrementStartedCount() {
        this.startedCount--;
        boolean z = this.startedCount == 0 && !this.changingConfigurations;
        if (this.startedCount < 0) {
            this.startedCount = 0;
        }
        String decryptTwoKey = StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c3d), (char) (SeedRandom.nextInt() ^ 0x8e3f3eeb), (char) (XorShiftRandom.nextInt() ^ 0x8f820c69));
        String decryptOneKey = StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cdb), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7b));
        LogBridge.d(decryptTwoKey, String.format(decryptOneKey, new Object[]{Boolean.valueOf(z), Boolean.valueOf(this.changingConfigurations), Integer.valueOf(this.startedCount)}));
        return z;
    }

    // True when the activity is on the ignore list or missing from a non-empty allow list.
    private boolean shouldSkipActivity(@NonNull Activity activity) {
        if (!CollectorSettings.getIgnoredActivities().isEmpty() && CollectorSettings.getIgnoredActivities().contains(activity.getClass().getSimpleName())) {
            LogBridge.v(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3ee6), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef78)), String.format(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c62), (char) (SeedRandom.nextInt() ^ 0x8e3f3e78), (char) (SeedMixer.seedValue() ^ 0xd43d06cc)), this, activity));
            return true;
        } else if (CollectorSettings.getAllowedActivities().isEmpty() || CollectorSettings.getAllowedActivities().contains(activity.getClass().getSimpleName())) {
            return false;
        } else {
            LogBridge.v(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef37), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6f)), String.format(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d062d), (char) (XorShiftRandom.nextInt() ^ 0x8f820c28), (char) (SeedMixer.seedValue() ^ 0xd43d06c8)), this, activity));
            return true;
        }
    }

    private TargetMap createTargetMap(@NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c85), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7d)), String.format(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c20), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef77)), activity));
        TargetMap targetMap = new TargetMap(activity, this.nextMapId++, this.counters);
        this.targetMaps.put(activity, targetMap);
        return targetMap;
    }

    private TargetMap getOrCreateTargetMap(@NonNull Activity activity) {
        TargetMap targetMap = this.targetMaps.get(activity);
        return targetMap == null ? createTargetMap(activity) : targetMap;
    }

    // True when the first activity starts outside a configuration change.
    private boolean incrementStartedCount() {
        this.startedCount++;
        boolean z = this.startedCount == 1 && !this.changingConfigurations;
        String decryptOneKey = StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3ed7), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7d));
        String decryptOneKey2 = StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef35), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef78));
        Object[] objArr = new Object[3];
        objArr[0] = Boolean.valueOf(z);
        objArr[1] = Boolean.valueOf(this.changingConfigurations);
        objArr[2] = Integer.valueOf(this.startedCount);
        LogBridge.d(decryptOneKey, String.format(decryptOneKey2, objArr));
        return z;
    }

    @Override
    public void clearCurrentKeyboardTarget(@NonNull String str, @NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06a2), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec6)), String.format(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3ed9), (char) (SeedMixer.seedValue() ^ 0xd43d06d5), (char) (SeedMixer.seedValue() ^ 0xd43d06cd)), new Object[]{activity, str}));
        getOrCreateTargetMap(activity).handleFieldByKey(str);
    }

    @Override
    public void clearRegistrations(@NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d0624), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7d)), String.format(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d060a), (char) (SeedRandom.nextInt() ^ 0x8e3f3e78), (char) (XorShiftRandom.nextInt() ^ 0x8f820c69)), new Object[]{activity}));
        getOrCreateTargetMap(activity).restartCollection();
    }

    @Override
    public boolean dismissOverlayViewGroup(@NonNull Activity activity) {
        return true;
    }

    public void dispatchTouchEvent(MotionEvent motionEvent) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cb3), (char) (SeedMixer.seedValue() ^ 0xd43d06c8)), StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefc3), (char) (SeedRandom.nextInt() ^ 0x8e3f3e9f), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6a)));
        TargetMap targetMap = this.activeTargetMap;
        if (targetMap != null) {
            targetMap.recordTouchEvent(motionEvent);
        }
    }

    @Override
    public CollectionOptions getConfig() {
        return this.config;
    }

    @Override
    public String getData(@NonNull Activity activity) {
        return shouldSkipActivity(activity) ? "" : getTimingData(activity).toString();
    }

    public JSONArray getTimingData(Activity activity) {
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef03), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefde), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec9)), new StringBuilder().append(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820ca4), (char) (SeedMixer.seedValue() ^ 0xd43d06cf))).append(activity).toString());
        TargetMap targetMap = this.targetMaps.get(activity);
        return targetMap != null ? targetMap.buildAllJson() : null;
    }

    @Override
    public void keyboardTargetTextChanged(@NonNull String str, String str2, String str3, @NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d064c), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec9)), String.format(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef38), (char) (SeedMixer.seedValue() ^ 0xd43d06a5), (char) (SeedMixer.seedValue() ^ 0xd43d06cf)), new Object[]{activity, str}));
        getOrCreateTargetMap(activity).applyTextChange(str, str2, str3);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c15), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c)), String.format(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06d0), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef57), (char) (XorShiftRandom.nextInt() ^ 0x8f820c69)), new Object[]{activity, bundle}));
        if (!shouldSkipActivity(activity)) {
            TargetMap targetMap = this.targetMaps.get(activity);
            if (targetMap != null) {
                LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cb5), (char) (SeedRandom.nextInt() ^ 0x8e3f3eca)), String.format(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef2b), (char) (XorShiftRandom.nextInt() ^ 0x8f820c66), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6d)), new Object[]{activity}));
                targetMap.sendAndReset(true);
                return;
            }
            getOrCreateTargetMap(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06dc), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef85), (char) (SeedMixer.seedValue() ^ 0xd43d06c8)), StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cb8), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7f)) + activity);
        TargetMap targetMap = this.targetMaps.get(activity);
        if (targetMap != null) {
            if (this.activeTargetMap == targetMap) {
                this.activeTargetMap = null;
            }
            targetMap.stopTracking();
            this.targetMaps.remove(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef35), (char) (SeedRandom.nextInt() ^ 0x8e3f3e3c), (char) (SeedMixer.seedValue() ^ 0xd43d06c8)), StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06d2), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef79), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7d)) + activity);
        if (!shouldSkipActivity(activity)) {
            TargetMap targetMap = this.targetMaps.get(activity);
            if (targetMap != null) {
                targetMap.destroy();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e9f), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef76)), new StringBuilder().append(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c72), (char) (SeedMixer.seedValue() ^ 0xd43d067c), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7f))).append(activity).toString());
        if (!shouldSkipActivity(activity)) {
            TargetMap targetMap = this.targetMaps.get(activity);
            if (targetMap != null) {
                targetMap.onResume();
                this.activeTargetMap = targetMap;
            }
            this.activityWatcher.attachToActivity(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e9a), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6c)), String.format(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06d2), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec6)), new Object[]{activity, bundle}));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c19), (char) (SeedRandom.nextInt() ^ 0x8e3f3eca), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6a)), String.format(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e64), (char) (SeedMixer.seedValue() ^ 0xd43d06c9)), new Object[]{activity}));
        if (!shouldSkipActivity(activity)) {
            TargetMap targetMap = this.targetMaps.get(activity);
            if (targetMap != null) {
                targetMap.stopAll();
                this.activeTargetMap = targetMap;
                if (incrementStartedCount() && this.hasStarted) {
                    targetMap.flushSessionData();
                }
                this.hasStarted = true;
            }
            this.activityWatcher.attachToActivity(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06da), (char) (XorShiftRandom.nextInt() ^ 0x8f820c03), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecd)), String.format(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c94), (char) (SeedRandom.nextInt() ^ 0x8e3f3e90), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec8)), new Object[]{activity}));
        this.changingConfigurations = activity.isChangingConfigurations();
        if (!shouldSkipActivity(activity)) {
            TargetMap targetMap = this.targetMaps.get(activity);
            if (targetMap != null) {
                targetMap.stopAndReset();
                if (decrementStartedCount()) {
                    targetMap.flushSession();
                }
            }
        }
    }

    public void onWindowFocusChanged(boolean z) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d0626), (char) (SeedMixer.seedValue() ^ 0xd43d06ca)), StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c44), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7b)) + z);
        TargetMap targetMap = this.activeTargetMap;
        if (targetMap != null && !z) {
            targetMap.postEvents();
        }
    }

    @Override
    public void registerKeyboardTarget(@NonNull String str, boolean z, @NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3ec8), (char) (SeedMixer.seedValue() ^ 0xd43d06cf)), String.format(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cac), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef11), (char) (XorShiftRandom.nextInt() ^ 0x8f820c68)), new Object[]{activity, str}));
        getOrCreateTargetMap(activity).registerFieldKey(str, z ? KeyboardField.FieldMode.FM : KeyboardField.FieldMode.F);
    }

    @Override
    public void resetCounters() {
        this.counters.resetAll();
    }

    @Override
    public void resetData(@NonNull Activity activity) {
        if (!shouldSkipActivity(activity)) {
            getOrCreateTargetMap(activity).stopSession();
        }
    }

    @Override
    public void sendData(@NonNull Activity activity) {
        if (!shouldSkipActivity(activity)) {
            getOrCreateTargetMap(activity).stopSendingData();
        }
    }

    @Override
    public void setChunkConnector(@NonNull ILandaLioChunkConnector iLandaLioChunkConnector) {
        CollectorSettings.setChunkConnector(iLandaLioChunkConnector);
    }

    @Override
    public void setConfig(@NonNull CollectionOptions collectionOptions) {
        this.config = collectionOptions;
        CollectorSettings.setCollector(collectionOptions);
        setInjectJavaScriptCollector(collectionOptions.injectJavascriptCollector(), new JSONArray(collectionOptions.getNormalFields()).toString(), new JSONArray(collectionOptions.getMaskedFields()).toString(), collectionOptions.getWebFieldIdentifierAttribute());
    }

    @Override
    public void setConnector(@NonNull ILandaLioConnector iLandaLioConnector) {
        CollectorSettings.setConnector(iLandaLioConnector);
    }

    @Override
    public void setCurrentKeyboardTarget(@NonNull String str, @NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cfe), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7d)), String.format(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d0630), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef77)), new Object[]{activity, str}));
        getOrCreateTargetMap(activity).selectFieldByKey(str);
    }

    public void setInjectJavaScriptCollector(boolean z, String str, String str2, String str3) {
        CollectorSettings.setTrackingEnabled(z);
        CollectorSettings.setPageTag(str);
        CollectorSettings.setEndpointUrl(str2);
        CollectorSettings.setConfigString(str3);
    }

    @Override
    public void setJourneyId(@NonNull String str) {
        LogBridge.v(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06ec), (char) (SeedMixer.seedValue() ^ 0xd43d06da), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecf)), String.format(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e64), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefc4), (char) (SeedMixer.seedValue() ^ 0xd43d06c8)), new Object[]{this, str}));
        ILandaLioConnector connector = CollectorSettings.getConnector();
        if (connector != null) {
            connector.setNewJourneyId(str);
        }
    }

    @Override
    public boolean setOverlayViewGroup(@NonNull Activity activity, @NonNull ViewGroup viewGroup) {
        return true;
    }

    @Override
    public void setPageName(@NonNull Activity activity, @NonNull String str) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefd7), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef79)), String.format(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefb2), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6e)), new Object[]{activity, str}));
        getOrCreateTargetMap(activity).setScreenName(str);
    }

    @Override
    public synchronized void startCollection(@NonNull Activity activity) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c2e), (char) (SeedRandom.nextInt() ^ 0x8e3f3ece)), String.format(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c2e), (char) (SeedMixer.seedValue() ^ 0xd43d06c2)), new Object[]{activity}));
        this.collecting.set(true);
        if (!shouldSkipActivity(activity)) {
            onActivityCreated(activity, null);
            onActivityStarted(activity);
            TargetMap targetMap = this.targetMaps.get(activity);
            if (targetMap != null) {
                LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06a1), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6b)), String.format(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3ee4), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef4c), (char) (SeedMixer.seedValue() ^ 0xd43d06cf)), new Object[]{activity}));
                targetMap.scanViewTree();
            }
        }
    }

    @Override
    public synchronized void stopCollection() {
        if (this.collecting.get()) {
            for (TargetMap targetMap : this.targetMaps.values()) {
                targetMap.startCollecting();
            }
            this.targetMaps.clear();
            this.counters.resetAll();
            this.nextMapId = 0;
            this.collecting.set(false);
        }
    }
}
