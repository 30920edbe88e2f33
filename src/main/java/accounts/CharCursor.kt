/*
 * Treats a string as a cursor with a mutable position and reads runs of characters that match a
 * Guava CharMatcher, checking each read with Preconditions. A position of -1 marks exhaustion, so
 * once a read reaches the end every later hasMore call is false. The same token and position also
 * double as the account name and event index for an account change events request made through a
 * binder. A companion factory strips a radix prefix from a number literal and builds a cursor from
 * the remaining digits.
 */
package accounts

import android.os.IBinder
import android.os.RemoteException

import androidx.compose.runtime.e_2

import app.auth.TokenFetcher

import com.google.android.gms.auth.AccountChangeEventsRequest
import com.google.android.gms.auth.AccountChangeEventsResponse
import com.google.android.gms.auth.zzd
import com.google.android.gms.internal.auth.zzf
import com.google.common.base.CharMatcher
import com.google.common.base.Preconditions

internal class CharCursor(
  val token: String,
  var position: Int,
) : TokenFetcher {
  constructor(token: String) : this(token, 0)

  // Optionally wraps the pattern in a capturing group and counts that group.
  constructor(regexRaw: String, groups: Int = 0, capture: Boolean = false) : this(
    if (capture) e_2.i("(", ')', regexRaw) else regexRaw,
    if (capture) groups + 1 else groups,
  )

  @Throws(RemoteException::class)
  override fun fetch(binder: IBinder): Any? {
    // Builds the request from token as the account name and position as the event index, then
    // returns the events of the response.
    val response: AccountChangeEventsResponse = zzf.zza(binder)
      .zza(AccountChangeEventsRequest().setAccountName(token).setEventIndex(position))
    zzd.d(response)
    return response.events
  }

  /**
   * The lower bound matters because readUntil sets position to -1 when no non-matching character
   * remains.
   */
  fun hasMore(): Boolean = position >= 0 && position < token.length

  fun peekChar(): Char {
    Preconditions.checkState(hasMore())
    return token[position]
  }

  fun expect(c: Char) {
    Preconditions.checkState(hasMore())
    Preconditions.checkState(peekChar() == c)
    position++
  }

  fun readNonEmpty(matcher: CharMatcher): String {
    val start = position
    val result = readUntil(matcher)
    // Passes when the whole remainder was read, because position then becomes -1 rather than
    // staying at start.
    Preconditions.checkState(position != start)
    return result
  }

  fun readUntil(matcher: CharMatcher): String {
    Preconditions.checkState(hasMore())
    val start = position
    // Finds the first character the matcher rejects, so the read covers a run of accepted
    // characters. For "abc1" with a letter matcher, position becomes 3 and the result is "abc".
    position = matcher.negate().indexIn(token, start)
    return if (hasMore()) token.substring(start, position) else token.substring(start)
  }

  companion object {
    /** Splits a number literal into its digits and radix: 0x, 0X and # mean hex, a leading 0 octal. */
    @JvmStatic
    fun fromNumberLiteral(literal: String): CharCursor {
      if (literal.length == 0) {
        throw NumberFormatException("empty string")
      }
      val first = literal[0]
      var digits = literal
      var radix = 16
      if (!literal.startsWith("0x") && !literal.startsWith("0X")) {
        if (first == '#') {
          digits = literal.substring(1)
        } else if (first == '0' && literal.length > 1) {
          digits = literal.substring(1)
          radix = 8
        } else {
          radix = 10
        }
      } else {
        digits = literal.substring(2)
      }
      // Examples: "0x1F" gives "1F" with radix 16, "#ff" gives "ff" with 16, "017" gives "17" with
      // 8, and both "0" and "42" keep radix 10. The radix is the second argument, so it becomes
      // position.
      return CharCursor(digits, radix)
    }
  }
}
