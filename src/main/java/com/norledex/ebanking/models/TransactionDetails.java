/*
 * Describes a transaction request as a code plus a TransactionAttribute payload, which Gson
 * serializes under transactionID, transactionCode and transactionAttributes. The constructor does
 * not set the id; genAndSetTransactionId fills it with a random UUID with its hyphens removed.
 * equals and hashCode use only the code and the attributes, so two requests that differ only by id
 * compare equal and hash alike. TransactionAttribute gathers an amount, EMT email fields and payee
 * fields through chainable setters. Its contactInfo field is transient, so serialization skips it,
 * yet it still counts toward equality.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.UUID;

public class TransactionDetails implements Serializable
{
    /**
     * Stays null until genAndSetTransactionId runs; nothing in this class reads it back.
     */
    @SerializedName("transactionID")
    private String transId;
    @SerializedName("transactionCode")
    private String transCode;

    @SerializedName("transactionAttributes")
    private TransactionAttribute transAttrs;

    public TransactionDetails(String code, TransactionAttribute attr)
    {
        transCode = code;
        transAttrs = attr;
    }

    /**
     * Because of the getClass comparison, an instance never equals an object of a subclass, even
     * one with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransactionDetails that = (TransactionDetails) o;

        if (transAttrs != null ? !transAttrs.equals(that.transAttrs) : that.transAttrs != null) return false;
        return transCode != null ? transCode.equals(that.transCode) : that.transCode == null;

    }

    public void genAndSetTransactionId()
    {
        // A 36-character UUID string loses its four hyphens, leaving 32 hexadecimal characters.
        // Each call replaces any earlier id.
        transId = UUID.randomUUID().toString().replaceAll("-", "");
    }

    public String getTransactionCode()
    {
        return transCode;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal objects hash alike; a null
        // field contributes 0.
        int result = transCode != null ? transCode.hashCode() : 0;
        result = 31 * result + (transAttrs != null ? transAttrs.hashCode() : 0);
        return result;
    }

    /**
     * Changes the result of equals and hashCode, so an instance already held in a HashSet or used
     * as a HashMap key would no longer be found after this call.
     */
    public void setTransactionAttributes(TransactionAttribute transAttrs)
    {
        this.transAttrs = transAttrs;
    }

    public static class TransactionAttribute implements Serializable
    {
        @SerializedName("transactionAmount")
        private BigDecimal mTransAmount;

        @SerializedName("emtEmailName")
        private String mEmtEmailName;

        @SerializedName("emtEmailAddress")
        private String mEmtEmailAddress;

        @SerializedName("payeeName")
        private String mPayeeName;

        @SerializedName("payeeMaNumber")
        private String mPayeeMaNumber;

        @SerializedName("payeeCategoryCode")
        private String mPayeeCategoryCode;

        /**
         * Transient, so both Gson and Java serialization leave it out, yet it is compared in
         * equals and hashCode. A deserialized copy has null here and can compare unequal to its
         * source.
         */
        public transient ContactInfo contactInfo;

        /**
         * Leaves every field null so the chainable setters can fill them one by one.
         */
        public TransactionAttribute() { }

        public TransactionAttribute(BigDecimal amount)
        {
            mTransAmount = amount;
        }

        /**
         * Sets only contactInfo, which is transient, so an instance built this way serializes with
         * no attribute values at all.
         */
        public TransactionAttribute(ContactInfo info)
        {
            contactInfo = info;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TransactionAttribute that = (TransactionAttribute) o;

            // Each field is compared null-safely. BigDecimal.equals also compares scale, so an
            // amount of 10.0 is not equal to 10.00.
            if (contactInfo != null ? !contactInfo.equals(that.contactInfo) : that.contactInfo != null) return false;
            if (mEmtEmailAddress != null ? !mEmtEmailAddress.equals(that.mEmtEmailAddress) : that.mEmtEmailAddress != null)
                return false;
            if (mEmtEmailName != null ? !mEmtEmailName.equals(that.mEmtEmailName) : that.mEmtEmailName != null)
                return false;
            if (mPayeeCategoryCode != null ? !mPayeeCategoryCode.equals(that.mPayeeCategoryCode) : that.mPayeeCategoryCode != null)
                return false;
            if (mPayeeMaNumber != null ? !mPayeeMaNumber.equals(that.mPayeeMaNumber) : that.mPayeeMaNumber != null)
                return false;
            if (mPayeeName != null ? !mPayeeName.equals(that.mPayeeName) : that.mPayeeName != null)
                return false;
            if (mTransAmount != null ? !mTransAmount.equals(that.mTransAmount) : that.mTransAmount != null)
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // BigDecimal.hashCode also depends on scale, which keeps this hash in step with equals
            // for amounts such as 10.0 and 10.00.
            int result = mTransAmount != null ? mTransAmount.hashCode() : 0;
            result = 31 * result + (mEmtEmailName != null ? mEmtEmailName.hashCode() : 0);
            result = 31 * result + (mEmtEmailAddress != null ? mEmtEmailAddress.hashCode() : 0);
            result = 31 * result + (mPayeeName != null ? mPayeeName.hashCode() : 0);
            result = 31 * result + (mPayeeMaNumber != null ? mPayeeMaNumber.hashCode() : 0);
            result = 31 * result + (mPayeeCategoryCode != null ? mPayeeCategoryCode.hashCode() : 0);
            result = 31 * result + (contactInfo != null ? contactInfo.hashCode() : 0);
            return result;
        }

        /**
         * The address comes before the name in the parameter list. Returns this so calls chain,
         * for example new TransactionAttribute(amount).setEmt(address, name).
         */
        public TransactionAttribute setEmt(String emailAddress, String emailName)
        {
            mEmtEmailAddress = emailAddress;
            mEmtEmailName = emailName;

            return this;
        }

        public TransactionAttribute setPayeeMaNumber(String maNumber)
        {
            mPayeeMaNumber = maNumber;

            return this;
        }

        public TransactionAttribute setPayeeCategoryCode(String code)
        {
            mPayeeCategoryCode = code;

            return this;
        }

        public TransactionAttribute setPayeeName(String name)
        {
            mPayeeName = name;

            return this;
        }

        /**
         * Overwrites any amount given to the constructor and returns this for chaining.
         */
        public TransactionAttribute setTransactionAmount(BigDecimal amt)
        {
            mTransAmount = amt;

            return this;
        }
    }
}
