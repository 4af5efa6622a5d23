/*
 * Robolectric tests that drive the points tab of MainActivity for a logged-in user: daily
 * check-in, the score, the banner, the mall, the points details and rules, tasks, friend
 * invitations and the follow-and-verify tasks. Every test starts from integral(), which logs in,
 * opens the tab and waits until the first check-in has been counted. The follow-task tests then
 * chain followTasks(), detail() and verify() to go from the task list to a task's detail screen
 * and through the code verification back to that detail. The helpers text, loaded and later read a
 * TextView, read the last URL a WebView loaded, and move the paused main looper's clock forward.
 */
package com.solrirex.varysandroid.ui.integral;

import static com.solrirex.varysandroid.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.home.HomeFragment;
import com.solrirex.varysandroid.ui.integral.ui.FocusDetailActivity;
import com.solrirex.varysandroid.ui.integral.ui.FocusTaskActivity;
import com.solrirex.varysandroid.ui.integral.ui.FocusVerifyActivity;
import com.solrirex.varysandroid.ui.integral.ui.GoodsWebActivity;
import com.solrirex.varysandroid.ui.integral.ui.IntegralDetailsActivity;
import com.solrirex.varysandroid.ui.integral.ui.IntegralRecordActivity;
import com.solrirex.varysandroid.ui.integral.ui.InvitationCodeActivity;
import com.solrirex.varysandroid.ui.integral.ui.InviteFriendsActivity;
import com.solrirex.varysandroid.ui.integral.ui.OpenAppWebActivity;
import com.solrirex.varysandroid.ui.integral.ui.TaskDoingFragment;
import com.solrirex.varysandroid.ui.integral.ui.TaskFinishFragment;
import com.solrirex.varysandroid.ui.integral.ui.VerifyAccountActivity;
import com.solrirex.varysandroid.ui.integral.ui.VerifySecondActivity;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.mine.ui.GatherActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineSettingActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.regex.Pattern;

/** The Integral tab of a contributor (position 3): check-in, points, mall, tasks, invitations, follow tasks. */
@RunWith(RobolectricTestRunner.class)
public class IntegralJobsTest {

    /** A new contributor on the Integral tab, after the first check-in. */
    private static MainActivity integral() {
        // Every test in this class starts as the same user, so expected scores assume only this
        // test's own actions.
        MainActivity main = loggedIn("VARYS3");
        click(main, R.id.tv_integral);
        // Waiting for the streak text means the check-in response has arrived, so later asserts
        // can count on the 5 points it pays.
        waitForText(main, "已连续签到1天");
        return main;
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView, or the cast throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String loaded(Activity a, int webView) {
        // This reads what Robolectric's WebView shadow recorded from the last loadUrl call, so the
        // page itself is never fetched or rendered.
        return shadowOf((WebView) a.findViewById(webView)).getLastLoadedUrl();
    }

    private static void later(long ms) {
        // idleFor advances the main looper's fake clock and runs every task due within that span,
        // so delayed posts fire without a real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void dailyCheckIn() { // J47
        integral();
        StringBuilder shown = new StringBuilder();
        // getShownDialogs also returns dialogs shown earlier and already dismissed, so only those
        // still showing are joined into the checked text.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.append(texts(d.getWindow().getDecorView()));
        // The joined text is passed as the message, so a failure prints what the dialogs actually
        // showed.
        assertTrue(shown.toString(), shown.toString().contains("签到成功\n+5\n已连续签到1天\n明日签到可得5积分"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes: a list inside the scrolling page lays out every row
    public void pointsHome() { // J48
        MainActivity main = integral();
        // 5 is the reward of the single check-in that integral() waited for.
        assertEquals("5", text(main, R.id.tv_score));
        String t = texts(main);
        // Each expected string is the newline-joined text of one row, so the order of the views
        // inside a row matters as well as their content.
        for (String s : new String[]{"新手任务\n完善个人资料\n20积分", "阅读文章\n10积分\n0%", "发布文章\n10积分\n0/3篇", "关注任务\n关注新媒体账号", "定制笔记本\n库存 100\n¥200"}) {
            assertTrue(s, t.contains(s));
        }
    }

    @Test
    public void pointsBanner() { // J49
        MainActivity main = integral();
        // The Banner's first child holds its pages, and children 0 and 1 are the first two pages
        // in order.
        ViewGroup pages = (ViewGroup) ((Banner) main.findViewById(R.id.banner_ads)).getChildAt(0);
        pages.getChildAt(0).performClick();
        // awaitNext is used because the banner starts the screen only after its click handler
        // runs.
        assertTrue(loaded(awaitNext(GoodsWebActivity.class), R.id.web_view).endsWith("/pages/banner-points"));
        pages.getChildAt(1).performClick();
        awaitNext(InviteFriendsActivity.class);
    }

    @Test
    public void pointsMall() { // J50
        MainActivity main = integral();
        click(main, R.id.rl_score_goods);
        GoodsWebActivity goods = next(GoodsWebActivity.class);
        assertTrue(texts(goods).contains("积分好物"));
        // The mall URL carries the session token read from SPUtils under "token", so the page
        // opens for the logged-in user.
        assertEquals("https://www.shop.example/wap/integral_index.html?key=" + SPUtils.getInstance().getString("token"), loaded(goods, R.id.web_view));
        // The order and address links are both tapped on the first mall screen, and each one opens
        // a further GoodsWebActivity.
        click(goods, R.id.tv_order);
        assertTrue(texts(next(GoodsWebActivity.class)).contains("积分订单"));
        click(goods, R.id.tv_address);
        assertTrue(texts(next(GoodsWebActivity.class)).contains("收货地址"));
    }

    @Test
    public void pointsDetails() { // J51
        MainActivity main = integral();
        click(main, R.id.my_integral);
        IntegralDetailsActivity details = next(IntegralDetailsActivity.class);
        // The two spaces after the colon are part of the label, so the wait needs the exact text.
        waitForText(details, "今日积分:  5");
        assertEquals("5", text(details, R.id.my_invitation));
        waitForText(details, "+5");
        // The list must hold a row that starts with the check-in label, which is the record of the
        // 5 points.
        assertTrue(texts(details).contains("签到\n"));
    }

    @Test
    public void pointsRules() { // J52
        MainActivity main = integral();
        click(main, R.id.integration_rule);
        GatherActivity rules = next(GatherActivity.class);
        assertTrue(texts(rules).contains("积分规则"));
        assertEquals("https://www.site.example/html/point-rules.html", loaded(rules, R.id.webView));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes: a list inside the scrolling page lays out every row
    public void doPointsTask() { // J53
        MainActivity main = integral();
        clickText(main, "去完善");
        // getIntExtra falls back to 0, so a missing "taskID" extra fails the check as surely as a
        // wrong one.
        assertEquals(11, next(MineSettingActivity.class).getIntent().getIntExtra("taskID", 0));
        clickText(main, "去阅读");
        // The read task switches MainActivity back to HomeFragment in place; it starts no new
        // screen.
        assertTrue(fragment(main, HomeFragment.class).isVisible());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes: a list inside the scrolling page lays out every row
    public void inviteFriends() { // J54
        MainActivity main = integral();
        clickText(main, "去邀请");
        InviteFriendsActivity invite = next(InviteFriendsActivity.class);
        // The invitation code arrives asynchronously, and registering with an empty code would
        // link no friends.
        waitFor(() -> !text(invite, R.id.invitation_code).isEmpty());
        assertEquals("0", text(invite, R.id.invite_number));
        String[] friends = new String[3];
        // Three new users register from fresh LoginActivity screens with this code; the list shows
        // each one as the prefix 用户 followed by the returned name from index 7 on.
        for (int i = 0; i < 3; i++) friends[i] = register(launch(LoginActivity.class), text(invite, R.id.invitation_code));

        // A fresh invite screen is opened so that the friend list and count are fetched again
        // after the registrations.
        clickText(main, "去邀请");
        InviteFriendsActivity again = next(InviteFriendsActivity.class);
        // Waiting for the first friend's row means the list has loaded before all three are
        // checked.
        waitForText(again, "用户" + friends[0].substring(7));
        for (String f : friends) assertTrue(f, texts(again).contains("用户" + f.substring(7)));
        assertEquals("3", text(again, R.id.invite_number));
        // The record screen reached from view_more must report the same count of 3.
        click(again, R.id.view_more);
        IntegralRecordActivity record = next(IntegralRecordActivity.class);
        assertTrue(texts(record).contains("用户" + friends[0].substring(7)));
        assertEquals("3", text(record, R.id.inviterCount));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the poster is drawn and decoded when saved
    public void shareInvitationPoster() throws Exception { // J55
        MainActivity main = integral();
        clickText(main, "去邀请");
        InviteFriendsActivity invite = next(InviteFriendsActivity.class);
        waitFor(() -> !text(invite, R.id.invitation_code).isEmpty());
        click(invite, R.id.friends_share);
        InvitationCodeActivity poster = next(InvitationCodeActivity.class);
        assertEquals(text(invite, R.id.invitation_code), text(poster, R.id.invite_code));
        // Opening the poster also shows a dialog about real-name verification, which the test only
        // reads.
        assertTrue(texts(dialog()).contains("您当前未通过实名认证"));

        later(1000); // the poster stays open 1 s: the invitation task pays 50 points
        // 55 is 5 from the check-in plus the 50 that the invitation task pays after the 1 s delay.
        waitFor(() -> "55".equals(text(main, R.id.tv_score)));

        // the media store takes the poster saved, then the poster shared (its first two inserts)
        for (int i = 1; i <= 2; i++) shadowOf(poster.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i), new ByteArrayOutputStream());
        // The two output streams registered just above give the media store's first and second
        // image inserts a place to write; the save uses the first.
        click(poster, R.id.download);
        // 100 ms lets the save finish and post its toast.
        later(100);
        assertEquals("保存成功", toast());

        // A bare PackageInfo with QQ's package name is enough for the package manager to report
        // that app as installed.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(poster.getPackageManager()).installPackage(qq);
        click(poster, R.id.viewQQ);
        // getNextStartedActivity removes the intent from the queue; the share action arrives
        // wrapped in a chooser.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If nothing started, the message is the last toast, which usually says why the share
        // stopped.
        assertTrue(toast(), chooser != null);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq", share.getComponent().getPackageName());
        // EXTRA_STREAM must carry the saved poster's URI for the share to have something to send.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    /** Integral tab ▸ follow tasks ▸ the Toutiao task. */
    private static FocusTaskActivity followTasks() {
        MainActivity main = integral();
        // The first "查看" entry on the tab opens the follow task list.
        clickText(main, "查看");
        FocusTaskActivity tasks = next(FocusTaskActivity.class);
        // The list fills asynchronously, so this waits for the Toutiao task's name.
        waitForText(tasks, "示例头条号");
        return tasks;
    }

    private static FocusDetailActivity detail(FocusTaskActivity tasks) {
        clickText(tasks, "示例头条号");
        return next(FocusDetailActivity.class);
    }

    /** Taps the verify step (it answers once the task's state has come back) and opens the verify screen. */
    private static FocusVerifyActivity openVerify(FocusDetailActivity detail) {
        // The step ignores taps until the task's state has loaded, so each poll taps again;
        // peekNextStartedActivity leaves the intent queued so next() can still take it.
        waitFor(() -> {
            detail.findViewById(R.id.tv_confirm_account_step).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return next(FocusVerifyActivity.class);
    }

    /** Sends a code to the home page typed on the verify screen; the code the stand-in shows on that page. */
    private static String sendCode(FocusVerifyActivity verify, String homePage) {
        // The code is requested for whatever is typed in et_account; an empty field is rejected
        // with a toast.
        type(verify, R.id.et_account, homePage);
        click(verify, R.id.tv_get_code);
        // Pattern.quote escapes the dots and slashes in the URL, and group 1 captures the digits
        // of the code.
        String code = printed("Verification code for " + Pattern.quote(homePage) + ": (\\d+)");
        waitFor(() -> "发送成功".equals(toast()));
        return code;
    }

    /** Verifies the home page from the task detail, and comes back to it. */
    private static void verify(FocusDetailActivity detail, String homePage) {
        FocusVerifyActivity verify = openVerify(detail);
        type(verify, R.id.et_verify_code, sendCode(verify, homePage));
        click(verify, R.id.tv_ok);
        // The verify screen finishes itself only after a successful check.
        waitFor(verify::isFinishing);
        assertEquals("验证成功", toast());
        // Robolectric does not bring the detail screen back by itself when verify finishes, so
        // onRestart is called by hand, which makes the detail reload its state.
        new Instrumentation().callActivityOnRestart(detail);
        waitForText(detail, "已验证");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes: a list inside the scrolling page lays out every row
    public void followTaskList() { // J56
        FocusTaskActivity tasks = followTasks();
        // The row must show platform, account and reward in this order inside TaskDoingFragment's
        // view.
        assertTrue(texts(fragment(tasks, TaskDoingFragment.class).getView()).contains("今日头条\n示例头条号\n10积分/单"));
        assertTrue(texts(tasks).contains("示例微博号"));
    }

    @Test
    public void doFollowTask() { // J57
        FocusTaskActivity tasks = followTasks();
        FocusDetailActivity detail = detail(tasks);
        // Verification is a precondition here: the open and confirm steps come after it.
        verify(detail, "https://www.toutiao.example/c/user/42/");
        click(detail, R.id.tv_open_third);
        OpenAppWebActivity web = next(OpenAppWebActivity.class);
        // The third-party app is shown as a web page, checked only by the end of its URL.
        assertTrue(loaded(web, R.id.web_view).endsWith("/pages/follow"));
        click(detail, R.id.tv_sure_focus);
        // Confirming the follow asks again in a dialog, and tv_repeat is its confirm button.
        click(dialog(), R.id.tv_repeat);
        waitFor(detail::isFinishing);
        assertEquals("任务完成", toast());
        // After completion, the task must appear in the finished list and leave the doing list;
        // both are polled because both lists refresh asynchronously.
        waitFor(() -> texts(fragment(tasks, TaskFinishFragment.class).getView()).contains("示例头条号"));
        waitFor(() -> !texts(fragment(tasks, TaskDoingFragment.class).getView()).contains("示例头条号"));
    }

    @Test
    public void verifyAccountByCode() { // J58
        FocusDetailActivity detail = detail(followTasks());
        verify(detail, "https://www.toutiao.example/c/user/7/");
        // The detail shows the verified home page URL once it reloads.
        assertTrue(texts(detail).contains("https://www.toutiao.example/c/user/7/"));
    }

    @Test
    public void followVerificationNeedsHomePageAndTheRightCode() { // J58, J59 input checks
        FocusDetailActivity detail = detail(followTasks());
        FocusVerifyActivity verify = openVerify(detail);
        // The code button with an empty URL field must be refused before any request.
        click(verify, R.id.tv_get_code);
        assertEquals("请填入url地址", toast());
        String code = sendCode(verify, "https://www.toutiao.example/c/user/9/");
        // The wrong code is picked so it never equals the real one: 111111 if the sent code is
        // 000000, otherwise 000000.
        type(verify, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.tv_ok);
        waitFor(() -> "验证失败".equals(toast()));
        // A failed check keeps the verify screen open for another try.
        assertFalse(verify.isFinishing());

        // Launched without extras, the account screen still has to reject an account of only
        // spaces as empty.
        VerifyAccountActivity account = launch(VerifyAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), VerifyAccountActivity.class));
        type(account, R.id.et_account, "  ");
        click(account, R.id.tv_next);
        assertEquals("请填写账号", toast());
    }

    @Test
    public void bindAccountName() { // J59
        loggedIn("VARYS3");
        // The extras supply the platform name, its id 1 and the task id 181 that the bind request
        // uses.
        VerifyAccountActivity account = launch(VerifyAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), VerifyAccountActivity.class)
                .putExtra("platform", "今日头条").putExtra("platformID", 1).putExtra("taskID", 181));
        type(account, R.id.et_account, "我的头条");
        click(account, R.id.tv_next);
        VerifySecondActivity second = awaitNext(VerifySecondActivity.class);
        // The code is read back from printed output for the account name typed above.
        String code = printed("Verification code for account 我的头条: (\\d+)");
        assertEquals(code, text(second, R.id.tv_verify_code));
        click(second, R.id.tv_copy);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) second.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy must put exactly the shown code as the first clip item.
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
