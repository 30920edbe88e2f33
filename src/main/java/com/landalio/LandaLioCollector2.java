package com.landalio;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.landalio.android.ILandaLioChunkConnector;
import com.landalio.android.ILandaLioConnector;

public interface LandaLioCollector2 extends Application.ActivityLifecycleCallbacks
{
    void clearCurrentKeyboardTarget(@NonNull String selector, @NonNull Activity activity);
    void setCurrentKeyboardTarget(@NonNull String selector, @NonNull Activity activity);
    void clearRegistrations(@NonNull Activity activity);
    boolean dismissOverlayViewGroup(@NonNull Activity activity);
    String getData(@NonNull Activity activity);
    void keyboardTargetTextChanged(@NonNull String selector, String previousText, String currentText, @NonNull Activity activity);
    void registerKeyboardTarget(@NonNull String selector, boolean passwordTextTarget, @NonNull Activity activity);
    void resetData(@NonNull Activity activity);
    void resetCounters();
    void sendData(@NonNull Activity activity);
    void setConnector(@NonNull ILandaLioConnector connector);
    void setChunkConnector(@NonNull ILandaLioChunkConnector connector);
    void setConfig(@NonNull CollectionOptions config);
    CollectionOptions getConfig();
    boolean setOverlayViewGroup(@NonNull Activity activity, @NonNull ViewGroup overlayViewGroup);
    void setPageName(@NonNull Activity activity, @NonNull String name);
    void startCollection(@NonNull Activity activity);
    void stopCollection();
    void setJourneyId(@NonNull String journeyId);
}
