package app.tasks2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;

import androidx.appcompat.graphics.drawable.StateListDrawableCompat;
import androidx.biometric.BiometricFragment;
import androidx.biometric.FingerprintDialogFragment;
import androidx.biometric.R;

import java.util.List;

import animation.AnimationStarterHolder;
import animation.AnimatorHolder;
import animation.LoadingAnimationCallback;

import com.adobe.marketing.mobile.assurance.internal.A_2;
import com.bumptech.glide.RequestManager;
import com.norledex.android.mobi.banking.modules.mto.TimeoutWebViewClient;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup.RadioCheckedChangeListener;
import com.norledex.app.modules.accounts.fragments.ChequeImagesFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentDetailsFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentHistoryFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.talvolor.ui.workflow.UxStateMachine;
import com.norledex.framework.controllers.drawer.NavigationDrawerController;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightFragment;
import com.norledex.framework.fragments.AnimationEndPoster;
import com.norledex.framework.views.calendar.BaseMonthlyCalendarView;
import com.lormeto.cyfsecurity.CYFManager;
import com.lormeto.cyfsecurity.CYFMonitor;
import com.lormeto.cyfsecurity.CircleProgressBar;
import com.google.ads.conversiontracking.e_2;
import com.google.ads.conversiontracking.g_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.b_2;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;

import app.timing.TaskRunner;
import queue.MessageQueueWorker;
import queue.QueuedMessage;
import app.input.touch.CrashReporter;
import waiting.WaitAnimationHolder;

// Runs one of several deferred tasks on the target, chosen by the task type.
public final class TaskRunnable implements Runnable {

    public final Object target;
    public final int taskType;

    /**
     * The task type picks the cast applied to the target in run, so the two must match or run
     * throws ClassCastException.
     */
    public TaskRunnable(final Object _target, final int _taskType) {
        taskType = _taskType;
        target = _target;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                final Activity activity = (Activity) target;
                final ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                // Looks at no more than 10 running tasks and only logs them; taskId is read but
                // not used.
                final List<ActivityManager.RunningTaskInfo> taskInfo = manager.getRunningTasks(10);
                for (final ActivityManager.RunningTaskInfo info : taskInfo) {
                    final int taskId = info.id;
                    final CharSequence taskDescription = info.description;
                    final String activityName = info.topActivity.getShortClassName();
                    final int numActivities = info.numActivities;

                    Log.e("Util", "Desc:" + taskDescription + " TopActivity:" + activityName + " NumActivities:" + numActivities);
                }
                break;
            case 1:
                ((LoadingAnimationCallback) target).loadingView.startLoadingAnimation();
                break;
            case 2:
                ((AnimatorHolder) target).animator.start();
                break;
            case 3:
                ((AnimationStarterHolder) target).loadingView.startFinishedAnimation();
                break;
            case 4:
                final TaskRunner runner = (TaskRunner) target;
                final WebView webView = ((A_2) runner.target).e;
                if (null != webView) {
                    // The payload is run as script text after the javascript: prefix.
                    webView.loadUrl("javascript: " + (String) runner.payload);
                } else {
                    com.adobe.marketing.mobile.services.Log.error("Assurance", "AssuranceWebViewSocket", "WebView is null, unable to execute JS for socket communication.");
                }
                ((A_2) runner.target).c.release();
                break;
            case 5:
                final RequestManager manager2 = (RequestManager) target;
                // Registers the manager with its own lifecycle.
                manager2.lifecycle.addListener(manager2);
                break;
            case 6:
                final RadioCheckedChangeListener handler = (RadioCheckedChangeListener) target;
                handler.radioButton.clearFocus();
                handler.radioButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                break;
            case 7:
                ((ChequeImagesFragment) target).dismiss();
                break;
            case 8:
                ((CreditCardTransactionsListFragment) target).isLoadingMore = false;
                break;
            case 9:
                ((InstallmentPaymentDetailsFragment) target).descriptionBinding.actionbarContainer.requestFocus();
                break;
            case 10:
                ((InstallmentPaymentHistoryFragment) target).descriptionBinding.actionbarContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            case 11:
                ((TransactionsListFragment) target).fetchingMore = false;
                break;
            case 12:
                final UxStateMachine mi = (UxStateMachine) target;
                // A stopped machine does not move on to the next state.
                if (!mi.stopped) {
                    mi.nextMiSnapState("UX_VIDEO_TIMEOUT");
                }
                break;
            case 13:
                ((NavigationDrawerController) target).open();
                break;
            case 14:
                final FeatureHighlightFragment fragment = (FeatureHighlightFragment) target;

                // A group is built only while the fragment is attached to an activity.
                if (fragment.featureDiscoveryGroup == null && fragment.getActivity() != null) {
                    fragment.featureDiscoveryGroup = fragment.createFeatureDiscoveryGroup();
                    if (fragment.featureDiscoveryGroup != null) {
                        fragment.featureDiscoveryGroup.setPosition(fragment.position);
                    }
                }

                if (fragment.getDialog() == null || fragment.getDialog().getWindow() == null) {
                    // The group is cleared so that the next attempt builds it again against the
                    // dialog that exists then.
                    fragment.featureDiscoveryGroup = null;
                    // Retries up to three more times, 500 ms apart, while the dialog window is
                    // missing, then gives up and dismisses.
                    if (fragment.lastStep < 3) {
                        fragment.lastStep++;
                        // Each retry is a new task of the same type on the same fragment.
                        new Handler().postDelayed(new TaskRunnable(target, 14), 500);
                    } else {
                        fragment.dismiss();
                    }
                } else {
                    final ViewGroup decorView = (ViewGroup) fragment.getDialog().getWindow().getDecorView();
                    if (fragment.featureDiscoveryGroup != null && decorView != null) {
                        fragment.featureDiscoveryGroup.setDecor(decorView);
                        fragment.featureDiscoveryGroup.start();
                    } else {
                        fragment.dismiss();
                    }
                }
                break;
            case 15:
                ((AnimationEndPoster) target).drawable.start();
                break;
            case 16:
                ((BaseMonthlyCalendarView) target).populateCells();
                break;
            case 17:
                // Nothing is done while the activity is not visible.
                if (CYFMonitor.isActivityVisible()) {
                    final CYFManager cyfManager = ((CYFManager) target);
                    cyfManager.stopMotionListener();
                    cyfManager.stopOrientationListener();

                    final int count = ++cyfManager.n;
                    // Guard on the library's static state; once entered it never returns
                    if (CYFManager.Ebd <= 7184) {
                        int seed;
                        do {
                            seed = CYFManager.Ebd;
                        } while (seed + 26 != 45);
                        while (true) {
                            CYFManager.Ebd = (CYFManager.Ebd ^ 0x1092) + seed;
                        }
                    }
                    // Encrypts on every fifth cycle
                    if (count % 5 == 0)
                        cyfManager.encryptString();
                    // The listeners are started again after being stopped earlier in this branch,
                    // also on cycles that do not encrypt.
                    cyfManager.startMotionListener();
                    cyfManager.startOrientationListener();
                }
                break;
            case 18:
                final CircleProgressBar bar = (CircleProgressBar) target;
                try {
                    // Advances at most to 9, one step every 100 ms; each step reposts the same
                    // runnable until the limit stops it.
                    if (bar.h < 9) {
                        bar.h++;
                        bar.b++;
                        bar.postInvalidate();
                        bar.i.postDelayed(bar.j, 100L);
                    }
                } catch (Exception ex) {
                    CrashReporter.logException(ex);
                }
                break;
            case 19:
                synchronized (((e_2) target).a) {
                    final e_2 gatherer = ((e_2) target);
                    // Gathers at most once: the d flag is set inside the lock, and notify wakes a
                    // thread waiting on the same lock object.
                    if (gatherer.e && g_2.d(gatherer.c) &&
                            !gatherer.d) {
                        gatherer.b.addAll(gatherer.f.a(100L));
                        g_2.c(gatherer.c);
                        gatherer.d = true;
                        gatherer.a.notify();
                    }
                }
                break;
            case 20:
                final zaaw mApiAv = (zaaw) target;
                mApiAv.d.cancelAvailabilityErrorNotifications(mApiAv.c);
                break;
            case 21:
                ((zabq) target).f();
                break;
            case 22:
                zact mCtv = (zact) target;
                // Reports a connection result built with code 4.
                mCtv.g.zae(new ConnectionResult(4));
                break;
            case 23:
                final b_2 mGoogleApiCli = (b_2) target;
                // The lock is released in finally so that an exception from the call cannot leave
                // it held.
                mGoogleApiCli.m.lock();
                try {
                    b_2.d(mGoogleApiCli);
                } finally {
                    mGoogleApiCli.m.unlock();
                }
                break;
            case 24:
                ((StateListDrawableCompat) target).animate(true);
                ((StateListDrawableCompat) target).invalidateSelf();
                break;
            case 25:
                final WaitAnimationHolder holder = (WaitAnimationHolder) target;
                holder.frame.showPage(holder.page, false);
                break;
            case 26:
                ((BiometricFragment) target).b.t = false;
                break;
            case 27:
                final FingerprintDialogFragment dialogFragment = (FingerprintDialogFragment) target;
                final Context context = dialogFragment.getContext();
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                } else {
                    // Skipped when the fragment is detached, because the string lookup needs a
                    // context.
                    dialogFragment.s.d(1);
                    dialogFragment.s.c(context.getString(R.string.fingerprint_dialog_touch_sensor));
                }
                break;
            case 28:
                try {
                    // Blocks the calling thread for two minutes, so this task has to run off the
                    // main thread.
                    Thread.sleep(120000);
                } catch (final InterruptedException e) {
                    com.norledex.tools.system.Log.e(TimeoutWebViewClient.TAG, "Error sleeping.", e);
                }
                synchronized (((TimeoutWebViewClient) target).timeoutActive) {
                    // The timeout fires only if it is still active, and clearing the flag
                    // afterwards keeps it from firing twice.
                    if (((TimeoutWebViewClient) target).timeoutActive) {
                        ((TimeoutWebViewClient) target).onTimeout();
                        ((TimeoutWebViewClient) target).timeoutActive = Boolean.FALSE;
                    }
                }
                break;
            default:
                final MessageQueueWorker messageQueueWorker = ((MessageQueueWorker) target);
                // Loops until shutdown is set; an interrupt is restored on the thread and the loop
                // keeps checking the flag.
                while (!messageQueueWorker.shutdown) {
                    try {
                        final QueuedMessage message = (QueuedMessage) messageQueueWorker.queue.remove();
                        messageQueueWorker.processMessage(message);
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }

                }
        }

    }
}
