package com.jalrelor.zb.ui.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.jalrelor.zb.R;
import com.jalrelor.zb.net.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesLoginAndLoginReachesMainTabs() throws Exception {
        String url = Backend.start();
        System.setProperty(ApiClient.URL_PROPERTY, url);
        String phone = "139" + (System.nanoTime() % 100000000L + 100000000L) % 100000000L;
        String code = post(url + "account/get_code", "phone=" + phone + "&type=reg").replaceAll(".*\"debugcode\":\"(\\d+)\".*", "$1");
        post(url + "account/register", "phone=" + phone + "&password=secret1&source=3&code=" + code);

        AppHost host = new AppHost(SplashActivity.class);
        Activity login = host.run(10000, LoginActivity.class);
        assertEquals(LoginActivity.class, login.getClass());

        ((EditText) login.findViewById(R.id.et_login_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        Activity main = host.run(10000, MainActivityV2.class);

        assertEquals(MainActivityV2.class, main.getClass());
        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_rdoBtn_home)).isChecked());
        assertTrue(host.visibleTexts().contains(main.getString(R.string.main_tab_home)));
        assertTrue(host.visibleTexts().contains(main.getString(R.string.main_tab_me)));
    }

    private static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
