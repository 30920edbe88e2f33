/*
 * Extends a file-download request with a group id and a list position that travel with it, so the
 * code handling its completion can read them back through the getters.
 */
package com.norledex.ebanking.helpers;

import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.tools.models.FileOptions;

public class DownloadSolutionImageRequest extends DownloadFileRequest
{
    public String groupId;
    public int listPosition;

    public DownloadSolutionImageRequest( NetworkRequest request, FileOptions fileOptions )
    {
        super( request, fileOptions );
    }

    public String getGroupId()
    {
        return groupId;
    }

    public int getListPosition()
    {
        return listPosition;
    }

    public void setGroupId( String groupId )
    {
        this.groupId = groupId;
    }
}
