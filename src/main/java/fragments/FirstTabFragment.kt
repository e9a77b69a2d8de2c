package fragments

import app.businessstatus.WhatsAppStatusFragment
import com.valbelix.imsaver.utils.StatusUtils

/**
 * Dual status screen's status tab: the WhatsApp status list, given the dual WhatsApp folder
 * (getDualWhatsAppDir picks between its two).
 */
class FirstTabFragment : WhatsAppStatusFragment() {
    override val legacyStatusPath: String get() = StatusUtils.helpers.dualWhatsAppDir
    override val mediaStatusPath: String get() = StatusUtils.helpers.dualWhatsAppDir
}
