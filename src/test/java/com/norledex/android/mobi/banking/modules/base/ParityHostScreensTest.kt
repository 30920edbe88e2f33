package com.norledex.android.mobi.banking.modules.base

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.norledex.component.textfield.TextFieldComponent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.main.fragments.InfoFragment
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.itc.ItcViewProvider
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity
import com.norledex.framework.activities.ArgsBuilder
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder
import com.norledex.framework.controllers.dfa.BaseDFALauncher
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.webview.BaseWebViewClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The banking shell's host screens: the web page host and the two dialog-fragment hosts, opened as their launchers open them. */
@RunWith(RobolectricTestRunner::class)
class ParityHostScreensTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    private fun infoText(host: FragmentActivity) =
        host.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<TextView>(R.id.info_text).text.toString()

    /** A page with the extras ArgsBuilder gives (address, title, drawer entry) opens in the web fragment, with its title in the app bar. */
    @Test
    fun webViewHostOpensThePage() {
        val args = ArgsBuilder().addUrl("https://example.com/help").addTitle("Help")
            .setDrawerSelection(SidePanelDrawerType.CUSTOMER_SERVICE.id).useActionbarBackButton().args
        val web = Robolectric.buildActivity(ParityWebViewActivity::class.java, Intent(app, ParityWebViewActivity::class.java).putExtras(args)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://example.com/help", web.webViewFragment.url)
        assertEquals("Help", web.findViewById<TextView>(R.id.navigation_title).text.toString())
    }

    /** After the web page's screen is recreated (turned), the page's links and errors go to the new screen, not to the closed one. */
    @Test
    fun webViewHostTurnedSendsPageEventsToTheNewScreen() {
        val args = ArgsBuilder().addUrl("https://example.com/help").addTitle("Help").args
        val screen = Robolectric.buildActivity(ParityWebViewActivity::class.java, Intent(app, ParityWebViewActivity::class.java).putExtras(args)).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val web = screen.get()
        val client = web.webViewFragment.webViewClient as BaseWebViewClient
        assertSame(web, client.callback)
        assertSame(web, client.linkListener)
    }

    /** The tax-residency help (ItcViewProvider) opens in the parity dialog host on a phone, with its message. */
    @Test
    fun dfaHelperShowsTheTaxResidencyHelp() {
        val screen = Robolectric.buildActivity(PrivacyAndLegalActivity::class.java,
            Intent("com.norledex.mobi.android.PRIVACY_AND_LEGAL").setComponent(ComponentName(app, PrivacyAndLegalActivity::class.java))).setup().also { opened += it }.get()
        ItcViewProvider().showTaxResidencyInfo(screen)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ParityDfaHelperActivity::class.java.name, intent.component?.className)

        val host = Robolectric.buildActivity(ParityDfaHelperActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.systemaccess_itc_tax_residency_help_body), infoText(host))
        // The host shows no field and no button of its own: only the help's close button.
        fun shown(v: View): List<View> = if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
        assertEquals(listOf(app.getString(R.string.systemaccess_itc_tax_residency_help_button_close)),
            shown(host.window.decorView).filter { it is Button || it is TextFieldComponent }.map { (it as? TextView)?.text.toString() })
    }

    /** A dialog fragment launched into the special host (as the payee editor is) shows its message under its module's title. */
    @Test
    fun specialDfaHelperShowsTheFragment() {
        val launcher = BaseDFALauncher<InfoFragment>()
        launcher.setup(InfoFragment::class.java, AlertFragmentFactory.Builder().addMessage(R.string.systemaccess_itc_us_person_help_body).enableFlagIsDfa().args,
            SpecialDfaHelperActivity::class.java, ActivityArgsBuilder().setModule(SidePanelDrawerType.BILL_PAYMENTS.id).setLayoutId(R.layout.activity_parity_dialog_description))

        val host = Robolectric.buildActivity(SpecialDfaHelperActivity::class.java, launcher.createIntent(app)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.systemaccess_itc_us_person_help_body), infoText(host))
        assertEquals(app.getString(SidePanelDrawerType.BILL_PAYMENTS.title), host.title.toString())
    }
}
