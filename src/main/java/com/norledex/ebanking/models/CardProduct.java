package com.norledex.ebanking.models;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A card offer read with Gson; each text field is a DynamicContent that holds its own localized
 * values.
 */
public class CardProduct implements Serializable {

    public static final String CARD_IMAGES_DIRECTORY = "cardImages";

    @SerializedName("cardImageUrl")
    private DynamicContent cardImageUrl;

    @SerializedName("cardName")
    private DynamicContent cardName;

    @SerializedName("cardBenefitsUrl")
    private DynamicContent cardBenefitsUrl;

    public DynamicContent getCardBenefitsUrl() {
        return cardBenefitsUrl;
    }

    public DynamicContent getCardImageUrl() {
        return cardImageUrl;
    }

    public DynamicContent getCardName() {
        return cardName;
    }

    /**
     * Derives the cache file name from the localized image URL. For example, ".../img/gold.png"
     * gives the name "gold" and the type "png". This needs cardImageUrl to be set; a last segment
     * with no "." gives the whole segment as name and an empty type.
     */
    public FileOptions getFileOptions() {
        final String url = cardImageUrl.getLocalizedValue();

        final FileOptions fileOptions = new FileOptions();
        fileOptions.directory = CARD_IMAGES_DIRECTORY;
        final int nameStart = url.lastIndexOf("/") + 1;
        final int dot = url.lastIndexOf(".");
        final int nameEnd = dot >= nameStart ? dot : url.length();
        fileOptions.fileName = url.substring(nameStart, nameEnd);
        fileOptions.fileType = url.substring(Math.min(nameEnd + 1, url.length()), url.length());
        fileOptions.storageType = StorageType.CACHE;

        return fileOptions;
    }

    public void setCardBenefitsUrl(DynamicContent cardBenefitsUrl) {
        this.cardBenefitsUrl = cardBenefitsUrl;
    }

    public void setCardImageUrl(DynamicContent cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public void setCardName(DynamicContent cardName) {
        this.cardName = cardName;
    }
}
