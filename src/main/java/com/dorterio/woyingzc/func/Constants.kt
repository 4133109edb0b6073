/*
 * Shared compile-time constants: string keys, integer type codes, fixed web addresses and a
 * database name. Each const val is inlined where it is used, so changing a value means rebuilding
 * every caller.
 */
package com.dorterio.woyingzc.func

const val ACTIVITY_RESULT_REFRESH_DATA = "activity_result_refresh_data"

/**
 * COURSE_VIDEO is 0 and SERVICE_VIDEO is 1, so they never compare equal.
 */
const val COURSE_VIDEO = 0

const val SERVICE_VIDEO = 1

const val SERVICE_ID = "serviceId"

const val COURSE_ID = "courseId"

const val FROM_TYPE = "from_type"

const val WEB_URL = "web_url"

const val USER_XY_URL = "https://www.app.example/MobileNew/Mobile/userAgreementAction"

const val YS_URL = "https://www.app.example/MobileNew/Mobile/privacyPolicyAction"

const val DO_TEST_TYPE = "testpaperType"

//做模拟
const val DO_MOCK_CHOICE = 0
//做考级
const val DO_TEST = 2
//做模拟真题
const val DO_MOCK_TEST = 3
//综合看
const val DO_ZONG_HE = 4

/**
 * This test-type code follows 0, 2, 3 and 4 above; none of these constants uses 1.
 */
const val DO_ERROR_QUE = 5

const val PUBLIC_COURSE = "publicCourse"

const val BUY_STATUS = "buyStatus"

/**
 * Buy status is held as the strings "1" and "0", so compare it with strings, not integers.
 */
const val YES_BUY = "1"

const val NO_BUY = "0"

//课程列表
const val COURSE_TYPE_SEARCH = 1
//授权
const val AUTH_SEARCH = 2
//首页
const val INDEX_SEARCH = 0

const val SEARCH_TYPE = "search_type"

const val SCREEN_VIDEO_PARAM = "screenVideoParamBean"

const val BRUSH_IMG_URL = "https://st.vendor.example/files/"

const val DATABASE_NAME = "wyzc_db"

const val DOWNLOAD_TYPE = "download_type"

const val SCHOOL_MONEY_RULE = "https://m.vendor.example/mMyRuiTong/disRule"

const val ONLINE_TEST_URL = "https://ask.vendor.example/mst/#/"

/**
 * 服务器地址（HttpManager 的默认值）
 */
const val BASE_URL = "https://www.app.example/"
