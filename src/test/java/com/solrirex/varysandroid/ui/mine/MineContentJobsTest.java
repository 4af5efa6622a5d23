/*
 * Tests the Mine tab's content work across several roles, each built by private helpers that
 * return the screen the next step continues from. review publishes as a reviewer and opens the
 * review list. group and album create a picture group and upload into it. share uploads a picture
 * for sale as a contributor, and buyer swaps that account for a new one. library and buy open the
 * common library and buy from it. The helpers are chained as in buy(library(buyer(share(...)))).
 * sMain is written by review and read by rejectWithOther, so review must run first in the same
 * test.
 */
package com.solrirex.varysandroid.ui.mine;

import static com.solrirex.varysandroid.AppRun.*;
import static com.solrirex.varysandroid.ui.content.ContentJobsTest.publish;
import static com.solrirex.varysandroid.ui.content.ContentManageJobsTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendVideoActivity;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.AuditActivity;
import com.solrirex.varysandroid.ui.mine.ui.BuyMaterialActivity;
import com.solrirex.varysandroid.ui.mine.ui.BuyMaterialDetailsActivity;
import com.solrirex.varysandroid.ui.mine.ui.CheckArticleActivity;
import com.solrirex.varysandroid.ui.mine.ui.CommonMaterialLibraryActivity;
import com.solrirex.varysandroid.ui.mine.ui.MaterialManageActivity;
import com.solrirex.varysandroid.ui.mine.ui.MaterialSearchActivity;
import com.solrirex.varysandroid.ui.mine.ui.MessageDetailActivity;
import com.solrirex.varysandroid.ui.mine.ui.MyMessageActivity;
import com.solrirex.varysandroid.ui.mine.ui.PhotoAlbumActivity;
import com.solrirex.varysandroid.ui.mine.ui.SearchResultActivity;
import com.solrirex.varysandroid.ui.mine.ui.ShareMaterialActivity;
import com.solrirex.varysandroid.ui.mine.ui.UploadMaterialActivity;
import com.solrirex.varysandroid.ui.mine.ui.WelfareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


/** The Mine tab's jobs on content: platform notices, review, picture material, shared material. */
@RunWith(RobolectricTestRunner.class)
public class MineContentJobsTest {

    /** The reviewer's main screen, under the review list. */
    private static MainActivity sMain;

    /** A reviewer (position 2) who published the titles; the review list showing the first. */
    private static CheckArticleActivity review(String type, String... titles) throws Exception {
        // Invitation code VARYS2 yields the reviewer position the review list needs.
        MainActivity main = loggedIn("VARYS2");
        // publish returns the main screen to continue from, so main is replaced after each title.
        for (String t : titles) main = publish(main, t, type, "");
        // Kept so rejectWithOther can go back to this main screen's messages after the review
        // list.
        sMain = main;
        click(main, R.id.tab_mine);
        click(main, R.id.tv_my_check);
        CheckArticleActivity check = next(CheckArticleActivity.class);
        // The list is read only after the fragment tagged "progress" has gone and the UI has
        // settled.
        waitFor(() -> check.getSupportFragmentManager().findFragmentByTag("progress") == null);
        settle();
        // Type "2" switches the list to videos through the type popup; any other type keeps the
        // list as opened.
        if ("2".equals(type)) {
            click(check, R.id.rl_type);
            clickText(popup(), "视频");
        }
        // Only the first title is waited for; later ones are assumed loaded with it.
        waitForText(check, titles[0]);
        return check;
    }

    /** The material manager from the Mine tab, with a new picture group. */
    private static MaterialManageActivity group(String name) {
        // Invitation code VARYS0 gives the account whose Mine tab offers tvMaterialManage.
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.tab_mine);
        click(main, R.id.tvMaterialManage);
        MaterialManageActivity manage = next(MaterialManageActivity.class);
        waitForText(manage, "新建分组");
        clickText(manage, "新建分组");
        ((EditText) dialog().findViewById(R.id.et_name)).setText(name);
        click(dialog(), R.id.tv_yes);
        // The new group's name appearing on the manager confirms it was created.
        waitForText(manage, name);
        return manage;
    }

    /** A new picture group with one picture uploaded from the gallery: its album. */
    private static PhotoAlbumActivity album(MaterialManageActivity manage, String name) throws Exception {
        clickText(manage, name);
        PhotoAlbumActivity album = next(PhotoAlbumActivity.class);
        click(album, R.id.tvUploadPhoto);
        pickPicture(album);
        // Waits for both one picture and the end-of-list text "没有更多数据了", so the grid has finished
        // loading and is not mid-refresh.
        waitFor(() -> count(album.findViewById(R.id.rvPhoneRecycle)) == 1 && texts(album).contains("没有更多数据了"));
        return album;
    }

    /**
     * A contributor offers a new picture to the shared library: publish menu, upload picture,
     * gallery, the upload screen with title, label 图标 (5 points) and the agreement ticked.
     */
    private static MainActivity share(String title) throws Exception {
        MainActivity main = loggedIn("VARYS3");
        click(main, R.id.iv_make);
        // The publish menu's picture upload, then the notice dialog it shows, before the gallery
        // is opened.
        click(dialog(), R.id.ll_upload_pic);
        click(dialog(), R.id.tv_know);
        pickPicture(main);
        // awaitNext because the upload screen only opens after the gallery pick comes back.
        UploadMaterialActivity upload = awaitNext(UploadMaterialActivity.class);
        // Waits for the label list, with "风景" among it, before choosing "图标".
        waitForText(upload, "风景");
        type(upload, R.id.et_mobile, title);
        clickText(upload, "图标");
        click(upload, R.id.ivChecked);
        click(upload, R.id.dpbUpdate);
        // The upload counts as done only after both the toast and the upload screen finishing.
        waitFor(() -> toast().equals("上传成功，等待审核"));
        waitFor(upload::isFinishing);
        return main;
    }

    /** The common material library from the Content tab. */
    private static CommonMaterialLibraryActivity library(MainActivity main) {
        click(main, R.id.tab_content);
        clickText(main, "素材库");
        return next(CommonMaterialLibraryActivity.class);
    }

    /** The contributor logs out; a new contributor logs in, with the 5 points of a check-in if asked. */
    private static MainActivity buyer(MainActivity seller, boolean checkIn) {
        click(seller, R.id.tab_mine);
        click(seller, R.id.tvSetting);
        // Logging out leads to the login screen, where a new account is registered with VARYS3.
        click(next(AccountSettingActivity.class), R.id.tvLogOut);
        LoginActivity login = awaitNext(LoginActivity.class);
        MainActivity buyer = logIn(login, register(login, "VARYS3"));
        // The check-in gives the 5 points that the price confirmed in buy needs. Without it, the
        // purchase is refused with "积分不足".
        if (checkIn) {
            click(buyer, R.id.tv_integral);
            waitForText(buyer, "已连续签到1天");
        }
        return buyer;
    }

    /** Buys the picture from the library's detail screen, confirming its price; the detail screen. */
    private static BuyMaterialDetailsActivity buy(CommonMaterialLibraryActivity lib, String title) {
        waitForText(lib, title);
        clickText(lib, title);
        BuyMaterialDetailsActivity detail = next(BuyMaterialDetailsActivity.class);
        waitForText(detail, title);
        click(detail, R.id.btn_publish);
        // The price shown, 5 points, matches the 图标 label chosen in share.
        assertTrue(texts(dialog()).contains("需要花费5积分购买该素材"));
        click(dialog(), R.id.tv_repeat);
        return detail;
    }

    @Test // J82
    public void platformNoticeOfAPublishedArticleOpensItsDetail() throws Exception {
        // Publishing as type "1" sends the article notice that is checked in the message list
        // below.
        MainActivity main = publish(loggedIn("VARYS0"), "平台通知里能看到的文章标题", "1", "");
        click(main, R.id.tab_mine);
        click(main, R.id.tvMessage);
        MyMessageActivity msg = next(MyMessageActivity.class);
        String notice = "《平台通知里能看到的文章标题》已推送至头条号";
        waitForText(msg, notice);
        clickText(msg, notice);
        assertTrue(texts(next(MessageDetailActivity.class)).contains(notice));
    }

    @Test // J84
    public void reviewQueueListsWaitingArticlesByType() throws Exception {
        CheckArticleActivity check = review("1", "审核队列里等待审核的图文标题");
        click(check, R.id.rl_type);
        clickText(popup(), "视频");
        // Switching the filter to videos hides the article, which only shows under its own type.
        waitFor(() -> !texts(check).contains("审核队列里等待审核的图文标题"));
    }

    @Test // J85
    public void reviewerPassesAnArticleFromItsPreview() throws Exception {
        String title = "审核员预览后通过的一篇文章";
        CheckArticleActivity check = review("1", title);
        // pass returns a screen that must be finishing, and then the title leaves the list.
        assertTrue(pass(check, title).isFinishing());
        waitFor(() -> !texts(check).contains(title));
    }

    @Test // J86; NATIVE graphics: the review list's rows as wide as the screen lays them out
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void similarArticlesOfTheArticleUnderReview() throws Exception {
        // Two titles sharing most of their words, so the second is listed as similar to the first.
        CheckArticleActivity check = review("1", "长江流域今年夏季防汛形势分析", "长江流域今年夏季防汛工作部署");
        clickText(check, "长江流域今年夏季防汛形势分析");
        AuditActivity audit = next(AuditActivity.class);
        waitForText(audit, "长江流域今年夏季防汛工作部署");
        // The second article is the only similar one, shown with the score "相似度:69.0%".
        assertTrue(texts(audit).contains("相似文章(1)") && texts(audit).contains("相似度:69.0%"));
        clickText(audit, "长江流域今年夏季防汛工作部署");
        // The similar article opens its detail by a URL ending in "/article/" and digits.
        assertTrue(next(HotArticleDetailsActivity.class).getIntent().getStringExtra("url").matches(".*/article/\\d+"));
    }

    @Test // J87
    public void reviewerPassesAVideo() throws Exception {
        String title = "审核员通过的一条视频的标题";
        CheckArticleActivity check = review("2", title);
        clickText(check, title);
        // A video under review opens SendVideoActivity, which has the pass button.
        SendVideoActivity video = next(SendVideoActivity.class);
        waitForText(video, title);
        click(video, R.id.btn_pass);
        waitFor(() -> texts(dialog()).contains("审核通过！"));
        click(dialog(), R.id.tv_ok);
        waitFor(() -> !texts(check).contains(title));
    }

    /** Rejects the article with 其他 and the reason typed (none when null); the 121 notices it leads to. */
    private static MyMessageActivity rejectWithOther(String title, String reason) throws Exception {
        CheckArticleActivity check = review("1", title);
        // The delete icon on the row that holds the title opens the rejection reasons.
        click(row(check, title), R.id.iv_article_delete);
        waitFor(() -> texts(dialog()).contains("其他"));
        clickText(dialog(), "其他");
        // The reason goes into the et_reason field of the row holding "其他". When reason is null,
        // nothing is typed.
        if (reason != null) type(row(dialog(), "其他"), R.id.et_reason, reason);
        click(dialog(), R.id.tv_sure);
        waitFor(() -> toast().equals("驳回成功"));
        waitFor(() -> !texts(check).contains(title));
        // Clicked on sMain, whose Mine tab review left open, to reach the messages.
        click(sMain, R.id.tvMessage);
        MyMessageActivity msg = next(MyMessageActivity.class);
        clickText(msg, "121通知");
        return msg;
    }

    @Test // J88
    public void reviewerRejectsWithAReason() throws Exception {
        String title = "审核员驳回的一篇文章的标题";
        // The notice ends with the typed reason after the full-width colon.
        waitForText(rejectWithOther(title, "配图与正文无关"), "《" + title + "》未通过审核：配图与正文无关");
    }

    @Test // J88: 其他 with nothing typed is sent as the reason
    public void reviewerRejectsWithOtherAlone() throws Exception {
        String title = "审核员只选了其他的一篇文章";
        // With nothing typed, the notice ends with "其他" itself.
        waitForText(rejectWithOther(title, null), "《" + title + "》未通过审核：其他");
    }

    @Test // J96
    public void pictureGroupsAndStorageUsed() {
        MaterialManageActivity manage = group("旅行照片");
        // A new group shows "0张", and storage reads "0.00MB/1024MB" once loaded.
        assertTrue(texts(manage).contains("0张"));
        waitForText(manage, "0.00MB/1024MB");
        click(manage, R.id.tv_query);
        assertTrue(texts(dialog()).contains("用户"));
    }

    @Test // J97
    public void albumUploadsPreviewsAndDeletesPictures() throws Exception {
        MaterialManageActivity manage = group("相册一");
        PhotoAlbumActivity album = album(manage, "相册一");
        // The count of "1张" is checked back on the manager screen after the upload.
        waitForText(manage, "1张");
        RecyclerView grid = album.findViewById(R.id.rvPhoneRecycle);
        // Tapping the first picture opens the image viewer.
        grid.getChildAt(0).performClick();
        next(ImagePagerActivity.class);
        // The viewer is left open. bt_sub, icon and tvDeleteLayout are clicked on the album to
        // select the one picture and ask to delete it.
        click(album, R.id.bt_sub);
        click(album, R.id.icon);
        click(album, R.id.tvDeleteLayout);
        assertTrue(texts(dialog()).contains("确定删除选中的1张图片吗？"));
        // tv_login is the confirm button of this dialog.
        click(dialog(), R.id.tv_login);
        // Success means both the toast and an empty grid.
        waitFor(() -> toast().equals("删除成功") && count(grid) == 0);
    }

    @Test // J98
    public void libraryPictureIsBoughtWithPoints() throws Exception {
        waitForText(buy(library(buyer(share("江南水乡图标一"), true)), "江南水乡图标一"), "已购买");
    }

    @Test // J98: a failed answer
    public void buyingWithoutEnoughPointsIsRefused() throws Exception {
        BuyMaterialDetailsActivity detail = buy(library(buyer(share("江南水乡图标三"), false)), "江南水乡图标三");
        // The refusal comes from the server after the buyer confirms the price. The buy button
        // still reads "立即购买".
        waitFor(() -> toast().equals("积分不足"));
        assertTrue(texts(detail).contains("立即购买"));
    }

    @Test // J99
    public void searchFindsLibraryPictures() throws Exception {
        // No buyer here: the contributor searches the library from the screen share returns.
        CommonMaterialLibraryActivity lib = library(share("雪山日出图标"));
        click(lib, R.id.search);
        MaterialSearchActivity search = next(MaterialSearchActivity.class);
        waitForText(search, "风景");
        type(search, R.id.et_search, "雪山");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(next(SearchResultActivity.class), "雪山日出图标");
    }

    @Test // J100
    public void boughtPicturesAreListed() throws Exception {
        CommonMaterialLibraryActivity lib = library(buyer(share("江南水乡图标二"), true));
        waitForText(buy(lib, "江南水乡图标二"), "已购买");
        // The bought list is opened from the library screen, still under the detail screen.
        clickText(lib, "购买素材");
        BuyMaterialActivity bought = next(BuyMaterialActivity.class);
        waitForText(bought, "江南水乡图标二");
    }

    @Test // J101
    public void uploadedPictureIsOnSaleInMyShared() throws Exception {
        // The uploader's own list shows the picture as on sale right after upload.
        CommonMaterialLibraryActivity lib = library(share("城市夜景图标"));
        clickText(lib, "分享素材");
        ShareMaterialActivity shared = next(ShareMaterialActivity.class);
        waitForText(shared, "城市夜景图标");
    }

    @Test // J102
    public void sharedPictureIsTakenDown() throws Exception {
        CommonMaterialLibraryActivity lib = library(share("海边日落图标"));
        clickText(lib, "分享素材");
        ShareMaterialActivity shared = next(ShareMaterialActivity.class);
        waitForText(shared, "海边日落图标");
        clickText(shared, "海边日落图标");
        BuyMaterialDetailsActivity detail = next(BuyMaterialDetailsActivity.class);
        // On the uploader's own picture, btn_publish takes it down after confirmation.
        click(detail, R.id.btn_publish);
        click(dialog(), R.id.tv_repeat);
        waitFor(() -> toast().equals("下架成功"));
        clickText(shared, "已下架");
        // A one-element array lets the lambda hand the matching view back out.
        android.view.View[] down = new android.view.View[1];
        // Waits for the fragment with timeCategory 3, under the "已下架" tab, whose view lists the
        // title. That view is kept for the click below.
        waitFor(() -> shared.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getArguments() != null && f.getArguments().getInt("timeCategory") == 3
                && f.getView() != null && texts(down[0] = f.getView()).contains("海边日落图标")));
        clickText(down[0], "海边日落图标"); // its detail shows the title, the picture and its state
        BuyMaterialDetailsActivity taken = next(BuyMaterialDetailsActivity.class);
        waitForText(taken, "海边日落图标");
        assertTrue(taken.findViewById(R.id.details_img).isShown() && taken.findViewById(R.id.audit_state).isShown());
    }

    @Test // J104
    public void welfareShowsStoredPictures() throws Exception {
        // The album is not kept; only the uploaded picture matters.
        album(group("福利相册"), "福利相册");
        // WelfareActivity is launched directly, not reached through the tabs.
        WelfareActivity welfare = launch(WelfareActivity.class);
        RecyclerView grid = welfare.findViewById(R.id.welfareRecycler);
        waitFor(() -> count(grid) > 0);
        grid.getChildAt(0).performClick();
        // Tapping a stored picture opens ImagePagerActivity.
        assertEquals(ImagePagerActivity.class.getName(), next(ImagePagerActivity.class).getClass().getName());
    }
}
