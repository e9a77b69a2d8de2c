/*
 * Startup screen that applies the saved or detected app language, starts loading the shared
 * interstitial ad, and after one second opens DashboardActivity or asks for storage or media
 * permissions. On the first run the language is chosen from the device default and saved under
 * "app_lang" in PrefsManager, and later starts apply the stored value. Both the permission check
 * and the request choose their permissions by SDK level. onRequestPermissionsResult opens the
 * dashboard when access is granted; otherwise it shows a toast and finishes a second later.
 */
package com.valbelix.imsaver.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.valbelix.imsaver.R
import com.valbelix.imsaver.utils.AdCounters
import com.valbelix.imsaver.utils.PrefsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class SplashActivity : AppCompatActivity() {
    lateinit var sharedPrefs: PrefsManager
    /**
     * The same code is passed to requestPermissions and checked in onRequestPermissionsResult, so
     * results carrying any other code are ignored.
     */
    private val permissionRequestCode = 786

    private fun scheduleHomeScreen() {

        // Running in lifecycleScope cancels the delayed step if the activity is destroyed within
        // the second; the main dispatcher is needed because the step starts an activity or shows a
        // dialog.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            if(hasStoragePermission()) {
                startActivity(Intent(this@SplashActivity, DashboardActivity::class.java))
                finish()
            } else {
                askForStoragePermissions()
            }
        }

    }

    private fun hasStoragePermission() : Boolean {
        return isStoragePermissionGranted()
    }

    private fun askForStoragePermissions() {
        requestStoragePermissions()
    }

    private fun isStoragePermissionGranted(): Boolean {
        // On API 23 to 32 the check uses the write permission, and on API 33 and above it uses
        // READ_MEDIA_IMAGES. Below API 23 it returns true, since permissions there are granted at
        // install.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            (checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                    == PackageManager.PERMISSION_GRANTED)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED)
        } else {
            true
        }
    }

    private fun finishApp() {
        finish()
    }

    private fun requestStoragePermissions() {
        // The request asks for two permissions on each runtime-permission level, either read plus
        // write or images plus video. The grant check in onRequestPermissionsResult depends on
        // this count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                permissionRequestCode)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this,
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                ),
                permissionRequestCode)
        } else {
            scheduleHomeScreen()
        }
    }

    private fun detectAndApplyLanguage() {
        val deflang = Locale.getDefault().language
        // Only these six language codes are kept, and any other device language maps to "en"; for
        // example, an Italian default "it" becomes "en".
        val defLanguage = when (deflang) {
            "hi" -> {
                "hi"
            }
            "pt" -> {
                "pt"
            }
            "fr" -> {
                "fr"
            }
            "de" -> {
                "de"
            }
            "es" -> {
                "es"
            }
            "in" -> {
                "in"
            }
            else -> {
                "en"
            }
        }
        applyLocale(defLanguage)
        // Storing the code makes every later launch take the applyLocale branch in onCreate, so
        // the detected language stays fixed after the first run.
        sharedPrefs.putString("app_lang", defLanguage)
    }

    private fun applyLocale(deflang: String) {
        // Sets both the process default locale and the base context's resource configuration, so
        // later string lookups in this process use the chosen language.
        val locale = Locale(deflang)
        Locale.setDefault(locale)

        val res = application.resources
        val configuration = res.configuration
        configuration.setLocale(locale)
        baseContext.resources.updateConfiguration(configuration, res.displayMetrics)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPrefs = PrefsManager(this)

        // An empty stored value is treated as the first run, so the language is detected and
        // saved; any other value is applied as stored.
        if (sharedPrefs.getString("app_lang") == "") {
            detectAndApplyLanguage()
        } else {
            applyLocale(sharedPrefs.getString("app_lang"))
        }

        // Starts the shared ad load early; the copy handlers in other screens show an ad only when
        // AdCounters.interstitialAd is non-null.
        AdCounters.loadInterstitialAd(this)
        // Hides the status bar for the splash layout, and is set before setContentView.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        scheduleHomeScreen()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            // Both of the first two results must be granted, which matches the two permissions
            // each request asks for.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(applicationContext, DashboardActivity::class.java))
                finish()
            } else {
                Toast.makeText(this, "Enable Storage Permission from App Info", Toast.LENGTH_LONG)
                    .show()

                // The delay keeps the toast on screen for a second before this activity finishes.
                Handler(Looper.getMainLooper()).postDelayed(
                    { finishApp() },
                    1000
                )
            }
        }
    }

}
