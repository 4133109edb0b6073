/*
 * Loads a course or a service from the arguments and hands it to BuyOrderViewModel, whose
 * converted list fills ChooseCourseAttrAdapter. Each toggle in the adapter moves priceAll up or
 * down by that item's price. Both the pay button and the close paths call getChoiceData with the
 * adapter's current data, using type 0 for pay and 1 for close. One selectDataLiveData observer
 * branches on that type to either start SubmitOrderActivity or build the names for callback.
 * Closing only hides the dialog, and show() re-shows an instance that is already added, so the
 * selections and priceAll carry over to the next opening.
 */
package com.dorterio.woyingzc.ui.detail.course.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.DialogChooseViewBinding
import com.dorterio.woyingzc.ui.detail.course.adapter.ChooseCourseAttrAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.course.bean.PayCourseBean
import com.dorterio.woyingzc.ui.detail.course.model.BuyOrderViewModel
import com.dorterio.woyingzc.ui.detail.service.bean.ServiceIntroduction
import com.dorterio.woyingzc.ui.order.SubmitOrderActivity
import com.dorterio.woyingzc.util.CalculationUtil
import com.dorterio.woyingzc.util.loadRoundedCorners
import com.dorterio.woyingzc.util.toastCenterShow

/**
 * Bottom-sheet picker for a course class and/or service. Pay opens order submission. Closing sends
 * the chosen names to callback (none when the system has re-created the dialog).
 */
class BuyCourseOrServiceDialog(private val callback: (String) -> Unit = {}) : DialogFragment() {
    // Assigned in onCreateView before initView and initData run, so every later use, including the
    // adapter's price callback, depends on that assignment having happened.
    lateinit var binding: DialogChooseViewBinding
    private val buyOrderViewModel: BuyOrderViewModel by viewModels()

    /**
     * Running decimal-string total. It starts at the base price from arguments, the price of the
     * items that start checked, and is only adjusted by deltas, never rebuilt from the whole
     * selection.
     */
    internal var priceAll: String = "0.00"
    // Sent to SubmitOrderActivity; only the course branch of initData sets it, so for a service it
    // stays 1.
    private var publicCourse = 1
    // A value of "0" blocks buying a service on its own (targetType 2); the course branch copies
    // it from the first service, the service branch from the service itself.
    private var isAlone: String = "1"

    private val chooseCourseAttrAdapter by lazy {
        // The callback receives one item's price and whether it was checked or unchecked, adjusts
        // priceAll by that amount and shows the new total.
        ChooseCourseAttrAdapter { price, isAdd ->
            priceAll = if (isAdd) {
                CalculationUtil.add(priceAll, price)
            } else {
                CalculationUtil.sub(priceAll, price)
            }
            binding.tvChoosePrice.text = "¥${priceAll}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, so it is done here rather than
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.Theme_WoYingZhiChang_BuyCourseDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogChooseViewBinding.inflate(inflater, container, false)
        this.binding = binding
        val window = dialog?.window
        // Back presses and outside touches cannot close the dialog, so closing only goes through
        // the root and close-icon handlers, which also report the selection.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val params = window?.attributes
        // A transparent window background lets the layout's own background and rounded sheet show.
        window?.setBackgroundDrawable(ColorDrawable(0))
        //设置dialog动画，显示在底部
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.dialog_animtion_style
        window?.attributes = params
        initView()
        initData()
        return binding.root
    }

    fun initView() {
        val recycleChooseItem = binding.recycleChooseItem
        recycleChooseItem.layoutManager = LinearLayoutManager(recycleChooseItem.context)
        recycleChooseItem.adapter = chooseCourseAttrAdapter
        buyOrderViewModel.buyOrderLiveData.observe(this, Observer {
            chooseCourseAttrAdapter.setList(it)
        })
        // The pair's first value is the request type (0 for pay, 1 for close) and its second is
        // the selection, cast to PayCourseBean.
        buyOrderViewModel.selectDataLiveData.observe(this, Observer {
            val selectData = it.second as PayCourseBean
            val valueType = it.first
            if (valueType == 0) {
                //点击购买：跳转提交订单
                if (selectData.classList.isEmpty() && selectData.serviceList.isEmpty()) {
                    toastCenterShow("请选择购买内容")
                    return@Observer
                }
                // A class selection makes it a course order (1); with only a service selected it
                // becomes a service order (2).
                val targetType = if (selectData.classList.isNotEmpty()) 1 else 2

                var classAndClassRelId = ""
                var chooseService = ""
                if (targetType == 1) {
                    // For a course, targetId is courseId_courseClassId, e.g. course 12 and class
                    // 34 give "12_34", and an extra service goes into goodsList as "2_" plus
                    // trueRelId, e.g. "2_56".
                    selectData.classList.firstOrNull()?.courseClassId?.let {
                        classAndClassRelId = "${selectData.classList[0].courseId}_$it"
                    }
                    selectData.serviceList.firstOrNull()?.trueRelId?.let {
                        chooseService = "2_$it"
                    }
                } else {
                    // For a service-only order, targetId is the bare trueRelId and goodsList stays
                    // empty.
                    selectData.serviceList.firstOrNull()?.trueRelId?.let {
                        classAndClassRelId = it
                    }
                }
                if (targetType == 2 && TextUtils.equals(isAlone, "0")) {
                    toastCenterShow("此服务不可单独购买！")
                    return@Observer
                }
                ActivityUtils.startActivity(
                    bundleOf(
                        "publicCourse" to publicCourse,
                        "targetId" to classAndClassRelId,
                        "targetType" to targetType,
                        "goodsList" to chooseService,
                    ), SubmitOrderActivity::class.java
                )
            } else {
                //关闭弹窗：回传已选属性名称
                val attrStr = StringBuilder()
                // Only the first class and the first service are used, and they are joined with a
                // comma, class first, e.g. "ClassA,ServiceB"; an empty string is passed when
                // nothing is selected.
                selectData.classList.firstOrNull()?.name?.let {
                    attrStr.append(it)
                }
                selectData.serviceList.firstOrNull()?.name?.let {
                    if (attrStr.isNotEmpty()) {
                        attrStr.append(",")
                    }
                    attrStr.append(it)
                }
                callback(attrStr.toString())
            }
        })
        binding.tvPay.setOnClickListener {
            // Uses whatever the adapter currently holds, so the checked state comes from the list
            // rather than from priceAll.
            buyOrderViewModel.getChoiceData(0, chooseCourseAttrAdapter.data)
        }
    }

    fun initData() {
        var picUrl = ""
        var className = ""
        // getInt returns 0 when the key is missing, so any value other than 1 falls into the
        // course branch; courseAbout must have the type that matches the branch or the cast
        // throws.
        if (arguments?.getInt("buyType") != null && arguments?.getInt("buyType") == 1) {
            val courseAbout = arguments?.getSerializable("courseAbout") as ServiceIntroduction
            priceAll = courseAbout.service.price
            picUrl = courseAbout.service.picture
            className = courseAbout.service.title
            isAlone = courseAbout.service.isAlone
            buyOrderViewModel.getServiceConvertData(courseAbout)
        } else {
            val courseAbout = arguments?.getSerializable("courseAbout") as CourseAboutBean
            publicCourse = courseAbout.publicCourse
            priceAll = courseAbout.price
            picUrl = courseAbout.pic
            className = courseAbout.className
            if (courseAbout.services.isNotEmpty()) {
                isAlone = courseAbout.services[0].isAlone
            }
            buyOrderViewModel.getCourseConvertData(courseAbout)
        }
        // The picture is loaded with a corner radius of 10.
        binding.ivChooseImg.loadRoundedCorners(picUrl, 10)
        binding.tvChoosePrice.text = "¥$priceAll"
        binding.tvChooseClass.text = className
        // The window fills the screen and the root wraps the sheet, so tapping the root acts as
        // close; hide keeps the fragment added so show() can bring it back.
        binding.root.setOnClickListener {
            buyOrderViewModel.getChoiceData(1, chooseCourseAttrAdapter.data)
            dialog?.hide()
        }
        binding.ivChooseClose.setOnClickListener {
            buyOrderViewModel.getChoiceData(1, chooseCourseAttrAdapter.data)
            dialog?.hide()
        }
        binding.tvCustomer.setOnClickListener {
            // Using childFragmentManager puts the contact dialog under this dialog's fragment.
            getTeacherInfo(childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Full screen is needed so the root can catch taps around the sheet; the sheet itself is
        // 4/5 of the screen height, e.g. 2400 px gives 1920 px.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val layoutParams = binding.clBg.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = resources.displayMetrics.heightPixels * 4 / 5
        binding.clBg.layoutParams = layoutParams
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An already added (hidden) instance is only re-shown, which keeps its list and price;
        // adding it again through super.show is avoided.
        if (isAdded) {
            dialog?.show()
            return
        } else {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()

    }
}
