/*
 * Shows the status images and videos passed in by the launching intent as a swipeable pager and
 * acts on the visible page. onCreate reads the list, start index and type strings from the intent.
 * It picks a share package and save folder from whatsapp_type and wires the buttons according to
 * status_type and android_ver. itemPosition is the shared cursor: the page listener updates it,
 * and every save, copy, delete and share reads the entry at that index. Save, copy and video taps
 * count toward an interstitial ad, and when one is shown their action runs only in its dismiss or
 * fail callback.
 */
package com.valbelix.imsaver.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.StatusViewerBinding
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valbelix.imsaver.R
import com.valbelix.imsaver.models.StatusModel
import com.valbelix.imsaver.utils.AdCounters
import com.valbelix.imsaver.utils.AppUtils
import com.valbelix.imsaver.utils.PrefsManager
import com.valbelix.imsaver.utils.StatusUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Its lateinit fields are assigned in onCreate. whatsappPackage and savePath get a value in every
 * branch of the when on whatsappType, so the button handlers can read them once onCreate has run.
 */
class StatusViewerActivity : AppCompatActivity() {

    lateinit var viewBinding: StatusViewerBinding

    /**
     * The same list instance is handed to GalleryAdapter, so removing an entry here changes what
     * the pager shows once it is notified.
     */
    private lateinit var statusList: ArrayList<StatusModel>
    /**
     * Index of the page on screen. It starts from the intent's item_position and is then updated
     * by onPageSelected.
     */
    private var itemPosition = 0
    private lateinit var galleryAdapter: GalleryAdapter
    /**
     * These three hold the raw intent strings; a missing extra becomes the text "null" through
     * toString, which falls to the else branches in onCreate.
     */
    private lateinit var whatsappType: String
    private lateinit var statusType: String
    private lateinit var androidVersion: String
    private lateinit var adView: AdView
    private lateinit var storage: PrefsManager
    /**
     * Folder that saveStatusSDK29 joins a file name onto directly, and the destination directory
     * for copyRecursive.
     */
    private lateinit var savePath: String
    /**
     * Target package for onWhatsappShareClicked, chosen in onCreate.
     */
    private lateinit var whatsappPackage: String

    /**
     * Because GalleryAdapter returns POSITION_NONE, notifyDataSetChanged rebuilds every page
     * instead of keeping stale views. Once the last entry is gone, the viewer closes through
     * onBackPressed.
     */
    private fun removeStatus(position: Int) {
        statusList.removeAt(position)
        galleryAdapter.notifyDataSetChanged()
        Toast.makeText(applicationContext, resources.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show()
        if (statusList.size==0) {
            onBackPressed()
        }
    }

    /**
     * Recreates a directory under destPath by its own name, e.g. "/a/b.jpg" into "/s" gives
     * "/s/b.jpg". Each call catches its own errors and says so, so one failing child does not
     * stop its siblings.
     */
    private fun copyRecursive(sourcePath: String, destPath: String) {
        try {
            val source = File(sourcePath)
            val destination = File(destPath, source.name)

            if (source.isDirectory) {
                // Each child recurses with destination as its new destPath, so a folder /a/d
                // holding x.jpg copied into /s becomes /s/d/x.jpg.
                for (file in source.list()) {
                    copyRecursive(File(source, file).path, destination.path)
                }
            } else {
                // A plain file goes through copyFile, which shows its own saved toast; an
                // IOException it throws is reported by the catch below.
                copyFile(source, destination)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, getString(R.string.error_while_saving), Toast.LENGTH_SHORT).show()
        }
    }

    // ---------------------- AD BANNER START ------------------------------

    private fun getAdSize(): AdSize {
        // Determine the screen width to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        val adWidthPixels = outMetrics.widthPixels.toFloat()

        // Converts the screen width from pixels to density-independent units, the unit the
        // adaptive anchored banner size takes; for example, 1080 px at density 2.75 gives 392.7,
        // truncated to 392.
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Adds the AdView into adViewContainer, so it needs the inflated layout from setContentView;
     * the size is set before loadAd is called.
     */
    private fun setupAdBanner() {
        adView = AdView(this)
        adView.adUnitId = getString(R.string.admob_banner)
        viewBinding.adViewContainer.addView(adView)
        // Request an ad
        val adRequest = AdRequest.Builder().build()

        val adSize: AdSize = getAdSize()

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize)

        // Start loading the ad in the background.
        adView.loadAd(adRequest)
    }

    // ---------------------- AD BANNER END --------------------------------

    private fun onBackClicked(view: View) {
        this.finish()
    }

    /**
     * On this path the entry's path is parsed as a Uri and read through the content resolver
     * rather than copied as a file.
     */
    private fun onSaveAndroid11Clicked(view: View) {
        AdCounters.countBanner(this)
        // The interstitial route is taken only when the counter reads exactly 4 after countBanner
        // and an ad is loaded; in every other case the save runs at once below.
        if (AdCounters.bannerCount==4) {
            val interstitial = AdCounters.interstitialAd
            if (interstitial!=null) {
                interstitial.show(this)
                // The save waits until the ad is dismissed or fails to show, and itemPosition is
                // read at that moment, not when the button was tapped.
                interstitial.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // The save runs in the activity's lifecycleScope, so it is cancelled if
                        // the activity is destroyed before it finishes.
                        lifecycleScope.launchWhenCreated {
                            val uri = Uri.parse(statusList[itemPosition].path)
                            saveStatusSDK29(uri, savePath, statusList[itemPosition].name)
                        }
                        // A new interstitial is requested once this one is done, because the one
                        // just shown was cleared from AdCounters when it appeared.
                        AdCounters.loadInterstitialAd(this@StatusViewerActivity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // A failed show takes the same route as a dismissal, so the save still
                        // happens.
                        onAdDismissedFullScreenContent()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        // Clearing the shared reference once the ad is on screen stops a later tap
                        // from showing the same ad object again.
                        AdCounters.interstitialAd = null
                    }
                })
                // Returning here leaves the action to the callbacks; without it the save would
                // also run immediately.
                return
            }
        }
        lifecycleScope.launchWhenCreated {
            val uri = Uri.parse(statusList[itemPosition].path)
            saveStatusSDK29(uri, savePath, statusList[itemPosition].name)
        }
    }

    /**
     * Copies the current entry's path into savePath through copyRecursive, with the same ad gating
     * as onSaveAndroid11Clicked.
     */
    private fun onCopyClicked(view: View) {
        AdCounters.countBanner(this)
        if (AdCounters.bannerCount==4) {
            val interstitial = AdCounters.interstitialAd
            if (interstitial!=null) {
                interstitial.show(this)
                interstitial.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // As with the save button, the entry is read when the ad closes, so it
                        // reflects the page current at that moment.
                        val from = statusList[itemPosition].path
                        val to = savePath
                        copyRecursive(from, to)
                        AdCounters.loadInterstitialAd(this@StatusViewerActivity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        onAdDismissedFullScreenContent()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        AdCounters.interstitialAd = null
                    }
                })
                return
            }
        }
        // Without an ad the copy runs right away on the thread that delivered the click.
        val from = statusList[itemPosition].path
        val to = savePath
        copyRecursive(from, to)

    }

    /**
     * Deletion needs confirmation: No only dismisses the dialog, and Yes goes on to confirmDelete.
     */
    private fun onDeleteClicked(view: View) {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.delete))
            .setMessage(getString(R.string.delete_this_status))
            .setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
                dismissDeleteDialog(
                    dialogInterface
                )
            }
            .setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
                confirmDelete(
                    dialogInterface
                )
            }
            .show()

    }

    private fun dismissDeleteDialog(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    private fun confirmDelete(dialogInterface: DialogInterface) {
        // The path is read when Yes is tapped, which is the page current at that moment.
        val filePath = statusList[itemPosition].path

        // The list entry is removed only when File.delete reports success, so a failed delete
        // leaves the pager unchanged and shows an error toast instead.
        if (File(filePath).delete()) {
            removeStatus(itemPosition)
        } else {
            Toast.makeText(applicationContext, getString(R.string.error_while_deleting), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onWhatsappShareClicked(view: View) {
        // A path ending in .mp4 is shared as a video and anything else as an image; the target
        // package comes from whatsapp_type.
        if (statusList[itemPosition].path.endsWith(".mp4")) {
            AppUtils.shareToPackage(this, statusList[itemPosition].path, true, whatsappPackage)
        } else {
            AppUtils.shareToPackage(this, statusList[itemPosition].path, false, whatsappPackage)
        }
    }

    private fun onShareClicked(view: View) {
        // Same video-or-image split as the share to a fixed package, but without one, so the
        // system picks the target.
        if (statusList[itemPosition].path.endsWith(".mp4")) {
            AppUtils.shareVideo(this, statusList[itemPosition].path)
        } else {
            AppUtils.shareImage(this, statusList[itemPosition].path)
        }
    }

    /**
     * Runs on the IO dispatcher and switches to Main only for toasts. The target is savePath and
     * name joined with no separator added, so savePath must end with one; for example, "/s/" and
     * "a.jpg" give "/s/a.jpg".
     */
    private suspend fun saveStatusSDK29(uri: Uri?, savePath: String, name: String) = withContext(Dispatchers.IO) {
        // A null uri returns without any toast.
        if (uri == null) {
            return@withContext
        }
        val file = File(savePath + name)
        // An existing file with that name counts as already saved, and nothing is copied or
        // scanned.
        if (file.exists()) {
            withContext(Dispatchers.Main) {
                Toast.makeText(applicationContext, getString(R.string.already_saved), Toast.LENGTH_SHORT).show()
            }
        } else {
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                inputStream = contentResolver.openInputStream(uri)

                fileOutputStream = FileOutputStream(file)

                // Copies in 1024-byte chunks until read returns -1 at the end of the stream; a
                // read of 0 also ends the loop.
                val buffer = ByteArray(1024)
                var length: Int
                if (inputStream != null) {
                    while (true) {
                        length = inputStream.read(buffer)
                        if (length <= 0) {
                            break
                        }
                        fileOutputStream.write(buffer, 0, length)
                    }
                    withContext(Dispatchers.Main) {
                        Toast.makeText(applicationContext, getString(R.string.status_saved), Toast.LENGTH_SHORT).show()
                    }
                }

            } catch (e: IOException) {
                // A partly written file would later pass for saved, so it goes; the media scan
                // below still runs
                file.delete()
                withContext(Dispatchers.Main) {
                    Toast.makeText(applicationContext, getString(R.string.error_while_saving), Toast.LENGTH_SHORT).show()
                }
            } finally {
                // Both streams are closed whether or not copying failed, the output first.
                fileOutputStream?.close()
                inputStream?.close()
            }
            try {
                // The scan adds the written path to the media store so gallery apps can see it;
                // any error it throws is only logged.
                MediaScannerConnection.scanFile(this@StatusViewerActivity,
                    arrayOf(file.absolutePath), null
                ) { path: String?, uri1: Uri? ->
                    onMediaScanned(
                        path,
                        uri1
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onMediaScanned(path: String?, uri: Uri?) {

    }

    /**
     * Handles one file for copyRecursive. It creates missing parent folders and an empty
     * destination, then copies the whole source with a channel transfer starting at offset 0.
     */
    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destFile: File) {
        if (!destFile.parentFile.exists())
            destFile.parentFile.mkdirs()
        if (!destFile.exists()) {
            destFile.createNewFile()
        }

        val source = FileInputStream(sourceFile).channel
        source.use { sourceChannel ->
            val destination = FileOutputStream(destFile).channel
            destination.use { destinationChannel ->
                destinationChannel.transferFrom(sourceChannel, 0, sourceChannel.size())
                // This toast fires once per copied file, so copying a directory shows one toast
                // per file inside it.
                Toast.makeText(applicationContext, getString(R.string.status_saved), Toast.LENGTH_SHORT).show()
            }
        }

        try {
            // Scan failures are logged and not rethrown, so they never reach copyRecursive's error
            // toast.
            MediaScannerConnection.scanFile(this, arrayOf(destFile.absolutePath), null) { path: String?, uri: Uri? ->
                onScanCompleted(
                    path,
                    uri
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onScanCompleted(path: String?, uri: Uri?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = StatusViewerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        storage = PrefsManager(this)
        // The save folders must exist before an Android 11 save writes into them.
        AppUtils.createCacheDirs(this)

        viewBinding.imClose.setOnClickListener {
            onBackClicked(it)
        }

        // The banner is set up only after setContentView, because it adds its view into the
        // inflated layout.
        setupAdBanner()

        if (intent != null) {
            statusList = intent.getSerializableExtra("array_list") as ArrayList<StatusModel>
            // item_position defaults to 0 when the extra is absent, opening the first entry.
            itemPosition = intent.getIntExtra("item_position", 0)
            whatsappType = intent.getStringExtra("whatsapp_type").toString()
            statusType = intent.getStringExtra("status_type").toString()
            androidVersion = intent.getStringExtra("android_ver").toString()
        }

        galleryAdapter = GalleryAdapter(statusList, this, this)
        viewBinding.vpView.adapter = galleryAdapter
        // Setting currentItem after the adapter is attached opens the pager on the entry that was
        // tapped.
        viewBinding.vpView.currentItem = itemPosition
        viewBinding.vpView.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeping itemPosition in step with the pager is what makes every button act on
                // the visible page.
                itemPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Any whatsappType other than "whatsapp" or "business" uses the dual folder with the
        // default package, including the "null" text from a missing extra.
        when (whatsappType) {
            "whatsapp" -> {
                whatsappPackage = "com.whatsapp"
                savePath = StatusUtils.helpers.whatsAppDir
            }
            "business" -> {
                whatsappPackage = "com.whatsapp.w4b"
                savePath = StatusUtils.helpers.businessStatusDir
            }
            else -> {
                whatsappPackage = "com.whatsapp"
                savePath = StatusUtils.helpers.dualWhatsAppDir
            }
        }

        when (statusType) {
            "status" -> {
                // For "status", imDelete becomes a download button. With android_ver "eleven", a
                // separate save button replaces share, app share and delete; otherwise the
                // download runs onCopyClicked. Any other statusType keeps imDelete as delete.
                viewBinding.imDelete.setImageResource(R.drawable.ic_file_download_black_24dp)
                if (androidVersion == "eleven") {
                    viewBinding.imShare.visibility = View.GONE
                    viewBinding.imWhatsappShare.visibility = View.GONE
                    viewBinding.imDelete.visibility = View.GONE
                    viewBinding.imSave11.visibility = View.VISIBLE
                    viewBinding.imSave11.setOnClickListener {
                        onSaveAndroid11Clicked(it)
                    }
                } else {
                    viewBinding.imDelete.setOnClickListener {
                        onCopyClicked(it)
                    }
                }
            }
            else -> {
                viewBinding.imDelete.setOnClickListener {
                    onDeleteClicked(it)
                }
            }
        }
        viewBinding.imWhatsappShare.setOnClickListener {
            onWhatsappShareClicked(it)
        }
        viewBinding.imShare.setOnClickListener {
            onShareClicked(it)
        }
    }

    /**
     * Builds one page per entry from swipes_layout and loads the path into the ImageView with
     * Glide. Each page view is also its own key object, which is why isViewFromObject compares the
     * view with the object.
     */
    class GalleryAdapter(
        private val statusList: ArrayList<StatusModel>,
        val context: Context,
        val thisActivity: StatusViewerActivity
    ) : PagerAdapter()  {
        override fun getCount() = statusList.size

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context).inflate(R.layout.swipes_layout, container, false)

            val imageView = view.findViewById<ImageView>(R.id.imageView)!!

            val playerButton = view.findViewById<ImageView>(R.id.im_vpPlay)!!
            if (statusList[position].path.endsWith(".mp4")) {
                playerButton.visibility = View.VISIBLE
                // position is captured per page; since every page is rebuilt after
                // notifyDataSetChanged, it matches the list again after a removal.
                playerButton.setOnClickListener {
                    onVideoClicked(position, it)
                }
            } else {
                playerButton.visibility = View.GONE
            }

            Glide.with(container.context).load(statusList[position].path).into(imageView)

            // The page is added to the container here and removed in destroyItem, as PagerAdapter
            // expects.
            container.addView(view)

            return view
        }

        /**
         * Uses the same interstitial gating as the save buttons, opening the video only after the
         * ad is dismissed or fails to show.
         */
        private fun onVideoClicked(position: Int, view: View) {
            AdCounters.countBanner(thisActivity)
            if (AdCounters.bannerCount==4) {
                val interstitial = AdCounters.interstitialAd
                if (interstitial!=null) {
                    interstitial.show(thisActivity)
                    interstitial.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            val intent = Intent(context, VideoViewerActivity::class.java)
                            // The player receives the path as the "video" extra, the same way as
                            // on the no-ad route below.
                            intent.putExtra("video", statusList[position].path)
                            context.startActivity(intent)
                            AdCounters.loadInterstitialAd(thisActivity)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            onAdDismissedFullScreenContent()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            AdCounters.interstitialAd = null
                        }
                    })
                    return
                }
            }

            val intent = Intent(context, VideoViewerActivity::class.java)
            intent.putExtra("video", statusList[position].path)
            context.startActivity(intent)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * POSITION_NONE marks every page as stale, so notifyDataSetChanged destroys and recreates
         * them all.
         */
        override fun getItemPosition(obj: Any) = POSITION_NONE

        /**
         * No pager state is saved, so restoreState has nothing to read.
         */
        override fun saveState() = null
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }
}
