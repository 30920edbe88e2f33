package com.norledex.billpayment.data.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bill payment transactions request as JSON. */
class BillPaymentTransactionsRequestTest {

    /** The offset and account id are written under the names the server's query takes. */
    @Test
    fun offsetAndAccountIdKeepTheirServerNames() {
        val request = BillPaymentTransactionsRequest(limit = "10", transactionType = "PAST", payeeId = "p1",
            numberOfMonth = null, offset = "20", accountId = "a1")
        assertEquals("""{"limit":"10","transactionType":"PAST","hasNext":true,"payeeId":"p1","offset":"20","accountId":"a1"}""",
            Moshi.Builder().build().adapter(BillPaymentTransactionsRequest::class.java).toJson(request))
    }
}
