package com.norledex.android.mobi.openaccount.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.view.View
import com.google.gson.Gson
import com.norledex.android.mobi.R
import com.norledex.framework.views.ButtonToolbar
import com.norledex.app.fingerTap
import com.norledex.android.mobi.selrora.dtos.RefDataDTO
import com.norledex.android.mobi.selrora.managers.OAODataStore
import common.mobile.cart.ui.list.adapter.OmniOccupationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The occupation picker of the open-account form, opened as BaseDynamicFormActivity.openOccupationSelection opens it
 * (no occupation chosen yet, the column labels), over the occupations of the reference data the form loaded.
 */
@RunWith(RobolectricTestRunner::class)
class OmniOccupationSelectionActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun referenceData() {
        OAODataStore.getInstance().setRefData(Gson().fromJson(REF_DATA, RefDataDTO::class.java))
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        OAODataStore.getInstance().setRefData(RefDataDTO())
        stopKoin()
    }

    private fun open(): OmniOccupationSelectionActivity {
        val intent = Intent(app, OmniOccupationSelectionActivity::class.java)
            .putExtra("occupationCategoryLabel", "Category").putExtra("occupationDescriptionLabel", "Occupation")
            .putExtra("occupationDetailedDescLabel", "Detail")
        return Robolectric.buildActivity(OmniOccupationSelectionActivity::class.java, intent).setup().also { opened += it }.get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun showsTheCategories() {
        val first = open().firstLevelFragment
        assertTrue(first.isVisible)
        assertEquals("Category", first.navigationTitleView.text.toString())
        val list = first.occupationsListView.adapter
        assertEquals(listOf("Health", "Trades"), (0 until list.count).map { OmniOccupationAdapter.getLabel(list.getItem(it)) })
    }

    /** A category, then an occupation with a single detail, returns that occupation's codes and title. */
    @Test
    fun occupationWithOneDetailIsReturned() {
        val activity = open()
        activity.firstLevelFragment.occupationsListView.let { it.performItemClick(null, 1, 1) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.secondLevelFragment.isVisible)
        activity.secondLevelFragment.occupationsListView.let { it.performItemClick(null, 0, 0) }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("T", result.getStringExtra("CATEGORY_CODE"))
        assertEquals("T1", result.getStringExtra("OCCUPATION_DESCRIPTION_CODE"))
        assertEquals("T1-A", result.getStringExtra("OCCUPATION_CODE"))
        assertEquals("Electrician", result.getStringExtra("OCCUPATION_TITLE"))
    }

    /** A description with several details opens their list; the chosen detail returns its own codes and title. */
    @Test
    fun detailOfSeveralIsReturned() {
        val activity = open()
        activity.firstLevelFragment.occupationsListView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        activity.secondLevelFragment.occupationsListView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.thirdLevelFragment.isVisible)
        activity.thirdLevelFragment.occupationsListView.performItemClick(null, 1, 1)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("H1b", result.getStringExtra("OCCUPATION_DETAIL_DESCRIPTION_CODE"))
        assertEquals("H1-B", result.getStringExtra("OCCUPATION_CODE"))
        assertEquals("Nurse practitioner", result.getStringExtra("OCCUPATION_TITLE"))
    }

    /** Back from the occupations returns to the categories; the close button then cancels the choice. */
    @Test
    fun backGoesUpAndCloseCancels() {
        val activity = open()
        activity.firstLevelFragment.occupationsListView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.firstLevelFragment.isVisible)
        assertTrue(!activity.secondLevelFragment.isVisible && !activity.isFinishing)

        // The bar shows one button, Close (no placeholder words), tapped by a finger.
        val bar = activity.findViewById<ButtonToolbar>(R.id.close_button_bar)
        assertEquals(listOf(app.getString(R.string.close)), listOf(bar.leftButtonView, bar.rightButtonView).filter { it.isShown }.map { it.text.toString() })
        assertTrue(bar.rightButtonView.fingerTap())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    private companion object {
        const val REF_DATA = """{"occupations":[
            {"categoryCode":"H","categoryDescEn":"Health","categoryDescFr":"Santé","occupationDescs":[
                {"occupationDescCode":"H1","occupationDescEn":"Nurse","occupationDescFr":"Infirmier","occupationDetailedDescs":[
                    {"occupationDetailedDescCode":"H1a","occupationDetailedDescEn":"Nurse","occupationDetailedDescFr":"Infirmier","occupationCode":"H1-A"},
                    {"occupationDetailedDescCode":"H1b","occupationDetailedDescEn":"Nurse practitioner","occupationDetailedDescFr":"Infirmier praticien","occupationCode":"H1-B"}]}]},
            {"categoryCode":"T","categoryDescEn":"Trades","categoryDescFr":"Métiers","occupationDescs":[
                {"occupationDescCode":"T1","occupationDescEn":"Electrician","occupationDescFr":"Électricien","occupationDetailedDescs":[
                    {"occupationDetailedDescCode":"T1a","occupationDetailedDescEn":"Electrician","occupationDetailedDescFr":"Électricien","occupationCode":"T1-A"}]}]}]}"""
    }
}
