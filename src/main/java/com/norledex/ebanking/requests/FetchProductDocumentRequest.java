/*
 * Requests a product document as a stream by placing documentId in the documentId url segment,
 * with an empty body and headers that accept JSON or PDF, compressed or not.
 */
package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

import java.io.InputStream;
import java.util.Map;

/**
 * This class will fetch a stream containing the requested product document.
 */

public class FetchProductDocumentRequest extends EBankingRequest<InputStream> {
    public final String documentId;

    public FetchProductDocumentRequest(RequestName name,
                                       String documentId) {
        super(name);

        this.documentId = documentId;
    }

    @Override
    public String generateBody() {
        return "";
    }

    @Override
    public void populateHeaders(Map<String, String> headers) {
        super.populateHeaders(headers);

        headers.put("Accept", "application/json,application/pdf");
        headers.put("Accept-Encoding", "gzip, deflate");
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);

        // documentId is put as given, with no empty check.
        segments.put("documentId", documentId);
    }
}
