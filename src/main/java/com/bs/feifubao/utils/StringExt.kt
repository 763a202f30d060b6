/*
 * Checks whether a string contains any Unicode digit character, beyond ASCII 0-9.
 */
package com.bs.feifubao.utils

/**
 * 当前字符串是否包含数字
 */
fun String.containsDigit(): Boolean {
    return this.any { it.isDigit() }
}
