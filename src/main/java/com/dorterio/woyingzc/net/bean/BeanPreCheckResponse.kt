package com.dorterio.woyingzc.net.bean

/**
 * 预检查响应数据类
 */
data class BeanPreCheckResponse(
    /**
     * 响应状态码
     */
    val code: Int,
    
    /**
     * 响应消息
     */
    val message: String,
    
    /**
     * 响应成功标识
     */
    val success: Boolean
) {
    /**
     * 判断预检查是否通过
     * @return true 如果状态码为 1000 或成功标识为 true
     */
    fun isSuccess(): Boolean {
        // Either condition suffices, so code 1000 passes even when success is false.
        return code == 1000 || success
    }
}
