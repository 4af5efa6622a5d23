/*
 * Robolectric tests for the publish flows started from the plus button in MainActivity: article
 * and video editors, their publish settings, WeChat multi-article messages, the material library
 * and link-based material collection. The Keyboard shadow, registered through @Config, shrinks
 * DecorView's visible frame while the soft keyboard is up, so screens that react to the keyboard
 * lay out as on a device. The helpers chain from screen to screen: publishMenu opens the plus
 * dialog, articleEditor, writeArticle, fillSettings and chooseAccounts take an article through
 * editor, settings and account choice, pickVideo and videoWithCover do the same for a video,
 * composeMessage seeds two articles through post and ticks both, and collect submits a link.
 * Seeded data goes through post before the screens are driven.
 */
package com.solrirex.varysandroid.ui.issue;

import static com.solrirex.varysandroid.AppRun.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solrirex.varysandroid.ui.content.ContentManageJobsTest.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.solrirex.varysandroid.BuildConfig;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.ui.content.ContentFragment;
import com.solrirex.varysandroid.ui.content.ui.LocalDraftActivity;
import com.solrirex.varysandroid.ui.content.ui.WxSelectAccountActivity;
import com.solrirex.varysandroid.ui.issue.ui.CollectDetailsActivity;
import com.solrirex.varysandroid.ui.issue.ui.MaterialLibraryManageActivity;
import com.solrirex.varysandroid.ui.issue.ui.MaterialSelectActivity;
import com.solrirex.varysandroid.ui.issue.ui.NewImageTextFragment;
import com.solrirex.varysandroid.ui.issue.ui.NewVideoFragment;
import com.solrirex.varysandroid.ui.issue.ui.NextActivity;
import com.solrirex.varysandroid.ui.issue.ui.SelectAccountActivity;
import com.solrirex.varysandroid.ui.issue.ui.SelectCoverActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendVideoActivity;
import com.solrirex.varysandroid.ui.issue.ui.SynthesisTeletextActivity;
import com.solrirex.varysandroid.ui.issue.ui.WebDataActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxMassActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxNextActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxSendByActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.mine.ui.MaterialGatherActivity;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.PublishAccountActivity;
import com.solrirex.varysandroid.utils.Md5utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Publish menu, article and video editors, WeChat messages, material collection (J60–J74). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IssueJobsTest.Keyboard.class)
public class IssueJobsTest {
    /**
     * 12 characters, the shortest title the editor accepts under its 12 to 27 rule, while "太短的标题"
     * has 5 and is refused.
     */
    private static final String TITLE = "春天里的城市公园游玩指南";

    /** The soft keyboard, which Robolectric does not draw: while it shows, the window (adjustResize) loses its lower 2/5. */
    @Implements(className = "com.android.internal.policy.DecorView")
    public static class Keyboard extends ShadowViewGroup {
        @Override
        @Implementation
        protected void getWindowVisibleDisplayFrame(Rect outRect) {
            // The frame is the full window first, then cut only while the soft keyboard is
            // visible.
            super.getWindowVisibleDisplayFrame(outRect);
            // Integer arithmetic: for a frame 1000 px tall, the bottom moves up by 400 px, leaving
            // the top 600 px visible.
            if (shadowOf(imm()).isSoftInputVisible()) outRect.bottom -= outRect.height() * 2 / 5;
        }
    }

    private static InputMethodManager imm() {
        // Robolectric returns one InputMethodManager per application, so the shadow and the tests
        // read the same keyboard state.
        return (InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** A tap on a text field: it takes the focus, the keyboard comes up and the window lays out anew. */
    private static void tapToType(View field) {
        // The field needs focus before showSoftInput, so the keyboard opens for it.
        field.requestFocus();
        imm().showSoftInput(field, 0);
        // Laying out the whole window from its root makes the keyboard listeners read the frame
        // cut by the Keyboard shadow; idle then runs that layout pass.
        field.getRootView().requestLayout();
        idle();
    }

    private static void waitForToast(String text) {
        try {
            // The poll uses contains, so extra text around the expected words still matches.
            waitFor(() -> toast().contains(text));
        } catch (AssertionError e) {
            // The original assertion is replaced so a failure shows the toast that was actually
            // shown.
            throw new AssertionError("toast: " + toast());
        }
    }

    /** Main ▸ + ▸ the menu item. */
    private static void publishMenu(MainActivity main, int item) {
        click(main, R.id.iv_make);
        // The menu dialog is the one open, and the item id picks image-text, video or WeChat.
        click(dialog(), item);
    }

    /** Main ▸ + ▸ 图文, the title and a line of body typed: the article editor. */
    private static SendByActivity articleEditor(MainActivity main, String title) {
        publishMenu(main, R.id.image_text);
        SendByActivity send = next(SendByActivity.class);
        // etDisease_new is the title field and re_main_editor the body.
        type(send, R.id.etDisease_new, title);
        type(send, R.id.re_main_editor, "湖边的樱花开了。");
        return send;
    }

    /** The editor's publishing accounts ▸ all accounts of the first MCN ▸ 确定. */
    private static void chooseAccounts(Activity editor) {
        click(editor, R.id.selectAccount);
        PublishAccountActivity accounts = next(PublishAccountActivity.class);
        waitForText(accounts, "示例传媒");
        // row finds the list row holding the MCN name, and iv_platform in it selects all of that
        // MCN's accounts at once.
        click(row(accounts, "示例传媒"), R.id.iv_platform);
        // tv_sure returns the chosen accounts to the editor.
        click(accounts, R.id.tv_sure);
    }

    // J60
    @Test
    public void openThePublishMenu() {
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.iv_make);
        String menu = texts(dialog());
        // Menu order is checked as one newline-joined block, so item order matters.
        assertTrue(menu, menu.contains("图文\n视频\n微信\n取消"));
        // The dialog closes on its choice, so publishMenu opens it again for the video entry.
        click(dialog(), R.id.wx);
        next(WxMassActivity.class);
        publishMenu(main, R.id.video);
        next(SendVideoActivity.class);
    }

    // J61
    @Test
    public void writeAnImageTextArticle() throws Exception {
        SendByActivity send = articleEditor(loggedIn("VARYS0"), TITLE);
        // The body text must be black.
        assertEquals(send.getResources().getColor(R.color.black), ((TextView) send.findViewById(R.id.re_main_editor)).getCurrentTextColor());
        tapToType(send.findViewById(R.id.re_main_editor));
        // The insert popup appears only once the keyboard is up and the layout has been redone by
        // tapToType.
        click(popup(), R.id.Image);
        pickPicture(send);
        // The editor names inserted images by the MD5 of their file, so the first file in
        // Pictures, the one pickPicture supplied, is hashed to find it in the HTML.
        File pic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()[0];
        // getmEditor returns the editor's current HTML; the upload is asynchronous, so the hash is
        // polled for.
        waitFor(() -> NewImageTextFragment.getmEditor().contains(Md5utils.getFileMD5(pic)));
        // Leaving the editor with content asks whether to keep it, and save_draft stores it as a
        // local draft.
        send.onBackPressed();
        click(dialog(), R.id.save_draft);
        waitForText(awaitNext(LocalDraftActivity.class), TITLE);
        assertTrue(toast().contains("保存成功"));
    }

    /** Main ▸ + ▸ 图文, title and body typed, ▸ 下一步: the publish settings. */
    private static NextActivity writeArticle(MainActivity main) {
        click(articleEditor(main, TITLE), R.id.tv_next);
        NextActivity settings = next(NextActivity.class);
        // tvLabel is filled from the settings request, so waiting on it means the screen's data
        // has arrived.
        waitFor(() -> ((TextView) settings.findViewById(R.id.tvLabel)).length() > 0);
        return settings;
    }

    /** Summary, the first category and a single cover picture from the gallery (uploaded). */
    private static void fillSettings(NextActivity settings) throws Exception {
        // The summary is the first thing the publish check asks for.
        type(settings, R.id.edComment, "春天去公园看花的路线和时间。");
        click(settings, R.id.selectContent);
        clickText(dialog(), "确定");
        // onePicture selects the single-cover layout, and its first cell opens the gallery.
        click(settings, R.id.onePicture);
        ((RecyclerView) settings.findViewById(R.id.selectRecycler_view)).getChildAt(0).performClick();
        pickPicture(settings);
        // The cover counts as chosen only once its upload reports success.
        waitForToast("上传成功");
    }

    // J62
    @Test
    public void insertImagesFromTheMaterialLibrary() throws Exception {
        MainActivity main = loggedIn("VARYS3");
        // Seeds one picture group so the library has something to list.
        post("manage/addMaterialGroup", "{\"name\":\"春游\",\"type\":1}");
        // The first group in the index is the one just made, and its id is needed for the adds
        // below.
        String group = post("manage/image/index", "{}").getAsJsonArray("imageGroupFormList").get(0).getAsJsonObject().get("id").getAsString();
        // 24 filler pictures plus park.png make 25, more than the first page of 20.
        for (int i = 1; i <= 24; i++) post("manage/addMaterial", "{\"groupId\":" + group + ",\"name\":\"p" + i + ".png\",\"url\":\"https://media-bucket.example/p" + i + ".png\"}");
        post("manage/addMaterial", "{\"groupId\":" + group + ",\"name\":\"park.png\",\"url\":\"https://media-bucket.example/park.png\"}");
        // The test expects park.png, the last one added, at the head of the list, so index 0 gives
        // its id.
        String image = post("manage/image/index", "{}").getAsJsonArray("imageFormList").get(0).getAsJsonObject().get("id").getAsString();

        publishMenu(main, R.id.image_text);
        SendByActivity send = next(SendByActivity.class);
        tapToType(send.findViewById(R.id.re_main_editor));
        click(popup(), R.id.Image);
        click(popup(), R.id.material_library);
        MaterialLibraryManageActivity library = next(MaterialLibraryManageActivity.class);
        waitForText(library, "春游");
        clickText(library, "春游");
        MaterialSelectActivity select = next(MaterialSelectActivity.class);
        RecyclerView pictures = select.findViewById(R.id.materialSelectRecycler);
        waitFor(() -> pictures.getChildCount() > 0);
        // Tapping the first cell selects park.png before the list is scrolled.
        click(pictures.getChildAt(0), R.id.tvPhotoImg);
        // 25 pictures: the second page holds the 5 after the first 20
        waitFor(() -> { pictures.scrollToPosition(count(pictures) - 1); return count(pictures) == 25; });
        // bt_sub inserts the chosen picture into the editor's HTML.
        click(select, R.id.bt_sub);
        String html = NewImageTextFragment.getmEditor();
        // The image must be inserted with both its URL and its library id as data-img-id.
        assertTrue(html, html.contains("park.png\"") && html.contains("data-img-id=\"" + image + "\""));
    }

    // J63
    @Test
    public void previewAnArticle() {
        click(articleEditor(loggedIn("VARYS0"), TITLE), R.id.tv_preview);
        WebDataActivity preview = next(WebDataActivity.class);
        // The preview page is loaded as data, and Html.fromHtml reduces that HTML to text, where
        // the title and body are separated by a blank line.
        String page = Html.fromHtml(shadowOf((WebView) preview.findViewById(R.id.show_Dit)).getLastLoadDataWithBaseURL().data, 0).toString();
        assertTrue(page, page.contains(TITLE + "\n\n湖边的樱花开了。"));
    }

    // J64
    @Test
    public void publishAnArticleToPlatforms() throws Exception {
        NextActivity settings = writeArticle(loggedIn("VARYS0"));
        fillSettings(settings);
        chooseAccounts(settings);
        // tvIssue publishes to the chosen accounts and returns to MainActivity.
        click(settings, R.id.tvIssue);
        waitForToast("发布成功");
        MainActivity main = awaitNext(MainActivity.class);
        click(main, R.id.tab_content);
        // page(…, 0) is the first page of the content tab's inner pager, where published articles
        // are listed.
        waitFor(() -> texts(page(fragment(main, ContentFragment.class).getChildFragmentManager(), 0)).contains(TITLE));
    }

    // J65
    @Test
    public void saveAnArticleAsDraftFromThePublishSettings() throws Exception {
        NextActivity settings = writeArticle(loggedIn("VARYS0"));
        type(settings, R.id.edComment, "春天去公园看花的路线和时间。");
        // In the settings, tv_next saves a draft instead of publishing.
        click(settings, R.id.tv_next);
        waitForText(awaitNext(LocalDraftActivity.class), TITLE);
        assertTrue(toast().contains("保存成功"));
    }

    // J66
    @Test
    public void contributeAnArticle() throws Exception {
        MainActivity main = loggedIn("VARYS3");
        click(main, R.id.iv_make);
        String menu = texts(dialog());
        // A VARYS3 user's menu offers picture upload and hot-topic items and no WeChat item.
        assertTrue(menu, menu.contains("上传图片\n发爆点") && !menu.contains("微信"));
        // The dialog is closed by hand because writeArticle opens it again through publishMenu.
        dialog().findViewById(R.id.lay_cancel).performClick();
        NextActivity settings = writeArticle(main);
        fillSettings(settings);
        click(settings, R.id.tvContribute);
        waitForToast("投稿成功");
        awaitNext(MainActivity.class);
    }

    /** A new video file (alone) in the device's Movies folder, picked in the gallery the host has just opened. */
    private static void pickVideo(Activity host) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        // The folder is emptied so the picker shows this file as the only entry at position 0.
        for (File f : dir.listFiles()) f.delete();
        // nanoTime in the content makes each run's file different, so its upload is new.
        Files.write(new File(dir, "clip.mp4").toPath(), ("video " + System.nanoTime()).getBytes(UTF_8));
        Activity picker = next(PictureSelectorActivity.class);
        // The grid is the second child of the first child of the picker's content view; a change
        // to the picker layout breaks this lookup.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        grid.performItemClick(null, 0, 0);
        // The done button's label includes the 1/1 selection count.
        clickText(picker, "完成(1/1)");
        // result delivers the picker's result to the screen that opened it.
        result(picker, host);
    }

    /** Main ▸ + ▸ 视频, a new video picked and uploaded, the first cover chosen: the video editor. */
    private static SendVideoActivity videoWithCover(MainActivity main) throws Exception {
        publishMenu(main, R.id.video);
        SendVideoActivity send = next(SendVideoActivity.class);
        click(send, R.id.tvImg);
        pickVideo(send);
        NewVideoFragment editor = fragment(send, NewVideoFragment.class);
        // VodTaskId is a private field read by reflection; it turns positive once the upload has
        // returned a task id.
        waitFor(() -> (int) ReflectionHelpers.getField(editor, "VodTaskId") > 0);
        click(send, R.id.tvCover);
        SelectCoverActivity cover = next(SelectCoverActivity.class);
        RecyclerView frames = cover.findViewById(R.id.selectAccountRecycler);
        // The cover picker shows three frames from the video, and the first is chosen.
        waitFor(() -> frames.getChildCount() == 3);
        click(frames.getChildAt(0), R.id.selectCoverImg);
        click(cover, R.id.bt_sub);
        // The chosen cover comes back to the video editor through its result.
        result(cover, send);
        type(send, R.id.tvVideoTitle, TITLE);
        type(send, R.id.edComment, "春天去公园看花的路线和时间。");
        click(send, R.id.selectContent);
        // The category dialog's confirm keeps its preselected category.
        clickText(dialog(), "确定");
        return send;
    }

    // J67
    @Test
    public void publishAVideo() throws Exception {
        MainActivity main = loggedIn("VARYS0");
        SendVideoActivity send = videoWithCover(main);
        chooseAccounts(send);
        click(send, R.id.tvVideoIssue);
        waitForToast("发布成功");
        waitFor(send::isFinishing);
        click(main, R.id.tab_content);
        ((ViewGroup) main.findViewById(R.id.tabPatient)).getChildAt(1).performClick();
        // Page 1 of the content tab's pager lists videos, opened by the second tab above.
        waitFor(() -> texts(page(fragment(main, ContentFragment.class).getChildFragmentManager(), 1)).contains(TITLE));
    }

    // J68
    @Test
    public void chooseAVideoCover() throws Exception {
        SendVideoActivity send = videoWithCover(loggedIn("VARYS0"));
        // The editor marks that a cover has been chosen.
        assertTrue(texts(send).contains("已选择"));
    }

    // J69
    @Test
    public void contributeAVideo() throws Exception {
        SendVideoActivity send = videoWithCover(loggedIn("VARYS3"));
        // The contribute path also needs labels, here two separated by a comma.
        type(send, R.id.tvVideoLabel, "春天,公园");
        click(send, R.id.tvVideoContribute);
        waitForToast("投稿成功");
        waitFor(send::isFinishing);
    }

    /** An article of the user with a cover (library 1 published, 2 draft), as the publish jobs store it. */
    private static void article(String library, String title) throws Exception {
        JsonObject a = new JsonObject();
        // id -1 asks for a new article.
        a.addProperty("id", -1);
        a.addProperty("libraryType", library);
        a.addProperty("type", "1");
        a.addProperty("title", title);
        a.addProperty("content", "<p>正文</p>");
        // coverList is itself a JSON string inside the body, not a nested array.
        a.addProperty("coverList", "[{\"des_url\":\"https://media-bucket.example/park.png\",\"url\":\"https://media-bucket.example/park.png\"}]");
        // The articles are seeded through post, not the editors, so the message tests need no UI
        // to set them up.
        post("publish/addArticle", a.toString());
    }

    /** Main ▸ + ▸ 微信, the published article and the draft ticked, ▸ 确定: the message. */
    private static SynthesisTeletextActivity composeMessage(MainActivity main) throws Exception {
        article("1", "已发布的公园游记");
        article("2", "草稿里的赏花攻略");
        publishMenu(main, R.id.wx);
        WxMassActivity mass = next(WxMassActivity.class);
        waitForText(mass, "已发布的公园游记");
        // The published article is ticked on the first tab and the draft on the drafts tab;
        // selections from both tabs count together.
        click(row(mass, "已发布的公园游记"), R.id.myIssueSelect);
        clickText(mass, "草稿箱");
        waitForText(mass, "草稿里的赏花攻略");
        click(row(mass, "草稿里的赏花攻略"), R.id.myIssueSelect);
        // The confirm button counts the two ticked articles.
        assertTrue(texts(mass).contains("确定(2)"));
        click(mass, R.id.tvConfirm);
        return next(SynthesisTeletextActivity.class);
    }

    // J70
    @Test
    public void composeAWeChatMultiArticleMessage() throws Exception {
        SynthesisTeletextActivity message = composeMessage(loggedIn("VARYS0"));
        String shown = texts(message);
        assertTrue(shown, shown.contains("已发布的公园游记") && shown.contains("草稿里的赏花攻略"));
        click(message, R.id.bt_sub);
        // tv_login is the confirm button of the save dialog.
        click(dialog(), R.id.tv_login);
        waitForToast("已保存到微信草稿");
        awaitNext(MainActivity.class);
    }

    // J71
    @Test
    public void publishAWeChatMessageToAnOfficialAccount() throws Exception {
        SynthesisTeletextActivity message = composeMessage(loggedIn("VARYS0"));
        // The WeChat account list loads asynchronously, and opening the picker before it arrives
        // would leave nothing to choose.
        waitFor(() -> ReflectionHelpers.getField(message, "weChatInfoSimpleFormList") != null);
        click(message, R.id.wxStayIssueSelect);
        WxSelectAccountActivity accounts = next(WxSelectAccountActivity.class);
        clickText(accounts, "示例公众号");
        click(accounts, R.id.select_confirm);
        // The chosen account comes back to the message through its result.
        result(accounts, message);
        click(message, R.id.synthesisStayIssue);
        click(dialog(), R.id.tv_login);
        waitForToast("发布成功");
        awaitNext(MainActivity.class);
    }

    // J72
    @Test
    public void writeAWeChatArticle() throws Exception {
        MainActivity main = loggedIn("VARYS0");
        publishMenu(main, R.id.wx);
        WxMassActivity mass = next(WxMassActivity.class);
        ((View) ReflectionHelpers.getField(mass, "listTop")).performClick();
        // listTop, a private view read by reflection, opens the WeChat article editor.
        WxSendByActivity write = next(WxSendByActivity.class);
        type(write, R.id.etDisease, TITLE);
        type(write, R.id.re_main_editor, "湖边的樱花开了。");
        // The body text must be black here too.
        assertEquals(write.getResources().getColor(R.color.black), ((TextView) write.findViewById(R.id.re_main_editor)).getCurrentTextColor());
        click(write, R.id.tv_next);
        WxNextActivity settings = next(WxNextActivity.class);
        type(settings, R.id.edWxComment, "春天去公园看花的路线和时间。");
        ((RecyclerView) settings.findViewById(R.id.selectWxRecycler)).getChildAt(0).performClick();
        pickPicture(settings);
        waitForToast("上传成功");
        click(settings, R.id.tv_next);
        // tv_next saves the article before wxAddIssue adds it to the message.
        waitForToast("保存成功");
        click(settings, R.id.wxAddIssue);
        // WxMassActivity is singleTask: the screen under the editors gets the article
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent from the queue and hands it to the existing
        // screen through onNewIntent, as a singleTask activity would receive it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(mass, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The added article is counted as one selection.
        waitForText(mass, "确定(1)");
        click(mass, R.id.tvConfirm);
        waitForText(next(SynthesisTeletextActivity.class), TITLE);
    }

    // J73
    @Test
    public void collectMaterialByLink() {
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.tab_mine);
        click(main, R.id.materialGather);
        MaterialGatherActivity gather = next(MaterialGatherActivity.class);
        // The link is built from BASE_URL by swapping its /app/ segment for a page path, so it
        // points at the same host as the app's requests.
        String link = BuildConfig.BASE_URL.replace("/app/", "/pages/forecast"); // a page the stand-in serves
        gather = collect(main, gather, link);
        // The collected link's row must report success.
        assertTrue(texts(row(gather, link)).contains("采集成功"));
        clickText(gather, link);
        CollectDetailsActivity page = next(CollectDetailsActivity.class);
        // The details screen loads the collected page by its original link.
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // J74
    @Test
    public void selectDistributionAccounts() throws Exception {
        loggedIn("VARYS0");
        ArrayList<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean> mcns = new ArrayList<>();
        // The accounts come from the video index response, and each entry is turned into the bean
        // that the screen expects.
        for (JsonElement e : post("publish/video/index", "{}").getAsJsonArray("mCNSimpleFormList"))
            mcns.add(new Gson().fromJson(e, PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean.class));
        SelectAccountActivity select = launch(SelectAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectAccountActivity.class).putExtra("mcnSimpleFormList", mcns));
        // Both MCNs are listed in order.
        assertTrue(texts(select).contains("示例传媒\n样例文化"));
        clickText(select, "样例文化");
        // select_confirm returns the list with each item's checked flag as set by the taps.
        click(select, R.id.select_confirm);
        List<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean> chosen = (List<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean>)
                shadowOf(select).getResultIntent().getSerializableExtra("mcnSimpleFormList");
        // Only the tapped MCN is checked, so the first stays unchecked and the second is checked.
        assertFalse(chosen.get(0).getChecked());
        assertTrue(chosen.get(1).getChecked());
    }

    // J61, J64: the title length, then one missing field at a time, in the order the code checks them
    @Test
    public void articleEditorsStopAtTheFirstMissingField() throws Exception {
        SendByActivity send = articleEditor(loggedIn("VARYS0"), "太短的标题");
        click(send, R.id.tv_next);
        // A 5-character title is refused before the settings screen opens, so no activity starts.
        assertEquals("标题需要12到27个字", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(send, R.id.etDisease_new, TITLE);
        click(send, R.id.tv_next);
        NextActivity settings = next(NextActivity.class);
        // The settings data must have loaded before its checks run.
        waitFor(() -> ((TextView) settings.findViewById(R.id.tvLabel)).length() > 0);
        click(settings, R.id.tvIssue);
        // Each later tap fixes only the field the previous toast named, which proves the order of
        // the checks.
        assertEquals("请输入内容摘要", toast());
        type(settings, R.id.edComment, "春天去公园看花的路线和时间。");
        click(settings, R.id.tvIssue);
        assertEquals("请选择内容分类", toast());
        click(settings, R.id.selectContent);
        clickText(dialog(), "确定");
        click(settings, R.id.tvIssue);
        // The cover is checked after the summary and the category.
        assertEquals("请选择封面图", toast());
        click(settings, R.id.onePicture);
        ((RecyclerView) settings.findViewById(R.id.selectRecycler_view)).getChildAt(0).performClick();
        pickPicture(settings);
        waitForToast("上传成功");
        click(settings, R.id.tvIssue);
        // With every field filled, the accounts are the last check left.
        assertEquals("请选择发布账号", toast());
    }

    // J73: an empty link is not sent; a link the stand-in refuses is reported; a page that can't be fetched fails
    @Test
    public void collectingRefusesEmptyAndInvalidLinks() {
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.tab_mine);
        click(main, R.id.materialGather);
        MaterialGatherActivity gather = next(MaterialGatherActivity.class);
        // An empty field is refused at once, without a request.
        click(gather, R.id.tvTextSubmit);
        assertEquals("请输入采集地址", toast());
        type(gather, R.id.edDisease, "不是链接");
        click(gather, R.id.tvTextSubmit);
        // Text that is not a link is sent and refused.
        waitForToast("链接地址无效");
        String gone = BuildConfig.BASE_URL.replace("/app/", "/pages/gone");
        // A page that can't be fetched is still listed, but its row reports failure.
        assertTrue(texts(row(collect(main, gather, gone), gone)).contains("采集失败"));
    }

    /** Submits the link for collecting, then reopens the gather screen from the Mine tab once it lists the link. */
    private static MaterialGatherActivity collect(MainActivity main, MaterialGatherActivity gather, String link) {
        // The link is submitted from the screen passed in, which keeps its old list.
        type(gather, R.id.edDisease, link);
        click(gather, R.id.tvTextSubmit);
        waitForToast("正在采集中");
        // A new gather screen is opened from the Mine tab so the list is fetched again with the
        // new link.
        click(main, R.id.materialGather);
        MaterialGatherActivity again = next(MaterialGatherActivity.class);
        // The returned screen already shows the link, so callers can look up its row directly.
        waitForText(again, link);
        return again;
    }
}
