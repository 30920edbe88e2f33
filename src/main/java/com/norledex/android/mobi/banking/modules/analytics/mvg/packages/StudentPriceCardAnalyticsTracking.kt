/*
 * Turns each step of the student price card registration into an analytics call. Each call looks
 * up the step's entry in data loaded from a raw resource and passes it to the shared tracking
 * package.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.StudentPriceCardAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.StudentPriceCardAnalyticsData

/**
 * Student price card registration: one state per screen shown and one action when the terms are
 * agreed to, each read from analytics_student_price_card. A missing entry sends nothing.
 */
class StudentPriceCardAnalyticsTracking : GlobalAnalyticsTrackingPackage(), StudentPriceCardAnalytics {

    /**
     * Loaded once when the tracker is built. It may be null, and then every track call passes null
     * along.
     */
    val analyticsData = createAnalyticsData(R.raw.analytics_student_price_card, StudentPriceCardAnalyticsData::class.java)

    override fun trackStudentPriceCardRegisterAlreadyRegistered() {
        // Each method only forwards one field, so adding a step means adding a field to
        // StudentPriceCardAnalyticsData and a method here.
        addStandardStateDataToMap(analyticsData?.studentPriceCardRegisterAlreadyRegistered)
    }

    override fun trackStudentPriceCardRegisterCancelRegistration() {
        addStandardStateDataToMap(analyticsData?.studentPriceCardRegisterCancelRegistration)
    }

    override fun trackStudentPriceCardRegisterError() {
        addStandardStateDataToMap(analyticsData?.studentPriceCardRegisterError)
    }

    override fun trackStudentPriceCardRegisterNotEligible() {
        addStandardStateDataToMap(analyticsData?.studentPriceCardRegisterNotEligible)
    }

    override fun trackStudentPriceCardRegisterTermsAndConditions() {
        addStandardStateDataToMap(analyticsData?.studentPriceCardRegisterTermsAndConditions)
    }

    override fun trackStudentPriceCardRegisterTermsAndConditionsAgree() {
        addStandardActionDataToMap(analyticsData?.studentPriceCardRegisterTermsAndConditionsAgree)
    }
}
