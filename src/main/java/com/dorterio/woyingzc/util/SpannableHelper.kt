/*
 * Builds styled text in segments: each text call appends a piece and records where it starts, and
 * the style calls that follow attach spans from that start to the current end. Order matters,
 * because a style applies only to the latest segment and never to earlier ones; several styles may
 * stack on one segment.
 */
package com.dorterio.woyingzc.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * 富文本拼接：text 开始新的一段，其后的 color、size、bold、click 作用于这一段
 */
object SpannableHelper {

    class Builder {
        private val builder = SpannableStringBuilder()
        /**
         * Offset where the latest segment begins; every span runs from here to builder.length.
         */
        private var start = 0

        fun text(text: CharSequence?): Builder {
            // Recorded before appending, so for "ab" then "cd" start becomes 2 and later spans
            // cover indices 2 to 4.
            start = builder.length
            builder.append(text ?: "")
            return this
        }

        private fun span(span: Any): Builder {
            // EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span, so styles do not
            // bleed into the next segment.
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        /** 颜色值（ARGB） */
        fun color(color: Int): Builder = span(ForegroundColorSpan(color))

        /** 颜色字符串，如 "#1EB586" */
        fun color(color: String): Builder = color(Color.parseColor(color))

        /** 字号；dip 为 true 时单位是 dp */
        fun size(size: Int, dip: Boolean): Builder = span(AbsoluteSizeSpan(size, dip))

        /** 字号取自尺寸资源 */
        fun size(context: Context, dimenRes: Int): Builder =
            size(context.resources.getDimensionPixelSize(dimenRes), false)

        /**
         * Passing false returns the builder unchanged, so callers can pass a flag inline.
         */
        fun bold(bold: Boolean): Builder =
            if (bold) span(StyleSpan(Typeface.BOLD)) else this

        /** 点击这一段；TextView 需设置 LinkMovementMethod */
        fun click(onClick: () -> Unit): Builder = span(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            // super is not called, so neither the link color nor the underline is applied; the
            // segment keeps the text color or its color span.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        })

        /**
         * Returns the live builder rather than a copy, so further calls on this Builder also
         * change text that was already handed out.
         */
        fun build(): CharSequence = builder
    }
}
