/*
 * Posts and cancels the sign-on notifications and registers the app's notification channels,
 * taking every context from BANKING's application context. displaySignonNotification puts a
 * service in the foreground with an ongoing notification under ID 1. Tapping that notification
 * opens an accounts screen, and its action opens the welcome screen flagged for sign-out.
 * displayExpiredSessionNotification removes it and posts a dismissible notification under ID 2
 * that opens the same welcome screen. setupNotificationChannels must have run before either is
 * posted on Android with channels, because both builders name the sign-on channel it creates.
 */
package com.norledex.app.modules.systemaccess.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.SignOnNotifications;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.app.R;
import com.norledex.ebanking.SERVICES;
import com.norledex.welcome.WelcomeActivity;

import java.util.Date;

public class BasicSignonNotification implements SignOnNotifications {
    
    /**
     * Public so alert code can post to the channels made in setupNotificationChannels; the other
     * channel goes in the others group and the remaining four in the alerts group.
     */
    public static final String NOTIFICATION_CHANNEL_OTHER_ID = "com.norledex.android.mobi.NOTIFICATION_CHANNEL_OTHER_ID";
    public static final String NOTIFICATION_CHANNEL_ALERTS_FRAUD_ID = "com.norledex.android.mobi.NOTIFICATION_CHANNEL_ALERTS_FRAUD_ID";
    public static final String NOTIFICATION_CHANNEL_ALERTS_TRANSACTIONS_ID = "com.norledex.android.mobi.NOTIFICATION_CHANNEL_ALERTS_TRANSACTIONS_ID";
    public static final String NOTIFICATION_CHANNEL_ALERTS_REMINDERS_ID = "com.norledex.android.mobi.NOTIFICATION_CHANNEL_ALERTS_REMINDERS_ID";
    public static final String NOTIFICATION_CHANNEL_ALERTS_INSIGHTS_ID = "com.norledex.android.mobi.NOTIFICATION_CHANNEL_ALERTS_INSIGHTS_ID";

    /**
     * Resolves strings through getContext, so they come from the application context.
     */
    public final String getString(int stringId){
        return getContext().getString(stringId);
    }

    @Override
    public void dismissExpiredSessionNotification() {
        // ID 2 is the one displayExpiredSessionNotification posts under.
        NotificationManagerCompat.from(getContext()).cancel(2);
    }

    @Override
    public void dismissSignonNotification() {
        // ID 1 is shared with startForeground in displaySignonNotification, so this call targets
        // the sign-on notification.
        NotificationManagerCompat.from(getContext()).cancel(1);
    }

    @Override
    public void displayExpiredSessionNotification() {
        // The sign-on notification is cleared first, so only the expired-session one remains.
        dismissSignonNotification();

        final Intent startupIntent = WelcomeActivity.createIntent(getContext());
        // REORDER_TO_FRONT brings an existing welcome activity forward instead of stacking a new
        // one; the MAIN action and LAUNCHER category match a normal app launch, and
        // DISPLAY_SIGNOUT is set for the welcome screen to read.
        startupIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startupIntent.setAction(Intent.ACTION_MAIN);
        startupIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        startupIntent.putExtra("DISPLAY_SIGNOUT", true);

        final PendingIntent startupPendingIntent = PendingIntent.getActivity(getContext(),
                0,
                startupIntent,
                PendingIntent.FLAG_IMMUTABLE);

        // Not ongoing and auto-cancelled, so a tap or a swipe removes it; setWhen stamps the
        // current time.
        final Notification expiredSessionNotification = new NotificationCompat.Builder(getContext(), "com.norledex.android.mobi.SIGNON_NOTIFICATION_CHANNEL_ID")
                .setOngoing(false)
                .setWhen(new Date().getTime())
                .setContentIntent(startupPendingIntent)
                .setContentTitle(getString(R.string.session_expired))
                .setContentText(getString(R.string.mobile_banking_title))
                .setColor(ContextCompat.getColor(getContext(), R.color.brand))
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .build();

        NotificationManagerCompat.from(getContext()).notify(2, expiredSessionNotification);
    }

    @Override
    public void displaySignonNotification(@NonNull final Service service) {
        // Calling this again while signed on replaces the earlier sign-on notification rather than
        // adding a second one.
        dismissSignonNotification();

        final Intent startupIntent = WelcomeActivity.createIntent(getContext());
        startupIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startupIntent.setAction(Intent.ACTION_MAIN);
        startupIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        startupIntent.putExtra("DISPLAY_SIGNOUT", true);

        final SidePanelDrawerController controller = new SidePanelDrawerController();
        final Intent defaultIntent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
        // The accounts intent is passed to SidePanelDrawerController.resolveLauncher before its
        // flag and category are added, and it becomes the content intent below.
        controller.resolveLauncher(SERVICES.getApplicationContext(), defaultIntent);
        defaultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        defaultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        final PendingIntent startupPendingIntent = PendingIntent.getActivity(getContext(),
                0,
                startupIntent,
                PendingIntent.FLAG_IMMUTABLE);
        final PendingIntent defaultPendingIntent = PendingIntent.getActivity(getContext(),
                0,
                defaultIntent,
                PendingIntent.FLAG_IMMUTABLE);

        // Ongoing and not auto-cancelled so it stays for the whole session; setWhen(0) gives a
        // fixed zero timestamp instead of the current time; tapping the body opens accounts, while
        // the lock action opens the sign-out welcome screen.
        final NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(getContext(), "com.norledex.android.mobi.SIGNON_NOTIFICATION_CHANNEL_ID")
                .setOngoing(true)
                .setWhen(0)
                .setContentIntent(defaultPendingIntent)
                .setContentTitle(getString(R.string.notification_currently_signedin))
                .setContentText(getString(R.string.mobile_banking_title))
                .setColor(ContextCompat.getColor(getContext(), R.color.brand))
                .setSmallIcon(R.drawable.ic_notification)
                .addAction(R.drawable.ic_lock, getString(R.string.sign_out), startupPendingIntent)
                .setAutoCancel(false);

        // BigTextStyle wraps the same builder, so the expanded view repeats the app title as its
        // body text.
        final Notification bigStyle = new NotificationCompat.BigTextStyle(notifBuilder)
                .bigText(getString(R.string.mobile_banking_title))
                .build();

        // Promoting the service to the foreground posts this notification under ID 1 and keeps it
        // shown while the service stays in the foreground.
        service.startForeground(1, bigStyle);
    }

    /**
     * Get the context
     *
     * @return Basic application context
     */
    public Context getContext() {
        return BANKING.getApplicationContext();
    }

    @Override
    public void setupNotificationChannels() {
        // If getSystemService returns null, no groups or channels are created; re-creating an
        // existing channel only updates its name and leaves any importance the user changed as it
        // is.
        final NotificationManager notificationManager = getContext().getSystemService(NotificationManager.class);
        if (notificationManager != null) {

            // Each group is created before the channels that reference it by ID.
            final NotificationChannelGroup signOnNotificationChannelGroup = new NotificationChannelGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_OTHERS_ID", getString(R.string.notification_other_group_title));
            notificationManager.createNotificationChannelGroup(signOnNotificationChannelGroup);

            // Low importance keeps the ongoing sign-on notification silent; this ID literal must
            // match the one in both notification builders.
            final NotificationChannel sessionChannel = new NotificationChannel("com.norledex.android.mobi.SIGNON_NOTIFICATION_CHANNEL_ID", getString(R.string.notification_session_channel_title), NotificationManager.IMPORTANCE_LOW);
            sessionChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_OTHERS_ID");
            notificationManager.createNotificationChannel(sessionChannel);

            // Reuses the others group title as this channel's name.
            final NotificationChannel othersChannel = new NotificationChannel(NOTIFICATION_CHANNEL_OTHER_ID, getString(R.string.notification_other_group_title), NotificationManager.IMPORTANCE_DEFAULT);
            othersChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_OTHERS_ID");
            notificationManager.createNotificationChannel(othersChannel);

            final NotificationChannelGroup alertsChannelGroup = new NotificationChannelGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_ALERTS_ID", getString(R.string.notification_alert_group_title));
            notificationManager.createNotificationChannelGroup(alertsChannelGroup);

            // Fraud alerts get high importance, which lets them make sound and pop up as heads-up
            // notifications; the other alert channels use default importance.
            final NotificationChannel fraudChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ALERTS_FRAUD_ID, getString(R.string.notification_fraud_channel_title), NotificationManager.IMPORTANCE_HIGH);
            fraudChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_ALERTS_ID");
            notificationManager.createNotificationChannel(fraudChannel);

            final NotificationChannel transactionsChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ALERTS_TRANSACTIONS_ID, getString(R.string.notification_transaction_channel_title), NotificationManager.IMPORTANCE_DEFAULT);
            transactionsChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_ALERTS_ID");
            notificationManager.createNotificationChannel(transactionsChannel);

            final NotificationChannel remindersChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ALERTS_REMINDERS_ID, getString(R.string.notification_reminder_channel_title), NotificationManager.IMPORTANCE_DEFAULT);
            remindersChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_ALERTS_ID");
            notificationManager.createNotificationChannel(remindersChannel);

            final NotificationChannel insightsChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ALERTS_INSIGHTS_ID, getString(R.string.notification_insights_channel_title), NotificationManager.IMPORTANCE_DEFAULT);
            insightsChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_ALERTS_ID");
            notificationManager.createNotificationChannel(insightsChannel);
        }
    }
}
