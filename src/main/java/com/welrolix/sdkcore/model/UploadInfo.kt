package com.welrolix.sdkcore.model

/**
 * A file the visitor sends into the chat, as the upload notifications and strips show it: its
 * name and size, and whatever the uploading chat handler attaches to it in [extra].
 */
open class UploadInfo(val name: String, val size: Long) {

    var extra: Any? = null

    override fun toString(): String = "UploadInfo(name=$name, size=$size)"
}
