package com.norledex.ebanking.dtos

import androidx.annotation.Nullable
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Model class for cashback redemption section
 */
data class DtoRedeemCashBack(@Nullable @SerializedName("id")
                        var id: String? = null,
                        @Nullable @SerializedName("accountId")
                        var accountId: String? = null,
                        @Nullable @SerializedName("requestId")
                        var requestId: String? = null,
                        @Nullable @SerializedName("redeemAmount")
                        var redeemAmount: BigDecimal? = null,
                        @Nullable @SerializedName("newCashbackBalance")
                        var newCashBackBalance: Float? = null,
                        @Nullable @SerializedName("emailAddress")
                        var emailAddress: String? = null) : DtoBase {
}
