/*
 * Base for app-level tests. launch runs before each test: it starts FundServer, points AppPref at
 * it, starts the launcher activity, lets the splash's delay pass and keeps the activity that
 * follows as main. The helpers then drive the UI as a user would. Each ends in settle, so looper
 * work and server answers have run and the screen is laid out before a test reads it. serve swaps
 * in a server built from edited data, and stopServer stops whichever server is current.
 */
package com.zensaro.gongjijin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.presenter.YwclPresenter;
import com.zensaro.gongjijin.stub.FundServer;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of a run, as Android does it: the fund's server replacement on a free port with
 * the app's server address pointed at it, the manifest's launcher activity started from the
 * launcher intent, the splash's 2 seconds let pass, and the activity it starts brought up. From
 * there every job goes through the app's own code; extend this class to tap tabs and menu items.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppHost {
    protected FundServer server;
    protected ActivityController<? extends Activity> mainController;
    protected MainActivity main;
    /**
     * Active network saved by setOnline(false) and put back by setOnline(true); null until the
     * first setOnline(false).
     */
    private NetworkInfo network;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void launch() throws Exception {
        // Port 0 lets the server pick a free port, so the URL has to be read back from getBaseUrl.
        server = new FundServer(0);
        server.start();
        // Set before any activity starts, so the app's first requests already go to this server.
        AppPref.setServerUrl(server.getBaseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launcher).get();
        // Advances the main looper's clock 2 seconds so the splash's delayed start of the next
        // activity runs; getNextStartedActivity then yields that intent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        mainController = start(shadowOf(splash).getNextStartedActivity());
        main = (MainActivity) mainController.get();
        settle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // The resolved component's class is loaded by name and must be an Activity subclass, or
        // asSubclass throws; setup drives it through create, start, postCreate, resume and
        // visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Lets queued work and answers of the server run, then lays the screen out at 480 x 800. */
    protected void settle() throws InterruptedException {
        // 20 rounds of a 20 ms real sleep, giving the server's threads time to answer, then 100 ms
        // of looper time: about 0.4 s of waiting and 2 s of posted and delayed work in all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        View root = main.getWindow().getDecorView();
        // An exact 480 × 800 measure and layout gives views real sizes, so RecyclerView attaches
        // rows that getChildAt and findViewHolderForAdapterPosition can find, and screenshot gets
        // a non-empty bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** The server replacement's data, to change and hand to {@link #serve}. */
    protected static JSONObject data() throws Exception {
        // Reads the default data file again on each call, so each caller gets its own copy to
        // change.
        return JSON.parseObject(new String(Files.readAllBytes(Paths.get(FundServer.DEFAULT_DATA)), StandardCharsets.UTF_8));
    }

    protected static JSONObject member(JSONObject data, String name) {
        // Linear search of members by their xm field; the first match wins, and a missing name
        // fails the test with the name as message.
        for (int i = 0; i < data.getJSONArray("members").size(); i++) {
            if (name.equals(data.getJSONArray("members").getJSONObject(i).getString("xm"))) {
                return data.getJSONArray("members").getJSONObject(i);
            }
        }
        throw new AssertionError(name);
    }

    /** Restarts the server replacement on {@code data}, with the app's server address pointed at it. */
    protected void serve(JSONObject data) throws Exception {
        // The file lives in the TemporaryFolder and is deleted after the test.
        File file = folder.newFile();
        Files.write(file.toPath(), data.toJSONString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        // The new server takes a new free port, which is why the address is set again below.
        server = new FundServer(0, file);
        server.start();
        AppPref.setServerUrl(server.getBaseUrl());
    }

    /** Takes the device off its network (false) and puts it back (true), as Android reports it. */
    protected void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            // Saved only when going offline, so a later setOnline(true) restores the same info; a
            // setOnline(true) before any false call sets null.
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }

    /** Logs in at the server and stores the member as the login screen does; null when refused. */
    protected User logIn(String account, String password) throws InterruptedException {
        // One-element array so the anonymous callback can hand the user out; it stays null if
        // onSuccess has not run by the end of settle.
        final User[] member = new User[1];
        new YwclPresenter(main, null).loadUser(account, password, "1", new SimpleResponseCallback<User>() {
            @Override
            public void onSuccess(User user) {
                user.setDllx("1");
                AppPref.setUser(JSON.toJSONString(user));
                member[0] = user;
            }
        });
        // Gives the login request time to complete and its callback time to run before member is
        // read.
        settle();
        return member[0];
    }

    /** What a swipe on the list of the screen shown does, from the top or from the bottom. */
    protected void swipe(SwipyRefreshLayoutDirection direction) throws InterruptedException {
        ((SwipyRefreshLayout.OnRefreshListener) main.getCurrentFragment()).onRefresh(direction);
        // The cast above needs the current fragment to be a SwipyRefreshLayout.OnRefreshListener;
        // settle then lets the refresh's requests answer.
        settle();
    }

    /** What a tap on tab {@code index} does. */
    protected void tapTab(int index) throws InterruptedException {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        settle();
    }

    /** Taps menu item {@code index} of the page that the pager shows. */
    protected void tapMenuItem(int index) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // item must be on screen after the last settle.
        menu().findViewHolderForAdapterPosition(index).itemView.performClick();
        settle();
    }

    protected RecyclerView menu() {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Takes the pager child at the current item's index and searches it for the menu list.
        return pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.recycler_view);
    }

    protected String title() {
        return ((TextView) main.getTitleBar().getView().findViewById(R.id.title)).getText().toString();
    }

    protected List<String> tabLabels() {
        List<String> labels = new ArrayList<String>();
        collectTexts(main.findViewById(android.R.id.tabhost), R.id.iv_tab_title, labels);
        return labels;
    }

    private static void collectTexts(View view, int id, List<String> texts) {
        // A matching view is taken as a TextView and its children are not searched; other groups
        // are searched depth first.
        if (view.getId() == id) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    protected List<String> menuItems() {
        List<String> items = new ArrayList<String>();
        RecyclerView menu = menu();
        // Only rows the RecyclerView has attached are read, so items laid out beyond the 800
        // pixels are not listed.
        for (int i = 0; i < menu.getChildCount(); i++) {
            items.add(((TextView) menu.getChildAt(i).findViewById(R.id.title_view)).getText().toString());
        }
        return items;
    }

    protected void screenshot(File file) throws Exception {
        View root = main.getWindow().getDecorView();
        // Uses the decor view's laid-out size; createBitmap rejects a zero size, so settle must
        // have run first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
