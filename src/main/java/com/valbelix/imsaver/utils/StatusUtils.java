/*
 * Stateless helpers shared through the static helpers instance. They cover save-folder paths for
 * WhatsApp, WhatsApp Business and Dual WhatsApp, package checks and names for the two WhatsApp
 * packages, a random ID generator, and a filter of notification titles. NotiService uses
 * isWhatsAppPackage to pick notifications and isNotIgnoredTitle to decide which of them are
 * broadcast.
 */
package com.valbelix.imsaver.utils;

import android.os.Environment;

import java.io.File;
import java.math.BigInteger;
import java.util.Locale;
import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusUtils {
    public static final Helpers helpers = new Helpers(null);

    public static final class Helpers {
        private Helpers() {}

        public Helpers(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each folder getter prefers its fixed path under /storage/emulated/0 when that folder
         * exists. Otherwise it returns a different subfolder of the external storage root, here
         * ".../DCIM/IM Saver/Business Status/". The check runs on every call, so the answer
         * changes once the folder is created.
         */
        public final String getBusinessStatusDir() {
            if (!new File("/storage/emulated/0/DCIM/IM Saver/Media/WhatsApp Business/").exists()) {
                return Environment.getExternalStorageDirectory().getPath() + "/DCIM/IM Saver/Business Status/";
            }
            return "/storage/emulated/0/DCIM/IM Saver/Media/WhatsApp Business/";
        }

        public final String getDualWhatsAppDir() {
            if (!new File("/storage/emulated/0/DCIM/IM Saver/Media/Dual WhatsApp/").exists()) {
                return Environment.getExternalStorageDirectory().getPath() + "/DCIM/IM Saver/Dual WhatsApp/";
            }
            return "/storage/emulated/0/DCIM/IM Saver/Media/Dual WhatsApp/";
        }

        public final String getWhatsAppDir() {
            if (!new File("/storage/emulated/0/DCIM/IM Saver/Media/WhatsApp/").exists()) {
                return Environment.getExternalStorageDirectory().getPath() + "/DCIM/IM Saver/WhatsApp Status/";
            }
            return "/storage/emulated/0/DCIM/IM Saver/Media/WhatsApp/";
        }

        public final String getAppName(String pack) {
            // Matches are exact and case-sensitive; any other package, null included, gives
            // "Undefined".
            return Intrinsics.areEqual(pack, "com.whatsapp") ? "WhatsApp"
                    : Intrinsics.areEqual(pack, "com.whatsapp.w4b") ? "WA Business" : "Undefined";
        }

        public final String generateRandomId() {
            // 130 random bits written in base 32 use the digits 0-9 and a-v, at most 26 of them.
            // Upper-casing turns the letters into A-V.
            String random = new BigInteger(130, new Random()).toString(32);
            String upper = random.toUpperCase(Locale.ROOT);
            // Keeps the first 10 characters. substring throws when the number has fewer than 10
            // digits, which needs a value below 32^9, about one chance in 2^85.
            String id = upper.substring(0, 10);
            return id;
        }

        /**
         * Null-safe; true only for com.whatsapp and com.whatsapp.w4b.
         */
        public final boolean isWhatsAppPackage(String pack) {
            return Intrinsics.areEqual(pack, "com.whatsapp") || Intrinsics.areEqual(pack, "com.whatsapp.w4b");
        }

        // Returns false for the titles listed below and true for any other title.
        public final boolean isNotIgnoredTitle(String title) {
            boolean result = false;
            // The switch compares exactly, case and punctuation included, so titles ending in the
            // single ellipsis character match only with that character, not three dots. A null
            // title throws NullPointerException, and NotiService tests for null before calling.
            switch (title) {
                case "Ongoing voice call":
                    return result;
                case "Waiting for Wi-Fi":
                    return result;
                case "Signal":
                    return result;
                case "DiscussBot":
                    return result;
                case "Checking for messages\u2026":
                    return result;
                case "Backup paused":
                    return result;
                case "Telegram":
                    return result;
                case "WhatsApp Web":
                    return result;
                case "Ringing\u2026":
                    return result;
                case "Restoring media":
                    return result;
                case "Backup in progress":
                    return result;
                case "Calling\u2026":
                    return result;
                case "":
                    return result;
                case "You":
                    return result;
                case "This message was deleted":
                    return result;
                case "Tap for more info":
                    return result;
                case "WhatsApp Web is currently active":
                    return result;
                case "Deleting messages\u2026":
                    return result;
                case "Finished backup":
                    return result;
                case "Checking for new messages":
                    return result;
                case "WhatsApp":
                    return result;
                case "This message was deleted.":
                    return result;
                default:
                    break;
            }
            return true;
        }
    }
}
