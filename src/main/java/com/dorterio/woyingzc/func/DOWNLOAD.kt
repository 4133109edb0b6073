/*
 * Five states, from unselected or selected through waiting and downloading to downloaded.
 */
package com.dorterio.woyingzc.func

enum class DOWNLOAD : UISTATE {
    UNSELECT, SELECTED, WAIT_DOWNLOAD, DOWNLOADING, DOWNLOADED
}
