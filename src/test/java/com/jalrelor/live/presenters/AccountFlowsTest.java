package com.jalrelor.live.presenters;

import android.support.v4.app.FragmentActivity;

import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.presenters.view.LikeCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Follow and unfollow through the presenters the profile screens use, against the backend stand-in. Sign-up and the
 * logins (password, SMS, wrong password or code) are tested through their screens in AccountScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        Calls.startBackend();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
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
}
