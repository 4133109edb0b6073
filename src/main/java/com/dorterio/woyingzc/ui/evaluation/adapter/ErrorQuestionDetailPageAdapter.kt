/*
 * Binds one wrong-question page per ErrorDetailBean: previous and next buttons, a favorite toggle,
 * a nested list of choices marked as selected or right, an answer summary and an HTML analysis. A
 * full bind runs the three-argument convert. A bind that carries payloads only rewrites the
 * favorite button from FavoritePayload values. Each full bind rebuilds the choice list from
 * item.metas.choices and flags it from testResult and answer before handing it to a fresh
 * ChooseAnswerDetailAdapter.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemErrorQuestionBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.ErrorDetailBean
import com.dorterio.woyingzc.ui.evaluation.bean.TestResultShowBean
import com.dorterio.woyingzc.util.SpannableHelper
import com.dorterio.woyingzc.util.TimeConvertUtil
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.load
import com.dorterio.woyingzc.util.visible
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class ErrorQuestionDetailPageAdapter(private val type:Int) :
    BasicAdapter<ErrorDetailBean,ItemErrorQuestionBinding>(){

    override fun convert(
        binding: ItemErrorQuestionBinding,
        item: ErrorDetailBean,
        position: Int,
        payloads: List<Any>
    ) {
       // With no payloads the row gets a full rebind through the base class. Otherwise only the
       // favorite button changes, and the rest of the row keeps its content.
       if(payloads.isEmpty()){
           super.convert(binding, item, position, payloads)
       }else{
           // Every payload must be a FavoritePayload, as the cast requires. When several arrive,
           // the button keeps the state of the last one.
           for(payload in payloads.map { it as FavoritePayload }){
               if(payload.favorite==0){//0 未收藏，1收藏
                   binding.tvCollect.isSelected = false
                   binding.tvCollect.text = "收藏"
               }else{
                   binding.tvCollect.isSelected = true
                   binding.tvCollect.text = "取消收藏"
               }
           }
       }
    }
    override fun convert(binding: ItemErrorQuestionBinding, item: ErrorDetailBean, position: Int) {
       // A row with a null or empty stem hides its four action buttons and returns before the
       // image, title, choices or analysis are bound.
       if (TextUtils.isEmpty(item.stem)){
           gone(binding.tvUp)
           gone(binding.tvDown)
           gone(binding.tvCollect)
           gone(binding.tvSaveQue)
           return
       }else{
           visible(binding.tvUp)
           visible(binding.tvDown)
           visible(binding.tvCollect)
           visible(binding.tvSaveQue)
           if (TextUtils.isEmpty(item.imgURL)){
               gone(binding.ivImage)
           }else{
               visible(binding.ivImage)
               load(binding.ivImage,item.imgURL?:"")
           }
       }
      // Both buttons are first reset to enabled because row views are reused. Then the first row
      // disables up and the last row disables down. With data of size 5, row 4 loses down, and a
      // single-row list loses both.
      binding.tvDown.setBackgroundResource(R.drawable.btn_up_bg)
      binding.tvDown.isClickable = true
      binding.tvUp.setBackgroundResource(R.drawable.btn_up_bg)
      binding.tvUp.isClickable = true
      if (position==0){
          binding.tvUp.setBackgroundResource(R.drawable.shape_up_gray)
          binding.tvUp.isClickable = false
      }
      if (position==data.size-1){
          binding.tvDown.setBackgroundResource(R.drawable.shape_up_gray)
          binding.tvDown.isClickable = false
      }
      if (item.favorite==0){//0 未收藏，1 收藏
          binding.tvCollect.isSelected = false
          binding.tvCollect.text = "收藏"
      }else{
          binding.tvCollect.isSelected = true
          binding.tvCollect.text = "取消收藏"
      }
     //渲染答案
      val adapter = ChooseAnswerDetailAdapter()
      with(binding.recycleView){
          layoutManager=LinearLayoutManager(context)
          this.adapter = adapter
          binding.recycleView.isNestedScrollingEnabled = false
      }
        // The title puts a one-based number before the stem, so position 0 shows 【第1题】. The prefix
        // uses color_0055FF and the stem uses color_333.
        binding.tvItemTitle.text =  SpannableHelper.Builder()
            .text("【第${position + 1}题】")
            .color( context.resources.getColor(R.color.color_0055FF))
            .text(item.stem)
            .color( context.resources.getColor(R.color.color_333))
            .build()
        // Each choice gets one TestResultShowBean, in order, so choice index i is optionList[i].
        // With null metas or null choices the list is empty and no index can be marked.
        val options = item.metas?.choices
        val rightAnswer = item.answer
        val selectAnswer = item.testResult
        val optionList :MutableList<TestResultShowBean> = mutableListOf()
        options?.forEach {
            optionList.add(TestResultShowBean(it))
        }
        // Selected and right answers are choice indexes held as digit strings. Non-digit or
        // out-of-range entries, and empty selected ones, are skipped: with four choices, "4"
        // marks nothing.
        if (selectAnswer!=null && selectAnswer.isNotEmpty()){
            selectAnswer.forEach { selected->
                if (selected.isNotEmpty() && TextUtils.isDigitsOnly(selected)){
                    if (selected.toInt()<optionList.size){
                        optionList[selected.toInt()].isSelectAnswer = true
                    }
                }
            }
        }
        if (rightAnswer!=null && rightAnswer.isNotEmpty()){
            rightAnswer.forEach { right->
                if (TextUtils.isDigitsOnly(right)){
                    if (right.toInt()<optionList.size){
                        optionList[right.toInt()].isRightAnswer = true
                    }
                }
            }
        }
        adapter.setList(optionList)
        //显示解析
        setJiexiText(selectAnswer,rightAnswer,binding.tvAnswerText, item.status?:"")
        // The analysis is rendered as HTML with images fetched over HTTP. When it is empty, this
        // field is cleared, as row views are reused.
        if (!TextUtils.isEmpty(item.analysis)){
            binding.tvJiexiText.setHtml("解析：${item.analysis}",
                HtmlHttpImageGetter(binding.tvJiexiText, null, true))
            binding.tvJiexiText.setOnClickATagListener { _, _, _ -> false }
        }else{
            binding.tvJiexiText.text = ""
        }

    }

    /**
     * Builds the answer summary in tvAnswer from the raw index lists. Digit-string entries go
     * through TimeConvertUtil.numberToLetter and are joined with commas, so selected ["0","2"]
     * gives two converted entries and one comma. A null or empty selected list shows the 未选择
     * placeholder, and a null or empty right list shows "_".
     */
    private fun setJiexiText( selectAnswer:List<String>?,rightAnswer:List<String>?, tvAnswer: TextView,status:String
    ){
        val selectStr = if (selectAnswer==null||selectAnswer.isEmpty()){
            "未选择"
        }else{
            val list = selectAnswer.filter { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }.map {
                TimeConvertUtil.numberToLetter(it.toInt()) }
            TextUtils.join(",",list)
        }
        val rightStr = if (rightAnswer==null||rightAnswer.isEmpty()){
            "_"
        }else{
            val list = rightAnswer.filter { TextUtils.isDigitsOnly(it) }.map {
                TimeConvertUtil.numberToLetter(it.toInt()) }
            TextUtils.join(",",list)
        }
        // Only type 1 includes the user's answer. It is drawn in #1EB586, the right answer's
        // colour, when status is exactly "right", and in #DF3A41 otherwise; the caller's empty
        // default counts as not right.
        val answerSpanned = if (type==1){
            val selectColor = if (status=="right"){
                "#1EB586"
            }else{
                "#DF3A41"
            }
            SpannableHelper.Builder()
                .text("答案解析\n")
                .color(context.resources.getColor(R.color.color_333))
                .size(18, true)
                .bold(true)
                .text("您的答案：")
                .color(context.resources.getColor(R.color.color_68737D))
                .text("${selectStr}\n")
                .color(selectColor)
                .text("正确答案：")
                .color(context.resources.getColor(R.color.color_68737D))
                .text(rightStr)
                .color("#1EB586")
                .build()
        }else{
            SpannableHelper.Builder()
                .text("答案解析\n")
                .color(context.resources.getColor(R.color.color_333))
                .size(18, true)
                .bold(true)
                .text("正确答案：")
                .color(context.resources.getColor(R.color.color_68737D))
                .text(rightStr)
                .color("#1EB586")
                .build()
        }
        tvAnswer.text = answerSpanned
    }
}
