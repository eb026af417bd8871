/*
 * Shows the URL from the "url" extra in a full-screen WebView. PDF and DOC links go through the
 * Google Drive viewer, and any other URL loads directly. onCreate sets up the views, WebView
 * settings and clients, then requests storage permissions. It also wires the download button,
 * which hands the same URL to the system DownloadManager under a random file name. Back presses
 * walk the WebView's history before the activity closes.
 */
package com.app.captainone.webView

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.app.captainone.R
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class WebBrowsingActivity : Hilt_WebBrowsingActivity() {

    private lateinit var webView: WebView
    private lateinit var ivBack: AppCompatImageView
    private lateinit var ivDownload: AppCompatImageView
    private lateinit var progressbar: ProgressBar
    var isPermissionGranted: Boolean = false
    private lateinit var requestMultiplePermission: ActivityResultLauncher<Array<String>>
    /**
     * Read once, on first use, from the launching intent's extras; it stays null when the extra is
     * absent, and then neither load call runs.
     */
    private val mUrl by lazy { intent.extras?.getString("url") }

    companion object {
        /**
         * The "url" extra key set here must match the key mUrl reads.
         */
        fun startActivity(act: AppCompatActivity, url: String) {
            act.startActivity(Intent(act, WebBrowsingActivity::class.java).apply {
                putExtra("url", url)
            })
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_browsing)

        CommonUtil.fullScreen(window)

        webView = findViewById(R.id.webView)
        ivBack = findViewById(R.id.ivBack)
        ivDownload = findViewById(R.id.ivDownload)
        progressbar = findViewById(R.id.progressbar)

        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        webView.settings.builtInZoomControls = true;
        webView.settings.setSupportZoom(true);
        webView.settings.loadWithOverviewMode = true;
        webView.settings.useWideViewPort = true;
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Takes the text after the last dot, e.g. ".../report.pdf" gives "pdf". "report.pdf?v=1"
        // gives "pdf?v=1" and falls to the plain load, and a URL with no dot yields the whole URL.
        val ext = mUrl?.split(".")?.last() ?: ""

        // Documents are shown through the Google Drive viewer
        when (ext) {
            "PDF", "pdf", "DOC", "doc" -> {
                mUrl?.let { webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(it)) }
            }
            else -> {
                mUrl?.let { webView.loadUrl(it.toString()) }
            }
        }

        // Exposes a WebViewChromeSetting to page scripts as the global object Android; this relies
        // on javaScriptEnabled being set above.
        webView.addJavascriptInterface(WebViewChromeSetting(this), "Android")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                /* zoom out when a page starts loading */
                view?.zoomOut()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs for every finished page, including pages reached by later navigation.
                progressbar.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }

        ivBack.setOnClickListener { finish() }

        requestMultiplePermission =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Each entry overwrites the flag in turn, so it holds the grant result of the last
                // entry iterated.
                it.entries.forEach { map ->
                    isPermissionGranted = map.value
                }
            }
        // Launched on every onCreate after registration; the result arrives later through the
        // callback above.
        requestMultiplePermission.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )

        ivDownload.setOnClickListener {
            // The title is "CapClient_", a number from 0 to 9999998 and the URL's extension, e.g.
            // "CapClient_42.pdf"; with no detectable extension no dot is added.
            downloadFile(
                "CapClient_${Random.nextInt(9999999)}" + MimeTypeMap.getFileExtensionFromUrl(mUrl.toString()).let { if (it.isEmpty()) "" else ".$it" },
                "CapClientCapClient_${Random.nextInt(9999999)}",
                mUrl.toString()
            )
        }

    }

    private fun downloadFile(fileName: String, desc: String, url: String) {
        // Allows Wi-Fi or mobile data but not roaming, saves under fileName in the public
        // Downloads directory, and keeps the notification after completion.
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setTitle(fileName)
            .setDescription(desc)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(false)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        downloadManager.enqueue(request)
    }

    override fun onBackPressed() {
        // Steps back in page history first; only when none is left does the activity close.
        if (webView.canGoBack())
            webView.goBack()
        else {
            super.onBackPressed()
            finish()
        }
    }
}
