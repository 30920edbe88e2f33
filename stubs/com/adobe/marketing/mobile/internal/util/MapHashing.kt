// Stand-in for the Adobe Experience SDK's utilities (not served by the registry): the 32-bit FNV-1a
// hash of a map's entries, sorted by key and written as "key:value", taking only the keys of the mask
// when one is given. An empty selection hashes to 0.
package com.adobe.marketing.mobile.internal.util

fun convertMapToFnv1aHash(map: Map<String, Any?>?, mask: Array<String>?): Long {
    if (map.isNullOrEmpty()) return 0L
    val keys = (mask?.filter { map.containsKey(it) } ?: map.keys).sorted()
    if (keys.isEmpty()) return 0L
    var hash = 0x811c9dc5L
    for (byte in keys.joinToString("") { "$it:${map[it]}" }.toByteArray(Charsets.UTF_8)) {
        hash = ((hash xor (byte.toLong() and 0xff)) * 0x01000193L) and 0xffffffffL
    }
    return hash
}
