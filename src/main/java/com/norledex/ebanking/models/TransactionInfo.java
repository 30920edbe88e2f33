package com.norledex.ebanking.models;

import com.norledex.ebanking.types.TransactionCode;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

/**
 * Keep reference about a transaction.
 */
public class TransactionInfo implements Serializable
{
    @SerializedName( "transactionCode" )
    private TransactionCode code;

    @SerializedName( "transactionID" )
    private String id;

    /**
     * The code is stored as given and is not checked for null.
     */
    public TransactionInfo( TransactionCode code )
    {
        this.code = code;
        // The id is a random UUID with its dashes removed, so it is 32 hex characters, and each
        // new instance gets a fresh one until setId replaces it.
        this.id = UUID.randomUUID().toString().replaceAll( "-", "" );
    }

    /**
     * @return The transaction code.
     * @see TransactionCode
     */
    public TransactionCode getCode()
    {
        return code;
    }

    /**
     * @return The transaction id.
     */
    public String getId()
    {
        return id;
    }

    /**
     * Sets the transaction code.
     *
     * @param code The transaction code.
     */
    public void setCode( TransactionCode code )
    {
        this.code = code;
    }

    /**
     * Sets the transaction id.
     *
     * @param id The transaction id.
     */
    public void setId( String id )
    {
        this.id = id;
    }
}
