/*
 * Three playback states, empty, playing and downloaded, usable wherever UISTATE is expected.
 */
package com.dorterio.woyingzc.func

enum class PLAY : UISTATE {
    EMPTY, PLAYING, DOWNLOADED
}
