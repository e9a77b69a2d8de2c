/*
 * Robolectric tests for message recovery. NotiService turns WhatsApp notifications into chat rows,
 * WAMRActivity lists one row per chat with its latest message, and WamrDetailActivity shows one
 * chat and deletes it. Tests write through store and read through LiveData. The activities see the
 * same rows, so both reach wamr.db, which tearDown closes and deletes so that each test starts
 * empty.
 */
package com.valbelix.imsaver.wamr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.WAMRActivity;
import com.valbelix.imsaver.activities.WamrDetailActivity;
import com.valbelix.imsaver.models.ChatModel;
import com.valbelix.imsaver.repository.MessageRepository;
import com.valbelix.imsaver.service.NotiService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WamrTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MessageRepository store = new MessageRepository(app);

    @After
    public void tearDown() {
        store.close();
        app.deleteDatabase("wamr.db");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A LiveData may hold no value until it is observed. The empty observer keeps it active for
     * the rest of the test, and idling lets a posted value land before getValue.
     */
    private static List<ChatModel> read(LiveData<List<ChatModel>> data) {
        data.observeForever(list -> { });
        idle();
        return data.getValue();
    }

    private static List<String> messages(List<ChatModel> chats) {
        List<String> out = new ArrayList<>();
        for (ChatModel chat : chats) out.add(chat.getMessage());
        return out;
    }

    /**
     * Posts as WhatsApp would: title and text in the standard extras, equal when and post times,
     * package com.whatsapp, id 1, no tag. It then idles so work the service posted runs before the
     * next post.
     */
    private static void post(NotiService service, String title, String text, long time) {
        Notification notification = new Notification();
        notification.when = time;
        notification.extras.putString("android.title", title);
        notification.extras.putCharSequence("android.text", text);
        service.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null,
                0, 0, 0, notification, Process.myUserHandle(), time));
        idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void whatsAppNotificationsEndInTheStore() {
        NotiService service = Robolectric.buildService(NotiService.class).create().get();
        post(service, "Bob", "hi", 1000);
        post(service, "Bob", "how are you", 2000);
        // The group title "Family (2 messages): Ann" is expected to become chat "Family" with
        // message "Ann: hello", flagged as a group.
        post(service, "Family (2 messages): Ann", "hello", 3000);
        // The backup, the "3 new messages" count and the app-wide summary are expected to store no
        // message, as the checks below show.
        post(service, "Backup in progress", "50%", 4000);
        post(service, "Bob", "3 new messages", 5000);
        post(service, "WhatsApp", "2 messages from 2 chats", 6000);

        assertEquals(List.of("hi", "how are you"), messages(read(store.getChatByUser("Bob", "com.whatsapp"))));
        List<ChatModel> family = read(store.getChatByUser("Family", "com.whatsapp"));
        assertEquals(List.of("Ann: hello"), messages(family));
        assertTrue(family.get(0).isGroup());
        // The overview holds one row per chat with its latest message, newest first: Family at
        // 3000 before Bob at 2000.
        assertEquals(List.of("Ann: hello", "how are you"), messages(read(store.loadChatModelList())));
    }

    @Test
    public void listShowsChatsEmptyStateAndPermissionCard() {
        // With an empty store and no listener access, the empty text and the permission card both
        // show, and the card opens the notification-listener settings.
        WAMRActivity empty = Robolectric.buildActivity(WAMRActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_status_text).getVisibility());
        View card = empty.findViewById(R.id.wamr_permission);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.findViewById(R.id.permission).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(app).getNextStartedActivity().getAction());

        // Listing NotiService's component in enabled_notification_listeners is how the system
        // records listener access; with it, the card is expected to hide.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotiService.class).flattenToString());
        // Bob's later message, "bye" at 2000, puts him in row 0 ahead of Ann at 500. The package
        // picks the app label (WhatsApp or WA Business), and the time goes through
        // formatRelativeDate.
        store.insert(new ChatModel("1", "Bob", "hi", 1000, "com.whatsapp", false, false));
        store.insert(new ChatModel("2", "Bob", "bye", 2000, "com.whatsapp", false, false));
        store.insert(new ChatModel("3", "Ann", "yo", 500, "com.whatsapp.w4b", false, false));
        WAMRActivity activity = Robolectric.buildActivity(WAMRActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.wamr_permission).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_status_text).getVisibility());
        RecyclerView list = activity.findViewById(R.id.status_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bob", text(row, R.id.userName));
        assertEquals("bye", text(row, R.id.message));
        assertEquals("WhatsApp", text(row, R.id.appName));
        assertEquals(com.valbelix.imsaver.utils.AppUtils.Companion.formatRelativeDate(2000), text(row, R.id.timeStamp));
        assertEquals("WA Business", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.appName));
    }

    @Test
    public void tapOpensChatAndDeleteRemovesIt() throws InterruptedException {
        store.insert(new ChatModel("1", "Bob", "hi", 1000, "com.whatsapp", false, false));
        store.insert(new ChatModel("2", "Bob", "bye", 2000, "com.whatsapp", false, false));
        store.insert(new ChatModel("3", "Ann", "yo", 500, "com.whatsapp", false, false));
        WAMRActivity activity = Robolectric.buildActivity(WAMRActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.status_recycler_view);
        // Row 0 is Bob, whose latest message is the newest; the detail screen lists his two
        // messages oldest first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WamrDetailActivity.class.getName(), intent.getComponent().getClassName());

        WamrDetailActivity detail = Robolectric.buildActivity(WamrDetailActivity.class, intent).setup().get();
        idle();
        RecyclerView messages = detail.findViewById(R.id.recyclerView);
        assertEquals(2, messages.getAdapter().getItemCount());
        assertEquals("hi", text(messages.findViewHolderForAdapterPosition(0).itemView, R.id.message));
        assertEquals("bye", text(messages.findViewHolderForAdapterPosition(1).itemView, R.id.message));

        // Menu.FIRST, the framework's value 1, is the item id expected to delete the chat and
        // close the detail screen.
        assertTrue(shadowOf(detail).clickMenuItem(Menu.FIRST));
        // The list drops to 1 row only after the deletion reaches the store and the LiveData
        // update is delivered. The test therefore polls, idling every 10 ms for up to 5 seconds,
        // instead of asserting at once.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(detail.isFinishing());
        assertTrue(read(store.getChatByUser("Bob", "com.whatsapp")).isEmpty());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
