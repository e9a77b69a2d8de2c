/*
 * Shows one category's quotes as a paged, pull-to-refresh list, with an adaptive banner ad.
 * onCreate sets up the adapter over the shared quotes list and the Retrofit ApiService, then calls
 * loadQuotesIfOnline for the first page. loadQuotes replaces the list, appendQuotes adds the next
 * page when scrolling reaches the end, and a pull-to-refresh runs resetAndReload. Both loaders
 * share the page, currentPage and canLoadMore counters. The adapter calls back through
 * LayoutCallback to save a screenshot, apply a gradient, share a quote or copy it.
 */
package com.valbelix.imsaver.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.QuoteAdapter
import app.databinding.CatQuoteBinding

import com.valbelix.imsaver.R
import com.valbelix.imsaver.utils.AdCounters
import com.valbelix.imsaver.utils.AppUtils
import com.valbelix.imsaver.utils.LayoutCallback
import com.valbelix.imsaver.utils.PrefsManager

import app.models.CategoryItem
import app.models.Quote

import api.ApiClient
import api.ApiService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Random

class CatQuoteActivity: AppCompatActivity(), LayoutCallback {
    lateinit var viewBinding: CatQuoteBinding
    lateinit var quoteAdapter: QuoteAdapter
    /**
     * Counts real quotes since the last inserted view-type-3 item. It carries over between loads,
     * so the spacing stays the same across pages.
     */
    private var page = 0
    /**
     * This list is the adapter's backing list, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private var quotes = ArrayList<Quote>()
    private var sections = ArrayList<CategoryItem>()
    /**
     * The next page number to request. It grows only after a successful, non-empty response.
     */
    var currentPage = 1
    private val pageSize = 6
    var hasMore = false
    /**
     * A guard that keeps a scroll from starting a second appendQuotes while one is still in
     * flight.
     */
    var canLoadMore = true
    lateinit var retrofit: Retrofit
    lateinit var service: ApiService
    private lateinit var sharedPrefs: PrefsManager
    lateinit var clipboardManager: ClipboardManager
    private var categoryId=0
    private lateinit var adView: AdView

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.75 gives 392 dp.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = CatQuoteBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the "title" extra is missing, the string template turns the null into the text
        // "null".
        supportActionBar?.title = "${intent.getStringExtra("title")}"
        // The category sent with every request. It is 0 when the extra is absent.
        categoryId=intent.getIntExtra("id",0)
        sharedPrefs = PrefsManager(this)

        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The adapter gets this activity both as a Context and as the LayoutCallback for its item
        // actions.
        quoteAdapter = QuoteAdapter(quotes,sections,this,this)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.quotes.setHasFixedSize(true)
        viewBinding.quotes.layoutManager = layoutManager
        viewBinding.quotes.adapter = quoteAdapter

        retrofit = ApiClient.getClient()
        service = retrofit.create(ApiService::class.java)

        viewBinding.refresh.setOnRefreshListener {
            resetAndReload()
        }
        // Only downward scrolls (dy > 0) are checked. A load starts when the visible items reach
        // the end of the list. For example, with 4 children, first visible position 10 and 14
        // items, 4 + 10 >= 14, so the next page loads.
        viewBinding.quotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    if (canLoadMore && layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount) {
                        // The flag is cleared before the request starts, so further scroll events
                        // do nothing until a callback sets it back.
                        canLoadMore = false
                        appendQuotes()
                    }
                }
            }
        })
        // Both loaders read "quote_lang", so it gets the default "en" before the first request.
        var lang = sharedPrefs.getString("quote_lang")
        if (lang==null||lang.isBlank()){
            sharedPrefs.putString("quote_lang","en")
        }
        loadQuotesIfOnline()
        setupBannerAd()

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * If the view has not been measured yet, createBitmap throws on a zero width or height. The
     * catch then shows a toast and returns null, so nothing is saved.
     */
    private fun captureView(view: View): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            // Create a bitmap of the same size as the view
            bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Draw the view onto the bitmap canvas
            view.draw(canvas)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }

        return bitmap
    }
    /**
     * The ad size is set after the view is added to its container but before loadAd, because
     * loading needs a size.
     */
    private fun setupBannerAd() {
        adView = AdView(this)
        adView.setAdUnitId(getString(R.string.admob_banner))
        val adContainer: ViewGroup = viewBinding.adViewContainer
        adContainer.addView(adView)

        val adRequest = AdRequest.Builder().build()
        val adSize = getAdSize()
        adView.setAdSize(adSize)
        adView.loadAd(adRequest)
    }
    /**
     * Appends the next page to the current list without clearing it. The loadMore indicator stays
     * visible until a callback hides it.
     */
    private fun appendQuotes(){
        viewBinding.loadMore.visibility= View.VISIBLE
        var lang=sharedPrefs.getString("quote_lang")
        var call= service.getQuotes(lang,"YOUR_API_KEY",currentPage,categoryId)

        call.enqueue(object : Callback<List<Quote>?> {
            override fun onFailure(call: Call<List<Quote>?>, t: Throwable) {
                viewBinding.loadMore.visibility=View.GONE
                // Re-allows paging, so the next scroll to the end tries the same page again.
                canLoadMore=true
            }

            override fun onResponse(
                call: Call<List<Quote>?>,
                response: Response<List<Quote>?>
            ) {
                try {
                    if (response.isSuccessful) {
                        val loaded = response.body()
                        if (loaded != null && !loaded.isEmpty()) {
                            for (i in 0 until loaded.size) {
                                quotes.add(loaded.get(i))
                                // Inserts a view-type-3 item after every sixth real quote. For
                                // example, with page at 4, a batch of 5 adds 2 quotes, then the
                                // marker, then 3 more, and leaves page at 3.
                                page++
                                if (page == pageSize) {
                                    page = 0
                                    quotes.add(Quote().setViewType(3))
                                }
                            }
                            quoteAdapter.notifyDataSetChanged()
                            currentPage++
                            canLoadMore=true
                        }
                    } else canLoadMore=true
                    viewBinding.loadMore.visibility=View.GONE
                } catch (e: Exception) {
                    viewBinding.quotes.visibility=View.GONE
                    viewBinding.progressCircular.visibility=View.GONE
                    viewBinding.errorLayout.visibility=View.VISIBLE
                    viewBinding.errorText.text=getString(R.string.something_wrong)
                    viewBinding.refresh.isRefreshing=false
                }
            }

        })
    }
    /**
     * Clears the lists and notifies the adapter before the network call, so the RecyclerView never
     * keeps positions into data that is gone. It then restarts paging from page 1.
     */
    private fun resetAndReload() {
        sections.clear()
        quotes.clear()
        quoteAdapter.notifyDataSetChanged()
        page = 0
        currentPage = 1
        canLoadMore = true
        loadQuotesIfOnline()
    }

    /**
     * When offline, the spinners are stopped and the error layout is shown, and no request is
     * made.
     */
    private fun loadQuotesIfOnline() {
        if (AppUtils.isNetworkConnected(this)) {
            viewBinding.errorLayout.visibility = View.GONE
            loadQuotes()
        } else {
            viewBinding.refresh.isRefreshing=false
            viewBinding.errorLayout.visibility = View.VISIBLE
            viewBinding.progressCircular.visibility=View.GONE
            viewBinding.loadMore.visibility=View.GONE
        }

    }

    /**
     * Names the file after the current time in milliseconds, so each save gets a new name.
     */
    private fun saveImage(bitmap: Bitmap) {
        val imageName = System.currentTimeMillis().toString() + ".jpg"
        var fos: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // From Android 10 (Q) on, the image is written through MediaStore
            val resolver = contentResolver
            if (resolver != null) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                );
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fos = imageUri?.let { resolver.openOutputStream(it) };
            }
        }else{
            // Before Android 10, the JPEG is written straight into the public Pictures directory.
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, imageName)
            fos = FileOutputStream(image)
        }


        // use closes the stream after writing. The "saved" toast appears only when a stream was
        // opened.
        fos?.use {
            //Finally writing the bitmap to the output stream that we opened
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            Toast.makeText(this, getString(R.string.status_saved), Toast.LENGTH_SHORT)
                .show()
        }

        // Asks the media scanner to index the saved path so that galleries pick it up.
        try {
            // Get the file path of the saved image
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(imagesDir, imageName)
            val filePath = file.absolutePath

            // Scan the file so it appears in the gallery
            MediaScannerConnection.scanFile(
                this,
                arrayOf(filePath),
                null
            ) { path, uri ->
                onMediaScanned(path, uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onMediaScanned(path: String, uri: Uri) {

    }

    /**
     * A null bitmap from captureView means the capture failed and a toast was already shown, so
     * saving is skipped.
     */
    override fun saveScreenshot(constraintLayout: ConstraintLayout) {
        val b: Bitmap? = captureView(constraintLayout)
        b?.let { saveImage(it) }
    }
    private fun randomColor(): Int {
        val random = Random()
        return Color.argb(255, random.nextInt(256), random.nextInt(56), random.nextInt(256))
    }
    /**
     * Replaces the layout background with a top-to-bottom linear blend of two random opaque
     * colours.
     */
    override fun applyRandomGradient(constraintLayout: ConstraintLayout) {
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(randomColor(), randomColor())
        )
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        // The gradient radius is only used by radial gradients, so it has no effect on this linear
        // one.
        gd.gradientRadius = 300f
        gd.cornerRadius = 0f
        constraintLayout.background = gd
    }

    /**
     * Fetches the page currentPage and rebuilds the whole list from it. The refresh spinner is
     * turned off in both callbacks.
     */
    fun loadQuotes() {
        viewBinding.refresh.isRefreshing = true
        var lang=sharedPrefs.getString("quote_lang")
        var call= service.getQuotes(lang,"YOUR_API_KEY",currentPage,categoryId)
        call.enqueue(object : Callback<List<Quote>?> {
            override fun onFailure(call: Call<List<Quote>?>, t: Throwable) {
                viewBinding.progressCircular.visibility=View.GONE
                viewBinding.quotes.visibility=View.GONE
                viewBinding.refresh.isRefreshing=false
                viewBinding.errorLayout.visibility=View.VISIBLE
                viewBinding.errorText.text=getString(R.string.something_wrong)
            }

            override fun onResponse(
                call: Call<List<Quote>?>,
                response: Response<List<Quote>?>
            ) {
                try {
                    viewBinding.refresh.isRefreshing=false
                    quotes.clear()
                    // Puts a view-type-1 item first in the list, ahead of the quotes. It is added
                    // even when the response is empty, so the list then holds only this item.
                    quotes.add(Quote().setViewType(1))
                    // For an unsuccessful or empty response, currentPage is left as it is, so the
                    // next scroll asks for the same page again.
                    if (response.isSuccessful&&!response.body().isNullOrEmpty()) {
                        for (i in 0 until response.body()!!.size) {
                            response.body()!![i]?.let { quotes.add(it) }
                            page++
                            if (page == pageSize) {
                                page = 0
                                quotes.add(Quote().setViewType(3))
                            }
                        }
                        currentPage++
                        hasMore = true
                    }
                    quoteAdapter.notifyDataSetChanged()
                    viewBinding.quotes.visibility=View.VISIBLE
                    viewBinding.progressCircular.visibility=View.GONE

                } catch (e: Exception) {
                    viewBinding.quotes.visibility=View.GONE
                    viewBinding.progressCircular.visibility=View.GONE
                    viewBinding.errorLayout.visibility=View.VISIBLE
                    viewBinding.errorText.text=getString(R.string.something_wrong)
                    viewBinding.refresh.isRefreshing=false
                }
            }
        })
    }

    /**
     * Sends the quote text as plain text, followed by a line pointing to this app's store page
     * built from packageName.
     */
    override fun shareQuote(position: Int) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, (quotes[position].getText() + " \n Read More Quotes on IM Saver") + " " + "http://play.google.com/store/apps/details?id=" + this.packageName
        )
        this.startActivity(shareIntent)
    }

    /**
     * Counts the copy for interstitial pacing before deciding whether an ad comes first.
     */
    override fun copyQuote(position: Int) {
        AdCounters.countInterstitial(this)
        // The ad shows only when the count is exactly 4. In that case the copy waits until the ad
        // is dismissed or fails to show, and no toast is shown.
        if (AdCounters.interstitialCount == 4) {
            val interstitialAd = AdCounters.interstitialAd
            // If no ad is loaded when the count is 4, the code falls through to the normal copy
            // and toast.
            if (interstitialAd != null) {
                interstitialAd.show(this)
                // The callback is attached after show(), and it decides when the deferred copy
                // happens.
                interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {

                    // A failed show takes the same path as a dismissal, so the quote is still
                    // copied.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        onAdDismissedFullScreenContent()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Clears the stored ad once it has been shown, so it is not shown a second
                        // time.
                        AdCounters.interstitialAd = null
                    }



                    // Copies the quote only after the ad is gone, then loads a new interstitial
                    // for a later copy.
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("stylish text", quotes[position].getText()))
                        AdCounters.loadInterstitialAd(this@CatQuoteActivity)
                    }
                })
                return
            }
        }
        // The normal path copies the quote right away and confirms it with a toast.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("stylish text", quotes[position].getText()))
        Toast.makeText(this, resources.getString(R.string.copied), Toast.LENGTH_SHORT).show()

    }


}
