/*
 * The object WebBrowsingActivity hands to its WebView as the "Android" JavaScript interface. The
 * app calls nothing on it; it keeps the activity it serves.
 */
package com.app.captainone.webView

import android.app.Activity

class WebViewChromeSetting(private val mActivity: Activity)
