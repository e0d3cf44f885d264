package com.jalrelor.live.presenters;

import android.app.Activity;

import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.model.RelationInfo;
import com.jalrelor.zb.model.entity.LikeEntity;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.model.entity.PayEntity;
import com.jalrelor.zb.model.entity.RechListEntity;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.ChatMessageCallback;
import com.jalrelor.zb.presenters.view.ErrorCallback;
import com.jalrelor.zb.presenters.view.LikeCallback;
import com.jalrelor.zb.presenters.view.PayCallback;
import com.jalrelor.zb.presenters.view.RelationCallback;
import com.jalrelor.zb.presenters.view.SimpleCallback;
import com.jalrelor.zb.presenters.view.UserCallback;
import com.jalrelor.zb.presenters.view.UserInfoCallback;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Records a presenter's callbacks in order, and the few steps the presenter tests share. */
class Calls implements SimpleCallback, ChatMessageCallback, RelationCallback, LikeCallback, ErrorCallback,
        PayCallback, UserCallback, UserInfoCallback {

    private static final Random RANDOM = new Random();
    private final List<Object[]> calls = new ArrayList<>();

    /** Runs the main looper (where Retrofit delivers) until the condition holds; fails after 10 s. */
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("nothing came within 10 s", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next callback, which must be the named one; returns its first argument. */
    Object expect(String name) {
        until(() -> !calls.isEmpty());
        Object[] call = calls.remove(0);
        assertEquals(Arrays.toString(call), name, call[0]);
        return call.length > 1 ? call[1] : null;
    }

    /** Points the app at the backend stand-in; the account model is made anew on this test's Application. */
    static void startBackend() {
        System.setProperty(ApiClient.URL_PROPERTY, backend.Backend.start());
        AccountModel.setInstance(null); // Robolectric makes an Application per test; the singleton would keep the first
    }

    /** Registers a new phone account through the sign-up screen's calls, then logs in with it; returns the phone. */
    static String signUpAndLogin(Activity activity, String password) {
        String phone = newPhone();
        Calls r = new Calls();
        LoginPresenter2 signUp = new LoginPresenter2(activity, r);
        signUp.sendCode(phone, "reg");
        signUp.register(phone, password, (String) r.expect("onMessageDeleted"));
        r.expect("onMessageSent");
        new LoginPresenter(activity, r).loginByPassword(phone, password);
        r.expect("onSuccess");
        return phone;
    }

    /** A phone number no earlier test used (the backend's store lives as long as the JVM). */
    static String newPhone() {
        return String.format("13%09d", RANDOM.nextInt(1000000000));
    }

    /** The logged-in user as the "me" screens load it. */
    static UserEntity me() {
        Calls r = new Calls();
        new UserPresenter((UserInfoCallback) r).loadUserInfo();
        return (UserEntity) r.expect("onUserInfoLoaded");
    }

    private void on(Object... call) {
        calls.add(call);
    }

    @Override public void onSuccess() { on("onSuccess"); }
    @Override public void onFailure(String errorMsg) { on("onFailure", errorMsg); }
    @Override public void onMessageSent(String message, String errorMsg) { on("onMessageSent", message, errorMsg); }
    @Override public void onMessageReceived(String msgId, String message) { on("onMessageReceived", msgId, message); }
    @Override public void onMessageDeleted(String errorMsg) { on("onMessageDeleted", errorMsg); }
    @Override public void onMessageRevoked(String errorMsg) { on("onMessageRevoked", errorMsg); }
    @Override public void onMessageFailed(String errorMsg) { on("onMessageFailed", errorMsg); }
    @Override public void onRelationsFetched(List<RelationInfo> relations) { on("onRelationsFetched", relations); }
    @Override public void onRelationSuccess(int index) { on("onRelationSuccess", index); }
    @Override public void onRelationError(int index) { on("onRelationError", index); }
    @Override public void onLikeMemberLoaded(MemberEntity memberEntity) { on("onLikeMemberLoaded", memberEntity); }
    @Override public void onLikeLoaded(LikeEntity likeEntity) { on("onLikeLoaded", likeEntity); }
    @Override public void onLikeError(String errorMsg) { on("onLikeError", errorMsg); }
    @Override public void onErrorMessage(String errorMsg) { on("onErrorMessage", errorMsg); }
    @Override public void onErrorCode(int errorCode, String errorMsg) { on("onErrorCode", errorCode, errorMsg); }
    @Override public void onPayLoaded(PayEntity payEntity) { on("onPayLoaded", payEntity); }
    @Override public void onRechargeListLoaded(RechListEntity rechListEntity) { on("onRechargeListLoaded", rechListEntity); }
    @Override public void onPayError(String errorMsg) { on("onPayError", errorMsg); }
    @Override public void onUserLoaded(UserEntity userEntity) { on("onUserLoaded", userEntity); }
    @Override public void onUserError(String errorMsg) { on("onUserError", errorMsg); }
    @Override public void onUserInfoLoaded(UserEntity userEntity) { on("onUserInfoLoaded", userEntity); }
    @Override public void onUserInfoError(String errorMsg) { on("onUserInfoError", errorMsg); }
}
