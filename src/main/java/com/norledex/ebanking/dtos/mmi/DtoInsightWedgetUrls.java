/*
 * Gson-mapped holder of three strings read from the JSON keys type, url and userId. Every field
 * and accessor is marked @Nullable, because a key missing from the JSON leaves its field null, and
 * callers must handle that.
 */
package com.norledex.ebanking.dtos.mmi;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class DtoInsightWedgetUrls implements DtoBase, Serializable {
    @SerializedName("type")
    @Nullable
    private String type;
    @SerializedName("url")
    @Nullable
    private String url;
    @SerializedName("userId")
    @Nullable
    private String userId;


    @Nullable
    public final String getType() {
        return this.type;
    }
    public final void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }
    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }
    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
