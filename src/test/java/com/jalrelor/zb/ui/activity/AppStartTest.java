package com.jalrelor.zb.ui.activity;

import android.app.Activity;
import android.widget.RadioButton;

import com.jalrelor.zb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesLoginAndLoginReachesMainTabs() throws Exception {
        AppHost host = new Peer().logIn(); // the launcher, its login screen, then main
        Activity main = host.current();

        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_rdoBtn_home)).isChecked());
        assertTrue(host.visibleTexts().contains(main.getString(R.string.main_tab_home)));
        assertTrue(host.visibleTexts().contains(main.getString(R.string.main_tab_me)));
    }
}
