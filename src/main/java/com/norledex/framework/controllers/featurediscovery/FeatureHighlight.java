/*
 * Gson-mapped description of one feature highlight: identifiers, localized title, body, button and
 * learn-more text, display conditions and an optional cancel action. Each localized field is held
 * in a small en/fr holder object. Each getter picks the French or English string through
 * LocaleUtils.isFrenchLocale at call time, so results follow the current locale. Setters create a
 * holder when it is absent and overwrite both languages together. The class and its holders
 * implement Serializable, so the whole object can be written with Java serialization.
 */
package com.norledex.framework.controllers.featurediscovery;

import androidx.annotation.Nullable;

import com.norledex.tools.basic.LocaleUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeatureHighlight implements Serializable {

    @SerializedName("elementId")
    private String elementId;

    @SerializedName("campaignId")
    private String campaignId;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("title")
    private Title title;

    @SerializedName("body")
    private Body body;

    @SerializedName("button")
    @Nullable
    private Button button;

    @SerializedName("learnMore")
    @Nullable
    private LearnMore learnMore;

    @SerializedName("conditions")
    private List<String> conditions;

    @SerializedName("cancelAction")
    @Nullable
    private String cancelAction;

    private boolean isFeatureHighlightOnDrawerItem;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public List<String> getConditions() {
        return conditions;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Unlike getButton, this reads title without a null check, so title must come from the JSON or
     * from setTitle first; getBody has the same requirement for body.
     */
    public String getTitle() {
        if (LocaleUtils.isFrenchLocale()) {
            return title.fr;
        } else {
            return title.en;
        }
    }

    public void setTitle(String en, String fr) {
        if (title == null) {
            title = new Title();
        }
        title.en = en;
        title.fr = fr;
    }

    public String getBody() {
        if (LocaleUtils.isFrenchLocale()) {
            return body.fr;
        } else {
            return body.en;
        }
    }

    public void setBody(String en, String fr) {
        if (body == null) {
            body = new Body();
        }
        body.en = en;
        body.fr = fr;
    }

    @Nullable
    public String getButton() {
        // A missing button gives null, and a present button can still return a null string for the
        // chosen language.
        if (button == null) return null;

        if (LocaleUtils.isFrenchLocale()) {
            return button.fr;
        } else {
            return button.en;
        }
    }

    public void setButton(String en, String fr) {
        if (button == null) {
            button = new Button();
        }
        button.en = en;
        button.fr = fr;
    }

    @Nullable
    public FeatureHighlight.LearnMore getLearnMore() {
        return learnMore;
    }

    /** The deep link that dismissing the highlight opens, if any. */
    @Nullable
    public String getCancelAction() {
        return cancelAction;
    }

    public boolean isFeatureHighlightOnDrawerItem() {
        return isFeatureHighlightOnDrawerItem;
    }

    public void setFeatureHighlightOnDrawerItem(boolean featureHighlightOnDrawerItem) {
        isFeatureHighlightOnDrawerItem = featureHighlightOnDrawerItem;
    }

    /**
     * Joins page, element and campaign ids with dots. For example, page Home, element card and
     * campaign c1 give Home.card.c1; a null id appears as the text null.
     */
    public String getTag(String page) {
        return page + "." + getElementId() + "." + getCampaignId();
    }

    public class Title implements Serializable {
        @SerializedName("en")
        String en;
        @SerializedName("fr")
        String fr;
    }

    public class Body implements Serializable {
        @SerializedName("en")
        String en;
        @SerializedName("fr")
        String fr;
    }

    public class Button implements Serializable {
        @SerializedName("en")
        String en;
        @SerializedName("fr")
        String fr;
    }

    public class LearnMore implements Serializable {

        @SerializedName("en")
        String en;

        /**
         * These JSON keys contain hyphens, so the SerializedName annotations map them onto enLink
         * and frLink.
         */
        @SerializedName("en-link")
        String enLink;

        @SerializedName("fr")
        String fr;

        @SerializedName("fr-link")
        String frLink;

        /**
         * Text and link are each chosen by locale at call time, and either may be null when its
         * key was absent.
         */
        public String getText() {
            return LocaleUtils.isFrenchLocale() ? fr : en;
        }

        public String getLink() {
            return LocaleUtils.isFrenchLocale() ? frLink : enLink;
        }
    }

}
