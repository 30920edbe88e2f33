/*
 * Writes the activity's fetched CRTEX flag into a holder that its caller shares with other
 * objects.
 */
package com.norledex.app.home

import kotlin.jvm.internal.Ref

class CrtexFlagLoader(
    private val activity: LandingActivity,
    private val isCrtex: Ref.BooleanRef
) {
    suspend fun run() {
        isCrtex.element = activity.fetchIsCrtex()
    }
}
