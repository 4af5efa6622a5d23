package com.solrirex.varysandroid.ui.main;

import static com.solrirex.varysandroid.AppRun.click;
import static com.solrirex.varysandroid.AppRun.launch;
import static com.solrirex.varysandroid.AppRun.next;
import static com.solrirex.varysandroid.AppRun.screenshot;
import static com.solrirex.varysandroid.AppRun.smsCode;
import static com.solrirex.varysandroid.AppRun.texts;
import static com.solrirex.varysandroid.AppRun.type;
import static com.solrirex.varysandroid.AppRun.waitFor;
import static org.junit.Assert.assertTrue;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.main.ui.GuidePageActivity;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.main.ui.RegisterActivity;
import com.solrirex.varysandroid.ui.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program from its launcher (J01, J02), and a user registered through the app logging in
 * to the main screen (J03, J05). Prints each screen's texts and writes its screenshot under
 * target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStartTest {

    private static void show(android.app.Activity a, String name) throws Exception {
        System.out.println("== " + name + " (" + screenshot(a, name) + ")\n" + texts(a));
    }

    @Test
    public void newUserSeesSplashGuideAndLoginThenRegistersAndLogsIn() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        show(splash, "1-splash");
        click(splash, R.id.tv_splash_skip);
        GuidePageActivity guide = next(GuidePageActivity.class);
        show(guide, "2-guide");
        click(guide, R.id.tvSkip);
        LoginActivity login = next(LoginActivity.class);
        show(login, "3-login");

        click(login, R.id.tvRegister);
        RegisterActivity register = next(RegisterActivity.class);
        String phone = "13800000001";
        type(register, R.id.et_mobile, phone);
        click(register, R.id.tvAuthCode);
        type(register, R.id.et_phone_code, smsCode(phone));
        type(register, R.id.et_password, "abc12345");
        type(register, R.id.confirm_password, "abc12345");
        type(register, R.id.et_invite_code, "VARYS0");
        click(register, R.id.iv_register_agree);
        click(register, R.id.tvRegister);
        waitFor(register::isFinishing);

        type(login, R.id.et_mobile, phone);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        MainActivity main = next(MainActivity.class);
        show(main, "4-main");
        assertTrue(texts(main).length() > 0);
    }
}
