package com.norledex.connect.findus.helpers;

import com.norledex.ebanking.models.BranchLocation;
import com.norledex.tools.basic.StringUtils;

public class FindUsHelper
{
    /**
     * A location is closed if there is a message specified
     *
     * @param branchLocation
     * @return true if the location is closed, false otherwise.
     */
    public boolean isBranchClosed( BranchLocation branchLocation )
    {
        // Any non-empty message counts as closed, whatever its text; a null or empty message means
        // open.
        return StringUtils.isNotEmpty( branchLocation.getLocationMessage() );
    }
}
