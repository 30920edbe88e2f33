package com.norledex.tools.basic

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.widget.EditText
import androidx.annotation.NonNull
import com.norledex.tools.R
import com.norledex.tools.system.Log
import com.norledex.tools.ui.TextViewUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

/**
 * Convenience class that includes utility methods which are only used
 * for Strings.
 */
object StringUtils {

    const val BOLD = "b"
    const val EMPTY = ""
    const val REGEX_DOT = "\\."


    /**
     * Joins pieces of a list and returns them as a single string
     * @param delimiter the delimiter in between the pieces of the list
     * @param list the list that has to be joined
     * @return joined pieces of the list as a single string
     */
    @JvmStatic
    fun join(delimiter: String, list: List<String>): String {
        return buildString {
            list.forEach {
                // Tests the builder length, not the index, so leading empty items add no
                // delimiter. An empty item after the first non-empty one still adds one.
                if (length > 0) append(delimiter)
                append(it)
            }
        }
    }

    /**
     * Normalizes accents from character.
     *
     * Example: Transforms 'É' in 'E'.
     * @param c Input char.
     * @return The given char without accent.
     */
    @JvmStatic
    fun normalizeCharacters(c: Char) = normalizeCharacters(c.toString())[0]

    /**
     * Convert string to upper case
     *
     * Example: Transforms 'São' to 'SÃO'.
     * @param value Input string.
     * @param locale input locale
     * @return The given string in upper case.
     */
    @JvmStatic
    @JvmOverloads
    fun toUpperCase(value: String?, locale: Locale = Locale.getDefault()): String {
        // A null or empty input returns "".
        return if (isEmpty(value)) "" else value!!.uppercase(locale)
    }

    /**
     * Normalizes accents from characters.
     *
     * Example: Transforms 'É' in 'E'.
     * @param text Input text.
     * @return The given text without accents.
     */
    @JvmStatic
    fun normalizeCharacters(text: String?): String {
        // NFD splits accented letters into a base letter plus combining marks, and the marks are
        // then removed, so "É" becomes "E".
        return if (text.isNullOrEmpty()) "" else Normalizer.normalize(text, Normalizer.Form.NFD)
                .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
    }

    /**
     * Joins pieces of a list and returns them as a single string
     * @param delimiter the delimiter in between the pieces of the list
     * @param list the list that has to be joined
     * @return joined pieces of the list as a single string
     */
    @JvmStatic
    fun join(delimiter: String, list: Array<Char>): String {
        return buildString {
            list.forEach {
                // Chars are never empty, so each one after the first is preceded by the delimiter.
                if (length > 0) append(delimiter)
                append(it)
            }
        }
    }

    /**
     * Joins pieces of a list and returns them as a single string
     * @param delimiter the delimiter in between the pieces of the list
     * @return joined pieces of the list as a single string
     */
    @JvmStatic
    fun join(delimiter: String, vararg strings: String): String {
        // Unlike the list overloads, this one skips empty strings so no double delimiters appear.
        if (strings.isEmpty()) {
            return EMPTY
        } else if (strings.size == 1) {
            return strings[0]
        }

        val out = StringBuilder()
        for (string in strings) {
            if (isNotEmpty(string)) {
                out.append(string).append(delimiter)
            }
        }
        // Strips the delimiter that follows the last kept piece. Empty pieces are skipped, but a
        // single argument is returned as is, even when it is empty.
        return if (out.length >= delimiter.length) {
            out.substring(0, out.length - delimiter.length)
        } else {
            out.toString()
        }
    }


    /**
     * Method used to add a prefix to string, if it doesn't has the defined prefix
     * eg: prefix : "www"
     * result : "https" -> "wwwhttps"
     * @param value the string to add the prefix
     * @param prefix the prefix that has to be added to the string
     * @return prefix appended to the string
     */
    @JvmStatic
    fun addPrefix(value: String?, prefix: String?): String? {
        var result = value
        if (isNotEmpty(value) && isNotEmpty(prefix)) {
            // The prefix is added only when it is missing, so the call is idempotent.
            if (value!!.startsWith(prefix!!).not()) {
                result = prefix.plus(value)
            }
        }
        return result
    }

    @JvmStatic
    fun camelCaseToAcronym(value: String): String {
        // The first regex puts a space at each word boundary, for example before an uppercase
        // letter after a lowercase one, and before a non-letter. The second keeps only the first
        // char of each word and drops non-letters. Example: "camelCaseToAcronym" gives "CCTA".
        return value
                .replace(
                        "%s|%s|%s".format(
                                "(?<=[A-Z])(?=[A-Z][a-z])",
                                "(?<=[^A-Z])(?=[A-Z])",
                                "(?<=[A-Za-z])(?=[^A-Za-z])"
                        ).toRegex(), " "
                ).replace("\\B.|\\P{L}".toRegex(), "")
    }

    @JvmStatic
    fun convertInteractToItalicize(interac: String): String {
        return "<i>$interac</i>"
    }

    /**
     * @return true if the strings are the same or both empty
     */
    @JvmStatic
    fun equalOrBothEmpty(first: String?, second: String?): Boolean {
        // Treats null and "" as equal.
        return Utils.equals(first, second) || (isEmpty(first) && isEmpty(second))
    }

    @JvmStatic
    fun formatPostalCode(postalCode: String?): String? {
        var formatedPostalCode: String? = postalCode
        val MINIMUM_VALID_POSTAL_CODE_LENGTH = 3
        if (!TextUtils.isEmpty(postalCode)) {
            formatedPostalCode = postalCode?.replace(" ", "")
            // Strips spaces, then puts one space after the third char. Example: "M5V3L9" becomes
            // "M5V 3L9"; a 3-char input ends with a trailing space, and anything shorter comes
            // back with its spaces removed.
            if (formatedPostalCode != null && formatedPostalCode.length >= MINIMUM_VALID_POSTAL_CODE_LENGTH) {
                val postalCodeFirstHalf = formatedPostalCode.substring(0, 3)
                val postalCodeSecondHalf = formatedPostalCode.substring(3)
                formatedPostalCode = "$postalCodeFirstHalf $postalCodeSecondHalf"
            }
        }
        return formatedPostalCode
    }

    @JvmStatic
    fun formatSuperScript(supScript: String?): String? {
        // Nests <small> inside each <sup> so that superscripts also render at a smaller size.
        return supScript?.replace("<sup>", "<sup><small>")?.replace("</sup>", "</small></sup>")
    }

    @JvmStatic
    fun getLastEightDigitsOfCardNumberWithLastFourDigitsNotmasked(cardNumber: String?): String {
        var cardNumberLast8Digits = ""
        // Only 16-char input is handled, so the index chosen below is always 12. Example:
        // "1234567890123456" gives "****3456".
        if (cardNumber?.length == 16) {
            val LENGTH_OF_VALID_CARD_NUMBERS = 16
            val START_INDEX_OF_LAST_8_DIGITS_OF_16_DIGIT_CARD_NUMBER = 12
            val START_INDEX_OF_LAST_8_DIGITS_OF_19_DIGIT_CARD_NUMBER = 15

            val startIndexOfFormattedCardNumber = if (cardNumber.length == LENGTH_OF_VALID_CARD_NUMBERS)
                START_INDEX_OF_LAST_8_DIGITS_OF_16_DIGIT_CARD_NUMBER
            else
                START_INDEX_OF_LAST_8_DIGITS_OF_19_DIGIT_CARD_NUMBER

            val lastFourDigits = cardNumber.substring(startIndexOfFormattedCardNumber)
            cardNumberLast8Digits = "****$lastFourDigits"
        }
        return cardNumberLast8Digits
    }

    @JvmStatic
    fun getNotAvailableString(): String =
            if (LocaleUtils.isEnglishLocale()) NOT_AVAILABLE_ENGLISH else NOT_AVAILABLE_FRENCH

    @JvmStatic
    fun getNotEmptyStringOrNull(value: String?) =
            value.takeIf { isNotEmpty(it) }

    @JvmStatic
    fun getSHA256HashString(value: String?): String {
        if (isNotEmpty(value)) {
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                digest.reset()
                // toByteArray uses UTF-8, so the same text hashes the same on every device.
                digest.update(value!!.toByteArray())
                val bytes = digest.digest()
                val length = bytes.size
                val buf = StringBuilder(length shl 1)

                // Writes two lowercase hex digits per byte, high nibble first, giving 64 chars for
                // the 32-byte digest.
                for (b in bytes) {
                    buf.append(
                            Character.forDigit(b.toInt() and 0xf0 shr 4, 16))
                    buf.append(Character.forDigit(b.toInt() and 0x0f, 16))
                }

                return buf.toString()
            } catch (e: NoSuchAlgorithmException) {
                Log.e(StringUtils::class.java.canonicalName, e)
                return EMPTY
            }
        }
        return EMPTY
    }

    /**
     * Get the [String] resource corresponding to the provided name.
     *
     * @param resourceName Name of the resource.
     * @param context      Application context.
     * @return String corresponding to the provided resource name.
     */
    @JvmStatic
    fun getString(resourceName: String, context: Context): String {
        return try {
            val aClass = R.string::class.java
            // Looks up the resource id by field name through reflection. Any failure, such as an
            // unknown name, returns EMPTY.
            val field = aClass.getDeclaredField(resourceName)
            // Static field, so the receiver argument is ignored.
            val id = field.getInt(field)
            context.getString(id)
        } catch (e: Exception) {
            EMPTY
        }
    }

    @JvmStatic
    fun getStringFromInputStream(inputStream: InputStream?): String? {
        var bufferedReader: BufferedReader? = null
        if (inputStream == null) {
            return null
        }
        val stringBuilder = StringBuilder()
        var line: String?
        try {
            // Uses the platform default charset. Closing the reader also closes inputStream.
            bufferedReader = BufferedReader(InputStreamReader(inputStream))
            line = bufferedReader.readLine()
            while (line != null) {
                // readLine strips line terminators and they are not re-added, so lines are
                // concatenated. On a read error, the text read so far is returned.
                stringBuilder.append(line)
                line = bufferedReader.readLine()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (null != bufferedReader) {
                try {
                    bufferedReader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * @param content string that needs to be converted to underline spannable string
     * @return spannable string with underlined spans
     */
    @JvmStatic
    @NonNull
    fun getUnderlinedSpannableText(content: String?): SpannableString {
        // An empty string gets no span, since a zero-length span would be meaningless.
        if (isEmpty(content)) return SpannableString("")
        return SpannableString(content).apply {
            setSpan(
                    UnderlineSpan(),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Determine if the provided value is blank.
     *
     * @see TextUtils.isEmpty()
     */
    @JvmStatic
    fun isBlank(value: CharSequence?): Boolean {
        // A string that is whitespace only counts as blank; trim removes chars up to and including
        // ' '.
        return value == null || value.toString().trim().equals(EMPTY, ignoreCase = true)
    }

    /**
     * Returns true if the string is composed of only digits.
     *
     * @param str the string to be analyzed
     * @return true if it is only digits
     * @see TextUtils.isDigitsOnly()
     */
    @JvmStatic
    fun isDigitsOnly(str: CharSequence): Boolean {
        val len = str.length
        var cp: Int
        var i = 0
        while (i < len) {
            // Steps by code point so that supplementary digits are checked whole.
            cp = Character.codePointAt(str, i)
            if (!Character.isDigit(cp)) {
                return false
            }
            i += Character.charCount(cp)
        }
        return true
    }

    /**
     * Determine if the provided value is empty.
     *
     * @see TextUtils.isEmpty()
     */
    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean {
        return value == null || value.toString().equals(EMPTY, ignoreCase = true)
    }

    /**
     * Determine if the provided string has the format "[name].[format]".
     * It will return false if the string is format, for example, "[name].[format].[number]"
     */
    @JvmStatic
    fun isFileName(value: CharSequence?): Boolean {
        // Splits on a literal ".", so "a.b" is valid and "a.b.c" or "a." is not. An empty name
        // such as ".txt" still passes.
        val split = value?.toString()?.split(PERIOD)
        return split != null && split.isNotEmpty() && split.size == 2 && split[1].isNotEmpty()
    }

    /**
     * Determine if the provided value is not empty.
     *
     * @see TextUtils.isEmpty()
     */
    @JvmStatic
    fun isNotEmpty(value: CharSequence?) = isEmpty(value).not()

    /**
     * Method used to mask card numbers and makes them look like
     * eg: 1234 **** **** 5234
     */
    @JvmStatic
    fun maskCardNumber(cardNumber: String?): String {
        // Example: "1234567890123456" gives "1234 **** **** 3456". Any length other than 16 uses
        // index 15, so a 17- or 18-char input keeps 2 or 3 trailing chars.
        return if (cardNumber != null && cardNumber.length >= 16) {
            val LENGTH_OF_VALID_CARD_NUMBERS = 16
            val START_INDEX_OF_LAST_8_DIGITS_OF_16_DIGIT_CARD_NUMBER = 12
            val START_INDEX_OF_LAST_8_DIGITS_OF_19_DIGIT_CARD_NUMBER = 15

            val startIndexOfFormattedCardNumber =
                if (cardNumber.length == LENGTH_OF_VALID_CARD_NUMBERS)
                    START_INDEX_OF_LAST_8_DIGITS_OF_16_DIGIT_CARD_NUMBER
                else
                    START_INDEX_OF_LAST_8_DIGITS_OF_19_DIGIT_CARD_NUMBER

            val formattedCardNumber =
                cardNumber.substring(0, 4) + " **** **** " + cardNumber.substring(
                        startIndexOfFormattedCardNumber
                )
            formattedCardNumber
        } else {
            EMPTY
        }
    }

    /**
     * Method used to mask card numbers and makes them look like
     * eg: **** **** **** 5234
     */
    @JvmStatic
    fun maskCardNumberExceptLastFourDigits(cardNumber: String?): String {
        // Any length other than 16 slices from index 15; a 19-char input keeps its last 4 chars.
        if (cardNumber != null && cardNumber.length >= 16) {
            val LENGTH_OF_VALID_CARD_NUMBERS = 16
            val START_INDEX_OF_LAST_8_DIGITS_OF_16_DIGIT_CARD_NUMBER = 12
            val START_INDEX_OF_LAST_8_DIGITS_OF_19_DIGIT_CARD_NUMBER = 15

            val startIndexOfFormattedCardNumber =
                if (cardNumber.length == LENGTH_OF_VALID_CARD_NUMBERS)
                    START_INDEX_OF_LAST_8_DIGITS_OF_16_DIGIT_CARD_NUMBER
                else
                    START_INDEX_OF_LAST_8_DIGITS_OF_19_DIGIT_CARD_NUMBER

            var formattedCardNumber = cardNumber.substring(startIndexOfFormattedCardNumber)
            formattedCardNumber = "**** **** **** $formattedCardNumber"
            return formattedCardNumber
        } else {
            return EMPTY
        }
    }


    /**
     * Method used to remove specified character from string
     * @param line string to remove character from
     * @param charToRemove character to be removed
     * @return string without specified character
     */
    @JvmStatic
    fun removeCharacterFromString(line: String?, charToRemove: String): String {
        if (isEmpty(line)) return EMPTY
        return line!!.replace(charToRemove, EMPTY)
    }

    /**
     * Method used to remove spaces from string
     * @param line string to remove spaces from
     * @return string without space
     */
    @JvmStatic
    fun removeSpacesFromString(line: String): String {
        return line.replace(SPACE, EMPTY)
    }

    /**
     * Method used to mask card numbers and makes them look like
     * eg: **** 5234
     */
    @JvmStatic
    fun maskCardNumberFourStars(cardNumber: String?): String {
        // Same slicing rule as maskCardNumberExceptLastFourDigits, with a "**** " prefix instead.
        if (cardNumber != null && cardNumber.length >= 16) {
            val LENGTH_OF_VALID_CARD_NUMBERS = 16
            val START_INDEX_OF_LAST_8_DIGITS_OF_16_DIGIT_CARD_NUMBER = 12
            val START_INDEX_OF_LAST_8_DIGITS_OF_19_DIGIT_CARD_NUMBER = 15

            val startIndexOfFormattedCardNumber =
                if (cardNumber.length == LENGTH_OF_VALID_CARD_NUMBERS)
                    START_INDEX_OF_LAST_8_DIGITS_OF_16_DIGIT_CARD_NUMBER
                else
                    START_INDEX_OF_LAST_8_DIGITS_OF_19_DIGIT_CARD_NUMBER

            var formattedCardNumber = cardNumber.substring(startIndexOfFormattedCardNumber)
            formattedCardNumber = "**** $formattedCardNumber"
            return formattedCardNumber
        } else {
            return EMPTY
        }
    }

    /**
     * Formats EditText to card number pattern and adds spaces.
     * @param editText edit text that will apply spaces to card number.
     */
    @JvmStatic
    fun setupCardNumberWatcher(editText: EditText) {
        val MAX_CARD_NUMBER_LENGTH = 19

        editText.apply {
            // Caps input at 19 chars, spaces included.
            filters = arrayOf(InputFilter.LengthFilter(MAX_CARD_NUMBER_LENGTH))
            TextViewUtils.setAsPhoneTextView(this, true)
            addTextChangedListener(object : TextWatcher {
                var isFormatting: Boolean = false
                var lastText: String? = null

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Do Nothing
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Do Nothing
                }

                @Synchronized
                override fun afterTextChanged(s: Editable) {
                    // isFormatting blocks the re-entrant callback fired by s.replace below;
                    // lastText skips passes where the text already equals the last formatted
                    // result.
                    if (s.toString() != lastText && !isFormatting) {
                        if (s.isNotEmpty()) {
                            isFormatting = true
                            val segments = TextUtils.split(s.toString(), " ")

                            var firstSegmentMissingIndex: Int? = null

                            // Only reformats when some space-separated group is not exactly 4
                            // chars; "1234 5678" is left as is.
                            for (i in segments.indices) {
                                if (segments[i].length != 4) {
                                    firstSegmentMissingIndex = i
                                    break
                                }
                            }

                            firstSegmentMissingIndex?.let { index ->
                                val formattedString = StringBuilder()
                                // Drops every non-digit, including the spaces inserted earlier,
                                // before regrouping.
                                val accountNum = s.toString().replace("\\D+".toRegex(), "")
                                val length = accountNum.length
                                var i = 0

                                // Groups digits by four and appends a space after each full group.
                                // Example: "123456789" becomes "1234 5678 9", and "12345678"
                                // becomes "1234 5678 " with a trailing space.
                                while (i < length) {
                                    val segment = accountNum.substring(i, (i + 4).coerceAtMost(length))
                                    formattedString.insert(formattedString.length, segment)

                                    if (segment.length == 4) {
                                        formattedString.insert(formattedString.length, " ")
                                    }
                                    i += 4
                                }
                                // Replacing the Editable fires afterTextChanged again;
                                // isFormatting is still true at that point, so the nested call
                                // returns without work.
                                s.replace(0, s.length, formattedString)
                            }

                            isFormatting = false
                            lastText = s.toString()
                        }
                    }

                }
            })
        }
    }

    /**
     * @param s spanned string
     * @return new spanned string with every element capitalized.
     */
    @JvmStatic
    fun spannedToUpperCase(@NonNull s: Spanned): Spanned {
        val spans = s.getSpans(0, s.length, Any::class.java)
        // Uses the default locale.
        val upperCase = s.toString().uppercase()
        val spannable = SpannableString(upperCase)
        for (span in spans) {
            // Keeps the original span offsets, which assumes uppercasing leaves the length
            // unchanged. Flags of 0 do not carry over the original span flags.
            spannable.setSpan(span, s.getSpanStart(span), s.getSpanEnd(span), 0)
        }
        return spannable
    }

    @JvmStatic
    fun stripAccents(value: String?): String? {
        if (value == null) {
            return null
        }
        // Removes the combining marks that the NFD step splits off, so only the base letters
        // remain.
        val p = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        val sb = StringBuilder(Normalizer.normalize(value, Normalizer.Form.NFD))
        var i = 0
        // 'Ł' and 'ł' do not decompose under NFD, so they are replaced explicitly
        while (i < sb.length) {
            val c = sb[i]
            when (c) {
                '\u0141' -> {
                    sb.deleteCharAt(i)
                    sb.insert(i, 'L')
                }

                '\u0142' -> {
                    sb.deleteCharAt(i)
                    sb.insert(i, 'l')
                }
            }
            i++
        }
        return p.matcher(sb).replaceAll("")
    }

    /**
     * Replaces specific values available in source with the available key, value pairs.
     *
     * @param source  The input source string containing values needed to be replaced eg:
     * `This is a sample ${data1} value substitution ${data2}.`
     * @param replace Map containing values needed to be substituted. Key should be the identifier of the
     * value that needs to be substituted from source and the value is the text that
     * it will be replaced with.
     * @return The input string with substitutions made based on the key, value pairs
     */
    @JvmStatic
    fun substitute(source: String, replace: Map<String, CharSequence>): String {
        val builder = StringBuilder()
        val sourceChars = source.toCharArray()
        var i = 0

        // Stops one char short so sourceChars[i + 1] stays in bounds; a "${" must start before the
        // last char. Placeholders whose key is absent from the map append the text "null".
        while (i < sourceChars.size - 1) {
            if (sourceChars[i] == '$' && sourceChars[i + 1] == '{') {
                i += 2
                var j = i

                // Assumes every "${" has a closing '}'; an unclosed placeholder runs j past the
                // end and throws.
                while (sourceChars[j] != '}') j++

                builder.append(replace[source.substring(i, j)])
                // Pre-increment moves past '}' so the next pass resumes at the char after the
                // placeholder.
                i = ++j // We need to skip the '}' char and mark it as processed
            } else {
                builder.append(sourceChars[i])
                i++
            }
        }

        // The loop never reaches the last char unless a placeholder ended just before it; this
        // appends that trailing char. Example: "a${x}" ends with i == size, so nothing more is
        // added.
        if (i < sourceChars.size) builder.append(sourceChars[i])

        return builder.toString()
    }

    /**
     * Method used to convert a string to a string with each first letter
     * of the word in upper case and the rest of the word in lower case
     * @param value the value to be converted
     * @return converted string with first letter of each word capitalized
     */
    @JvmStatic
    fun toTitleCase(value: String?): String {

        if (isEmpty(value)) return EMPTY

        val words: List<String> = value!!.split(" ")
        val sb = StringBuilder()
        // A leading space makes words[0] empty, so the result is empty. Consecutive spaces produce
        // an empty word, and indexing its [0] then throws.
        if (words[0].isNotEmpty()) {
            sb.append(Character.toUpperCase(words[0][0]))
                    .append(words[0].substring(1).lowercase(Locale.ROOT))
            for (i in 1 until words.size) {
                sb.append(SPACE)
                        .append(Character.toUpperCase(words[i][0]))
                        .append(words[i].substring(1).lowercase(Locale.ROOT))
            }
        }
        return sb.toString()
    }

    /**
     * Method used to remove prefix from string
     * @param value the string to remove the prefix from
     * @param prefix prefix that has to be removed from the string
     * @return string with prefix removed
     */
    @JvmStatic
    fun trimPrefix(value: String?, prefix: String?): String? {
        var result = value
        if (isNotEmpty(value) && isNotEmpty(prefix)) {
            // Removes a single leading occurrence.
            if (value!!.startsWith(prefix!!)) {
                result = value.substring(prefix.length)
            }
        }
        return result
    }

    /**Method used to truncate the title
     * @param maxLength is the maxlength of the string
     * @param value the string to truncated
     * @return string truncated
     */
    @JvmStatic
    fun truncate(maxLength: Int, value: String): String {
        var value = value
        if (value.length > maxLength) {
            // Keeps maxLength - 1 chars and adds the ellipsis, so the total length equals
            // maxLength. Example: truncate(5, "abcdefg") gives "abcd…".
            value = value.substring(0, maxLength - 1)
            value = "$value…"
        }
        return value
    }

    @JvmStatic
    fun wrapInTag(source: CharSequence?, tag: String): String = "<$tag>$source</$tag>"

    const val ERROR_DOT = "\u2022 "

    const val NOT_AVAILABLE_FRENCH = "s.o."
    const val NOT_AVAILABLE_ENGLISH = "N/A"

    const val STRING_SPECIFIER = "%s"
    const val DASH = "-"
    const val SPACE = " "
    const val NEW_LINE = "\n"
    const val UNDERSCORE = "_"
    const val EMAIL_ADDRESS_REGEX = "[a-zA-Z\\d._-]+@[a-zA-Z\\d_-]+\\.[a-zA-Z]{2,}"

    // Web
    const val URL_HTTP = "http://"
    const val URL_HTTPS = "https://"

    // Numerical Expressions and Operators
    const val PLUS = "+"
    const val COLON = ":"
    const val HASH = "#"
    const val EQUALS = "="
    const val DOLLAR = "\$"
    const val COMMA = ","
    const val PERIOD = "."
    /**
     * This is an escaped regex, not a literal asterisk.
     */
    const val STAR = "\\*"
    const val PERCENTAGE = "%"
    const val SEMI_COLON = ";"

    // Brackets
    const val OPEN_ROUND_BRACES = "("
    const val CLOSE_ROUND_BRACES = ")"

    // Special Symbols
    const val QUESTION_MARK = "?"
    const val AMPERSAND = "&"
    const val TAB = "\t"

    // URI
    const val URI_TEL = "tel:/"

    const val COMMA_SPACE = "$COMMA$SPACE"
    const val FORWARD_SLASH = "/"
    /**
     * Evaluates to "://".
     */
    const val COLON_DOUBLE_FORWARD_SLASH = "${COLON}${FORWARD_SLASH}$FORWARD_SLASH"
    const val COLON_SPACE = "$COLON$SPACE"

    const val BULLET_POINT = "\u2022"
    const val WHITESPACE="\\s+"

    // Digital Data
    const val DIGITAL_DATA_PERIOD = "digitaldata$PERIOD"
    const val GREATER_THAN = ">"
}
