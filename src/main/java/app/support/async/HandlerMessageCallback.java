/*
 * Handler callback whose type decides what target is and which messages it handles. Type 0 serves
 * a SelfDestructiveThread, 1 the m_2 service-connection supervisor, 2 the q_2 dismiss manager, and
 * any other type an EntryCache. Each branch casts target and message.obj to its own types, so type
 * must match the object passed in. Returning true marks a message handled; false lets the Handler
 * process it itself.
 */
package app.support.async;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.core.provider.SelfDestructiveThread;

import cache.CacheEntry;
import cache.EntryCache;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.l_2;
import com.google.android.gms.common.internal.m_2;
import com.google.android.gms.common.internal.zzo;
import com.google.android.material.snackbar.p_2;
import com.google.android.material.snackbar.q_2;

public final class HandlerMessageCallback implements Handler.Callback {
    public final int type;
    public final Object target;

    public HandlerMessageCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Only what 0 is handled here. manager.a is called with 2 only while the record is still c or
     * d; a stale record is ignored but still reported handled.
     */
    private boolean handleDismissMessage(Message message) {
        if(message.what != 0) {
            return false;
        }
        q_2 manager = (q_2)this.target;
        p_2 record = (p_2)message.obj;
        synchronized(manager.a) {
            if(manager.c != record && manager.d != record) {
                return true;
            }
            manager.a(record, 2);
        }
        return true;
    }

    @Override  // android.os.Handler$Callback
    public final boolean handleMessage(Message message) {
        boolean z = false;
        switch(this.type) {
            case 0: {
                if(message.what == 0) {
                    SelfDestructiveThread thread = (SelfDestructiveThread)this.target;
                    synchronized(thread.a_2) {
                        // The check runs under the lock so a task queued in between keeps the
                        // thread alive; only an idle thread quits its looper and drops b_3 and c.
                        if(!thread.c.hasMessages(1)) {
                            thread.b_3.quit();
                            thread.b_3 = null;
                            thread.c = null;
                        }
                    }
                    return true;
                }
                if(message.what == 1) {
                    SelfDestructiveThread thread = (SelfDestructiveThread)this.target;
                    Runnable runnable = (Runnable)message.obj;
                    thread.getClass();
                    // The task runs outside the lock. Afterwards the pending what-0 message is
                    // replaced, so the thread quits only f ms after its last task.
                    runnable.run();
                    synchronized(thread.a_2) {
                        thread.c.removeMessages(0);
                        Handler handler = thread.c;
                        handler.sendMessageDelayed(handler.obtainMessage(0), thread.f);
                    }
                    return true;
                }
            }
            // Any other what value is also reported handled for type 0.
            return true;
            case 1: {
                switch(message.what) {
                    case 0: {
                        synchronized(((m_2)this.target).g) {
                            zzo key = (zzo)message.obj;
                            l_2 connection = (l_2)((m_2)this.target).g.get(key);
                            // A connection is dropped only when its a collection is empty; one
                            // still in use stays in the map.
                            if(connection != null && connection.a.isEmpty()) {
                                if(connection.c) {
                                    zzo connectionKey = connection.e;
                                    // The pending what-1 timeout keyed by this connection's e is
                                    // cancelled before unbinding, so it cannot fire for a released
                                    // connection.
                                    connection.g.i.removeMessages(1, connectionKey);
                                    m_2 supervisor = connection.g;
                                    supervisor.k.unbindService(supervisor.h, connection);
                                    connection.c = false;
                                    connection.b = 2;
                                }
                                ((m_2)this.target).g.remove(key);
                            }
                        }
                        return true;
                    }
                    case 1: {
                        synchronized(((m_2)this.target).g) {
                            zzo key = (zzo)message.obj;
                            l_2 connection = (l_2)((m_2)this.target).g.get(key);
                            // Only a connection whose b is 3 is timed out.
                            if(connection != null && connection.b == 3) {
                                String keyText = String.valueOf(key);
                                Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + keyText, new Exception());
                                // The component name falls back from the connection's f to
                                // key.zza(), then to the key's package with class name "unknown";
                                // checkNotNull throws if that package is null.
                                ComponentName componentName = connection.f;
                                if(componentName == null) {
                                    componentName = key.zza();
                                }
                                if(componentName == null) {
                                    String packageName = key.zzc();
                                    Preconditions.checkNotNull(packageName);
                                    componentName = new ComponentName(packageName, "unknown");
                                }
                                connection.onServiceDisconnected(componentName);
                            }
                        }
                        return true;
                    }
                    // Other what values return false, leaving them to the Handler.
                    default: {
                        return false;
                    }
                }
            }
            case 2: {
                return this.handleDismissMessage(message);
            }
            default: {
                int what = message.what;
                EntryCache entryCache = (EntryCache)this.target;
                // what 1 reports a ready entry and is handled. what 2 clears the entry but still
                // returns false, as does any other what value.
                if(what == 1) {
                    entryCache.onEntryReady(((CacheEntry)message.obj));
                    return true;
                }
                if(what == 2) {
                    entryCache.manager.clear(((CacheEntry)message.obj));
                }
                return z;
            }
        }
    }
}
