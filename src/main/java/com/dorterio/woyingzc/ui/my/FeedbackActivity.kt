/*
 * Collects feedback text of at most 200 characters and submits it through MyViewModel. The
 * activity watches its own input field: onTextChanged stores the current text, and
 * afterTextChanged updates the count label and trims input past the limit. The submit button sends
 * non-empty text, after which feedbackLiveData reports the outcome.
 */
package com.dorterio.woyingzc.ui.my

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.dorterio.woyingzc.databinding.ActivityFeedbackBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.my.model.MyViewModel
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipWarning

/**
 * @description 我的 - 反馈与建议
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(), TextWatcher {
    private val myViewModel: MyViewModel by viewModels()
    private var num: Int = 0
    private val mMaxNum = 200// 最大字数
    private var selectionStart: Int = 0
    private var selectionEnd: Int = 0
    private lateinit var inputText: CharSequence// 输入的文本
    override fun initView() {
        binding.headerTitle.tvCenter.text = "反馈与建议"
        binding.headerTitle.ivClose.clickFinish()
        binding.etFeedbackContent.addTextChangedListener(this)
        // The pair's first value is a success flag and its second a message. The message is always
        // shown, and the screen closes only on success.
        myViewModel.feedbackLiveData.observe(this) {
            tipWarning(this, it.second)
            if (it.first) finish()
        }
    }

    override fun initData() {
        binding.btnPost.setOnClickListener {
            val content = binding.etFeedbackContent.text.toString()
            // Only an empty string is rejected, so text made of spaces alone is still sent.
            if (TextUtils.isEmpty(content)) {
                tipWarning(this, "反馈内容不能为空！")
                return@setOnClickListener
            }
            myViewModel.feedbacksSuggestionsAction(content)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        this.inputText = s
    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable) {
        val total = num + s.length
        binding.tvFeedbackNum.text = "$total/$mMaxNum"
        selectionStart = binding.etFeedbackContent.selectionStart
        selectionEnd = binding.etFeedbackContent.selectionEnd
        // inputText holds the full text from onTextChanged. Past 200 characters, the character just
        // before the cursor is removed.
        if (inputText.length > mMaxNum) {
            // For example, typing one character at the end of 200 leaves both selection ends at
            // 201. Then delete(200, 201) removes that character and the count returns to 200/200.
            s.delete(selectionStart - 1, selectionEnd)
            val tempSelection = selectionEnd
            binding.etFeedbackContent.text = s
            binding.etFeedbackContent.setSelection(tempSelection)
            tipWarning(this, "最多输入200字")
        }
    }
}
