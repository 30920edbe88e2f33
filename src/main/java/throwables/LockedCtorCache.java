/*
 * Caches a constructor function per Throwable class in a WeakHashMap guarded by one read-write
 * lock. Lookups try the read lock first. On a miss, the thread releases its read holds, takes the
 * write lock, checks again, and only then creates and stores the function.
 */
package throwables;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.CtorCache;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class LockedCtorCache extends CtorCache {

    public static final LockedCtorCache INSTANCE = new LockedCtorCache();

    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static final WeakHashMap cache = new WeakHashMap();

    @Override // kotlinx.coroutines.internal.CtorCache
    public final Function1 get(Class<? extends Throwable> klass) {
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // Fast path: several threads can read at once under the shared read lock.
        readLock.lock();
        WeakHashMap weakHashMap = cache;
        Function1 cached;
        try {
            cached = (Function1) weakHashMap.get(klass);
        } finally {
            readLock.unlock();
        }
        if (cached != null) {
            return cached;
        }
        // Release this thread's read holds so the write lock can be taken; they are restored afterwards.
        ReentrantReadWriteLock.ReadLock readLock2 = reentrantReadWriteLock.readLock();
        int i = 0;
        // A ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so held reads would
        // block writeLock. If the thread already holds the write lock, no reads are dropped. For
        // example, two read holds are released here and reacquired in the finally block.
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int j = 0; j < readHoldCount; j++) {
            readLock2.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        Function1 created;
        try {
            // Checked again because another thread may have stored the entry between the read
            // unlock and acquiring the write lock.
            Function1 obj2 = (Function1) weakHashMap.get(klass);
            if (obj2 != null) {
                return obj2;
            }
            created = ExceptionsConstructorKt._access$createConstructor(klass);
            // WeakHashMap keys are weakly held, so an entry can vanish once its class is no longer
            // strongly reachable.
            weakHashMap.put(klass, created);
        } finally {
            // Read holds are restored before the write lock is released, which
            // ReentrantReadWriteLock permits as a downgrade.
            for (; i < readHoldCount; i++) {
                readLock2.lock();
            }
            writeLock.unlock();
        }
        return created;
    }
}
