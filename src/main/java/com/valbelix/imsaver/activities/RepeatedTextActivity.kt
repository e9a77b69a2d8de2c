/*
 * Lets the user type text and a count, builds that text repeated the given number of times, shows
 * it, and offers copy and share of the result. setContent rebuilds repeatedText each time the
 * repeat button is pressed or the newline switch changes. Copy and share read the last built
 * repeatedText, not the current input fields. Each copy press goes through the shared AdCounters
 * interstitial counter. When an ad is shown, ClipCopyAdCallback does the copy after the ad closes
 * and then requests the next ad.
 */
package com.valbelix.imsaver.activities

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.valbelix.imsaver.R
import com.valbelix.imsaver.utils.AdCounters
import app.databinding.RepeatedTextBinding

class RepeatedTextActivity : AppCompatActivity() {

    lateinit var viewBinding: RepeatedTextBinding
    private lateinit var adView: AdView
    /**
     * Not private so that ClipCopyAdCallback can reach it; it is assigned in onCreate before any
     * click listener is registered.
     */
    lateinit var clipboardManager: ClipboardManager

    @SuppressLint("SetTextI18n")
    private fun setContent() {
        val data = viewBinding.editText.text.toString()
        val countInput = viewBinding.count.text.toString()
        // Input that is empty or only whitespace returns early, leaving repeatedText and the shown
        // text unchanged; surrounding spaces are kept in what gets repeated.
        if (!data.trim().isEmpty() && data.isNotEmpty()) {
            // With an empty count field, repeatedText is not cleared, so the later assignment
            // shows the previously built text again.
            if (countInput != "") {
                repeatedText = ""
                viewBinding.demo.text = ""
                // For "ab" with count 3 and the switch on, this gives "ab\nab\nab\n", with a
                // trailing newline. A count of 0 or less, or one that is no whole number, gives an
                // empty string.
                for (i in 0 until (countInput.toIntOrNull() ?: 0)) {
                    if (viewBinding.newLineSwitch.isChecked) {
                        repeatedText += data + "\n"
                    } else {
                        repeatedText += data
                    }
                }
            }
            viewBinding.demo.text = repeatedText
        }
    }

    /**
     * Public getter with a private setter: the nested callback reads it after the ad closes, and
     * only setContent writes it.
     */
    var repeatedText: String = ""
        private set

    private fun buildAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // Converts the screen width from pixels to dp, for example 1080 px at density 2.75 gives
        // 392 dp after truncation; the library then picks the anchored banner height for that
        // width.
        val adWidth = (outMetrics.widthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun setupBannerAd() {
        // The ad unit id and size are set on the AdView before loadAd, as the ads library
        // requires.
        adView = AdView(this)
        adView.setAdUnitId(getString(R.string.admob_banner))
        viewBinding.adViewContainer.addView(adView)
        val adRequest = AdRequest.Builder().build()
        val adSize = buildAdSize()
        adView.setAdSize(adSize)
        adView.loadAd(adRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = RepeatedTextBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupBannerAd()
        clipboardManager = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        setSupportActionBar(viewBinding.actionBar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        viewBinding.repeatButton.setOnClickListener { setContent() }
        // Any switch change rebuilds the output, so toggling newlines takes effect without
        // pressing repeat again.
        viewBinding.newLineSwitch.setOnCheckedChangeListener { _, _ -> setContent() }
        viewBinding.copyText.setOnClickListener {
            // The counter advances on every copy press, before the check below reads it.
            AdCounters.countInterstitial(this)
            // The ad path runs only when the counter is exactly 4 and an ad is loaded; in that
            // case nothing is copied here, and the copy happens later in ClipCopyAdCallback.onAdDismissedFullScreenContent().
            if (AdCounters.interstitialCount == 4 && AdCounters.interstitialAd != null
            ) {
                AdCounters.interstitialAd!!.show(this)
                AdCounters.interstitialAd!!.setFullScreenContentCallback(
                    ClipCopyAdCallback(
                        this
                    )
                )
            } else {
                val clipData = ClipData.newPlainText(
                    "stylish text",
                    repeatedText
                )
                // Only this direct path shows the copied toast; the ad path copies without one.
                clipboardManager.setPrimaryClip(clipData)
                Toast.makeText(
                    applicationContext,
                    resources.getString(R.string.copied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        viewBinding.shareText.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            // Shares the last built text, which is empty if nothing has been built yet.
            shareIntent.putExtra(Intent.EXTRA_TEXT, repeatedText)
            startActivity(shareIntent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    class ClipCopyAdCallback(private val activity: RepeatedTextActivity) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            val clip: ClipData =
                ClipData.newPlainText("stylish text", activity.repeatedText)
            activity.clipboardManager.setPrimaryClip(clip)
            AdCounters.loadInterstitialAd(activity)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // If the ad cannot be shown, the dismissal path still runs, so the text is copied and
            // a new ad is requested.
            onAdDismissedFullScreenContent()
        }

        override fun onAdShowedFullScreenContent() {
            // Clearing the shared ad once it appears sends later copy presses down the direct path
            // until loadInterstitialAd provides a new one.
            AdCounters.interstitialAd = null
        }
    }
}
