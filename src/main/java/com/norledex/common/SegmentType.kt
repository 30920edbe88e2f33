/*
 * Customer segments that SegmentProviderUseCase can test for.
 */
package com.norledex.common

 enum class SegmentType {
    ImperialService,
    PrivateWealth,
    SmallBusiness,
    PersonalBanking,
    CreditOnly
}
