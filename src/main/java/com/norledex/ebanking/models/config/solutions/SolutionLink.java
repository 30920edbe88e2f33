/*
 * Describes one configurable link in a solutions list. It holds dynamic content for the link's
 * text, URL, deep link, description and tags, and exposes the text, description and icon through
 * MessageData for display. The icon file is resolved lazily from iconUrl through the storage
 * options built by getFileOptions and then cached in iconPath. Lookup by an incoming link id goes
 * through isMatchingSolutionLink, where the deep link tag takes priority over the id.
 */
package com.norledex.ebanking.models.config.solutions;

import android.text.TextUtils;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.MessageData;
import com.norledex.tools.models.StorageType;
import com.norledex.tools.models.ValueGetter;

import java.io.File;

public class SolutionLink extends SolutionItem implements MessageData {
    private boolean absoluteUrl;
    private String id;
    private int viewId;
    private boolean showDescription;
    private String deepLinkTag;
    private DynamicContent linkText;
    private DynamicContent linkDeep;
    private DynamicContent description;
    public DynamicContent linkUrl;
    private DynamicContent tags;
    private String tetrisIconUrl;

    //This iconPath defines where the file will be recalled on the file system.
    private String iconUrl;
    /**
     * Cache for the resolved icon file; getIconPath fills it on first use, or setIconPath sets it
     * directly.
     */
    private File iconPath;

    public boolean isAbsoluteUrl() {
        return absoluteUrl;
    }

    public void setAbsoluteUrl(boolean absoluteUrl) {
        this.absoluteUrl = absoluteUrl;
    }

    public String getDeepLinkTag() {
        return deepLinkTag;
    }

    public void setDeepLinkTag(String deepLinkTag) {
        this.deepLinkTag = deepLinkTag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public boolean isShowDescription() {
        return showDescription;
    }

    public void setShowDescription(boolean showDescription) {
        this.showDescription = showDescription;
    }

    public DynamicContent getTags() {
        return tags;
    }

    public void setTags(DynamicContent tags) {
        this.tags = tags;
    }

    public DynamicContent getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(DynamicContent linkUrl) {
        this.linkUrl = linkUrl;
    }

    public DynamicContent getLinkDeep() {
        return linkDeep;
    }

    public void setLinkDeep(DynamicContent linkDeep) {
        this.linkDeep = linkDeep;
    }

    public DynamicContent getDescription() {
        return description;
    }

    public void setDescription(DynamicContent description) {
        this.description = description;
    }

    public DynamicContent getLinkText() {
        return linkText;
    }

    public void setLinkText(DynamicContent linkText) {
        this.linkText = linkText;
    }

    public String getTetrisIconUrl() {
        return tetrisIconUrl;
    }

    public void setTetrisIconUrl(String tetrisIconUrl) {
        this.tetrisIconUrl = tetrisIconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public File getIconPath() {
        // Only generate if needed.
        if (iconPath == null && !TextUtils.isEmpty(iconUrl)) {
            iconPath = getFileOptions(iconUrl)
                    .create(SERVICES.getApplicationContext());
        }

        return iconPath;
    }

    public void setIconPath(File pIconPath) {
        this.iconPath = pIconPath;
    }

    @Override
    public ValueGetter.Text getTextInfo() {
        return linkText;
    }

    @Override
    public ValueGetter.Image getImageInfo() {
        // An empty iconUrl returns null without touching the file system; otherwise the icon file
        // is resolved and cached first, and only a file that exists on disk is wrapped as an
        // image.
        return !TextUtils.isEmpty(iconUrl) && getIconPath().exists() ? new ValueGetter.ImageGetterImpl(getIconPath()) : null;
    }

    @Override
    public ValueGetter.Text getMessageInfo() {
        // With showDescription false no message is offered, even when a description is present.
        return showDescription ? description : null;
    }

    /**
     * Options that store the icon permanently in the "icons" directory, overwriting any earlier
     * copy with the same name.
     */
    public static FileOptions getFileOptions(String url) {
        FileOptions pFileOptions = new FileOptions();
        pFileOptions.url = url;
        pFileOptions.directory = "icons";
        // The name runs from the last "/" to a "." after it; a last segment with no such "." gives
        // the whole segment as name and an empty type.
        int nameStart = url.lastIndexOf("/") + 1;
        int dot = url.lastIndexOf(".");
        // For "img/logo.png", nameStart is 4 and dot is 8, giving name "logo" and type "png"; for
        // "img/v1.2/logo" the dot at 6 lies before nameStart 9, so the name is "logo".
        int nameEnd = dot >= nameStart ? dot : url.length();
        pFileOptions.fileName = url.substring(nameStart, nameEnd);
        // The min keeps the start index at url.length() when there is no extension, so substring
        // returns "" instead of failing.
        pFileOptions.fileType = url.substring(Math.min(nameEnd + 1, url.length()), url.length());
        pFileOptions.storageType = StorageType.PERMANENT;
        pFileOptions.replaceExisting = true;

        return pFileOptions;
    }

    /**
     * @param linkId: id value or deep link tag value.
     * @return true if the deep link tag, or the id when there is no deep link tag, matches 'linkId'. Otherwise false.
     */
    public boolean isMatchingSolutionLink(final String linkId, final boolean ignoreCase) {
        // A non-null deepLinkTag decides the result alone; the id is compared only when there is
        // no tag. A null linkId never matches, and with both fields null the result is false.
        if(!ignoreCase) {
            if (this.deepLinkTag != null) return this.deepLinkTag.equals(linkId);
            if (this.id != null) return this.id.equals(linkId);
        } else {
            if (this.deepLinkTag != null) return this.deepLinkTag.equalsIgnoreCase(linkId);
            if (this.id != null) return this.id.equalsIgnoreCase(linkId);
        }

        return false;
    }
}
