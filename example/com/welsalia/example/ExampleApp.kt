package com.welsalia.example

import android.app.Application
import android.util.Log
import com.welsalia.common.AhzyLibPro
import com.welsalia.topon.TopOnGlobalCallBack
import globalcallback.GlobalCallbackHolder

/**
 * Example host app: sets the library up and hears each ad request.
 */
class ExampleApp : Application() {
	override fun onCreate() {
		super.onCreate()
		AhzyLibPro.init(this)
		GlobalCallbackHolder.callback = object : TopOnGlobalCallBack {
			override fun onAdRequest(type: TopOnGlobalCallBack.AdType, placementId: String) {
				Log.i("ExampleApp", "ad request $type $placementId")
			}
		}
	}
}
