/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dorterio.woyingzc.util

class ScreenUtils
