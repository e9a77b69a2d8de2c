/*
 * Turns typed text into 44 styled variants and lists them, each with copy, share and send actions.
 * Every text change calls generateFonts, which lowercases the input, maps it through each of the
 * 44 letter maps in FontAssets.strings using applyFontMap, and passes the results to
 * populateFontList. populateFontList trims the raw input to decide whether to show anything,
 * rebuilds fontList, and installs a new FontAdapter. The FontClickListener callbacks look up
 * fontList by the clicked position. Copying follows the same AdCounters interstitial rule as
 * RepeatedTextActivity.
 */
package com.valbelix.imsaver.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FontAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import app.databinding.StylishFontsBinding
import com.valbelix.imsaver.R
import com.valbelix.imsaver.models.MediaItem
import com.valbelix.imsaver.utils.AdCounters
import com.valbelix.imsaver.utils.FontAssets
import com.valbelix.imsaver.utils.FontClickListener
import java.util.Locale

class StylishFontsActivity : AppCompatActivity(), FontClickListener {

    lateinit var viewBinding: StylishFontsBinding
    /**
     * Holds either 44 items or none; the adapter's row positions index straight into it.
     */
    private lateinit var fontList: ArrayList<MediaItem>
    /**
     * Holds the trimmed input and is used only to decide between filling the list and leaving it
     * empty.
     */
    private lateinit var fontText: String
    private lateinit var adView: AdView
    /**
     * Assigned in onCreate and also used by the anonymous ad callback in onCopyClick.
     */
    lateinit var cm: ClipboardManager

    /**
     * Builds the styled string one character at a time, so fontMap needs at least 26 entries, one
     * for each letter a to z; for example, "ab1" becomes fontMap[0] + fontMap[1] + "1".
     */
    private fun applyFontMap(letters: CharArray, fontMap: Array<String>): String {
        val fontedText = StringBuffer()

        for (ch in letters) {
            //Get the ASCII value for the char (e.g. 'a' = 97, 'b' = 98 .....).
            val c = ch.code;

            //I have added font for only the lower case,
            // so the ASCII value for the lowercase char range between 97 and 122
            if (c - 97 >= 0 && c - 97 <= 25) {
                //Reduce 97 from the ASCII value of the char get the index value to get the font.
                fontedText.append(fontMap[c - 97]);
            } else {
                // Digits, spaces, punctuation and letters outside a to z, such as 'é', are
                // appended unchanged.
                fontedText.append(c.toChar())
            }
        }
        return fontedText.toString()
    }

    private fun buildAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // Same conversion from pixel width to dp as in RepeatedTextActivity, for example 1440 px
        // at density 3.5 gives 411 dp.
        val adWidth = (outMetrics.widthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun setupBannerAd() {
        adView = AdView(this)
        adView.setAdUnitId(getString(R.string.admob_banner))
        viewBinding.adViewContainer.addView(adView)
        val adRequest = AdRequest.Builder().build()
        val adSize = buildAdSize()
        adView.setAdSize(adSize)
        adView.loadAd(adRequest)
        // AdLoadFailureListener only calls the base handler, so a failed banner load triggers
        // nothing here.
        adView.setAdListener(AdLoadFailureListener())
    }

    internal class AdLoadFailureListener : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
        }
    }

    /**
     * fontps must hold at least 44 entries, since the loop below reads indexes 0 through 43.
     */
    private fun populateFontList(fontps: Array<String>) {
        fontList.clear()
        var text = viewBinding.etText.text.toString()
        var start = 0
        // For empty input end is -1, so the loop does not run and the substring below is empty.
        var end = text.length - 1
        var beginning = true
        // Trims characters <= ' ' from both ends
        while (start <= end) {
            var ch: Char
            if (!beginning) {
                ch = text[end]
            } else {
                ch = text[start]
            }
            // Every character with code 32 or less counts as trimmable, including space, tab,
            // newline and other control characters. This is the same rule java.lang.String.trim
            // uses.
            val endOfLine = ch.code <= 32
            if (!beginning) {
                if (!endOfLine) {
                    break
                }
                // Once a non-trimmable start is found, the scan moves inward from the end; for
                // example, "  ab " ends with start 2 and end 3, giving "ab".
                end--
            } else {
                if (!endOfLine) {
                    beginning = false
                } else {
                    start++
                }
            }
        }
        // end + 1 is needed because the upper bound of subSequence is exclusive.
        text = text.subSequence(start, end + 1).toString()
        fontText = text
        // When the trimmed text is empty, the shown adapter is told that the list was cleared.
        if (fontText.isNotEmpty()) {
            // The layout manager and adapter are replaced on every non-empty text change rather
            // than updated in place.
            for (j in 0..43) {
                val mediaItem = MediaItem()
                mediaItem.value = fontps[j]
                fontList.add(mediaItem)
            }
            viewBinding.rvFonts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            viewBinding.rvFonts.adapter = FontAdapter(this, fontList, this)
        } else {
            viewBinding.rvFonts.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = StylishFontsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        cm = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        setupBannerAd()
        // fontList must be created before the watcher is registered, because the first text change
        // reaches populateFontList, which clears it.
        fontList = ArrayList()
        viewBinding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // charSequence is the whole current text, so all 44 variants are rebuilt on each
                // keystroke.
                if (charSequence != null) {
                    generateFonts(charSequence)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onWhatsAppClick(position: Int) {
        val whatsappIntent = Intent()
        whatsappIntent.action = Intent.ACTION_SEND
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, fontList[position].value)
        // setPackage restricts the intent to one fixed app; if that app is missing, startActivity
        // throws and the catch shows the not-installed toast instead.
        whatsappIntent.setPackage("com.whatsapp")
        whatsappIntent.type = "text/plain"
        try {
            startActivity(whatsappIntent)
        } catch (e: Exception) {
            Toast.makeText(
                applicationContext,
                resources.getString(R.string.whatsapp_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onShareClick(position: Int) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, fontList[position].value)
        startActivity(shareIntent)
    }

    override fun onCopyClick(position: Int) {
        AdCounters.countInterstitial(this)
        // Same rule as in RepeatedTextActivity: on the fourth count with an ad loaded, the copy
        // waits for the callback's onAdDismissedFullScreenContent(), which reads fontList at that later moment.
        if (AdCounters.interstitialCount == 4 && AdCounters.interstitialAd != null) {
            AdCounters.interstitialAd!!.show(this)
            AdCounters.interstitialAd!!.setFullScreenContentCallback(object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    val clip: ClipData = ClipData.newPlainText("stylish text", fontList[position].value)
                    cm.setPrimaryClip(clip)

                    // Requests the next shared ad after each dismissal, including the failed-show
                    // path below.
                    AdCounters.loadInterstitialAd(this@StylishFontsActivity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    onAdDismissedFullScreenContent()
                }

                override fun onAdShowedFullScreenContent() {
                    // Cleared as soon as the ad appears, so later copies take the direct branch
                    // until a new ad is loaded.
                    AdCounters.interstitialAd = null
                }
            })
        } else {
            val clip: ClipData = ClipData.newPlainText("stylish text", fontList[position].value)
            cm.setPrimaryClip(clip)
            Toast.makeText(applicationContext, resources.getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Lowercasing with the default locale lets uppercase input reach the a to z maps; for example,
     * "Hi!" maps 'h' and 'i' and keeps '!'. FontAssets.strings must provide at least 44 maps.
     */
    fun generateFonts(sequence: CharSequence) {
        val defaultText: String = sequence.toString().lowercase(Locale.getDefault())

        //convert the input string to char array
        val letters = defaultText.toCharArray()

        //Add all the font style to the array.
        val fonts = FontAssets.strings
        // The size 44 must match the 0..43 ranges here and in populateFontList, which cover 44
        // indexes.
        val fontedOutput = Array(44) { _ -> "" }


        //Apply the font to the text
        for (i in 0..43) {
            fontedOutput[i] = applyFontMap(letters, fonts[i])
        }

        populateFontList(fontedOutput)
    }

}
