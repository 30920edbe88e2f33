/*
 * Turns a payload time and a server time into a countdown and publishes the remaining whole
 * seconds as LiveData. getTimeDiff reads both time strings and returns their gap in milliseconds.
 * startTimer takes a millisecond total and updates remainingTime once a second in the caller's
 * scope. The instance is shared per retained activity scope, so each startTimer cancels the
 * previous countdown.
 */
package com.norledex.threeds.ui.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.system.Log
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ActivityRetainedScoped
class TimerUtil @Inject constructor() {

    private var timerJob: Job? = null

    var payloadTime = ""
    var serverTime: String? = ""
        set(value) {
            // Null is stored as empty, which makes getTimeDiff's parse throw and return 0.
            field = value ?: ""
        }

    /**
     * Long.MAX_VALUE marks that no countdown value has been emitted yet.
     */
    private val _remainingSeconds = MutableLiveData(Long.MAX_VALUE)
    val remainingTime: LiveData<Long> = _remainingSeconds

    fun convertDate(time: String, format: String, timezone: String = "GMT"): Date? {
        try {
            val locale = if (LocaleUtils.isFrenchLocale()) Locale("fr", "CA") else Locale.CANADA
            val simpleDateFormat = SimpleDateFormat(
                format,
                locale
            ).apply {
                timeZone = TimeZone.getTimeZone(timezone)
            }
            return simpleDateFormat.parse(time)
        } catch (e: ParseException) {
            Log.e("TimerUtil", "Somebody has changed your date format.")
        }
        return null
    }

    fun getTimeDiff(): Long {
        return try {
            val dateTime =
                ZonedDateTime.parse(serverTime, DateTimeFormatter.RFC_1123_DATE_TIME)
            val serverTime = dateTime.toInstant().toEpochMilli()

            val payloadDate = convertDate(payloadTime, "yyyy-MM-dd'T'HH:mm:ss")
            // An unparsable payload becomes 0, which gives a large negative difference.
            val payloadTime = payloadDate?.time ?: 0L

            // Positive when the payload is later, e.g. payload 10:00:30 against server 10:00:00
            // gives 30000.
            payloadTime - serverTime
        } catch (e: Exception) {
            Log.e(logTag, "Date conversion error: $e")
            0L
        }
    }

    fun startTimer(scope: CoroutineScope, totalTime: Long) {
        scope.launch {
            // Cancels the old job before the new one replaces it in timerJob.
            resetCountDownTimer()
            timerJob = scope.launch {
                var remainingTime = totalTime
                // Emits down to 0 inclusive: 2500 gives 2, 1, 0. A negative total emits nothing.
                // LiveData.value must be set on the main thread, so the scope must dispatch there.
                while (remainingTime >= 0) {
                    _remainingSeconds.value = toSeconds(remainingTime)
                    delay(1000)
                    remainingTime -= 1000
                }
            }
        }
    }

    private fun resetCountDownTimer() {
        _remainingSeconds.value = Long.MAX_VALUE
        timerJob?.cancel()
    }

    private fun toSeconds(millis: Long): Long = millis / 1000

    companion object {
        private val logTag: String = TimerUtil::class.simpleName ?: "TimerUtil"
    }
}
