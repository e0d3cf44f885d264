package com.jalrelor.zb.net;

import com.jalrelor.zb.api.AccountApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.PhoneCode;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    private HttpServer server;
    private int status;
    private String body;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty(ApiClient.URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/index.php/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void routesSuccessServerCodeAndFailures() {
        status = 200;
        body = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"debugcode\":\"123456\"}}";
        Outcome ok = call();
        assertEquals("123456", ok.success.body().data.debugcode);
        assertNull(ok.error);

        body = "{\"code\":3,\"msg\":\"验证码错误\"}";
        Outcome coded = call();
        assertNull(coded.success);
        assertEquals(3, coded.code);
        assertEquals("验证码错误", coded.error);

        status = 500;
        Outcome httpError = call();
        assertNull(httpError.success);
        assertNotNull(httpError.error);

        server.stop(0);
        Outcome network = call();
        assertNull(network.success);
        assertNotNull(network.error);
    }

    private static class Outcome extends ApiCallback<BaseResult<PhoneCode>> {
        Response<BaseResult<PhoneCode>> success;
        String error;
        int code;
        boolean done;

        @Override
        protected void onSuccess(Response<BaseResult<PhoneCode>> response) {
            success = response;
            done = true;
        }

        @Override
        protected void onCodeError(int code, String msg) {
            this.code = code;
            super.onCodeError(code, msg);
        }

        @Override
        protected void onError(String msg) {
            error = msg == null ? "" : msg;
            done = true;
        }
    }

    private Outcome call() {
        Outcome outcome = new Outcome();
        ApiClient.getInstance().create(AccountApi.class).getVerifyCode("13800000000", "reg").enqueue(outcome);
        long end = System.currentTimeMillis() + 10000;
        while (!outcome.done && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        return outcome;
    }
}
