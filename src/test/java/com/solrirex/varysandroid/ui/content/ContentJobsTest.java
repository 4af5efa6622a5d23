/*
 * Robolectric tests for the Content tab: the module grid, the local draft box, the article library
 * across its folder levels, moving and publishing library articles, and timed publications.
 * Helpers fall into three groups: editor, saveDraft and publish walk the article editor; library,
 * libraryWithFolder and writeInto drive the library screens by clicks; and folder and articleIn
 * call the server through AppRun.post to seed or query state that would be slow or impossible to
 * reach by clicks, such as more than one page of articles or an article deleted behind an open
 * list. Many steps call settle before the next click so that pending requests finish first, and
 * the @After hook restores a static flag so each test starts with the swipe menus enabled.
 */
package com.solrirex.varysandroid.ui.content;

import static com.solrirex.varysandroid.AppRun.awaitNext;
import static com.solrirex.varysandroid.AppRun.click;
import static com.solrirex.varysandroid.AppRun.clickText;
import static com.solrirex.varysandroid.AppRun.count;
import static com.solrirex.varysandroid.AppRun.dialog;
import static com.solrirex.varysandroid.AppRun.idle;
import static com.solrirex.varysandroid.AppRun.launch;
import static com.solrirex.varysandroid.AppRun.loggedIn;
import static com.solrirex.varysandroid.AppRun.next;
import static com.solrirex.varysandroid.AppRun.row;
import static com.solrirex.varysandroid.AppRun.settle;
import static com.solrirex.varysandroid.AppRun.swipe;
import static com.solrirex.varysandroid.AppRun.texts;
import static com.solrirex.varysandroid.AppRun.toast;
import static com.solrirex.varysandroid.AppRun.popup;
import static com.solrirex.varysandroid.AppRun.post;
import static com.solrirex.varysandroid.AppRun.type;
import static com.solrirex.varysandroid.AppRun.waitFor;
import static com.solrirex.varysandroid.AppRun.waitForNoText;
import static com.solrirex.varysandroid.AppRun.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.ui.content.ui.ArticleDetailsActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryFourActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibrarySecondActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryThreeActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleMoveActivity;
import com.solrirex.varysandroid.ui.content.ui.SelectionWritingActivity;
import com.solrirex.varysandroid.ui.content.ui.TimeTaskActivity;
import com.solrirex.varysandroid.ui.content.ui.LocalDraftActivity;
import com.solrirex.varysandroid.ui.issue.presenter.NextPresenter;
import com.solrirex.varysandroid.ui.issue.ui.NextActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.view.SlidingButtonView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/** The Content tab's jobs: module grid, drafts, article library, timed publications (J19–J31). */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    @After
    public void settleRequests() {
        // Lets requests a test started finish before the test ends, so their replies cannot reach
        // a later test.
        settle();
        // the next test is a new program: swipe menus on, as the library screens leave them when closed
        SlidingButtonView.sliding = true;
    }

    /** The article editor from the publish button, title and body typed: the next step's screen. */
    static NextActivity editor(MainActivity main, String title) {
        // The publish menu's image_text entry opens the article editor; the title goes into
        // etDisease_new and the body is "正文：" plus the title, a prefix later checks rely on when
        // reading previews.
        click(main, R.id.iv_make);
        click(dialog(), R.id.image_text);
        SendByActivity send = next(SendByActivity.class);
        type(send, R.id.etDisease_new, title);
        type(send, R.id.re_main_editor, "正文：" + title);
        click(send, R.id.tv_next);
        return next(NextActivity.class);
    }

    /** Saves an article as a draft through the editor; the editor then opens the draft box. */
    static LocalDraftActivity saveDraft(MainActivity main, String title) {
        // On NextActivity the tv_next button saves the article as a draft, whereas on
        // SendByActivity the same id advances to the next step.
        click(editor(main, title), R.id.tv_next);
        return awaitNext(LocalDraftActivity.class);
    }

    /**
     * Publishes an article to the first MCN account's first platform (a future time: timed) as the
     * editor's publish button does, through its presenter (the editors' own jobs are tested in
     * IssueJobsTest); returns the main screen the editor goes back to.
     */
    public static MainActivity publish(MainActivity main, String title, String type, String scheduleTime) throws Exception {
        // -1 is the id passed for an article composed from scratch; the library test passes 0 for
        // an article opened from a folder.
        publish(editor(main, title), -1, title, type, scheduleTime);
        return awaitNext(MainActivity.class);
    }

    /**
     * Builds the same IssueArticleBean the editor's publish button would send, with one cover, one
     * MCN account and one push platform, then hands it straight to the screen's presenter.
     */
    static void publish(NextActivity next, int id, String title, String type, String scheduleTime) throws Exception {
        IssueArticleBean a = new IssueArticleBean();
        a.id = id;
        a.type = type;
        // libraryType "1" is what publishing sends here, while articles seeded straight into
        // folders below use "3".
        a.libraryType = "1";
        a.title = title;
        a.content = "<p>正文：" + title + "</p>";
        a.summary = "摘要：" + title;
        // the cover the editor uploads (publishing needs one)
        a.coverList = "[{\"des_url\":\"https://media-bucket.storage.example/prod/user/image/cover.png\",\"url\":\"https://media-bucket.storage.example/prod/user/image/cover.png\",\"name\":\"cover\"}]";
        a.coverCount = "1";
        // An empty scheduleTime publishes at once; a future time in inDays' format makes the
        // publication a timed task.
        a.scheduleTime = scheduleTime;
        IssueArticleBean.mcnIdPushPlatForm m = new IssueArticleBean.mcnIdPushPlatForm();
        m.mcnId = "mcn-a";
        m.pushList = Collections.singletonList(1);
        a.mcnIdPushPlatForm = Collections.singletonList(m);
        // mPresenter is declared on BaseActivity, so the field must be looked up there rather than
        // on NextActivity; a rename makes getDeclaredField throw NoSuchFieldException.
        Field f = BaseActivity.class.getDeclaredField("mPresenter");
        f.setAccessible(true);
        ((NextPresenter) f.get(next)).addArticle(a, 1);
    }

    /** A date and time picked in the date dialog, then the time dialog, the pickers show. */
    static void pickTime(Calendar when) {
        // The date dialog is confirmed first; idle then lets the time dialog open, and that one is
        // fetched only afterwards.
        DatePickerDialog date = dialog(DatePickerDialog.class);
        // Calendar.MONTH is zero-based and DatePickerDialog.updateDate takes the same zero-based
        // month, so it is passed unchanged.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = dialog(TimePickerDialog.class);
        // Only hour and minute are set; seconds are not part of the picked time.
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Adds whole days to the current moment, keeping the clock time; Calendar.add rolls the month
     * and year over, so days 1 on a month's last day yields the next month's first day.
     */
    static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // The pattern yyyy-MM-dd HH:mm:ss with zero-padded fields is the scheduleTime format that
        // publish passes on.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(c.getTime());
    }

    /** Content ▸ 文章库. */
    static ArticleLibraryActivity library(MainActivity main) {
        click(main, R.id.tab_content);
        clickText(main, "文章库");
        ArticleLibraryActivity lib = next(ArticleLibraryActivity.class);
        // The folder list loads after the screen opens; settle lets it arrive before callers click
        // rows.
        settle();
        return lib;
    }

    /** Content ▸ 文章库 with a new top folder. */
    static ArticleLibraryActivity libraryWithFolder(MainActivity main, String folder) {
        ArticleLibraryActivity lib = library(main);
        // listTop opens the library's menu, in which new_folder raises the name dialog.
        click(lib, R.id.listTop);
        click(lib, R.id.new_folder);
        type(dialog(), R.id.et_name, folder);
        click(dialog(), R.id.tv_yes);
        // Waiting for the name and then settling keeps the refresh from overtaking the caller's
        // next click.
        waitForText(lib, folder);
        settle();
        return lib;
    }

    /** A new article written into the folder through the folder's add button; the folder opened anew. */
    static ArticleLibrarySecondActivity writeInto(ArticleLibraryActivity lib, String folder, String title) {
        // Inside a folder the listTop button adds an article through the usual two-step editor;
        // its final tv_next saves into this folder.
        clickText(lib, folder);
        ArticleLibrarySecondActivity second = next(ArticleLibrarySecondActivity.class);
        settle();
        click(second, R.id.listTop);
        SendByActivity send = next(SendByActivity.class);
        type(send, R.id.etDisease_new, title);
        type(send, R.id.re_main_editor, "正文：" + title);
        click(send, R.id.tv_next);
        NextActivity next = next(NextActivity.class);
        click(next, R.id.tv_next);
        // The save step closes NextActivity; the folder is then opened again from the top library
        // so the new article is read from a fresh list.
        waitFor(next::isFinishing);
        clickText(lib, folder);
        second = next(ArticleLibrarySecondActivity.class);
        waitForText(second, title);
        return second;
    }

    static String webText(android.app.Activity a) {
        WebView web = a.findViewById(R.id.webView);
        // The Robolectric shadow records the last loadDataWithBaseURL call; until that call
        // happens there is nothing to read.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // Html.fromHtml strips the markup, so callers can search the page for plain text such as
        // the 正文： body.
        return Html.fromHtml(shadowOf(web).getLastLoadDataWithBaseURL().data).toString();
    }

    @Test // J19
    public void contentTabShowsModulesAndOwnPublishedArticles() throws Exception {
        // Publishing with an empty schedule time makes the article live at once, so the Content
        // tab can list it.
        MainActivity main = publish(loggedIn("VARYS0"), "城市更新行动今年全面铺开", "1", "");
        click(main, R.id.tab_content);
        waitForText(main, "城市更新行动今年全面铺开");
        String t = texts(main);
        // The assertion message is the missing label, which names the module that failed.
        for (String s : new String[]{"本地草稿", "文章库", "定时任务", "内容管理", "微信", "素材库", "收藏", "图文", "视频"})
            assertTrue(s, t.contains(s));
    }

    @Test // J21
    public void draftBoxListsPreviewsAndDeletesDrafts() {
        MainActivity main = loggedIn("VARYS0");
        saveDraft(main, "草稿箱里的第一篇文章标题");
        click(main, R.id.tab_content);
        clickText(main, "本地草稿");
        LocalDraftActivity drafts = next(LocalDraftActivity.class);
        waitForText(drafts, "草稿箱里的第一篇文章标题");

        click(row(drafts, "草稿箱里的第一篇文章标题"), R.id.local_drafts_preview);
        assertTrue(webText(next(ArticleDetailsActivity.class)).contains("正文：草稿箱里的第一篇文章标题"));

        settle();
        click(row(drafts, "草稿箱里的第一篇文章标题"), R.id.contract_item_delete_tv);
        click(row(drafts, "草稿箱里的第一篇文章标题"), R.id.contract_item_delete_tv);
        waitFor(() -> toast().equals("删除成功"));
        assertFalse(texts(drafts).contains("草稿箱里的第一篇文章标题"));
    }

    @Test // J22
    public void draftReopensInTheEditorAndSavesChanges() {
        MainActivity main = loggedIn("VARYS0");
        LocalDraftActivity drafts = saveDraft(main, "继续编辑前的草稿文章标题");
        waitForText(drafts, "继续编辑前的草稿文章标题");
        // Tapping a draft's content reopens it in the editor with its saved title filled in.
        click(row(drafts, "继续编辑前的草稿文章标题"), R.id.item_content);
        SendByActivity send = awaitNext(SendByActivity.class);
        assertEquals("继续编辑前的草稿文章标题", ((TextView) send.findViewById(R.id.etDisease_new)).getText().toString());

        type(send, R.id.etDisease_new, "继续编辑以后的草稿文章标题");
        click(send, R.id.tv_next);
        click(next(NextActivity.class), R.id.tv_next);
        LocalDraftActivity after = awaitNext(LocalDraftActivity.class);
        waitForText(after, "继续编辑以后的草稿文章标题");
        // Saving the edited draft replaces the old one: only the new title may remain in the box.
        assertFalse(texts(after).contains("继续编辑前的草稿文章标题"));
    }

    @Test // J23
    public void libraryBrowsesThreeFolderLevels() {
        ArticleLibraryActivity lib = libraryWithFolder(loggedIn("VARYS0"), "一级目录");
        clickText(lib, "一级目录");
        ArticleLibrarySecondActivity second = next(ArticleLibrarySecondActivity.class);
        settle();
        // bt_sub switches the folder screen into its edit mode, where new_folder creates a
        // subfolder at this level.
        click(second, R.id.bt_sub);
        click(second, R.id.new_folder);
        type(dialog(), R.id.et_name, "二级目录");
        click(dialog(), R.id.tv_yes);
        waitForText(second, "二级目录");
        click(second, R.id.tv_no);
        waitForText(second, "二级目录");
        clickText(second, "二级目录");
        ArticleLibraryThreeActivity three = next(ArticleLibraryThreeActivity.class);
        settle();
        click(three, R.id.bt_sub);
        click(three, R.id.new_folder);
        type(dialog(), R.id.et_name, "三级目录");
        click(dialog(), R.id.tv_yes);
        waitForText(three, "三级目录");
        click(three, R.id.tv_no);
        clickText(three, "三级目录");
        // The third-level folder opens the fourth screen, which shows the folder's name.
        assertTrue(texts(next(ArticleLibraryFourActivity.class)).contains("三级目录"));
    }

    /** A library folder made under parent (0: the top) through the stand-in; its number. */
    static int folder(int parent, String name) throws Exception {
        // parentId is sent as a quoted string; 0 creates a top-level folder.
        post("publish/addCategory", "{\"parentId\":\"" + parent + "\",\"name\":\"" + name + "\"}");
        // The folder's number is found by listing the parent's children and matching the name;
        // with duplicate names the first match wins, and an unlisted name fails with an
        // AssertionError carrying it.
        for (JsonElement f : post("publish/getFirstOrSecondCategory?parentId=" + parent, "{}").getAsJsonArray("resultData"))
            if (f.getAsJsonObject().get("name").getAsString().equals(name)) return f.getAsJsonObject().get("realId").getAsInt();
        throw new AssertionError(name);
    }

    /** The number of the article with the title in the folder, asked of the stand-in. */
    static String articleIn(int folder, String title) throws Exception {
        // Articles come in resultData2, folders in resultData, of the same listing reply.
        for (JsonElement a : post("publish/getFirstOrSecondCategory?parentId=" + folder, "{}").getAsJsonArray("resultData2"))
            if (a.getAsJsonObject().get("title").getAsString().equals(title)) return a.getAsJsonObject().get("id").getAsString();
        throw new AssertionError(title);
    }

    /** Scrolls the list to its end until it holds the rows (pages of 20 join), then back to the top. */
    static void allRows(RecyclerView list, int rows) {
        // Each poll scrolls to the last loaded item so the list asks for its next page, until the
        // visible count reaches rows; the exact assertion after settle also catches a page joined
        // twice.
        waitFor(() -> { list.scrollToPosition(list.getAdapter().getItemCount() - 1); return count(list) == rows; });
        settle();
        assertEquals(rows, count(list));
        list.scrollToPosition(0);
        idle();
    }

    @Test // J23: a folder's articles come 20 a page; the next page joins the list at every level
    public void libraryFoldersListEveryPageOnce() throws Exception {
        MainActivity main = loggedIn("VARYS0");
        int one = folder(0, "翻页一级"), two = folder(one, "翻页二级"), third = folder(two, "翻页三级");
        for (int f : new int[]{one, two, third})
            for (int i = 1; i <= 21; i++) post("publish/addArticle", "{\"libraryType\":\"3\",\"title\":\"翻页文章" + i + "\",\"firstId\":" + f + "}");
        ArticleLibraryActivity lib = library(main);
        clickText(lib, "翻页一级");
        ArticleLibrarySecondActivity second = next(ArticleLibrarySecondActivity.class);
        // 22 rows at the first two levels are the 21 articles plus the one subfolder; the deepest
        // level has no subfolder and so expects 21.
        allRows(second.findViewById(R.id.ArticleSecondRecycleView), 22);
        clickText(second, "翻页二级");
        ArticleLibraryThreeActivity three = next(ArticleLibraryThreeActivity.class);
        allRows(three.findViewById(R.id.ArticleThreeRecycleView), 22);
        clickText(three, "翻页三级");
        allRows(next(ArticleLibraryFourActivity.class).findViewById(R.id.ArticleFourRecycleView), 21);
    }

    @Test // J24
    public void libraryFolderIsCreatedRenamedAndDeleted() {
        ArticleLibraryActivity lib = libraryWithFolder(loggedIn("VARYS0"), "旅行攻略");
        click(lib, R.id.new_folder);
        type(dialog(), R.id.et_name, "美食地图");
        click(dialog(), R.id.tv_yes);
        waitForText(lib, "美食地图");
        settle();
        // A swipe reveals the row's rename and delete actions; settle before each swipe lets the
        // previous refresh finish.
        swipe(row(lib, "旅行攻略"));
        click(row(lib, "旅行攻略"), R.id.rechristen);
        type(dialog(), R.id.et_name, "出行攻略");
        click(dialog(), R.id.tv_yes);
        waitForText(lib, "出行攻略");
        assertFalse(texts(lib).contains("旅行攻略"));
        settle();
        swipe(row(lib, "美食地图")); // a delete that is cancelled deletes nothing later
        click(row(lib, "美食地图"), R.id.contract_item_delete_tv);
        click(dialog(), R.id.tv_no);
        settle();
        swipe(row(lib, "出行攻略"));
        click(row(lib, "出行攻略"), R.id.contract_item_delete_tv);
        click(dialog(), R.id.tv_yes);
        waitForNoText(lib, "出行攻略");
        assertTrue(texts(lib).contains("美食地图"));
    }

    @Test // J24 rules: the app refuses an empty folder name, the server a name the folder already has
    public void libraryFolderNeedsANewName() {
        ArticleLibraryActivity lib = libraryWithFolder(loggedIn("VARYS0"), "重名目录");
        click(lib, R.id.new_folder);
        // An empty name is refused in the app, so its toast is there at once; a duplicate name
        // needs a server reply, hence waitFor.
        click(dialog(), R.id.tv_yes);
        assertEquals("请输入文件夹名称", toast());
        type(dialog(), R.id.et_name, "重名目录");
        click(dialog(), R.id.tv_yes);
        waitFor(() -> toast().equals("文件夹已存在"));
    }

    @Test // J25
    public void libraryArticleIsDeleted() {
        ArticleLibraryActivity lib = libraryWithFolder(loggedIn("VARYS0"), "待删目录");
        ArticleLibrarySecondActivity second = writeInto(lib, "待删目录", "这篇库文章马上就要被删除了");
        // In edit mode, clicking an article's title selects it instead of opening the editor, and
        // article_delete removes the selection.
        click(second, R.id.bt_sub);
        click(second, R.id.new_folder);
        type(dialog(), R.id.et_name, "留下的子目录");
        click(dialog(), R.id.tv_yes);
        waitForText(second, "留下的子目录");
        settle();
        clickText(second, "这篇库文章马上就要被删除了");
        click(second, R.id.article_delete);
        click(dialog(), R.id.tv_yes);
        waitForNoText(second, "这篇库文章马上就要被删除了");
        // Deleting the article must leave the sibling subfolder in the folder.
        assertTrue(texts(second).contains("留下的子目录"));
    }

    @Test // J26
    public void libraryArticleMovesToAnotherFolder() {
        MainActivity main = loggedIn("VARYS0");
        ArticleLibraryActivity lib = libraryWithFolder(main, "来源目录");
        click(lib, R.id.new_folder);
        type(dialog(), R.id.et_name, "目标目录");
        click(dialog(), R.id.tv_yes);
        waitForText(lib, "目标目录");
        ArticleLibrarySecondActivity second = writeInto(lib, "来源目录", "这篇库文章要搬到别的目录去");
        click(second, R.id.bt_sub);
        clickText(second, "这篇库文章要搬到别的目录去");
        click(second, R.id.article_export);
        ArticleMoveActivity move = next(ArticleMoveActivity.class);
        waitForText(move, "目标目录");
        clickText(move, "目标目录");
        click(move, R.id.article_move);
        ArticleLibraryActivity back = awaitNext(ArticleLibraryActivity.class);
        waitForText(back, "目标目录");
        clickText(back, "目标目录");
        waitForText(next(ArticleLibrarySecondActivity.class), "这篇库文章要搬到别的目录去");
        clickText(back, "来源目录");
        ArticleLibrarySecondActivity source = next(ArticleLibrarySecondActivity.class);
        waitForNoText(source, "这篇库文章要搬到别的目录去");
    }

    @Test // J26 rule: an article that failed to open is not moved with the selection after it
    public void libraryMoveTakesTheSelectionAlone() throws Exception {
        MainActivity main = loggedIn("VARYS0");
        int source = folder(0, "搬家目录");
        for (String title : new String[]{"打开前已被删掉的库文章", "被选中要搬走的库文章"})
            post("publish/addArticle", "{\"libraryType\":\"3\",\"title\":\"" + title + "\",\"firstId\":" + source + "}");
        String kept = articleIn(source, "被选中要搬走的库文章");
        ArticleLibraryActivity lib = library(main);
        clickText(lib, "搬家目录");
        ArticleLibrarySecondActivity second = next(ArticleLibrarySecondActivity.class);
        waitForText(second, "打开前已被删掉的库文章");
        // The first article is deleted on the server after the list has shown it, so the app still
        // lists it but gets 文章不存在 when opening it.
        post("manage/delete", "{\"ids\":[" + articleIn(source, "打开前已被删掉的库文章") + "]}");
        clickText(second, "打开前已被删掉的库文章");
        waitFor(() -> toast().equals("文章不存在"));
        click(second, R.id.bt_sub);
        clickText(second, "被选中要搬走的库文章");
        click(second, R.id.article_export);
        // The move screen receives the selected ids as the "singList" extra; only the kept
        // article's id may be in it.
        assertEquals(Collections.singletonList(kept), next(ArticleMoveActivity.class).getIntent().getStringArrayListExtra("singList"));
    }

    @Test // J27
    public void libraryArticleOpensInTheEditorAndIsPublished() throws Exception {
        ArticleLibraryActivity lib = libraryWithFolder(loggedIn("VARYS0"), "发布素材");
        ArticleLibrarySecondActivity second = writeInto(lib, "发布素材", "从文章库里拿出来直接发布");
        // Outside edit mode a click on a library article opens it in the editor with its title
        // filled in.
        clickText(second, "从文章库里拿出来直接发布");
        SendByActivity send = awaitNext(SendByActivity.class);
        assertEquals("从文章库里拿出来直接发布", ((TextView) send.findViewById(R.id.etDisease_new)).getText().toString());
        click(send, R.id.tv_next);
        NextActivity next = next(NextActivity.class);
        // After the publish the screen goes back to the library rather than to the main screen.
        publish(next, 0, "从文章库里拿出来直接发布", "1", "");
        waitFor(() -> toast().equals("发布成功"));
        awaitNext(ArticleLibraryActivity.class);
    }

    @Test // J28
    public void articleIsWrittenIntoALibraryFolder() {
        ArticleLibraryActivity lib = libraryWithFolder(loggedIn("VARYS0"), "读书笔记");
        ArticleLibrarySecondActivity second = writeInto(lib, "读书笔记", "一本关于城市历史的好书推荐");
        assertTrue(texts(second).contains("一本关于城市历史的好书推荐"));
    }

    @Test // J29: the library's add button is never bound; Android starts the draft picker from the manifest
    public void draftIsCopiedToTheTopOfTheLibrary() {
        saveDraft(loggedIn("VARYS0"), "存进文章库顶层的一篇草稿");
        // The draft picker is started directly with type 1 and consult_type "IMG", the extras it
        // needs to list image-text drafts for the library.
        SelectionWritingActivity select = launch(SelectionWritingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectionWritingActivity.class).putExtra("type", 1).putExtra("consult_type", "IMG"));
        waitForText(select, "存进文章库顶层的一篇草稿");
        click(row(select, "存进文章库顶层的一篇草稿"), R.id.tvSelect);
        settle();
        click(select, R.id.bt_sub);
        // Confirming the dialog with tv_login copies the chosen draft to the library's top level,
        // which then opens.
        click(dialog(), R.id.tv_login);
        waitForText(awaitNext(ArticleLibraryActivity.class), "存进文章库顶层的一篇草稿");
    }

    @Test // J30
    public void timedPublicationIsRescheduledAndCancelled() throws Exception {
        MainActivity main = publish(loggedIn("VARYS0"), "明天早上定时推送的一篇文章", "1", inDays(1));
        click(main, R.id.tab_content);
        clickText(main, "定时任务");
        TimeTaskActivity timed = next(TimeTaskActivity.class);
        waitForText(timed, "明天早上定时推送的一篇文章");

        // The row's more button opens a popup with the reschedule and cancel actions.
        click(row(timed, "明天早上定时推送的一篇文章"), R.id.time_task_more);
        click(popup(), R.id.updateTime);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 3);
        later.set(Calendar.HOUR_OF_DAY, 8);
        later.set(Calendar.MINUTE, 30);
        pickTime(later);
        // The list shows month and day unpadded, so January 5 becomes year-1-5 08:30; the MONTH
        // index is raised by one for that text.
        String when = later.get(Calendar.YEAR) + "-" + (later.get(Calendar.MONTH) + 1) + "-" + later.get(Calendar.DAY_OF_MONTH) + " 08:30";
        waitFor(() -> texts(timed).contains(when));
        assertEquals("更改定时成功", toast());

        click(row(timed, "明天早上定时推送的一篇文章"), R.id.time_task_more);
        click(popup(), R.id.cancelTime);
        // Cancelling removes the task from the list after the success toast.
        waitFor(() -> toast().equals("取消定时任务成功"));
        waitForNoText(timed, "明天早上定时推送的一篇文章");
    }

    @Test // J31
    public void draftIsScheduledForTimedPublication() {
        MainActivity main = loggedIn("VARYS0");
        saveDraft(main, "要定时发布的一篇草稿文章");
        click(main, R.id.tab_content);
        clickText(main, "定时任务");
        TimeTaskActivity timed = next(TimeTaskActivity.class);
        click(timed, R.id.Iv_plus);
        // The plus popup's tvTxt entry opens the draft picker in timed mode.
        click(popup(), R.id.tvTxt);
        SelectionWritingActivity select = next(SelectionWritingActivity.class);
        waitForText(select, "要定时发布的一篇草稿文章");
        click(row(select, "要定时发布的一篇草稿文章"), R.id.tvSelect);
        settle();
        // Confirming the selection goes straight to the date and time pickers; two days ahead at
        // the current clock time is picked.
        click(select, R.id.bt_sub);
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 2);
        pickTime(when);
        waitForText(awaitNext(TimeTaskActivity.class), "要定时发布的一篇草稿文章");
    }
}
