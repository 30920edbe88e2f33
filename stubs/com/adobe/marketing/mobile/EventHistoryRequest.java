// Stand-in for the Adobe Experience SDK (not served by the registry): a query of the event history.
package com.adobe.marketing.mobile;

public class EventHistoryRequest {
    private final long maskAsDecimalHash;
    private final long fromDate;
    private final long toDate;

    public EventHistoryRequest(long maskAsDecimalHash, long fromDate, long toDate) {
        this.maskAsDecimalHash = maskAsDecimalHash;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public long getMaskAsDecimalHash() {
        return maskAsDecimalHash;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getToDate() {
        return toDate;
    }
}
