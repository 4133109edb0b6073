/*
 * Declares an empty Coupon type with no properties or behavior.
 */
package com.dorterio.woyingzc.ui.order.bean

class Coupon
