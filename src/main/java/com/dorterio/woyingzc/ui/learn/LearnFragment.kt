/*
 * Shows the learning home screen: a headline with two day counts and a list of mixed note and
 * trial rows loaded by LearnViewModel. initView attaches the adapter and observes learnLiveData.
 * Each emitted pair refreshes the headline from its first part and replaces the list with its
 * second. initData starts the load, and taps route notes to LearnNoteDetailActivity and trials to
 * PlayVideoActivity.
 */
package com.dorterio.woyingzc.ui.learn

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.FragmentLearnBinding
import com.dorterio.woyingzc.func.COURSE_VIDEO
import com.dorterio.woyingzc.func.SERVICE_VIDEO
import com.dorterio.woyingzc.func.polyv.PlayVideoActivity
import com.dorterio.woyingzc.func.polyv.ScreenVideoParamBean
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.learn.adapter.binder.LearnBinderAdapter
import com.dorterio.woyingzc.ui.learn.bean.LearnNoteBean
import com.dorterio.woyingzc.ui.learn.bean.LearnTrialBean
import com.dorterio.woyingzc.ui.learn.model.LearnViewModel
import com.dorterio.woyingzc.util.SpannableHelper

class LearnFragment : BaseFragment<FragmentLearnBinding>() {

    private val learnViewModel by viewModels<LearnViewModel>()
    /**
     * Created on first access, so the same adapter instance is attached to the RecyclerView and
     * read again in the click listener.
     */
    private val learnBinderAdapter by lazy { LearnBinderAdapter() }


    override fun initView() {

        binding.recycleLearn.layoutManager = LinearLayoutManager(requireContext())

        binding.recycleLearn.adapter = learnBinderAdapter

        learnViewModel.learnLiveData.observe(this) {
            // The headline is rebuilt only when the first part is present; with a null first part
            // the previous text stays, while the list below still updates.
            if (null != it.first) {
                // Alternates fixed grey text at dimen_18 with the two counts in bold highlight
                // colour at dimen_32; for learnDay 5 and max_days 3 the result reads 学习5天，连续3天.
                val builder = SpannableHelper.Builder().text("学习").color(requireContext().getColor(R.color.color_333))
                    .size(requireContext(), R.dimen.dimen_18).text(it.first!!.learnDay.toString())
                    .color("#E37118").size(requireContext(), R.dimen.dimen_32).bold(true)
                    .text("天，连续").color(requireContext().getColor(R.color.color_333)).size(requireContext(), R.dimen.dimen_18)
                    .text(it.first!!.max_days.toString()).color("#E37118")
                    .size(requireContext(), R.dimen.dimen_32).bold(true)
                    .text("天").color(requireContext().getColor(R.color.color_333)).size(requireContext(), R.dimen.dimen_18)
                binding.tvLearnDay.text = builder.build()
            }


            learnBinderAdapter.setList(it.second)


        }

        // Looks up the tapped row by position in the adapter's current data; a row that is neither
        // a note nor a trial starts nothing.
        learnBinderAdapter.setOnItemClickListener { _, _, position ->
            val item = learnBinderAdapter.data[position]
            if (item is LearnNoteBean) {
                ActivityUtils.startActivity(
                    bundleOf(Pair("learnNote", item)),
                    LearnNoteDetailActivity::class.java
                )
            }

            if (item is LearnTrialBean) {

                ActivityUtils.startActivity(
                    bundleOf(
                        Pair(
                            "screenVideoParamBean", ScreenVideoParamBean(
                                item.polyvVid,
                                item.courseId,
                                item.lessonId,
                                if (TextUtils.isEmpty(item.courseId)) SERVICE_VIDEO else COURSE_VIDEO,
                                item.publicCourse,
                                item.lessonName,
                                item.courseName,
                                item.free,
                                item.generalType,
                                item.polyvVideoSize,
                                false
                            )
                        )
                    ), PlayVideoActivity::class.java
                )
            }
        }


    }

    override fun initData() {
        // Nothing is returned here; results reach the screen only through the learnLiveData
        // observer registered in initView.
        learnViewModel.getLearnIndexData(requireContext())
    }

}
