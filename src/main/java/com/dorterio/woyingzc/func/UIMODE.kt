/*
 * Three modes, download, play and delete; each has a matching UISTATE enum.
 */
package com.dorterio.woyingzc.func

enum class UIMODE {
    DOWNLOAD, PLAY, DELETE
}
