/*
 * Adapts a per-item content-type function to the index-based form that lazy lists call.
 */
package com.norledex.billpayment.ui.screens.addpayee

private class IndexedContentType(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
