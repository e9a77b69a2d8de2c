/*
 * Exercises the quotes tab of DashboardActivity and the CatQuoteActivity category screen against a
 * local HTTP server fed from a JSON file. It checks loading, paging, categories, error states and
 * the copy, share and save buttons. Each test starts QuotesServer on a free port and points the
 * app at it through the imsaver.api.base system property; it also clears the static interstitial
 * ad and saves English as the quote language, and tearDown undoes the server and property. Loads
 * finish off the main thread, so await alternates real sleeps with main-looper idling. Rows are
 * mostly read by binding view holders by hand, and only scrolling and clicks use a real layout.
 */
package com.valbelix.imsaver.quotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.CatQuoteActivity;
import com.valbelix.imsaver.activities.DashboardActivity;
import com.valbelix.imsaver.utils.AdCounters;
import com.valbelix.imsaver.utils.PrefsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.businessstatus.QuotesFragment;
import app.databinding.FragmentQuotesBinding;
import stubs.quotesserver.QuotesServer;

/** The Quotes tab and CatQuoteActivity against the stand-in quotes server (stubs/quotes-server). */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    /**
     * Set to null by serverDownShowsErrorText after it stops the server early, which is why
     * tearDown checks before stopping.
     */
    private HttpServer server;
    /**
     * Kept so tests can read the intents the dashboard starts when the tab's buttons are clicked.
     */
    private DashboardActivity dashboard;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The field is static, so it is reset here; otherwise a value left by an earlier test in
        // the same JVM would carry over.
        AdCounters.interstitialAd = null;
        // Port 0 lets the system pick a free port; the JSON path is resolved against the test's
        // working directory.
        server = QuotesServer.start(0, "../stubs/quotes-server/quotes.json");
        // The real port is read back from the bound server because 0 was requested.
        System.setProperty("imsaver.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // The saved language decides which quotes are served, and the text assertions below expect
        // the English set.
        new PrefsManager(ctx).putString("quote_lang", "en");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        System.clearProperty("imsaver.api.base");
    }

    /**
     * Polls up to 500 times, 20 ms apart (about 10 s in all), idling the main looper after each
     * sleep so results posted back by background loads are delivered; fails if the condition never
     * holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds and shows a fresh dashboard, stores it in dashboard, and returns the binding of the
     * first QuotesFragment among its fragments; throws if the tab is not attached.
     */
    private FragmentQuotesBinding quotesTab() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuotesFragment) return ((QuotesFragment) f).getViewBinding();
        }
        throw new AssertionError("no Quotes tab");
    }

    /**
     * The awaited count includes the category strip at position 0, so quotes start at adapter
     * position 1.
     */
    private FragmentQuotesBinding loadedTab() throws InterruptedException {
        FragmentQuotesBinding b = quotesTab();
        await(() -> b.quotes.getAdapter().getItemCount() == 11); // category strip + a page of 10
        return b;
    }

    /**
     * Creates and binds a holder for pos by hand, so row content can be read even though the
     * RecyclerView has laid out no children; the holder is never attached to the list.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView rv, int pos) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h;
    }

    private static String text(RecyclerView rv, int pos) {
        return ((TextView) bound(rv, pos).itemView.findViewById(R.id.quote)).getText().toString();
    }

    /**
     * A fixed 1000-pixel width and the given height make the list create real children; scrollBy
     * and findViewHolderForAdapterPosition depend on this.
     */
    private static void layOut(RecyclerView rv, int height) {
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, height);
    }

    @Test
    public void tabShowsCategoriesAndPagesInSavedLanguage() throws Exception {
        RecyclerView rv = loadedTab().quotes;
        // Row 0 holds a nested RecyclerView of categories, which is bound the same way.
        RecyclerView cats = bound(rv, 0).itemView.findViewById(R.id.cat_rv);
        assertEquals(3, cats.getAdapter().getItemCount());
        assertEquals("Life", ((TextView) bound(cats, 1).itemView.findViewById(R.id.cat_name)).getText().toString());
        assertEquals("Life is what you make it.", text(rv, 2)); // the second English quote

        // Scrolling needs a laid-out list; the huge scrollBy reaches the end and makes the tab
        // load page two, giving 21 = strip + 2 pages of 10.
        layOut(rv, 1000);
        rv.scrollBy(0, 100000);
        await(() -> rv.getAdapter().getItemCount() == 21);
        assertEquals("Time and tide wait for no man.", text(rv, 11));
    }

    @Test
    public void serverDownShowsErrorText() throws Exception {
        // Stopping the server before the tab is built makes the first request fail; nulling it
        // keeps tearDown from stopping it a second time.
        server.stop(0);
        server = null;
        FragmentQuotesBinding b = quotesTab();
        await(() -> b.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(ctx.getString(R.string.something_wrong), b.errorText.getText().toString());
    }

    @Test
    public void offlineShowsErrorLayout() {
        // With no active network, the tab shows its error layout at once, without any waiting, and
        // the adapter has no rows, not even the category strip.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FragmentQuotesBinding b = quotesTab();
        assertEquals(View.VISIBLE, b.errorLayout.getVisibility());
        assertEquals(0, b.quotes.getAdapter().getItemCount());
    }

    @Test
    public void copyShareAndSaveQuote() throws Exception {
        RecyclerView rv = loadedTab().quotes;
        // A very tall layout makes row 1, the first quote, an attached child whose buttons can be
        // clicked.
        layOut(rv, 100000);
        View card = rv.findViewHolderForAdapterPosition(1).itemView;

        card.findViewById(R.id.ll_copy).performClick();
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Love is patient, love is kind.", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(ctx.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        card.findViewById(R.id.ll_share).performClick();
        // The share intent is started from the dashboard; its text is only required to begin with
        // the quote, so extra text may follow.
        Intent sent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Love is patient, love is kind."));

        card.findViewById(R.id.ll_save).performClick();
        // Lists .jpg files in Pictures on Robolectric's external storage; exactly one is expected,
        // so a leftover image from another test would fail this.
        File[] saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles(
                (dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        // The file is deleted before its bytes are checked, so a failing byte check still leaves
        // nothing behind.
        assertTrue(saved[0].delete());
        assertTrue(bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8);
        assertEquals(ctx.getString(R.string.status_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryOpensItsQuotesWithAdRowAfterSix() throws Exception {
        // Position 1 of the category strip is "Life", as the tab test above asserts.
        RecyclerView cats = bound(loadedTab().quotes, 0).itemView.findViewById(R.id.cat_rv);
        bound(cats, 1).itemView.findViewById(R.id.cat_card).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();

        // Robolectric does not launch the started intent, so it is passed into a new
        // CatQuoteActivity here.
        CatQuoteActivity screen = Robolectric.buildActivity(CatQuoteActivity.class, open).setup().get();
        assertEquals("Life", screen.getSupportActionBar().getTitle().toString());
        RecyclerView rv = screen.getViewBinding().quotes;
        await(() -> rv.getAdapter().getItemCount() == 10); // header, 6 quotes, ad row, 2 quotes
        List<String> life = Arrays.asList("Life is what you make it.", "Every day is a new beginning.",
                "Slow and steady wins the race.", "Time and tide wait for no man.", "Still waters run deep.",
                "Actions speak louder than words.", "Better late than never.", "Live and let live.");
        // Walks positions 1 to 9: position 7 must be the ad row (view type 3); positions 1 to 6
        // map to life[0..5] and 8 to 9 map to life[6..7], skipping the ad. For example, i = 8
        // reads life.get(6), "Better late than never."; header row 0 is not checked.
        for (int i = 1; i < 10; i++) {
            if (i == 7) assertEquals(3, rv.getAdapter().getItemViewType(i));
            else assertEquals(life.get(i < 7 ? i - 1 : i - 2), text(rv, i));
        }
    }
}
