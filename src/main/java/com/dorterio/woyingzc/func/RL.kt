/*
 * States for refresh and load-more, their end points and failure; not a UISTATE.
 */
package com.dorterio.woyingzc.func

enum class RL {
    REFRESH, REFRESH_END, LOAD_MORE, LOAD_MORE_END, FAILED
}
