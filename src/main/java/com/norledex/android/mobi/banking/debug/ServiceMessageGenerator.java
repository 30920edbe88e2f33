/*
 * Contract for turning a request of type T into alert message text, and into JSON content for a
 * named link type.
 */
package com.norledex.android.mobi.banking.debug;

import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.HtmlHelper;

public interface ServiceMessageGenerator<T extends Request>{
    String getMessage(T requestObject);

    class StringUtilsTextHelper extends HtmlHelper {
    }

    String getLinkJsonContent(String type, T requestObject);
}
