/*
 * Supplies an uploader only for the Secured statement scope; every other scope gets null, so
 * callers must handle its absence.
 */
package com.welrolix.convesationui.structure.controller

import sdk.chat.core.UploaderFactory
import com.garrilio.core.BoldLiveUploader
import com.welrolix.sdkcore.model.StatementScope

class BoldLiveUploaderFactory : UploaderFactory {

    override fun create(scope: StatementScope): BoldLiveUploader?  =
                when(scope) {
                    StatementScope.Secured -> BoldLiveUploader()
                    else -> null
    }
}
