/*
 * A speech button that keeps the last InputCmpState. On a change, or when forced, it shows and
 * enables itself for Idle, and cancels speech and hides for None and Send.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.util.AttributeSet

import com.welrolix.convesationui.structure.providers.InputCmpState
import com.welrolix.convesationui.structure.providers.InputCmpState.*

import unnamed.SpeecherImageView

class StatefulSpeecherView(context: Context, attrs: AttributeSet?): SpeecherImageView(context, attrs) {

    var state: InputCmpState = None

    private fun applyIdle() {
        visibility = VISIBLE

        isEnabled = true
    }

    private fun applyNone() {
        visibility = GONE
        cancelSpeech()
    }

    private fun applySend() {
        cancelSpeech()
        visibility = GONE
    }

    fun applyState(icState: InputCmpState, force:Boolean = false) {

        if (this.state != icState || force) {

            this.state = icState

            // Other states only update the field.
            when(icState) {
                None -> applyNone()
                Send -> applySend()
                Idle -> applyIdle()
            }
        }
    }
}
