package com.welrolix.accessibility.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import sdk.core.accessibility.Styleables
import sdk.core.accessibility.speech.SpeechListener
import sdk.core.accessibility.speech.VoiceRecognition
import sdk.core.accessibility.speech.engines.AndroidRecognitionEngine
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.findChildView

/**
 * SpeecherView is a view group that attaches speech recognition functionality to the view.
 */
open class SpeecherView(context: Context, attrs: AttributeSet?): ViewGroup(context, attrs), SpeechListener {

    val voiceRecognition: VoiceRecognition
    private var textView: TextView? = null
    private var textId = -1
    private var myClickListener : OnClickListener? = null
    var innerListener: SpeechListener? = null

    init {
        voiceRecognition = VoiceRecognition.build(context) {
            engine { AndroidRecognitionEngine(context) }
            listener { this@SpeecherView }
            view { this@SpeecherView }
        }

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, Styleables.SpeecherView, 0, 0)
            try {
                // Index 0: the id of the text view that shows the recognized text.
                textId = array.getResourceId(0, -1)
                // Clears this view's id after the attributes are read.
                setId(View.NO_ID)
            } catch (e: Exception) {
                textView = null
            } finally {
                array.recycle()
            }
        }

        isClickable = true
        isFocusable = false
        isFocusableInTouchMode = false
    }

    /**
     * Keeps its own reference because the listener stored by View cannot be read back.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        myClickListener = l
    }

    /**
     * Use registerListener to register a listener for callbacks for all speech states.
     * */
    open fun registerListener(listener: SpeechListener?) {
        this.innerListener = listener
    }

    /**
     * Use release() to release resources.
     * */
    fun release() {
        isEnabled = false
        // The engine is released and detached before the view and listeners are cleared. Later
        // calls to stop or cancelSpeech then do nothing on the engine.
        voiceRecognition.engine?.release()
        voiceRecognition.engine = null
        voiceRecognition.view = null
        innerListener = null
        myClickListener = null
        textView = null
    }

    /**
     * Use stop to stop a speech currently being handled.
     * */
    fun stop() {
        voiceRecognition.engine?.stop()
    }

    /**
     * Use cancelSpeech to cancel a speech currently being handled.
     * */
    fun cancelSpeech() {
        voiceRecognition.engine?.cancel()
        // The inner listener is notified here directly, because onCancel from the engine is
        // ignored.
        innerListener?.onCancel()
    }

    /**
     * Use bindOutputView to set a text view to serve as an output for the recognized text.
     * */
    fun bindOutputView(textView: TextView) {
        this.textView = textView
    }

    /**
     * Returns the click listener set on this view.
     * @return View.OnClickListener
     * */
    fun getOnClickListener() = myClickListener

    /**
     * Children are never laid out, so child views placed inside stay unpositioned.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (textId != -1) {
            // The output text view is looked up among the parent's children only once attached,
            // since the parent is not known during construction. A binding made earlier is
            // replaced when textId is set.
            textView = (parent as ViewGroup).findChildView(textId) as TextView?
        }
    }

    /**
     * Each partial result overwrites the output text, and the final result replaces it.
     */
    override fun onPartialResults(result: String) {
        innerListener?.onPartialResults(result)
        textView?.text = result
    }

    override fun onResults(result: String) {
        innerListener?.onResults(result)
        textView?.text = result
    }

    override fun onError(error: ChatError) {
        innerListener?.onError(error)
    }

    override fun onCancel() {}

    override fun onActive() {
        innerListener?.onActive()
    }

    override fun onPrepared() {
        innerListener?.onPrepared()
    }

    override fun onIdle() {}

    override fun onReady() {}

    override fun onStart() {
        innerListener?.onStart()
    }

    override fun onStop() {
        innerListener?.onStop()
    }
}
