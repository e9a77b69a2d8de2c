/*
 * Static helpers for the app: making three directories, formatting timestamps for display,
 * checking connectivity, and launching intents to rate the app, share it, share a file through a
 * FileProvider content URI, or send a file to one named package. The helpers keep no state of
 * their own. Only checkAppRating reads and writes stored values, through PrefsManager.
 */
package com.valbelix.imsaver.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.format.DateFormat
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.valbelix.imsaver.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class AppUtils {

    companion object {
        fun createCacheDirs(context: Context) {
            // Each path comes from StatusUtils.helpers. mkdirs also creates any missing parent
            // directories, and its boolean result is not checked.
            File(StatusUtils.helpers.getWhatsAppDir()).also { if (!it.exists()) it.mkdirs() }
            File(StatusUtils.helpers.getBusinessStatusDir()).also { if (!it.exists()) it.mkdirs() }
            File(StatusUtils.helpers.getDualWhatsAppDir()).also { if (!it.exists()) it.mkdirs() }
        }

        // Time of day for items under 12 hours old, "Yesterday" up to 48 hours, otherwise the date.
        fun formatRelativeDate(modified: Long): String {
            val dateFormat = SimpleDateFormat("dd-MM-yyyy-hh:mm aa", Locale.getDefault())
            val date = dateFormat.format(modified)
            // Formatting and re-parsing the current time with this minute-level pattern drops
            // seconds and milliseconds, so now is the start of the current minute while modified
            // keeps full precision.
            val now = dateFormat.parse(dateFormat.format(Date()))!!.time
            val diff = now - modified
            // toHours truncates, so 11 h 59 min gives 11 and takes the time branch, and 48 h 59
            // min gives 48 and still returns Yesterday. A modified time in the future makes diff
            // negative, which also takes the time branch.
            val diffHours = TimeUnit.MILLISECONDS.toHours(diff)

            // With this pattern, characters 0 to 9 are "dd-MM-yyyy" and the rest after the
            // separating dash at index 10 is "hh:mm aa", whose am/pm marker varies in length.
            if (diffHours < 12) return date.substring(11)
            if (diffHours <= 48) return "Yesterday"
            // Anything older than 48 hours returns only the first ten characters, the
            // day-month-year part.
            return date.subSequence(0, 10).toString()
        }

        fun formatDateTime(time: Long): String {
            // Gives the full date and time with the am/pm marker, with two spaces between them,
            // for an exact timestamp rather than the relative form above.
            return DateFormat.format("dd-MM-yyyy  hh:mm aa", Date(time)).toString()
        }


        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Returns false when there is no active network, and otherwise whether that network is
            // connected.
            return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
        }

        fun rateApp(context: Context) {
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
            // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                context.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)
                    )
                )
            }
        }

        fun shareApp(context: Context) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The share text is the share_body string, then two spaces, then the store link built
            // from this package name.
            val shareBody = context.resources.getString(R.string.share_body) +
                    "  https://play.google.com/store/apps/details?id=" + context.packageName
            val shareSubject = context.getString(R.string.app_name)
            intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // The chooser lets the user pick any app that accepts plain text, instead of a
            // remembered default.
            context.startActivity(Intent.createChooser(intent, "Share via"))
        }

        fun shareImage(context: Context, filePath: String) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    context.resources.getString(R.string.share_txt)
                )
                // The authority must match a FileProvider declared for this package whose paths
                // cover the file. Otherwise getUriForFile throws, the catch only logs it, and
                // nothing is shared.
                val imageURI: Uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    File(filePath)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageURI)
                shareIntent.type = "image/*"
                context.startActivity(shareIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun shareVideo(context: Context, filePath: String) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    context.resources.getString(R.string.share_txt)
                )
                // This follows the same flow as shareImage and differs only in the video MIME
                // type.
                val videoURI = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    File(filePath)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI)
                shareIntent.type = "video/*"
                context.startActivity(shareIntent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // A first launch marks the user as new ("yes"); once a confirmed exit has turned that into
        // "no", later launches ask for a rating.
        fun checkAppRating(context: Context) {
            val prefs = PrefsManager(context)
            if (prefs.getString("first_time_user") == "") prefs.putString("first_time_user", "yes")
            // Only "yes" is written here, and it is written before this check runs, so the launch
            // that sets "yes" never shows the dialog.
            if (prefs.getString("first_time_user") == "no") {
                AlertDialog.Builder(context).setTitle(R.string.app_name).setMessage("Enjoying the app? Please rate us.")
                    .setPositiveButton("Rate") { _, _ -> rateApp(context) }
                    .setNegativeButton("Later", null).show()
            }
        }

        fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        fun shareToPackage(
            context: Context,
            filePath: String,
            mIsVideo: Boolean,
            pack: String
        ) {
            // This is built outside the try, so a FileProvider failure goes to the caller instead
            // of showing the toast.
            val imageUri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(filePath))
            val share = Intent()
            share.action = Intent.ACTION_SEND
            // setPackage limits the send to one app. If that app is missing, startActivity throws
            // and the catch shows the whatsapp_not_installed message.
            share.setPackage(pack)
            share.putExtra(Intent.EXTRA_TEXT, "")
            share.putExtra(Intent.EXTRA_STREAM, imageUri)
            share.type = if (mIsVideo) "video/*" else "image/*"
            // This grants the target app read access to the content URI, which it could not open
            // otherwise.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context.startActivity(share)
            } catch (e: Exception) {
                val msg = context.resources.getString(R.string.whatsapp_not_installed)
                showToast(context, msg)
            }
        }
    }
}
