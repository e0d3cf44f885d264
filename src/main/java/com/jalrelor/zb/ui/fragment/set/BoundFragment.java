/*
 * Shows which sign-in methods the account has linked (phone, QQ, WeChat, password) and lets the
 * user link, unlink or change them. UserBindingPresenter.loadBindings fills bindingInfo through
 * onBindingLoaded, which also restyles the buttons. bindClickListener reads bindingInfo to choose
 * between linking and unlinking. QQ linking runs through LoginPresenter.loginQq with
 * qqLoginListener, while a WeChat result arrives as an EventBus message in onMessageEvent. The
 * success callbacks onBindingSuccess and onSuccess reload the bindings. EventBus registration in
 * onCreateView is paired with unregistration in onDestroyView.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.EventMessage;
import com.jalrelor.zb.listeners.AccountActionType;
import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.UserBindingEntity;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.live.presenters.UserBindingPresenter;
import com.jalrelor.zb.presenters.view.BindingCallback;
import com.jalrelor.zb.presenters.view.SimpleCallback;
import com.jalrelor.zb.ui.activity.ModifyActivity;
import com.jalrelor.zb.ui.activity.RegsitAndForgetActivity;
import com.jalrelor.zb.ui.activity.RelpacePhoneActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.ConfirmDialog;
import com.jalrelor.zb.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class BoundFragment extends TitleBarFragment implements  BindingCallback
                                    , SimpleCallback {


    @Bind(R.id.iv_set_phone)
    ImageView ivSetPhone;
    @Bind(R.id.btn_bound_phone)
    Button mBtnBoundPhone;
    @Bind(R.id.iv_set_qq)
    ImageView ivSetQq;
    @Bind(R.id.btn_bound_qq)
    Button mBtnBoundQq;
    @Bind(R.id.iv_set_wechat)
    ImageView ivSetWechat;
    @Bind(R.id.btn_bound_wachet)
    Button mBtnBoundWachet;
    @Bind(R.id.rl_bound_password)
    RelativeLayout mRlBoundPassword;
    @Bind(R.id.tv_bound_password)
    TextView mTvBoundPassword;

    private View layoutView;
    private View rootView;

    /**
     * Loads the binding flags and sends unbind requests; reports to onBindingLoaded,
     * onBindingSuccess and onBindingError.
     */
    private UserBindingPresenter bindingPresenter;
    /**
     * Created with this fragment as its callback; used for QQ and WeChat authorization.
     */
    private LoginPresenter accountPresenter; // 账号Presenter
    /**
     * Null until the first onBindingLoaded; while it is null, the click listener ignores every
     * view except the password row.
     */
    private UserBindingEntity bindingInfo; // 用户绑定信息

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call builds the view and runs initView, so bindings load once per
        // fragment instance; later calls reattach the cached rootView.
        if (rootView == null){ // prevent recreating the rootView when this Fragment resumed
            rootView = super.onCreateView(inflater,container,savedInstanceState);
            // load layout from resources
            layoutView = inflater.inflate(R.layout.fragment_safety, container, false);
            // add content view to this fragment
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.set_safety))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .setTitleBarBackground(R.color.me_btn_color)
                    .addContentView(layoutView);
            // binding view with ButterKnife
            ButterKnife.bind(this,layoutView);
            // setting up view
            initView();
        }

        // 缓存的rootView需要判断是否已经被加过parent
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
        ViewGroup mParent = (ViewGroup) rootView.getParent();
        if (mParent != null){
            mParent.removeView(rootView);
        }
        // Binding again on each call restores the fields that onDestroyView's unbind nulled, when
        // the cached view is reused.
        ButterKnife.bind(this,rootView);
        // Registers on every onCreateView; onDestroyView unregisters, keeping the pair balanced
        // across view recreation.
        EventBus.getDefault().register(this);// 开启监听
        return rootView;
    }

    private void initView() {
        bindingPresenter = new UserBindingPresenter(this);
        accountPresenter = new LoginPresenter(getActivity(),this);
        bindingPresenter.loadBindings(); // 加载绑定信息
        // The loading dialog stays until onBindingLoaded or onBindingError dismisses it.
        showLoading(getActivity().getResources().getString(R.string.general_loading), true);

        // All four clickable views share one listener that switches on the view id.
        mBtnBoundPhone.setOnClickListener(bindClickListener);
        mRlBoundPassword.setOnClickListener(bindClickListener);
        mBtnBoundQq.setOnClickListener(bindClickListener);
        mBtnBoundWachet.setOnClickListener(bindClickListener);

    }

    /**
     * 解除绑定提示框
     * @param message 提示信息
     */
    public void showUnbindDialog(String message) {
        // The dialog is built with cancel and confirm listeners that each only dismiss it.
        final ConfirmDialog dialog = new ConfirmDialog(getActivity(), "解绑提示", message);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
    }

    /**
     * 绑定按钮点击处理
     */

    public View.OnClickListener bindClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The password row works without bindingInfo because it only opens ModifyActivity.
            if (bindingInfo == null && v.getId() != R.id.rl_bound_password) { // 绑定信息未加载
                return;
            }
            switch (v.getId()) {
                case R.id.btn_bound_phone:
                    // A phone flag of "0" starts binding: the current avatar, nickname, login type
                    // and third-party uid travel in a UserEntity to RegsitAndForgetActivity with
                    // extra_type "bind"; any other value opens RelpacePhoneActivity with the
                    // current phone.
                    if (bindingInfo.getPhone().equals("0")) {
                        Logger.d("头像：" + UserModel.getInstance().getAvatarUrl());
                        UserEntity entity = new UserEntity();
                        entity.setAvatarUrl(UserModel.getInstance().getAvatarUrl());
                        entity.setNickName(UserModel.getInstance().getNickName());
                        entity.setCurAuthType(AccountModel.getInstance().getLoginType());
                        entity.setCurAuthUid(AccountModel.getInstance().getThirdUid());

                        Intent intent = new Intent(getActivity(), RegsitAndForgetActivity.class);
                        intent.putExtra("types", AccountActionType.PHONE);
                        intent.putExtra("extra_login", entity);
                        intent.putExtra("extra_type", "bind");

                        startActivity(intent);
                    } else {

                        Intent intent = new Intent(getActivity(), RelpacePhoneActivity.class);
                        intent.putExtra("phone", UserModel.getInstance().getPhone());
                        startActivity(intent);
                    }
                    break;
                case R.id.btn_bound_qq:
                    // A QQ flag of "1" means linked. The unlink is sent unless the login type is
                    // "2", in which case only showUnbindDialog is called. Otherwise QQ
                    // authorization starts, and its result reaches qqLoginListener.
                    if (bindingInfo.getQq().equals("1")) {
                        if (!AccountModel.getInstance().getLoginType().equals("2")) {
                            showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                            // The dialog stays until onBindingSuccess or onBindingError dismisses
                            // it.
                            bindingPresenter.unbind("qq");
                        } else {
                            showUnbindDialog("当前为QQ登录,不能解除绑定！");
                        }
                    } else {
                        Logger.d("QQ绑定");
                        showLoading(getActivity().getResources().getString(R.string.general_loading),true);
                        // The "other" argument is passed as-is to loginQq; qqLoginListener
                        // dismisses the dialog.
                        accountPresenter.loginQq(qqLoginListener,"other");
                    }
                    break;
                case R.id.btn_bound_wachet:
                    // Same pattern for WeChat, with login type "1" blocking the unlink and
                    // loginWeChat starting the link.
                    if (bindingInfo.getWechat().equals("1")) {
                        if (!AccountModel.getInstance().getLoginType().equals("1")) {
                            showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                            bindingPresenter.unbind("weixin");
                        } else {
                            showUnbindDialog("当前为微信登录,不能解除绑定！");
                        }
                    } else {
                        Logger.d("微信绑定");
                        showLoading(getActivity().getResources().getString(R.string.general_loading),true);
                        accountPresenter.loginWeChat( "other");
                    }
                    break;
                case R.id.rl_bound_password:
                    Intent intent = new Intent(getActivity(), ModifyActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    } ;

    /**
     * 返回按钮点击监听
     */

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getActivity().onBackPressed();
        }
    } ;

    @Override
    public void onDestroyView() {
        // Unregisters first, so no event handler runs against views that are about to be unbound.
        EventBus.getDefault().unregister(this);// 取消监听
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    ///////////////////////////////////////////////////
    // 绑定加载接口回调
    ///////////////////////////////////////////////////
    @Override
    public void onBindingError(String error) {

        // bindingInfo keeps its previous value on error, so the buttons keep their last state.
        ToastUtils.show(error);
        dismissLoading();

    }

    @Override
    public void onBindingLoaded(UserBindingEntity data) {

        dismissLoading();
        // bindingInfo is stored before the closed-page check, so a result arriving after the view
        // is gone still updates the data the click listener reads.
        bindingInfo = data;
        if (mBtnBoundPhone == null) { // 页面已关闭
            return;
        }
        // A flag equal to "1" gives the linked style (white text on general_code_btn); any other
        // value gives the unlinked style of black text on btn_recharg_money with the bind_not
        // label.
        if (data.getPhone().equals("1")) {
            mBtnBoundPhone.setText(getActivity().getResources().getString(R.string.bind_replace_phone));
            mBtnBoundPhone.setBackground(getActivity().getResources().getDrawable(R.drawable.general_code_btn));
            mBtnBoundPhone.setTextColor(getActivity().getResources().getColor(R.color.color_white));
        } else {
            mBtnBoundPhone.setText(getActivity().getResources().getString(R.string.bind_not));
            mBtnBoundPhone.setTextColor(getActivity().getResources().getColor(R.color.color_black));
            mBtnBoundPhone.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_recharg_money));
        }

        if (data.getQq().equals("1")) {
            mBtnBoundQq.setText(getActivity().getResources().getString(R.string.bind_already));
            mBtnBoundQq.setTextColor(getActivity().getResources().getColor(R.color.color_white));
            mBtnBoundQq.setBackground(getActivity().getResources().getDrawable(R.drawable.general_code_btn));
        } else {
            mBtnBoundQq.setText(getActivity().getResources().getString(R.string.bind_not));
            mBtnBoundQq.setTextColor(getActivity().getResources().getColor(R.color.color_black));
            mBtnBoundQq.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_recharg_money));
        }

        if (data.getWechat().equals("1")) {
            mBtnBoundWachet.setText(getActivity().getResources().getString(R.string.bind_already));
            mBtnBoundWachet.setTextColor(getActivity().getResources().getColor(R.color.color_white));
            mBtnBoundWachet.setBackground(getActivity().getResources().getDrawable(R.drawable.general_code_btn));
        } else {
            mBtnBoundWachet.setText(getActivity().getResources().getString(R.string.bind_not));
            mBtnBoundWachet.setTextColor(getActivity().getResources().getColor(R.color.color_black));
            mBtnBoundWachet.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_recharg_money));
        }

        // The password label switches between modify and set according to the password flag.
        if (data.getPassword().equals("1")) {
            mTvBoundPassword.setText(getActivity().getResources().getString(R.string.bind_modify_password));
        } else {
            mTvBoundPassword.setText(getActivity().getResources().getString(R.string.bind_set_password));
        }

    }

    @Override
    public void onBindingSuccess(String message) {

        dismissLoading();
        Logger.d("绑定成功！");
        // Reloading after an unlink or link refreshes the flags and button styles through
        // onBindingLoaded.
        bindingPresenter.loadBindings();
    }



    ///////////////////////////////////////////////////
    // QQ授权监听
    ///////////////////////////////////////////////////
    private IUiListener qqLoginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {

            dismissLoading();
            ToastUtils.show("授权成功");
            // Casts the authorization response to JSONObject and hands it to
            // accountPresenter.onQqTokenReceived to continue the link.
            accountPresenter.onQqTokenReceived((JSONObject) response);
        }

        @Override
        public void onError(UiError error) {

            // Error and cancel only dismiss the dialog and show a toast; bindings are not
            // reloaded.
            dismissLoading();
            ToastUtils.show("授权失败");
        }

        @Override
        public void onCancel() {

            dismissLoading();
            ToastUtils.show("用户取消");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("qqqqq1111");
        // Routes the QQ authorization result from the returning activity to qqLoginListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
    }

    ///////////////////////////////////////////////////
    // 注册登录接口回调
    ///////////////////////////////////////////////////
    @Override
    public void onSuccess() {

        dismissLoading();
        // A completed login step reloads the bindings, so the newly linked account shows as
        // linked.
        bindingPresenter.loadBindings();
    }

    @Override
    public void onFailure(String error) {

        dismissLoading();
        // Failure only logs the message; no toast is shown and the bindings stay as they were.
        Logger.d(error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {

        // Type 2 carries a code that is passed to fetchWeChatUserInfo, with a loading dialog shown
        // while it runs; type 3 only dismisses the dialog.
        if (event.type == 2) {
            dismissLoading();
            accountPresenter.fetchWeChatUserInfo(event.code);
            showLoading(getActivity().getResources().getString(R.string.general_loading), true);
        } else if (event.type == 3) {
            dismissLoading();
        }
    }
}
