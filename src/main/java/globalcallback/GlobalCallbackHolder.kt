/*
 * Process-wide slot where the host app sets its ad-request callback.
 */
package globalcallback

import com.welsalia.topon.TopOnGlobalCallBack

object GlobalCallbackHolder {
	var callback: TopOnGlobalCallBack? = null
}
