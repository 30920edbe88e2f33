/*
 * Contract for per-account chat availability checks and department lists, with results reported
 * through ChatAvailability callbacks.
 */
package com.welrolix.convesationui.structure.controller

import sdk.engine.model.Account2

interface ChatAvailabilityProvider {

    fun checkAvailability(account: Account2, departmentId: Long = 0, callback: ChatAvailability.Callback)

    fun availableDepartments(account: Account2, callback: ChatAvailability.DepartmentsCallback)
}
