/*
 * Handles phone-based account steps: sending a verification code, binding a phone to the signed-in
 * account, registering and setting a password, with results going to an SmsCodeCallback.
 * checkAndBind needs setCurrentUser to have been called first, because it reads the auth type and
 * uid from that user. Binding can show a confirmation dialog on the given Context, and confirming
 * it repeats the bind with the overwrite flag set. release clears the view and the context, so
 * responses that arrive later skip the callbacks and the dialog.
 */
package com.jalrelor.live.presenters;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jalrelor.zb.api.AccountApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.BindCode;
import com.jalrelor.zb.model.entity.PhoneCode;
import com.jalrelor.zb.model.entity.RegisterEntity;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.utils.ToastUtils;

import retrofit2.Response;

public class SmsCodePresenter extends BasePresenter {
    private AccountApi api;

    private SmsCodeCallback view;
    /**
     * Supplies the auth type and uid for checkAndBind; it stays null until setCurrentUser is
     * called.
     */
    private UserEntity currentUser;
    /**
     * Used only to build the overwrite dialog; release sets it to null.
     */
    private Context context;

    public SmsCodePresenter(Context context, SmsCodeCallback callback) {
        this.context = context;
        this.view = callback;
        api = ApiClient.getInstance().create(AccountApi.class);
    }

    //发送验证码
    public void sendCode(String mob, String type) {
        api.getVerifyCode(mob, type)
                .enqueue(new ApiCallback<BaseResult<PhoneCode>>() {
                    @Override
                    protected void onSuccess(Response<BaseResult<PhoneCode>> response) {
                        if (view != null) {
                            PhoneCode phoneCode = response.body().data;
                            // The view gets only the PhoneCode's debugcode, not the whole entity.
                            view.onCodeSent(phoneCode.debugcode);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // Errors here go straight to a toast and never reach the view.
                        ToastUtils.show(message);
                    }
                });
    }

    //绑定手机号 isCovering 1是覆盖 0不覆盖
    public void checkAndBind(final String mobile, final String code, int isCovering) {
        // isCovering is 0 when the caller first binds and 1 when the user confirms the overwrite
        // dialog below. The two trailing 0.0 arguments are fixed on every call.
        api.bindPhone(mobile, code, currentUser.getCurAuthType(), currentUser.getCurAuthUid(), isCovering, 0.0, 0.0)
                .enqueue(new ApiCallback<BaseResult<BindCode>>() {
                    @Override
                    protected void onSuccess(Response<BaseResult<BindCode>> response) {
                        if (context == null) { // release() 之后页面已关闭
                            return;
                        }
                        BindCode bindCode = response.body().data;
                        // When flagCode is 1, the server's msg appears in a confirm dialog:
                        // confirming rebinds the same mobile and code with isCovering 1, and
                        // cancelling does nothing. Otherwise havePass "0" or "1" is passed to
                        // onPhoneVerified unchanged, and any other value reaches no callback.
                        if (bindCode.flagCode == 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(response.body().msg);
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The retry goes through the whole flow again, so another
                                    // flagCode 1 reply would show another dialog.
                                    checkAndBind(mobile, code, 1);
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }

                            });
                            builder.create().show();
                        } else if (bindCode.getHavePass().equals("0")) {
                            if (view != null)
                                view.onPhoneVerified(response.body().msg, "0");
                        } else if (bindCode.getHavePass().equals("1")) {
                            if (view != null)
                                view.onPhoneVerified(response.body().msg, "1");
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // Bind errors go to the view, unlike sendCode errors, which only show a
                        // toast.
                        if (view != null) view.onPhoneVerifyError(message); // 绑定页收起加载框并提示
                    }
                });
    }

    //用户注册
    public void register(String mobile, String password, String code) {
        // The third argument is always the fixed string "3".
        api.register(mobile, password, "3", code)
                .enqueue(new ApiCallback<BaseResult<RegisterEntity>>() {
                    @Override
                    protected void onSuccess(Response<BaseResult<RegisterEntity>> response) {
                        // A successful registration uses onPhoneVerified with "0", the same signal
                        // a bind gives when havePass is "0".
                        if (view != null)
                            view.onPhoneVerified(response.body().msg, "0");
                    }

                    @Override
                    protected void onError(String message) {
                        if (view != null)
                            view.onPhoneVerifyError(message);
                    }
                });
    }

    //设置密码
    public void setPassword(final String phone, final String password) {
        api.setPassword(phone, password)
                .enqueue(new ApiCallback<BaseResult>() {
                    @Override
                    protected void onSuccess(Response<BaseResult> response) {
                        // Success hands back the phone and password the caller sent, not anything
                        // from the response.
                        if (view != null)
                            view.onPasswordSet(phone, password);
                    }

                    @Override
                    protected void onError(String message) {
                        if (view != null)
                            view.onPasswordSetError(message);
                    }
                });
    }

    public void setCurrentUser(UserEntity loginResult) {
        this.currentUser = loginResult;
    }

    /**
     * Call when the screen closes. The bind success path checks context first, and the other paths
     * check view.
     */
    public void release() {
        view = null;
        context = null;
    }
}
