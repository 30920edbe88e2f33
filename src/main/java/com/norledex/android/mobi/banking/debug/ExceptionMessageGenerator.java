package com.norledex.android.mobi.banking.debug;

import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.HtmlHelper;
import com.norledex.tools.system.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Utility class to generate formatted or HTML message about exceptions for debug purposes.
 */
public class ExceptionMessageGenerator implements ServiceMessageGenerator {
    /**
     * Get formatted or HTML message for the service response.
     *
     * @param service Service to be processed.
     * @return Formatted message containing lots of information about service.
     */
    @Override
    public String getMessage(Request service) {
        StringBuilder sb = new StringBuilder();
        HtmlHelper helper = new StringUtilsTextHelper();

        if (service.hasResponseType(103)) {
            sb.append(helper.getBreak());
            sb.append(helper.getBold("Status"));
            sb.append(": ");
            sb.append(helper.getFont("EXCEPTION", "#4388B8"));
            sb.append(" (103)");
            sb.append(helper.getParagraphBreak());
            // The result is cast to Exception and dereferenced; a null result throws.
            Exception e = (Exception) service.getResponse(103).getResult(Exception.class);
            sb.append(helper.getBold("Message"));
            sb.append(": ");
            sb.append(helper.getBreak());
            sb.append(e.getMessage());
            sb.append(helper.getParagraphBreak());
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // The trace is both logged and embedded in the returned text.
            e.printStackTrace(pw);
            Log.d("stacktrace", sw.toString());
            sb.append(helper.getBold("StackTrace"));
            sb.append(": ");
            sb.append(helper.getBreak());
            sb.append(sw.toString().trim());
            sb.append(helper.getParagraphBreak());
        }

        return sb.toString();
    }

    @Override
    public String getLinkJsonContent(String action, Request request) {
        // No links are produced by getMessage, so there is never content to return.
        return null;
    }
}
