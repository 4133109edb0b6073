/*
 * Carries only the favorite flag, for partial rebinds of a question row.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

data class FavoritePayload(val favorite:Int)
