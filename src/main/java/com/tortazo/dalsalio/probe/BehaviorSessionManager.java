package com.tortazo.dalsalio.probe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.landalio.android.LandaLioClient;
import com.landalio.android.LandaLioCollector;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public final class BehaviorSessionManager {
    // Counters rewritten by the arithmetic checks spread through this class.
    public static int checkModulus = 2;
    public static int checkStep = 1;
    public static final String logTag = StringDecoder.decodeWithThreeKeys("",
            (char) (KeySeed.seedValue() ^ 0xd7298110),
            (char) (KeySalt.saltValue() ^ 0x82a673df), (char) (KeyMask.maskValue() ^ 0x15a6ce9));
    private static final String logClassTag = MessageFormatter.buildTag(BehaviorSessionManager.class);
    public static int checkValue = 7;
    public static int checkResult;
    private static boolean callbacksRegistered = false;
    private static boolean collecting = false;

    private Context appContext = null;
    private Handler handler = null;
    private ActivityTracker activityTracker = null;

    static {
        int value = defaultValue();
        if ((checkStep + value) * value % checkModulus != 0) {
            checkValue = 68;
            checkResult = 40;
        }
    }

    public interface UnsetKeyboardTargetResult {}

    public interface SetKeyboardTargetResult {}

    public interface KeyboardTextChangedResult {}

    public interface RegisterKeyboardTargetResult {}

    public interface ClearRegistrationsResult {}

    public interface SetPageNameResult {}

    public interface SendDataResult {}

    public interface ActivityFilterResult {}

    public interface TimestampResult {}

    public interface StopCollectionResult {}

    public interface StartCollectionResult {}

    public interface InitializeResult {}

    public interface StatusResult {}

    public static boolean isCollecting(boolean value) {
        int current = checkValue;
        if ((checkStep + current) * current % checkModulus != checkResult) {
            checkValue = defaultValue();
            checkResult = defaultValue();
        }
        return collecting = value;
    }

    public static String getClassTag() {
        return logClassTag;
    }

    public static int defaultModulus() {
        return 2;
    }

    public static int defaultValue() {
        return 27;
    }

    public static int defaultStep() {
        return 1;
    }

    public Map<String, Object> mapInterfaceMethods() {
        Map<String, Object> interfaceMethodsMap = new HashMap<>();

        interfaceMethodsMap.put(StringDecoder.decodeWithThreeKeys("", (char) (KeyMask.maskValue() ^ 0x15a6c87),
                (char) (KeyMask.maskValue() ^ 0x15a6c09), (char) (KeyMask.maskValue() ^ 0x15a6ce9)), this);

        for (Method method : BehaviorSessionManager.class.getDeclaredMethods()) {
            Class<?> methodReturnType = method.getReturnType();
            String methodName;

            if (methodReturnType.isAssignableFrom(StatusResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeySeed.seedValue() ^ 0xd7298128),
                        (char) (KeyBase.baseValue() ^ 0xe8aab6ca));
            } else if (methodReturnType.isAssignableFrom(InitializeResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeySalt.saltValue() ^ 0x82a67370),
                        (char) (KeySeed.seedValue() ^ -685145830));
            } else if (methodReturnType.isAssignableFrom(StartCollectionResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeySeed.seedValue() ^ 0xd72981bb),
                        (char) (KeySeed.seedValue() ^ -685145833));
            } else if (methodReturnType.isAssignableFrom(StopCollectionResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeyMask.maskValue() ^ 0x15a6cad),
                        (char) (0x82a6732d ^ KeySalt.saltValue()));
            } else if (methodReturnType.isAssignableFrom(TimestampResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeySeed.seedValue() ^ 0xd7298194),
                        (char) (0xd729811f ^ KeySeed.seedValue()));
            } else if (methodReturnType.isAssignableFrom(ActivityFilterResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeyMask.maskValue() ^ 0x15a6c13),
                        (char) (KeyBase.baseValue() ^ -391465269));
            } else if (methodReturnType.isAssignableFrom(SendDataResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeyMask.maskValue() ^ 0x15a6c77),
                        (char) (KeyBase.baseValue() ^ -391465278));
            } else if (methodReturnType.isAssignableFrom(SetPageNameResult.class)) {
                char first = (char) (KeyMask.maskValue() ^ 0x15a6c34);
                char second = (char) (0xd729811f ^ KeySeed.seedValue());
                int value = checkValue;
                if ((checkStep + value) * value % checkModulus != checkResult) {
                    checkValue = 93;
                    checkResult = defaultValue();
                }
                methodName = StringDecoder.decodeWithTwoKeys("", first, second);
            } else if (methodReturnType.isAssignableFrom(ClearRegistrationsResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeySeed.seedValue() ^ 0xd72981fe),
                        (char) (0x82a6732d ^ KeySalt.saltValue()));
            } else if (methodReturnType.isAssignableFrom(RegisterKeyboardTargetResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeyMask.maskValue() ^ 0x15a6c53),
                        (char) (KeySeed.seedValue() ^ -685145827));
            } else if (methodReturnType.isAssignableFrom(KeyboardTextChangedResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeySeed.seedValue() ^ 0xd72981a8),
                        (char) (KeyMask.maskValue() ^ 22703341));
            } else if (methodReturnType.isAssignableFrom(SetKeyboardTargetResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeyMask.maskValue() ^ 0x15a6c96),
                        (char) (KeySeed.seedValue() ^ -685145829));
            } else if (methodReturnType.isAssignableFrom(UnsetKeyboardTargetResult.class)) {
                methodName = StringDecoder.decodeWithTwoKeys("", (char) (KeyBase.baseValue() ^ 0xe8aab680),
                        (char) (0x82a6732d ^ KeySalt.saltValue()));
            } else {
                continue;
            }

            interfaceMethodsMap.put(methodName, method);
        }

        return interfaceMethodsMap;
    }

    public InitializeResult initialize(@Nonnull Context context, final Map<String, Object> arguments, List<String> status) throws Throwable {
        Class<?> initializerClass = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyBase.baseValue() ^ 0xe8aab654), (char) (KeyMask.maskValue() ^ 0x15a6cef)));
        Method initializerMethod = initializerClass.getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyMask.maskValue() ^ 0x15a6c05), (char) (KeyBase.baseValue() ^ 0xe8aab6cb)));
        
        try {
            initializerMethod.invoke(null, new Object[] {});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        MessageFormatter.logInfo(logClassTag, StringDecoder.decodeWithThreeKeys("", (char) (KeyMask.maskValue() ^ 0x15a6ca0),
                (char) (KeyBase.baseValue() ^ 0xe8aab60d), (char) (KeyBase.baseValue() ^ 0xe8aab6ce)) + context);

        if (!callbacksRegistered) {
            appContext = context;
            activityTracker = new ActivityTracker();

            ((Application) context).registerActivityLifecycleCallbacks(activityTracker);
            callbacksRegistered = true;

            status.add(StringDecoder.decodeWithThreeKeys("", (char) (KeyBase.baseValue() ^ 0xe8aab61b),
                    (char) (KeyBase.baseValue() ^ 0xe8aab6b6), (char) (KeySalt.saltValue() ^ 0x82a67326)));

            int sum = defaultValue() + checkStep;
            if (defaultValue() * sum % checkModulus != checkResult) {
                checkValue = 28;
                checkResult = 20;
            }
        } else {
            status.add(StringDecoder.decodeWithTwoKeys("", (char) (KeySalt.saltValue() ^ 0x82a673a3),
                    (char) (KeyBase.baseValue() ^ 0xe8aab6c3)));
        }

        return null;
    }

    public StartCollectionResult startCollection(final Map<String, Object> arguments, final Map<String, String> filterMap) {
        MessageFormatter.logInfo(logClassTag, StringDecoder.decodeWithThreeKeys("", (char) (KeyMask.maskValue() ^ 0x15a6ca9),
                (char) (KeySeed.seedValue() ^ 0xd72981d7), (char) (KeySeed.seedValue() ^ 0xd729811e)) + arguments);

        if (collecting) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            LandaLioClient.stopCollection();
            collecting = false;
        }

        ProfilingState profilingState = new ProfilingState();
        profilingState.applyConfig(arguments);

        if (!profilingState.isProfilingReady()) {
            char first = (char) (KeySeed.seedValue() ^ 0xd72981bd);
            char second = (char) (KeyBase.baseValue() ^ 0xe8aab6cb);
            int value = checkValue;
            if ((defaultStep() + value) * checkValue % checkModulus != checkResult) {
                checkValue = 84;
                checkResult = defaultValue();
            }
            MessageFormatter.Log.e(logClassTag, StringDecoder.decodeWithTwoKeys("", first, second));
            return null;
        }

        if ((0 == profilingState.chunkSize)
                || ((0 == profilingState.collectionSeconds) && (0 == profilingState.timeoutSeconds))) {
            MessageFormatter.Log.e(logClassTag, StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyBase.baseValue() ^ 0xe8aab60a), (char) (KeySeed.seedValue() ^ 0xd7298116)));
            return null;
        }

        if (0L == (profilingState.advancedConfig & 0x10003f000000000L) && 0L == (profilingState.advancedConfig & 0xe00000000L)) {
            MessageFormatter.Log.e(logClassTag, StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyMask.maskValue() ^ 0x15a6ce9), (char) (KeyBase.baseValue() ^ 0xe8aab6a1),
                    (char) (KeySeed.seedValue() ^ 0xd729811a)));
            return null;
        }

        if (!collecting) {
            ChunkSender chunkSender = new ChunkSender(profilingState);
            LandaLioCollector.Builder builder = LandaLioCollector.builder()
                .sendInChunks(chunkSender, profilingState.chunkSize)
                .setAdvancedConfig(profilingState.advancedConfig, true)
                .disableDeviceDataCollection()
                .disableLocationCollection()
                .disableContextDataCollection();

            if (0L == (profilingState.advancedConfig & 0x600000000L)) {
                builder.disableTouchDataCollection();
            }

            if (0L == (profilingState.advancedConfig & 0x800000000L)) {
                builder.disableKeyboardDataCollection();
            }

            Set<String> includedActivities = profilingState.includedActivities;
            if ((null != includedActivities) && !includedActivities.isEmpty()) {
                builder.withIncludedActivities(profilingState.includedActivities);
                builder.withoutSendingActivities(profilingState.includedActivities);
            }

            if (profilingState.anonymousMasked) {
                builder.useAnonymousMaskedCollection();
            }

            Set<String> maskedFields = profilingState.maskedFields;
            if ((null != maskedFields) && !maskedFields.isEmpty()) {
                MessageFormatter.Log.d(logClassTag, StringDecoder.decodeWithThreeKeys("",
                        (char) (KeySeed.seedValue() ^ 0xd72981f9), (char) (KeyMask.maskValue() ^ 0x15a6c52),
                        (char) (KeySalt.saltValue() ^ 0x82a67323)) + profilingState.maskedFields.toString());
                builder.withMaskedFields(profilingState.maskedFields);
            }

            if (profilingState.injectJavascript) {
                builder.enableInjectJavascriptCollector();
            }

            String webFieldIdentifierAttribute = profilingState.webFieldIdentifierAttribute;
            if (null != webFieldIdentifierAttribute) {
                builder.withWebFieldIdentifierAttribute(webFieldIdentifierAttribute);
            }

            Activity currentActivity = activityTracker.getActivity();
            Activity profilingActivity = profilingState.activity;

            if (null != profilingActivity) {
                currentActivity = profilingActivity;
                activityTracker.setActivity(profilingActivity);
            }

            LandaLioClient.startCollection(builder.build(), (Application) appContext.getApplicationContext(), currentActivity);
            collecting = true;

            long collectionTimeout = Math.max(profilingState.collectionSeconds, profilingState.timeoutSeconds);
            handler = new Handler(Looper.getMainLooper());

            Runnable stopCollectionTask = new Runnable() {
                public static int taskStep = 1;
                public static int taskValue = 65;
                public static int taskResult;
                public static int taskModulus = 2;

                public static int taskDefaultValue() {
                    return 91;
                }

                @Override
                public void run() {
                    String tag = getClassTag();
                    char first = (char) (KeyMask.maskValue() ^ 0x15a6c7e);
                    char second = (char) (KeyMask.maskValue() ^ 0x15a6cc2);
                    int third = KeySalt.saltValue() ^ 0x82a67324;
                    int value = taskValue;
                    if ((taskStep + value) * value % taskModulus != taskResult) {
                        taskValue = taskDefaultValue();
                        taskResult = 53;
                    }
                    MessageFormatter.Log.d(tag, StringDecoder.decodeWithThreeKeys("", first, second, (char) third));
                    LandaLioClient.stopCollection();
                    isCollecting(false);
                }
            };

            handler.postDelayed(stopCollectionTask, collectionTimeout * 1000L);
        }

        return null;
    }

    public StopCollectionResult stopCollection() {
        LandaLioClient.stopCollection();
        int value = checkValue;
        if ((checkStep + value) * value % checkModulus != checkResult) {
            checkValue = 69;
            checkResult = 29;
        }
        return null;
    }

    public StatusResult appendStatus(List<String> status) {
        int value = checkValue;
        if ((checkStep + value) * value % defaultModulus() != checkResult) {
            checkValue = defaultValue();
            checkResult = 19;
        }
        status.add(StringDecoder.decodeWithTwoKeys("", (char) (KeySalt.saltValue() ^ 0x82a67389),
                (char) (KeyBase.baseValue() ^ 0xe8aab6cb)));

        return null;
    }

    public ActivityFilterResult applyActivityFilter(Set<String> enabledFilters) {
        int value = checkValue;
        if ((defaultStep() + value) * value % checkModulus != 0) {
            checkValue = 67;
            checkResult = 44;
        }
        return null;
    }

    public SendDataResult sendData() {
        MessageFormatter.Log.d(logClassTag, StringDecoder.decodeWithTwoKeys("",
                (char) (KeyBase.baseValue() ^ 0xe8aab6a5), (char) (KeyMask.maskValue() ^ 0x15a6ce0)));

        if ((null != activityTracker) && (null != activityTracker.getActivity())) {
            LandaLioClient.sendData(activityTracker.getActivity());
        }

        int value = checkValue;
        if ((checkStep + value) * value % checkModulus != checkResult) {
            checkValue = defaultValue();
            checkResult = defaultValue();
        }
        
        return null;
    }

    public TimestampResult addTimestamp(int id, List<Long> timestamps) {
        timestamps.add(SecureLongSource.nextMaskedLong(id));
        int value = checkValue;
        if ((checkStep + value) * value % checkModulus != checkResult) {
            checkValue = 89;
            checkResult = defaultValue();
        }
        return null;
    }

    public SetPageNameResult setPageName(final Activity activity, String name) {
        Activity currentActivity = activity;

        if (currentActivity == null) {
            if (activityTracker != null && activityTracker.getActivity() != null) {
                currentActivity = activityTracker.getActivity();
            }
        }

        if (currentActivity != null) {
            int value = checkValue;
            if ((checkStep + value) * value % defaultModulus() != checkResult) {
                checkValue = defaultValue();
                checkResult = 60;
            }
            LandaLioClient.setPageName(currentActivity, name);
        }

        return null;
    }

    public ClearRegistrationsResult clearRegistrations(Activity activity) {
        Activity currentActivity = activity;

        if (currentActivity == null) {
            if (activityTracker != null && activityTracker.getActivity() != null) {
                currentActivity = activityTracker.getActivity();
            }
        }

        if (currentActivity != null) {
            int value = checkValue;
            if ((checkStep + value) * value % checkModulus != 0) {
                checkValue = defaultValue();
                checkResult = 15;
            }
            LandaLioClient.clearRegistrations(currentActivity);
        }

        return null;
    }

    public RegisterKeyboardTargetResult registerKeyboardTarget(String targetViewId, boolean isMaskedField, Activity activity) {
        Activity currentActivity = activity;

        if (currentActivity == null) {
            if (activityTracker != null && activityTracker.getActivity() != null) {
                currentActivity = activityTracker.getActivity();
            }
        }

        if (currentActivity != null) {
            LandaLioClient.registerKeyboardTarget(targetViewId, isMaskedField, currentActivity);
        }

        return null;
    }

    public UnsetKeyboardTargetResult unsetKeyboardTarget(String targetViewId, String text, Activity activity) {
        Activity currentActivity = activity;

        if (currentActivity == null) {
            if (activityTracker != null && activityTracker.getActivity() != null) {
                int value = checkValue;
                if ((checkStep + value) * value % checkModulus != 0) {
                    checkValue = defaultValue();
                    checkResult = 77;
                }
                currentActivity = activityTracker.getActivity();
            }
        }

        if (currentActivity != null) {
            LandaLioClient.unsetCurrentKeyboardTarget(targetViewId, text, currentActivity);
        }

        return null;
    }

    public SetKeyboardTargetResult setKeyboardTarget(String targetViewId, String text, Activity activity) {
        Activity currentActivity = activity;

        if (currentActivity == null) {
            if (activityTracker != null && activityTracker.getActivity() != null) {
                currentActivity = activityTracker.getActivity();
            }
        }

        if (currentActivity != null) {
            LandaLioClient.setCurrentKeyboardTarget(targetViewId, text, currentActivity);
        }

        return null;
    }

    public KeyboardTextChangedResult notifyKeyboardTextChanged(String targetViewId, String text, String templateId, Activity activity) {
        Activity currentActivity = activity;

        if (currentActivity == null) {
            if (activityTracker != null && activityTracker.getActivity() != null) {
                currentActivity = activityTracker.getActivity();
            }
        }

        if (currentActivity != null) {
            int value = checkValue;
            if ((checkStep + value) * value % checkModulus != checkResult) {
                checkValue = defaultValue();
                checkResult = defaultValue();
            }
            LandaLioClient.keyboardTargetTextChanged(targetViewId, text, templateId, currentActivity);
        }

        return null;
    }

    public static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        public static int stateResult;
        public static int stateModulus = 2;
        public static int stateValue = 36;
        public static int stateStep = 1;
        private Activity currentActivity = null;

        public static int baseStep() {
            return 1;
        }

        public static int baseValue() {
            return 19;
        }

        public static int baseModulus() {
            return 2;
        }

        public void setActivity(@Nonnull Activity activity) {
            currentActivity = activity;
            int sum = baseValue() + stateStep;
            if (baseValue() * sum % stateModulus != stateResult) {
                stateResult = baseValue();
            }
        }

        public Activity getActivity() {
            return currentActivity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (currentActivity == null) {
                currentActivity = activity;
                int value = stateValue;
                if ((baseStep() + value) * stateValue % stateModulus != stateResult) {
                    stateValue = 5;
                    stateResult = baseValue();
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
            int value = stateValue;
            if ((stateStep + value) * value % stateModulus != 0) {
                stateValue = 38;
                stateResult = baseValue();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            int value = baseValue();
            int sum = baseStep() + value;
            if (baseValue() * sum % baseModulus() != stateResult) {
                stateValue = baseValue();
                stateResult = baseValue();
            }
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

    }

}
