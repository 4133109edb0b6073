/*
 * Turns network results into LiveData for the "my" screen: each request method launches a
 * coroutine in viewModelScope, awaits one APIRepository call and posts either the result or the
 * failure message. User-data successes also copy fields into UserRepository before posting. Three
 * methods share userInfoLiveData, so observers can tell the source of an update only by its
 * message string.
 */
package com.dorterio.woyingzc.ui.my.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.login.bean.UserInfoBean
import com.dorterio.woyingzc.ui.my.bean.MyItem
import com.dorterio.woyingzc.util.post

import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.my.bean.request.FeedbacksSuggestionsActionRequest
import com.dorterio.woyingzc.ui.my.bean.request.SetUserInfoRequest

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyViewModel : ViewModel() {
    /**
     * Declared read-only but created as MutableLiveData; the util post extension is what publishes
     * values into them.
     */
    val topItemLiveData: LiveData<List<MyItem>> = MutableLiveData()
    /**
     * First is a message: "0" after a fetch, a fixed save-success text after setUserInfoData, or
     * the failure's msg; second is null only on failure.
     */
    val userInfoLiveData: LiveData<Pair<String, UserInfoBean?>> = MutableLiveData()
    val feedbackLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()

    /**
     * Builds five fixed menu entries locally with no network call.
     */
    fun initData() {
        val data = listOf(
            MyItem(R.drawable.icon_my_order, "我的订单"),
            MyItem(R.drawable.icon_my_test, "我的测评"),
            MyItem(R.drawable.icon_my_money, "我的助学金"),
            MyItem(R.drawable.icon_my_down, "我的下载"),
            MyItem(R.drawable.icon_my_feedback, "反馈建议")
        )
        topItemLiveData.post(data)
    }

    fun getUserInfoData(): Job = viewModelScope.launch {
        APIRepository.getUserInfo()
            .onSuccess {
                // Null fields are stored as empty strings, never null.
                UserRepository.saveUserInfo(
                    it.mobile.orEmpty(),
                    it.nickname.orEmpty(),
                    it.userface.orEmpty()
                )
                userInfoLiveData.post("0" to it)
            }
            .onFailed {
                userInfoLiveData.post(it.msg to null)
            }
    }

    fun setUserInfoData(nickname: String, sex: String): Job = viewModelScope.launch {
        APIRepository.setUserInfo(SetUserInfoRequest(nickname, sex))
            .onSuccess {
                UserRepository.saveUserInfo(
                    it.mobile.orEmpty(),
                    it.nickname.orEmpty(),
                    it.userface.orEmpty()
                )
                userInfoLiveData.post("保存成功" to it)
            }
            .onFailed {
                userInfoLiveData.post(it.msg to null)
            }
    }

    /**
     * The Boolean tells observers success (with a fixed text) from failure (with the server msg).
     */
    fun feedbacksSuggestionsAction(content: String): Job = viewModelScope.launch {
        APIRepository.feedbacksSuggestionsAction(FeedbacksSuggestionsActionRequest(content, 2))
            .onSuccess {
                feedbackLiveData.post(true to "提交成功")
            }
            .onFailed {
                feedbackLiveData.post(false to it.msg)
            }
    }

    fun getMyActionData(): Job = viewModelScope.launch {
        APIRepository.getMyAction()
            .onSuccess {
                // Only nickname and avatar are updated here, leaving the stored mobile unchanged,
                // yet the result is posted like a getUserInfoData fetch.
                UserRepository.nickname = it.nickname.orEmpty()
                UserRepository.avatar = it.userface.orEmpty()
                userInfoLiveData.post("0" to it)
            }
            .onFailed {
                userInfoLiveData.post(it.msg to null)
            }
    }
}
