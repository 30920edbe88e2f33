/*
 * Models an account detail response whose details section describes fund holdings: contributions,
 * an exchange rate, a holdings array, and totals for average cost and market value. Gson fills the
 * private fields by their @SerializedName keys, going from the outer object to accountDetails and
 * then to details, and the class exposes them only through getters. Each total comes in several
 * forms (plain, InCAD, InUSD and converted InCAD). All are optional DtoFunds values that this
 * class stores side by side without converting between them.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.ebanking.models.Contributions;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DtoAccountDetailMutualFund implements DtoBase {

    @SerializedName("accountDetails")
    @NonNull
    private DtoAccountDetails accountDetails;

    public DtoAccountDetails getAccountDetails() {
        return accountDetails;
    }

    public class DtoAccountDetails implements DtoBase {

        @SerializedName("accountId")
        @NonNull
        private String accountId;

        @SerializedName("details")
        @NonNull
        private DtoDetails details;

        @SerializedName("id")
        @NonNull
        private String id;

        public String getAccountId() {
            return accountId;
        }

        public DtoDetails getDetails() {
            return details;
        }

        public String getId() {
            return id;
        }

        public class DtoDetails implements DtoBase {
            /**
             * Uses the Contributions model class directly rather than a DTO type.
             */
            @SerializedName("contributions")
            @NonNull
            private Contributions contributions;

            /**
             * The two converted totals each come from their own key. They are kept apart from the
             * plain InCAD totals below, and neither is derived from the other here.
             */
            @SerializedName("convertedTotalAverageCostInCAD")
            @Nullable
            private DtoFunds convertedTotalAverageCostInCAD;

            @SerializedName("convertedTotalMarketValueInCAD")
            @Nullable
            private DtoFunds convertedTotalMarketValueInCAD;

            @SerializedName("dateAsOf")
            @NonNull
            private String dateAsOf;

            @SerializedName("description")
            @NonNull
            private String description;

            /**
             * A BigDecimal, so Gson reads the JSON number without the rounding a float or double
             * would bring. It is only stored; no total in this class is computed from it.
             */
            @SerializedName("exchangeRate")
            @NonNull
            private BigDecimal exchangeRate;

            /**
             * Mapped from holdings, and getMutualFundHoldings returns this same array rather than
             * a copy.
             */
            @SerializedName("holdings")
            @NonNull
            private DtoMutualFundHolding[] mutualFundHoldings;

            /**
             * A primitive boolean that is false when the key is absent. Nothing here ties it to
             * the holdings array, so callers read the flag and the array separately.
             */
            @SerializedName("noHoldings")
            @NonNull
            private boolean noHoldings;

            /**
             * Optional string that stays null when the response omits it.
             */
            @SerializedName("registeredAccountType")
            @Nullable
            private String registeredAccountType;

            @SerializedName("totalAverageCost")
            @Nullable
            private DtoFunds totalAverageCost;

            @SerializedName("totalAverageCostInCAD")
            @Nullable
            private DtoFunds totalAverageCostInCAD;

            @SerializedName("totalAverageCostInUSD")
            @Nullable
            private DtoFunds totalAverageCostInUSD;

            @SerializedName("totalMarketValue")
            @Nullable
            private DtoFunds totalMarketValue;

            @SerializedName("totalMarketValueInCAD")
            @Nullable
            private DtoFunds totalMarketValueInCAD;

            @SerializedName("totalMarketValueInUSD")
            @Nullable
            private DtoFunds totalMarketValueInUSD;

            /**
             * A required string kept exactly as sent; this class does not map it to any enum or
             * constant.
             */
            @SerializedName("type")
            @NonNull
            private String type;

            public Contributions getContributions() {
                return contributions;
            }

            @Nullable
            public DtoFunds getConvertedTotalAverageCostInCAD() {
                return convertedTotalAverageCostInCAD;
            }

            @Nullable
            public DtoFunds getConvertedTotalMarketValueInCAD() {
                return convertedTotalMarketValueInCAD;
            }

            public String getDateAsOf() {
                return dateAsOf;
            }

            public String getDescription() {
                return description;
            }

            public BigDecimal getExchangeRate() {
                return exchangeRate;
            }

            public DtoMutualFundHolding[] getMutualFundHoldings() {
                return mutualFundHoldings;
            }

            public String getRegisteredAccountType() {
                return registeredAccountType;
            }

            public DtoFunds getTotalAverageCost() {
                return totalAverageCost;
            }

            public DtoFunds getTotalAverageCostInCAD() {
                return totalAverageCostInCAD;
            }

            public DtoFunds getTotalAverageCostInUSD() {
                return totalAverageCostInUSD;
            }

            public DtoFunds getTotalMarketValue() {
                return totalMarketValue;
            }

            public DtoFunds getTotalMarketValueInCAD() {
                return totalMarketValueInCAD;
            }

            public DtoFunds getTotalMarketValueInUSD() {
                return totalMarketValueInUSD;
            }

            public String getType() {
                return type;
            }

            public boolean isNoHoldings() {
                return noHoldings;
            }
        }
    }
}
