package com.jalrelor.live.presenters;

import android.support.v4.app.FragmentActivity;

import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.model.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Sign-up and the logins, through the presenters the login and profile screens use, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        Calls.startBackend();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void passwordLoginStoresTheAccountAndAWrongPasswordIsRefused() {
        String phone = Calls.signUpAndLogin(activity, "secret1");
        String session = AccountModel.getInstance().getSessionId();
        assertNotNull(session);
        assertEquals(Calls.me().getNum(), UserModel.getInstance().getTencentUid());
        AccountModel.setInstance(null); // the next start reads the account back from the cache
        AccountModel.getInstance().getCache();
        assertEquals(session, AccountModel.getInstance().getSessionId());
        assertEquals(phone, AccountModel.getInstance().getLoginName());
        assertEquals(UserModel.getInstance().getTencentUid(), AccountModel.getInstance().getTencentUid());

        Calls r = new Calls();
        new LoginPresenter(activity, r).loginByPassword(phone, "secret2");
        assertEquals("密码错误", r.expect("onFailure"));
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        String phone = Calls.newPhone();
        Calls r = new Calls();
        LoginPresenter2 codes = new LoginPresenter2(activity, r);
        codes.sendCode(phone, "reg");
        codes.register(phone, "secret1", wrong((String) r.expect("onMessageDeleted")));
        assertEquals("验证码错误", r.expect("onMessageRevoked"));

        codes.sendCode(phone, "login");
        new LoginPresenter(activity, r).loginByCode(phone, wrong((String) r.expect("onMessageDeleted")));
        assertEquals("验证码错误", r.expect("onFailure"));
    }

    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }
}
