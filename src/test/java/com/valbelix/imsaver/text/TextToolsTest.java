/*
 * Robolectric tests for the text tools: DirectChat's wa.me link, the stylish font and number
 * lists, and the repeated-text builder. Each is checked through the clipboard, the latest toast
 * and the intents it starts. noAd runs before every test, so the interstitial is absent unless a
 * test sets it; the ad test does this to check that the link waits for the ad.
 */
package com.valbelix.imsaver.text;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.DirectChat;
import com.valbelix.imsaver.activities.RepeatedTextActivity;
import com.valbelix.imsaver.activities.StylishFontsActivity;
import com.valbelix.imsaver.activities.StylishNumber;
import com.valbelix.imsaver.utils.AdCounters;
import com.valbelix.imsaver.utils.FontAssets;
import com.valbelix.imsaver.utils.StylishNumberAsset;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    @Before
    public void noAd() {
        // AdCounters.interstitialAd is static, so a value one test sets could otherwise still be
        // there for the next.
        AdCounters.interstitialAd = null;
    }

    /**
     * Returns the text of the primary clip's first item; if nothing was copied, getPrimaryClip
     * gives null and the test fails here.
     */
    private static String clip(Activity a) {
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Takes the oldest unread intent from the activity's queue, so each call consumes one start; a
     * null pkg means a plain share with no target app.
     */
    private static String sent(Activity a, String pkg) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals(pkg, i.getPackage());
        return i.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Lays the list out tall enough to bind every row. */
    private static RecyclerView laidOut(RecyclerView rv) {
        // An exact height of 100000 px leaves room for one child per item, so the tests can treat
        // child i as row i.
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 100000);
        return rv;
    }

    @Test
    public void directChatOpensWaMeLinkOrShowsError() {
        DirectChat a = Robolectric.buildActivity(DirectChat.class).setup().get();
        // Code 91 and the number join into wa.me/919876543210. The message is percent-encoded
        // (space %20, & %26, ? %3F) so the & cannot split the query, and getQueryParameter decodes
        // it back.
        a.getViewBinding().ccp.setCountryForPhoneCode(91);
        a.getViewBinding().phoneNumber.setText("9876543210");
        a.getViewBinding().message.setText("Tea & cake at 5?");
        a.getViewBinding().button.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://wa.me/919876543210?text=Tea%20%26%20cake%20at%205%3F", i.getDataString());
        assertEquals("Tea & cake at 5?", i.getData().getQueryParameter("text"));

        // A five-digit number is refused: a dialog shows, and since the first intent was already
        // read, the queue stays empty.
        a.getViewBinding().phoneNumber.setText("98765");
        a.getViewBinding().button.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void directChatWithLoadedAdOpensLinkWhenDismissed() {
        DirectChat a = Robolectric.buildActivity(DirectChat.class).setup().get();
        a.getViewBinding().ccp.setCountryForPhoneCode(91);
        a.getViewBinding().phoneNumber.setText("9876543210");
        a.getViewBinding().message.setText("a&b");
        // With a loaded ad and rewardCount 1, the click starts nothing at once. The link opens
        // only after the main looper runs, and the ad reference has been cleared by then.
        AdCounters.rewardCount = 1;
        AdCounters.interstitialAd = new InterstitialAd();
        a.getViewBinding().button.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://wa.me/919876543210?text=a%26b", shadowOf(a).getNextStartedActivity().getDataString());
        assertNull(AdCounters.interstitialAd);
    }

    @Test
    public void stylishFontsListCopyAndWhatsApp() {
        StylishFontsActivity a = Robolectric.buildActivity(StylishFontsActivity.class).setup().get();
        a.viewBinding.etText.setText("abc");
        RecyclerView rv = laidOut(a.viewBinding.rvFonts);
        // Input "abc" gives 44 rows. Row i joins entries 0, 1 and 2 of FontAssets.strings[i]; for
        // example, row 3 is strings[3][0]+strings[3][1]+strings[3][2]. No two rows are equal.
        assertEquals(44, rv.getChildCount());
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 44; i++) {
            String[] f = FontAssets.strings[i];
            String shown = ((TextView) rv.getChildAt(i).findViewById(R.id.tv_stlish_text)).getText().toString();
            assertEquals(f[0] + f[1] + f[2], shown);
            seen.add(shown);
        }
        assertEquals(44, seen.size());
        View row = rv.getChildAt(3);
        String chosen = ((TextView) row.findViewById(R.id.tv_stlish_text)).getText().toString();

        row.findViewById(R.id.iv_copy).performClick();
        assertEquals(chosen, clip(a));
        assertEquals(a.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.iv_whatsapp).performClick();
        assertEquals(chosen, sent(a, "com.whatsapp"));
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when nothing
        // resolves, as when WhatsApp is absent, and the row answers with the
        // whatsapp_not_installed toast.
        shadowOf(a.getApplication()).checkActivities(true);
        row.findViewById(R.id.iv_whatsapp).performClick();
        assertEquals(a.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());

        // A one-slot array is used because the anonymous observer can only capture effectively
        // final locals. It keeps the count seen at the latest onChanged, so clearing the text must
        // empty the list through a full data-set change.
        boolean[] emptied = new boolean[1];
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                emptied[0] = rv.getAdapter().getItemCount() == 0;
            }
        });
        a.viewBinding.etText.setText("");
        assertTrue(emptied[0]);
    }

    @Test
    public void stylishNumberCopyShareWhatsApp() {
        StylishNumber a = Robolectric.buildActivity(StylishNumber.class).setup().get();
        a.viewBinding.input.setText("123");
        RecyclerView rv = laidOut(a.viewBinding.rv);
        // Input "123" gives one row per TotalNumbers entry. Row 2 uses style[2], where digit d
        // shows as s[d], so "123" becomes s[1]+s[2]+s[3].
        assertEquals(StylishNumberAsset.TotalNumbers.length, rv.getChildCount());
        String[] s = StylishNumberAsset.style[2];
        String chosen = s[1] + s[2] + s[3];
        View row = rv.getChildAt(2);
        assertEquals(chosen, ((TextView) row.findViewById(R.id.text)).getText().toString());

        row.findViewById(R.id.copy).performClick();
        assertEquals(chosen, clip(a));
        row.findViewById(R.id.share).performClick();
        // Share is a plain ACTION_SEND with no package; wa sends the same text to com.whatsapp.
        assertEquals(chosen, sent(a, null));
        row.findViewById(R.id.wa).performClick();
        assertEquals(chosen, sent(a, "com.whatsapp"));

        // The colon adds nothing, so "1:3" becomes s[1]+s[3]; the list is laid out again so that
        // row 2 is rebound.
        a.viewBinding.input.setText("1:3");
        laidOut(rv);
        assertEquals(s[1] + s[3], ((TextView) rv.getChildAt(2).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void repeatedTextCopyShare() {
        RepeatedTextActivity a = Robolectric.buildActivity(RepeatedTextActivity.class).setup().get();
        a.viewBinding.editText.setText("ab");
        a.viewBinding.count.setText("3");
        a.viewBinding.newLineSwitch.setChecked(true);
        a.viewBinding.repeatButton.performClick();
        // Count 3 with the switch on gives each copy its own trailing newline. Turning the switch
        // off rebuilds the text at once as "ababab", with no new press.
        assertEquals("ab\nab\nab\n", a.viewBinding.demo.getText().toString());
        a.viewBinding.newLineSwitch.setChecked(false);
        assertEquals("ababab", a.viewBinding.demo.getText().toString());

        a.viewBinding.copyText.performClick();
        assertEquals("ababab", clip(a));
        a.viewBinding.shareText.performClick();
        assertEquals("ababab", sent(a, null));

        a.viewBinding.editText.setText("");
        // Empty input leaves the last result in place.
        a.viewBinding.repeatButton.performClick();
        assertEquals("ababab", a.viewBinding.demo.getText().toString());

        a.viewBinding.editText.setText("ab");
        // A count of "-" clears the result instead.
        a.viewBinding.count.setText("-");
        a.viewBinding.repeatButton.performClick();
        assertEquals("", a.viewBinding.demo.getText().toString());
    }
}
