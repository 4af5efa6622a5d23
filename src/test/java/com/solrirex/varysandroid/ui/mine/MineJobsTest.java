/*
 * Drives the Mine tab end to end under Robolectric, one test per job. Each test starts from
 * `mine`, which logs in a role, clicks the tab and waits for 用户 before anything else is touched.
 * From there, `open` clicks an entry and waits for the screen class it names; tests nest these
 * calls to walk from screen to screen. `certify` is shared by three tests and leaves the account
 * at the ID audit screen, and later steps in those tests rely on that state. `frame` builds a
 * camera preview buffer, so the QR-login test can hand a code straight to the scanner view.
 */
package com.solrirex.varysandroid.ui.mine;

import static com.solrirex.varysandroid.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.main.ui.RegisterActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountManageActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountSafeActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountSituationActivity;
import com.solrirex.varysandroid.ui.mine.ui.AsRegardsActivity;
import com.solrirex.varysandroid.ui.mine.ui.CertificationActivity;
import com.solrirex.varysandroid.ui.mine.ui.ChangePasswordActivity;
import com.solrirex.varysandroid.ui.mine.ui.FeedBackActivity;
import com.solrirex.varysandroid.ui.mine.ui.GatherActivity;
import com.solrirex.varysandroid.ui.mine.ui.HelpCenterActivity;
import com.solrirex.varysandroid.ui.mine.ui.IdCardAuditActivity;
import com.solrirex.varysandroid.ui.mine.ui.MessageDetailActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineEarningsActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineSettingModifyActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineWalletActivity;
import com.solrirex.varysandroid.ui.mine.ui.MyMessageActivity;
import com.solrirex.varysandroid.ui.mine.ui.ScanLoginActivity;
import com.solrirex.varysandroid.view.zxing_lib.CaptureActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;

/** The Mine tab's jobs: summary, profile, wallet, notices, help, service, settings. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** A new user of the role on the Mine tab, its summary loaded. */
    private static MainActivity mine(String role) {
        // `loggedIn` is called anew on each call, so every test starts from its own session for
        // the role. Waiting for 用户 keeps later clicks from landing before the summary has loaded.
        MainActivity main = loggedIn(role);
        click(main, R.id.tab_mine);
        waitForText(main, "用户");
        return main;
    }

    /** The screen a Mine entry opens. */
    private static <T extends Activity> T open(Activity main, int entry, Class<T> screen) {
        // The type parameter lets callers nest `open` calls and use the returned screen without a
        // cast, as the account-safety test does.
        click(main, entry);
        return awaitNext(screen);
    }

    private static AccountSettingActivity settings(String role) {
        return open(mine(role), R.id.tvSetting, AccountSettingActivity.class);
    }

    /**
     * A contributor's real-name certification from the Mine tab: name, ID number, both sides of
     * the ID card taken with the camera screen and uploaded, submitted; the audit screen it ends on.
     */
    private static IdCardAuditActivity certify(MainActivity main) {
        click(main, R.id.tvCertification);
        CertificationActivity cert = awaitNext(CertificationActivity.class);
        type(cert, R.id.tvName, "张小明");
        type(cert, R.id.idCardNumber, "11010519491231002X");
        // Each pair holds the card-side area to tap and the label that reads 点击重新上传 once that
        // side's picture is in. The front is done first, then the back, with the same steps.
        for (int[] side : new int[][]{{R.id.rl_front, R.id.click_upload_as_surface}, {R.id.rl_back, R.id.click_upload_minivan}}) {
            click(cert, side[0]);
            click(popup(), R.id.IdUpload);
            CameraActivity camera = next(CameraActivity.class);
            clickText(camera, "拍照");
            result(camera, cert);
            // Waiting on each side's label keeps the back from starting before the front's upload
            // has finished.
            waitFor(() -> ((TextView) cert.findViewById(side[1])).getText().toString().equals("点击重新上传"));
        }
        click(cert, R.id.tvSubmit);
        // Submitting opens a dialog, and the audit screen is awaited only after that dialog's
        // `tv_repeat` is clicked.
        click(dialog(), R.id.tv_repeat);
        return awaitNext(IdCardAuditActivity.class);
    }

    /** A camera preview frame (NV21) showing the QR code of the text. */
    private static byte[] frame(String text, int w, int h) throws Exception {
        // When `w` and `h` exceed the code's own size, `QRCodeWriter` returns a matrix of exactly
        // `w` by `h`, so each preview pixel gets one sample.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h);
        // NV21 is a full-size luma plane followed by interleaved chroma at quarter size. A 640 by
        // 480 frame takes 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // 128 is neutral chroma, so the part the loop below leaves untouched stays grey.
        Arrays.fill(nv21, (byte) 128);
        // Only the luma plane, the first `w*h` bytes in row-major order, receives the code: dark
        // modules become 0 and light ones 255.
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) nv21[y * w + x] = (byte) (qr.get(x, y) ? 0 : 255);
        return nv21;
    }

    @Test // J75
    public void minePageShowsNameIdWalletAndUnreadCount() {
        MainActivity main = mine("VARYS0");
        String t = texts(main);
        // `t` is passed as the message, so a failure prints the whole page text.
        assertTrue(t, t.contains("ID："));
        // yesterday's income and the balance: the seeded income of the last 30 days
        waitFor(() -> ((TextView) main.findViewById(R.id.tvRevenue)).getText().toString().equals("11.90")
                && ((TextView) main.findViewById(R.id.tvLastRevenue)).getText().toString().equals("328.20") && main.findViewById(R.id.messageNumber).isShown());
        // The badge is read only after the wait above has seen it shown.
        assertEquals("1", ((TextView) main.findViewById(R.id.messageNumber)).getText().toString());
        // The page for VARYS0 must not offer 我的审核.
        assertFalse(t.contains("我的审核"));
    }

    @Test // J76
    public void editedNicknameIsSavedAndShownOnMinePage() {
        MainActivity main = mine("VARYS0");
        MineSettingActivity setting = open(main, R.id.personalInfo, MineSettingActivity.class);
        waitForText(setting, "用户");
        MineSettingModifyActivity modify = open(setting, R.id.tvInfoNameLayout, MineSettingModifyActivity.class);
        type(modify, R.id.nickName, "新昵称小王");
        click(modify, R.id.bt_sub);
        // `result` is called with the modify and setting screens before setting's own `bt_sub`.
        // The nickname is expected on the Mine page only after both saves.
        result(modify, setting);
        click(setting, R.id.bt_sub);
        // Waiting for setting to finish keeps the check on `main` from running before the save has
        // returned.
        waitFor(setting::isFinishing);
        waitForText(main, "新昵称小王");
    }

    @Test // J77
    public void bindsANewPhoneWithItsSmsCode() {
        MineSettingActivity setting = open(mine("VARYS0"), R.id.personalInfo, MineSettingActivity.class);
        waitForText(setting, "用户");
        MineSettingModifyActivity modify = open(setting, R.id.tvInfoTelLayout, MineSettingModifyActivity.class);
        // The first three characters of `newPhone`'s value are replaced with 138.
        String phone = "138" + newPhone().substring(3);
        type(modify, R.id.et_mobile, phone);
        click(modify, R.id.tvAuthCode);
        // The SMS code is fetched only after `tvAuthCode` has been clicked for that number.
        type(modify, R.id.et_require_code, smsCode(phone));
        click(modify, R.id.tv_bind);
        waitFor(modify::isFinishing);
        // `result` is called only after modify has finished; then setting must show the new
        // number.
        result(modify, setting);
        assertTrue(texts(setting).contains(phone));
    }

    @Test // J78
    public void realNameCertificationIsSubmittedAndPassed() {
        IdCardAuditActivity audit = certify(mine("VARYS3"));
        waitForText(audit, "审核通过");
        // The name is expected masked, with only its first character 张 kept.
        assertTrue(texts(audit).contains("张**"));
    }

    @Test // J79
    public void certificationStatusFromAccountSafety() {
        MainActivity main = mine("VARYS3");
        certify(main);
        // The wait for `tvIcon` on the Mine page comes before navigating to settings, so the audit
        // screen is opened only once that icon is shown.
        waitFor(() -> main.findViewById(R.id.tvIcon).isShown());
        AccountSafeActivity safe = open(open(main, R.id.tvSetting, AccountSettingActivity.class), R.id.tv_account_safe, AccountSafeActivity.class);
        IdCardAuditActivity audit = open(safe, R.id.tvCertification, IdCardAuditActivity.class);
        // The ID number is expected masked, keeping its first four and last two characters.
        waitForText(audit, "1101****************2X");
        assertTrue(texts(audit).contains("审核通过"));
    }

    @Test // J78, J90, J76: fields left empty or wrong
    public void fieldsLeftEmptyOrWrongAreRefused() {
        MainActivity main = mine("VARYS3");
        CertificationActivity cert = open(main, R.id.tvCertification, CertificationActivity.class);
        type(cert, R.id.tvName, "张小明");
        // This number differs from the one `certify` uses only in its last character, and it is
        // refused with a toast before any upload is checked.
        type(cert, R.id.idCardNumber, "110105194912310021");
        click(cert, R.id.tvSubmit);
        assertEquals("填写的身份证有误,请重新填写", toast());
        // With the number `certify` uses, submitting passes the ID check and stops at the missing
        // front photo, so the number is checked before the uploads.
        type(cert, R.id.idCardNumber, "11010519491231002X");
        click(cert, R.id.tvSubmit);
        assertEquals("请上传身份证头像正面", toast());
        FeedBackActivity feedback = open(main, R.id.tvFeedBack, FeedBackActivity.class);
        type(feedback, R.id.etFeedBack, "内容");
        click(feedback, R.id.feedBackSubmit);
        // Text alone is refused: a feedback module must be picked first.
        assertEquals("请选择反馈模块", toast());
        MineSettingActivity setting = open(main, R.id.personalInfo, MineSettingActivity.class);
        waitForText(setting, "用户");
        MineSettingModifyActivity email = open(setting, R.id.tvEmailLayout, MineSettingModifyActivity.class);
        type(email, R.id.mailBox, "not-an-email");
        click(email, R.id.bt_sub);
        assertEquals("邮箱格式不正确", toast());
        // A bad address leaves the edit screen open rather than saving.
        assertFalse(email.isFinishing());
    }

    @Test // J80
    public void walletShowsBalanceFlowsAndWithdrawInfo() {
        MineWalletActivity wallet = open(mine("VARYS0"), R.id.ll_wallet, MineWalletActivity.class);
        waitForText(wallet, "收益/已到账");
        String t = texts(wallet);
        // `LocalDate.toString` gives year-month-day, so yesterday's +11.9 entry is matched with
        // the time 23:59:59.
        assertTrue(t, t.contains("冻结0") && t.contains("328.20") && t.contains("收益/已到账\n账号收益\n" + LocalDate.now().minusDays(1) + " 23:59:59\n+11.9"));
        click(wallet, R.id.bt_sub);
        // `bt_sub` on the wallet opens a dialog carrying the withdrawal notice.
        assertTrue(texts(dialog()).contains("提现申请提交后，将在3个工作日内到账"));
    }

    @Test // J81
    public void earningsListTheLastDays() {
        MineEarningsActivity earnings = open(mine("VARYS0"), R.id.ll_my_income, MineEarningsActivity.class);
        // The row dated thirty days back is awaited, then checked for its amount of 9.80.
        waitForText(earnings, LocalDate.now().minusDays(30).toString());
        assertTrue(texts(earnings).contains("账号收益\n" + LocalDate.now().minusDays(30) + "\n9.80"));
    }

    @Test // J83
    public void personalNoticesAreMarkedReadOpenedAndDeleted() {
        MainActivity main = mine("VARYS3");
        // Certifying first adds a 实名认证 notice next to 注册成功, so the list has two entries to pick
        // between.
        waitForText(certify(main), "审核通过");
        // the list asks for its first page on opening and again when its tab shows
        MyMessageActivity msg = slowNetwork(() -> {
            MyMessageActivity m = open(main, R.id.tvMessage, MyMessageActivity.class);
            clickText(m, "121通知");
            return m;
        });
        assertTrue(texts(msg).contains("注册成功"));
        // Two notices are expected in the 121 list, which matches the two entries above.
        assertEquals(2, count(msg.findViewById(R.id.info121RecyclerView)));
        click(msg, R.id.tvRedact);
        click(msg, R.id.checkAll);
        click(msg, R.id.ll_all_read);
        // `findViewById` can give null before the list has drawn, so the null check comes first.
        waitFor(() -> msg.findViewById(R.id.tvMessage121) != null && !msg.findViewById(R.id.tvMessage121).isShown());
        clickText(msg, "注册成功");
        // Opening 注册成功 must show its full text on the detail screen.
        assertTrue(texts(awaitNext(MessageDetailActivity.class)).contains("欢迎加入！您的邀请码是"));
        click(msg, R.id.tvRedact);
        clickText(msg, "实名认证");
        click(msg, R.id.checkAll);
        clickText(msg, "实名认证"); // picked, all picked, then unpicked again: only 注册成功 goes
        click(msg, R.id.ll_delete);
        waitFor(() -> toast().equals("删除成功"));
        // The wait checks that the deleted notice is gone, and the next line that the unpicked one
        // stays.
        waitFor(() -> !texts(msg).contains("注册成功"));
        assertTrue(texts(msg).contains("实名认证"));
    }

    @Test // J89
    public void helpTopicOpensItsPage() {
        HelpCenterActivity help = open(mine("VARYS0"), R.id.tvHelp, HelpCenterActivity.class);
        waitForText(help, "新手指南");
        clickText(help, "新手指南");
        // The topic is opened first, then its article, whose page loads in `GatherActivity`.
        clickText(help, "如何发布图文");
        WebView web = next(GatherActivity.class).findViewById(R.id.webView);
        // Only the end of the loaded URL is checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/pages/help-publish"));
    }

    @Test // J90
    public void feedbackIsSent() {
        FeedBackActivity feedback = open(mine("VARYS0"), R.id.tvFeedBack, FeedBackActivity.class);
        waitForText(feedback, "使用问题");
        clickText(feedback, "使用问题");
        type(feedback, R.id.etFeedBack, "发布视频时进度条不动");
        click(feedback, R.id.feedBackSubmit);
        waitFor(() -> toast().equals("您已反馈成功！"));
        waitFor(feedback::isFinishing);
    }

    @Test // J91
    public void customerServiceDialsTheServiceLine() {
        MainActivity main = mine("VARYS0");
        // `CALL_PHONE` is granted before the click, so the dial step can start a call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.tvCustomer);
        assertTrue(texts(dialog()).contains("客服电话：010-55550100"));
        // Confirming the dialog starts the dial intent, read back from the application's shadow.
        click(dialog(), R.id.tv_login);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:010-55550100", call.getDataString());
    }

    @Test // J92
    public void boundMcnAccountsAndTheirPlatforms() {
        AccountManageActivity accounts = open(settings("VARYS0"), R.id.tvAccountManage, AccountManageActivity.class);
        // The bound MCN 样例文化 is awaited, then clicked to list its platforms.
        waitForText(accounts, "样例文化");
        clickText(accounts, "样例文化");
        AccountSituationActivity situation = next(AccountSituationActivity.class);
        waitForText(situation, "大鱼号");
        assertTrue(texts(situation).contains("百家号"));
    }

    @Test // J93
    public void aboutShowsVersionAndAgreement() {
        AsRegardsActivity about = open(settings("VARYS0"), R.id.tvAsRegards, AsRegardsActivity.class);
        assertTrue(texts(about).contains("关于我们"));
        // The agreement link opens `GatherActivity`, whose `WebView` URL is checked.
        click(about, R.id.userAgreement);
        WebView web = next(GatherActivity.class).findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("user-agreement.html"));
    }

    @Test // J94
    public void logOutEndsTheSessionAndOpensLogin() {
        AccountSettingActivity settings = settings("VARYS0");
        click(settings, R.id.tvLogOut);
        awaitNext(LoginActivity.class);
        // `ShadowToast.showedToast` searches every toast shown, not only the latest one.
        assertTrue(ShadowToast.showedToast("已退出登录"));
        assertTrue(settings.isFinishing());
    }

    @Test // J95
    public void accountSafetyOffersPasswordChange() {
        AccountSafeActivity safe = open(settings("VARYS0"), R.id.tv_account_safe, AccountSafeActivity.class);
        // VARYS0's account-safety screen has no 实名认证 entry.
        assertFalse(texts(safe).contains("实名认证"));
        click(safe, R.id.tv_change_pwd);
        // Changing the password goes to `RegisterActivity`, titled 更改密码.
        assertTrue(texts(next(RegisterActivity.class)).contains("更改密码"));
    }

    @Test // J103
    public void scannedWebLoginCodeIsConfirmed() throws Exception {
        MainActivity main = mine("VARYS0");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as back-facing so the capture screen has a camera to open.
        ShadowCamera.addCameraInfo(0, back);
        // `CAMERA` is granted before the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeView view = open(main, R.id.tvScan, CaptureActivity.class).findViewById(R.id.zxingview);
        // Reflection reads `QRCodeView`'s private `mCamera` to get the camera the view opened.
        Field f = QRCodeView.class.getDeclaredField("mCamera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(view);
        // The preview size sets the frame's dimensions, so the buffer matches what the view
        // expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is handed straight to the view's preview callback, standing for one camera
        // frame.
        view.onPreviewFrame(frame("varys-web-login-4711", size.width, size.height), camera);
        ScanLoginActivity confirm = awaitNext(ScanLoginActivity.class);
        click(confirm, R.id.scan_login);
        waitFor(confirm::isFinishing);
        // The toast is read only after the confirm screen has finished.
        assertEquals("登录成功", toast());
    }

    @Test // J105
    public void changePasswordFormChecksItsFields() {
        loggedIn("VARYS0");
        // The screen is launched directly after `loggedIn`, without going through the Mine tab.
        ChangePasswordActivity change = launch(ChangePasswordActivity.class);
        // With every field empty, the old password is the first one reported.
        click(change, R.id.tvModifyPsd);
        assertEquals("请输入原密码", toast());
        type(change, R.id.etOldPsd, PASSWORD);
        type(change, R.id.etNewPsd, "new12345");
        type(change, R.id.etSubNewPsd, "new54321");
        click(change, R.id.tvModifyPsd);
        // Mismatched new passwords are refused even with the old one filled in.
        assertEquals("两次输入的新密码不一致", toast());
    }
}
