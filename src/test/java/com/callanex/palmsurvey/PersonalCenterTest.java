package com.callanex.palmsurvey;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.activity.ForgetPwdActivity;
import com.callanex.palmsurvey.ui.activity.ModifyEmailActivity;
import com.callanex.palmsurvey.ui.activity.ModifyNameActivity;
import com.callanex.palmsurvey.ui.activity.Personal_CenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J12: from the Me tab, the personal centre changes the avatar (upload to OSS, setavatarurl,
 * HeadEvent), the name and the e-mail address, and its password row opens the password screen.
 */
public class PersonalCenterTest extends AppTest {

    @Test
    public void avatarNameAndEmailAreChanged() throws Exception {
        // Holds the previous round's centre, so the second round can check that its upload dialogs
        // belong to the new centre.
        Activity earlier = null;
        for (String phone : new String[]{freshPhone(), freshPhone()}) {
            MainActivity main = meTab(register(phone, "pass1234"));
            click(main, R.id.personal_center_rly);
            Personal_CenterActivity centre = open(main, Personal_CenterActivity.class);
            assertEquals(phone, text(centre, R.id.mobile_text));

            File picture = new File(centre.getCacheDir(), "picked.png");
            // A 16x16 all-black PNG; 16 is the size waitForPicture later expects.
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", picture);
            click(centre, R.id.head_ll);
            // Dialogs shown so far are counted so that only those opened by this upload are
            // checked below.
            int shown = ShadowDialog.getShownDialogs().size();
            // The result answers the ACTION_PICK image request the centre made, handing it the
            // file's URI.
            shadowOf(centre).receiveResult(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"),
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            waitForToast("上传头像成功");
            for (Dialog d : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
                assertNotSame(earlier, ((ContextWrapper) d.getContext()).getBaseContext()); // the upload shows on this centre, not the last one
            }
            String url = new UserInfoDao(centre).listAll().get(0).getAvatarURL();
            // The stored URL names a file of 32 lowercase hex digits with a .png suffix.
            assertTrue(url, url.matches("http://media\\.oss\\.example/image/[0-9a-f]{32}\\.png"));
            // The stored host is mapped to the local server under /palmsurvey/ so the uploaded
            // bytes can be fetched.
            try (InputStream stored = new URL(url.replace("http://media.oss.example/", "http://127.0.0.1:8766/palmsurvey/")).openStream()) {
                assertArrayEquals(Files.readAllBytes(picture.toPath()), readAll(stored));
            }
            waitForPicture((ImageView) centre.findViewById(R.id.head_image), 16); // served from the picture host
            waitForPicture((ImageView) main.findViewById(R.id.touxiang_image), 16); // the Me tab's, through HeadEvent

            click(centre, R.id.nick_ll);
            ModifyNameActivity name = (ModifyNameActivity) reply(centre, ModifyNameActivity.class);
            // substring(9) of an 11-digit phone is its last two digits, so each round sets a
            // different name.
            type(name, R.id.input_edit, "王芳" + phone.substring(9) + " "); // shown and kept trimmed, as sent
            click(name, R.id.toolbar_subtitle);
            waitForToast("修改成功");
            // The centre shows the new name only after the name screen's result is delivered.
            deliver(centre, name);
            assertEquals("王芳" + phone.substring(9), text(centre, R.id.nick_text));

            click(centre, R.id.email_ll);
            ModifyEmailActivity email = (ModifyEmailActivity) reply(centre, ModifyEmailActivity.class);
            String address = "u" + phone + "@mail.example";
            typeCode(email, R.id.email_input, R.id.sendemail, R.id.checkcode_input, address, "发送验证码成功");
            // The address is typed again with a trailing space after the code was sent; both the
            // centre and the stored user must show it without the space.
            type(email, R.id.email_input, address + " ");
            click(email, R.id.toolbar_subtitle);
            waitForToast("修改邮箱成功");
            deliver(centre, email);
            assertEquals(address, text(centre, R.id.email_text));
            assertEquals(address, new UserInfoDao(centre).listAll().get(0).getEmail());
            earlier = centre;
        }
    }

    @Test
    public void malformedEmailIsStoppedAndPasswordRowOpensChangePassword() throws Exception {
        logIn("13900139000", "abc123");
        Personal_CenterActivity centre = start(Personal_CenterActivity.class);
        click(centre, R.id.email_ll);
        ModifyEmailActivity email = (ModifyEmailActivity) reply(centre, ModifyEmailActivity.class);
        // With no dot after the @, the local format check refuses both sending a code and saving.
        type(email, R.id.email_input, "lina@mail");
        click(email, R.id.sendemail);
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        type(email, R.id.checkcode_input, "123456");
        click(email, R.id.toolbar_subtitle);
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());

        click(centre, R.id.password_ll);
        assertEquals("修改密码", text(open(centre, ForgetPwdActivity.class), R.id.toolbar_title));
    }

    /**
     * Shared by reply and deliver; it holds one pending request at a time, so a second reply
     * before deliver would replace it.
     */
    private static Intent started;

    /** Starts the screen that the centre asked for, keeping the intent that the reply answers. */
    private static Activity reply(Activity centre, Class<? extends Activity> screen) throws Exception {
        // waitForStart returns the intent the centre started, which becomes the new screen's
        // intent.
        started = waitForStart(centre, screen);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Hands the finished screen's result back to the centre. */
    private static void deliver(Activity centre, Activity screen) {
        // The child finishes itself after a successful save, and its result is read only once it
        // has.
        assertTrue(screen.isFinishing());
        shadowOf(centre).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies 4096-byte chunks until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
