package com.callanex.palmsurvey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.activity.CarIdentyActivity;
import com.callanex.palmsurvey.ui.activity.ChooseKeshiActivity;
import com.callanex.palmsurvey.ui.activity.ChooseListActivity;
import com.callanex.palmsurvey.ui.activity.ChooseZhiChengActivity;
import com.callanex.palmsurvey.ui.activity.IdentyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13 doctor and J14 car-owner verification, each on an account registered for the test: the
 * choices, the photo through the storage stand-in and the submit are stored, and reopening shows
 * them. An empty form is stopped by the screen.
 */
public class VerificationTest extends AppTest {

    @Test
    public void doctorVerificationIsStoredAndShownBack() throws Exception {
        String phone = freshPhone();
        register(phone, "abc12345");
        final IdentyActivity identy = start(IdentyActivity.class);
        settle();
        identy.findViewById(R.id.buynow).performClick();
        waitForToast("请选择医院");
        identy.findViewById(R.id.hospiter).performClick();
        pick(0, 0); // 北京市 / 北京市
        assertEquals("北京大学第一医院", choose(identy, ChooseListActivity.class, 1));
        identy.findViewById(R.id.keshi).performClick();
        assertEquals("心血管内科", choose(identy, ChooseKeshiActivity.class, 0));
        identy.findViewById(R.id.zhicheng).performClick();
        assertEquals("主治医师", choose(identy, ChooseZhiChengActivity.class, 2));
        type(identy, R.id.keshi_tel, "010-66668888");
        identy.findViewById(R.id.date).performClick();
        pick(2010, 4, 1);
        assertEquals("2010/05/01", text(identy, R.id.date));
        identy.findViewById(R.id.buynow).performClick();
        waitForToast("请上传医师资格证");
        File photo = pickPhoto(identy, R.id.pic_image);
        assertFalse(identy.isFinishing()); // the form stays open until 提交
        String url = new UserInfoDao(identy).listAll().get(0).getYishi_pic_url();
        URLConnection stored = new URL(url.replace("http://files.storage.example/", "http://127.0.0.1:8766/palmsurvey/")).openConnection();
        assertEquals(photo.length(), stored.getContentLength()); // the storage stand-in holds it
        identy.findViewById(R.id.buynow).performClick();
        waitFor(identy::isFinishing);
        UserInfo saved = new UserInfoDao(identy).listAll().get(0);
        assertEquals(1, saved.getKeshi_one_id()); // 内科, the first level
        assertEquals(11, saved.getKeshi_two_id()); // 心血管内科, the department chosen

        IdentyActivity again = start(IdentyActivity.class);
        waitFor(() -> "北京大学第一医院".equals(text(again, R.id.hospiter)));
        assertEquals("心血管内科", text(again, R.id.keshi));
        assertEquals("主治医师", text(again, R.id.zhicheng));
        assertEquals("010-66668888", text(again, R.id.keshi_tel));
        assertEquals("2010/05/01", text(again, R.id.date));
        waitForPicture((ImageView) again.findViewById(R.id.pic_image), 8); // the uploaded certificate, from the picture host
        // submitted again unchanged, the department stays the chosen one
        again.findViewById(R.id.buynow).performClick();
        waitFor(again::isFinishing);
        IdentyActivity third = start(IdentyActivity.class);
        waitFor(() -> "心血管内科".equals(text(third, R.id.keshi)));
        // a new log-in stores the two levels as 提交 did
        saved = new UserInfoDao(logIn(phone, "abc12345")).listAll().get(0);
        assertEquals(1, saved.getKeshi_one_id());
        assertEquals(11, saved.getKeshi_two_id());
    }

    @Test
    public void carOwnerVerificationIsStoredAndShownBack() throws Exception {
        CarIdentyActivity noUser = start(CarIdentyActivity.class); // no user stored yet
        noUser.findViewById(R.id.band_text).performClick();
        pick(0, 0);
        assertEquals("朗逸", text(noUser, R.id.band_text));

        register(freshPhone(), "abc12345");
        CarIdentyActivity car = start(CarIdentyActivity.class);
        settle();
        car.findViewById(R.id.buynow).performClick();
        waitForToast("请选择汽车品牌");
        car.findViewById(R.id.band_text).performClick();
        pick(1, 1); // 丰田 / 凯美瑞
        assertEquals("凯美瑞", text(car, R.id.band_text));
        car.findViewById(R.id.band_text).performClick(); // asked again, each brand is listed once
        pick(1, 1);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        assertEquals(2, wheels.get(0).getMaxValue()); // 大众, 丰田, 比亚迪
        car.findViewById(R.id.buynow).performClick();
        waitForToast("请上传汽车驾驶证");
        pickPhoto(car, R.id.pic_image);
        assertFalse(car.isFinishing()); // the form stays open until 提交
        car.findViewById(R.id.buynow).performClick();
        waitFor(car::isFinishing);

        final CarIdentyActivity again = start(CarIdentyActivity.class);
        waitForPicture((ImageView) again.findViewById(R.id.pic_image), 8); // the uploaded licence, from the picture host
        assertEquals("凯美瑞", text(again, R.id.band_text));
    }

    /** Waits until no loading dialog shows, i.e. the screen's request has been answered. */
    private static void settle() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the chooser that from asks for, taps the row at position and hands its answer back. */
    private static String choose(Activity from, Class<? extends Activity> chooser, int position) throws Exception {
        Intent asked = waitForStart(from, chooser);
        Activity c = Robolectric.buildActivity(chooser, asked).setup().get();
        final ListView list = (ListView) c.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() > 1);
        list.performItemClick(null, position, 0);
        shadowOf(from).receiveResult(asked, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        return shadowOf(c).getResultIntent().getStringExtra("choose_name");
    }

    /** Answers the screen's gallery request with a picture file and waits until it shows. */
    private static File pickPhoto(Activity screen, int image) throws Exception {
        screen.findViewById(R.id.upload_pic_ll).performClick();
        Intent asked = shadowOf(screen).getNextStartedActivity();
        while (!Intent.ACTION_PICK.equals(asked.getAction())) asked = shadowOf(screen).getNextStartedActivity();
        File file = new File(screen.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        final View pic = screen.findViewById(image);
        waitFor(() -> pic.getVisibility() == View.VISIBLE && ((ImageView) pic).getDrawable() != null);
        return file;
    }
}
