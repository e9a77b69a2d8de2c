/*
 * Checks the saved tab of StatusSaverActivity. With no saved folder it shows the no-status
 * message, and once files exist a resume reloads them newest first. Tapping an item opens the
 * viewer with the whole list and a saved marker. The folder is made at
 * StatusUtils.helpers.getWhatsAppDir(), and its topmost new ancestor is removed afterwards.
 */
package com.valbelix.imsaver.status;

import static com.valbelix.imsaver.status.StatusTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.StatusSaverActivity;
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
public class SavedTabTest {
    /**
     * Topmost folder the test created; stays null if the folder already existed, and remove then
     * does nothing.
     */
    private File made;

    @After
    public void tearDown() {
        remove(made);
    }

    @Test
    public void emptySaveFolderSaysNoneThenSavedFilesListNewestFirst() throws Exception {
        ActivityController<StatusSaverActivity> controller = Robolectric.buildActivity(StatusSaverActivity.class).setup();
        StatusSaverActivity activity = controller.get();
        Fragment saved = tab(activity, 1);
        TextView empty = saved.requireView().findViewById(R.id.no_status_text);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_status_saved), empty.getText().toString());

        File dir = new File(StatusUtils.helpers.getWhatsAppDir());
        made = make(dir);
        oldAndNew(dir);
        controller.pause().resume();
        // Waits until both files are listed and the empty message has been hidden again.
        waitFor(() -> count(saved) == 2 && empty.getVisibility() == View.GONE);
        tap(saved, 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        // The viewer receives the whole list in display order: new.jpg (time 2,000,000) before
        // old.jpg (1,000,000).
        ArrayList<StatusModel> statuses = (ArrayList<StatusModel>) viewer.getSerializableExtra("array_list");
        assertEquals("new.jpg", statuses.get(0).getName());
        assertEquals("old.jpg", statuses.get(1).getName());
        // status_type tells the viewer the list came from the saved tab.
        assertEquals("saved", viewer.getStringExtra("status_type"));

        // 2000 more, older files bring the total to 2002, the count the pull-and-resume check
        // expects.
        many(dir, 2000);
        pullThenResumeListEachOnce(saved, controller, 2002);
    }
}
