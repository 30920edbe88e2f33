/*
 * Downloads a document by putting its id into the url's id segment, unless setUrl has supplied a
 * url that replaces the generated one. When the response headers arrive, the Content-Disposition
 * header is scanned for a file name, which getName then returns; until then, or when no file name
 * is found, getName returns null.
 */
package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.models.FileNameData;

import java.net.URLConnection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class will download a document, optionally from an overriding url,
 * and read its file name from the response headers.
 */
public class DocumentDownloadRequest extends EBankingRequest<FileNameData> implements FileNameData {
    public final String documentId;
    public String url = null;
    public String fileName;

    /**
     * DocumentDownloadRequest constructor.
     * @param documentId the documentId
     */
    public DocumentDownloadRequest(String documentId) {
        super(RequestName.DOWNLOAD_DOCUMENT);

        this.documentId = documentId;
    }

    @Override
    public String generateBody() {
        return "";
    }

    @Override
    public String generateUrl() {
        // A url set through setUrl wins; otherwise the base class builds the url.
        return url != null ? url : super.generateUrl();
    }

    @Override
    public String getName() {
        return fileName;
    }


    @Override
    public void onHeaderResponse(URLConnection conn) {
        super.onHeaderResponse(conn);

        String contentDisp = conn.getHeaderField("Content-Disposition");

        if (StringUtils.isNotEmpty(contentDisp)) {
            // Captures the text after filename= up to a semicolon or the end, dropping optional
            // quotes; for example attachment; filename="stmt.pdf" gives stmt.pdf.
            Pattern pattern = Pattern.compile("filename=\"?(.*?)\"? *(;|$)");
            Matcher matcher = pattern.matcher(contentDisp);

            if (matcher.find()) {
                fileName = matcher.group(1);
            }
        }
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);

        // The id segment is only added when documentId passes the non-empty check.
        if (StringUtils.isNotEmpty(documentId)) {
            segments.put("id", documentId);
        }
    }

    /**
     * Overrides the generated url.
     * @param value the url to use instead
     */
    public void setUrl(String value) {
        url = value;
    }
}
