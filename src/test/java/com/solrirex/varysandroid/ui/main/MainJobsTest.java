/*
 * Drives the app's start, login, registration, password reset, policy pages and main shell through
 * Robolectric, against the HTTP server at BASE. Each test builds its own state with the shared
 * AppRun helpers. It reaches the login screen, registers a fresh account with an invitation code,
 * then walks the screens in order. It reads results from toasts, screen texts and whether
 * activities are finishing. The J08 test also lowers the package's version name and makes the
 * download link resolvable before launching, then ends the session from outside the app through
 * post.
 */
package com.solrirex.varysandroid.ui.main;

import static com.solrirex.varysandroid.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.integral.ui.IntegralFragment;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.main.ui.RegisterActivity;
import com.solrirex.varysandroid.ui.main.ui.RetrievePasswordActivity;
import com.solrirex.varysandroid.ui.main.ui.SplashActivity;
import com.solrirex.varysandroid.ui.mine.ui.GatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** Start, login, register, password and the main shell (J01–J08) beyond ProgramStartTest's path. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    private static final String BASE = "http://127.0.0.1:" + Integer.getInteger("varys.port", 8086) + "/";

    @Test // J01: once the guide was seen, the launcher leads to login, and once logged in (after 3 s) to the main screen
    public void splashRoutesToLoginThenToMain() {
        // The returned screen is not kept. The call is made for the state it leaves behind, under
        // which the skip on a new splash leads to LoginActivity instead of the GuidePageActivity
        // that ProgramStartTest reaches.
        toLogin();
        click(launch(SplashActivity.class), R.id.tv_splash_skip);
        LoginActivity login = next(LoginActivity.class);
        logIn(login, register(login, "VARYS0"));
        // A second splash, launched only after the account is logged in, so it has a session to
        // route on.
        SplashActivity splash = launch(SplashActivity.class);
        // Advances the main looper by 3 s, the delay after which this splash moves on by itself
        // without any skip click.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(texts(next(MainActivity.class)).contains("首页"));
        assertTrue(splash.isFinishing());
    }

    @Test // J04
    public void logsInWithSmsCode() {
        LoginActivity login = toLogin();
        // The code used at registration is read first, so nextSmsCode can wait for a code
        // different from it after tvAuthCode asks for a new one.
        String phone = register(login, "VARYS0"), used = smsCode(phone);
        click(login, R.id.codeLogin);
        // Keeps the leading "1" but drops the second character, so the number is one character
        // shorter than the registered phone.
        type(login, R.id.et_mobile, "1" + phone.substring(2));
        type(login, R.id.et_require_code, "123456");
        click(login, R.id.tv_login);
        // Asserted at once with no waitFor, because this rejection comes before any request is
        // made.
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_mobile, phone);
        click(login, R.id.tvAuthCode);
        type(login, R.id.et_require_code, nextSmsCode(phone, used));
        // The login is only submitted once the send toast has appeared, so the typed code is the
        // one the server issued.
        waitFor(() -> "验证码已发送".equals(toast()));
        click(login, R.id.tv_login);
        // The login screen finishing is the sign of success; the toast is read only after that.
        waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(texts(next(MainActivity.class)).contains("首页"));
    }

    @Test // J06
    public void resetsPasswordAndLogsInWithTheNewOne() {
        LoginActivity login = toLogin();
        String phone = register(login, "VARYS0"), used = smsCode(phone);
        click(login, R.id.forgetPsd);
        // The forgot-password path reuses RegisterActivity, told apart by its "找回密码" title.
        RegisterActivity check = next(RegisterActivity.class);
        assertTrue(texts(check).contains("找回密码"));
        type(check, R.id.et_mobile, phone);
        click(check, R.id.tvAuthCode);
        type(check, R.id.et_phone_code, nextSmsCode(phone, used));
        click(check, R.id.tvNext);
        RetrievePasswordActivity reset = next(RetrievePasswordActivity.class);
        type(reset, R.id.et_password, "new12345");
        type(reset, R.id.et_confirm_pwd, "new12345");
        click(reset, R.id.tv_reset_password);
        // awaitNext rather than next, because the login screen only appears after the reset
        // request has been answered.
        LoginActivity again = awaitNext(LoginActivity.class);
        assertEquals("重置密码成功", toast());
        type(again, R.id.et_mobile, phone);
        type(again, R.id.et_password, "new12345");
        click(again, R.id.tv_login);
        waitFor(again::isFinishing);
        assertTrue(texts(next(MainActivity.class)).contains("首页"));
    }

    @Test // J07
    public void opensUserAgreementAndPrivacyPolicy() {
        LoginActivity login = toLogin();
        click(login, R.id.userPolicy);
        GatherActivity page = next(GatherActivity.class);
        assertTrue(texts(page).contains("用户协议"));
        // Robolectric's WebView shadow records the last URL passed to it, so the page address is
        // checked without loading anything.
        assertEquals("http://site.example/html/user-agreement.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // Clicked on the login screen while the first GatherActivity is still open; next then
        // yields the second page.
        click(login, R.id.tv_private_protocol);
        page = next(GatherActivity.class);
        assertTrue(texts(page).contains("隐私政策"));
        assertEquals("http://site.example/html/privacy-policy.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test // J08: a contributor with an older app: update prompt, Integral tab, back twice, then logged out elsewhere
    public void mainShellPromptsUpdateShowsRoleTabsAndChecksSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed version name is set to "0.9", below the "v1.0" the update dialog is then
        // expected to offer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        // An ACTION_VIEW intent for the download page, paired with a ResolveInfo so the shadow
        // package manager can resolve it. Without an entry the intent would have no activity to
        // handle it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(BASE + "pages/download"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, browser);

        MainActivity main = loggedIn("VARYS3");
        // The update dialog comes after a server answer, so the test waits for its text instead of
        // reading it at once.
        waitFor(() -> texts(dialog()).contains("v1.0"));
        click(dialog(), R.id.dpbUpdate);
        // The started intent is a chooser, and its EXTRA_INTENT carries the wrapped view intent,
        // whose data must be the download URI.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(view.getData(), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData());

        String tabs = texts(main);
        // The VARYS3 account gets the 积分 tab and not the 数据 tab.
        assertTrue(tabs.contains("积分") && !tabs.contains("数据"));
        click(main, R.id.tv_integral);
        assertTrue(fragment(main, IntegralFragment.class).isVisible());
        // The first back press only shows the warning toast; the activity must not be finishing
        // until the second press.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        // the account is logged out on another client; the next start ends on the login screen
        post("user/userLogout", "{\"properties\":{\"uuid\":" + SPUtils.getInstance().getInt("uuid") + "}}");
        // A fresh start from the splash still opens MainActivity from the saved login. Once it
        // learns the session has ended it opens LoginActivity and finishes itself.
        click(launch(SplashActivity.class), R.id.tv_splash_skip);
        MainActivity again = next(MainActivity.class);
        awaitNext(LoginActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test // J03/J05 rules: unknown account, wrong password, password without digits, wrong SMS code, unknown invitation code, then corrected
    public void loginAndRegisterRejectWrongEntries() {
        LoginActivity login = toLogin();
        // A number that no test registers, so the server answers "账号不存在".
        type(login, R.id.et_mobile, "13700000000");
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.tv_login);
        waitFor(() -> "账号不存在".equals(toast()));
        String phone = register(login, "VARYS0");
        // The account just registered, now with a wrong password, giving "账号或密码错误" instead.
        type(login, R.id.et_mobile, phone);
        type(login, R.id.et_password, "wrong1234");
        click(login, R.id.tv_login);
        waitFor(() -> "账号或密码错误".equals(toast()));

        click(login, R.id.tvRegister);
        RegisterActivity register = next(RegisterActivity.class);
        String other = "13600000000";
        type(register, R.id.et_mobile, other);
        click(register, R.id.tvAuthCode);
        // Read after tvAuthCode asks for the code, so it is the code just sent to this number.
        String code = smsCode(other);
        waitFor(() -> "发送成功".equals(toast()));
        // Always differs from the real code. For example, if the real code is "000000" the field
        // gets "111111", and otherwise it gets "000000".
        type(register, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        // Letters with no digit, rejected on the device (asserted with no wait) before the SMS
        // code is ever checked.
        type(register, R.id.et_password, "abcdefgh");
        type(register, R.id.confirm_password, "abcdefgh");
        type(register, R.id.et_invite_code, "NOSUCH");
        click(register, R.id.iv_register_agree);
        click(register, R.id.tvRegister);
        assertEquals("密码必须是字母加数字", toast());
        type(register, R.id.et_password, PASSWORD);
        type(register, R.id.confirm_password, PASSWORD);
        // The password now passes, so the wrong SMS code is the next thing the server rejects.
        click(register, R.id.tvRegister);
        waitFor(() -> "验证码错误".equals(toast()));
        type(register, R.id.et_phone_code, code);
        click(register, R.id.tvRegister);
        // With the right code the unknown invitation code "NOSUCH" is refused, and the screen must
        // stay open.
        waitFor(() -> "邀请码不存在".equals(toast()));
        assertFalse(register.isFinishing());
        type(register, R.id.et_invite_code, "VARYS0");
        click(register, R.id.tvRegister);
        waitFor(register::isFinishing); // the same SMS code, once the invitation code is right
    }

    /** Posts a JSON body to the stand-in, as another client of the same server would. */
    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + "app/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the body and waits for the answer; any status but 200 fails the
        // test.
        assertEquals(200, c.getResponseCode());
    }
}
