/*
 * Loads the goods for an order screen and creates the order, each call running as a coroutine in
 * viewModelScope. getOrderDetailData turns the fetched shop list into display rows and publishes
 * them with the response on submitOrderLiveData. Its failures, like every result of createOrder,
 * go to createOrderLiveData as a pair of message and bean. Both calls take the same targetId,
 * targetType, goodsList and publicCourse values.
 */
package com.dorterio.woyingzc.ui.order.model

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.order.bean.BindItem
import com.dorterio.woyingzc.ui.order.bean.BuyOrderDetailBean
import com.dorterio.woyingzc.ui.order.bean.CreateOrderBean
import com.dorterio.woyingzc.ui.order.bean.request.CreateOrderRequest
import com.dorterio.woyingzc.ui.order.bean.request.OrderGoodsActionRequest
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

class SubmitOrderViewModel : ViewModel() {

    fun getOrderDetailData(
        targetId: String,
        targetType: Int,
        goodsList: String,
        publicCourse: Int
    ) = viewModelScope.launch {
        APIRepository.getOrderGoodsAction(
            publicCourse,
            OrderGoodsActionRequest(
                goodsList,
                publicCourse,
                targetId,
                targetType
            )
        ).onSuccess {
            val detailList = it.shopList
            val list = arrayListOf<BindItem>()
            detailList.forEach { info ->
                val detail = info.detail
                // Items with targetType 1 take their image and title from coverImage and title;
                // every other type uses picture and serviceTitle. lessonNum and price come from
                // the same fields either way.
                if (info.targetType == 1) {
                    list.add(
                        BindItem(
                            detail.coverImage,
                            detail.title,
                            detail.lessonNum,
                            detail.price
                        )
                    )
                } else {
                    list.add(
                        BindItem(
                            detail.picture,
                            detail.serviceTitle,
                            detail.lessonNum,
                            detail.price
                        )
                    )
                }

            }
            // The response is paired with the rows built from its shopList, in the same order.
            submitOrderLiveData.post(it to list)
        }.onFailed {
            // A failure posts its message on createOrderLiveData and also clears the detail with a
            // null bean and an empty list, so observers of either field react.
            createOrderLiveData.post(it.msg to null)
            submitOrderLiveData.post(null to emptyList())
        }.onError {
            // A network or parsing error reaches the screen the same way as a failure.
            createOrderLiveData.post(it.msg to null)
            submitOrderLiveData.post(null to emptyList())
        }
    }

    fun createOrder(
        targetId: String,
        targetType: Int,
        goodsList: String,
        publicCourse: Int,
        scholarship: String
    ) = viewModelScope.launch {
        // A scholarship of "0.00" is sent as no scholarship
        val request = if (TextUtils.equals(scholarship, "0.00")) {
            CreateOrderRequest(
                goodsList,
                publicCourse,
                targetId,
                targetType,
                null
            )
        } else {
            // Only the exact text 0.00 matches the check above; values such as 0 or 0.0 are sent
            // as given.
            CreateOrderRequest(
                goodsList,
                publicCourse,
                targetId,
                targetType,
                scholarship
            )
        }
        APIRepository.createOrderAction(
            publicCourse,
            request
        ).onSuccess {
            // Success posts a null message with the created bean, and failure posts the message
            // with a null bean, so a null first element marks success.
            createOrderLiveData.post(null to it)
        }.onFailed {
            createOrderLiveData.post(it.msg to null)
        }
    }

    /**
     * Both fields are exposed as LiveData but created as MutableLiveData. In this class they are
     * updated only through the imported post helper.
     */
    val submitOrderLiveData: LiveData<Pair<BuyOrderDetailBean?, List<BindItem>>> =
        MutableLiveData<Pair<BuyOrderDetailBean?, List<BindItem>>>()
    val createOrderLiveData: LiveData<Pair<String?, CreateOrderBean?>> =
        MutableLiveData<Pair<String?, CreateOrderBean?>>()
}
