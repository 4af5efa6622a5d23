/*
 * Follows a first-time user from the splash through the guide to the login screen, then registers
 * an account with invitation code VARYS0 and logs in to the main screen. show is called on each
 * screen in turn and returns its texts for the assertions. NATIVE graphics mode is set for the
 * whole class so each screenshot is drawn with real rendering.
 */
package com.solrirex.varysandroid.ui.main;

import static com.solrirex.varysandroid.AppRun.click;
import static com.solrirex.varysandroid.AppRun.launch;
import static com.solrirex.varysandroid.AppRun.logIn;
import static com.solrirex.varysandroid.AppRun.next;
import static com.solrirex.varysandroid.AppRun.register;
import static com.solrirex.varysandroid.AppRun.screenshot;
import static com.solrirex.varysandroid.AppRun.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.main.ui.GuidePageActivity;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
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

    /**
     * Prints a header "== name (path)", where path is what screenshot returns, followed by the
     * screen's texts.
     */
    private static String show(Activity a, String name) throws Exception {
        String texts = texts(a);
        System.out.println("== " + name + " (" + screenshot(a, name) + ")\n" + texts);
        return texts;
    }

    @Test
    public void newUserSeesSplashGuideAndLoginThenRegistersAndLogsIn() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        show(splash, "1-splash");
        // With no earlier state, skipping the splash leads to the guide, unlike MainJobsTest's
        // J01, where it goes straight to login.
        click(splash, R.id.tv_splash_skip);
        GuidePageActivity guide = next(GuidePageActivity.class);
        show(guide, "2-guide");
        click(guide, R.id.tvSkip);
        LoginActivity login = next(LoginActivity.class);
        assertTrue(show(login, "3-login").contains("登录"));

        // The freshly registered account logs in, and the main screen must show "首页".
        MainActivity main = logIn(login, register(login, "VARYS0"));
        assertTrue(show(main, "4-main").contains("首页"));
    }
}
