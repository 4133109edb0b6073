/*
 * Lets code post values to LiveData that it exposes as read-only, from any thread.
 */
package com.dorterio.woyingzc.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 任意线程都可调用：通过 postValue 在主线程更新
 */
fun <T> LiveData<T>.post(value: T) = (this as MutableLiveData<T>).postValue(value)

/**
 * ViewModel-scoped shortcut that only calls the extension above.
 */
@Suppress("unused")
fun <T> ViewModel.post(liveData: LiveData<T>, value: T) = liveData.post(value)
