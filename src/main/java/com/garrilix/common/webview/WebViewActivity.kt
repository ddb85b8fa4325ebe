package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.R

/**
 * Shows the page of the extra "Url" under the title "Title". The extra "Task" names what opened
 * the page.
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        /** Opens [url] titled [title]; [showTitle] shows the title bar above the page. */
        fun start(activity: Activity?, url: String?, title: String?, showTitle: Boolean) {
            activity ?: return
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra("Url", url)
                    .putExtra("Title", title)
                    .putExtra("ShowTitle", showTitle)
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val title = findViewById<TextView>(R.id.webTitle)
        title.text = intent.getStringExtra("Title")
        title.visibility = if (intent.getBooleanExtra("ShowTitle", true)) View.VISIBLE else View.GONE
        title.setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("Url").orEmpty())
    }
}
