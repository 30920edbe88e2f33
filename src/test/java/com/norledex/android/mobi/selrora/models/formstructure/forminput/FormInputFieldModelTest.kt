package com.norledex.android.mobi.selrora.models.formstructure.forminput

import com.norledex.android.mobi.selrora.SelroRaDelegates
import com.norledex.android.mobi.selrora.models.OADataFieldModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** A required input field left empty fails validation unless the caller allows empty fields. */
@RunWith(RobolectricTestRunner::class)
class FormInputFieldModelTest {

    private val field = FormInputFieldModel("Name").also {
        // The host app gives the forms their requestor; here it answers the empty value and an error text.
        SelroRaDelegates.setRequestor(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SelroRaDelegates.SelroRaRequestor::class.java)) { _, method, _ ->
            if (method.name == "getApiError") "Required" else ""
        } as SelroRaDelegates.SelroRaRequestor)
        it.model = OADataFieldModel("name")
    }

    @After
    fun stop() {
        SelroRaDelegates.setRequestor(null)
        stopKoin()
    }

    @Test
    fun aRequiredEmptyFieldFailsValidation() {
        assertEquals(1, field.validate().size)
    }

    @Test
    fun allowingEmptyFieldsLetsARequiredEmptyFieldPass() {
        assertEquals(0, field.validateWithOptions(hashMapOf(FormInputModel.VALIDATION_OPTION_ALLOW_EMPTY_FIELDS to 1)).size)
    }
}
