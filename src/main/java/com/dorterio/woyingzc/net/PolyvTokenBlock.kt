/*
 * Suspending API extension with no arguments that returns the String from getPolyvToken as it
 * comes back.
 */
package com.dorterio.woyingzc.net

internal suspend fun API.polyvTokenBlock(): String = getPolyvToken()
