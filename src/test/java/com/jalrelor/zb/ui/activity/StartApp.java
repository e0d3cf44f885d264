package com.jalrelor.zb.ui.activity;

import com.jalrelor.zb.net.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Starts the app in its host here: Robolectric launches the manifest's launcher activity against the backend
 * stand-in on this machine, and prints the screen it reaches. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty(ApiClient.URL_PROPERTY, Backend.start());
        AppHost host = new AppHost(SplashActivity.class);
        host.run(5000, null);
        System.out.println("Screen: " + host.current().getClass().getSimpleName());
        for (String text : host.visibleTexts()) {
            System.out.println("  " + text);
        }
    }
}
