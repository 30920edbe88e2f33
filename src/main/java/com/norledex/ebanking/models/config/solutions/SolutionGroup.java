/*
 * Configures a group of SolutionLink entries, adding a group id, a filter, view types, a list or
 * grid mode and a link text to the settings in SolutionItem. Each is* method compares groupId or
 * mode against a fixed string ignoring case, so "LINKS" counts the same as "links", and a null
 * groupId or mode makes every one of them false. getTextInfo exposes linkText for the TextData
 * interface.
 */
package com.norledex.ebanking.models.config.solutions;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.ValueGetter;

import java.util.List;

public class SolutionGroup extends SolutionItem implements TextData {

    private String groupId;
    private List<String> filter;

    private int viewType;
    private int viewItemType;
    private String mode;

    /**
     * isList and isGrid compare mode with these ignoring case; a mode matching neither makes both
     * false.
     */
    public static final String MODE_LIST = "list";
    public static final String MODE_GRID = "grid";

    private DynamicContent linkText;
    /**
     * Public and also reachable through its accessors; null when never set.
     */
    public SolutionLink[] linksItems;



    public List<String> getFilter() {
        return filter;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setFilter(List<String> filter) {
        this.filter = filter;
    }

    public DynamicContent getLinkText() {
        return linkText;
    }

    public void setLinkText(DynamicContent linkText) {
        this.linkText = linkText;
    }

    public SolutionLink[] getLinksItems() {
        return linksItems;
    }

    public void setLinksItems(SolutionLink[] linksItems) {
        this.linksItems = linksItems;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewItemType() {
        return viewItemType;
    }

    public void setViewItemType(int viewItemType) {
        this.viewItemType = viewItemType;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public ValueGetter.Text getTextInfo() {
        // Returns linkText directly, which compiles because DynamicContent is a ValueGetter.Text;
        // a null linkText gives null.
        return linkText;
    }

    /**
     * True for "apps" or "links", so every group for which isLink is true also passes this check.
     */
    public boolean isAppsOrSites() {
        return "apps".equalsIgnoreCase(groupId) || "links".equalsIgnoreCase(groupId);
    }

    public boolean isList() {
        return MODE_LIST.equalsIgnoreCase(mode);
    }

    public boolean isGrid() {
        return MODE_GRID.equalsIgnoreCase(mode);
    }

    public boolean isLink() {
        return "links".equalsIgnoreCase(groupId);
    }

    public boolean isDrawerLocation() {
        return "drawer".equalsIgnoreCase(groupId);
    }

    public boolean isCreditScoreLocation() {
        return "creditscore-tu".equalsIgnoreCase(groupId);
    }

    public boolean isSupportHubLocation() {
        return "consolidatedAccountsSupportHub".equalsIgnoreCase(groupId);
    }

    public boolean isBillsAndTransfersLocation() {
        return "billsAndTransfersQuickLink".equalsIgnoreCase(groupId);
    }

}
