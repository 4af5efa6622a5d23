/*
 * Tests that an activity's request reaches a local HTTP server and that the answer or failure
 * comes back to the screen. pickAddress fixes one base URL for the whole JVM. Each test starts a
 * server at that address before it runs and stops it afterwards. The tests set the status and body
 * the server returns, open AccountSituationActivity with id 7, and then poll the main looper until
 * the list or a toast shows the outcome.
 */
package com.solrirex.varysandroid.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.mine.ui.AccountSituationActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * GWApplication -> activity built through BaseActivity -> injected, attached presenter ->
 * RetrofitManager -> a local HTTP server -> back to the view; and the error path to showFaild.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseChainTest {
    private static URI sBase;
    private HttpServer mServer;
    /**
     * The status and body fields are written on the test thread and read on the server's handler
     * thread, hence volatile.
     */
    private volatile int mStatus;
    private volatile String mBody;
    private volatile String mQuery;

    @BeforeClass
    public static void pickAddress() throws Exception {
        // BuildConfig reads varys.base.url once per JVM: the first test that needs it picks a free port.
        if (System.getProperty("varys.base.url") == null) {
            // Port 0 asks the system for any free port. The socket is closed right away, so the
            // server can bind that port later.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("varys.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/app/");
            }
        }
        sBase = URI.create(System.getProperty("varys.base.url"));
    }

    @Before
    public void startServer() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress(sBase.getHost(), sBase.getPort()), 0);
        mServer.createContext(sBase.getPath(), exchange -> {
            mQuery = exchange.getRequestURI().getQuery();
            byte[] body = mBody.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer to send no body at all, which is how an empty body
            // is sent.
            exchange.sendResponseHeaders(mStatus, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mServer.start();
    }

    @After
    public void stopServer() {
        // The error test stops the server itself and sets it to null, so there is nothing left to
        // stop.
        if (mServer != null) {
            mServer.stop(0);
        }
    }

    @Test
    public void serversAnswerReachesTheView() throws Exception {
        mStatus = 200;
        mBody = "{\"data\":{\"simplePlatInfoList\":[{\"platName\":\"微博\"},{\"platName\":\"头条\"}]}}";
        AccountSituationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.tvAccountIsRecyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The id extra 7 given in open must arrive as the request's query.
        assertEquals("mcnInfoId=7", mQuery);
    }

    @Test
    public void serverErrorAndUnreachableServerReachShowFaild() throws Exception {
        mStatus = 500;
        mBody = "";
        open();
        await(() -> "服务器错误(500)".equals(ShadowToast.getTextOfLatestToast()));
        // With the server gone, the next request cannot connect at all, which leads to a different
        // toast than an HTTP 500.
        mServer.stop(0);
        mServer = null;
        open();
        await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static AccountSituationActivity open() {
        return Robolectric.buildActivity(AccountSituationActivity.class, new Intent().putExtra("id", 7)).setup().get();
    }

    /** The request runs on an io thread; its answer is posted to the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 25 ms intervals, so about five seconds at most, and runs the
        // main looper on each pass so the posted answer gets handled.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks the condition once more after the loop, so a timeout fails the test.
        assertTrue(done.getAsBoolean());
    }
}
