/*
 * Robolectric tests that press the status viewer's buttons and check what follows: files copied
 * into or removed from the save folder, the latest toast, and the intents the viewer starts,
 * ending with VideoViewerActivity's close button. Files come from a temporary directory or from
 * the folder saveDir resolves. Both are kept in made and temp so that tearDown can remove them
 * after each test. JUnit builds a new instance for every test, so these fields never carry over
 * from one test to the next.
 */
package com.valbelix.imsaver.status;

import static com.valbelix.imsaver.status.StatusTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.StatusViewerActivity;
import com.valbelix.imsaver.activities.VideoViewerActivity;
import com.valbelix.imsaver.models.StatusModel;
import com.valbelix.imsaver.utils.StatusUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private File made, temp;

    @After
    public void tearDown() {
        remove(made);
        remove(temp);
    }

    /**
     * Launches the viewer as its caller would: one StatusModel per file (name, path, last-modified
     * time) in "array_list", opened at position 0. setup() takes the activity through create,
     * start and resume, so its views and pager exist when this returns.
     */
    private StatusViewerActivity open(String statusType, String androidVer, String whatsappType, File... files) {
        ArrayList<StatusModel> list = new ArrayList<>();
        for (File f : files) list.add(new StatusModel(f.getName(), f.getPath(), f.lastModified()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusViewerActivity.class)
                .putExtra("status_type", statusType).putExtra("android_ver", androidVer)
                .putExtra("whatsapp_type", whatsappType).putExtra("item_position", 0).putExtra("array_list", list);
        return Robolectric.buildActivity(StatusViewerActivity.class, intent).setup().get();
    }

    /**
     * Resolves, through StatusUtils.helpers, the folder the tests expect saved statuses in, and
     * records make's result so tearDown can remove it.
     */
    private File saveDir() {
        File dir = new File(StatusUtils.helpers.getWhatsAppDir());
        made = make(dir);
        return dir;
    }

    @Test
    public void saveCopiesTheStatusIntoTheSaveFolder() throws Exception {
        // The source sits outside the save folder, so an a.jpg found there afterwards can only be
        // the viewer's copy.
        temp = Files.createTempDirectory("st").toFile();
        File status = file(temp, "a.jpg", 1_000L);
        Files.write(status.toPath(), new byte[]{1, 2, 3});
        File dir = saveDir();
        StatusViewerActivity activity = open("status", "ten_or_below", "whatsapp", status);
        // In status mode the view with id imDelete is the one expected to save: same bytes, same
        // name, then the status_saved toast.
        activity.findViewById(R.id.imDelete).performClick();
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(dir, "a.jpg").toPath()));
        assertEquals(activity.getString(R.string.status_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void android11SaveGoesThroughTheContentUriAndASecondSaveSaysAlreadySaved() throws Exception {
        File dir = saveDir();
        dir.delete(); // the viewer makes its save folder
        Uri uri = Uri.parse("content://" + DOCS + "/tree/primary%3AS/document/primary%3AS%2Fb.jpg");
        // Robolectric answers openInputStream on this URI from the supplier, which builds a fresh
        // stream on every open.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[]{7, 8}));
        // This status exists only as a content URI, so the model is built here rather than from a
        // File; its name, b.jpg, is what the copy is expected to be called.
        ArrayList<StatusModel> list = new ArrayList<>();
        list.add(new StatusModel("b.jpg", uri.toString(), 1L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusViewerActivity.class)
                .putExtra("status_type", "status").putExtra("android_ver", "eleven")
                .putExtra("whatsapp_type", "whatsapp").putExtra("array_list", list);
        StatusViewerActivity activity = Robolectric.buildActivity(StatusViewerActivity.class, intent).setup().get();
        activity.findViewById(R.id.im_save_11).performClick();
        // The test waits for the toast instead of checking right after the click, then expects
        // exactly the bytes 7 and 8.
        waitFor(() -> activity.getString(R.string.status_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(new byte[]{7, 8}, Files.readAllBytes(new File(dir, "b.jpg").toPath()));
        activity.findViewById(R.id.im_save_11).performClick();
        waitFor(() -> activity.getString(R.string.already_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.already_saved), ShadowToast.getTextOfLatestToast());

        // A read that fails part way leaves no file that would pass for saved
        new File(dir, "b.jpg").delete();
        // This stream gives one byte, 7, then an IOException on the next read; the expected
        // outcome is the error toast and no b.jpg.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri,
                () -> new SequenceInputStream(new ByteArrayInputStream(new byte[]{7}), new InputStream() {
                    @Override
                    public int read() throws IOException {
                        throw new IOException("storage gone");
                    }
                }));
        activity.findViewById(R.id.im_save_11).performClick();
        waitFor(() -> activity.getString(R.string.error_while_saving).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.error_while_saving), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, "b.jpg").exists());
    }

    @Test
    public void deleteAfterConfirmRemovesFileAndPageAndTheLastOneClosesTheScreen() throws Exception {
        File dir = saveDir();
        File first = file(dir, "1.jpg", 2_000L), second = file(dir, "2.jpg", 1_000L);
        StatusViewerActivity activity = open("saved", "ten_or_below", "whatsapp", first, second);
        ViewPager pager = activity.findViewById(R.id.vp_view);
        // Each round deletes the page on screen: 1.jpg first, then 2.jpg, which must have taken
        // its place.
        for (File gone : new File[]{first, second}) {
            // Delete asks first. Only the positive button of the latest androidx AlertDialog
            // removes the file, and idling the main looper lets work posted there run before the
            // check.
            activity.findViewById(R.id.imDelete).performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertFalse(gone.exists());
        }
        assertEquals(0, pager.getAdapter().getCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheFileThroughTheFileProviderAndWhatsAppShareTargetsThePackage() throws Exception {
        // Sharing a saved file goes through a content URI under the app's FileProvider authority
        // (package name plus ".provider"). WhatsApp share carries the same URI and sets the
        // package.
        File status = file(saveDir(), "c.jpg", 1L);
        StatusViewerActivity activity = open("saved", "ten_or_below", "whatsapp", status);
        activity.findViewById(R.id.imShare).performClick();
        Uri stream = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        activity.findViewById(R.id.imWhatsappShare).performClick();
        Intent toWhatsApp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", toWhatsApp.getPackage());
        assertEquals(stream, toWhatsApp.getParcelableExtra(Intent.EXTRA_STREAM));

        // whatsapp_type "business" switches the target to com.whatsapp.w4b; each activity keeps
        // its own queue of started intents.
        StatusViewerActivity business = open("saved", "ten_or_below", "business", status);
        business.findViewById(R.id.imWhatsappShare).performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(business).getNextStartedActivity().getPackage());
    }

    @Test
    public void playOpensTheVideoViewerWhoseCloseStopsIt() throws Exception {
        temp = Files.createTempDirectory("st").toFile();
        File video = file(temp, "v.mp4", 1L);
        StatusViewerActivity activity = open("status", "ten_or_below", "whatsapp", video);
        activity.findViewById(R.id.im_vpPlay).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("video"));

        // The player is built from the intent the viewer started. ShadowVideoView records the STOP
        // state that im_close is expected to cause.
        VideoViewerActivity player = Robolectric.buildActivity(VideoViewerActivity.class, play).setup().get();
        player.findViewById(R.id.im_close).performClick();
        VideoView videoView = player.findViewById(R.id.video_view);
        assertEquals(ShadowVideoView.STOP, shadowOf(videoView).getCurrentVideoState());
        assertTrue(player.isFinishing());
    }
}
