package com.landalio;

import app.format.CommonUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalio.android.LogBridge;
import com.landalio.android.TargetMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewTargetFinder {
    public static final String TAG;
    public static int constTwo;
    public static int expectedRemainder;
    public static int constOne;
    public static int targetSlot;

    private ViewTargetFinder() {
    }

    public static void attachTargetViews(@NonNull TargetMap map, @NonNull String targetUrl, @NonNull Activity activity) {
        int rootIndex = -1;
        View decorView = activity.getWindow().getDecorView().getRootView();
        List<View> rootViews = getRootViews(targetUrl);

        for(int i = 0; i < rootViews.size(); ++i) {
            View view = rootViews.get(i);
            if (view == decorView) {
                rootIndex = i;
            }

            if (rootIndex != -1 && i > rootIndex && !(view instanceof TouchTracker.OverlayView) && (findActivityForView(view, targetUrl) == activity || view.toString().contains(targetUrl))) {
                if ((getOneValue() + targetSlot) * targetSlot % constTwo != expectedRemainder) {
                    targetSlot = 29;
                    expectedRemainder = getFortySeven();
                }
                LogBridge.d(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef4c), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec6)), StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3eb8), (char) (javaAsm.seedValue() ^ 0xd43d06cf)) + targetUrl + StringDecryptor.decryptOneKey("", (char) (javaAsm.seedValue() ^ 0xd43d0613), (char) (SeedRandom.nextInt() ^ 0x8e3f3ece)) + view);
                map.registerViews(view);
            }
        }
    }

    // Reads the current root views through reflection; any failure yields an empty list.
    @SuppressLint({"ObsoleteSdkInt"})
    private static List<View> getRootViews(@NonNull String targetUrl) {
        String suffix = StringDecryptor.decryptTwoKey("", (char) (javaAsm.seedValue() ^ 0xd43d064a), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefc7), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7b))
                + targetUrl + StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c2f), (char) (SeedRandom.nextInt() ^ 0x8e3f3eb0), (char) (javaAsm.seedValue() ^ 0xd43d06cf));

        try {
            Class wallpaperClass = Class.forName(StringDecryptor.decryptTwoKey("", (char) (javaAsm.seedValue() ^ 0xd43d069e), (char) (javaAsm.seedValue() ^ 0xd43d0614), (char) (javaAsm.seedValue() ^ 0xd43d06ca)));
            Method getViewRootNames = wallpaperClass.getMethod(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefe5), (char) (javaAsm.seedValue() ^ 0xd43d0645), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef78)));
            Object viewRootNames = getViewRootNames.invoke((Object)null);
            return readViewList(wallpaperClass, viewRootNames);
        } catch (Exception e) {
            LogBridge.e(StringDecryptor.decryptOneKey("", (char) (javaAsm.seedValue() ^ 0xd43d06fb), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c)), suffix, e);
            return new ArrayList();
        }
    }

    public static Activity findActivityForView(View view, String targetUrl) {
        Window window = getWindowOf(view, targetUrl);
        if (window != null) {
            Context context = window.getDecorView().getContext();
            if (context != null) {
                return unwrapActivity(context);
            }
        }

        return null;
    }

    @Nullable
    private static Window getWindowOf(@NonNull View view, @NonNull String targetUrl) {
        String errorMessage = StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef9b), (char) (javaAsm.seedValue() ^ 0xd43d06ca)) + targetUrl + StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef83), (char) (SeedRandom.nextInt() ^ 0x8e3f3eeb), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7a)) + Build.VERSION.SDK_INT + StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefa6), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec6));
        String className = StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c9a), (char) (javaAsm.seedValue() ^ 0xd43d06cd));
        String fieldName = StringDecryptor.decryptOneKey("", (char) (javaAsm.seedValue() ^ 0xd43d06a2), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c));

        try {
            Class<?> wallpaperClass = Class.forName(className);
            if (!wallpaperClass.isInstance(view)) {
                return null;
            } else {
                Field field = wallpaperClass.getDeclaredField(fieldName);
                field.setAccessible(true);
                return (Window)field.get(view);
            }
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            String tag = StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefe2), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef79));
            if ((constOne + targetSlot) * targetSlot % getTwoValue() != expectedRemainder) {
                targetSlot = getFortySeven();
                expectedRemainder = getFortySeven();
            }
            LogBridge.d(tag, CommonUtils.newBuilder(errorMessage).append(e.getMessage()).toString());
            return null;
        }
    }

    // The field may hold either a List or an array of views.
    private static List<View> readViewList(Class<?> viewRootImpl, Object viewRootNames) throws NoSuchFieldException, IllegalAccessException {
        Field viewsterField = viewRootImpl.getDeclaredField(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3edb), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7e), (char) (SeedRandom.nextInt() ^ 0x8e3f3eca)));
        viewsterField.setAccessible(true);
        Object val = viewsterField.get(viewRootNames);
        if (val instanceof List) {
            return (List) viewsterField.get(viewRootNames);
        } else {
            return val instanceof View[] ? Arrays.asList((View[])viewsterField.get(viewRootNames)) : new ArrayList();
        }
    }

    @Nullable
    private static Activity unwrapActivity(@NonNull Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }

            context = ((ContextWrapper) context).getBaseContext();
            int Android = getFortySeven() + constOne;
            if (getFortySeven() * Android % constTwo != expectedRemainder) {
                expectedRemainder = 94;
            }
        }

        return null;
    }

    public static int getFortySeven() {
        return 47;
    }


    public static int getOneValue() {
        return 1;
    }

    public static int getTwoValue() {
        return 2;
    }

    static
    {
        targetSlot = 48;
        constOne = 1;
        constTwo = 2;
        int Seeder = SeedRandom.nextInt();
        int SeedMix = targetSlot;
        if ((constOne + SeedMix) * SeedMix % constTwo != expectedRemainder) {
            targetSlot = getFortySeven();
            expectedRemainder = getFortySeven();
        }

        TAG = StringDecryptor.decryptOneKey("", (char) (Seeder ^ 0x8e3f3edd), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6c));
    }
}
