package com.callanex.palmsurvey;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.ApiServer;
import standin.OssServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-ins of stubs/, which are started once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** What the stand-ins print, where the verification codes appear. */
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    @BeforeClass
    public static void startStandIns() {
        if (console.size() == 0) {
            final PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    write(new byte[]{(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    synchronized (console) {
                        console.write(b, off, len);
                    }
                }
            }, true));
            System.out.println("[test] console captured");
        }
        ApiServer.start();
        OssServer.start();
    }

    /**
     * Lets the main looper run, where the answers arrive, until done holds (at most 10 s). Its
     * clock moves on too, so that the frames that a shown dialog waits for are drawn.
     */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        boolean ok = false;
        for (int i = 0; i < 400 && !(ok = done.call()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), ok);
    }

    /** Waits until the activity has asked to start the given one (other starts are passed over). */
    protected static Intent waitForStart(final Activity from, final Class<? extends Activity> wanted) throws Exception {
        final Intent[] found = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                    if (i.getComponent() != null && wanted.getName().equals(i.getComponent().getClassName())) {
                        found[0] = i;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** Waits until the latest toast says the given text. */
    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The last verification code that the stand-in gateway sent to the phone or e-mail address. */
    protected static String codeSentTo(String target) {
        String text;
        synchronized (console) {
            text = console.toString();
        }
        Matcher m = Pattern.compile("verification code for " + Pattern.quote(target) + ": (\\d+)").matcher(text);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        assertTrue("no code sent to " + target, code != null);
        return code;
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Waits until the activity asks to start the wanted one, then starts it with that intent. */
    protected static <T extends Activity> T open(Activity from, Class<T> wanted) throws Exception {
        return Robolectric.buildActivity(wanted, waitForStart(from, wanted)).setup().get();
    }
}
