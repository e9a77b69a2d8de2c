/*
 * Shows a vertical list of quotes loaded from a remote service and carries out the actions its
 * rows call back for: copy, share, recolour and save a row as an image. Loading always runs in one
 * chain. onViewCreated builds the adapter and the service, then calls checkNetworkAndLoad. That
 * calls fetchServiceQuotes, and only its successful response calls fetchQuotes for the first page.
 * After that, appendQuotes is triggered by scrolling to the end. The quotes and serviceItems lists
 * are given to the adapter once and later only cleared or added to, each change followed by
 * notifyDataSetChanged. The page and canLoadMore fields coordinate paging between the scroll
 * listener and the request callbacks.
 */
package app.businessstatus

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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.valbelix.imsaver.R
import com.valbelix.imsaver.utils.AdCounters
import com.valbelix.imsaver.utils.AppUtils
import com.valbelix.imsaver.utils.LayoutCallback
import com.valbelix.imsaver.utils.PrefsManager
import app.adapters.QuoteAdapter
import app.databinding.FragmentQuotesBinding
import app.models.CategoryItem
import app.models.Quote
import api.ApiClient
import api.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Random

/**
 * Rows reach this fragment through LayoutCallback and pass a position that indexes quotes
 * directly.
 */
class QuotesFragment : Fragment(), LayoutCallback {

    lateinit var viewBinding: FragmentQuotesBinding
    lateinit var quoteAdapter: QuoteAdapter
    lateinit var service: ApiService
    lateinit var retrofit: Retrofit
    lateinit var clipboardManager: ClipboardManager
    private lateinit var sharedPrefs:PrefsManager
    /**
     * After the first page loads, index 0 holds a header item (view type 1) and real quotes follow
     * it, so adapter positions and list indexes line up.
     */
    private var quotes: ArrayList<Quote> = ArrayList<Quote>()
    /**
     * Replaced in full by each successful category response and cleared on refresh.
     */
    private var serviceItems: ArrayList<CategoryItem> = ArrayList<CategoryItem>()
    private var loadedCount = 0
    var endReached = false
    /**
     * Next page to request; it starts at 1, advances only after a page that added items, and is
     * reset by onRefresh.
     */
    var page: Int = 1
    /**
     * Cleared by the scroll listener before appendQuotes so one scroll cannot start overlapping
     * requests; set back to true on failure, on a non-success response, or when items arrive.
     */
    var canLoadMore: Boolean = true
    private val spanCount = 6

    /**
     * Fully opaque colour with red and blue in 0..255 and green held to 0..55 (nextInt's bound is
     * exclusive); for example r=200, g=30, b=120.
     */
    private fun randomColor(): Int {
        val r = Random()
        return Color.argb(
            255,
            r.nextInt(256),
            r.nextInt(56),
            r.nextInt(256)
        )
    }

    /**
     * Uses the measured size, so the view must already be laid out; a zero width or height makes
     * createBitmap throw, which is logged and gives null, while a failure inside draw still
     * returns the partly drawn bitmap.
     */
    private fun captureView(view: View): Bitmap? {
        var screenshot: Bitmap? = null
        try {
            // Create bitmap with view's width and height
            screenshot = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight, Bitmap.Config.ARGB_8888
            )
            // Provide canvas to draw the view
            val canvas = Canvas(screenshot)
            // Draw the view into the canvas
            view.draw(canvas)
        } catch (e: Exception) {
            // Log error message on failure
            Log.e("GFG", "Failed to capture screenshot because:" + e.message)
        }
        // Return the screenshot, can be null if an exception occurred
        return screenshot
    }

    /**
     * Shows the pull-to-refresh spinner, then loads categories; the quote request is started only
     * from a successful response here.
     */
    private fun fetchServiceQuotes() {
        viewBinding.refresh.isRefreshing = true
        service.categories.enqueue(object : Callback<List<CategoryItem>> {
            override fun onResponse(
                call: Call<List<CategoryItem>>,
                response: Response<List<CategoryItem>>
            ) {
                try {
                    viewBinding.refresh.isRefreshing = false
                    if (response.isSuccessful) {
                        // A null body gives a null size, so it takes the else branch, where the !!
                        // throws and the catch shows the error layout.
                        if (response.body()?.size == 0) {
                        } else {
                            serviceItems.clear()

                            for (i in 0 until response.body()?.size!!) {
                                serviceItems.add(response.body()!![i])
                            }

                            quoteAdapter.notifyDataSetChanged()
                        }

                        // Called for both an empty and a non-empty category list, so quotes load
                        // whenever the category call succeeds.
                        fetchQuotes()
                    } else
                    {
                        viewBinding.quotes.visibility = View.GONE
                        viewBinding.progressCircular.visibility = View.GONE
                    }
                } catch(_ : Exception){
                    viewBinding.quotes.visibility = View.GONE
                    viewBinding.progressCircular.visibility = View.GONE
                    viewBinding.errorLayout.visibility = View.VISIBLE
                    viewBinding.errorText.text = getString(R.string.something_wrong)
                    viewBinding.refresh.isRefreshing = false
                }
            }

            // The try covers getString, which throws if the fragment has been detached by the time
            // the callback runs.
            override fun onFailure(call: Call<List<CategoryItem>>, t: Throwable) {
                try {
                    viewBinding.quotes.visibility = View.GONE
                    viewBinding.progressCircular.visibility = View.GONE

                    viewBinding.errorLayout.visibility = View.VISIBLE
                    viewBinding.errorText.text = getString(R.string.something_wrong)
                    viewBinding.refresh.isRefreshing = false
                } catch (_: Exception) {
                }
            }
        })
    }

    /**
     * Requests the current page and appends the results after the existing items instead of
     * replacing them, with the footer spinner shown while the request is pending.
     */
    private fun appendQuotes() {
        viewBinding.loadMore.visibility = View.VISIBLE
        // The language is read again on every call, so a changed preference applies to later
        // pages.
        val lang = sharedPrefs.getString("quote_lang")
        service.getQuotes(lang,"YOUR_API_KEY", page).enqueue(object : Callback<List<Quote>> {
            override fun onResponse(call: Call<List<Quote>>, response: Response<List<Quote>>) {
                try {
                    if (response.isSuccessful) {
                        val newQuotes = response.body()
                        // A null or empty page leaves canLoadMore false, so scrolling stops
                        // loading until onRefresh resets it.
                        if (newQuotes != null && newQuotes.isNotEmpty()) {
                            for (i in 0 until newQuotes.size) {
                                quotes.add(newQuotes[i])
                            }

                            quoteAdapter.notifyDataSetChanged()
                            // Example: after the first load page is 2; a successful append
                            // requests page 2 and moves page to 3.
                            page++
                            canLoadMore = true
                        }
                    } else canLoadMore = true
                    // The footer spinner is hidden after any response.
                    viewBinding.loadMore.visibility = View.GONE
                }
                catch (_ : Exception){}
            }

            override fun onFailure(call: Call<List<Quote>>, t: Throwable) {
                viewBinding.loadMore.visibility = View.GONE
                // The same page is asked for again on the next scroll.
                canLoadMore = true
            }
        })
    }

    /**
     * Both lists are cleared and the adapter notified before paging is reset, so no stale rows
     * show during the reload, which then follows the same path as the first load.
     */
    private fun onRefresh() {

        serviceItems.clear()
        quotes.clear()

        quoteAdapter.notifyDataSetChanged()

        loadedCount = 0
        page = 1
        canLoadMore = true

        checkNetworkAndLoad()

    }

    private fun checkNetworkAndLoad() {
        // When offline, the error layout is shown without setting errorText, so it keeps whatever
        // text it already had.
        if (AppUtils.isNetworkConnected(requireActivity())) {
            viewBinding.errorLayout.visibility = View.GONE
            fetchServiceQuotes()
        } else  {
            viewBinding.refresh.isRefreshing = false
            viewBinding.errorLayout.visibility = View.VISIBLE
            viewBinding.progressCircular.visibility = View.GONE
            viewBinding.loadMore.visibility = View.GONE
        }
    }

    /**
     * The file name is the current time in milliseconds plus .jpg. On Q and later a MediaStore
     * entry is inserted under the Pictures relative path. Earlier versions write straight into the
     * public Pictures directory.
     */
    private fun saveBitmap(bitmap: Bitmap) {
        val timestamp = System.currentTimeMillis()
        val filename = "$timestamp.jpg"

        val fos: OutputStream? = run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = requireActivity().contentResolver
                // The let's value, an open stream or null, becomes fos; if the insert returns no
                // URI, nothing is written and no toast is shown.
                resolver?.let {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES
                        )
                    }
                    val imageUri =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    if (imageUri != null) {
                        resolver.openOutputStream(imageUri)
                    } else {
                        null
                    }


                }
            } else {
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val image = File(imagesDir, filename)
                FileOutputStream(image)
            }
        }

        // use closes the stream even if compress throws.
        fos?.use {
            // JPEG has no alpha channel, so transparent parts of the view are not kept; quality
            // 100 is the maximum.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)

            // The toast does not depend on the boolean that compress returns.
            Toast.makeText(
                requireActivity(),
                requireActivity().getString(R.string.status_saved),
                Toast.LENGTH_SHORT
            ).show()
        }

        // The scan runs on every API level with the path built from the public Pictures directory;
        // errors are printed and not rethrown.
        try {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            MediaScannerConnection.scanFile(
                requireActivity(), arrayOf(image.absolutePath), null
            ) { path: String?, uri: Uri? -> this.onScanCompleted(path, uri) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scan results are ignored.
     */
    private fun onScanCompleted(path: String?, uri: Uri?) {}

    /**
     * A capture that returns null is dropped without a message.
     */
    override fun saveScreenshot(constraintLayout: ConstraintLayout) {
        val captureView: Bitmap? = captureView(constraintLayout)
        if (captureView != null) {
            saveBitmap(captureView)
        }
    }

    /**
     * Each call builds a new drawable from two fresh random colours running top to bottom and
     * replaces the layout's background.
     */
    override fun applyRandomGradient(constraintLayout: ConstraintLayout) {
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(randomColor(), randomColor())
        )
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        // gradientRadius only applies to radial gradients, so it has no effect with the linear
        // type set above.
        gd.gradientRadius = 300F
        gd.cornerRadius = 0f
        constraintLayout.background = gd
    }

    /**
     * The binding, preferences and clipboard are created here because onViewCreated and the
     * callbacks use them from then on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = FragmentQuotesBinding.inflate(layoutInflater, container, false)
        sharedPrefs = PrefsManager(requireActivity())
        clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        return viewBinding.root
    }

    /**
     * Sends the quote text as plain text with a suffix containing the app's package name.
     */
    override fun shareQuote(position: Int) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                quotes[position].text + " \n Read More Quotes on IM Saver http://play.google.com/store/apps/details?id=" + requireActivity().packageName
            )
        }
        startActivity(sendIntent)
    }

    /**
     * Every copy counts toward the interstitial; the ad path is taken only when the count is
     * exactly 4 and an ad is loaded.
     */
    override fun copyQuote(position: Int) {
        AdCounters.countInterstitial(requireActivity())
        if (AdCounters.interstitialCount == 4) {
            val ad = AdCounters.interstitialAd
            if (ad != null) {
                ad.show(requireActivity())

                // The copy is deferred until the ad is dismissed or fails to show. The return
                // below skips the immediate copy and toast.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    // The dismissal path copies and requests a new ad but shows no toast.
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()

                        val clipData: ClipData =
                            ClipData.newPlainText("stylish text", quotes[position].text)
                        clipboardManager.setPrimaryClip(clipData)
                        AdCounters.loadInterstitialAd(requireActivity())
                    }

                    // A failed show goes through the dismissal path, so the copy still happens.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        onAdDismissedFullScreenContent()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Clears the shared ad once it is on screen so it is not shown a second
                        // time.
                        AdCounters.interstitialAd = null
                    }
                }
                return
            }
        }

        // Normal path: copy, request a new interstitial and confirm with a toast.
        val clipData: ClipData =
            ClipData.newPlainText("stylish text", quotes[position].text)
        clipboardManager.setPrimaryClip(clipData)
        AdCounters.loadInterstitialAd(requireActivity())
        Toast.makeText(
            requireActivity(),
            resources.getString(R.string.copied),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The adapter must exist before any request callback calls notifyDataSetChanged, and the
     * service before checkNetworkAndLoad runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        quoteAdapter = QuoteAdapter(quotes, serviceItems, requireActivity(), this)

        val linearLayoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        viewBinding.quotes.setHasFixedSize(true)
        viewBinding.quotes.layoutManager = linearLayoutManager
        viewBinding.quotes.adapter = quoteAdapter

        retrofit = ApiClient.getClient()
        service = retrofit.create(ApiService::class.java)
        viewBinding.refresh.setOnRefreshListener(OnRefreshListener { this.onRefresh() })

        // Load the next page once the list is scrolled down to its last item
        viewBinding.quotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0 && canLoadMore) {
                    // This is the position just past the last visible row. For example, first
                    // visible 15 plus 5 children gives 20, and with 20 items the next page loads.
                    val lastVisible = linearLayoutManager.childCount + linearLayoutManager.findFirstVisibleItemPosition()
                    val totalItems = linearLayoutManager.itemCount
                    if (lastVisible >= totalItems) {
                        canLoadMore = false
                        appendQuotes()
                    }
                }
            }
        })

        // Writes "all" when the preference is missing or blank; the requests read the preference
        // again, so they get this value.
        var quoteLang = sharedPrefs.getString("quote_lang")

        if (quoteLang == null || quoteLang.isBlank()) {
            sharedPrefs.putString("quote_lang", "all")
        }

        // lifecycleScope follows the fragment, which is already created, so the first load starts
        // right away.
        lifecycleScope.launchWhenCreated {
            checkNetworkAndLoad()
        }

    }

    /**
     * Loads the first page and replaces the list contents rather than appending to them.
     */
    private fun fetchQuotes() {
        viewBinding.refresh.isRefreshing = true
        val lang = sharedPrefs.getString("quote_lang")
        service.getQuotes(lang ,"YOUR_API_KEY", page).enqueue(object : Callback<List<Quote>> {
            override fun onResponse(call: Call<List<Quote>>, response: Response<List<Quote>>) {
                try {
                    viewBinding.refresh.isRefreshing = false
                    quotes.clear()
                    // The header item is added before the response is checked, so it stays at
                    // index 0 even when the server reports an error.
                    quotes.add(Quote().setViewType(1))
                    if (response.isSuccessful) {
                        if (response.body()?.size == 0) {} else {
                            for (i in 0 until response.body()?.size!!) {
                                val quote = response.body()?.get(i)
                                if (quote != null) {
                                    quotes.add(quote)
                                }
                            }
                            // After the first page, page becomes 2, which is where appendQuotes
                            // continues.
                            page++
                            endReached = true
                        }
                        viewBinding.quotes.visibility = View.VISIBLE
                    } else
                        viewBinding.quotes.visibility = View.VISIBLE
                    quoteAdapter.notifyDataSetChanged()

                    viewBinding.progressCircular.visibility = View.GONE
                }
                catch (_ : Exception){}
            }

            // Failure hides the list and progress but does not show the error layout.
            override fun onFailure(call: Call<List<Quote>>, t: Throwable) {
                viewBinding.quotes.visibility = View.GONE
                viewBinding.progressCircular.visibility = View.GONE
                viewBinding.refresh.isRefreshing = false
            }
        })
    }

}
