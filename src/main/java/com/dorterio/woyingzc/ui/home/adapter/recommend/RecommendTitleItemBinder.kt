/*
 * Binds a section header row: it shows the bean's title and wires a "more" control that opens the
 * list screen matching that title. Both the visibility rule and the click routing compare the
 * title text against string resources, so a FindTitleBean's title must come from those same
 * resources to behave as expected.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemFindTextViewBinding
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.home.AuthServiceListActivity
import com.dorterio.woyingzc.ui.home.JwtActivityListActivity
import com.dorterio.woyingzc.ui.home.LecturerListActivity
import com.dorterio.woyingzc.ui.home.RecommendClassListActivity
import com.dorterio.woyingzc.ui.home.bean.recommend.FindTitleBean
import com.dorterio.woyingzc.ui.learn.LearnNoteListActivity
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible

class RecommendTitleItemBinder : BasicItemBinder<FindTitleBean, ItemFindTextViewBinding>() {
    override fun convert(
        binding: ItemFindTextViewBinding,
        data: FindTitleBean,
        position: Int
    ) {
        binding.tvFindTypeText.text = data.title
        // TextUtils.equals tolerates nulls. The learn_title_trail header hides the more control,
        // and every other title shows it.
        if (TextUtils.equals(context.resources.getString(R.string.learn_title_trail),data.title)){
            binding.tvFindMore.gone()
        }else{
            binding.tvFindMore.visible()
        }
        binding.tvFindMore.setOnClickListener {
            // Resources are resolved at click time, and a title matching no branch does nothing.
            // For example, a title equal to recommend_title_js opens LecturerListActivity.
            when(data.title){
                context.getString(R.string.recommend_title_js) ->{
                    ActivityUtils.startActivity(LecturerListActivity::class.java)
                }
                context.getString(R.string.recommend_title_rzfw) ->{
                    ActivityUtils.startActivity(AuthServiceListActivity::class.java)
                }
                context.getString(R.string.recommend_title_jwthd) ->{
                    ActivityUtils.startActivity(JwtActivityListActivity::class.java)
                }
                context.getString(R.string.recommend_title_jxkt) ->{
                    ActivityUtils.startActivity(RecommendClassListActivity::class.java)
                }
                context.resources.getString(R.string.learn_title_note) ->{
                    ActivityUtils.startActivity(LearnNoteListActivity::class.java)
                }
            }
        }
    }
}
