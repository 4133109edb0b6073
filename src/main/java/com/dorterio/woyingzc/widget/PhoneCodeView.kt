/*
 * Draws codeLength cells in a row and lays a full-size EditText with transparent text on top of
 * them. Every edit rewrites all cells from the current text and calls the finish callback when the
 * length reaches codeLength. Styled attributes set the cell count, background, text color, cell
 * size and text size, and they are read once in init.
 */
package com.dorterio.woyingzc.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ViewInputCodeViewBinding

/**
 * 验证码输入框：codeLength 个格子（view_input_code_view）盖在一个透明的数字输入框上，
 * 输入框接收键盘输入，每个格子显示一位；输满 codeLength 位时回调 setInputFinishCallBack。
 */
class PhoneCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced by the codeLength attribute in init; the default is 6.
     */
    private var codeLength = 6
    /**
     * One binding per cell, in display order; cell i shows character i.
     */
    private val cells = mutableListOf<ViewInputCodeViewBinding>()
    /**
     * Null until set; edits made before that still update the cells but notify no one.
     */
    private var inputFinishCallBack: ((code: String) -> Unit)? = null

    /**
     * 接收输入的隐藏输入框（透明文字、无背景，铺满整个控件，点击任意格子都会让它获得焦点）
     */
    val editText: EditText = EditText(context)

    init {
        // Attributes are read before any view is built, because codeLength decides the cell count.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PhoneCodeView)
        codeLength = ta.getInt(R.styleable.PhoneCodeView_codeLength, 6)
        val itemBg = ta.getResourceId(R.styleable.PhoneCodeView_itemBg, R.drawable.shape_code_bg)
        val itemColor = ta.getColor(R.styleable.PhoneCodeView_itemColor, Color.BLACK)
        // The defaults are converted from dp, e.g. 44 dp is 132 px at 3x density.
        val itemSize = ta.getDimensionPixelSize(R.styleable.PhoneCodeView_itemSize, dp(44f))
        val itemTextSize = ta.getDimension(R.styleable.PhoneCodeView_itemTextSize, dp(20f).toFloat())
        // Recycled right after reading, so the TypedArray must not be used afterwards.
        ta.recycle()

        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        for (i in 0 until codeLength) {
            // 格子之间平均留白
            if (i > 0) row.addView(Space(context), LinearLayout.LayoutParams(0, 1, 1f))
            val cell = ViewInputCodeViewBinding.inflate(LayoutInflater.from(context), row, false)
            cell.root.setBackgroundResource(itemBg)
            cell.tvInputCode.setTextColor(itemColor)
            // getDimension already returns pixels, so the size is applied in px to avoid scaling
            // it twice.
            cell.tvInputCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize)
            // Every cell is itemSize square.
            row.addView(cell.root, LinearLayout.LayoutParams(itemSize, itemSize))
            cells.add(cell)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText.apply {
            // Number input class, so the keyboard offers digits.
            inputType = InputType.TYPE_CLASS_NUMBER
            // Input past codeLength is cut off, so the text never grows longer than the cells.
            filters = arrayOf(InputFilter.LengthFilter(codeLength))
            // No background, padding, cursor or long press, together with transparent text, leave
            // only the cells visible.
            background = null
            setPadding(0, 0, 0, 0)
            isCursorVisible = false
            isLongClickable = false
            setTextColor(Color.TRANSPARENT)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs after every change, deletions included, so cells beyond the new length are
                // cleared.
                override fun afterTextChanged(s: Editable?) {
                    val code = s?.toString() ?: ""
                    cells.forEachIndexed { index, cell ->
                        cell.tvInputCode.text = if (index < code.length) code[index].toString() else ""
                    }
                    // Example with 6 cells: typing the sixth digit calls back with all six, and
                    // deleting one then retyping it calls back again.
                    if (code.length == codeLength) inputFinishCallBack?.invoke(code)
                }
            })
        }
        // Added after the row, so it lies on top and receives every tap.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        editText.requestFocus()
    }

    /**
     * 输满 codeLength 位时回调，参数为输入的验证码
     */
    fun setInputFinishCallBack(callBack: (code: String) -> Unit) {
        // Replaces any earlier callback; only one callback is kept.
        inputFinishCallBack = callBack
    }

    /**
     * Truncates toward zero, e.g. 20 dp at 2.625 density is 52.5, which becomes 52 px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
