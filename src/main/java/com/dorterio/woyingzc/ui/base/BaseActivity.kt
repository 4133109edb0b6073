/*
 * Base activity that inflates a ViewBinding, sets it as the content view and styles the status bar
 * with ImmersionBar in onCreate, then calls initView. initData runs later, on the first onResume
 * only, so views already exist when data and observers are set up. Subclasses turn the status-bar
 * styling off, or keep the default bar color, by overriding the two Boolean hooks.
 */
package com.dorterio.woyingzc.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.util.viewBinding
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.TipDialog
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var _binding: VB? = null

    /**
     * Lazy means the first read caches _binding, so this must not be read before onCreate has
     * assigned it, or the !! throws.
     */
    val binding: VB by lazy { _binding!! }

    //使用 AtomicBoolean 标记页面第一次加载，防止多次触发 initData，初始化 androidx 进行 viewModel 等数据
    private val isFirstLoad = AtomicBoolean(true)

    /**
     * onCreate passes layoutInflater here, and subclasses may override this to build the binding
     * themselves.
     */
    protected open fun viewBinding(inflater: LayoutInflater): VB = viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = viewBinding(layoutInflater)
        setContentView(_binding!!.root)
        if(isOpenImmersive()) {
            // When true the status bar is painted white. When false only the dark font is set and
            // ImmersionBar keeps its default color.
            if (isInitTitleBarColor()) {
                ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .init()
            } else {
                ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .init()
            }
        }
        initView()
    }

    protected open fun isOpenImmersive(): Boolean{
        return true
    }
    protected open fun isInitTitleBarColor(): Boolean{
        return true
    }

    /**
     * 替代 onCreate 进行 findViewById 操作
     */
    protected abstract fun initView()

    /**
     * 初始化 ViewModel 并设置订阅，进行 liveData 数据设置与获取
     */
    protected abstract fun initData()

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground, but compareAndSet flips the flag once,
        // so initData runs only the first time.
        if (isFirstLoad.compareAndSet(true, false)) initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Shows the text as a TipDialog.
     */
    fun showMessage(message: String){
        TipDialog.show(message)
    }
}
