package com.callanex.palmsurvey;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.ClipboardManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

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

    private static final String LINK = "https://www.survey-app.example/APP/Invite.aspx?uid=13800138000";

    @Test
    public void noticesArePagedAndReadingThemClearsTheUnreadMark() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                waitForStart(logIn("13800138000", "123456"), MainActivity.class)).setup();
        final View dot = main.get().findViewById(R.id.dot);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        main.get().findViewById(R.id.gonggao_icon).performClick();
        GongGaoActivity notices = open(main.get(), GongGaoActivity.class);
        final PullToRefreshListView pull = (PullToRefreshListView) notices.findViewById(R.id.listview);
        final ListView list = pull.getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 10);
        list.setSelection(9);
        waitFor(() -> !list.canScrollVertically(1));
        drag(pull, 300, 50); // pull up: the next page
        waitFor(() -> list.getAdapter().getCount() == 12);

        list.performItemClick(null, 11, 0);
        GongGaoDetailActivity detail = open(notices, GongGaoDetailActivity.class);
        waitFor(() -> "掌上调查正式上线".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));
        assertTrue(((TextView) detail.findViewById(R.id.context)).getText().toString().startsWith("欢迎使用掌上调查"));

        main.pause().resume();
        waitFor(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void inviteShowsCountsQrCodeAndSharesOrCopiesTheLink() throws Exception {
        logIn("13800138000", "123456");
        final Inviting_FriendsActivity invite = start(Inviting_FriendsActivity.class);
        waitFor(() -> "1".equals(((TextView) invite.findViewById(R.id.friend_number)).getText().toString()));
        assertEquals("50", ((TextView) invite.findViewById(R.id.jifen_number)).getText().toString());

        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.erweima)).getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        int[] pixels = new int[w * h];
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        assertEquals(LINK, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText());

        invite.findViewById(R.id.way_one).performClick();
        PopupWindow share = shadowOf(invite.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.weixin).performClick();
        assertFalse(share.isShowing());
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.contains("WEIXIN: 你的好友向你推荐了【掌上调查APP】 " + LINK));

        invite.findViewById(R.id.way_two).performClick();
        assertEquals(LINK, ((ClipboardManager) invite.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("复制成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Logs in through LoginActivity (as LoginTest does) and returns the screen. */
    static LoginActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username_ed)).setText(phone);
        ((EditText) login.findViewById(R.id.password_ed)).setText(password);
        login.findViewById(R.id.login_brn).performClick();
        waitForToast("登录成功");
        return login;
    }

    /** A finger drag on the view from one height to another. */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
    }
}
