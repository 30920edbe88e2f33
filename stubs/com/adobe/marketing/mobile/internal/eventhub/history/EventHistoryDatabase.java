// Stand-in for the Adobe Experience SDK's event history (not served by the registry): the recorded
// events, as (hash, timestamp) pairs kept in memory.
package com.adobe.marketing.mobile.internal.eventhub.history;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Recorded events live only in this list and are lost when the process ends, unlike the SDK's
 * event history database, which keeps them in SQLite on the device.
 */
public class EventHistoryDatabase {
    private final List<long[]> events = new ArrayList<>();

    public synchronized boolean insert(long hash, long timestamp) {
        return events.add(new long[] {hash, timestamp});
    }

    public synchronized QueryResult query(long hash, long from, long to) {
        int count = 0;
        Long oldest = null;
        Long newest = null;
        for (long[] event : events) {
            if (event[0] == hash && event[1] >= from && event[1] <= to) {
                count++;
                oldest = oldest == null ? event[1] : Math.min(oldest, event[1]);
                newest = newest == null ? event[1] : Math.max(newest, event[1]);
            }
        }
        return new QueryResult(count, oldest, newest);
    }

    public synchronized int delete(long hash, long from, long to) {
        int deleted = 0;
        for (Iterator<long[]> it = events.iterator(); it.hasNext(); ) {
            long[] event = it.next();
            if (event[0] == hash && event[1] >= from && event[1] <= to) {
                it.remove();
                deleted++;
            }
        }
        return deleted;
    }

    public static final class QueryResult {
        private final int count;
        private final Long oldestTimeStamp;
        private final Long newestTimeStamp;

        QueryResult(int count, Long oldestTimeStamp, Long newestTimeStamp) {
            this.count = count;
            this.oldestTimeStamp = oldestTimeStamp;
            this.newestTimeStamp = newestTimeStamp;
        }

        public int getCount() {
            return count;
        }

        public Long getNewestTimeStamp() {
            return newestTimeStamp;
        }
    }
}
