/*
 * Checks the status tab of StatusSaverActivity on both storage paths. Below Android 11 it reads
 * the legacy .Statuses folder directly. From Android 11 it asks for a folder grant and reads the
 * granted tree through the Docs provider. SDK_INT is changed by reflection for the legacy case and
 * restored in tearDown, because it is a static shared by every test in the JVM. The tests cover
 * newest-first order, leaving out .nomedia, refreshes that overlap without duplicating rows, and
 * the extras given to the viewer.
 */
package com.valbelix.imsaver.status;

import static com.valbelix.imsaver.status.StatusTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.StatusSaverActivity;
import com.valbelix.imsaver.models.StatusModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StatusTabTest {
    /**
     * Captured when the test instance is made, before any test changes it, so tearDown can restore
     * the real value.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private File made;

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        remove(made);
    }

    /** Below Android 11 the status tab is WhatsAppStatusFragment, reading the legacy folder. */
    private StatusSaverActivity legacyScreen() {
        // API 29 is Android 10, which selects the legacy folder code path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        return Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
    }

    @Test
    public void legacyFolderListsNewestFirstWithoutNomediaAndRefreshListsEachOnce() throws Exception {
        // An absolute path; make returns its topmost created ancestor, so only folders this test
        // made are removed.
        File dir = new File("/storage/emulated/0/WhatsApp/Media/.Statuses/");
        made = make(dir);
        file(dir, "old.jpg", 1_000_000L);
        file(dir, "new.mp4", 2_000_000L);
        // .nomedia is the newest entry, so if it were listed it would be first; the expected 2002
        // is old, new and 2000 numbered files, without it.
        file(dir, ".nomedia", 3_000_000L);
        many(dir, 2000);
        StatusSaverActivity activity = legacyScreen();
        Fragment tab = page(activity, 0);
        waitFor(() -> count(tab) == 2002);
        assertEquals(2002, count(tab));

        // Two refreshes in a row start overlapping loads; the list must still hold each file once.
        pull(tab);
        pull(tab);
        waitFor(() -> count(tab) == 2002 && list(tab).getVisibility() == View.VISIBLE);
        // Lets loads still in flight finish, then checks the count has not grown past 2002.
        settle();
        assertEquals(2002, count(tab));

        tap(tab, 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        ArrayList<StatusModel> statuses = (ArrayList<StatusModel>) viewer.getSerializableExtra("array_list");
        assertEquals("new.mp4", statuses.get(0).getName());
        assertEquals("old.jpg", statuses.get(1).getName());
        assertEquals("status", viewer.getStringExtra("status_type"));
    }

    @Test
    public void missingFolderSaysWhatsAppNotInstalled() throws Exception {
        // No legacy folder was made, so the screen reports WhatsApp as not installed.
        StatusSaverActivity activity = legacyScreen();
        assertEquals(activity.getString(R.string.whatsapp_not_installed), snackbarText(activity));
    }

    @Test
    public void android11GrantFlowListsTheGrantedStatusesFolder() throws Exception {
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        Fragment tab = page(activity, 0);
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.permission).getVisibility());

        // A grant for a folder other than the statuses folder is rejected with a toast and lists
        // nothing.
        tab.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(tree("Download")));
        assertEquals(activity.getString(R.string.invalid_path_selected), ShadowToast.getTextOfLatestToast());

        String statuses = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
        made = grantedTree(statuses);
        // .nomedia is added as the newest entry but must stay hidden: the count is 2 and new.jpg
        // comes first.
        file(new File(made, statuses), ".nomedia", 3_000_000L);
        tab.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(tree(statuses)));
        waitFor(() -> count(tab) == 2);
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.permission).getVisibility());
        tap(tab, 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("new.jpg", ((ArrayList<StatusModel>) viewer.getSerializableExtra("array_list")).get(0).getName());
        // android_ver tells the viewer the files came through the Android 11 path.
        assertEquals("eleven", viewer.getStringExtra("android_ver"));

        // Among more grants the Status folder's is still found; two pulls at once list each status once
        activity.getContentResolver().takePersistableUriPermission(tree("Download"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.getContentResolver().takePersistableUriPermission(tree("Pictures"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 1000 older files under the granted folder, for 1002 in all with old.jpg and new.jpg.
        many(new File(made, statuses), 1000);
        Fragment again = page(Robolectric.buildActivity(StatusSaverActivity.class).setup().get(), 0);
        waitFor(() -> count(again) == 1002);
        pull(again);
        pull(again);
        waitFor(() -> count(again) == 1002 && list(again).getVisibility() == View.VISIBLE);
        settle();
        assertEquals(1002, count(again));
    }
}
