/*
 * Describes one group of solution links read from JSON by Gson: segment and filter lists, a
 * localized DynamicContent label, an array of DtoSolutionLink entries, and several display flags
 * and integer codes. Every field has a getter and a setter that store or return it unchanged. The
 * array getters hand back the stored arrays themselves, so changes made to them change this
 * object.
 */
package com.norledex.ebanking.dtos.config.solutions;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoSolutionGroup implements DtoBase {

    /**
     * JSON keys here are mostly snake_case while the Java names are camelCase, and only the
     * annotation links them, so renaming a field keeps parsing working but changing the key string
     * does not.
     */
    @SerializedName("all_segments")
    private boolean allSegments;

    @SerializedName("available_segments")
    private String[] availableSegments;

    @SerializedName("filter")
    private String[] filter;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("link_text")
    private DynamicContent linkText;

    @SerializedName("links_items")
    private DtoSolutionLink[] linksItems;

    @SerializedName("location")
    private String location;

    @SerializedName("mode")
    private String mode;

    /**
     * Both view codes are primitive ints, so a missing key reads as 0, and nothing here checks
     * their range.
     */
    @SerializedName("view_item_type")
    private int viewItemType;

    @SerializedName("view_type")
    private int viewType;

    /**
     * A missing visible or all_segments key reads as false.
     */
    @SerializedName("visible")
    private boolean visible;

    public String[] getAvailableSegments() {
        return availableSegments;
    }

    public String[] getFilter() {
        return filter;
    }

    public String getGroupId() {
        return groupId;
    }

    public DynamicContent getLinkText() {
        return linkText;
    }

    public DtoSolutionLink[] getLinksItems() {
        return linksItems;
    }

    public String getLocation() {
        return location;
    }

    public String getMode() {
        return mode;
    }

    public int getViewItemType() {
        return viewItemType;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isAllSegments() {
        return allSegments;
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

    public void setFilter(String[] filter) {
        this.filter = filter;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLinkText(DynamicContent linkText) {
        this.linkText = linkText;
    }

    public void setLinksItems(DtoSolutionLink[] linksItems) {
        this.linksItems = linksItems;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setViewItemType(int viewItemType) {
        this.viewItemType = viewItemType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
