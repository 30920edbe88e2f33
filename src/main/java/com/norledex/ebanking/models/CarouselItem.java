/*
 * Gson model of one carousel entry: English and French image and link URLs, a title and subtitle,
 * and an optional deep link. The localized accessors choose the language through
 * Utils.isEnglishLocale at call time. The image URL gets the eBanking base URL prefixed, and
 * getFileOptions derives its file name from that full URL.
 */
package com.norledex.ebanking.models;

import android.text.TextUtils;

import com.norledex.ebanking.api.ApiProfile;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * POJO representation of Carousel Service JSON Response
 */
public class CarouselItem implements Serializable {
    public static final String PATH_DIRECTORY = "carousel";

    @SerializedName("imageUrl_EN")
    private String imageUrlEnglish;

    @SerializedName("imageUrl_FR")
    private String imageUrlFrench;

    @SerializedName("linkUrl_EN")
    private String linkUrlEnglish;

    @SerializedName("title")
    private CarouselTitle title;

    @SerializedName("subtitle")
    private CarouselTitle subtitle;

    @SerializedName("linkUrl_FR")
    private String linkUrlFrench;

    /**
     * Has no setter, so it is only filled by deserialization. When non-empty it overrides both
     * language links.
     */
    @SerializedName("deepLinkUrl")
    private String deepLinkUrl;

    /**
     * Derives permanent-storage options that do not replace an existing file. Example: base +
     * "/img/promo_en.jpg" gives fileName "promo_en", fileType "jpg". Because the URL is
     * locale-dependent, switching language yields a different file name. A URL without a '.' after
     * its last '/' makes substring throw.
     */
    public FileOptions getFileOptions() {
        final String url = getLocalizedImageUrl();
        final FileOptions fileOptions = new FileOptions();
        fileOptions.directory = PATH_DIRECTORY;
        fileOptions.fileName = url.substring(url.lastIndexOf("/") + 1 , url.lastIndexOf("."));
        fileOptions.fileType = url.substring(url.lastIndexOf(".") + 1 , url.length());
        fileOptions.storageType = StorageType.PERMANENT;
        fileOptions.replaceExisting = false;
        return fileOptions;
    }

    public String getImageUrlEnglish() {
        return imageUrlEnglish;
    }

    public String getImageUrlFrench() {
        return imageUrlFrench;
    }

    public String getLinkUrlEnglish() {
        return linkUrlEnglish;
    }

    public String getLinkUrlFrench() {
        return linkUrlFrench;
    }

    /**
     * Concatenation never yields null. If the chosen language field is null, the result ends in
     * the literal text "null" instead of throwing.
     */
    public String getLocalizedImageUrl() {
        return ApiProfile.getInstance().getEBankingBaseUrl() + (Utils.isEnglishLocale() ? imageUrlEnglish : imageUrlFrench);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one falls back to the locale-chosen
     * link, which may itself be null.
     */
    public String getLocalizedLinkUrl(){
        if(TextUtils.isEmpty(deepLinkUrl)){
            return Utils.isEnglishLocale() ? linkUrlEnglish : linkUrlFrench;
        }else{
            return deepLinkUrl;
        }
    }

    public CarouselTitle getSubtitle() {
        return subtitle;
    }

    public CarouselTitle getTitle() {
        return title;
    }

    public void setImageUrlEnglish(String imageUrlEnglish) {
        this.imageUrlEnglish = imageUrlEnglish;
    }

    public void setImageUrlFrench(String imageUrlFrench) {
        this.imageUrlFrench = imageUrlFrench;
    }

    public void setLinkUrlEnglish(String linkUrlEnglish) {
        this.linkUrlEnglish = linkUrlEnglish;
    }

    public void setLinkUrlFrench(String linkUrlFrench) {
        this.linkUrlFrench = linkUrlFrench;
    }

    public void setSubtitle(CarouselTitle subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(CarouselTitle title) {
        this.title = title;
    }
}
