package com.norledex.android.mobi.selrora.models.rowgroups.confirmation

import com.google.gson.Gson
import com.norledex.android.mobi.selrora.SelroRaDelegates
import com.norledex.android.mobi.selrora.dtos.ConfirmationBodyDTO
import com.norledex.android.mobi.selrora.dtos.ConfirmationOSABBodyDTO
import com.norledex.android.mobi.selrora.dtos.ContentDTO
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The confirmation screen lists each opened product by its content name, or by its code where the content has none. */
@RunWith(RobolectricTestRunner::class)
class FormConfirmationBodyRowGroupTest {

    private val response = Gson().fromJson("""{"info":{"depositProducts":[{"productCode":"CHQ","statusCode":"SUCCESS","accountNumber":"12345"}]}}""",
        OAProductResponseDTO::class.java).info.also {
        // The host app gives the forms their requestor; here its content for every code has no summary.
        SelroRaDelegates.setRequestor(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SelroRaDelegates.SelroRaRequestor::class.java)) { _, _, _ ->
            Gson().fromJson("{}", ContentDTO::class.java)
        } as SelroRaDelegates.SelroRaRequestor)
    }

    @After
    fun stop() {
        SelroRaDelegates.setRequestor(null)
        stopKoin()
    }

    @Test
    fun aProductWhoseContentHasNoSummaryIsListedByItsCode() {
        val body = Gson().fromJson("""{"depositTitle":{"singular":"Your new account:"}}""", ConfirmationBodyDTO::class.java)
        val rows = FormConfirmationBodyRowGroup(body, response).rowGroupRows.map { it as FormInstructionModel }
        assertEquals(listOf("Your new account:<br/><font color='#AF0B1C'>CHQ <b>12345</b></font>"), rows.filter { !it.isHidden }.map { it.instructions })
    }

    @Test
    fun theAppointmentConfirmationListsAProductWhoseContentHasNoSummaryByItsCode() {
        val body = Gson().fromJson("""{"productsTitle":"Your products:"}""", ConfirmationOSABBodyDTO::class.java)
        val rows = FormConfirmationOSABBodyRowGroup(body, response).rowGroupRows.map { it as FormInstructionModel }
        assertEquals(listOf("Your products:<br/><font color='#AF0B1C'>CHQ <b>12345</b></font>"), rows.filter { !it.isHidden }.map { it.instructions })
    }
}
