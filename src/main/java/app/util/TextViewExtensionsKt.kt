/*
 * TextView and Button helpers that either turn text into clickable spans or show and hide views
 * depending on whether text is present. The span helpers install LinkMovementMethod, without which
 * ClickableSpan.onClick never fires. The visibility helpers treat null and empty text as absent,
 * but not blank text. They use GONE so that hidden views take no space.
 */
package app.util

import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import au.com.belsato.crma.R
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show2
import au.com.belsato.crma.utility.resolveColor

fun TextView.enableLinks() {
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor(ContextCompat.getColor(context, R.color.hyperlink))
}

/**
 * Links are matched in the order given, and each is searched for only after the previous match's
 * start. A link whose text is not found is skipped. For "Terms and Privacy" with links "Terms"
 * then "Privacy", the spans cover 0–5 and 10–17.
 */
fun TextView.setClickableLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val tv = view as TextView
                // Moving the selection to 0 and invalidating clears any selection left on the
                // tapped text before the listener runs.
                Selection.setSelection((tv.text as Spannable), 0)
                (view).invalidate()
                link.second.onClick(view)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor

                textPaint.isUnderlineText = true
            }
        }
        val indexOfLink = text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (indexOfLink < 0) continue
        startIndexOfLink = indexOfLink
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setHighlightedText(text: String, highlight: String?, @ColorRes colorRes: Int = R.color.maud_primary, textSize: Float = 3f, callback: ((highlight: String) -> Unit)? = null){
    // A null, empty or missing highlight falls back to plain text, with no span and no movement
    // method.
    if (highlight == null || highlight.isEmpty() || !text.contains(highlight)){
        this.text = text
    } else {
        val spannable = SpannableString(text)
        val color = resolveColor(context, colorRes)
        val clickableSpan = object : UnderlinedClickableSpan(color, textSize){
            override fun onClick(widget: View) {
                callback?.invoke(highlight)
            }
        }
        // Only the first occurrence of highlight becomes clickable.
        val start = text.indexOf(highlight)
        spannable.setSpan(clickableSpan, start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannable)
        movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight color hides the tap highlight on the span.
        highlightColor = Color.TRANSPARENT
    }
}

fun TextView.setHighlightedText(text: String, highlight: String?, textSize: Float = 3f, callback: (highlight: String) -> Unit){
    setHighlightedText(text, highlight, R.color.maud_primary, textSize, callback)
}

/**
 * Null or empty text hides the view. A view that is not a TextView is still shown but gets no
 * text.
 */
fun View.setSpannableText(string: SpannableString?){
    if (!TextUtils.isEmpty(string)) {
        show2()
        if (this is TextView) {
            this.text = string
        }
    } else {
        gone()
    }
}

fun TextView.setTextOrHide(s: String? = null) {
    if (!TextUtils.isEmpty(s)) {
        visibility = View.VISIBLE
        text = s
    } else {
        visibility = View.GONE
    }
}

/**
 * The extra views follow this view's visibility, and null entries are skipped.
 */
fun TextView.setTextOrHideViews(s: String?, vararg views: View?) {
    if (!TextUtils.isEmpty(s)) {
        visibility = View.VISIBLE
        text = s
        views.filterNotNull().forEach { it.visibility = View.VISIBLE }
    } else {
        visibility = View.GONE
        views.filterNotNull().forEach { it.visibility = View.GONE }
    }
}

fun Button.setButtonTextOrHide(s: String?) {
    if (!TextUtils.isEmpty(s)) {
        visibility = View.VISIBLE
        text = s
    } else {
        visibility = View.GONE
    }
}
