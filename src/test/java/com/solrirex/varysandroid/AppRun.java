package com.solrirex.varysandroid;

import static java.nio.charset.StandardCharsets.UTF_8;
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

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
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

    /** answers on a slow network reach the screens one at a time, in turn */
    private static final java.util.concurrent.locks.ReentrantLock SLOW = new java.util.concurrent.locks.ReentrantLock(true);
    private static volatile boolean slow;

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
        // Rx work the screens of an ended test scheduled (a countdown goes on for a minute) is
        // dropped: Robolectric would run it on the next test's main looper, even while it sets up.
        io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(run -> {
            if (slow && Thread.currentThread().getName().startsWith("RxCachedThreadScheduler")) {
                SLOW.lock(); // an answer on its way to the screen
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                } finally {
                    SLOW.unlock();
                }
            }
            Object app = RuntimeEnvironment.application;
            return () -> {
                if (android.app.ActivityThread.currentActivityThread() != null && (app == null || app == RuntimeEnvironment.application)) run.run();
            };
        });
    }

    /**
     * The steps on a slow network, until its answers have reached the screens: they arrive one at a
     * time, each 250 ms after the one before it, which the screen has taken in.
     */
    public static <T> T slowNetwork(java.util.function.Supplier<T> steps) {
        slow = true;
        try {
            T t = steps.get();
            settle();
            return t;
        } finally {
            slow = false;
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
        newEventBus();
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

    /** Runs the main looper, and waits (30 s at most, for slow machines) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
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
        try {
            waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " on " + activity.getClass().getSimpleName() + ":\n" + texts(activity));
        }
    }

    /** Waits until the screen no longer shows the text. */
    public static void waitForNoText(Activity activity, String text) {
        try {
            waitFor(() -> !texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("still " + text + " on " + activity.getClass().getSimpleName() + ":\n" + texts(activity) + "toast: " + toast());
        }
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
        tap(v);
    }

    /**
     * A user's tap. ButterKnife drops a click until the one before it has been handed on, which a
     * view that left the screen never does; a user is never that fast, so clicks are enabled first.
     */
    private static void tap(View v) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** What another job of the user stores first, asked of the stand-in as the logged-in user: the data of its answer. */
    public static JsonObject post(String path, String command) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"properties\":{\"uuid\":" + SPUtils.getInstance().getInt("uuid") + "},\"commandInfo\":" + command + "}").getBytes(UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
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

    /** Waits for an SMS code to the phone other than the one given (a later send) and returns it. */
    public static String nextSmsCode(String phone, String previous) {
        String[] code = new String[1];
        waitFor(() -> !(code[0] = smsCode(phone)).equals(previous));
        return code[0];
    }

    /** Waits until the stand-in prints a line the pattern matches; the first group of the last match. */
    public static String printed(String regex) {
        String[] found = new String[1];
        waitFor(() -> {
            String log;
            synchronized (LOG) {
                log = LOG.toString();
            }
            Matcher m = Pattern.compile(regex).matcher(log);
            while (m.find()) found[0] = m.group(1);
            return found[0] != null;
        });
        return found[0];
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

    /** The texts a view tree (a dialog's, a list row's) shows, as texts(activity). */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View v = find(((ViewGroup) view).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Clicks the view that shows the text (a module, tab or row), or its nearest parent that takes clicks. */
    /** The rows a list's adapter holds. */
    public static int count(android.support.v7.widget.RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The row of a list (the RecyclerView's child) that shows the text. */
    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    public static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
        tap(v);
    }

    /** Waits until the dialog shown last of those still showing (not the loading box) is one of the class, and returns it. */
    public static <T extends android.app.Dialog> T dialog(Class<T> cls) {
        android.app.Dialog[] d = new android.app.Dialog[1];
        waitFor(() -> {
            d[0] = null;
            for (android.app.Dialog x : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (x.isShowing() && !(x instanceof android.app.ProgressDialog)) d[0] = x;
            return cls.isInstance(d[0]);
        });
        return cls.cast(d[0]);
    }

    /** The views of the dialog shown last (not the loading box). */
    public static View dialog() {
        return dialog(android.app.Dialog.class).getWindow().getDecorView();
    }

    /** The text of the toast shown last ("" if none), also of a toast with its own view. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        String s = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return t == null ? "" : s != null && !s.isEmpty() ? s : t.getView() == null ? "" : texts(t.getView()).trim();
    }

    /** Waits until an activity of the class was asked for (e.g. after a timer), and starts it. */
    public static <T extends Activity> T awaitNext(Class<T> expected) {
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && expected.getName().equals(i.getComponent().getClassName());
        });
        return next(expected);
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void result(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The views of the popup window shown last. */
    public static View popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p.getContentView();
    }

    /**
     * Puts a new picture (alone) in the device's Pictures folder, picks it in the gallery the host
     * screen has just opened, and hands the choice back to the host.
     */
    public static void pickPicture(Activity host) throws java.io.IOException {
        File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (File f : dir.listFiles()) f.delete();
        try (OutputStream os = new FileOutputStream(new File(dir, System.nanoTime() + ".png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        Activity picker = next(com.luck.picture.lib.PictureSelectorActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.GridView grid = (android.widget.GridView) root.getChildAt(1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        if (!picker.isFinishing()) ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        result(picker, host);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The user swipes a list row left: its buttons slide out (SlidingButtonView). */
    public static void swipe(View row) {
        View v = row;
        while (!(v instanceof com.solrirex.varysandroid.view.SlidingButtonView)) v = ((ViewGroup) v).getChildAt(0);
        v.scrollTo(v.getWidth() * 2, 0);
        v.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    /**
     * Waits (5 s at most) until none of the app's requests is in flight and their answers have
     * reached the screens: what the user sees before the next tap.
     */
    public static void settle() {
        okhttp3.OkHttpClient client;
        try {
            java.lang.reflect.Field f = com.solrirex.varysandroid.net.RetrofitManager.class.getDeclaredField("sClient");
            f.setAccessible(true);
            client = (okhttp3.OkHttpClient) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        long end = System.currentTimeMillis() + 5_000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            idle();
            quiet = client.dispatcher().runningCallsCount() == 0 && !SLOW.isLocked() && !SLOW.hasQueuedThreads() ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    /**
     * A new process has a new event bus: the screens of an earlier run in this JVM (Robolectric
     * keeps the app's statics between tests, and never destroys the screens) stop getting events.
     */
    private static void newEventBus() {
        try {
            java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
