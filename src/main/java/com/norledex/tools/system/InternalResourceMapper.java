package com.norledex.tools.system;

import com.norledex.tools.R;

/**
 * Utility class to statically map keywords (strings) to actual resource IDs. Unknown keywords map to 0.
 */
public class InternalResourceMapper
{
    /**
     * Only "ic_external_link" is mapped; any other keyword returns 0, and a null keyword throws in
     * the string switch.
     */
    public static int getResourceIdForKeyword(String keyword)
    {
        switch (keyword)
        {
            case "ic_external_link":
                return R.drawable.ic_external_link;
        }

        return 0;
    }
}
