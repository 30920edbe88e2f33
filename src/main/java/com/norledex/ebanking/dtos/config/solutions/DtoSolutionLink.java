/*
 * Describes one solution link read from JSON by Gson, the kind of entry a DtoSolutionGroup lists.
 * Text-like parts (label, URL, deep link, description, tags) are DynamicContent objects holding
 * English and French variants. Icon URLs, id, location and deep link tag are plain strings. Fields
 * are only stored and returned; no getter derives or checks a value.
 */
package com.norledex.ebanking.dtos.config.solutions;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoSolutionLink implements DtoBase {

    /**
     * absoluteUrl, deepLinkTag, id and tetrisIconUrl have getters but no setters in this class, so
     * apart from Gson filling fields by reflection they keep whatever the JSON gave them.
     */
    @SerializedName("absolute_url")
    private boolean absoluteUrl;

    @SerializedName("all_segments")
    private boolean allSegments;

    @SerializedName("available_segments")
    private String[] availableSegments;

    @SerializedName("deep_link")
    private DynamicContent deepLink;

    @SerializedName("deep_link_tag")
    private String deepLinkTag;

    @SerializedName("description")
    private DynamicContent description;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("id")
    private String id;

    @SerializedName("link_text")
    private DynamicContent linkText;

    /**
     * The link URL is localized like the label, so each language can hold its own address;
     * DynamicContent.getLocalizedValue picks the variant for the current locale.
     */
    @SerializedName("link_url")
    private DynamicContent linkUrl;

    @SerializedName("location")
    private String location;

    /**
     * showDescription is only a flag stored beside description; this class never consults it, so a
     * description may be present while the flag is false.
     */
    @SerializedName("show_description")
    private boolean showDescription;

    @SerializedName("tags")
    private DynamicContent tags;

    @SerializedName("tetris_icon_url")
    private String tetrisIconUrl;

    @SerializedName("visible")
    private boolean visible;

    /**
     * Returns the stored array itself, not a copy, so edits by the caller change this link.
     */
    public String[] getAvailableSegments() {
        return availableSegments;
    }

    public DynamicContent getDeepLink() {
        return deepLink;
    }

    public String getDeepLinkTag() {
        return deepLinkTag;
    }

    public DynamicContent getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public DynamicContent getLinkText() {
        return linkText;
    }

    public DynamicContent getLinkUrl() {
        return linkUrl;
    }

    public String getLocation() {
        return location;
    }

    public DynamicContent getTags() {
        return tags;
    }

    public String getTetrisIconUrl() {
        return tetrisIconUrl;
    }

    public boolean isAbsoluteUrl() {
        return absoluteUrl;
    }

    public boolean isAllSegments() {
        return allSegments;
    }

    public boolean isShowDescription() {
        return showDescription;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAllSegments(boolean allSegments) {
        this.allSegments = allSegments;
    }

    public void setAvailableSegments(String[] availableSegments) {
        this.availableSegments = availableSegments;
    }

    public void setDeepLink(DynamicContent deepLink) {
        this.deepLink = deepLink;
    }

    public void setDescription(DynamicContent description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLinkText(DynamicContent linkText) {
        this.linkText = linkText;
    }

    public void setLinkUrl(DynamicContent linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setShowDescription(boolean showDescription) {
        this.showDescription = showDescription;
    }

    public void setTags(DynamicContent tags) {
        this.tags = tags;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
