package com.jalrelor.zb.ui.activity;

import android.app.Activity;
import android.widget.EditText;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.net.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Scanner;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/**
 * A user of the backend stand-in, signed up and signed in over HTTP as that user's own phone would do it: the
 * other side of a test (an anchor, a fan), or the account a test then logs in with on the app's login screen.
 */
class Peer {

    private static final Random RANDOM = new Random();
    final String phone;
    final String password = "secret1";
    final String mid;
    final String num;
    final String nickname;
    private final String session;

    /** Points the app at the backend stand-in and signs a new user up. */
    Peer() {
        startBackend();
        phone = newPhone();
        String code = field(post("account/get_code", "phone=" + phone + "&type=reg"), "debugcode");
        post("account/register", "phone=" + phone + "&password=" + password + "&source=3&code=" + code);
        session = field(post("account/login", "id=" + phone + "&password=" + password), "session_id");
        String me = post("user/get_my_infor", "");
        mid = field(me, "mid");
        num = field(me, "num");
        nickname = field(me, "nickname");
    }

    /** Points the app at the backend stand-in, with no account saved on the phone yet. */
    static void startBackend() {
        System.setProperty(ApiClient.URL_PROPERTY, Backend.start());
        AccountModel.setInstance(null); // Robolectric makes an Application per test; the singleton would keep the first
    }

    /** A phone number no earlier test used (the stand-in's store lives as long as the JVM). */
    static String newPhone() {
        return String.format("13%09d", RANDOM.nextInt(1000000000));
    }

    /** Starts a live (type 1 open, 2 password, 3 paid) as the publish screen sends it; returns its id. */
    String startLive(String title, int type, String key, int price, String city) {
        String room = post("live/get_room_id", "").replaceAll(".*\"room_id\":(\\d+).*", "$1");
        return field(post("live/start", "{\"title\":\"" + title + "\",\"room_num\":" + room + ",\"live_type\":" + type
                + ",\"secret_key\":\"" + key + "\",\"unit_price\":" + price + ",\"lbs\":{\"city\":\"" + city + "\"}}"), "id");
    }

    /** Buys coins with {@code money} yuan, the order paid as the pay stand-ins report it. */
    void topUp(int money) {
        Backend.notifyPaid(field(post("wallet/recharge", "money=" + money + "&pay_info=1"), "prepayid"));
    }

    /** The app starts and this user logs in on its login screen; returns the host on the main screen it reaches. */
    AppHost logIn() throws Exception {
        AppHost host = new AppHost(SplashActivity.class);
        Activity login = host.run(10000, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        host.tap(R.id.btn_login);
        assertEquals(MainActivityV2.class, host.run(10000, MainActivityV2.class).getClass());
        return host;
    }

    /** POSTs a form (or JSON, when it starts with '{') to an API route as this user; returns the answer, a success. */
    String post(String route, String body) {
        String answer = call(session, route, body);
        assertEquals(answer, "0", answer.replaceAll("^\\{\"code\":(-?\\d+).*", "$1"));
        return answer;
    }

    /** POSTs to an API route with a session (null: none, as a phone logged out); returns the answer as it is. */
    static String call(String session, String route, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ApiClient.baseUrl() + route).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            if (session != null) {
                c.setRequestProperty("Cookie", "PHPSESSID=" + session);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An uploaded image, fetched from the image address the app is told ({@code OSS_img_sp} + key). */
    byte[] download(String key) throws IOException {
        try (InputStream in = new URL(field(post("account/init_info", ""), "OSS_img_sp") + key).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                bytes.write(b);
            }
            return bytes.toByteArray();
        }
    }

    /** A string field of a JSON answer. */
    static String field(String json, String name) {
        return json.replaceAll(".*\"" + name + "\":\"([^\"]*)\".*", "$1");
    }
}
