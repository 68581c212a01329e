package com.welsalia.common.data.bean

//软件好评状态
data class AppPraiseDeviceRecordReq(val type: String)
