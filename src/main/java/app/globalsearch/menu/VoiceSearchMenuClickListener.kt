package app.globalsearch.menu

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.MenuItem
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchFragment

/**
 * Click listener of the voice search item: opens speech recognition, whose best match the fragment
 * submits as the query when the result comes back.
 */
class VoiceSearchMenuClickListener(private val fragment: GlobalSearchFragment) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, GlobalSearchFragment.SPEECH_REQUEST_CODE)
        return true
    }
}
