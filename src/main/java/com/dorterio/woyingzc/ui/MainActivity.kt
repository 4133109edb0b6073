/*
 * Main screen with a bottom navigation bar wired to the navigation host. On start it asks
 * MainViewModel for update info. It shows the update dialog when the dotted version, once its dots
 * are removed, is a number above the installed version code. Long presses on the tabs are
 * suppressed. The back key exits only when pressed twice within two seconds.
 */
package com.dorterio.woyingzc.ui

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityMainBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.updateapp.UpdateAppDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding>() {


    /**
     * Starts at 0, so the first back press is always far outside the window and only shows the
     * toast.
     */
    private var lastBackPressed: Long = 0

    private val quitInterval = 2000

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * The order must match the menu items. clearToast pairs the child at each index with the id at
     * that index.
     */
    private var ids: MutableList<Int> = mutableListOf(
        R.id.navigation_find,
        R.id.navigation_learn,
        R.id.navigation_my
    )

    override fun initView() {
        val navView: BottomNavigationView = binding.navView

        navView.setupWithNavController(navController())

        // A null tint list keeps each icon's own colors instead of tinting them.
        binding.navView.itemIconTintList = null
    }

    override fun initData() {
        mainViewModel.updateApp()

        mainViewModel.updateAppLiveData.observe(this) {
            val versionCode = AppUtils.getAppVersionCode()
            // A version of "1.2.3" becomes "123". A null version gives "", which fails the digit
            // check, so no dialog appears.
            val versionStr = it.version?.replace(".", "") ?: ""
            val isDigits = versionStr.isNotEmpty() && TextUtils.isDigitsOnly(versionStr)
            if (isDigits) {
                //在有效数字内
                val version = versionStr.toInt()
                // Example: "1.2.3" gives 123. The dialog shows only if the installed version code
                // is below 123.
                if (version > versionCode) {
                    //对话框显示
                    val updateAppDialogFragment = UpdateAppDialogFragment(it)
                    updateAppDialogFragment.show(supportFragmentManager, "updateApp")
                }
            }
        }

        val navView: BottomNavigationView = binding.navView

        clearToast(navView, ids)
    }

    private fun navController(): NavController = findNavController(R.id.nav_host_fragment_activity_main)

    override fun isInitTitleBarColor(): Boolean = false

    /**
     * 去除长按弹出提示语
     */
    private fun clearToast(bottomNavigationView: BottomNavigationView, ids: MutableList<Int>) {

        // The code expects the first child of BottomNavigationView to hold the item views in menu
        // order.
        val bottomNavigationMenuView: ViewGroup =
            bottomNavigationView.getChildAt(0) as ViewGroup

        for (index in 0 until ids.size) {
            val itemView: View =
                bottomNavigationMenuView.getChildAt(index)

            val id: Int = ids[index]

            // Returning true consumes the long click, so the default label popup never appears.
            itemView.findViewById<View>(id).setOnLongClickListener { true }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // Example: a press at 10000 ms sets lastBackPressed. A second press at 11500 ms gives
            // a gap of 1500, which is not above 2000, so the app finishes all activities and
            // exits. A press at 12500 ms would restart the window instead.
            if (currentTime - lastBackPressed > quitInterval) {
                lastBackPressed = currentTime
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show()
                // Consuming the key stops the default back handling, so the activity stays open.
                return true
            }
            //finish的逻辑 -- 二次按钮点击才退出APP
            // 结束所有的界面
            ActivityUtils.finishAllActivities()
            //终止jvm
            exitProcess(0)
        }

        // Keys other than back fall through to the default handling.
        return super.onKeyDown(keyCode, event)
    }

}
