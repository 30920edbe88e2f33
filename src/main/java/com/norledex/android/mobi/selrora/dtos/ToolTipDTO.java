/*
 * Holds tooltip strings read by Gson; each getter falls back through alternate keys, so callers
 * get whichever of them the payload supplied.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ToolTipDTO implements Serializable {
    @SerializedName("content")
    private String content;

    @SerializedName("text")
    private String text;

    @SerializedName("title")
    private String title;

    @SerializedName("altText")
    private String altText;

    @SerializedName("closeLabel")
    private String closeLabel;

    @SerializedName("expand")
    private String expand;

    @SerializedName("collapse")
    private String collapse;

    public String getAltText() {
        // Returns expand only when altText is null; an empty altText is still returned.
        return altText != null ? altText : expand;
    }

    public String getCloseLabel() {
        return closeLabel != null ? closeLabel : collapse;
    }

    public String getText() {
        // Tries text, then title, then content; with text null and title "Help" it returns "Help",
        // and null only when all three are null.
        return text != null ? text : title != null ? title : content;
    }


}
