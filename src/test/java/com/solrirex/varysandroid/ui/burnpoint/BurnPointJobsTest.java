/*
 * Robolectric tests that drive the app's burn-point screens from login through posting, liking,
 * commenting, notices, deletion and the standalone comment fragment. The private helpers chain
 * screens in a fixed order: editor feeds post, post returns the square that comment opens a detail
 * screen from, and logOut returns the login screen that the next logIn consumes, so the
 * multi-account tests alternate accounts strictly in that sequence. After each click the tests
 * poll with waitFor or waitForText instead of asserting at once, and rows are looked up again on
 * every poll rather than held.
 */
package com.solrirex.varysandroid.ui.burnpoint;

import static com.solrirex.varysandroid.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.NewsSquareBean;
import com.solrirex.varysandroid.ui.burnpoint.ui.BurnPointDetailActivity;
import com.solrirex.varysandroid.ui.burnpoint.ui.BurnPointSquareActivity;
import com.solrirex.varysandroid.ui.burnpoint.ui.CommentFragment;
import com.solrirex.varysandroid.ui.burnpoint.ui.SendBurnPointActivity;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.MyMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The burn-point (微资讯) jobs of a contributor (position 3), who reaches them through the publish menu. */
@RunWith(RobolectricTestRunner.class)
public class BurnPointJobsTest {

    /** Publish menu ▸ burn point: the editor. */
    private static SendBurnPointActivity editor(MainActivity main) {
        click(main, R.id.iv_make);
        click(dialog(), R.id.ll_burn_point);
        // next takes the activity that the two clicks above started, so it must come after them.
        return next(SendBurnPointActivity.class);
    }

    /** Posts the text through the publish menu: the square it lands on, showing the post. */
    private static BurnPointSquareActivity post(MainActivity main, String text) {
        SendBurnPointActivity send = editor(main);
        type(send, R.id.et_content, text);
        click(send, R.id.tv_publish);
        // The editor finishing marks a completed publish; only then is the square expected as the
        // next activity.
        waitFor(send::isFinishing);
        BurnPointSquareActivity square = next(BurnPointSquareActivity.class);
        // Blocks until the new post is listed, so every caller receives a square whose list
        // already holds it.
        squareRow(square, text);
        return square;
    }

    /** The row of the square's own list (not 我的微资讯's) that shows the text, once it shows. */
    private static View squareRow(BurnPointSquareActivity square, String text) {
        // Looked up by this list's id so that a matching row in the 我的微资讯 list on the same screen
        // is never returned.
        View list = square.findViewById(R.id.rv_content_item);
        waitFor(() -> texts(list).contains(text));
        return row(list, text);
    }

    /** Main ▸ Content ▸ 爆点广场. */
    private static BurnPointSquareActivity square(MainActivity main) {
        click(main, R.id.tab_content);
        clickText(main, "爆点广场");
        return next(BurnPointSquareActivity.class);
    }

    /** Opens the post that shows the text (its comment icon) and comments on it, one comment after another: the post's screen. */
    private static BurnPointDetailActivity comment(BurnPointSquareActivity square, String text, String... comments) throws InterruptedException {
        click(squareRow(square, text), R.id.rl_comment);
        BurnPointDetailActivity detail = next(BurnPointDetailActivity.class);
        waitForText(detail, text);
        // Each comment is awaited on the detail screen before the next is typed, so they are
        // stored in the given order; the list then shows the first one last.
        for (String comment : comments) {
            click(detail, R.id.rl_comment);
            type(popup(), R.id.et_discuss, comment);
            Thread.sleep(300); // typing takes longer than the 200 ms after which the screen takes the keyboard
            click(popup(), R.id.btn_confirm);
            waitForText(detail, comment);
        }
        return detail;
    }

    /** Mine ▸ settings ▸ log out: the login screen. */
    private static LoginActivity logOut(MainActivity main) {
        click(main, R.id.tab_mine);
        click(main, R.id.tvSetting);
        AccountSettingActivity settings = next(AccountSettingActivity.class);
        click(settings, R.id.tvLogOut);
        return awaitNext(LoginActivity.class);
    }

    /**
     * Throws if the id is missing under root or is not a TextView; callers pass either a row or
     * the decor view for whole-screen lookups.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test // J111
    public void postBurnPoint() throws Exception {
        // The first publish uses text that is too short, which must raise the word-count dialog
        // and keep the editor open for the second attempt.
        SendBurnPointActivity send = editor(loggedIn("VARYS3"));
        type(send, R.id.et_content, "太短了");
        click(send, R.id.tv_publish);
        assertTrue(texts(dialog()).contains("字数有点少，再多点爆料吧！"));
        click(dialog(), R.id.tv_ok);

        // The first cell of the upload grid opens the picture picker; the picture chosen there
        // later shows on the square row as iv_big_pic.
        click(((RecyclerView) send.findViewById(R.id.rv_up_pic)).getChildAt(0), R.id.iv_burn_point_pic);
        pickPicture(send);
        type(send, R.id.et_content, "街口新开了一家面包店，排队的人很多");
        click(send, R.id.tv_publish);
        waitFor(send::isFinishing);
        assertEquals("发布成功", toast());
        BurnPointSquareActivity square = next(BurnPointSquareActivity.class);
        assertEquals(View.VISIBLE, squareRow(square, "街口新开了一家面包店，排队的人很多").findViewById(R.id.iv_big_pic).getVisibility());
    }

    @Test // J106
    public void browseSquareAndLikePost() {
        MainActivity main = loggedIn("VARYS3");
        String text = "地铁二号线今天早高峰临时停运";
        BurnPointSquareActivity square = post(main, text);
        // Before any like the counter reads the label 点赞 rather than 0; one like turns it into
        // "1".
        assertEquals("点赞", text(squareRow(square, text), R.id.tv_grade_num));
        click(squareRow(square, text), R.id.rl_grade);
        // The row is fetched anew on each poll because the list may rebind or replace the view
        // after the like.
        waitFor(() -> "1".equals(text(squareRow(square, text), R.id.tv_grade_num)));
        // Finishing and reopening the square proves the like count and the selected heart come
        // back from the server, not from the old screen.
        square.finish();

        BurnPointSquareActivity again = square(main);
        assertEquals("1", text(squareRow(again, text), R.id.tv_grade_num));
        assertTrue(squareRow(again, text).findViewById(R.id.iv_grade).isSelected());
    }

    @Test // J108
    public void commentOnPost() throws Exception {
        String text = "小区门口的路灯坏了一个星期";
        BurnPointDetailActivity detail = comment(post(loggedIn("VARYS3"), text), text, "物业说明天来修");
        assertEquals("评论成功", toast());
        assertEquals("评论 1", text(detail.getWindow().getDecorView(), R.id.tv_comment_num));
    }

    @Test // J109
    public void likePostAndComment() throws Exception {
        String text = "菜市场周末有免费义诊";
        BurnPointDetailActivity detail = comment(post(loggedIn("VARYS3"), text), text, "去年也办过");
        click(detail, R.id.rl_grade);
        // The post's own counter on the detail screen reads "赞 1", while a comment's counter
        // starts as the bare label 赞 and later shows just the number.
        waitForText(detail, "赞 1");
        View comment = row(detail, "去年也办过");
        assertEquals("赞", text(comment, R.id.tv_grade_num));
        click(comment, R.id.ll_grade);
        waitFor(() -> "1".equals(text(row(detail, "去年也办过"), R.id.tv_grade_num)));
    }

    @Test // J107
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes: a list inside the scrolling page lays out every row
    public void openPostAndReadComments() throws Exception {
        LoginActivity login = toLogin();
        String author = register(login, "VARYS3"), text = "公园的荷花开了";
        MainActivity main = logIn(login, author);
        comment(post(main, text), text, "周末人会很多", "池边有长椅", "早上去人少"); // the first, oldest, is the last row

        // A second, freshly registered account reads the post, so the counts below are what
        // another user sees.
        login = logOut(main);
        BurnPointSquareActivity square = square(logIn(login, register(login, "VARYS3")));
        assertEquals("3", text(squareRow(square, text), R.id.tv_comment_num));
        click(squareRow(square, text), R.id.ll_square_item);
        BurnPointDetailActivity detail = next(BurnPointDetailActivity.class);
        waitForText(detail, "周末人会很多");
        assertTrue(texts(detail).contains(text) && texts(detail).contains("评论 3"));
        // The author commented on their own post, so the detail header's nickname must equal the
        // comment row's author name.
        assertEquals(text(detail.getWindow().getDecorView(), R.id.tv_detail_nick_name), text(row(detail, "周末人会很多"), R.id.tv_comment_name));
    }

    @Test // J112
    public void burnPointNotices() throws Exception {
        LoginActivity login = toLogin();
        String author = register(login, "VARYS3"), text = "新图书馆下月开放";
        MainActivity main = logIn(login, author);
        // Right after posting, the author has no notices, so the notice bar rl_item stays hidden.
        assertEquals(View.GONE, post(main, text).findViewById(R.id.rl_item).getVisibility());

        login = logOut(main);
        MainActivity reader = logIn(login, register(login, "VARYS3"));
        // The reader comments and likes; each action should produce a notice for the author.
        BurnPointDetailActivity detail = comment(square(reader), text, "终于等到了");
        click(detail, R.id.rl_grade);
        waitForText(detail, "赞 1");

        login = logOut(reader);
        BurnPointSquareActivity square = square(logIn(login, author));
        // Back as the author, the notice bar appears once the square's data arrives; its rl_notice
        // opens the message list.
        waitFor(() -> square.findViewById(R.id.rl_item).getVisibility() == View.VISIBLE);
        click(square, R.id.rl_notice);
        MyMessageActivity notices = next(MyMessageActivity.class);
        waitForText(notices, "赞了你的爆料");
        assertTrue(texts(notices).contains("终于等到了"));
    }

    @Test // J110
    public void myPostsListAndDelete() {
        String text = "楼下快递柜今天满了";
        BurnPointSquareActivity square = post(loggedIn("VARYS3"), text);
        clickText(square, "我的微资讯");
        RecyclerView mine = square.findViewById(R.id.rv_my_content_item);
        // The newest post is expected as the first child of the user's own list, once that list
        // has loaded.
        waitFor(() -> mine.getChildCount() > 0 && texts(mine.getChildAt(0)).contains(text));
        // Own posts show the delete icon; deletion removes the text from the whole square, not
        // only from this list.
        assertEquals(View.VISIBLE, mine.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
        click(mine.getChildAt(0), R.id.iv_delete);
        waitFor(() -> !texts(square).contains(text));
        assertEquals("删除成功", toast());
    }

    @Test // J113
    public void commentListFragment() throws Exception {
        String text = "河边新修了步道";
        BurnPointDetailActivity detail = comment(post(loggedIn("VARYS3"), text), text, "晚上散步正好");
        NewsSquareBean.DataBean.ResultDataBean post =
                (NewsSquareBean.DataBean.ResultDataBean) detail.getIntent().getSerializableExtra("detail");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously to a bare FragmentActivity, so the
        // fragment alone must load and show the post's comments.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CommentFragment.getInstance(post)).commitNow();
        waitForText(host, "晚上散步正好");
    }
}
