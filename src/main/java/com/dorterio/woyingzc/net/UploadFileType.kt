package com.dorterio.woyingzc.net

/**
 * 上传文件类型：mediaType 为文件的媒体类型，type 为表单中 "type" 字段的值
 */
enum class UploadFileType(val mediaType: String, val type: Int) {
    IMAGE("image/*", 1)
}
