package com.solrirex.varysandroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrirex.varysandroid.ui.main.ui.GuidePageActivity;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.main.ui.RegisterActivity;
import com.solrirex.varysandroid.ui.main.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/**
 * Runs the program as Android would, under Robolectric, against the backend stand-in: the
 * activities a screen starts are started in turn, the main looper runs while requests come back.
 */
public final class AppRun {
    /** what the stand-in prints, kept to read the SMS codes it sends */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    static {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                synchronized (LOG) {
                    LOG.write(b, off, len);
                }
            }
        }, true));
        try {
            Backend.start(Integer.getInteger("varys.port", 8086));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final String PASSWORD = "abc12345";

    private AppRun() {
    }

    /** A phone number no test has used in this JVM. */
    public static String newPhone() {
        return String.format("139%08d", Long.getLong("varys.phone.seq", 0) % 100000000);
    }

    /** The program from its launcher, through the guide (first run), to the login screen. */
    public static LoginActivity toLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        click(splash, R.id.tv_splash_skip);
        GuidePageActivity guide = next(GuidePageActivity.class);
        click(guide, R.id.tvSkip);
        return next(LoginActivity.class);
    }

    /** Registers a new phone through the app, with the invitation code of a role, and returns it. */
    public static String register(LoginActivity login, String inviteCode) {
        String phone = newPhone();
        System.setProperty("varys.phone.seq", String.valueOf(Long.getLong("varys.phone.seq", 0) + 1));
        click(login, R.id.tvRegister);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.et_mobile, phone);
        click(register, R.id.tvAuthCode);
        type(register, R.id.et_phone_code, smsCode(phone));
        type(register, R.id.et_password, PASSWORD);
        type(register, R.id.confirm_password, PASSWORD);
        type(register, R.id.et_invite_code, inviteCode);
        click(register, R.id.iv_register_agree);
        click(register, R.id.tvRegister);
        waitFor(register::isFinishing);
        return phone;
    }

    /** Logs the phone in with its password and returns the main screen. */
    public static MainActivity logIn(LoginActivity login, String phone) {
        type(login, R.id.et_mobile, phone);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        return next(MainActivity.class);
    }

    /**
     * A new user of a role (invitation code VARYS0..VARYS3 of the stand-in: position empty, 1, 2,
     * 3), registered and logged in through the app from its launcher: the main screen.
     */
    public static MainActivity loggedIn(String inviteCode) {
        LoginActivity login = toLogin();
        return logIn(login, register(login, inviteCode));
    }

    /** Starts an activity, through onCreate, onStart and onResume, as its launcher would. */
    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the given one (or anyone) asked for last, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return launch(expected, intent);
    }

    /** Runs the main looper, and waits (10 s at most) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(Activity activity, String text) {
        waitFor(() -> texts(activity).contains(text));
    }

    /** The texts the screen shows, one line each, in view order. */
    public static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    public static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The fragment of the given class the activity shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        fail("no " + cls.getSimpleName());
        return null;
    }

    /** Waits for the SMS code the stand-in sends to the phone and returns the last one. */
    public static String smsCode(String phone) {
        String[] code = new String[1];
        waitFor(() -> {
            String log;
            synchronized (LOG) {
                log = LOG.toString();
            }
            Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(log);
            while (m.find()) code[0] = m.group(1);
            return code[0] != null;
        });
        return code[0];
    }

    /** Writes the screen as a PNG under target/screenshots and returns the file. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
