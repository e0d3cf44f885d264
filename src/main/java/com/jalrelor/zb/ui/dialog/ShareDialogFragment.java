package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.ShareEntity;
import com.jalrelor.zb.utils.NetworkUtils;
import com.jalrelor.zb.utils.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 分享底部弹框: QQ / QQ空间 / 微信 / 朋友圈, 分享 ShareEntity 的标题、内容、图片和链接
 */
public class ShareDialogFragment extends BottomDialogFragment {
    private ShareEntity share;

    public static ShareDialogFragment newInstance(ShareEntity share) {
        ShareDialogFragment dialog = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("extra_share", share);
        dialog.setArguments(args);
        return dialog;
    }

    private IUiListener qqListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_share_qq:
                    shareToQQ(2);
                    break;
                case R.id.tv_share_qzone:
                    shareToQQ(1);
                    break;
                case R.id.tv_share_wechat:
                    shareToWeixin(SendMessageToWX.Req.WXSceneSession);
                    break;
                case R.id.tv_share_moments:
                    shareToWeixin(SendMessageToWX.Req.WXSceneTimeline);
                    break;
            }
            dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        share = (ShareEntity) getArguments().getSerializable("extra_share");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_share, null);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_share_qzone).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_share_moments).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(clickListener);
        return new AlertDialog.Builder(getActivity(), R.style.Dialog_Share).setView(view).create();
    }

    /** cflag 2: QQ 好友 (隐藏空间), 1: 直接打开 QQ 空间 */
    private void shareToQQ(int cflag) {
        if (!NetworkUtils.isQQInstalled(getActivity())) {
            ToastUtils.show(getString(R.string.general_qq_install));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", share.getShareTitle());
        bundle.putString("summary", share.getShareContent());
        bundle.putString("targetUrl", share.getShareUrl());
        bundle.putString("imageUrl", share.getSharePic());
        bundle.putString("appName", getString(R.string.app_name));
        bundle.putInt("cflag", cflag);
        Tencent.createInstance(LoginPresenter.QQ_APP_ID, getActivity()).shareToQQ(getActivity(), bundle, qqListener);
    }

    private void shareToWeixin(int scene) {
        if (!NetworkUtils.isWeixinInstalled(getActivity())) {
            ToastUtils.show(getString(R.string.general_wx_install));
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = share.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = share.getShareTitle();
        msg.description = share.getShareContent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        WXAPIFactory.createWXAPI(getActivity(), LoginPresenter.WX_APP_ID).sendReq(req);
    }
}
