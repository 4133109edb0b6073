/*
 * Update kinds, each carrying a fixed number: 1 for password, 2 for phone.
 */
package com.dorterio.woyingzc.func

enum class TYPE(val number: Int) {
    UPDATE_PWD(1),
    UPDATE_PHONE(2)
}
