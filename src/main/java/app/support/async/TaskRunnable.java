/*
 * Runs in one of two modes chosen by the constructor. Mode 0 runs a Callable, stores its result in
 * an AtomicReference, then clears an AtomicBoolean and signals a Condition under a ReentrantLock
 * so a waiting thread can proceed. The other mode adds a media browser subscription for a
 * registered callback, skipping exact duplicates, and calls onSubscribe while the service's c
 * field points at that callback's record.
 */
package app.support.async;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.media.MediaBrowserCompatUtils;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.s;

import app.tasks.MediaBrowserHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskRunnable implements Runnable {
    // 0: run a callable and signal its waiter; otherwise: add a media browser subscription
    public final int type;
    /**
     * Condition in mode 0, MediaBrowserHolder otherwise.
     */
    public final Object callbackHolder;
    /**
     * AtomicReference for the result in mode 0, the s callbacks otherwise.
     */
    public final Object target;
    /**
     * Callable in mode 0, subscription id String otherwise.
     */
    public final Object input;
    /**
     * ReentrantLock in mode 0, subscriber IBinder token otherwise.
     */
    public final Object token;
    /**
     * AtomicBoolean flag in mode 0, options Bundle otherwise.
     */
    public final Object options;

    public TaskRunnable(MediaBrowserHolder mediaBrowserHolder, s callbacks, String str, IBinder iBinder, Bundle bundle) {
        type = 1;
        this.callbackHolder = mediaBrowserHolder;
        this.target = callbacks;
        this.input = str;
        this.token = iBinder;
        this.options = bundle;
    }

    public TaskRunnable(AtomicReference atomicReference, Callable callable, ReentrantLock reentrantLock, AtomicBoolean atomicBoolean, Condition condition) {
        type = 0;
        this.target = atomicReference;
        this.input = callable;
        this.token = reentrantLock;
        this.options = atomicBoolean;
        this.callbackHolder = condition;
    }

    @Override
    public final void run() {
        switch(type) {
            case 0:
                try {
                    ((AtomicReference)target).set(((Callable)this.input).call());
                } catch(Exception ignored) {
                }
                ReentrantLock reentrantLock = (ReentrantLock)token;
                // The lock must be held to signal the Condition; the flag is cleared first so a
                // waiter that wakes and rechecks it sees false.
                reentrantLock.lock();
                try {
                    ((AtomicBoolean)this.options).set(false);
                    ((Condition)this.callbackHolder).signal();
                }
                finally {
                    reentrantLock.unlock();
                }
                return;

            default:
                IBinder binder = ((s)this.target).a.getBinder();
                MediaBrowserHolder mediaBrowserHolder = (MediaBrowserHolder)callbackHolder;
                androidx.media.e_2 callbackRecord = (androidx.media.e_2)((MediaBrowserServiceCompat)mediaBrowserHolder.browserService).b.get(binder);
                // Callbacks are looked up by binder in the service's b map; an unregistered one is
                // only logged.
                if(callbackRecord == null) {
                    Log.w("MBServiceCompat", "addSubscription for callback that isn\'t registered id=" + ((String)this.input));
                    return;
                }
                MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat)mediaBrowserHolder.browserService;
                List list = (List)callbackRecord.e.get(((String)this.input));
                if(list == null) {
                    list = new ArrayList();
                }
                for(Object entry: list) {
                    // The token is compared by reference and the options with areSameOptions. A
                    // match means the pair is already subscribed, so nothing changes and
                    // onSubscribe is not called.
                    if(this.token == ((Pair)entry).first && MediaBrowserCompatUtils.areSameOptions(((Bundle)this.options), (Bundle)((Pair)entry).second)) {
                        return;
                    }
                }
                list.add(new Pair(this.token, this.options));
                // Storing the list back is needed when it was newly created above.
                callbackRecord.e.put(((String)this.input), list);
                mediaBrowserServiceCompat.a(((String)this.input), callbackRecord, ((Bundle)this.options), null);
                // c points at the record only while onSubscribe runs and is cleared right after.
                mediaBrowserServiceCompat.c = callbackRecord;
                mediaBrowserServiceCompat.onSubscribe(((String)this.input), ((Bundle)this.options));
                mediaBrowserServiceCompat.c = null;
        }
    }
}
