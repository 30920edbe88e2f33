/*
 * Foreground service tying the banking session to the app task. start launches it, and onCreate
 * publishes the injected SessionIntegration through BANKING and initializes it. Each start command
 * shows the sign-on notification and resumes the session timers. Removing the task clears the
 * session, stops the MEDALLIA SDK, ends live chat and exits the process. Its running state is
 * mirrored in the static startedState LiveData, and binders hand out the service instance.
 */
package com.norledex.android.mobi.banking.main;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.alerts.BankingServiceBase;

import com.norledex.android.mobi.banking.MEDALLIA;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.tools.system.Log;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BankingService extends BankingServiceBase {

    private static final String BANKING_SERVICE_TAG = BankingService.class.getName();
    public static final MutableLiveData<Boolean> startedState = new MutableLiveData<>();

    public static boolean getBankingServiceStarted() {
        // Reads as false until onCreate or the setter first stores a value.
        return startedState.getValue() == null ? false : startedState.getValue();
    }

    /**
     * LiveData.setValue must be called on the main thread, so this setter and the lifecycle
     * updates below run there.
     */
    public static void setBankingServiceStarted(boolean running) {
        startedState.setValue(running);
    }

    public static MutableLiveData<Boolean> getBankingServiceStartedLiveData() {
        return startedState;
    }

    public class BankingServiceBinder extends Binder {
        public BankingService getService() {
            return BankingService.this;
        }
    }

    public final BankingServiceBinder binder = new BankingServiceBinder();

    @Inject
    public SessionIntegration sessionIntegration;

    public static void start(){
        Context context = BANKING.getApplicationContext();
        Intent intent = new Intent(context, BankingService.class);
        context.startForegroundService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(BANKING_SERVICE_TAG, "Created");
        startedState.setValue(true);
        // Runs after Hilt injection in super.onCreate, so sessionIntegration is set by then; the
        // app's sign-out, expiry and web screens reach it through BANKING.
        BANKING.setSessionIntegration(sessionIntegration);
        sessionIntegration.initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(BANKING_SERVICE_TAG, "Destroyed");
        startedState.setValue(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BANKING.getUtilities().getNotifications().displaySignonNotification(this);
        // Each start is a sign-on: the session's inactivity countdown starts (none without a session).
        sessionIntegration.onResumeTimers();

        Log.e(BANKING_SERVICE_TAG, "Started");
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e(BANKING_SERVICE_TAG, "Task Removed");

        // Reads BANKING's reference rather than the field, and skips clearing when none is stored.
        if (BANKING.getSessionIntegration() != null) {
            BANKING.getSessionIntegration().clearSession();
        }
        MEDALLIA.INSTANCE.stopSdk();

        BANKING.destroyLiveChatSession();

        // The service is stopped and its notification removed before System.exit ends the whole
        // process; any exception from exit is swallowed.
        stop();
        try {
            System.exit(0);
        } catch (Exception ignored) {
        }

    }

    public void stop(){
        stopForeground(true);
        stopSelf();
    }

    @Override
    @NonNull
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
