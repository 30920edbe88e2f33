/*
 * When the minimize slide animation ends, this sets the web view to INVISIBLE, so it keeps its
 * layout space but is no longer drawn.
 */
package com.norledex.chat.chatbot.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.webkit.WebView

/**
 * Hides the web view once the minimize animation ends.
 */
internal class MinimizeChatBotAnimatorListener(private val webView: WebView) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        webView.visibility = View.INVISIBLE
    }

}
