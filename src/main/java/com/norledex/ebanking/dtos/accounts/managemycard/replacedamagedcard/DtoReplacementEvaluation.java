/*
 * Groups an account id, an id, a reissue flag and a nested address object, each bound by Gson to
 * the JSON key in its annotation; the accessors only store and return values.
 */
package com.norledex.ebanking.dtos.accounts.managemycard.replacedamagedcard;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoReplacementEvaluation implements DtoBase, Serializable {

    @SerializedName("accountId")
    private String accountId;

    /**
     * Primitive, so a JSON body without this key reads as false rather than null.
     */
    @SerializedName("forceReissue")
    private boolean forceReissue;

    @SerializedName("id")
    private String id;

    /**
     * Java serialization of this object also writes this nested object, which must then be
     * Serializable whenever it is non-null.
     */
    @SerializedName("cardAddress")
    private DtoReplacementEvaluationAddress cardAddress;

    public String getAccountId() {
        return accountId;
    }

    public DtoReplacementEvaluationAddress getCardAddress() {
        return cardAddress;
    }

    public String getId() {
        return id;
    }

    public boolean isForceReissue() {
        return forceReissue;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCardAddress(DtoReplacementEvaluationAddress cardAddress) {
        this.cardAddress = cardAddress;
    }

    public void setForceReissue(boolean forceReissue) {
        this.forceReissue = forceReissue;
    }

    public void setId(String id) {
        this.id = id;
    }
}
