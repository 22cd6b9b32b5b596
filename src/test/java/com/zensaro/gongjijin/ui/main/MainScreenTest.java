/*
 * Drives the main screen through its tab bar and a tab's menu. It also checks that the length of
 * the gap between pause and resume decides whether the stored login survives. Both tests start
 * from the state AppHost prepares, using its main activity, its controller and helpers such as
 * tapTab, tapMenuItem and settle.
 */
package com.zensaro.gongjijin.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSON;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.AppHost;
import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.User;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

public class MainScreenTest extends AppHost {

    @Test
    public void tabsSwitchPagesAndAFragmentStacksOverItsPage() throws Exception {
        assertEquals(Arrays.asList("资讯动态", "信息查询", "业务办理", "我的设置"), tabLabels());
        assertEquals("资讯动态", title());
        assertEquals("新闻动态", menuItems().get(0));

        tapTab(2);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("业务办理", title());
        assertEquals("账号合并", menuItems().get(0));

        tapTab(0);
        tapMenuItem(2);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("办事指南", title());

        // Back pops the stacked fragment, and settle() lets that finish before the title is read,
        // so the tab's own title returns.
        main.onBackPressed();
        settle();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("资讯动态", title());
    }

    @Test
    @Config(instrumentedPackages = "com.zensaro.gongjijin.ui.base")
    public void aLongPauseLogsTheUserOutAndAShortOneKeepsHim() throws Exception {
        User user = new User();
        user.setXm("张伟");
        // The user is stored in AppPref as its fastjson string before the first pause.
        AppPref.setUser(JSON.toJSONString(user));

        // Nine minutes between pause and resume keep the stored user, while eleven minutes clear
        // it, so the cutoff lies between the two.
        mainController.pause();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(9));
        mainController.resume();
        assertEquals("张伟", App.getInstance().getLoginUser().getXm());

        mainController.pause();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        mainController.resume();
        assertNull(App.getInstance().getLoginUser());
    }
}
