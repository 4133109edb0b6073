/*
 * Binds each question of an answer sheet into one row. The row shows the numbered stem with its
 * type, an optional image, a favorite label and a nested option list driven by
 * ChooseAnswerAdapter. A tap on an option posts the answer through APIBrushQueRepository in the
 * given lifecycle scope. On success, the answer is stored in the question's testResult and the row
 * position goes to the callback registered with setOnChoiceItemClick. The analysis button compares
 * the checked indexes with the right answer, shows both as letters with the analysis HTML, and
 * marks the question as viewed, so later binds show the analysis directly and lock the options.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.FragmentAnswerQuestionBinding
import com.dorterio.woyingzc.net.APIBrushQueRepository
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.OptionListBean
import com.dorterio.woyingzc.ui.evaluation.bean.QuestionList
import com.dorterio.woyingzc.util.SpannableHelper
import com.dorterio.woyingzc.util.TimeConvertUtil
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.load
import com.dorterio.woyingzc.util.toastCenterShow
import com.dorterio.woyingzc.util.visible
import kotlinx.coroutines.launch
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/**
 * isMock hides the analysis button on every full bind. Both requests launch in lifecycleScope, so
 * they are cancelled with that lifecycle, and a pending answer callback may then never run.
 */
class AnswerQuestionAdapter(
    private val isMock: Boolean,
    private val lifecycleScope: LifecycleCoroutineScope,
) : BasicAdapter<QuestionList, FragmentAnswerQuestionBinding>() {

    /**
     * Runs only after an answer post succeeds, with the bind position of the row that was
     * answered.
     */
    private var onItemChoiceCallback: ((position: Int) -> Unit)? = null

    override fun convert(
        binding: FragmentAnswerQuestionBinding,
        item: QuestionList,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind, which goes to the base adapter; only partial
        // updates are handled here.
        if (payloads.isEmpty()) {
            super.convert(binding, item, position, payloads)
            return
        }

        // Every payload must be a FavoritePayload, because any other type fails the cast. When
        // several are queued, the last one decides the label.
        payloads.map { it as FavoritePayload }.forEach{
            if (it.favorite==0){
                binding.tvCollect.isSelected=false
                binding.tvCollect.text="收藏"
            }else{
                binding.tvCollect.isSelected=true
                binding.tvCollect.text="取消收藏"
            }
        }
    }

    override fun convert(
        binding: FragmentAnswerQuestionBinding,
        item: QuestionList,
        position: Int
    ) {
        // TextUtils.isEmpty also treats a null URL as empty, which hides the image.
        if (TextUtils.isEmpty(item.question.imgURL)) {
            binding.ivImage.gone()
        } else {
            binding.ivImage.visible()
            binding.ivImage.load(item.question.imgURL)
        }
        // A favorites value of 0 means not collected; any other value shows the selected "取消收藏"
        // state.
        if (item.favorites==0){
            binding.tvCollect.isSelected=false
            binding.tvCollect.text="收藏"
        }else{
            binding.tvCollect.isSelected=true
            binding.tvCollect.text="取消收藏"
        }

        //题目内容
        val typeText = if (item.question.type == "single_choice") "（单选）" else "（多选）"

        // The number is one-based, so position 0 reads 【第1题】.
        binding.tvItemTitle.text = SpannableHelper.Builder()
            .text("【第${position + 1}题】")
            .color(context.resources.getColor(R.color.color_0055FF))
            .text(item.question.stem + typeText)
            .color(context.resources.getColor(R.color.color_333))
            .build()

        // A fresh option adapter is made on each full bind. Option state lives in the
        // OptionListBean list built below, and the click listeners below capture this instance.
        val subAdapter = ChooseAnswerAdapter()
        (binding.recycleView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = subAdapter
            isNestedScrollingEnabled = false
        })
        // Both navigation buttons are reset first because row views are reused. With a single
        // question, both end up gray and unclickable.
        binding.tvDown.setBackgroundResource(R.drawable.btn_up_bg)
        binding.tvDown.isClickable=true
        binding.tvUp.setBackgroundResource(R.drawable.btn_up_bg)
        binding.tvUp.isClickable=true

        if (position == 0) {
            binding.tvUp.setBackgroundResource(R.drawable.shape_up_gray)
            binding.tvUp.isClickable=false
        }
        if (position == data.size - 1) {
            binding.tvDown.setBackgroundResource(R.drawable.shape_up_gray)
            binding.tvDown.isClickable=false
        }
        binding.tvSeeJx.setOnClickListener {
            var checkedIndexes =ArrayList<String>()
            // Every option is flagged isSeeAnalysis, which makes later taps on options return
            // early.
            subAdapter.data.forEachIndexed { index, optionListBean ->
                if (optionListBean.isCheck){
                    checkedIndexes.add(index.toString())
                }
                optionListBean.isSeeAnalysis=true
                subAdapter.notifyDataSetChanged()
            }
            var color="right"
            // List equality is element-wise and order-sensitive. checkedIndexes is built in ascending
            // index order, so it matches only when answer holds the same index strings in the same
            // order.
            if (checkedIndexes==item.question.answer){
                color="right"
            }else {
                color="wrong"
            }
            setJiexiText(checkedIndexes,item.question.answer,binding.tvAnswerText, color)
            // The stored status lets a later rebind of this row color "您的答案" the same way.
            item.question.testResult.status = color
            binding.tvJiexiText.visible()
            if (!TextUtils.isEmpty(item.question.analysis)){
                binding.tvJiexiText.setHtml("解析："+item.question.analysis,
                    HtmlHttpImageGetter(binding.tvJiexiText, null, true))
                binding.tvJiexiText.setOnClickATagListener { _, _, _ -> false }
            }

            // For example, checked options 0 and 2 are sent as "0,2". No check means an empty
            // string, and the request's outcome is ignored.
            val result=TextUtils.join(",", checkedIndexes)

            requestJieXiAPI(item.question.testResult.testPaperResultId,result,item.questionId,item.questionType)
            // Once the flag is set, later binds take the viewed branch below and build options
            // already locked.
            item.question.testResult.setLookAnalysis("1")
            binding.tvSeeJx.setBackgroundResource(R.drawable.shape_kjx_gray)
            binding.tvSeeJx.setTextColor(context.resources.getColor(R.color.color_A1A7AF))
            binding.tvSeeJx.isClickable=false
        }

        //选项内容
        val choices = item.question.metas.choices
        val answer = item.question.answer
        val savedAnswer = item.question.testResult.answer
        // "0" means the analysis has not been viewed. The button is enabled only once a saved
        // answer exists.
        if (TextUtils.equals(item.question.testResult.isLookAnalysis(),"0")){
            if (savedAnswer.isNotEmpty()){
                binding.tvSeeJx.setBackgroundResource(R.drawable.shape_green_line)
                binding.tvSeeJx.setTextColor(context.resources.getColor(R.color.color_1EB586))
                binding.tvSeeJx.isClickable=true
            }else{
                binding.tvSeeJx.setBackgroundResource(R.drawable.shape_kjx_gray)
                binding.tvSeeJx.setTextColor(context.resources.getColor(R.color.color_A1A7AF))
                binding.tvSeeJx.isClickable=false
            }
            binding.tvAnswerText.gone()
            binding.tvJiexiText.gone()

        }else{
            // In the viewed state, the button stays disabled and the answer panel is rebuilt from
            // the saved answer and stored status.
            binding.tvSeeJx.setBackgroundResource(R.drawable.shape_kjx_gray)
            binding.tvSeeJx.setTextColor(context.resources.getColor(R.color.color_A1A7AF))
            binding.tvSeeJx.isClickable=false

            setJiexiText(savedAnswer,answer,binding.tvAnswerText,item.question.testResult.status)
            binding.tvJiexiText.visible()

            if (!TextUtils.isEmpty(item.question.analysis)){
                binding.tvJiexiText.setHtml("解析："+item.question.analysis,
                    HtmlHttpImageGetter(binding.tvJiexiText, null, true))
                binding.tvJiexiText.setOnClickATagListener { _, _, _ -> false }
            }
        }
        // This runs in both states and sets the analysis text even when it is hidden. The view's
        // visibility still comes from the branches above.
        if (!TextUtils.isEmpty(item.question.analysis)){
            binding.tvJiexiText.setHtml("解析："+item.question.analysis,
                HtmlHttpImageGetter(binding.tvJiexiText, null, true))
            binding.tvJiexiText.setOnClickATagListener { _, _, _ -> false }
        }else{
            // Row views are reused, so an empty analysis clears the previous question's.
            binding.tvJiexiText.text = ""
        }

        val list = arrayListOf<OptionListBean>()
        for (choice in choices) {
            val itemBean = OptionListBean(choice)

            // A viewed question gets options already in analysis mode, so taps on them are
            // ignored.
            itemBean.isSeeAnalysis =
                !TextUtils.equals(item.question.testResult.isLookAnalysis(), "0")
            list.add(itemBean)
        }

        // Saved answers are option indexes stored as strings. Entries that are empty, not digits,
        // or past the last option are skipped. With three options, "2" checks the third option and
        // "5" is ignored.
        for (savedIndex in savedAnswer) {
            if (savedIndex.isNotEmpty()&&TextUtils.isDigitsOnly(savedIndex)&&Integer.parseInt(savedIndex)<list.size){
                list[savedIndex.toInt()].isCheck = true
            }
        }

        subAdapter.setList(list)
        // The visibility is set on each bind, so reused rows do not carry over the mock state.
        if (isMock){
            binding.tvSeeJx.gone()
        }else{
            binding.tvSeeJx.visible()
        }
        subAdapter.setOnItemIndexClick { chooseAnswerItem, index ->
            if (chooseAnswerItem.isSeeAnalysis) {
                return@setOnItemIndexClick
            }
            // The first tap on a question not yet viewed enables the analysis button, before the
            // request finishes.
            if (TextUtils.equals(
                    item.question.testResult.isLookAnalysis(),
                    "0"
                )
            ) {
                //未查看解析时，点亮查看解析按钮
                binding.tvSeeJx.setBackgroundResource(R.drawable.shape_green_line)
                binding.tvSeeJx.setTextColor(context.resources.getColor(R.color.color_1EB586))
                binding.tvSeeJx.isClickable=true
            }
            val singleChoice = item.question.type == "single_choice"
            if (!chooseAnswerItem.isSeeAnalysis) {
                // Single choice submits the tapped index, and the check marks change only after
                // the server accepts it. Multiple choice toggles the option first and submits
                // every checked index, e.g. options 0 and 2 give "0,2"; a failed request toggles
                // it back.
                val result = if (item.question.type == "single_choice") {
                    index.toString()
                } else {
                    val checkedCount = subAdapter.data.count {
                        it.isCheck
                    }
                    // Unchecking the only checked option gives "" with a toast, so nothing is
                    // sent.
                    if (checkedCount == 1 && chooseAnswerItem.isCheck) {
                        toastCenterShow("至少有一个选项")
                        ""
                    } else {
                        chooseAnswerItem.isCheck = !chooseAnswerItem.isCheck
                        subAdapter.notifyItemChanged(index)
                        subAdapter.data.mapIndexedNotNull { optionIndex, option ->
                            if (option.isCheck) optionIndex.toString() else null
                        }.joinToString(",")
                    }
                }
                //result为空时不提交
                if (result.isNotEmpty()){
                    requestAnswerAPI(item.question.testResult.testPaperResultId, result,item.question.id) { ok ->
                        if (ok) {
                            // The saved answer is the submitted string split on commas, e.g. "0,2"
                            // becomes ["0","2"].
                            item.question.testResult.answer = result.split(",")
                            // Every option is cleared and then the tapped one is toggled, so it
                            // always ends up as the only checked option.
                            if (singleChoice) {
                                subAdapter.data.forEach {
                                    it.isCheck = false
                                }
                                chooseAnswerItem.isCheck = !chooseAnswerItem.isCheck
                                subAdapter.notifyDataSetChanged()
                            }
                            // The position captured at bind time is reported, not a freshly
                            // looked-up adapter position.
                            onItemChoiceCallback?.invoke(position)
                        } else {
                            // 请求失败，不改变状态，并提示
                            if (!singleChoice) {
                                // Undoes the optimistic toggle made before the request, so the
                                // marks match the last accepted answer.
                                chooseAnswerItem.isCheck = !chooseAnswerItem.isCheck
                                subAdapter.notifyItemChanged(index)
                            }
                            toastCenterShow("请求失败，请稍后重试！")
                        }
                    }
                }

            }
        }
    }

    /**
     * Fills the answer panel with a bold heading, "您的答案" and "正确答案", showing option indexes as
     * letters.
     */
    private fun setJiexiText(
        myAnswer: List<String>,
        rightAnswer: List<String>,
        tvAnswer: TextView,
        status: String
    ) {
        tvAnswer.visible()
        // Indexes are shown as letters through numberToLetter, and non-digit entries (and empty
        // ones of my answer) are dropped. With no answer, "未选择" is shown. With no right answer,
        // "_" is shown.
        val myResultText = if (myAnswer.isEmpty()) {
            "未选择"   // 没选择答案

        } else {
            myAnswer.filter { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
                .map { TimeConvertUtil.numberToLetter(Integer.parseInt(it)) }
            .let {
                TextUtils.join(",", it)
            }

        }
        // An empty right-answer list shows "_" instead of letters.
        val rightText = if (rightAnswer.isEmpty()) {
            "_"
        } else {
            rightAnswer.filter { TextUtils.isDigitsOnly(it) }
                .map { TimeConvertUtil.numberToLetter(Integer.parseInt(it)) }
            .let {
                TextUtils.join(",", it)
            }
        }

        // Only status "right" colors the user's answer green. Any other value, including an unset
        // one, shows red.
        val myColor = if (status == "right") {
            "#1EB586"
        } else {
            "#DF3A41"
        }

        tvAnswer.text = SpannableHelper.Builder()
            .text("答案解析\n")
            .color(context.resources.getColor(R.color.color_333))
            .size(18, true)
            .bold(true)
            .text("您的答案：")
            .color(context.resources.getColor(R.color.color_68737D))
            .text("${myResultText}\n")
            .color(myColor)
            .text("正确答案：")
            .color(context.resources.getColor(R.color.color_68737D))
            .text(rightText)
            .color("#1EB586")
            .build()
    }
    /**
     * The callback receives only whether the repository result reports success, and it runs inside
     * the launched coroutine.
     */
    fun requestAnswerAPI(id:String,answer:String,questionId:String,call: (Boolean) -> Unit){
        lifecycleScope.launch {
            call(APIBrushQueRepository.postTestSuspendNewAction(id, answer,questionId).isSuccess())
        }
    }
    /**
     * The analysis request is sent without waiting for or using its result, so a failure leaves
     * the local viewed state unchanged.
     */
    private fun requestJieXiAPI(id:String,answer:String,questionId:String,questionType:String){
        lifecycleScope.launch {
            APIBrushQueRepository.doSolveQuestion(id,answer,questionId,questionType).isSuccess()
        }
    }

    /**
     * Passing null, the default, removes the callback, so successful answers are then reported to
     * no one.
     */
    fun setOnChoiceItemClick(onItemChoiceCallback: ((position: Int) -> Unit)? = null) {
        this.onItemChoiceCallback = onItemChoiceCallback
    }
}
