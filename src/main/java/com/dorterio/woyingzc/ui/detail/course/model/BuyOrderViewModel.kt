/*
 * Turns a course or an exam service into option groups for a purchase dialog, then reports which
 * options the user checked. getCourseConvertData and getServiceConvertData each build a list of
 * titled groups and publish it through buyOrderLiveData. In these groups, type 0 holds classes or
 * courses and type 1 holds services. The UI passes those groups back to getChoiceData. It collects
 * the checked items by group type into a PayCourseBean and publishes it, paired with the caller's
 * type code, on selectDataLiveData.
 */
package com.dorterio.woyingzc.ui.detail.course.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.ui.detail.course.bean.ChooseAttrItemBean
import com.dorterio.woyingzc.ui.detail.course.bean.ChooseAttrTitleBean
import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.course.bean.PayCourseBean
import com.dorterio.woyingzc.ui.detail.service.bean.ServiceIntroduction
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BuyOrderViewModel : ViewModel() {

    private val _buyOrderLiveData = MutableLiveData<List<ChooseAttrTitleBean>>()

    /**
     * The first value is the type passed to getChoiceData, unchanged; the second holds the checked
     * items.
     */
    private val _selectDataLiveData = MutableLiveData<Pair<Int, PayCourseBean>>()

    val buyOrderLiveData: LiveData<List<ChooseAttrTitleBean>>
        get() = _buyOrderLiveData

    val selectDataLiveData: LiveData<Pair<Int, PayCourseBean>>
        get() = _selectDataLiveData

    /**
     * Returns the launched Job. Groups are ordered classes first, services second, and with no
     * classes and no services the posted list is empty.
     */
    fun getCourseConvertData(courseAboutBean: CourseAboutBean) = viewModelScope.launch {
        val list = ArrayList<ChooseAttrTitleBean>()

        val courseClass = courseAboutBean.courseClass
        val services = courseAboutBean.services

        if (courseClass.isNotEmpty()) {
            list.add(ChooseAttrTitleBean().apply {
                title = "选择课程班级"
                type = 0
                itemList = courseClass.map {
                    // Each class item gets its own id from the mapped class; only the course's own
                    // class starts checked, as the dialog's price starts from the course's price.
                    ChooseAttrItemBean(
                        id = "${it.courseClassId}_c",
                        courseId = courseAboutBean.courseId,
                        courseClassId = it.courseClassId.toString(),
                        trueRelId = "",
                        name = it.className,
                        price = it.price.toString(),
                        checked = it.courseClassId == courseAboutBean.courseClassId
                    )
                }
            })
        }

        if (services.isNotEmpty()) {
            list.add(ChooseAttrTitleBean().apply {
                title = "选择配套服务"
                type = 1
                itemList = services.map {
                    ChooseAttrItemBean(
                        id = it.cid + "_s",
                        courseId = "",
                        courseClassId = "",
                        trueRelId = it.trueRelId,
                        name = it.serviceTitle,
                        price = it.price.toString(),
                        checked = false
                    )
                }
            })
        }

        _buyOrderLiveData.post(list)
    }

    fun getServiceConvertData(courseAboutBean: ServiceIntroduction) = viewModelScope.launch {
        val list = ArrayList<ChooseAttrTitleBean>()

        val service = courseAboutBean.service
        val relCourse = courseAboutBean.relCourse


        // This group is added even when there are no related courses, and its single item starts
        // checked, so the service is selected by default.
        list.add(ChooseAttrTitleBean().apply {
            title = "选择考试服务"
            type = 1
            itemList = listOf(
                ChooseAttrItemBean(
                    id = service.serviceId + "_s",
                    courseId = "",
                    courseClassId = "",
                    trueRelId = service.relId,
                    name = service.title,
                    price = service.price,
                    checked = true
                )
            )
        })


        if (relCourse.isNotEmpty()) {
            list.add(ChooseAttrTitleBean().apply {
                title = "选择配套课程"
                type = 0
                itemList = relCourse.map {
                    // A related course whose classList is null or empty falls back to class id
                    // "0"; otherwise the first class's id is used.
                    val classId = it.classList?.firstOrNull()?.id ?: "0"
                    ChooseAttrItemBean(
                        id = it.courseId + "_c",
                        courseId = it.courseId,
                        courseClassId = classId,
                        trueRelId = "",
                        name = it.title,
                        price = it.price,
                        checked = false
                    )
                }
            })
        }

        _buyOrderLiveData.post(list)
    }

    /**
     * If several groups share a type, the last group's checked items win, because each assignment
     * replaces the earlier list. A type absent from list leaves that PayCourseBean field at its
     * default.
     */
    fun getChoiceData(type: Int, list: List<ChooseAttrTitleBean>) {

        val bean = PayCourseBean()

        for (item in list) {
            if (item.type == 0) {
                bean.classList = item.itemList.filter { it.checked }
            }

            if (item.type == 1) {
                bean.serviceList = item.itemList.filter { it.checked }
            }
        }

        _selectDataLiveData.post(Pair(type, bean))

    }
}
