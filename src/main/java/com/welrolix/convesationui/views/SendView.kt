/*
 * Lays out a horizontal send control: a send button that shows either an icon or a text label,
 * plus an optional speech button added after it that takes the remaining width. Callers drive it
 * through InputCmpState. changeState lets the onStateChange hook replace the requested state, and
 * applyState then shows or hides the button and the speech child for that state. Setting
 * voiceSupport creates or removes the speech child. When that child is added to the layout, it
 * gets a toggling click listener and the current state.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import sdk.core.accessibility.speech.SpeechListener as SpeechedTextListener
import com.welrolix.sdkcore.utils.NoticeDispatcher
import com.welrolix.accessibility.components.SpeecherView
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.providers.InputCmpState
import com.welrolix.convesationui.structure.providers.InputCmpState.*
import com.welrolix.convesationui.structure.providers.InputControlersHandler
import com.welrolix.convesationui.structure.providers.SendUIConfig
import com.welrolix.nanoengine.model.configuration.VoiceSupport

import kotlin.properties.Delegates

open class SendView @JvmOverloads constructor (context: Context, val attrs: AttributeSet? = null, defStyle:
Int = 0)
    : LinearLayout(context, attrs, defStyle), InputControlersHandler {

    open var speecherView: StatefulSpeecherView? = null

    val altSend: TextView by lazy { TextView(context) }

    override var noticeDispatcher: NoticeDispatcher? = null

    override var onStateChange: ((InputCmpState) -> InputCmpState)? = null

    /**
     * Assigning a different config reapplies it at once to an existing speech child; a child
     * created later reads it in initSpeecherView.
     */
    private var speecherUIConfig : SendUIConfig.SpeecherUIConfig by Delegates.observable(SendUIConfig.SpeecherUIConfig(context)) { _, old, new ->
        if (old != new) {
            speecherView?.apply { setUIConfig(this, new) }
        }
    }

    // Accepts only supported values; a changed value toggles the speech view.
    @Suppress("UNUSED_PARAMETER")
    override var voiceSupport: VoiceSupport by Delegates.vetoable(VoiceSupport.None) { _, old, new ->

        canSupport(new).also {
            if (old != new) {
                enableSpeech(new.speechRecognition)
            }
        }
    }

    /**
     * The last applied state. applyState compares against it to skip repeats and writes it before
     * dispatching, so a nested applyState call sees the new value.
     */
    var state: InputCmpState = InputCmpState.None

    /**
     * Kept apart from Android's isEnabled: only the init copy and setViewEnabled write it, and it
     * is read back only through isViewEnabled().
     */
    private var isViewEnabled: Boolean = false

    init {
        // A wrap-content default is set only when no layout params exist yet.
        layoutParams?: run {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
        orientation = HORIZONTAL

        // Adds the send button as the first child, so a speech child added later sits after it.
        applyAttributes(attrs)

        changeState(state)

        isViewEnabled = isEnabled
    }

    open fun initSpeecherView(attrs: AttributeSet? = null) {

        val stateSpeecher = StatefulSpeecherView(context,attrs)
        // Zero width with weight 1 makes the speech button take all the width the send button
        // leaves.
        stateSpeecher.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1F
        }

        attrs?.run { stateSpeecher.context.obtainStyledAttributes(this, R.styleable.SendView,0,0) }?.run {

            // Falls back to the default recording drawable when the attribute is absent.
            getResourceId(R.styleable.SendView_speechDrawable,R.drawable.recording_white)
                .takeIf { it > -1 }?.also { speechDrawable ->

                    ContextCompat.getDrawable(stateSpeecher.context, speechDrawable)?.also { stateSpeecher.setImageDrawable(it) }
            }

            stateSpeecher.contentDescription = getString(R.styleable.SendView_speechContentDescription)

            recycle()
        }

        setUIConfig(stateSpeecher, speecherUIConfig)

        // Assigned before addView, so the click listener wired during addView finds this child
        // through speecherView.
        speecherView = stateSpeecher

        Log.v("autocomplete", "adding speecher view into parent")
        // addView triggers onViewAdded, which wraps the click listener and forces the current
        // state onto the new child.
        addView(speecherView)
    }

    private fun applyAttributes(attrs: AttributeSet? = null) {

        // This is null when no attributes were passed; applySendAttributes then skips styling but
        // still adds the send button.
        val a = attrs?.run {context.obtainStyledAttributes(this, R.styleable.SendView,0, 0)}

        // Any exception while styling is logged without detail, and the finally block still
        // recycles the typed array.
        try {
            applySendAttributes(a)
        } catch(e:Exception) { Log.d("","")}
        finally {
            a?.recycle()
        }
    }

    private fun applySendAttributes(a: TypedArray?) {

        a?.run {
            // A resolved drawable id other than -1 selects icon mode, with the hint as content
            // description; otherwise the text branch builds a label.
            getResourceId(R.styleable.SendView_sendDrawable, R.drawable.send).takeIf { it != -1}?.also { sendIsDrawable ->
                applyIcon(ContextCompat.getDrawable(context, sendIsDrawable))
                altSend.contentDescription = getString(R.styleable.SendView_android_hint)
            } ?: run {
                altSend.run {
                    // The label resource is sendText, else android:text, else R.string.send.
                    text = altSend.resources.getString(getResourceId(R.styleable.SendView_sendText,
                        getResourceId(R.styleable.SendView_android_text, R.string.send)))
                    hint = getString(R.styleable.SendView_android_hint)

                    // White counts as unset, so an explicit white colour is not applied.
                    getColor(R.styleable.SendView_android_textColor, Color.WHITE).takeIf { it != Color.WHITE }?.also {
                        setTextColor(it)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(R.styleable.SendView_android_textSize,
                            altSend.resources.getDimensionPixelSize(R.dimen.notification_subtext_size)).toFloat())
                }
            }
        }
        // This runs in both branches, and the button starts hidden; onSend is what shows it.
        altSend.apply {
            background = null
            setPadding(0, 0, 0, 0)

            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            visibility = View.GONE
        }
        addView(altSend)
    }

    private fun applyIcon(icon: Drawable?) {
        icon?.run {
            altSend.setCompoundDrawablesWithIntrinsicBounds(null, null, this, null)
            altSend.compoundDrawablePadding = 0
            altSend.includeFontPadding = false
        }
    }

    override fun setSendClickListener(listener: OnClickListener?) {
        altSend.setOnClickListener(listener)
    }

    override fun applyState(icState: InputCmpState, force: Boolean) {
        // A repeated state is ignored unless force is set. For example, calling applyState(Send,
        // false) twice runs onSend once.
        if (this.state != icState || force) {
            this@SendView.state = icState

            when (icState) {
                Send -> onSend()
                Speech -> onSpeech()
                Readout -> onReadout()
                Idle -> onIdle()
                else -> onNone()
            }
        }
    }

    /**
     * Without a speech child, Idle falls through to None: applyState(None) sees the stored state
     * Idle, so onNone hides the whole view.
     */
    open fun onIdle() {
        if (speecherView == null) {
            applyState(None, false)
        } else {
            isSelected = false
            visibility = View.VISIBLE
            altSend.visibility = View.GONE
            speecherView?.applyState(Idle, false)

            this.isClickable = true
            requestLayout()
        }
    }

    open fun onSpeech() {
    }

    open fun onReadout() {
    }

    /**
     * Shows this view and the send button; the speech child hides itself for Send.
     */
    open fun onSend() {
        visibility = View.VISIBLE
        altSend.visibility = View.VISIBLE

        isSelected = false
        speecherView?.applyState(Send, false)
        this.isClickable = true

        requestLayout()
    }

    /**
     * Hides this view and the send button and stops clicks; the speech child cancels speech and
     * hides.
     */
    open fun onNone() {

        visibility = View.GONE
        altSend.visibility = View.GONE

        isSelected = false
        speecherView?.applyState(None,false)
        this.isClickable = false

        requestLayout()
    }

    override fun pause() {
        Log.v("sendView", "pause:")
        speecherView?.cancelSpeech()
        // getPassiveState maps the current state, and the result still passes through the
        // onStateChange hook.
        changeState(InputCmpState.getPassiveState(state))
    }

    override fun onReadoutEnd() = changeState(Idle)

    override fun canSupport(voiceSupport: VoiceSupport): Boolean {
        // The voiceSupport setter uses this as its veto.
        return VoiceSupport.SpeechRecognition.contains(voiceSupport)
    }

    fun changeState(icState: InputCmpState) {

        // When no hook is set, the requested state is applied as is.
        applyState(onStateChange?.invoke(icState) ?: icState, false)
    }

    override fun clear() {
        speecherView?.release()
        speecherView = null

        setSendClickListener(null)
        noticeDispatcher = null
    }

    override val view: View?
        get() = this

    override fun enableSpeech(enable: Boolean) {
        // Only two cases act: an existing child with enable false is released and removed, and a
        // missing child with enable true is created. The other two combinations change nothing.
        speecherView?.run {
            if (!enable) {
                release()
                Log.d("autocomplete", "removing speecher view from parent")
                removeView(this)
                speecherView = null
            }
        } ?: run {
            if (enable) {
                initSpeecherView(attrs)
            }
        }
    }

    override fun isSpeechEnabled(): Boolean {
        return voiceSupport.speechRecognition
    }

    /**
     * Click listeners set on this layout go to the send button, not to the container.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        setSendClickListener(listener)
    }

    override fun setUIConfig(config: SendUIConfig) {

        // Assigning through the observable reapplies the speech config to an existing child when
        // it differs.
        speecherUIConfig = config.speecherUIConfig

        altSend.apply {

            // A send image replaces any icon and clears text and hint, so only the image shows.
            config.sendImage?.also {
                setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                text = ""
                hint = ""
            }
        }
    }

    override fun setViewEnabled(enabled: Boolean) {
        isViewEnabled = enabled
        // Selection is the inverse of enabled, and Android's isEnabled is left untouched.
        isSelected = !enabled
    }

    override fun isViewEnabled(): Boolean {
        return isViewEnabled
    }

    override fun onViewAdded(child: View?) {

        (child as? StatefulSpeecherView)?.also {
            Log.v("autocomplete", "onViewAdded: child is speecher view")
            prepareListeners(it)
            it.applyState(state, true)
        }
    }

    open fun prepareListeners(speecher: SpeecherView) {

        Log.v("autocomplete", "preparing send view listeners, speecher listener = ${speecher.onClickListener}")
        // The speech view's existing click listener is kept inside the wrapper and runs only when
        // a click turns speech on.
        speecher.setOnClickListener(SpeechClickListener(speecher.onClickListener))
        speecher.isEnabled = true
    }

    override fun setSpeechedTextListener(listener: SpeechedTextListener?) {
        speecherView?.registerListener(listener)
    }

    /**
     * Each click flips this layout's selection, and a ViewGroup passes setSelected on to its
     * children, so the speech child follows. On the first click selection goes from false to true
     * and the inner listener runs; on the second it returns to false and speech is cancelled.
     */
    open inner class SpeechClickListener(val innerListener: OnClickListener?) : View.OnClickListener {
        override fun onClick(v: View?) {

            val currentState = isSelected
            isSelected = !currentState

            Log.v("inputEvents","onClick: selected = $currentState, this@SendView.isSelected = ${this@SendView.isSelected},speecherView?.isSelected = ${speecherView?.isSelected}")

            if (speecherView?.isSelected == true) {
                innerListener?.onClick(v)
            }
            else {
                speecherView?.cancelSpeech()
            }
        }
    }
}
