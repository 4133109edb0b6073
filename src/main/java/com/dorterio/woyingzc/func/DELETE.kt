/*
 * Three states, empty, unselected and selected, usable wherever UISTATE is expected.
 */
package com.dorterio.woyingzc.func

enum class DELETE : UISTATE {
    EMPTY, UNSELECT, SELECTED
}
