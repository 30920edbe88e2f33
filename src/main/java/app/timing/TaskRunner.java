package app.timing;

import support.ActionManageAutodeposits;

import app.tasks.TaskDispatcher;
import app.tasks.ListenerRelay;
import app.tasks.TaskOutcomeHandler;
import app.tasks.ScreenshotHolder;
import app.tasks2.TaskRunnable;
import app.buttons.ChequeDetailsButtonListener;
import app.input.touch.CrashReporter;
import quadaLix.AppLogger;

import callbacks.ValueConsumer;

import coroutineDispatcherProvider.BannerDismissAction;

import focus.FocusState;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.l0_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.s;
import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.Worker;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.DelayedWorkTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.PreferenceUtils;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import bolts.TaskCompletionSource;

import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.assurance.internal.A_2;
import com.adobe.marketing.mobile.assurance.internal.n_2;
import com.adobe.marketing.mobile.assurance.internal.o_2;
import com.adobe.marketing.mobile.assurance.internal.x_2;
import com.adobe.marketing.mobile.assurance.internal.z_2;
import com.adobe.marketing.mobile.services.Log;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.services.BaseInitiatorFragment;
import com.norledex.framework.services.interfaces.RequestInitiator;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.tools.BasePanelStateManipulator;
import com.lormeto.cyfsecurity.CYFMonitor;
import com.lormeto.cyfsecurity.CYFWebViewService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.common.reflect.y;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.LimitedDispatcher;

/**
 * One Runnable whose behaviour is chosen by mode; owner and argument are cast to different types
 * in each case, so a mode must always be paired with the matching objects.
 */
public final class TaskRunner implements Runnable {
    public final int mode;
    public Object argument;
    public final Object owner;

    public TaskRunner(int mode, Object owner, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Same as the other constructor with argument and owner given in a different order; the
     * boolean is only there to tell the two apart.
     */
    public TaskRunner(Object argument, int mode, Object owner, boolean ignored) {
        this.mode = mode;
        this.argument = argument;
        this.owner = owner;
    }

    // Posts the mapped value only when it differs from the last one.
    private final void applyMappedValue() {
        // Mapping and comparison run under the owner's lock so concurrent runs cannot post values
        // out of order or post duplicates.
        synchronized (((BannerDismissAction) this.owner).lock) {
            Object mapped = ((BannerDismissAction) this.owner).mapper.apply(this.argument);
            BannerDismissAction bannerDismissAction = (BannerDismissAction) this.owner;
            Object current = bannerDismissAction.lastValue;
            // A null mapped value is never posted while nothing has been stored; after that, a
            // change to null is posted.
            if (current == null && mapped != null) {
                bannerDismissAction.lastValue = mapped;
                bannerDismissAction.liveData.postValue(mapped);
            } else if (current != null && !current.equals(mapped)) {
                BannerDismissAction target = (BannerDismissAction) this.owner;
                target.lastValue = mapped;
                target.liveData.postValue(mapped);
            }
        }
    }

    /**
     * Runs queued tasks on the current thread so that up to 16 run before the thread is handed
     * back.
     */
    private final void drainDispatcher() {
        try {
            int i = 0;
            do {
                try {
                    ((Runnable) this.argument).run();
                } catch (Throwable th) {
                    // A failing task is reported and the loop moves on, so one failure does not
                    // stop the tasks queued after it.
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                }
                Runnable next = ((LimitedDispatcher) this.owner).a();
                // An empty queue ends the loop, and this runner is not dispatched again.
                if (next == null) {
                    return;
                }
                this.argument = next;
                // After 16 tasks, hand the work back to the dispatcher when it asks for a dispatch.
            } while (++i < 16 || !DispatchedContinuationKt.safeIsDispatchNeeded(((LimitedDispatcher) this.owner).b, (LimitedDispatcher) this.owner));
            // Goes back through the underlying dispatcher so other work can run between batches.
            DispatchedContinuationKt.safeDispatch(((LimitedDispatcher) this.owner).b, (LimitedDispatcher) this.owner, this);
            return;
        } catch (Throwable failure) {
            Object lock = ((LimitedDispatcher) this.owner).f;
            LimitedDispatcher limitedDispatcher = (LimitedDispatcher) this.owner;
            synchronized (lock) {
                // When the dispatch itself fails, the running-worker count is lowered under the
                // lock so that a later dispatch can start a new worker.
                LimitedDispatcher.g.decrementAndGet(limitedDispatcher);
            }
            throw failure;
        }
    }

    private final void runAndScheduleNext() {
        try {
            ((Runnable) this.owner).run();
        } finally {
            synchronized (((SerialExecutorImpl) this.argument).d) {
                ((SerialExecutorImpl) this.argument).a();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Logger logger = Logger.get();
                String tag = DelayedWorkTracker.e;
                WorkSpec workSpec = (WorkSpec) this.argument;
                logger.debug(tag, "Scheduling work " + workSpec.id);
                ((DelayedWorkTracker) this.owner).a.schedule(workSpec);
                return;
            case 1:
                Task task = (Task) this.argument;
                // A cancelled source task cancels the result and never calls the continuation.
                if (task.isCanceled()) {
                    ((TaskDispatcher) this.owner).handler.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((TaskDispatcher) this.owner).continuation.then(task);
                    } catch (RuntimeExecutionException e) {
                        // Unwraps the cause so callers see the original exception; a cause that is
                        // not an Exception is reported as the wrapper itself.
                        if (e.getCause() instanceof Exception) {
                            ((TaskDispatcher) this.owner).handler.setException((Exception) e.getCause());
                        } else {
                            ((TaskDispatcher) this.owner).handler.setException(e);
                        }
                        return;
                    } catch (Exception e) {
                        ((TaskDispatcher) this.owner).handler.setException(e);
                        return;
                    }
                    ((TaskDispatcher) this.owner).handler.setResult(result);
                }
                return;
            case 2:
                Task continuationTask;
                try {
                    continuationTask = (Task) ((TaskDispatcher) this.owner).continuation.then((Task) this.argument);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskDispatcher) this.owner).handler.setException((Exception) e.getCause());
                    } else {
                        ((TaskDispatcher) this.owner).handler.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    ((TaskDispatcher) this.owner).handler.setException(e);
                    return;
                }
                // A continuation returning null is treated as a failure instead of leaving the
                // result pending forever.
                if (continuationTask == null) {
                    ((TaskDispatcher) this.owner).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // Listeners run on the executor from TaskExecutors, and the owner gets the
                    // nested task's success, failure or cancellation.
                    ActionManageAutodeposits executor = TaskExecutors.a;
                    continuationTask.addOnSuccessListener(executor, (TaskDispatcher) this.owner);
                    continuationTask.addOnFailureListener(executor, (TaskDispatcher) this.owner);
                    continuationTask.addOnCanceledListener(executor, (TaskDispatcher) this.owner);
                }
                return;
            case 3:
                synchronized (((ListenerRelay) this.owner).lock) {
                    OnCompleteListener onCompleteListener = (OnCompleteListener) ((ListenerRelay) this.owner).listener;
                    // The listener can be cleared under the same lock, so a null listener means
                    // the callback is skipped.
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete((Task) this.argument);
                    }
                }
                return;
            case 4:
                synchronized (((ListenerRelay) this.owner).lock) {
                    OnFailureListener onFailureListener = (OnFailureListener) ((ListenerRelay) this.owner).listener;
                    if (onFailureListener != null) {
                        // Failure listeners are only dispatched for failed tasks, so the exception
                        // is expected to be present.
                        onFailureListener.onFailure(Preconditions.checkNotNull(((Task) this.argument).getException()));
                    }
                }
                return;
            case 5:
                synchronized (((ListenerRelay) this.owner).lock) {
                    OnSuccessListener onSuccessListener = (OnSuccessListener) ((ListenerRelay) this.owner).listener;
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess(((Task) this.argument).getResult());
                    }
                }
                return;
            case 6:
                Task successTask;
                try {
                    // Here the lock field holds the success continuation, which is fed the source
                    // task's result.
                    successTask = ((SuccessContinuation) ((ListenerRelay) this.owner).lock).then(((Task) this.argument).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ListenerRelay) this.owner).onFailure((Exception) e.getCause());
                    } else {
                        ((ListenerRelay) this.owner).onFailure(e);
                    }
                    return;
                } catch (CancellationException e) {
                    ((ListenerRelay) this.owner).onCanceled();
                    return;
                } catch (Exception e) {
                    ((ListenerRelay) this.owner).onFailure(e);
                    return;
                }
                if (successTask == null) {
                    ((ListenerRelay) this.owner).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ActionManageAutodeposits successExecutor = TaskExecutors.a;
                    successTask.addOnSuccessListener(successExecutor, (ListenerRelay) this.owner);
                    successTask.addOnFailureListener(successExecutor, (ListenerRelay) this.owner);
                    successTask.addOnCanceledListener(successExecutor, (ListenerRelay) this.owner);
                }
                return;
            case 7:
                TaskOutcomeHandler taskOutcomeHandler = (TaskOutcomeHandler) this.argument;
                try {
                    taskOutcomeHandler.setResult(((Callable) this.owner).call());
                    return;
                } catch (Exception e) {
                    taskOutcomeHandler.setException(e);
                    return;
                } catch (Throwable th) {
                    taskOutcomeHandler.setException(new RuntimeException(th));
                    return;
                }
            case 8:
                WorkSpec runningWorkSpec = ((SystemForegroundDispatcher) this.owner).a_2.getProcessor().getRunningWorkSpec((String) this.argument);
                // Constraint tracking is set up only for running work that has constraints; the
                // tracked spec and its job are stored under one lock so the two maps stay in step.
                if (runningWorkSpec != null && runningWorkSpec.hasConstraints()) {
                    synchronized (((SystemForegroundDispatcher) this.owner).c) {
                        ((SystemForegroundDispatcher) this.owner).f.put(WorkSpecKt.generationalId(runningWorkSpec), runningWorkSpec);
                        SystemForegroundDispatcher systemForegroundDispatcher = (SystemForegroundDispatcher) this.owner;
                        Job job = WorkConstraintsTrackerKt.listen(systemForegroundDispatcher.h, runningWorkSpec, systemForegroundDispatcher.b.getTaskCoroutineDispatcher(), (SystemForegroundDispatcher) this.owner);
                        ((SystemForegroundDispatcher) this.owner).g.put(WorkSpecKt.generationalId(runningWorkSpec), job);
                    }
                }
                return;
            case 9:
                y speaker = (y) this.owner;
                ((TextToSpeech) speaker.c).stop();
                ((TextToSpeech) speaker.c).speak((String) this.argument, 0, null);
                return;
            case 10:
                applyMappedValue();
                return;
            case 11:
                runAndScheduleNext();
                return;
            case 12:
                // Nothing is done once the result future has been cancelled.
                if (((WorkForegroundRunnable) this.owner).a.isCancelled()) {
                    return;
                }
                try {
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableFuture) this.argument).get();
                    // Work marked important must supply ForegroundInfo; a null value fails the
                    // future with the exception thrown below.
                    if (foregroundInfo != null) {
                        Logger.get().debug(WorkForegroundRunnable.g, "Updating notification for " + ((WorkForegroundRunnable) this.owner).c.workerClassName);
                        ((WorkForegroundRunnable) this.owner).a.setFuture(((WorkForegroundRunnable) this.owner).e.setForegroundAsync(((WorkForegroundRunnable) this.owner).b, ((WorkForegroundRunnable) this.owner).d.getId(), foregroundInfo));
                        return;
                    }
                    throw new IllegalStateException("Worker was marked important (" + ((WorkForegroundRunnable) this.owner).c.workerClassName + ") but did not provide ForegroundInfo");
                } catch (Throwable t) {
                    ((WorkForegroundRunnable) this.owner).a.setException(t);
                    return;
                }
            case 13:
                drainDispatcher();
                return;
            case 14:
                ((ValueConsumer) this.argument).accept(this.owner);
                return;
            case 15:
                ((ScheduledFuture) this.argument).cancel(true);
                ((TaskCompletionSource) this.owner).trySetCancelled();
                return;
            case 16:
                RequestInitiator requestInitiator = ((BaseInitiatorFragment) this.owner).mCallback;
                // With no callback attached, the completed request is dropped without notice.
                if (requestInitiator != null) {
                    requestInitiator.getObserver().complete((NetworkRequest) this.argument);
                    return;
                }
                return;
            case 17:
                ArrayList changes = (ArrayList) this.argument;
                Iterator iterator = changes.iterator();
                while (iterator.hasNext()) {
                    s changeInfo = (s) iterator.next();
                    RecyclerView.ViewHolder oldHolder = changeInfo.a_2;
                    View view = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = changeInfo.b;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    ArrayList changeAnimations = ((DefaultItemAnimator) this.owner).r;
                    // Old views slide to the new position and fade out, while new views slide back
                    // to their resting place and fade in; both use the change duration.
                    if (view != null) {
                        ViewPropertyAnimator oldAnimator = view.animate().setDuration(((DefaultItemAnimator) this.owner).getChangeDuration());
                        changeAnimations.add(changeInfo.a_2);
                        oldAnimator.translationX(changeInfo.e - changeInfo.c);
                        oldAnimator.translationY(changeInfo.f - changeInfo.d);
                        oldAnimator.alpha(0.0f).setListener(new q_2((DefaultItemAnimator) this.owner, changeInfo, oldAnimator, view)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        changeAnimations.add(changeInfo.b);
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(((DefaultItemAnimator) this.owner).getChangeDuration()).alpha(1.0f).setListener(new r_2((DefaultItemAnimator) this.owner, changeInfo, newAnimator, newView)).start();
                    }
                }
                // The batch is emptied and taken off the pending list only after every animation
                // has started.
                changes.clear();
                ((DefaultItemAnimator) this.owner).n.remove(changes);
                return;
            case 18:
                SettableFuture foregroundFuture = (SettableFuture) this.argument;
                try {
                    foregroundFuture.set(((Worker) this.owner).getForegroundInfo());
                    return;
                } catch (Throwable t) {
                    foregroundFuture.setException(t);
                    return;
                }
            case 19:
                SettableFuture cancelTimeFuture = (SettableFuture) this.argument;
                try {
                    cancelTimeFuture.set(((PreferenceUtils) this.owner).getLastCancelAllTimeMillis());
                    return;
                } catch (Throwable t) {
                    cancelTimeFuture.setException(t);
                    return;
                }
            case 20:
                if (((WorkerWrapper) this.owner).q.isCancelled()) {
                    return;
                }
                try {
                    ((ListenableFuture) this.argument).get();
                    Logger.get().debug(WorkerWrapper.s, "Starting work for " + ((WorkerWrapper) this.owner).d.workerClassName);
                    ((WorkerWrapper) this.owner).q.setFuture(((WorkerWrapper) this.owner).e.startWork());
                    return;
                } catch (Throwable t) {
                    ((WorkerWrapper) this.owner).q.setException(t);
                    return;
                }
            case 21:
                View rootView = ((Activity) this.argument).getWindow().getDecorView().getRootView();
                // The drawing cache is turned on only long enough to copy the bitmap, and it is
                // turned off again right after.
                rootView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                ScreenshotHolder screenshotHolder = (ScreenshotHolder) this.owner;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                o_2 screenshotPlugin = (o_2) screenshotHolder.plugin;
                if (screenshotPlugin.a == null) {
                    Log.error("Assurance", "AssurancePluginScreenshot", "Unable to send screenshot, Assurance session instance unavailable");
                    return;
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    com.adobe.marketing.mobile.assurance.internal.r_2 session = screenshotPlugin.a;
                    n_2 blobCallback = new n_2(screenshotPlugin);
                    if (byteArray == null) {
                        ChequeDetailsButtonListener.reportFailure(blobCallback, "Sending Blob failed, blobData is null");
                        return;
                    } else if (session == null) {
                        ChequeDetailsButtonListener.reportFailure(blobCallback, "Unable to upload blob, assurance session instance unavailable");
                        ChequeDetailsButtonListener.reportFailure(blobCallback, "Unable to upload blob, assurance session instance unavailable");
                        return;
                    } else {
                        new Thread(new com.adobe.marketing.mobile.assurance.internal.a(session, byteArray, blobCallback)).start();
                        return;
                    }
                }
            case 22:
                A_2 socket = (A_2) this.owner;
                try {
                    // The WebView is created on the handler thread, and this thread waits on the
                    // semaphore until that is done.
                    if (socket.e == null) {
                        WeakReference reference = new WeakReference(socket);
                        TaskRunner nextRunner = new TaskRunner(23, socket, reference);
                        socket.h.post(nextRunner);
                        socket.b.acquire();
                    }
                    socket.c.acquire();
                } catch (InterruptedException e) {
                    // An interrupt is only logged and the post below still runs.
                    Log.error("Assurance", "AssuranceWebViewSocket", l0_2.i("Socket unable to wait for JS semaphore: ", e.getLocalizedMessage()));
                }
                TaskRunnable taskRunnable = new TaskRunnable(this, 4);
                socket.h.post(taskRunnable);
                return;
            case 23:
                A_2 webViewSocket = (A_2) this.owner;
                try {
                    // A weak reference lets the socket be collected; a cleared reference stops
                    // setup.
                    A_2 currentSocket = (A_2) ((WeakReference) this.argument).get();
                    if (currentSocket == null) {
                        Log.error("Assurance", "AssuranceWebViewSocket", "Current Socket is null");
                        return;
                    }
                    if (A_2.class.getClassLoader() == null) {
                        Log.error("Assurance", "AssuranceWebViewSocket", "Socket unable to get class loader.");
                        return;
                    }
                    WebView webView = webViewSocket.e;
                    // An existing WebView is reused, so setup can run more than once without
                    // creating a new view each time.
                    if (webView == null) {
                        webView = new WebView(MobileCore.getApplication());
                    }
                    currentSocket.e = webView;
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    // JavaScript is on, while content and file access stay off for the bundled
                    // page.
                    settings.setAllowContentAccess(false);
                    settings.setAllowFileAccess(false);
                    currentSocket.e.setWebViewClient(new z_2(webViewSocket, 0));
                    currentSocket.e.setWebChromeClient(new x_2());
                    currentSocket.e.addJavascriptInterface(new com.adobe.marketing.mobile.assurance.internal.y(webViewSocket, currentSocket), "nativeCode");
                    currentSocket.e.loadUrl("file:///android_asset/WebviewSocket.html");
                    return;
                } catch (Exception e) {
                    Log.error("Assurance", "AssuranceWebViewSocket", "Unexpected exception while initializing webview: " + e.getLocalizedMessage());
                    return;
                }
            case 24:
                SelroRaBaseInputGroupViewHolder inputViewHolder = (SelroRaBaseInputGroupViewHolder) this.owner;
                FocusState focusState = inputViewHolder.focusState;
                String value = (String) focusState.value;
                String text = (String) this.argument;
                // Focus is released only when the field is unfocused and its stored value equals
                // the text, with two nulls counting as equal.
                if (value == null ? !focusState.focused && text == null : !focusState.focused && text != null && value.equals(text)) {
                    inputViewHolder.onLoseComponentFocus(true);
                    return;
                }
                return;
            case 25:
                ((TextFieldComponent) this.argument).getModel().setDrawableContentDescription((CharSequence) this.owner);
                return;
            case 26:
                FragmentManager fragmentManager = ((BasePanelStateManipulator) this.owner).getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove((Fragment) this.argument);
                // Allows state loss, so removal still works after the host has saved its state.
                transaction.commitAllowingStateLoss();
                return;
            case 27:
                CYFMonitor._fetchOrRefreshDSC((Boolean) this.argument, (Application) this.owner);
                return;
            case 28:
                Intent intent = (Intent) this.argument;
                String ignoredTag = CYFWebViewService.g;
                CYFWebViewService service = (CYFWebViewService) this.owner;
                try {
                    service.b = intent.getStringExtra(CYFWebViewService.r);
                    service.c = intent.getStringExtra(CYFWebViewService.A);
                    service.d = intent.getStringExtra(CYFWebViewService.l);
                    String pageValue = service.b;
                    // A missing or blank page value is reported and the service stops; a valid one
                    // stops only when the check at c() fails.
                    if (pageValue != null && !pageValue.trim().isEmpty()) {
                        if (service.c()) {
                            service.b();
                            return;
                        }
                        service.e(CYFWebViewService.o);
                    } else {
                        AppLogger.error(CYFWebViewService.N, CYFWebViewService.i);
                        service.e(CYFWebViewService.o);
                    }
                    service.stopSelf();
                    return;
                } catch (Exception e) {
                    String logTag = CYFWebViewService.N;
                    StringBuilder builder = new StringBuilder();
                    AppLogger.error(logTag, AnalyticsUtils.appendExceptionMessage(e, CYFWebViewService.L, builder));
                    CrashReporter.logException(e);
                    service.e(CYFWebViewService.o);
                    service.stopSelf();
                    return;
                }
            default:
                com.google.android.material.textfield.e_2 delegate = ((com.google.android.material.textfield.b_2) this.owner).a;
                ((EditText) this.argument).removeTextChangedListener(delegate.e);
                delegate.e(true);
                return;
        }
    }
}
