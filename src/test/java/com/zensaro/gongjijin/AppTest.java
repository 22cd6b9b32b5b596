/*
 * Round-trips a member through AppPref: the stored JSON comes back from getLoginUser with its
 * fields, and once an empty string is stored getLoginUser returns null.
 */
package com.zensaro.gongjijin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.zensaro.gongjijin.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void storedUserComesBackUntilTheExpiryClearsIt() {
        User user = new User();
        user.setXm("张三");
        user.setCapinfo_session("s1");
        AppPref.setUser(JSON.toJSONString(user));

        // Reads what setUser just wrote, so no activity or server is involved.
        User stored = App.getInstance().getLoginUser();
        assertEquals("张三", stored.getXm());
        assertEquals("s1", stored.getCapinfo_session());

        AppPref.setUser("");
        assertNull(App.getInstance().getLoginUser());
    }
}
