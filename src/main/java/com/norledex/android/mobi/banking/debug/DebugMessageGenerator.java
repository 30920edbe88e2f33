/*
 * Builds a debug report for one EBankingRequest as text with HTML markup. It shows the task name,
 * status, method and URLs, then sorted segments, headers, parameters and cookies, a body link, the
 * class name, and one block for each response type the request holds. Each link carries an action
 * string that getLinkJsonContent later maps back to content: "body" returns the generated body,
 * and any other action returns the response string. The helper supplies bold, break, font and link
 * markup, while the list sections write p and i tags directly. Nothing is kept between calls.
 */
package com.norledex.android.mobi.banking.debug;

import android.text.TextUtils;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.tools.basic.HtmlHelper;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.TreeMap;

/**
 * Utility class to generate formatted or HTML message about service status for debug purposes.
 */
public class DebugMessageGenerator implements ServiceMessageGenerator<EBankingRequest> {
    /**
     * Get formatted or HTML message for the service response.
     * @param service Service to be processed.
     * @return Formatted message containing lots of information about service.
     */
    @Override
    public String getMessage(EBankingRequest service) {
        StringBuilder sb = new StringBuilder();
        // A new helper is created on each call. All markup below comes from it, except the raw p
        // and i tags in the list sections.
        HtmlHelper helper = new StringUtilsTextHelper();
        sb.append(helper.getBold("Task Name"));
        sb.append(": ");
        sb.append(helper.getBreak());
        sb.append(service.getUrlDefaults().getName());
        sb.append(helper.getParagraphBreak());

        sb.append(helper.getBold("Server Status Code"));
        sb.append(": ");
        sb.append(helper.getBreak());
        // The status is shown as its enum name with the numeric value in parentheses, and the
        // status message follows on the next line.
        sb.append(service.getRequestStatus().name());
        sb.append(" (" + service.getRequestStatus().getStatusValue() + ")");
        sb.append(helper.getBreak());
        sb.append(service.getRequestStatus().getStatusMessage());
        sb.append(helper.getParagraphBreak());

        sb.append(helper.getBold("Method"));
        sb.append(": ");
        sb.append(helper.getBreak());
        sb.append(service.getUrlDefaults().getMethod());
        sb.append(helper.getParagraphBreak());

        sb.append(helper.getBold("Base Url"));
        sb.append(": ");
        sb.append(helper.getBreak());
        sb.append(service.getUrlDefaults().getBaseUrl());
        sb.append(helper.getParagraphBreak());

        sb.append(helper.getBold("Url"));
        sb.append(": ");
        sb.append(helper.getBreak());
        sb.append(service.getUrlDefaults().getUrl());
        sb.append(helper.getParagraphBreak());

        sb.append(helper.getBold("Generated Url"));
        sb.append(": ");
        sb.append(helper.getBreak());
        // generateUrl is called here, so the built URL appears right after the configured base URL
        // and relative URL.
        sb.append(service.generateUrl());
        sb.append(helper.getParagraphBreak());

        // A case-insensitive TreeMap sorts keys without regard to case, so "accept" comes before
        // "Host". Keys that differ only in case share one entry: a later put replaces the value
        // but keeps the first key's spelling.
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        service.populateSegments(map);
        // An empty map leaves out the whole section, heading included.
        if (map.size() > 0) {
            sb.append(helper.getBold("Segments"));
            sb.append(": ");
            sb.append(helper.getBreak());
            sb.append("<p>");
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Each entry is written as the key in italics, " = ", the value, then a line
                // break.
                sb.append("<i>" + entry.getKey() + "</i>");
                sb.append(" = ");
                sb.append(entry.getValue());
                sb.append(helper.getBreak());
            }
            sb.append("</p>");
        }

        // A fresh map for each section keeps entries from one section from showing up in the next.
        map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        service.populateHeaders(map);
        if (map.size() > 0) {
            sb.append(helper.getBold("Headers"));
            sb.append(": ");
            sb.append(helper.getBreak());
            sb.append("<p>");
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append("<i>" + entry.getKey() + "</i>");
                sb.append(" = ");
                sb.append(entry.getValue());
                sb.append(helper.getBreak());
            }
            sb.append("</p>");
        }

        map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        service.populateParameters(map);
        if (map.size() > 0) {
            sb.append(helper.getBold("Parameters"));
            sb.append(": ");
            sb.append(helper.getBreak());
            sb.append("<p>");
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append("<i>" + entry.getKey() + "</i>");
                sb.append(" = ");
                sb.append(entry.getValue());
                sb.append(helper.getBreak());
            }
            sb.append("</p>");
        }

        map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        service.populateCookies(map);
        if (map.size() > 0) {
            sb.append(helper.getBold("Cookies"));
            sb.append(": ");
            sb.append(helper.getBreak());
            sb.append("<p>");
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append("<i>" + entry.getKey() + "</i>");
                sb.append(" = ");
                sb.append(entry.getValue());
                sb.append(helper.getBreak());
            }
            sb.append("</p>");
        }

        // The link action "body" is the one value getLinkJsonContent treats specially.
        // TextUtils.isEmpty is true for both null and "", so the link appears only when a
        // non-empty body exists.
        if(!TextUtils.isEmpty(service.generateBody())) {
            sb.append(helper.getLink("body", "View Body"));
            sb.append(helper.getParagraphBreak());
        }

        sb.append(helper.getBold("Class Name"));
        sb.append(": ");
        sb.append(helper.getBreak());
        // getCanonicalName gives the concrete request class. It returns null for anonymous or
        // local classes, which StringBuilder appends as the text "null".
        sb.append(service.getClass().getCanonicalName());
        sb.append(helper.getParagraphBreak());

        // Status blocks follow in a fixed order: 411, 104, 403, 402, 200, 401, 1, 100, 103. Each
        // is checked on its own, so a request holding several response types gets several blocks,
        // in this order.
        if (service.hasResponseType(411)) {
            sb.append(helper.getBreak());
            sb.append(helper.getBold("Status"));
            sb.append(": ");
            sb.append(helper.getFont("AUTHENTICATION", "#666666"));
            sb.append(" (411)");
            sb.append(helper.getParagraphBreak());
            Response response = service.getResponse(411);
            sb.append(helper.getBold("Session (X-Auth-Token)"));
            sb.append(": ");
            sb.append(helper.getBreak());
            // The stored result of the 411 response is printed under the session label; a null
            // result appears as "null".
            sb.append(response.getResult());
            sb.append(helper.getParagraphBreak());
        }

        if (service.hasResponseType(104)) {
            Response response = service.getResponse(104);
            // instanceof is false for null, so a 104 response whose result is missing or not an
            // Exception adds nothing at all.
            if (response.getResult() instanceof Exception) {
                sb.append(helper.getBold("Debug"));
                sb.append(": ");
                sb.append(helper.getFont("EXCEPTION", "#DEBC1A"));
                sb.append(" (103)");
                sb.append(helper.getParagraphBreak());
                if(!TextUtils.isEmpty(service.getResponseString())) {
                    // The action "Debug " is not "body", so clicking this link shows the response
                    // string.
                    sb.append(helper.getLink("Debug ", "View Response"));
                    sb.append(helper.getParagraphBreak());
                }
            }
        }

        if (service.hasResponseType(403)) {
            sb.append(helper.getBreak());
            sb.append(helper.getBold("Status"));
            sb.append(": ");
            sb.append(helper.getFont("ERROR", "#D40139"));
            sb.append(" (403)");
            sb.append(helper.getParagraphBreak());
            Problems problems = service.getResponse(403).getProblems();
            sb.append(helper.getBold("Codes"));
            sb.append(": ");
            sb.append(helper.getBreak());
            // The problem codes are joined with a comma and a space, so two codes A and B print as
            // "A, B"; an empty list prints nothing after the heading.
            sb.append(StringUtils.join(", ", problems.generateErrorCodeList()));
            sb.append(helper.getParagraphBreak());
            if(!TextUtils.isEmpty(service.getResponseString())) {
                sb.append(helper.getLink("Error ", "View Response"));
                sb.append(helper.getParagraphBreak());
            }
        }

        // Same layout as the 403 block, but with the WARNING label and "Warning " as the link
        // action, which also resolves to the response string.
        if (service.hasResponseType(402)) {
            sb.append(helper.getBreak());
            sb.append(helper.getBold("Status"));
            sb.append(": ");
            sb.append(helper.getFont("WARNING", "#DEBC1A"));
            sb.append(" (402)");
            sb.append(helper.getParagraphBreak());
            Problems problems = service.getResponse(402).getProblems();
            sb.append(helper.getBold("Codes"));
            sb.append(": ");
            sb.append(helper.getBreak());
            sb.append(StringUtils.join(", ", problems.generateErrorCodeList()));
            sb.append(helper.getParagraphBreak());
            if(!TextUtils.isEmpty(service.getResponseString())) {
                sb.append(helper.getLink("Warning ", "View Response"));
                sb.append(helper.getParagraphBreak());
            }
        }

        // The 200 block has only its label and, when a response string exists, a link to view it.
        if (service.hasResponseType(200)) {
            sb.append(helper.getBreak());
            sb.append(helper.getBold("Status"));
            sb.append(": ");
            sb.append(helper.getFont("SUCCESS", "#95A800"));
            sb.append(" (200)");
            sb.append(helper.getParagraphBreak());
            if(!TextUtils.isEmpty(service.getResponseString())) {
                sb.append(helper.getLink("Success ", "View Response"));
                sb.append(helper.getParagraphBreak());
            }
        }

        if (service.hasResponseType(401)) {
            sb.append(helper.getBreak());
            sb.append(helper.getBold("Status"));
            sb.append(": ");
            // The 401 block follows the same pattern, with its own label and "Nga " as the link
            // action.
            sb.append(helper.getFont("NGA", "#666666"));
            sb.append(" (401)");
            sb.append(helper.getParagraphBreak());
            if(!TextUtils.isEmpty(service.getResponseString())) {
                sb.append(helper.getLink("Nga ", "View Response"));
                sb.append(helper.getParagraphBreak());
            }
        }

        if (service.hasResponseType(1)) {
            sb.append(helper.getBreak());
            sb.append(helper.getBold("Status"));
            sb.append(": ");
            sb.append(helper.getFont("SESSION", "#666666"));
            sb.append(" (1)");
            sb.append(helper.getParagraphBreak());
            // The text here comes from the ErrorManager singleton for the fixed code "0003", not
            // from the request's own response.
            sb.append(ErrorManager.Companion.getInstance().getFormattedApiError("0003"));
            sb.append(helper.getParagraphBreak());
        }

        // The 100 block prints only its label and number, with no details or link.
        if (service.hasResponseType(100)) {
            sb.append(helper.getBreak());
            sb.append(helper.getBold("Status"));
            sb.append(": ");
            sb.append(helper.getFont("CANCELLED", "#666666"));
            sb.append(" (100)");
            sb.append(helper.getParagraphBreak());
        }

        if (service.hasResponseType(103)) {
            sb.append(helper.getBreak());
            sb.append(helper.getBold("Status"));
            sb.append(": ");
            sb.append(helper.getFont("EXCEPTION", "#4388B8"));
            sb.append(" (103)");
            sb.append(helper.getParagraphBreak());
            // The result is fetched as an Exception and cast, so this block expects a 103 response
            // to carry one. A null message from getMessage is appended as "null".
            Exception e = (Exception) service.getResponse(103).getResult(Exception.class);
            sb.append(helper.getBold("Message"));
            sb.append(": ");
            sb.append(helper.getBreak());
            sb.append(e.getMessage());
            sb.append(helper.getParagraphBreak());
            // The StringWriter collects the full stack trace. The same text is logged under the
            // tag "stacktrace" and appended with leading and trailing whitespace trimmed.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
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

    /**
     * Fetches Json content for the click event  on link to view json from {@link DebugMessageGenerator#getMessage(EBankingRequest)}.
     * @param action Type of action i.e. body, response, success etc. This is the parameter passed to {@link DebugLinkMovementMethod}.
     * @param service Service on which API was triggered.
     * @return The request body for "body", otherwise the response string.
     */
    @Override
    public String getLinkJsonContent(String action , EBankingRequest service) {
        // equals is exact and case-sensitive, so only "body" returns the request body; "Body" or
        // any link action from above returns the response string. A null action throws
        // NullPointerException.
        if(action.equals("body")) {
            return service.generateBody();
        } else {
            return service.getResponseString();
        }

    }
}
