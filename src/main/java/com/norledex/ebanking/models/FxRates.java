/*
 * Models a set of currency conversion rates that Gson reads from or writes to JSON, with keys
 * mapped through SerializedName annotations. The outer object wraps an array of FxRate entries.
 * Each entry pairs a source and destination currency code with a double rate and a retrieval date
 * string. Every field has a public setter, so entries can change after they are built.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class FxRates implements Serializable {

    /**
     * Gson matches the JSON key exactly as spelled in the annotation, so changing that string
     * changes which key is read, while renaming the field does not.
     */
    @SerializedName("foreignExchageRates")
    private FxRate[] exchangeRates;

    public FxRate[] getExchangeRates() {
        // Returns the stored array itself, so edits to its elements change this object; it is null
        // when the JSON had no such key.
        return exchangeRates;
    }

    public void setExchangeRates(FxRate[] exchangeRates) {
        this.exchangeRates = exchangeRates;
    }

    public static class FxRate implements Serializable{

        @SerializedName("sourceCurrencyCode")
        private String sourceCurrency;

        @SerializedName("destinationCurrencyCode")
        private String destinationCurrency;

        @SerializedName("conversionRate")
        private double rate;

        @SerializedName("rateRetrievalDate")
        private String retrievalDate;

        /**
         * Values are stored unchecked, in the given order.
         */
        public FxRate(String sourceCcy, String destinationCcy, double rate, String retrievalDate){
            this.sourceCurrency = sourceCcy;
            this.destinationCurrency = destinationCcy;
            this.rate = rate;
            this.retrievalDate = retrievalDate;
        }

        /**
         * Compares the source and destination currencies, rate and date. It throws if this
         * instance's source or date is null. A matching hashCode is defined.
         */
        @Override
        public boolean equals(Object obj) {

            // A null argument fails instanceof, so equals(null) returns false before any field is
            // read.
            if (!(obj instanceof FxRate)) {
                return false;
            }

            FxRate fxRate = (FxRate) obj;

            return this.sourceCurrency.equals(fxRate.sourceCurrency) &&
                    (this.destinationCurrency == null ? fxRate.destinationCurrency == null
                            : this.destinationCurrency.equals(fxRate.destinationCurrency)) &&
                    this.rate == fxRate.rate &&
                    this.retrievalDate.equals(fxRate.retrievalDate);
        }

        @Override
        public int hashCode() {
            // Rate is left out of the hash, so equal objects still hash alike; EUR to USD at 1.1
            // and at 1.2 on one date share a hash but are unequal. Null fields hash as zero.
            // Changing currencies or date while the object is a hash key strands it in the wrong
            // bucket.
            return Arrays.hashCode(new Object[]{sourceCurrency, destinationCurrency, retrievalDate});
        }
        public String getDestinationCurrency() {
            return destinationCurrency;
        }

        public double getRate() {
            return rate;
        }

        public String getRetrievalDate() { return retrievalDate; }

        public String getSourceCurrency() {
            return sourceCurrency;
        }

        public void setDestinationCurrency(String destinationCurrency) {
            this.destinationCurrency = destinationCurrency;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public void setRetrievalDate(String retrievalDate) {
            this.retrievalDate = retrievalDate;
        }

        public void setSourceCurrency(String sourceCurrency) {
            this.sourceCurrency = sourceCurrency;
        }
    }

}
