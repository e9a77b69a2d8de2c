/*
 * Shows a scrolling list of styled renderings of the digits typed into the input field, with an
 * adaptive banner ad above it. onCreate builds the StylishAdapter with the initial digit string
 * and a TextWatcher that passes each edit to the adapter through setInitials. The adapter calls
 * back into this activity through NumberClickListener to share, share to WhatsApp or copy a styled
 * string. Copying goes through the shared AdCounters state: when the count reaches 4 and an
 * interstitial is loaded, the ad is shown and the copy waits for its callback.
 */
package com.valbelix.imsaver.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.StylishAdapter
import app.databinding.StylishNumberBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.valbelix.imsaver.R
import com.valbelix.imsaver.utils.AdCounters
import com.valbelix.imsaver.utils.NumberClickListener
import com.valbelix.imsaver.utils.StylishNumberAsset

/**
 * Activity that lists stylish variants of the typed number.
 */
class StylishNumber : AppCompatActivity(), NumberClickListener {

    lateinit var viewBinding: StylishNumberBinding
    lateinit var numberAdapter: StylishAdapter
    var digits: String = "0123456789"
    private lateinit var adView: AdView
    /** Function to get the ad size. */
    private fun getAdSize(): AdSize {
        // Determine the screen width to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Converts the pixel width to density-independent units, e.g. 1080 px at density 2.75
        // gives 392 (toInt truncates), which is the unit the adaptive banner size expects.
        val adWidth = (widthPixels / density).toInt()

        // Get Current Orientation Anchored Adaptive Banner Ad Size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /** Loads the banner ad into its container. */
    private fun loadBannerAd() {
        // Create a new ad view.
        adView = AdView(this)
        adView.adUnitId = getString(R.string.admob_banner)
        // The view is attached to its container before the size is set and the ad is loaded.
        viewBinding.adViewContainer.addView(adView)

        // Create an ad request.
        val adRequest: AdRequest = AdRequest.Builder().build()

        // Set the adSize
        val adSize = getAdSize()
        adView.setAdSize(adSize)

        // Start loading the ad in the background.
        adView.loadAd(adRequest)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = StylishNumberBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.actionBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loadBannerAd()
        val numbers = StylishNumberAsset.TotalNumbers
        // The adapter starts with the default "0123456789", so the list shows every digit before
        // anything is typed.
        numberAdapter = StylishAdapter(numbers, digits, this)
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        viewBinding.rv.adapter = numberAdapter
        viewBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // An empty field becomes a single space rather than an empty string.
                    digits = when (s.length) {
                        0 -> " "
                        else -> s.toString()
                    }
                    // Only the empty case refreshes the list here; for non-empty input the refresh
                    // comes from afterTextChanged.
                    if (s.isEmpty()) {
                        numberAdapter.setInitials(digits)
                        numberAdapter.notifyDataSetChanged()
                    } else if (s.isNotEmpty()) numberAdapter.setInitials(digits)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The watcher fires onTextChanged before this method, so typing "7" first passes
                // "7" to setInitials, then resets the field to the full digit string and refreshes
                // the list.
                digits = "0123456789"
                numberAdapter.notifyDataSetChanged()
            }

        })


    }

    override fun shareText(text: String) {
        val i = Intent()
        i.action = Intent.ACTION_SEND
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_TEXT, text)
        // Sent without a chooser, so the system resolves ACTION_SEND to a handler.
        startActivity(i)
    }

    override fun shareToWhatsApp(text: String) {
        val i = Intent()
        i.action = Intent.ACTION_SEND
        i.putExtra(Intent.EXTRA_TEXT, text)
        // Limiting the intent to one package makes startActivity throw when that app is absent,
        // which the catch turns into a toast.
        i.setPackage("com.whatsapp")
        i.type = "text/plain"
        try {
            startActivity(i)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                applicationContext,
                resources.getString(R.string.whatsapp_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Closes the screen rather than navigating to a parent activity.
        finish()
        return super.onSupportNavigateUp()
    }

    override fun copyToClipboard(text: String) {
        AdCounters.countInterstitial(this)
        // The interstitial path is taken only when the count is exactly 4 after countInterstitial
        // and a loaded ad exists; otherwise the text is copied at once with a toast.
        if(AdCounters.interstitialCount==4){
           AdCounters.interstitialAd?.apply {
               show(this@StylishNumber)
               // The copy is deferred until the ad is dismissed or fails to show, and no "copied"
               // toast is shown on this path.
               fullScreenContentCallback=object : FullScreenContentCallback(){
                   override fun onAdDismissedFullScreenContent() {
                       super.onAdDismissedFullScreenContent()
                       val clipboard =
                           getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                       val clip = ClipData.newPlainText("stylish text", text)
                       clipboard.setPrimaryClip(clip)
                       // A fresh interstitial is requested after each dismissal because the shared
                       // ad was cleared once shown.
                       AdCounters.loadInterstitialAd(this@StylishNumber)
                   }
                   override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                       // A failed show reuses the dismissal path, so the text is still copied and
                       // a new ad requested.
                       onAdDismissedFullScreenContent()
                   }

                   override fun onAdShowedFullScreenContent() {
                       // Clearing the shared reference keeps an already shown ad from being shown
                       // again.
                       AdCounters.interstitialAd = null
                   }

               }
               // Skips the immediate copy below, since the callback performs it.
               return
           }
        }
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("stylish text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, resources.getString(R.string.copied), Toast.LENGTH_SHORT).show()

    }

}
