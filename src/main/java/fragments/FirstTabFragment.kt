/*
 * Gives the base status fragment the two dual-app status folders to look in: the older top-level
 * WhatsApp folder and the newer Android/media one, both under user 999's storage.
 */
package fragments

import app.businessstatus.WhatsAppStatusFragment

/**
 * Dual status screen's status tab: the WhatsApp status list of the phone's second (dual) WhatsApp,
 * which keeps its files in the second user's storage, saved as "dual".
 */
class FirstTabFragment : WhatsAppStatusFragment() {
    override val legacyStatusPath: String get() = "/storage/emulated/999/WhatsApp/Media/.Statuses/"
    override val mediaStatusPath: String get() = "/storage/emulated/999/Android/media/com.whatsapp/WhatsApp/Media/.Statuses/"
    override val whatsappType: String get() = "dual"
}
