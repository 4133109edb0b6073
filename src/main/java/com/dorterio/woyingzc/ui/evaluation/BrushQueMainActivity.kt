/*
 * Hosts a four-tab bottom navigation screen on a NavController and keeps the course id it was
 * started with. initView puts that id into the navigation graph as a default "courseId" argument.
 * initData sets up tab switching by hand so that only one tab destination is current at a time.
 * checked records which tab is showing, so a repeat tap is ignored. Each onResume asks the view
 * model for statistics on the same course.
 */
package com.dorterio.woyingzc.ui.evaluation

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityBrushQueMainBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.evaluation.model.BrushQuestionMainViewModel
import com.dorterio.woyingzc.util.clickFinish
import com.google.android.material.bottomnavigation.BottomNavigationView

class BrushQueMainActivity : BaseActivity<ActivityBrushQueMainBinding>() {
    /**
     * These must follow the same order as the item views in the bottom navigation, because
     * clearToast pairs the i-th child view with ids[i].
     */
    private var ids = mutableListOf(
        R.id.navigation_test, R.id.navigation_history,
        R.id.navigation_coll, R.id.navigation_error
    )

    private var courseId = ""
    /**
     * Holds the number of the tab on screen, from 1 to 4 in the order test, history, coll, error,
     * and starts at 1 for navigation_test.
     */
    var checked = 1

    private fun navController(): NavController {
        return findNavController(R.id.nav_host_fragment_activity_main)
    }

    override fun initView() {
        courseId = intent.getStringExtra("courseId") ?: ""
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "考试评测"
        binding.navView.setupWithNavController(navController())
        binding.navView.itemIconTintList = null
        val argument: NavArgument =
            NavArgument.Builder()
                .setDefaultValue(courseId)
                .build()
        // A later destination that reads "courseId" from its arguments gets this value when the
        // caller passes none, so an intent with courseId "7" yields "7" there.
        navController().graph.addArgument("courseId", argument)
    }

    fun setTitle(title: String) {
        binding.headerTitle.tvCenter.text = title
    }

    override fun initData() {
        clearToast(binding.navView, ids)
        // Because it is set after setupWithNavController, this listener replaces the one that call
        // installed, so tab changes go only through the branches below.
        binding.navView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_test -> {
                    // Popping before navigating keeps one tab destination on the back stack. From
                    // history (checked 2), tapping test pops history, shows test and sets checked
                    // to 1, while tapping test again does nothing.
                    if (checked != 1) {
                        navController().popBackStack()
                        navController().navigate(R.id.navigation_test)
                        checked = 1
                    }
                }

                R.id.navigation_history -> {
                    if (checked != 2) {
                        navController().popBackStack()
                        navController().navigate(R.id.navigation_history)
                        checked = 2
                    }
                }

                R.id.navigation_coll -> {
                    if (checked != 3) {
                        navController().popBackStack()
                        navController().navigate(R.id.navigation_coll)
                        checked = 3
                    }
                }

                R.id.navigation_error -> {
                    if (checked != 4) {
                        navController().popBackStack()
                        navController().navigate(R.id.navigation_error)
                        checked = 4
                    }
                }
            }
            // Returning true lets the tapped item show as selected even when no navigation took
            // place.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        brushQuestionMainViewModel.getDataStatistics(courseId)
    }


    // Swallows long clicks on the bottom navigation items so no tooltip toast appears
    private fun clearToast(bottomNavigationView: BottomNavigationView, ids: MutableList<Int>) {
        val menuView = bottomNavigationView.getChildAt(0) as ViewGroup
        for (i in ids.indices) {
            val child = menuView.getChildAt(i)
            child.findViewById<View>(ids[i]).setOnLongClickListener { true }
        }
    }

    private val brushQuestionMainViewModel: BrushQuestionMainViewModel by viewModels()
}
