package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The shared preferences that hold the messaging proxy settings, such as whether the notification
 * delegate was configured.
 */
object PrefsProvider {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
}
