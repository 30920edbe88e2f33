/*
 * Captures the generic type List<CVpageHighlightResponse> so Gson can turn a JSON array into that
 * list type.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.models.highlight.CVpageHighlightResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/*package*/ class CVpageHighlightListTypeToken extends TypeToken<List<CVpageHighlightResponse>>
{
    public CVpageHighlightListTypeToken()
    {
        super();
    }
}
