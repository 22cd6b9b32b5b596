/*
 * Drives YwclPresenter and YyjdPresenter against a FundServer started fresh for each test. Each
 * request reports to a Recorder, which keeps the last value, code and message and marks done in
 * onRetry; await spins the main looper until then. RecordingPresenter is passed as the presenters'
 * screen and logs every toast, login and alert as a string that tests look up.
 */
package com.zensaro.gongjijin.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.bean.YYJD;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.stub.FundServer;
import com.zensaro.gongjijin.ui.base.BasePresenter;
import com.zensaro.gongjijin.ui.base.BaseView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The request presenters against the fund's server replacement (stubs/), started on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class FundServerRequestTest {

    private FundServer server;
    /**
     * Shared by both presenters in a test, so its events list gathers everything shown during that
     * test.
     */
    private final RecordingPresenter screen = new RecordingPresenter();

    @Before
    public void startServer() throws Exception {
        server = new FundServer(0);
        server.start();
        AppPref.setServerUrl(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginDeliversTheMemberWithSessionOrTheServersMessage() {
        YwclPresenter presenter = new YwclPresenter(App.getInstance(), screen);

        Recorder<User> right = new Recorder<User>();
        presenter.loadUser("100200300401", "123456", "1", right);
        await(right);
        assertEquals("张伟", right.value.getXm());
        assertEquals("1", right.value.getJyjg());
        assertFalse(right.value.getCapinfo_session().isEmpty());

        Recorder<User> wrong = new Recorder<User>();
        // Same account with a wrong password: onSuccess must not run, and the server's code and
        // message must reach both onMessage and the screen's toast.
        presenter.loadUser("100200300401", "654321", "1", wrong);
        await(wrong);
        assertNull(wrong.value);
        assertEquals("0001", wrong.code);
        assertEquals("账号或密码错误", wrong.msg);
        assertTrue(screen.events.contains("toast:账号或密码错误"));
    }

    @Test
    public void unknownSessionReachesTheLoginPath() {
        YyjdPresenter presenter = new YyjdPresenter(App.getInstance(), screen);

        Recorder<List<YYJD>> recorder = new Recorder<List<YYJD>>();
        // A session the server does not know: no value arrives, and the presenter must ask the
        // screen to show login.
        presenter.loadYyjdList("no-such-session", recorder);
        await(recorder);
        assertNull(recorder.value);
        assertEquals("0009", recorder.code);
        assertTrue(screen.events.contains("login"));
    }

    /** Runs the main looper until the request is over (the handlers forward onRetry last). */
    private static void await(Recorder<?> recorder) {
        // Polls for at most 10 seconds: each pass runs whatever the main looper holds, then sleeps
        // 10 ms so the request's own threads can proceed.
        long end = System.currentTimeMillis() + 10000;
        while (!recorder.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails with a message when the deadline passes without onRetry.
        assertTrue("no answer from the server", recorder.done);
    }

    /**
     * Keeps only the latest call of each kind; done is set only in onRetry, so a request that
     * never reaches onRetry makes await time out.
     */
    static class Recorder<T> extends SimpleResponseCallback<T> {
        T value;
        String code;
        String msg;
        boolean done;

        @Override
        public void onSuccess(T t) {
            value = t;
        }

        @Override
        public void onMessage(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            // Puts the failure message in msg, where onMessage would put it too, and leaves code
            // unchanged.
            msg = strMsg;
        }

        @Override
        public void onRetry() {
            done = true;
        }
    }

    /** The ui presenter the request presenters report to. */
    static class RecordingPresenter extends BasePresenter<BaseView> {
        /**
         * Each shown item as a prefixed string, in call order, for contains checks.
         */
        final List<String> events = new ArrayList<String>();

        @Override
        protected void initData() {
        }

        @Override
        public void showToast(String message) {
            events.add("toast:" + message);
        }

        @Override
        public void showLogin() {
            events.add("login");
        }

        @Override
        public void showAlert(String title, String content) {
            events.add("alert:" + content);
        }
    }
}
