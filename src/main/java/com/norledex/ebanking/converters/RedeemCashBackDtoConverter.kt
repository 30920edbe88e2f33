/*
 * Converts cash-back redemption data in both directions by passing six fields positionally to the
 * other side's constructor. The array factories serve BaseDtoConverter.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoRedeemCashBack
import com.norledex.ebanking.models.RedeemCashBack

class RedeemCashBackDtoConverter : BaseDtoConverter<RedeemCashBack, DtoRedeemCashBack>() {
    override fun createDtoArray(size: Int): Array<DtoRedeemCashBack?> {
        return arrayOfNulls(size)
    }

    override fun createModelArray(size: Int): Array<RedeemCashBack?> {
        return arrayOfNulls(size)
    }

    /**
     * Arguments are matched by position, so their order must follow the constructor's parameter
     * order. Two swapped fields of the same type would still compile.
     */
    override fun convert(dto: DtoRedeemCashBack): RedeemCashBack = RedeemCashBack(
        dto.id,
        dto.accountId,
        dto.requestId,
        dto.redeemAmount,
        dto.newCashBackBalance,
        dto.emailAddress
    )

    override fun convert(model: RedeemCashBack): DtoRedeemCashBack = DtoRedeemCashBack(
        model.id,
        model.accountId,
        model.requestId,
        model.redeemAmount,
        model.newCashBackBalance,
        model.emailAddress
    )
}
