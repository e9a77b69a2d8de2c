/*
 * Supplies the base status fragment with WhatsApp Business's legacy and Android/media status
 * folders under user 0, tagged as business.
 */
package fragments

import app.businessstatus.WhatsAppStatusFragment

/**
 * Business status tab below Android 11: the WhatsApp status list, given the WhatsApp Business
 * folders.
 */
class StatusFragment : WhatsAppStatusFragment() {
    override val legacyStatusPath: String get() = "/storage/emulated/0/WhatsApp Business/Media/.Statuses/"
    override val mediaStatusPath: String get() = "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/"
    override val whatsappType: String get() = "business"
}
