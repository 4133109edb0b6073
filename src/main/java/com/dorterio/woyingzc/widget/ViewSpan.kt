/*
 * Measures and lays out the view once at construction, at its natural size, then reports its width
 * to the text layout and draws it at the span's position.
 */
package com.dorterio.woyingzc.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.view.View

/**
 * 把一个 View（如“直播”标签）画在文字中，替换所覆盖的字符
 */
class ViewSpan(private val view: View) : ReplacementSpan() {

    init {
        // UNSPECIFIED with size 0 lets the view take its wrap size; it is not measured again, so
        // later content changes in the view are not reflected.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * fm is left untouched, so the line height comes from the surrounding text even when the view
     * is taller.
     */
    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int = view.measuredWidth

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // Save and restore keep the translation from affecting the text drawn after the span.
        canvas.save()
        // 与该行底部对齐
        canvas.translate(x, (bottom - view.measuredHeight).toFloat())
        view.draw(canvas)
        canvas.restore()
    }
}
