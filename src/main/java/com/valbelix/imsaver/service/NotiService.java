/*
 * Listens to notifications posted to the status bar and forwards those from the two WhatsApp
 * packages whose category does not start with "msg" as broadcasts with action
 * "com.example.imsaver". Each broadcast carries the post time, title, text and source package.
 * NotiReceiver is registered in onCreate and unregistered in onDestroy, and it receives these
 * broadcasts inside this app. Depending on its title and text, one notification can produce zero,
 * one or two broadcasts.
 */
package com.valbelix.imsaver.service;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.valbelix.imsaver.R;
import com.valbelix.imsaver.utils.StatusUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import receiver.NotiReceiver;

public final class NotiService extends NotificationListenerService {
    private final NotiReceiver notificationReceiver = new NotiReceiver();

    private final void broadcastNotification(StatusBarNotification sbn) {
        Intent intent = new Intent("com.example.imsaver");
        // Naming the package limits delivery to receivers in this app.
        intent.setPackage(getPackageName());
        Bundle extras = sbn.getNotification().extras;
        String title = extras.getString(Notification.EXTRA_TITLE);
        // String.valueOf turns a missing text into the string "null", so the text extra is never
        // null.
        String text = String.valueOf(extras.getCharSequence(Notification.EXTRA_TEXT));
        String packageName = sbn.getPackageName();
        intent.putExtra("time", sbn.getNotification().when);
        intent.putExtra("title", title);
        intent.putExtra("text", text);
        intent.putExtra("app", packageName);
        // Only titles outside isNotIgnoredTitle's list are sent here.
        if (title != null && StatusUtils.helpers.isNotIgnoredTitle(title)) {
            Log.d("TAG", "sendMessage:  Send BD 1");
            sendBroadcast(intent);
        }
        // This test does not depend on the title test, so a null or ignored title can still reach
        // it. The same intent is reused and flagged isDeleted, so a notification that passes both
        // tests is sent twice: once without the flag and once with isDeleted true.
        if (Intrinsics.areEqual(text, getString(R.string.deleted_message))) {
            Log.d("TAG", "sendMessage:  Send BD 2");
            intent.putExtra("isDeleted", true);
            intent.putExtra("title", title);
            sendBroadcast(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.imsaver");
        // Registered for the same action this service broadcasts; removed again in onDestroy. Not
        // exported: only this app's own broadcasts reach it (the flag is required from Android 14).
        ContextCompat.registerReceiver(this, notificationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(notificationReceiver);
        } catch (IllegalArgumentException e) {
            // The receiver was not registered.
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        if (sbn != null) {
            StatusUtils.Helpers helpers = StatusUtils.helpers;
            String packageName = sbn.getPackageName();
            if (helpers.isWhatsAppPackage(packageName)) {
                Notification notification = sbn.getNotification();
                // Categories starting with "msg" are skipped. A null notification or category
                // becomes the string "null" and so is forwarded.
                if (!StringsKt.startsWith(String.valueOf(notification != null ? notification.category : null), "msg", false)) {
                    broadcastNotification(sbn);
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may recreate the service after killing it.
        return START_STICKY;
    }
}
