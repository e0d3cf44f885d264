package com.jalrelor.live.presenters;

import android.support.v4.app.FragmentActivity;

import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.presenters.view.LikeCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Sign-up, the logins and follows, through the presenters the login and profile screens use, against the backend stand-in. */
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

    @Test
    public void followThenUnfollow() {
        Calls.signUpAndLogin(activity, "secret1");
        String b = Calls.me().getMemberId();
        Calls.signUpAndLogin(activity, "secret1");
        Calls r = new Calls();
        RelationPresenter relation = new RelationPresenter(r);
        UserPresenter profile = new UserPresenter((LikeCallback) r);

        relation.followUser(b);
        assertEquals(0, r.expect("onRelationSuccess"));
        profile.loadMember(b);
        assertEquals("1", ((MemberEntity) r.expect("onLikeMemberLoaded")).getIsFollow());

        relation.unfollowUser(b);
        assertEquals(0, r.expect("onRelationError")); // how the first-commit code reports a done unfollow
        profile.loadMember(b);
        assertEquals("0", ((MemberEntity) r.expect("onLikeMemberLoaded")).getIsFollow());
    }

    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }
}
