package app.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text on a filled box that reaches horizontalPadding beyond the text on each side and
 * verticalPadding above and below it.
 */
class LabelBackgroundSpan(
    private val horizontalPadding: Int,
    private val backgroundColor: Int,
    private val verticalPadding: Int,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * horizontalPadding).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end)
        val textColor = paint.color
        paint.color = backgroundColor
        canvas.drawRect(RectF(x, (top - verticalPadding).toFloat(), x + width + 2 * horizontalPadding, (bottom + verticalPadding).toFloat()), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), paint)
    }
}
