/*
 * Reads a one-time code from an SMS Retriever broadcast and reports it to the registered Listener.
 * A successful status calls onCodeRetrieved with the parsed code, or with null if parsing fails.
 * Any other status calls onTimeOut. If no listener is set, results are dropped.
 */
package com.norledex.otvc.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norledex.otvc.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MessageReceiver: BroadcastReceiver() {

    private val codeLength = 6
    private var listener:Listener? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == it.action) {
                val extras = it.extras
                extras?.let {
                    // Every status other than SUCCESS, not only a timeout, is reported through
                    // onTimeOut.
                    when ((extras[SmsRetriever.EXTRA_STATUS] as Status).statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                            listener?.onCodeRetrieved(retrieveCodeFromMessage(context, message))
                        }
                        else -> listener?.onTimeOut()
                    }
                }
            }
        }
    }

    /**
     * With spaces removed, the text after the first occurrence of the marker is cut to codeLength
     * characters. If the marker were ":", "Code: 123 456 ok" becomes "Code:123456ok" and yields
     * "123456". If the marker is absent, substringAfter returns the whole string, so its first six
     * characters are checked instead.
     */
    fun retrieveCodeFromMessage(context: Context?, smsMessage: String?): String? {
        context?.let {
            // The code is expected to contain digits only, so spaces are dropped from the message
            smsMessage?.replace(" ", "")?.let {
                context.getString(R.string.otvc_autofill_delimiter_keyword)?.let { marker ->
                    it.substringAfter(marker).take(codeLength).let { code ->
                        if(isCodeValid(code)){
                            return code
                        }
                    }
                }
            }
        }
        return null
    }

    fun isCodeValid(code:String?):Boolean{
        var isValid = false
        code?.apply {
            isValid = this.toIntOrNull() != null && this.length == codeLength
        }
        return isValid
    }

    fun setListener(listener: Listener?){
        this.listener = listener
    }

    fun getListener() = listener

    interface Listener{
        fun onTimeOut()
        fun onCodeRetrieved(code: String?)
    }

}
