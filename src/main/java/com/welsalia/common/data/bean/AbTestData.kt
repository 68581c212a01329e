package com.welsalia.common.data.bean

// AB实验
data class AbTestData(val abType: String, val abValue: String)
