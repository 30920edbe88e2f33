/*
 * Copies online banking preferences between the transfer object and the model, field by field, in
 * both directions. Only the viewed-stories data changes shape. Coming in, the flat array of
 * prefixed story ids is split into a previewed map and a read map, each keyed by the bare id.
 * Going out, the values of the two maps are joined back into one array. Ids that carry neither
 * prefix stay in the model's set but are dropped when the model is converted back.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.systemaccess.DtoUserOnlineBankingPreferences
import com.norledex.ebanking.models.UserOnlineBankingPreferences
import com.norledex.ebanking.types.StoryIdPrefixType

class UserPreferencesDtoConverter :
    BaseDtoConverter<UserOnlineBankingPreferences, DtoUserOnlineBankingPreferences>() {

    /**
     * Both array factories fill every slot with a fresh empty instance, so no element of the
     * returned array is null.
     */
    override fun createDtoArray(size: Int): Array<DtoUserOnlineBankingPreferences?> =
        Array<DtoUserOnlineBankingPreferences?>(size) { DtoUserOnlineBankingPreferences() }

    override fun createModelArray(size: Int): Array<UserOnlineBankingPreferences?> =
        Array<UserOnlineBankingPreferences?>(size) { UserOnlineBankingPreferences() }

    override fun convert(dto: DtoUserOnlineBankingPreferences?): UserOnlineBankingPreferences? {
        if (dto == null) {
            return null
        }

        val uOBank = UserOnlineBankingPreferences()
        uOBank.apply {
            id = dto.id
            showLastPayment = dto.showLastPayment
            showAccountBalance = dto.showAccountBalance
            // A null default account id or download format becomes an empty string, and the same
            // holds in the other direction.
            defaultAccountId = dto.defaultAccountId.orEmpty()
            showUpcomingBillsAndTrans = dto.showUpcomingBillsAndTrans
            showAddress = dto.showAddress
            showContactInfo = dto.showContactInfo
            transactionDownloadFormat = dto.transactionDownloadFormat.orEmpty()
            showCrossBorderAccountPopup = dto.showCrossBorderAccountPopup
            dismissedOnboardingFeatures = dto.dismissedOnboardingFeatures

            // Copying into a HashSet drops duplicate ids, and a null array gives an empty set
            // rather than null.
            activeViewedStories = dto.activeViewedStories?.let { HashSet(it.toList()) } ?: HashSet()
            // Stories are keyed by their id without the prefix; ids with neither prefix are skipped
            val readMap = HashMap<String, String>()
            val previewedMap = HashMap<String, String>()
            activeViewedStories.forEach { story ->
                if (story.startsWith(StoryIdPrefixType.READ.code)) {
                    readMap[story.replace(StoryIdPrefixType.READ.code, "")] = story
                } else if (story.startsWith(StoryIdPrefixType.PREVIEWED.code)) {
                    previewedMap[story.replace(StoryIdPrefixType.PREVIEWED.code, "")] = story
                }
            }
            previewedStories = previewedMap
            readStories = readMap
        }

        return uOBank
    }

    override fun convert(model: UserOnlineBankingPreferences?): DtoUserOnlineBankingPreferences? {
        var dto: DtoUserOnlineBankingPreferences? = null

        if (model != null) {
            dto = DtoUserOnlineBankingPreferences()
            dto.apply {
                id = model.id
                dismissedOnboardingFeatures = model.dismissedOnboardingFeatures
                showLastPayment = model.showLastPayment
                showAccountBalance = model.showAccountBalance
                defaultAccountId = model.defaultAccountId.orEmpty()
                showUpcomingBillsAndTrans = model.showUpcomingBillsAndTrans
                showAddress = model.showAddress
                showContactInfo = model.showContactInfo
                transactionDownloadFormat = model.transactionDownloadFormat.orEmpty()
                showCrossBorderAccountPopup = model.showCrossBorderAccountPopup

                model.previewedStories.run {
                    val pair = this to model.readStories
                    // The array is null only when both maps are null. For example, two previewed
                    // and three read entries give an array of size 5, with previewed values at
                    // indices 0 to 1 and read values at 2 to 4.
                    if (pair.first != null || pair.second != null) {
                        var i = 0
                        val stringArrayList = arrayOfNulls<String>(
                            ((pair.first?.size ?: 0) + (pair.second?.size ?: 0))
                        )

                        this?.forEach { entry ->
                            stringArrayList[i++] = entry.value
                        }

                        pair.second?.forEach { entry ->
                            stringArrayList[i++] = entry.value
                        }

                        dto.activeViewedStories = stringArrayList
                    } else {
                        dto.activeViewedStories = null
                    }
                }
            }

        }
        return dto
    }

}
