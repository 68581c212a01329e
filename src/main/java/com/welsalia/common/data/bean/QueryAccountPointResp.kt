/*
 * Carries the account's available point balance as a single integer.
 */
package com.welsalia.common.data.bean

data class QueryAccountPointResp(val availablePoint:Int)
