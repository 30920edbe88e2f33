package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The file of a download action: its name and type, as the analytics JSON gives them.
 */
public class DownloadAnalyticsData implements Serializable {
    @SerializedName("filename")
    private String filename;

    @SerializedName("filetype")
    private String filetype;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }
}
