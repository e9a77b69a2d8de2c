/*
 * Checks the WhatsApp Business and dual WhatsApp screens, each a pager with a status tab and a
 * saved tab. Tapping a listed item opens a viewer whose intent carries the list and the WhatsApp
 * type. Folders come from StatusTestSupport, and made keeps the topmost one created so tearDown
 * can delete it. For the granted folder flow, grantedTree also registers the Docs provider over a
 * temporary root. Background loads are awaited by polling the adapter count.
 */
package com.valbelix.imsaver.status;

import static com.valbelix.imsaver.status.StatusTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.BusinessActivity;
import com.valbelix.imsaver.activities.DualStatusActivity;
import com.valbelix.imsaver.models.StatusModel;
import com.valbelix.imsaver.utils.StatusUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BusinessAndDualTest {
    /**
     * Topmost folder the test created; null when nothing was made, and remove then does nothing.
     */
    private File made;

    @After
    public void tearDown() {
        remove(made);
    }

    /**
     * Reads the first item's name from the serialized list the viewer was started with, so the
     * list order can be checked.
     */
    private static String first(Intent viewer) {
        return ((ArrayList<StatusModel>) viewer.getSerializableExtra("array_list")).get(0).getName();
    }

    @Test
    public void businessStatusTabAsksForTheGrantThenListsTheGrantedFolder() throws Exception {
        BusinessActivity activity = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        Fragment tab = page(activity, 0);
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.permission).getVisibility());

        String statuses = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
        made = grantedTree(statuses);
        // Hands the folder picker's result straight to the fragment with the request code it
        // expects, granting the Business statuses folder.
        tab.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(tree(statuses)));
        // Two rows are old.jpg and new.jpg; tapping position 0 must give new.jpg, so the list is
        // newest first.
        waitFor(() -> count(tab) == 2);
        tap(tab, 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("new.jpg", first(viewer));
        assertEquals("business", viewer.getStringExtra("whatsapp_type"));

        // Extra persisted grants for other folders; a freshly built screen must still pick out the
        // statuses grant and list the same two files.
        activity.getContentResolver().takePersistableUriPermission(tree("Download"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.getContentResolver().takePersistableUriPermission(tree("Pictures"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Fragment again = page(Robolectric.buildActivity(BusinessActivity.class).setup().get(), 0);
        waitFor(() -> count(again) == 2);
        assertEquals(2, count(again));
    }

    @Test
    public void businessSavedTabSaysNoneThenListsNewestFirst() throws Exception {
        // The path is read before the activity is built; the folder is only made later, so the
        // saved tab first shows its empty message.
        File dir = new File(StatusUtils.helpers.getBusinessStatusDir());
        ActivityController<BusinessActivity> controller = Robolectric.buildActivity(BusinessActivity.class).setup();
        BusinessActivity activity = controller.get();
        Fragment saved = tab(activity, 1);
        TextView empty = saved.requireView().findViewById(R.id.no_status_text);
        // The empty message is shown only after the background load finishes, so its visibility is
        // polled.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_status_saved), empty.getText().toString());

        made = make(dir);
        oldAndNew(dir);
        // Pausing and resuming makes the saved tab reload and pick up the files just made.
        controller.pause().resume();
        waitFor(() -> count(saved) == 2);
        tap(saved, 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("new.jpg", first(viewer));
        assertEquals("business", viewer.getStringExtra("whatsapp_type"));

        // 2000 older files plus the two already there; a pull followed by a resume must list all
        // 2002 exactly once.
        many(dir, 2000);
        pullThenResumeListEachOnce(saved, controller, 2002);
    }

    @Test
    public void dualStatusTabReadsTheSecondUsersWhatsAppAndSavedTabTheDualFolder() throws Exception {
        File dir = new File(StatusUtils.helpers.getDualWhatsAppDir());
        made = make(dir);
        oldAndNew(dir);
        DualStatusActivity activity = Robolectric.buildActivity(DualStatusActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.status_tabs);
        assertEquals(activity.getString(R.string.status), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.saved), tabs.getTabAt(1).getText().toString());
        // The status tab reports WhatsApp as missing in a snackbar and lists nothing, while the
        // saved tab still reads the dual folder.
        assertEquals(activity.getString(R.string.whatsapp_not_installed), snackbarText(activity));
        assertEquals(0, count(page(activity, 0)));

        Fragment saved = tab(activity, 1);
        waitFor(() -> count(saved) == 2);
        tap(saved, 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("new.jpg", first(viewer));
        assertEquals("dual", viewer.getStringExtra("whatsapp_type"));
        // The toolbar's home item closes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
