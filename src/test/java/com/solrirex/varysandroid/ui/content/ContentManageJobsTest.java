/*
 * Robolectric UI tests that drive the Content tab's screens, and the review and WeChat screens
 * they lead to, through the AppRun helpers. Each step taps a view, takes the activity it started
 * with next or awaitNext, and waits on texts or toasts. The static helpers build multi-step flows:
 * opening a module, contributing through the editor's presenter, switching users, reviewing, and
 * composing and pushing WeChat messages. Each helper returns the activity now in front, so tests
 * chain them by passing that activity on. After each test, pending work is settled and the static
 * SlidingButtonView.sliding flag is set back to true.
 */
package com.solrirex.varysandroid.ui.content;

import static com.solrirex.varysandroid.AppRun.awaitNext;
import static com.solrirex.varysandroid.AppRun.click;
import static com.solrirex.varysandroid.AppRun.clickText;
import static com.solrirex.varysandroid.AppRun.count;
import static com.solrirex.varysandroid.AppRun.dialog;
import static com.solrirex.varysandroid.AppRun.fragment;
import static com.solrirex.varysandroid.AppRun.launch;
import static com.solrirex.varysandroid.AppRun.logIn;
import static com.solrirex.varysandroid.AppRun.loggedIn;
import static com.solrirex.varysandroid.AppRun.next;
import static com.solrirex.varysandroid.AppRun.popup;
import static com.solrirex.varysandroid.AppRun.register;
import static com.solrirex.varysandroid.AppRun.result;
import static com.solrirex.varysandroid.AppRun.row;
import static com.solrirex.varysandroid.AppRun.settle;
import static com.solrirex.varysandroid.AppRun.slowNetwork;
import static com.solrirex.varysandroid.AppRun.swipe;
import static com.solrirex.varysandroid.AppRun.texts;
import static com.solrirex.varysandroid.AppRun.toLogin;
import static com.solrirex.varysandroid.AppRun.toast;
import static com.solrirex.varysandroid.AppRun.type;
import static com.solrirex.varysandroid.AppRun.waitFor;
import static com.solrirex.varysandroid.AppRun.waitForText;
import static com.solrirex.varysandroid.ui.content.ContentJobsTest.editor;
import static com.solrirex.varysandroid.ui.content.ContentJobsTest.publish;
import static com.solrirex.varysandroid.ui.content.ContentJobsTest.webText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ReportersContributeRequest;
import com.solrirex.varysandroid.ui.content.ui.ArticleDetailsActivity;
import com.solrirex.varysandroid.ui.content.ui.ContentManageActivity;
import com.solrirex.varysandroid.ui.content.ui.PushStateActivity;
import com.solrirex.varysandroid.ui.content.ui.SelectPublishedActivity;
import com.solrirex.varysandroid.ui.content.ui.SelectVideoActivity;
import com.solrirex.varysandroid.ui.content.ui.ShortVideoDetailsActivity;
import com.solrirex.varysandroid.ui.content.ui.WxFailedActivity;
import com.solrirex.varysandroid.ui.content.ui.WxManageActivity;
import com.solrirex.varysandroid.ui.content.ui.WxSelectAccountActivity;
import com.solrirex.varysandroid.ui.content.ui.WxStayIssueFragment;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.ui.home.ui.HotForecastActivity;
import com.solrirex.varysandroid.ui.issue.presenter.NextPresenter;
import com.solrirex.varysandroid.ui.issue.ui.NextActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.ui.issue.ui.SynthesisTeletextActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxMassActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxSendByActivity;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.ArticlePreviewActivity;
import com.solrirex.varysandroid.ui.mine.ui.AuditActivity;
import com.solrirex.varysandroid.ui.mine.ui.CheckArticleActivity;
import com.solrirex.varysandroid.ui.mine.ui.CollectActivity;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.PublishAccountActivity;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.SendShortVideoActivity;
import com.solrirex.varysandroid.view.SlidingButtonView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** Content tab: content management, push state, deletion requests, short videos, WeChat messages, favourites. */
@RunWith(RobolectricTestRunner.class)
public class ContentManageJobsTest {

    /**
     * Runs after every test. settle lets requests the test started finish before the next test
     * begins. The static flag outlives any activity, so it is put back to true and no test
     * inherits another's value.
     */
    @After
    public void settleRequests() {
        settle();
        SlidingButtonView.sliding = true;
    }

    /** The page of a tabbed screen's pager (its fragment's views). */
    static View page(FragmentActivity a, int i) {
        // Shortcut for a screen whose pager fragments belong to the activity's own fragment
        // manager; pages held by a fragment's child manager go through the overload below.
        return page(a.getSupportFragmentManager(), i);
    }

    /**
     * Finds the page by the tag FragmentPagerAdapter gives its fragments: "android:switcher:" +
     * pager id + ":" + position. For position 2 the tag ends in ":2". It only works for a pager
     * with id vpPatients whose page has already been created; otherwise findFragmentByTag returns
     * null and getView throws.
     */
    public static View page(FragmentManager fm, int i) {
        return fm.findFragmentByTag("android:switcher:" + R.id.vpPatients + ":" + i).getView();
    }

    /** The texts of the list row that shows the title, "" while there is none. */
    static String rowTexts(View page, String title) {
        // row throws an AssertionError while no row shows the title. Catching it lets waitFor
        // conditions poll a row that is absent or being reloaded: they see "" (which contains
        // nothing) instead of failing the test.
        try {
            return texts(row(page, title));
        } catch (AssertionError e) {
            return "";
        }
    }

    /** Content ▸ a module's screen. */
    static <T extends Activity> T module(MainActivity main, String title, Class<T> screen) {
        // Opens the Content tab and taps the module's label; next takes the screen that tap
        // started, and settle lets its first loads finish before the caller reads any list.
        click(main, R.id.tab_content);
        clickText(main, title);
        T a = next(screen);
        settle();
        return a;
    }

    /** Contributes an article (position 3) as the editor's contribute button does, through its presenter. */
    static MainActivity contribute(MainActivity main, String title) throws Exception {
        // Opens the editor for the title, then bypasses its form: the request built below is
        // handed straight to the presenter the activity holds.
        NextActivity next = editor(main, title);
        ReportersContributeRequest c = new ReportersContributeRequest();
        c.draftId = "-1";
        c.commonId = "-1";
        c.type = "1";
        c.title = title;
        // The body wraps "正文：" + title, which pass() waits for on the audit screen and asserts in
        // the preview, so the two must change together.
        c.content = "<p>正文：" + title + "</p>";
        c.summary = "摘要";
        // mPresenter is looked up on BaseActivity, where getDeclaredField finds it; setAccessible
        // lets it be read whatever its access.
        Field f = BaseActivity.class.getDeclaredField("mPresenter");
        f.setAccessible(true);
        ((NextPresenter) f.get(next)).addCommon(c);
        // The contribution brings the app back to the main screen. That new MainActivity is
        // returned so calls can nest, as stationApprovesOrRefusesDeletionRequests contributes
        // twice in one expression.
        return awaitNext(MainActivity.class);
    }

    /** Mine ▸ 设置 ▸ 退出登录, and the other user logs in. */
    static MainActivity switchUser(MainActivity main, String phone) {
        click(main, R.id.tab_mine);
        click(main, R.id.tvSetting);
        click(next(AccountSettingActivity.class), R.id.tvLogOut);
        // The phone is the value register returned for that user; the returned MainActivity
        // belongs to the newly logged-in user.
        return logIn(awaitNext(LoginActivity.class), phone);
    }

    /** The station's review (Mine ▸ 我的审核) passes or rejects (标题夸张) the article. */
    static void review(MainActivity station, String title, boolean pass) {
        // Works from the Mine tab's review list, so the caller must be logged in as the station;
        // waitForText holds until the contribution has reached that list.
        click(station, R.id.tab_mine);
        click(station, R.id.tv_my_check);
        CheckArticleActivity check = next(CheckArticleActivity.class);
        waitForText(check, title);
        if (pass) {
            pass(check, title);
        } else {
            // Rejecting: the row's delete icon opens a dialog of reasons, and settle lets it load
            // them before the reason text is awaited. The chosen reason is what
            // rejectedContributionReopensInTheEditor later expects as "驳回理由:标题夸张".
            click(row(check, title), R.id.iv_article_delete);
            settle();
            waitFor(() -> texts(dialog()).contains("标题夸张"));
            clickText(dialog(), "标题夸张");
            click(dialog(), R.id.tv_sure);
            waitFor(() -> toast().equals("驳回成功"));
        }
    }

    /** The review list's article opened, previewed and passed; the audit screen it was passed from. */
    public static AuditActivity pass(CheckArticleActivity check, String title) {
        clickText(check, title);
        // as a user: 预览 once the article shows, 通过 once the preview shows it
        AuditActivity audit = next(AuditActivity.class);
        // Waiting for the body the contribution sent makes sure the audit screen has loaded the
        // article before 预览 is tapped.
        waitForText(audit, "正文：" + title);
        click(audit, R.id.btn_preview);
        ArticlePreviewActivity preview = next(ArticlePreviewActivity.class);
        // webText reads what the preview's web view holds; the body must be there too before the
        // article is passed.
        assertTrue(webText(preview).contains("正文：" + title));
        click(preview, R.id.tv_pass);
        waitFor(() -> texts(dialog()).contains("审核通过！"));
        // Dismisses the success dialog; the audit screen is returned for callers that still need
        // it.
        click(dialog(), R.id.tv_ok);
        return audit;
    }

    /** A published article put into a WeChat message (publish menu ▸ 微信), saved to the WeChat drafts. */
    static SynthesisTeletextActivity wxMessage(MainActivity main, String title) throws Exception {
        // publish returns the main screen after publishing. Its publish menu (iv_make) then offers
        // 微信, whose list of published articles must show the title before its row can be ticked.
        main = publish(main, title, "1", "");
        click(main, R.id.iv_make);
        click(dialog(), R.id.wx);
        WxMassActivity mass = next(WxMassActivity.class);
        waitForText(mass, title);
        click(row(mass, title), R.id.myIssueSelect);
        click(mass, R.id.tvConfirm);
        // The message editor is returned unsent, so callers choose between saving it to the drafts
        // (bt_sub) and pushing it (synthesisStayIssue).
        return next(SynthesisTeletextActivity.class);
    }

    /** The WeChat account picked in the account list opened from the host, handed back to it. */
    static void account(Activity host, View button, String name) {
        // settle first so the host has finished loading before its button is tapped. The button is
        // passed in because each host has its own: the message editor, a WeChat list row, or the
        // failed-push screen.
        settle();
        button.performClick();
        WxSelectAccountActivity accounts = next(WxSelectAccountActivity.class);
        clickText(accounts, name);
        click(accounts, R.id.select_confirm);
        // result delivers the picker's result to the host, which is how the chosen account reaches
        // it.
        result(accounts, host);
    }

    /** A WeChat message with the article pushed to the account from the message editor; back on the main screen. */
    static MainActivity wxSent(MainActivity main, String title, String account) throws Exception {
        SynthesisTeletextActivity message = wxMessage(main, title);
        account(message, message.findViewById(R.id.wxStayIssueSelect), account);
        // synthesisStayIssue pushes at once after the dialog's confirmation. The 发布成功 toast is
        // awaited even when, as with 样例服务号, the push later shows as failed.
        click(message, R.id.synthesisStayIssue);
        click(dialog(), R.id.tv_login);
        waitFor(() -> toast().equals("发布成功"));
        return awaitNext(MainActivity.class);
    }

    @Test // J32
    public void contentManagementListsByStatusAndOpensAnItem() throws Exception {
        // The published article must appear in the all-items page (0) and in 已发布 (1) but not in
        // 待审核 (2). It opens in the article viewer, and the bt_sub toggle between 图文 and 视频 swaps
        // the lists' contents.
        MainActivity main = publish(loggedIn("VARYS0"), "内容管理里按状态列出的文章", "1", "");
        ContentManageActivity manage = module(main, "内容管理", ContentManageActivity.class);
        waitFor(() -> texts(page(manage, 0)).contains("内容管理里按状态列出的文章"));
        assertFalse(texts(row(page(manage, 0), "内容管理里按状态列出的文章")).contains("已删除")); // a published item
        clickText(manage, "待审核");
        waitFor(() -> texts(page(manage, 2)).contains("暂无数据"));
        assertFalse(texts(page(manage, 2)).contains("内容管理里按状态列出的文章"));
        clickText(manage, "已发布");
        waitFor(() -> texts(page(manage, 1)).contains("内容管理里按状态列出的文章"));

        clickText(page(manage, 1), "内容管理里按状态列出的文章");
        HotArticleDetailsActivity detail = next(HotArticleDetailsActivity.class);
        assertEquals("ISSUE_CONTENT", detail.getIntent().getStringExtra("consult_type"));
        // The url must end in /article/ and digits, for example …/article/57.
        assertTrue(detail.getIntent().getStringExtra("url").matches(".*/article/\\d+"));

        click(manage, R.id.bt_sub);
        // After one tap the button reads 视频 and the lists show the other kind of content, so the
        // article leaves page 1.
        assertEquals("视频", ((TextView) manage.findViewById(R.id.bt_sub)).getText().toString());
        waitFor(() -> !texts(page(manage, 1)).contains("内容管理里按状态列出的文章"));
        settle();
        click(manage, R.id.bt_sub); // back to 图文 after the lists' load-more: reloaded from page 1
        waitFor(() -> texts(page(manage, 1)).contains("内容管理里按状态列出的文章"));
    }

    @Test // J33
    public void pushStateShowsEachPlatformOfAnItem() throws Exception {
        MainActivity main = publish(loggedIn("VARYS0"), "看看这篇文章推到了哪些平台", "1", "");
        ContentManageActivity manage = module(main, "内容管理", ContentManageActivity.class);
        waitFor(() -> texts(page(manage, 0)).contains("看看这篇文章推到了哪些平台"));
        // The row's pushState button opens the push-state screen, which must name the title, the
        // account 示例传媒 and the state 发表成功.
        click(row(page(manage, 0), "看看这篇文章推到了哪些平台"), R.id.pushState);
        String shown = texts(next(PushStateActivity.class));
        assertTrue(shown, shown.contains("看看这篇文章推到了哪些平台") && shown.contains("示例传媒") && shown.contains("发表成功"));
    }

    @Test // J34
    public void ownItemIsDeletedWithTwoTaps() throws Exception {
        MainActivity main = publish(loggedIn("VARYS0"), "这篇已经发布的文章要删掉", "1", "");
        ContentManageActivity manage = module(main, "内容管理", ContentManageActivity.class);
        waitFor(() -> texts(page(manage, 0)).contains("这篇已经发布的文章要删掉"));
        View row = row(page(manage, 0), "这篇已经发布的文章要删掉");
        swipe(row);
        // The first tap only relabels the revealed button as a confirmation (确定 over 删除); only the
        // second tap sends the deletion.
        click(row, R.id.contract_item_delete_tv);
        assertEquals("确定\n删除", ((TextView) row.findViewById(R.id.contract_item_delete_tv)).getText().toString());
        click(row, R.id.contract_item_delete_tv);
        waitFor(() -> toast().equals("删除成功"));
        assertFalse(texts(page(manage, 0)).contains("这篇已经发布的文章要删掉"));
        // Two taps of bt_sub go to 视频 and back to 图文, which reloads from page 1. The item staying
        // absent shows it is gone from the server's list, not only from the row.
        click(manage, R.id.bt_sub);
        click(manage, R.id.bt_sub);
        settle();
        assertFalse(texts(page(manage, 0)).contains("这篇已经发布的文章要删掉"));
    }

    @Test // J35 (with J34's request: a contributor asks the station to delete passed contributions)
    public void stationApprovesOrRefusesDeletionRequests() throws Exception {
        LoginActivity login = toLogin();
        // Both users are registered from one login screen; each register call returns the phone
        // later used to log in as that user.
        String station = register(login, "VARYS2"), contributor = register(login, "VARYS3");
        MainActivity main = contribute(contribute(logIn(login, contributor), "投稿人要删除的第一篇稿件"), "投稿人要删除的第二篇稿件");
        main = switchUser(main, station);
        review(main, "投稿人要删除的第一篇稿件", true);
        review(main, "投稿人要删除的第二篇稿件", true);

        main = switchUser(main, contributor);
        ContentManageActivity mine = module(main, "内容管理", ContentManageActivity.class);
        for (String title : new String[]{"投稿人要删除的第一篇稿件", "投稿人要删除的第二篇稿件"}) {
            waitFor(() -> texts(page(mine, 0)).contains(title));
            View row = row(page(mine, 0), title);
            swipe(row);
            // For a contribution, the same two taps send a deletion request instead: the toast is
            // 申请成功 and the row stays, labelled 已申请删除.
            click(row, R.id.contract_item_delete_tv);
            click(row, R.id.contract_item_delete_tv);
            waitFor(() -> toast().equals("申请成功"));
            waitFor(() -> rowTexts(page(mine, 0), title).contains("已申请删除"));
        }

        main = switchUser(main, station);
        ContentManageActivity manage = module(main, "内容管理", ContentManageActivity.class);
        waitFor(() -> texts(page(manage, 0)).contains("投稿人要删除的第二篇稿件"));
        // The station's row carries 投稿者申请删除 for the request; the page's texts are the assertion
        // message if it is missing.
        assertTrue(texts(page(manage, 0)), texts(row(page(manage, 0), "投稿人要删除的第一篇稿件")).contains("投稿者申请删除"));
        click(row(page(manage, 0), "投稿人要删除的第一篇稿件"), R.id.consent);
        assertTrue(texts(dialog()).contains("是否同意删除所选择文章"));
        // tv_yes on the 是否同意删除所选择文章 dialog accepts the request, so the article leaves the
        // station's list.
        click(dialog(), R.id.tv_yes);
        waitFor(() -> toast().equals("删除成功"));
        waitFor(() -> !texts(page(manage, 0)).contains("投稿人要删除的第一篇稿件"));

        // Refusing goes through the same dialog button. Afterwards the row returns to its normal
        // form, showing 推送状态 and no request label; the single condition checks both together.
        click(row(page(manage, 0), "投稿人要删除的第二篇稿件"), R.id.refuse_delete);
        click(dialog(), R.id.tv_yes);
        waitFor(() -> toast().equals("拒绝成功"));
        waitFor(() -> rowTexts(page(manage, 0), "投稿人要删除的第二篇稿件").contains("推送状态")
                && !rowTexts(page(manage, 0), "投稿人要删除的第二篇稿件").contains("投稿者申请删除"));
    }

    @Test // J36
    public void rejectedContributionReopensInTheEditor() throws Exception {
        LoginActivity login = toLogin();
        String station = register(login, "VARYS2"), contributor = register(login, "VARYS3");
        MainActivity main = contribute(logIn(login, contributor), "被驳回后要重新编辑的稿件");
        main = switchUser(main, station);
        review(main, "被驳回后要重新编辑的稿件", false);

        main = switchUser(main, contributor);
        ContentManageActivity mine = module(main, "内容管理", ContentManageActivity.class);
        waitFor(() -> texts(page(mine, 0)).contains("被驳回后要重新编辑的稿件"));
        View row = row(page(mine, 0), "被驳回后要重新编辑的稿件");
        // The reason picked in review shows on the contributor's own row.
        assertTrue(texts(row), texts(row).contains("驳回理由:标题夸张"));
        // applyFor reopens the contribution in SendByActivity with its title filled in and
        // consult_type COMPILE.
        click(row, R.id.applyFor);
        SendByActivity editor = awaitNext(SendByActivity.class);
        assertEquals("被驳回后要重新编辑的稿件", ((TextView) editor.findViewById(R.id.etDisease_new)).getText().toString());
        assertEquals("COMPILE", editor.getIntent().getStringExtra("consult_type"));
    }

    @Test // J37: the short video comes from its editor, which Android starts from the manifest (menu item hidden)
    public void shortVideoGridOpensThePlayer() throws Exception {
        MainActivity main = loggedIn("VARYS0");
        SendShortVideoActivity send = launch(SendShortVideoActivity.class);
        click(send, R.id.tv_select_video);
        // The picker reads the public Movies directory. It is created and emptied so the file
        // written next is the only file there, and the picker's first cell is expected to be it.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        for (File f : dir.listFiles()) f.delete();
        // nanoTime gives each run a fresh file name.
        Files.write(new File(dir, System.nanoTime() + ".mp4").toPath(), "短视频".getBytes());
        Activity picker = next(PictureSelectorActivity.class);
        // The picker's views are reached by position. Child 1 of its root is the grid; child 0 is
        // a bar whose child 1 is tapped to confirm when the first click has not already closed the
        // picker.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        if (!picker.isFinishing()) ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // result hands the picked video back to the editor, which uploads it; 上传成功 must appear
        // before the summary and account are filled in.
        result(picker, send);
        waitFor(() -> "上传成功".equals(toast()));
        type(send, R.id.et_summary, "三分钟学会做一道家常菜");
        click(send, R.id.selectAccount);
        PublishAccountActivity accounts = next(PublishAccountActivity.class);
        waitForText(accounts, "示例传媒");
        // Ticking iv_platform in 示例传媒's row and then tv_sure chooses that account; bt_sub submits
        // and the editor finishes.
        click(row(accounts, "示例传媒"), R.id.iv_platform);
        click(accounts, R.id.tv_sure);
        click(send, R.id.bt_sub);
        waitFor(send::isFinishing);

        ContentManageActivity manage = module(main, "内容管理", ContentManageActivity.class);
        clickText(manage, "短视频");
        // Page 5 is the 短视频 list. 没有更多数据了 marks the end of loading, after which the recycler must
        // hold exactly the one video.
        waitFor(() -> texts(page(manage, 5)).contains("没有更多数据了"));
        assertEquals(1, count(page(manage, 5).findViewById(R.id.shortVideoRecycle)));
        clickText(page(manage, 5), "三分钟学会做一道家常菜");
        ShortVideoDetailsActivity player = next(ShortVideoDetailsActivity.class);
        assertTrue(texts(player), texts(player).contains("三分钟学会做一道家常菜"));
    }

    @Test // J38
    public void pendingWeChatMessageIsPublishedToAnOfficialAccount() throws Exception {
        MainActivity main = loggedIn("VARYS0");
        // Both messages are saved to the drafts with bt_sub and the dialog's tv_login. Only the
        // first is pushed later, so the second stays pending.
        for (String title : new String[]{"要推送到公众号的一篇文章", "留在待推送里的另一篇文章"}) {
            SynthesisTeletextActivity message = wxMessage(main, title);
            click(message, R.id.bt_sub);
            click(dialog(), R.id.tv_login);
            main = awaitNext(MainActivity.class);
        }
        WxManageActivity wx = module(main, "微信", WxManageActivity.class);
        waitFor(() -> texts(page(wx, 0)).contains("要推送到公众号的一篇文章"));
        View row = row(page(wx, 0), "要推送到公众号的一篇文章");
        click(row, R.id.wxStayIssue);
        // Pushing before an account is chosen is refused with 请选择账号; the account is then picked
        // through the row's own select button.
        assertEquals("请选择账号", toast());
        account(wx, row.findViewById(R.id.wxStayIssueSelect), "示例公众号");
        settle();
        click(row, R.id.wxStayIssue);
        waitFor(() -> "发布成功".equals(toast()));

        MainActivity host = main;
        // the list asks for its first page twice as it opens
        WxManageActivity again = slowNetwork(() -> module(host, "微信", WxManageActivity.class));
        // Even with the first page requested twice, the pending list holds a single row: the
        // message still pending.
        assertEquals(1, count(page(again, 0).findViewById(R.id.WxStayIssueRecycler)));
        clickText(again, "已发布");
        waitFor(() -> texts(page(again, 1)).contains("要推送到公众号的一篇文章"));
        assertTrue(texts(page(again, 1)).contains("示例公众号"));
        // The pushed message has moved from the pending page (0) to the published page (1),
        // together with its account.
        assertFalse(texts(page(again, 0)).contains("要推送到公众号的一篇文章"));
    }

    @Test // J39
    public void pendingWeChatMessageIsEditedAndDeleted() throws Exception {
        SynthesisTeletextActivity message = wxMessage(loggedIn("VARYS0"), "待发布消息里要编辑的文章");
        click(message, R.id.bt_sub);
        click(dialog(), R.id.tv_login);
        WxManageActivity wx = module(awaitNext(MainActivity.class), "微信", WxManageActivity.class);
        waitFor(() -> texts(page(wx, 0)).contains("待发布消息里要编辑的文章"));
        // The row's image opens the WeChat editor, which must show the message's title in
        // etDisease once loaded. The WeChat list stays under it, so its row is still usable next.
        click(row(page(wx, 0), "待发布消息里要编辑的文章"), R.id.wxStayIssueImg);
        WxSendByActivity edit = awaitNext(WxSendByActivity.class);
        waitFor(() -> "待发布消息里要编辑的文章".contentEquals(((TextView) edit.findViewById(R.id.etDisease)).getText()));

        // wxDelete removes the pending message, reported by 删除成功.
        click(row(page(wx, 0), "待发布消息里要编辑的文章"), R.id.wxDelete);
        waitFor(() -> toast().equals("删除成功"));
        // pulled down: the list as the server now has it
        fragment(wx, WxStayIssueFragment.class).onRefresh();
        settle();
        assertFalse(texts(page(wx, 0)).contains("待发布消息里要编辑的文章"));
    }

    @Test // J40, J20: a sent message in WeChat management and in the Content tab's 微信 page
    public void sentWeChatMessagesListAndOpenTheirArticles() throws Exception {
        MainActivity main = wxSent(loggedIn("VARYS0"), "已经推送到了公众号的文章", "示例公众号");
        WxManageActivity wx = module(main, "微信", WxManageActivity.class);
        clickText(wx, "已发布");
        settle();
        assertTrue(texts(wx), texts(page(wx, 1)).contains("已经推送到了公众号的文章"));
        assertTrue(texts(page(wx, 1)).contains("示例公众号"));
        // wxIssueImage opens the article in ArticleDetailsActivity, whose web text must hold 正文：
        // followed by the title.
        click(row(page(wx, 1), "已经推送到了公众号的文章"), R.id.wxIssueImage);
        assertTrue(webText(next(ArticleDetailsActivity.class)).contains("正文：已经推送到了公众号的文章"));

        click(main, R.id.tab_content);
        ((ViewGroup) main.findViewById(R.id.tabPatient)).getChildAt(2).performClick();
        View wxPage = page(fragment(main, ContentFragment.class).getChildFragmentManager(), 2);
        waitFor(() -> texts(wxPage).contains("已经推送到了公众号的文章"));
        assertTrue(texts(wxPage).contains("示例公众号"));
    }

    @Test // J41
    public void failedWeChatMessageIsRepublishedToAnotherAccount() throws Exception {
        // 样例服务号 may not mass-send (seed): the push fails
        MainActivity main = wxSent(loggedIn("VARYS0"), "推送失败后重新发布的文章", "样例服务号");
        WxManageActivity wx = module(main, "微信", WxManageActivity.class);
        clickText(wx, "已发布");
        settle();
        assertTrue(texts(wx), texts(page(wx, 1)).contains("推送失败后重新发布的文章"));
        // iv_article_state on the failed row opens WxFailedActivity. Another account is picked
        // there, and tv_publish with the dialog's tv_repeat republishes, after which the screen
        // finishes with 发布成功.
        click(row(page(wx, 1), "推送失败后重新发布的文章"), R.id.iv_article_state);
        WxFailedActivity failed = next(WxFailedActivity.class);
        assertTrue(texts(failed).contains("推送失败后重新发布的文章"));
        account(failed, failed.findViewById(R.id.tv_select_account), "示例公众号");
        click(failed, R.id.tv_publish);
        click(dialog(), R.id.tv_repeat);
        waitFor(failed::isFinishing);
        assertEquals("发布成功", toast());
        // The published list behind it then names 示例公众号.
        waitFor(() -> texts(page(wx, 1)).contains("示例公众号"));
    }

    @Test // J42
    public void favouriteForecastIsListedOpenedAndRemoved() {
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.hotForceCast);
        HotForecastActivity forecasts = next(HotForecastActivity.class);
        waitForText(forecasts, "毕业季就业观察");
        clickText(forecasts, "毕业季就业观察");
        HotArticleDetailsActivity topic = next(HotArticleDetailsActivity.class);
        settle();
        // no_star adds the favourite, after which star must be shown.
        click(topic, R.id.no_star);
        settle();
        // The assertion message joins the toast, star's visibility and the viewer's extras, so a
        // failure shows all three.
        assertTrue(toast() + topic.findViewById(R.id.star).getVisibility() + topic.getIntent().getExtras(), topic.findViewById(R.id.star).isShown());

        // The favourites screen opens from the Content tab; page 1 is 热点预测.
        CollectActivity collect = module(main, "收藏", CollectActivity.class);
        clickText(collect, "热点预测");
        settle();
        assertTrue(texts(collect), texts(page(collect, 1)).contains("毕业季就业观察"));
        // clearing is offered for the page shown alone: 平台文章 holds none
        assertTrue(collect.findViewById(R.id.bt_sub).isShown());
        clickText(collect, "平台文章");
        settle();
        assertFalse(collect.findViewById(R.id.bt_sub).isShown());
        clickText(collect, "热点预测");
        settle();
        clickText(page(collect, 1), "毕业季就业观察");
        // Opened from the favourites, the viewer gets consult_type HOF.
        assertEquals("HOF", next(HotArticleDetailsActivity.class).getIntent().getStringExtra("consult_type"));
        View row = row(page(collect, 1), "毕业季就业观察");
        swipe(row);
        // As for content, a swipe and two taps remove the favourite from the list.
        click(row, R.id.contract_item_delete_tv);
        click(row, R.id.contract_item_delete_tv);
        waitFor(() -> !texts(page(collect, 1)).contains("毕业季就业观察"));
        // (debug)
    }

    @Test // J43
    public void selectPublishedScreensEndInAToast() {
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.tab_content);
        click(main, R.id.selectPublished);
        SelectPublishedActivity select = next(SelectPublishedActivity.class);
        // graphic_video opens a popup whose select_video leads to SelectVideoActivity. Tapping
        // select_Issue there with no video chosen ends in the 请先选择要发布的视频 toast.
        click(select, R.id.graphic_video);
        click(popup(), R.id.select_video);
        click(next(SelectVideoActivity.class), R.id.select_Issue);
        assertEquals("请先选择要发布的视频", toast());
    }
}
