package com.app.barsys.activities

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.app.barsys.databinding.ActivityWebViewBinding

/**
 * The in-app web page: shows the page of the "url" extra under the title of the "terms" extra.
 * Pages that need scripts (the product links of the video carousel) pass "javaScript" = true.
 */
class TermsConditionsScreen : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleTextView.text = intent.getStringExtra("terms") ?: ""
        binding.leftIcon.setOnClickListener {
            finish()
        }

        binding.webView.settings.javaScriptEnabled = intent.getBooleanExtra("javaScript", false)
        // Links inside the page open here too, not in a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
