/*
 * Mutable holder of title, text, subtitle and image getters that backs the title-bearing message
 * data contract. The constructors wrap raw strings or string resource ids in text getters. The
 * no-argument constructor leaves every field null until the setters fill it. The getters return
 * the stored getter objects directly, so a later setter call changes what callers see on their
 * next read.
 */
package com.norledex.framework.controllers.multiuse.viewholders.models;

import androidx.annotation.StringRes;

import com.norledex.tools.models.ValueGetter;

@Deprecated
public class ComponentDataImpl implements ComponentData
{
    /**
     * Stays null unless setImageInfo is called, so getImageInfo returns null for objects built by
     * any of the constructors.
     */
    public ValueGetter.ImageGetterImpl imageInfo = null;
    public ValueGetter.TextGetterImpl titleInfo;
    public ValueGetter.TextGetterImpl textInfo;
    public ValueGetter.TextGetterImpl subtitleInfo;

    public ComponentDataImpl(String titleInfo, String subtitleInfo, String textInfo) {
        this.titleInfo = new ValueGetter.TextGetterImpl(titleInfo);
        this.textInfo = new ValueGetter.TextGetterImpl(subtitleInfo);
        this.subtitleInfo = new ValueGetter.TextGetterImpl(textInfo);
    }

    public ComponentDataImpl(@StringRes int titleInfo, @StringRes int subtitleInfo, @StringRes int textInfo) {
        this.titleInfo = new ValueGetter.TextGetterImpl(titleInfo);
        this.textInfo = new ValueGetter.TextGetterImpl(subtitleInfo);
        this.subtitleInfo = new ValueGetter.TextGetterImpl(textInfo);
    }

    public ComponentDataImpl() {
    }

    @Override
    public ValueGetter.Image getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ValueGetter.ImageGetterImpl imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * Message info and subtitle info read the same field, so setSubtitleInfo changes both results.
     */
    @Override
    public ValueGetter.Text getMessageInfo() {
        return subtitleInfo;
    }

    public ValueGetter.Text getSubtitleInfo() {
        return subtitleInfo;
    }

    @Override
    public ValueGetter.Text getTextInfo() {
        return textInfo;
    }

    @Override
    public ValueGetter.Text getTitleInfo() {
        return titleInfo;
    }

    public void setSubtitleInfo(ValueGetter.TextGetterImpl subtitleInfo) {
        this.subtitleInfo = subtitleInfo;
    }

    public void setTextInfo(ValueGetter.TextGetterImpl textInfo) {
        this.textInfo = textInfo;
    }

    public void setTitleInfo(ValueGetter.TextGetterImpl titleInfo) {
        this.titleInfo = titleInfo;
    }
}
