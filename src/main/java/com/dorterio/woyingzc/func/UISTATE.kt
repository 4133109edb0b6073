/*
 * Empty marker interface that gives the DELETE, DOWNLOAD and PLAY states one common type.
 */
package com.dorterio.woyingzc.func

interface UISTATE
