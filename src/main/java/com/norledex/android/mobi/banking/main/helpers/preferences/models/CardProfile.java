/*
 * Describes one remembered card, persisted by Gson in the card profile list: its id, its hashed
 * and masked card forms, a byte-array value with its IV, and a display nickname and photo. Some
 * data exists in two formats. card, userNickname and photoUriString are the older fields that the
 * migration moves into hashedCard and maskedCard, nickname, and photoUri.
 */
package com.norledex.android.mobi.banking.main.helpers.preferences.models;

import com.norledex.tools.basic.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

public class CardProfile implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("hashedIV")
    private byte[] hashedIV;

    @SerializedName("hashedValue")
    private byte[] hashedValue;

    @SerializedName("hashedAlias")
    private String hashedAlias;

    @SerializedName("maskedCard")
    private String maskedCard;

    @SerializedName("hashedCard")
    private String hashedCard;

    /**
     * The older nested card. A non-null value on the first stored profile is what the migration
     * treats as old format.
     */
    @SerializedName("card")
    private Card card;

    @SerializedName("cardHolderType")
    private String cardHolderType;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("userNickname")
    private String userNickname;

    /**
     * The older photo field, reached through getPhoto and setPhoto rather than getPhotoUri.
     */
    @SerializedName("photoUriString")
    private String photoUriString;

    @SerializedName(value = "photoUri")
    private String photoUri;

    /**
     * Without a SerializedName, Gson uses the field name. The default built in the constructor
     * remains when the JSON has no key for it.
     */
    private UserPreferences preferences;

    public CardProfile() {
        this.preferences = new UserPreferences();
    }

    /**
     * Produces a random UUID string. Ids are what the manager matches on for lookup, update and
     * removal.
     */
    public void generateId() {
        this.id = UUID.randomUUID().toString();
    }

    public Card getCard() {
        return this.card;
    }

    public String getCardHolderType() {
        return cardHolderType;
    }

    public String getHashedAlias() {
        return this.hashedAlias;
    }

    public String getHashedCard() {
        return this.hashedCard;
    }

    public byte[] getHashedIV() {
        return this.hashedIV;
    }

    public byte[] getHashedValue() {
        return this.hashedValue;
    }

    public String getId() {
        return this.id;
    }

    public String getMaskedCard() {
        return this.maskedCard;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhoto() {
        return this.photoUriString;
    }

    public String getPhotoUri() {
        return this.photoUri;
    }

    public UserPreferences getPreferences() {
        return this.preferences;
    }

    public String getUserNickname() {
        return this.userNickname;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setCardHolderType(String cardHolderType) {
        this.cardHolderType = cardHolderType;
    }

    public void setHashedAlias(String hashedAlias) {
        this.hashedAlias = hashedAlias;
    }

    public void setHashedCard(String hashedCardNumber) {
        this.hashedCard = hashedCardNumber;
    }

    public void setHashedIV(byte[] hashedIV) {
        this.hashedIV = hashedIV;
    }

    public void setHashedValue(byte[] hashedValue) {
        this.hashedValue = hashedValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaskedCard(String maskedCard) {
        this.maskedCard = maskedCard;
    }

    /**
     * Stores only the masked form produced by StringUtils; the unmasked number is not kept on this
     * profile.
     */
    public void setMaskedCardFromUnmaskedCard(String unmaskedCard) {
        this.maskedCard = StringUtils.maskCardNumber(unmaskedCard);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoto(String photo) {
        this.photoUriString = photo;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setPreferences(UserPreferences preferences) {
        this.preferences = preferences;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
