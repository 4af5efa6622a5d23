/*
 * Drives publishing under Robolectric, once for an image-text post and once for a short video.
 * Both paths reach the same accounts screen, where `chooseAccounts` ticks the MCN 示例传媒 and
 * confirms. The video path first refuses to publish without a video, then uses `pickVideo` to
 * drive the gallery picker. The file `pickVideo` puts in Movies holds only text bytes, yet the
 * test expects its upload to succeed. Account choice and upload must both happen before the final
 * submit.
 */
package com.solrirex.varysandroid.ui.shortvideo;

import static com.solrirex.varysandroid.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.issue.ui.NextActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.PublishAccountActivity;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.SendShortVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Choosing the accounts to publish to, and the short video (whose menu item is hidden). */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoJobsTest {

    /** The accounts screen: ticks the MCN 示例传媒 (all its platform accounts) and confirms. */
    private static void chooseAccounts(PublishAccountActivity accounts) {
        waitForText(accounts, "示例传媒");
        // `row` is looked up again after the click rather than reused, and its `iv_platform` must
        // then be selected.
        click(row(accounts, "示例传媒"), R.id.iv_platform);
        assertTrue(row(accounts, "示例传媒").findViewById(R.id.iv_platform).isSelected());
        click(accounts, R.id.tv_sure);
        // Confirming must finish the accounts screen at once.
        assertTrue(accounts.isFinishing());
    }

    @Test // J114
    public void choosePublishingAccounts() {
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.iv_make);
        click(dialog(), R.id.image_text);
        SendByActivity send = next(SendByActivity.class);
        type(send, R.id.etDisease_new, "周末城市骑行活动报名开始了");
        type(send, R.id.re_main_editor, "活动路线沿江全程二十公里");
        click(send, R.id.tv_next);
        // `selectAccount` on the step after text entry leads to the accounts screen.
        click(next(NextActivity.class), R.id.selectAccount);
        PublishAccountActivity accounts = next(PublishAccountActivity.class);
        waitForText(accounts, "示例传媒");
        String shown = texts(accounts);
        // Both MCNs and the platforms 头条号 and 百家号 must appear.
        assertTrue(shown.contains("样例文化") && shown.contains("头条号") && shown.contains("百家号"));
        assertTrue(texts(row(accounts, "示例传媒")).contains("头条号\n百家号")); // the company's accounts side by side
        chooseAccounts(accounts);
    }

    @Test // J115
    public void publishShortVideo() throws Exception {
        loggedIn("VARYS0");
        SendShortVideoActivity send = launch(SendShortVideoActivity.class);
        click(send, R.id.bt_sub);
        // Submitting before any video is picked gives this toast.
        assertEquals("请先选择要发布的视频", toast());

        click(send, R.id.tv_select_video);
        pickVideo(send);
        // Comparing as `"上传成功".equals(toast())` avoids a null pointer while no toast has shown
        // yet.
        waitFor(() -> "上传成功".equals(toast()));
        type(send, R.id.et_summary, "三分钟学会做葱油饼");
        click(send, R.id.selectAccount);
        chooseAccounts(next(PublishAccountActivity.class));
        // After `chooseAccounts`, the label reads 已选择账号.
        assertEquals("已选择账号", ((TextView) send.findViewById(R.id.selectAccount)).getText().toString());
        click(send, R.id.bt_sub);
        waitFor(send::isFinishing);
        assertEquals("发布成功", toast());
    }

    /** Puts a new video (alone) in the device's Movies folder and picks it in the gallery the host opened. */
    private static void pickVideo(Activity host) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        // Emptying Movies first makes the new video the only item, so position 0 in the grid is
        // that video.
        for (File f : dir.listFiles()) f.delete();
        // A `nanoTime` file name keeps each run's file distinct.
        Files.write(new File(dir, System.nanoTime() + ".mp4").toPath(), "葱油饼".getBytes());
        Activity picker = next(PictureSelectorActivity.class);
        // The grid is found by position: the second child of the content view's first child.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // When the item click leaves the picker open, the second child of the root's first child
        // is clicked as well.
        if (!picker.isFinishing()) ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // `result` is called with the picker and the host screen, after the item click and any
        // further click above.
        result(picker, host);
    }
}
