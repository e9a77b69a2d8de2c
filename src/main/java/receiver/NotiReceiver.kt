/*
 * Turns broadcasts carrying notification fields into ChatModel records stored through the injected
 * MessageRepository. onReceive passes each intent to saveMessage, which reads the extras and
 * launches a main-dispatcher coroutine that stores either a grouped record or a single message.
 * Missing strings become empty and a missing time becomes 0.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.valbelix.imsaver.models.ChatModel
import com.valbelix.imsaver.repository.MessageRepository
import com.valbelix.imsaver.utils.StatusUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BroadcastReceiver::class)
class NotiReceiver : Hilt_NotiReceiver() {

    private val scope = CoroutineScope(Dispatchers.Main)
    @Inject
    lateinit var repository: MessageRepository

    private fun saveMessage(intent: Intent) {
        val title = intent.getStringExtra("title") ?: ""
        val text = intent.getStringExtra("text") ?: ""
        val time = intent.getLongExtra("time", 0)
        val app = intent.getStringExtra("app") ?: ""
        val sbn = intent.data?.toString() ?: ""
        // Each saved record gets a fresh random id as its user, so repeated broadcasts are not
        // merged by sender.
        val user = StatusUtils.helpers.generateRandomId()
        Log.d("URI", "saveMessage: $sbn")
        val model =
            ChatModel(
                user = user,
                from = title,
                message = text,
                time = time,
                appName = app
            )
        scope.launch {
            // Grouped notifications carry the conversation and sender in the title ("Group (n messages): Sender")
            if (title.contains("messages") || title.contains(":")) {
                val f = title.substringBefore(":")
                // If the title has no ": ", substringAfter returns the whole title, so m repeats
                // it.
                val m = title.substringAfter(": ")
                // For "Family (3 messages): Ann", f is "Family (3 messages)", tid is "Family" and
                // m is "Ann"; for "Bob: hi", tid stays "Bob".
                val tid = if (f.endsWith("messages)")) f.split(" (")[0] else f
                val grpNoti = ChatModel(
                    user = user,
                    from = tid,
                    message = "$m: $text",
                    time = time,
                    appName = app,
                    isGroupNoti = true
                )
                // The group branch filters on the message text, while the other branch filters on
                // the title.
                if (StatusUtils.helpers.isNotIgnoredTitle(text)) {
                    repository.insert(grpNoti)
                }
            } else {
                // A single message is stored only if its title passes the filter and its text has
                // no " new messages" summary wording.
                if (StatusUtils.helpers.isNotIgnoredTitle(title) && (!text.contains(" new messages") && !text.contains(
                        " new messages from"
                    ))
                ) {
                    repository.insert(model)

                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.d("TAG", "onReceive: ${intent.hashCode()}")
        saveMessage(intent);
    }
}
