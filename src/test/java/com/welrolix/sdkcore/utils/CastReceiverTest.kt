package com.welrolix.sdkcore.utils

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cast receiver takes a broadcast it has no action for and returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastReceiverTest {

    @Test
    fun aBroadcastWithAnActionIsReceivedWithoutACrash() {
        CastReceiver().onReceive(ApplicationProvider.getApplicationContext(), Intent(Intent.ACTION_MEDIA_BUTTON))
    }
}
