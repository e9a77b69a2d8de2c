/*
 * Shared helpers for the status tests. They create files with set modification times and wait on
 * background loads by alternating real sleeps with main-looper idling. They also drive the UI as a
 * user would and serve a granted folder tree. Docs is a ContentProvider registered under the
 * external storage documents authority; it answers DocumentsContract queries from real files under
 * its static root, so the app's tree URI code reads what the test wrote. grantedTree sets that
 * root and registers Docs, so it must run before the screen queries the tree.
 */
package com.valbelix.imsaver.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.valbelix.imsaver.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Folders the tests make (and remove), a stand-in documents provider, and waiting helpers. */
final class StatusTestSupport {
    /**
     * Authority of the system external storage documents provider; tree URIs and the Docs
     * registration both use it, so the app's queries reach Docs.
     */
    static final String DOCS = "com.android.externalstorage.documents";

    /** Makes dir and returns its topmost newly made ancestor (null if dir existed): remove that one. */
    static File make(File dir) {
        File top = null;
        // Walks up while each folder is missing, keeping the last missing one; e.g. for /a/b/c
        // with only /a existing, top ends as /a/b.
        for (File f = dir; f != null && !f.exists(); f = f.getParentFile()) top = f;
        dir.mkdirs();
        return top;
    }

    static File file(File dir, String name, long modified) throws Exception {
        File f = new File(dir, name);
        // An existing file is kept as is; only its timestamp is then set.
        f.createNewFile();
        // Milliseconds since the epoch; the newest-first assertions in the tests rely on these
        // values.
        f.setLastModified(modified);
        return f;
    }

    /** An older old.jpg and a newer new.jpg in dir. */
    static void oldAndNew(File dir) throws Exception {
        file(dir, "old.jpg", 1_000_000L);
        file(dir, "new.jpg", 2_000_000L);
    }

    /** n more files in dir, all older than oldAndNew's. */
    static void many(File dir, int n) throws Exception {
        // File i gets timestamp i, so 0.jpg to (n-1).jpg stay older than old.jpg's 1,000,000 as
        // long as n is at most 1,000,000.
        for (int i = 0; i < n; i++) file(dir, i + ".jpg", i);
    }

    /** A temporary root (remove it) holding statuses (a path under it) with oldAndNew, served by Docs. */
    static File grantedTree(String statuses) throws Exception {
        // Each call makes a new temporary directory and replaces the static root, so Docs serves
        // only the current test's files.
        Docs.root = Files.createTempDirectory("docs").toFile();
        File dir = new File(Docs.root, statuses);
        dir.mkdirs();
        oldAndNew(dir);
        // Registers Docs under DOCS so content resolver queries on the tree URIs are answered by
        // it.
        Robolectric.setupContentProvider(Docs.class, DOCS);
        return Docs.root;
    }

    /**
     * Deletes depth first because a folder must be empty before it can be deleted; listFiles gives
     * null for a plain file, which ends the recursion.
     */
    static void remove(File f) {
        if (f == null) return;
        File[] kids = f.listFiles();
        if (kids != null) for (File k : kids) remove(k);
        f.delete();
    }

    /**
     * Up to 500 rounds of idle then a 10 ms sleep; it never fails on timeout, but idles once more
     * and returns, so callers assert the result themselves.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets loads still running end, then runs what they left for the main thread. */
    static void settle() throws InterruptedException {
        // 200 ms of real time for background loads that have not yet posted, after which their
        // posted results run.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the fragment's list down to refresh it, as a user would. */
    static void pull(Fragment fragment) {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls it, which is what a
        // finished swipe triggers, without faking touches.
        SwipeRefreshLayout.OnRefreshListener refresh =
                ReflectionHelpers.getField(fragment.requireView().findViewById(R.id.refresh_status), "mListener");
        refresh.onRefresh();
    }

    /** A pull on a saved tab at once tells its list that it emptied; a resume reloads while that load runs: n listed once. */
    static void pullThenResumeListEachOnce(Fragment saved, ActivityController<?> controller, int n) throws InterruptedException {
        RecyclerView.Adapter<?> adapter = list(saved).getAdapter();
        // A one-element array so the anonymous observer can write to it.
        boolean[] emptied = new boolean[1];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Records whether any full data change left the adapter empty; |= keeps true once
                // it has been seen.
                emptied[0] |= adapter.getItemCount() == 0;
            }
        });
        pull(saved);
        // No idling has happened since the pull, so the list must have emptied synchronously
        // within the pull itself.
        assertTrue(emptied[0]);
        // The reload from the resume starts while the pull's load may still run; once both end,
        // each of the n files must appear once.
        controller.pause().resume();
        waitFor(() -> count(saved) == n);
        settle();
        assertEquals(n, count(saved));
    }

    /** The text of the snackbar shown on activity, once it is shown. */
    static String snackbarText(FragmentActivity activity) throws InterruptedException {
        TextView[] snack = new TextView[1];
        // The assignment inside the lambda keeps the view once found; the id is the Material
        // library's snackbar text view.
        waitFor(() -> (snack[0] = activity.findViewById(com.google.android.material.R.id.snackbar_text)) != null);
        return snack[0].getText().toString();
    }

    /** The pager's fragment at a position (ViewPager2 tags them "f" + position). */
    static Fragment page(FragmentActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Selects a tab as a user would and returns its page once shown. */
    static Fragment tab(FragmentActivity activity, int position) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.status_tabs)).getTabAt(position).select();
        // Both the page and its view must exist, since the pager may create the page only after
        // the selection is processed.
        waitFor(() -> page(activity, position) != null && page(activity, position).getView() != null);
        return page(activity, position);
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.status_recycler_view);
    }

    static int count(Fragment fragment) {
        RecyclerView.Adapter<?> adapter = list(fragment).getAdapter();
        // -1 when no adapter is set yet, so waits for a specific count keep waiting.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    static void tap(Fragment fragment, int position) throws InterruptedException {
        RecyclerView rv = list(fragment);
        // A 1000 x 1000 layout makes the list create holders; the wait then covers holders that
        // appear only after main-looper work.
        int side = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        rv.measure(side, side);
        rv.layout(0, 0, 1000, 1000);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Tree URI of a folder of the primary volume, as the system folder picker returns it. */
    static Uri tree(String relative) {
        // For example, tree("Download") gives a tree URI under DOCS whose document id is
        // primary:Download.
        return DocumentsContract.buildTreeDocumentUri(DOCS, "primary:" + relative);
    }

    /** Plays the system documents provider over the files under root (document id "primary:path"). */
    public static final class Docs extends ContentProvider {
        static File root;

        @Override
        public Cursor query(Uri uri, String[] projection, String s, String[] args, String order) {
            // Tree document URIs have the path tree/<treeId>/document/<docId>, so segment 3 is the
            // document id, and a fifth segment marks a children query.
            List<String> seg = uri.getPathSegments();
            String id = seg.get(3);
            // The text after the colon is the path under root; e.g. primary:Download maps to
            // root/Download.
            File f = new File(root, id.substring(id.indexOf(':') + 1));
            MatrixCursor cursor = new MatrixCursor(projection);
            if (seg.size() > 4) {
                // Each child row has a single value, the child's id formed as id + "/" + name, so
                // this branch expects a one-column projection.
                for (File k : f.listFiles()) cursor.addRow(new Object[]{id + "/" + k.getName()});
                return cursor;
            }
            // Single-document query: each requested column is filled from the file. Folders report
            // the directory MIME type, every other file reports image/jpeg, and unknown columns
            // get 0.
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                switch (projection[i]) {
                    case DocumentsContract.Document.COLUMN_DOCUMENT_ID: row[i] = id; break;
                    case DocumentsContract.Document.COLUMN_DISPLAY_NAME: row[i] = f.getName(); break;
                    case DocumentsContract.Document.COLUMN_MIME_TYPE:
                        row[i] = f.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "image/jpeg"; break;
                    case DocumentsContract.Document.COLUMN_LAST_MODIFIED: row[i] = f.lastModified(); break;
                    default: row[i] = 0;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * Nothing to set up; only query is answered, and the other operations do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
