package com.norledex.app.modules.systemaccess.verifyme

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.widget.RelativeLayout
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.DeepLinkHelper
import androidx.databinding.DataBindingUtil
import com.norledex.app.R
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.welcome.databinding.FragmentSignOnFrameBinding
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The verifyMe link opens the VerifyMe sign-on screen with its sign-on form. */
@RunWith(RobolectricTestRunner::class)
class VerifyMeSignOnFormTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun verifyMeLinkOpensTheSignOnForm() {
        val intent = DeepLinkHelper().prepare(Uri.parse("cibcbanking://verifyMe"))
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(VerifyMeSignOnActivity::class.java.name, screen.name)
        intent.setClassName(screen.packageName, screen.name)

        val activity = Robolectric.buildActivity(VerifyMeSignOnActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.sign_on_container)!!.requireView()
        // The "use password instead" button sits at the start of its row outside the French VerifyMe form.
        val usePassword = DataBindingUtil.getBinding<FragmentSignOnFrameBinding>(form)!!.usePasswordInstead
        val params = usePassword.layoutParams as RelativeLayout.LayoutParams
        // Laid out left to right, the start rule resolves to the left one.
        assertEquals(RelativeLayout.TRUE, params.rules[RelativeLayout.ALIGN_PARENT_LEFT])
    }
}
