package com.dorterio.woyingzc.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dorterio.woyingzc.util.viewBinding
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * The current view's binding: read only between onCreateView and onDestroyView, or the !! throws.
     */
    protected val binding: VB get() = _binding!!

    //添加一个标记，进行基类的额外操作
    private val isFirstLoad = AtomicBoolean(true)

    open fun viewBinding(inflater: LayoutInflater): VB = viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = viewBinding(layoutInflater)
        return _binding?.root
    }


    protected inline fun <reified T: ViewModel> getViewModel(): T{
        // Stored in the fragment's ViewModelStore, which clears it when the fragment is destroyed.
        return ViewModelProvider(this)[T::class.java]
    }

    /**
     * 初始化 ViewModel 并设置订阅，进行 liveData 数据设置与获取
     */
    protected abstract fun initData()

    /**
     * 替代 onCreate 进行 findViewById 操作
     */
    protected abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, while initData runs only once per fragment instance
        // because isFirstLoad outlives the view.
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad.compareAndSet(true, false)) initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
