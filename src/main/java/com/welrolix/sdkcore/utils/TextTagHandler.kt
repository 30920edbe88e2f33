/*
 * Turns HTML-like text into a styled Spanned, with images. getSpannedHtml renames p, li, styled
 * span and linked a tags to private names, then runs Html.fromHtml with a new TextTagHandler,
 * whose handleTag is called on each opening and closing of tags the framework does not handle
 * itself. On opening, nna and nspan leave zero-length marker spans holding the href or style
 * value, which is read from the parser by reflection. On closing, the latest marker is found, real
 * link, size and color spans are laid from its start to the current end, and the marker is
 * removed. HtmlImageGetter returns LevelListDrawables that show a placeholder until a cached or
 * downloaded bitmap replaces them, then broadcasts the image source.
 */
package com.welrolix.sdkcore.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import base.library.android.extensions.getDrawableByName
import com.welrolix.sdkcore.utils.ChatError
import base.model.data.common.NLinkSpan
import base.model.data.common.NStyleSpan
import base.model.data.common.images.BitmapDecoder
import com.welrolix.sdkcore.utils.data.ImageEntry
import com.welrolix.sdkcore.utils.network.HttpResponse
import base.model.data.common.network.listeners.HttpResponseListener

import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest

import org.xml.sax.XMLReader

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference

/**
 * Receives the renamed tags produced by getSpannedHtml. A new instance is made for each parse, so
 * the list fields below start fresh every time.
 */
class TextTagHandler : Html.TagHandler {

    /**
     * Number printed before the next item of an ordered list. It is reset to 1 when an ol closes.
     */
    private var listItemNumber = 1
    /**
     * Follows the most recent ol tag: true after it opens and false after it closes. It picks
     * between a number and a bullet for each nli.
     */
    private var isOrderedList = false

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {

        when (tag) {
            "u" -> {
                output.setSpan(UnderlineSpan(), output.getSpanStart(tag), output.getSpanEnd(tag), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            "strong" -> {
                output.setSpan(StyleSpan(Typeface.BOLD), output.getSpanStart(tag), output.getSpanEnd(tag), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            "em" -> {
                output.setSpan(StyleSpan(Typeface.ITALIC), output.getSpanStart(tag), output.getSpanEnd(tag), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            "nnp" -> {
                // Paragraphs only add a line break when text already exists, so the first
                // paragraph does not start with an empty line. Closing tags add nothing.
                if (output.isNotBlank() && opening)
                    output.append('\n')
            }

            "nna" -> {
                if (opening) {
                    val href = getReaderAttribute("nhref", xmlReader)
                    // Zero-length marker at the current end. findLastSpan only matches
                    // SPAN_INCLUSIVE_EXCLUSIVE, so the marker must keep this flag for the closing
                    // tag to find it.
                    output.setSpan(NLinkSpan(href), output.length, output.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    applyStyleAttributes(opening, xmlReader, output)
                } else {
                    output.findLastSpan(NLinkSpan::class.java)?.let {
                        output.setSpan(
                            URLSpan(it.url?.replace(" ", "")?.replace("/embed/", "/watch?v=")),
                            output.getSpanStart(it),
                            output.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The marker is dropped after use, so an enclosing link's marker is the one
                    // found by its own closing tag.
                    output.removeSpan(output.findLastSpan(NLinkSpan::class.java))
                    applyStyleAttributes(opening, xmlReader, output)
                }
            }

            "nspan" -> {
                applyStyleAttributes(opening, xmlReader, output)
            }

            "ol" -> {

                // Opening sets ordered mode and closing clears it. The flag is not a stack.
                isOrderedList = opening

                // Both the opening and the closing ol add a line break, but only after existing
                // text.
                if(output.isNotBlank()){
                    output.append("\n")
                }

                if (!opening)
                    listItemNumber = 1
            }

            "ul" -> {
                // Below API 24, a line break is added on both ul edges when text already exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && output.isNotBlank())
                    output.append('\n')
            }

            "nli" -> if (opening) {

                if(output.isNotBlank()) {
                    output.append("\n")
                }

                // Each item starts on its own line after two tabs. The second item of an ordered
                // list with text before it becomes "\n\t\t2. ".
                output.append("\t\t")
                if(isOrderedList) {
                    output.append((listItemNumber++).toString())
                        .append(". ")

                } else {
                    // Unordered items use the character with code point 8226, followed by a space.
                    output.append(String(Character.toChars(8226)))
                        .append(" ")
                }
            }

            "h1" , "h2", "h3", "h4", "h5", "h6" -> {

                // Relative size by heading level. h1 and h4 fall to the default of 1.0. An h3 is
                // scaled by 1.17.
                val widthMultiplier = when (tag) {
                    "h2" -> 1.5F
                    "h3" -> 1.17F
                    "h5" -> 0.38F
                    "h6" -> 0.67F
                    else -> 1.0f
                }

                var gravity = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                if (tag === "h1")
                    gravity = Spanned.SPAN_INCLUSIVE_INCLUSIVE

                // Only h1 gets the inclusive-inclusive flag.
                output.setSpan(RelativeSizeSpan(widthMultiplier), output.getSpanStart(tag), output.getSpanEnd(tag), gravity)
                // Bold runs from the heading's start to the current length.
                output.setSpan(
                    StyleSpan(Typeface.BOLD),
                    output.getSpanStart(tag),
                    output.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }


    /**
     * Works like the link markers. Opening stores the raw style string in an NStyleSpan marker.
     * Closing parses that string into spans over the marked text and then removes the marker.
     */
    private fun applyStyleAttributes(opening: Boolean, xmlReader: XMLReader, output: Editable){

        // An opening tag with no nstyle attribute sets a marker without style, so its closing tag
        // closes that marker and not the one of an enclosing styled span.
        if (opening) {
            val style = getReaderAttribute("nstyle", xmlReader)
            output.setSpan(NStyleSpan(style), output.length, output.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {

            output.findLastSpan(NStyleSpan::class.java)
                ?.apply {

                    this.style?.run{
                        // Spaces are stripped before splitting, so "font-size: 14px; color:
                        // #ff0000" becomes the entries "font-size:14px" and "color:#ff0000".
                        val stylesArr = this.replace(" ", "").split(";")
                        val sStyleSpan = output.getSpanStart(this@apply)
                        // The styled range ends at the current length because the closing tag
                        // arrives right after the element's text.
                        val eStyleSpan = output.length

                        // check if style include font size
                        stylesArr.lastOrNull { it.contains("font-size") }
                            ?.apply{
                                // Skips to the first digit and keeps everything up to the last
                                // digit. "font-size:14px" gives raw "14" with suffix "px", which
                                // makes a 14 dip AbsoluteSizeSpan.
                                val fontSizePx = this.dropWhile { !it.isDigit() }
                                val ind = fontSizePx.indexOfLast { it.isDigit() }
                                if(ind > -1){
                                    val fontRawSize = fontSizePx.substring(0, ind+1).toFloatOrNull() ?: -1f
                                    val suffix = fontSizePx.substring(ind+1)
                                    // Any unit other than px, such as "1.5em", gives 0, and no
                                    // size span is set.
                                    val fontSize = if (suffix == "px") fontRawSize else 0f

                                    if (fontSize > 0){
                                        output.setSpan(
                                            AbsoluteSizeSpan(fontSize.toInt(),  true),
                                            sStyleSpan,
                                            eStyleSpan,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            }

                        // check if style include color
                        try{
                            val backgroundColor = stylesArr.lastOrNull{ it.contains("background-color")}
                            // startsWith keeps "background-color" entries out of the foreground
                            // lookup. The background lookup uses contains instead.
                            val foregroundColor = stylesArr.lastOrNull{ it.startsWith("color") }

                            fun parseColor(colorString: String?): Int? {
                                // Only the text after the first colon is tested. A value that
                                // matches neither pattern gives null, and no span is set.
                                colorString?.substring(colorString.indexOf(":") + 1)?.run{
                                    val colorPattern = "rgb(a?)\\((\\s*\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*(,\\s*(0(\\.\\d+)?|1(\\.0+)?)\\s*)?\\)"
                                    val hexPattern = "#([0-9a-fA-F]{8}|[0-9a-fA-F]{6})"

                                    return when {
                                        this.matches(colorPattern.toRegex()) -> parseCssColor(this)
                                        this.matches(hexPattern.toRegex()) -> {
                                            var color = this

                                            // move the trailing alpha pair to the front (#RRGGBBAA -> #AARRGGBB)
                                            if (color.length > 7)
                                                // Android's parseColor expects the alpha first, so
                                                // "#11223380" becomes "#80112233".
                                                color = "#" + color.takeLast(2) + color.substring(1,7)

                                            Color.parseColor(color)
                                        }
                                        else -> null
                                    }
                                }
                                return null
                            }

                            parseColor(backgroundColor)?.let{
                                output.setSpan(BackgroundColorSpan(it), sStyleSpan, eStyleSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }

                            parseColor(foregroundColor)?.let{
                                output.setSpan(ForegroundColorSpan(it), sStyleSpan, eStyleSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        } catch (e : Exception){
                            // A failure in color parsing is only printed. The marker removal below
                            // still runs, because it sits outside this try.
                            e.printStackTrace()
                        }
                    }

                    // Removed even when the style was null or empty. This keeps each opening tag
                    // paired with its own closing tag.
                    output.removeSpan(this)
                }
        }
    }

    private fun parseCssColor(colorString: String): Int? {
        // Keeps only digits and commas, so "rgb(255, 0, 10)" becomes "255,0,10" and then [255, 0,
        // 10]. Entries that do not parse as integers are dropped.
        val colorValues = colorString.replace("[^0-9,]".toRegex(), "")
            .split(",")
            .mapNotNull { it.toIntOrNull() }

        if(colorValues.size < 3)
            return null

        return when (colorValues.size) {
            3 -> Color.rgb(colorValues[0], colorValues[1], colorValues[2])
            // With four values, the fourth is scaled by 255 to form the alpha. "rgba(0,0,0,1)"
            // gives alpha 255.
            4 -> Color.argb(colorValues[3] * 255, colorValues[0], colorValues[1], colorValues[2])
            else -> null
        }
    }

    // reads an attribute of the element currently being parsed, through the parser's private fields
    private fun getReaderAttribute(key: String, xmlReader: XMLReader): String? {
        try {
            with(xmlReader){
                // Reads the element being opened from a private field of the parser. Any missing
                // field or type mismatch ends in the catch below, which returns null.
                val elementField = javaClass.getDeclaredField("theNewElement")
                elementField.isAccessible = true
                val element = elementField[xmlReader]!!
                val attsField = element.javaClass.getDeclaredField("theAtts")
                attsField.isAccessible = true
                val attributes = attsField[element]!!

                val attDataArray = attributes.javaClass.getDeclaredField("data")
                    .also { it.isAccessible = true }[attributes] as Array<String>

                val attDataCount = attributes.javaClass.getDeclaredField("length")
                    .also { it.isAccessible = true }[attributes] as Int

                // The attribute array stores five entries per attribute, in the layout of SAX
                // AttributesImpl. Offset 1 is the local name and offset 4 is the value, so the
                // loop steps by five.
                for (i in 0 until attDataCount * 5 step 5) {
                    if (key == attDataArray[i + 1]) {
                        return attDataArray[i + 4]
                    }
                }
            }
            return null

        } catch (e: Exception) {
            Log.d("attrError", e.message)
        }

        return null
    }

    /**
     * Returns the last span of the type that getSpans reports with exactly
     * SPAN_INCLUSIVE_EXCLUSIVE. Matching on the flag keeps spans set with other flags out of the
     * search.
     */
    private fun <T> Editable.findLastSpan(type: Class<T>): T? = getSpans(0, length, type)
        .lastOrNull(){getSpanFlags(it) == Spanned.SPAN_INCLUSIVE_EXCLUSIVE}

    /**
     * The context is held only weakly, so a drawable that is still downloading does not keep the
     * context alive. Once the context is gone, icon lookup, resources and the broadcast are all
     * skipped.
     */
    class HtmlImageGetter(context: Context?, var placeholder: Drawable?) : Html.ImageGetter {

        private var contextRef: WeakReference<Context>? = null

        init {
            contextRef = context?.let { WeakReference(it) }
        }

        /**
         * Always sets the result as level 1 of the given drawable. Only when the source host
         * contains "youtube" and the play icon resource resolves is the image redrawn with rounded
         * corners and a centered icon.
         */
        private fun overlayPlayIcon( source: String, backBitmap: Bitmap, drawable: LevelListDrawable){

            var bitmap = backBitmap
            val imageUri = Uri.parse(source)
            val needVideoIcon = imageUri.host.contains("youtube")
            val videoIconRes =
                if (imageUri.host.contains("youtube") && contextRef?.get() != null)
                    contextRef?.get()!!.getDrawableByName("R.drawable.youtube_play")
                else null

            if(needVideoIcon && videoIconRes != null){
                val targetBitmap = Bitmap.createBitmap(
                    bitmap.width,
                    bitmap.height,
                    bitmap.config
                )
                // The icon is rendered at its intrinsic size into its own bitmap, so it can be
                // drawn onto the target as a bitmap.
                val videoDrawableBitmap = Bitmap.createBitmap(
                    videoIconRes.intrinsicWidth,
                    videoIconRes.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(videoDrawableBitmap)
                videoIconRes.setBounds(
                    0,
                    0,
                    videoIconRes.intrinsicWidth,
                    videoIconRes.intrinsicHeight
                )
                videoIconRes.draw(canvas)
                val canvas1 = Canvas(targetBitmap)
                // Offsets that center the icon. A 400x300 image with a 96x96 icon gives (152,
                // 102).
                val xCenter = (canvas1.width - videoDrawableBitmap.width) / 2.toFloat()
                val yCenter = (canvas1.height - videoDrawableBitmap.height) / 2.toFloat()
                // Drawing a rounded rectangle with a clamped shader of the original bitmap clips
                // its corners to a radius of 24.
                val bitmapShader = BitmapShader(
                    bitmap,
                    Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
                val paint = Paint()
                paint.isAntiAlias = true
                paint.shader = bitmapShader
                canvas1.drawRoundRect(
                    RectF(0f,0f,targetBitmap.width.toFloat(), targetBitmap.height.toFloat()), 24f, 24f,
                    paint
                )
                canvas1.drawBitmap(videoDrawableBitmap, xCenter, yCenter, null)
                bitmap = targetBitmap
            }

            val stream = ByteArrayOutputStream()
            // The bitmap goes through PNG bytes and BitmapDecoder before it is wrapped in a
            // BitmapDrawable.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val drawable1 = BitmapDrawable(
                contextRef?.get()?.resources,
                BitmapDecoder().decode(stream.toByteArray())
            )
            drawable.addLevel(1, 1, drawable1)
            // Bounds follow the new image, so the drawable's size changes from the placeholder's
            // to the image's.
            drawable.setBounds(
                0,
                0,
                drawable1.intrinsicWidth,
                drawable1.intrinsicHeight
            )
            drawable.level = 1
        }

        /**
         * Returns at once in every case. A cached bitmap gives a finished drawable. Otherwise the
         * placeholder (if any) shows at level 0 while a download fills level 1 later.
         */
        override fun getDrawable(source: String?): Drawable {
            val drawable = LevelListDrawable()

            source?.let {
                val data =
                    DataManager.instance.trimmedCache[source] as ImageEntry?

                var bitmap = data?.data as? Bitmap
                bitmap?.let {
                    overlayPlayIcon(source, it, drawable)
                    return drawable
                }
            }

            placeholder?.let {
                drawable.addLevel(0, 0, it)
                drawable.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }

            source?.let {
                // Missing images are fetched. The same drawable object gets updated in place when
                // the response arrives.
                DataManager.instance.fetchData(
                    HttpRequest(source, source, null, true),
                    object : HttpResponseListener {
                        override fun onResponse(response: HttpResponse) {
                            // Responses whose URL does not end with this source, or that carry no
                            // data, are ignored.
                            if (response.request.url.endsWith(source) && response.data != null) {
                                overlayPlayIcon(source, response.data as Bitmap, drawable)
                                contextRef?.get()?.let {
                                    // let listeners know the image is ready
                                    Log.d("removableSystem", "post welrolix.action.ImageLoaded")
                                    // The drawable was already handed to Html, so this broadcast,
                                    // which carries the source as an extra, is how receivers learn
                                    // that the image changed.
                                    val intent = Intent("welrolix.action.ImageLoaded")
                                    mapOf("source" to source).forEach { entry ->
                                        intent.putExtra(entry.key, entry.value)
                                    }
                                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                                }
                            }
                        }

                        override fun onError(error: ChatError) {
                            Log.d("TextTagHandler", "htmlParsError: image fetch error")
                        }
                    })
            }

            return drawable
        }
    }

    companion object {

        /**
         * Returns null if pre-parsing or Html.fromHtml throws. The image getter is optional, and
         * without it images are left to Html's default handling.
         */
        fun getSpannedHtml(text: CharSequence, imageGetter: HtmlImageGetter? = null): Spanned? {
            return try {
                // pre parsing
                val spanWithStyleRegex = "<span\\s*>|<span\\s([^>]*\\s)*style\\s*=\\s*['\"]".toRegex()
                val aWithHrefRegex = "<a\\s([^>]*\\s)*href\\s*=\\s*['\"]*".toRegex()

                // Escaped angle brackets are turned back into tags first, so escaped markup gets
                // parsed too. The renames send these tags to TextTagHandler instead of Html's own
                // handling.
                val preParsed = text.replace("&lt;".toRegex(), "<")
                    .replace("&gt;".toRegex(), ">")
                    .replace("<p>".toRegex(), "<nnp>")
                    .replace("</p>".toRegex(), "</nnp>")
                    .replace("li>".toRegex(), "nli>")
                    .replace(spanWithStyleRegex) { it: MatchResult ->
                        it.value
                            .replace(" style", " nstyle")
                            .replace("<span", "<nspan")
                    }
                    .replace("</span>".toRegex(), "</nspan>")
                    .replace(aWithHrefRegex) { it: MatchResult ->
                        it.value.replace("<a ", "<nna ").replace(" href", " nhref")
                    }
                    .replace("</a>".toRegex(), "</nna>")

                // API 24 and later get CSS color parsing and compact mode. Older versions use the
                // older fromHtml overload with the same image getter and tag handler.
                val htmlText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        preParsed.toString(),
                        Html.FROM_HTML_OPTION_USE_CSS_COLORS or Html.FROM_HTML_MODE_COMPACT,
                        imageGetter,
                        TextTagHandler()
                    )
                } else {
                    Html.fromHtml(preParsed.toString(), imageGetter, TextTagHandler())
                }
                htmlText

            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }

}
