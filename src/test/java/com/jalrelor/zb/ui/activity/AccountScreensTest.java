package com.jalrelor.zb.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.AccountModel;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Account jobs through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void freshApp() {
        AppContext.countdownScreen = 0; // no code countdown goes on from another test's screens, as in a new process
    }

    @Test
    public void logOutFromSettingsReachesLoginAndSoDoesTheNextStart() throws Exception {
        AppHost host = new Peer().logIn();
        logOut(host);

        AppHost next = new AppHost(SplashActivity.class);
        assertEquals(LoginActivity.class, next.run(10000, LoginActivity.class).getClass());
    }

    @Test
    public void registerWithAnSmsCodeLeadsThroughTheSuccessPageToTheMainScreen() throws Exception {
        AppHost host = startAtLogin();
        String phone = Peer.newPhone();
        String code = registerCodeSent(host, phone);
        EditText codeField = (EditText) host.view(R.id.et_phone_code);
        codeField.setText(wrong(code));
        ((EditText) host.view(R.id.et_register_password)).setText("secret1");
        ((EditText) host.view(R.id.et_register_confirm_password)).setText("secret1");
        host.tap(R.id.btn_regsit);
        host.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        codeField.setText(code);
        ((EditText) host.view(R.id.et_register_confirm_password)).setText("secret2");
        host.tap(R.id.btn_regsit);
        host.until(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) host.view(R.id.et_register_confirm_password)).setText("secret1");
        host.tap(R.id.btn_regsit);
        host.run(5000, RegsitSuccessActivity.class);
        host.tapText("进入首页");
        assertEquals(MainActivityV2.class, host.run(10000, MainActivityV2.class).getClass());
        assertEquals(phone, AccountModel.getInstance().getLoginName());

        AccountModel.setInstance(null); // the next start reads the saved account back and goes straight to main
        AppHost next = new AppHost(SplashActivity.class);
        assertEquals(MainActivityV2.class, next.run(10000, MainActivityV2.class).getClass());
        assertEquals(phone, AccountModel.getInstance().getLoginName());
    }

    @Test
    public void registerAnswerComingAfterTheUserLeftStillLetsTheAccountLogIn() throws Exception {
        AppHost host = startAtLogin();
        String phone = Peer.newPhone();
        String code = registerCodeSent(host, phone);
        ((EditText) host.view(R.id.et_phone_code)).setText(code);
        ((EditText) host.view(R.id.et_register_password)).setText("secret1");
        ((EditText) host.view(R.id.et_register_confirm_password)).setText("secret1");
        Backend.hold("account/register");
        host.tap(R.id.btn_regsit);
        host.leaveAtOnce(); // crashed with an NPE in SmsCodePresenter.register's answer before the guard

        logInOnScreen(host, phone, "secret1");
        assertEquals(MainActivityV2.class, host.run(10000, MainActivityV2.class).getClass());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCodeAndOnlyTheNewOneLogsIn() throws Exception {
        Peer user = new Peer();
        AppHost host = startAtLogin();
        host.tapText("忘记密码");
        host.run(5000, RegsitAndForgetActivity.class);
        ((EditText) host.shownView(R.id.et_forget_phone)).setText(user.phone);
        host.tap(R.id.btn_forget_code);
        host.until(() -> Sms.code(user.phone, "rst_pass") != null);
        ((EditText) host.view(R.id.et_forget_code)).setText(Sms.code(user.phone, "rst_pass"));
        ((EditText) host.view(R.id.et_forget_password)).setText("fresh22");
        ((EditText) host.view(R.id.et_forget_pass)).setText("fresh22");
        host.tap(R.id.btn_forget_login);
        assertEquals(MainActivityV2.class, host.run(10000, MainActivityV2.class).getClass());

        logOut(host);
        logInOnScreen(host, user.phone, user.password);
        host.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logInOnScreen(host, user.phone, "fresh22");
        assertEquals(MainActivityV2.class, host.run(10000, MainActivityV2.class).getClass());
    }

    @Test
    public void smsLoginRefusesAWrongCodeAndLogsInWithTheRightOne() throws Exception {
        Peer user = new Peer();
        AppHost host = startAtLogin();
        host.tapText("短信登录");
        host.run(5000, MsgLoginActivity.class);
        ((EditText) host.shownView(R.id.et_sms_phone)).setText(user.phone);
        host.tap(R.id.btn_msg_login);
        host.until(() -> "输入内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        host.tap(R.id.btn_sms_code);
        host.until(() -> Sms.code(user.phone, "login") != null);
        String code = Sms.code(user.phone, "login");
        ((EditText) host.view(R.id.et_sms_code)).setText(wrong(code));
        host.tap(R.id.btn_msg_login);
        assertEquals(MsgLoginActivity.class, host.run(2000, MainActivityV2.class).getClass()); // refused: the screen only closes its loader
        ((EditText) host.view(R.id.et_sms_code)).setText(code);
        host.tap(R.id.btn_msg_login);
        assertEquals(MainActivityV2.class, host.run(10000, MainActivityV2.class).getClass());
        assertEquals(user.phone, AccountModel.getInstance().getLoginName());
    }

    @Test
    public void newQqUserBindsAPhoneAndSetsAPasswordThatThenLogsIn() throws Exception {
        String phone = Peer.newPhone();
        String openid = "qq-" + phone;
        Tencent.setIdentity(openid, "QQ " + phone);
        AppHost host = startAtLogin();
        host.tap(R.id.login_qq);
        host.run(5000, RegsitAndForgetActivity.class);
        host.until(() -> host.visibleTexts().contains("QQ " + phone));
        ((EditText) host.view(R.id.et_phonenum)).setText(phone);
        host.tap(R.id.btn_getcode);
        host.until(() -> Sms.code(phone, "modify_phone") != null);
        ((EditText) host.view(R.id.et_checkcode)).setText(Sms.code(phone, "modify_phone"));
        host.tap(R.id.btn_banding_next);
        host.run(5000, PasswordActivity.class);
        ((EditText) host.shownView(R.id.et_pass_one)).setText("qqpass1");
        ((EditText) host.view(R.id.et_pass_two)).setText("qqpass2");
        host.tap(R.id.btn_pss_login);
        host.until(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) host.view(R.id.et_pass_two)).setText("qqpass1");
        host.tap(R.id.btn_pss_login);
        assertEquals(MainActivityV2.class, host.run(10000, MainActivityV2.class).getClass());
        Tencent.setIdentity(null, null);

        String login = Peer.call(null, "account/login", "id=" + phone + "&password=qqpass1");
        assertTrue(login, login.startsWith("{\"code\":0"));
        assertEquals(Peer.field(login, "identify"), AccountModel.getInstance().getTencentUid());
    }

    @Test
    public void accountSecurityBindsWeChatAndUnbindsIt() throws Exception {
        Peer user = new Peer();
        AppHost host = user.logIn();
        MeScreensTest.openMenu(host, "个人设置");
        Backend.hold("user/check_user_info");
        host.tapText("账号与安全");
        host.run(5000, SetActivity.class);
        ShadowDialog.getLatestDialog().onBackPressed(); // the user does not wait for the loader
        TextView weChat = (TextView) host.tap(R.id.btn_bound_wachet); // before the bindings came: nothing yet
        Backend.release();
        host.until(() -> host.visibleTexts().contains("更换手机")); // the bindings came (the layout already says 未绑定)
        assertEquals("未绑定", weChat.getText().toString());
        WXAPIFactory.setIdentity("wx-" + user.phone);
        host.tap(R.id.btn_bound_wachet);
        host.run(5000, SetActivity.class);
        host.until(() -> "已绑定".equals(weChat.getText().toString()));
        WXAPIFactory.setIdentity(null);
        assertTrue(user.post("user/check_user_info", "").contains("\"wechat\":\"1\""));

        host.tap(R.id.btn_bound_wachet);
        host.until(() -> "未绑定".equals(weChat.getText().toString()));
        assertTrue(user.post("user/check_user_info", "").contains("\"wechat\":\"0\""));
    }

    @Test
    public void accountSecurityChangesThePhoneAndThenThePassword() throws Exception {
        Peer user = new Peer();
        String phone = Peer.newPhone();
        AppHost host = user.logIn();
        openAccountSecurity(host);
        host.until(() -> host.visibleTexts().contains("更换手机"));
        host.tap(R.id.btn_bound_phone);
        host.run(5000, RelpacePhoneActivity.class);
        EditText middle = (EditText) host.shownView(R.id.et_relpace_phone);
        middle.setText("0000".equals(user.phone.substring(3, 7)) ? "1111" : "0000");
        host.tap(R.id.btn_phone_proving);
        host.until(() -> "手机号不正确！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) host.view(R.id.et_relpace_newphone)).setText(phone);
        host.tap(R.id.btn_relpace_code);
        host.until(() -> Sms.code(phone, "modify_phone") != null);
        ((EditText) host.view(R.id.et_relpace_code)).setText(Sms.code(phone, "modify_phone"));
        host.tap(R.id.btn_relpace); // the middle digits are still wrong: refused
        assertEquals(RelpacePhoneActivity.class, host.run(1000, null).getClass());
        assertTrue(Peer.call(null, "account/login", "id=" + user.phone + "&password=" + user.password).startsWith("{\"code\":0"));
        middle.setText(user.phone.substring(3, 7));
        host.tap(R.id.btn_phone_proving);
        host.until(() -> "请进行下一步！".equals(ShadowToast.getTextOfLatestToast()));
        host.tap(R.id.btn_relpace);
        assertEquals(SetActivity.class, host.run(5000, SetActivity.class).getClass());
        assertTrue(Peer.call(null, "account/login", "id=" + phone + "&password=" + user.password).startsWith("{\"code\":0"));
        assertTrue(Peer.call(null, "account/login", "id=" + user.phone + "&password=" + user.password).contains("账号不存在"));

        host.tapText("修改密码");
        host.run(5000, ModifyActivity.class);
        ((EditText) host.shownView(R.id.et_modify_phone)).setText(phone);
        host.tap(R.id.btn_modify_code);
        host.until(() -> Sms.code(phone, "rst_pass") != null);
        ((EditText) host.view(R.id.et_modify_code)).setText(Sms.code(phone, "rst_pass"));
        ((EditText) host.view(R.id.et_modify_pass)).setText("changed3");
        ((EditText) host.view(R.id.et_modify_newpass)).setText("changed3");
        host.tap(R.id.tv_modify_login);
        assertEquals(SetActivity.class, host.run(5000, SetActivity.class).getClass());
        assertTrue(Peer.call(null, "account/login", "id=" + phone + "&password=changed3").startsWith("{\"code\":0"));
        assertTrue(Peer.call(null, "account/login", "id=" + phone + "&password=" + user.password).contains("密码错误"));
    }

    @Test
    public void accountRequestsStillOnTheirWayWhenTheUserLeavesEndQuietly() throws Exception {
        Peer user = new Peer();
        String phone = Peer.newPhone();
        AppHost host = user.logIn();
        openAccountSecurity(host);
        host.until(() -> host.visibleTexts().contains("更换手机"));
        host.tap(R.id.btn_bound_phone);
        host.run(5000, RelpacePhoneActivity.class);
        ((EditText) host.shownView(R.id.et_relpace_phone)).setText(user.phone.substring(3, 7));
        ((EditText) host.view(R.id.et_relpace_newphone)).setText(phone);
        MeScreensTest.leaveWhileOnTheWay(host, "account/get_code", R.id.btn_relpace_code, null);
        host.tap(R.id.btn_bound_phone);
        host.run(5000, RelpacePhoneActivity.class);
        ((EditText) host.shownView(R.id.et_relpace_phone)).setText(user.phone.substring(3, 7));
        ((EditText) host.view(R.id.et_relpace_newphone)).setText(phone);
        ((EditText) host.view(R.id.et_relpace_code)).setText(Peer.field(user.post("account/get_code", "phone=" + phone
                + "&type=modify_phone"), "debugcode"));
        MeScreensTest.leaveWhileOnTheWay(host, "user/change_phone", R.id.btn_relpace, null);

        host.tapText("修改密码");
        host.run(5000, ModifyActivity.class);
        ((EditText) host.shownView(R.id.et_modify_phone)).setText(phone);
        MeScreensTest.leaveWhileOnTheWay(host, "account/get_code", R.id.btn_modify_code, null);
        host.tapText("修改密码");
        host.run(5000, ModifyActivity.class);
        ((EditText) host.shownView(R.id.et_modify_phone)).setText(phone);
        ((EditText) host.view(R.id.et_modify_code)).setText(Peer.field(user.post("account/get_code", "phone=" + phone
                + "&type=rst_pass"), "debugcode"));
        ((EditText) host.view(R.id.et_modify_pass)).setText("changed3");
        ((EditText) host.view(R.id.et_modify_newpass)).setText("changed3");
        MeScreensTest.leaveWhileOnTheWay(host, "account/forget_password", R.id.tv_modify_login, null);
        host.run(1000, null);
        assertTrue(Peer.call(null, "account/login", "id=" + phone + "&password=changed3").startsWith("{\"code\":0"));
        assertEquals(phone, AccountModel.getInstance().getLoginName()); // logged in again with the new password, saved
    }

    /** Starts the app with no saved account: it stops on the login screen. */
    private static AppHost startAtLogin() throws InterruptedException {
        Peer.startBackend();
        AppHost host = new AppHost(SplashActivity.class);
        assertEquals(LoginActivity.class, host.run(10000, LoginActivity.class).getClass());
        return host;
    }

    /** Login screen -> 注册: types the phone and has its SMS code sent; returns the code. */
    private static String registerCodeSent(AppHost host, String phone) throws InterruptedException {
        host.tapText("注册");
        host.run(5000, RegsitAndForgetActivity.class);
        ((EditText) host.shownView(R.id.et_phone)).setText(phone);
        host.tap(R.id.btn_getcode);
        host.until(() -> Sms.code(phone, "reg") != null);
        return Sms.code(phone, "reg");
    }

    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /** Types the account and password on the login screen and taps 登录. */
    private static void logInOnScreen(AppHost host, String name, String password) throws InterruptedException {
        assertEquals(LoginActivity.class, host.current().getClass());
        ((EditText) host.shownView(R.id.et_login_name)).setText(name);
        ((EditText) host.view(R.id.et_login_password)).setText(password);
        host.tap(R.id.btn_login);
    }

    /** Me tab -> 个人设置 -> 退出登录, confirmed: the app is on the login screen. */
    private static void logOut(AppHost host) throws InterruptedException {
        MeScreensTest.openMenu(host, "个人设置");
        host.tap(R.id.rl_set_exit);
        host.tap(R.id.rl_login_out);
        assertEquals(LoginActivity.class, host.run(5000, LoginActivity.class).getClass());
    }

    /** Me tab -> 个人设置 -> 账号与安全. */
    private static void openAccountSecurity(AppHost host) throws InterruptedException {
        MeScreensTest.openMenu(host, "个人设置");
        host.tapText("账号与安全");
        host.run(5000, SetActivity.class);
    }
}
