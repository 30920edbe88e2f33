/*
 * Performs one of several small deferred UI or housekeeping actions on a target object. The action
 * is chosen by an integer type fixed at construction, and the target is cast to the class that
 * type expects. A target of the wrong class for its type fails with ClassCastException when run.
 * The feature-highlight type can post a new instance of itself through a Handler, and the web view
 * timeout type blocks its thread before checking a shared flag.
 */
package app.tasks2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

import animation.AnimationStarterHolder;
import animation.AnimatorHolder;
import animation.LoadingAnimationCallback;

import com.norledex.android.mobi.banking.modules.mto.TimeoutWebViewClient;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup.RadioCheckedChangeListener;
import com.norledex.app.modules.accounts.fragments.ChequeImagesFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentDetailsFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentHistoryFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.framework.controllers.drawer.NavigationDrawerController;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightFragment;
import com.norledex.framework.fragments.AnimationEndPoster;
import com.norledex.framework.views.calendar.BaseMonthlyCalendarView;

import app.animation3.WaitAnimationHolder;

/**
 * Runs one of several deferred tasks on the target, chosen by the task type. The optimizer had merged
 * library runnables (Assurance socket, Glide, Play services, biometric, AppCompat drawables) and the
 * bot-manager SDK's sensor task in as further types; the library jars hold those, and the SDK
 * is a stand-in (CYFMonitor).
 */
public final class TaskRunnable implements Runnable {

    /**
     * Cast in run to whatever class the task type needs, so the caller must pair each target with
     * a matching type.
     */
    public final Object target;
    public final int taskType;

    public TaskRunnable(final Object _target, final int _taskType) {
        taskType = _taskType;
        target = _target;
    }

    @Override
    public void run() {
        // Types without a case label, such as 4, 5 or 12, fall through the switch and do nothing.
        switch (taskType) {
            case 0:
                final Activity activity = (Activity) target;
                final ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                // Asks for at most 10 running tasks and logs, at error level, each one's
                // description, top activity short class name and activity count.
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
            case 6:
                // Clears the radio button's focus, then sends an accessibility-focused event for
                // that same button.
                final RadioCheckedChangeListener handler = (RadioCheckedChangeListener) target;
                handler.radioButton.clearFocus();
                handler.radioButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                break;
            case 7:
                ((ChequeImagesFragment) target).dismiss();
                break;
            // Types 8 and 11 only reset a loading flag on the fragment and do no view work.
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
            case 13:
                ((NavigationDrawerController) target).open();
                break;
            case 14:
                final FeatureHighlightFragment fragment = (FeatureHighlightFragment) target;

                // The discovery group is built only when none exists yet and the fragment is
                // attached to an activity; a null result leaves it unset.
                if (fragment.featureDiscoveryGroup == null && fragment.getActivity() != null) {
                    fragment.featureDiscoveryGroup = fragment.createFeatureDiscoveryGroup();
                    if (fragment.featureDiscoveryGroup != null) {
                        fragment.featureDiscoveryGroup.setPosition(fragment.position);
                    }
                }

                // With no dialog window, the group is dropped and the task reposts itself 500 ms
                // later, raising lastStep each time. Starting from lastStep 0, that gives retries
                // at steps 1, 2 and 3, and the next failure dismisses the fragment.
                if (fragment.getDialog() == null || fragment.getDialog().getWindow() == null) {
                    fragment.featureDiscoveryGroup = null;
                    if (fragment.lastStep < 3) {
                        fragment.lastStep++;
                        // new Handler() binds to the looper of the thread running this task, so
                        // the retry runs on that same thread.
                        new Handler().postDelayed(new TaskRunnable(target, 14), 500);
                    } else {
                        fragment.dismiss();
                    }
                } else {
                    final ViewGroup decorView = (ViewGroup) fragment.getDialog().getWindow().getDecorView();
                    // When a window exists, the group is attached to the dialog's decor view and
                    // started; a missing group or decor view dismisses the fragment instead.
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
            case 25:
                final WaitAnimationHolder holder = (WaitAnimationHolder) target;
                // Switches the holder's frame to its stored page index, passing false as the
                // second showPage argument.
                holder.frame.showPage(holder.index, false);
                break;
            case 28:
                try {
                    // Blocks the running thread for 120000 ms, which is two minutes, before
                    // checking the timeout. An interrupt is only logged, and the check then runs
                    // at once.
                    Thread.sleep(120000);
                } catch (final InterruptedException e) {
                    com.norledex.tools.system.Log.e(TimeoutWebViewClient.TAG, "Error sleeping.", e);
                }
                synchronized (((TimeoutWebViewClient) target).timeoutActive) {
                    // onTimeout fires only if the flag is still true. The flag is then set to
                    // false, so a later run of this task does not fire it again.
                    if (((TimeoutWebViewClient) target).timeoutActive) {
                        ((TimeoutWebViewClient) target).onTimeout();
                        ((TimeoutWebViewClient) target).timeoutActive = Boolean.FALSE;
                    }
                }
                break;
        }

    }
}
