/*
 * Holds the basic inputs of a rate request for Gson: the source amount, the source and destination
 * account ids, and an id. The amount is kept as a String, so whatever text the caller sets is sent
 * unchanged, and no numeric parsing or checking happens here.
 */
package com.norledex.ebanking.dtos.movemoney;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoRateBase implements DtoBase
{
    @SerializedName( value = "fromAmount" )
    private String fromAmount;
    @SerializedName( value = "fromAccountId" )
    private String fromAccountId;
    @SerializedName( value = "id" )
    private String id;
    @SerializedName( value = "toAccountId" )
    private String toAccountId;

    /**
     * @return the amount specified
     */
    public String getFromAmount()
    {
        return fromAmount;
    }

    public void setFromAmount( String fromAmount )
    {
        this.fromAmount = fromAmount;
    }

    /**
     * @return fromAccountId
     */
    public String getFromAccountId()
    {
        return fromAccountId;
    }

    /**
     * The parameter is named id but it sets fromAccountId; the separate id field is changed only
     * through setId.
     */
    public void setFromAccountId( String id )
    {
        this.fromAccountId = id;
    }

    /**
     * @return the unique id relating to the transaction
     */
    public String getId()
    {
        return id;
    }

    public void setId( String id )
    {
        this.id = id;
    }

    /**
     * @return the account id which is the destination account
     */
    public String getToAccountId()
    {
        return toAccountId;
    }

    public void setToAccountId( String toAccountId )
    {
        this.toAccountId = toAccountId;
    }

}
