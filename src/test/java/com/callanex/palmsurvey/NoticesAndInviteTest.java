/*
 * Both tests log in as 13800138000. The notices test builds the home screen from the intent that
 * log-in started and waits for its unread dot. It then pages the notice list from 10 to 12 items,
 * opens the last notice, and expects the dot to clear once the home screen resumes. The invite
 * test checks the counts, decodes the QR bitmap with ZXing back to LINK, shares through the popup
 * and reads LINK from the clipboard.
 */
package com.callanex.palmsurvey;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.callanex.palmsurvey.ui.activity.GongGaoActivity;
import com.callanex.palmsurvey.ui.activity.GongGaoDetailActivity;
import com.callanex.palmsurvey.ui.activity.Inviting_FriendsActivity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the home screen, logged in as the seed account 1001: J19 notices (paged list, detail, the
 * unread mark) and J20 invite friends (counts, QR code of the link, share, copy).
 */
public class NoticesAndInviteTest extends AppTest {

    /**
     * The QR code, the share text and the clipboard must all carry this exact string.
     */
    private static final String LINK = "https://www.survey-app.example/APP/Invite.aspx?uid=13800138000";

    @Test
    public void noticesArePagedAndReadingThemClearsTheUnreadMark() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        tryLogIn(login, "13800138000", "123456");
        // Kept as a controller so the same home screen can later be paused and resumed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                waitForStart(login, MainActivity.class)).setup();
        final View dot = main.get().findViewById(R.id.dot);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        main.get().findViewById(R.id.gonggao_icon).performClick();
        GongGaoActivity notices = open(main.get(), GongGaoActivity.class);
        final PullToRefreshListView pull = (PullToRefreshListView) notices.findViewById(R.id.listview);
        final ListView list = pull.getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 10);
        pullUp(pull); // the next page
        // The second page adds two notices, taking the count from 10 to 12.
        waitFor(() -> list.getAdapter().getCount() == 12);

        // Position 11 is the last row, which arrived with the second page.
        list.performItemClick(null, 11, 0);
        GongGaoDetailActivity detail = open(notices, GongGaoDetailActivity.class);
        waitFor(() -> "掌上调查正式上线".equals(text(detail, R.id.title)));
        assertTrue(text(detail, R.id.context).startsWith("欢迎使用掌上调查"));

        // The dot is checked again only on resume, so pausing and resuming makes the home screen
        // refresh it after the notice is read.
        main.pause().resume();
        waitFor(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void inviteShowsCountsQrCodeAndSharesOrCopiesTheLink() throws Exception {
        logIn("13800138000", "123456");
        final Inviting_FriendsActivity invite = start(Inviting_FriendsActivity.class);
        // One invited friend and 50 points.
        waitFor(() -> "1".equals(text(invite, R.id.friend_number)));
        assertEquals("50", text(invite, R.id.jifen_number));

        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.erweima)).getDrawable()).getBitmap();
        // The bitmap's ARGB pixels feed RGBLuminanceSource, HybridBinarizer thresholds them, and
        // QRCodeReader returns the encoded text.
        int w = qr.getWidth(), h = qr.getHeight();
        int[] pixels = new int[w * h];
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        assertEquals(LINK, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText());

        invite.findViewById(R.id.way_one).performClick();
        PopupWindow share = shadowOf(invite.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.weixin).performClick();
        // Choosing a channel dismisses the popup.
        assertFalse(share.isShowing());
        // The share is recorded under the ShareAction log tag with its channel and message, and
        // this share is the first entry.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.contains("WEIXIN: 你的好友向你推荐了【掌上调查APP】 " + LINK));

        invite.findViewById(R.id.way_two).performClick();
        assertEquals(LINK, ((ClipboardManager) invite.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("复制成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
