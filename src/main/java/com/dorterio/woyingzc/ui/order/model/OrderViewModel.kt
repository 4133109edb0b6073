/*
 * Drives the order screens: a paged order list, one order's details and order cancellation, each
 * fetched through APIRepository inside viewModelScope. Results are published as pairs on LiveData
 * through the post helper. For the list, refreshList and loadMore first set pageIndex and then
 * call getOrderListData, which maps the server's page counters to an RL state. A failed list
 * request rolls pageIndex back, so pageIndex and the last loaded page stay in step.
 */
package com.dorterio.woyingzc.ui.order.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.func.RL
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.order.bean.OrderData
import com.dorterio.woyingzc.ui.order.bean.OrderInfoData
import com.dorterio.woyingzc.ui.order.bean.request.CancelOrderRequest
import com.dorterio.woyingzc.ui.order.bean.request.OrderInfoRequest
import com.dorterio.woyingzc.ui.order.bean.request.OrderRequest
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

class OrderViewModel : ViewModel() {

    val orderLiveData: LiveData<Pair<RL, List<OrderData>>> = MutableLiveData()

    /**
     * The next page to request; the failure handlers can move it back one step.
     */
    var pageIndex = 1

    fun getOrderListData(page: Int, type: Int) = viewModelScope.launch {
        val statusList = arrayListOf<Int>()
        // Type 0 sends an empty status list, which applies no status filter. Any other type is
        // sent alone, for example type 3 gives [3].
        if (type != 0) {
            statusList.add(type)
        }
        // Each request asks for 10 orders on the given page.
        val requestResult = APIRepository.getMyOrderListAction(
            OrderRequest(statusList, page, 10, 0, 1)
        )

        requestResult.onSuccess {
            val haveNextPage = it.page < it.totalPages
            val isFirstPage = page == 1
            post(
                orderLiveData, when {
                    haveNextPage && isFirstPage -> RL.REFRESH
                    haveNextPage.not() && isFirstPage -> RL.REFRESH_END
                    haveNextPage && isFirstPage.not() -> RL.LOAD_MORE
                    haveNextPage.not() && isFirstPage.not() -> RL.LOAD_MORE_END
                    else -> RL.REFRESH
                } to it.data.let { list ->
                    // the server sends the countdown in seconds
                    arrayListOf<OrderData>().apply {
                        for (bean in list) {
                            // Converts seconds to milliseconds, for example 90 becomes 90000.
                            bean.countDownTime = bean.countDownTime * 1000
                            add(bean)
                        }
                    }
                }
            )
        }.onFailed {
            // A failure posts an empty list with FAILED; a failed load-more steps the index back so
            // that a retry asks for the same page.
            if (page > 1) pageIndex = page - 1
            post(orderLiveData, RL.FAILED to emptyList())
        }.onError {
            if (page > 1) pageIndex = page - 1
            post(orderLiveData, RL.FAILED to emptyList())
        }
    }

    fun refreshList(type: Int) {
        pageIndex = 1
        getOrderListData(pageIndex, type)
    }

    fun loadMore(type: Int) {
        // The index is advanced before the request, so a failed request steps it back.
        pageIndex++
        getOrderListData(pageIndex, type)
    }


    val orderInfoLiveData: LiveData<Pair<String, OrderInfoData?>> = MutableLiveData()

    fun getOrderDetailData(orderId: String, publicCourse: Int) = viewModelScope.launch {

        val requestResult = APIRepository.getOrderInfoAction(
            OrderInfoRequest(
                orderId = orderId,
                publicCourse = publicCourse
            )
        )
        // On success the message slot is an empty string; on failure the data slot is null.
        requestResult.onSuccess { orderInfo ->
            post(orderInfoLiveData, "" to orderInfo.data)
        }.onFailed {
            post(orderInfoLiveData, it.msg to null)
        }.onError {
            post(orderInfoLiveData, it.msg to null)
        }
    }


    val cancelOrderLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()

    fun cancelOrderDetail(orderId: String) = viewModelScope.launch {

        // The course flag is fixed at 1 here, while the detail request takes it from the caller.
        val requestResult = APIRepository.cancelOrderAction(
            CancelOrderRequest(
                id = orderId,
                publicCourse = 1
            )
        )
        requestResult.onSuccess {
            // The success text is a fixed string; failures pass the server's message instead.
            post(cancelOrderLiveData, true to "取消成功")

        }.onFailed {
            post(cancelOrderLiveData, false to it.msg)
        }.onError {
            post(cancelOrderLiveData, false to it.msg)
        }
    }
}
