/*
 * Shows a bottom sheet for picking and sending a gift during a live session, along with the user's
 * coin balance and a recharge link. The live id arrives through the fragment arguments. The
 * hosting activity becomes the GoodsClickListener if it implements that interface. Each onStart
 * refreshes the balance from UserModel and reloads the goods list. Tapping a goods item toggles
 * the selection; sending checks the balance, posts a reward request, and on success deducts the
 * price locally and notifies the listener.
 */
package com.jalrelor.zb.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrelor.zb.R;
import com.jalrelor.zb.api.RedBagApi;
import com.jalrelor.zb.listeners.GoodsClickListener;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.GoodsEntity;
import com.jalrelor.zb.model.entity.RewardReq;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.gift.GoodsAdapter;
import com.jalrelor.zb.widgets.gift.GoodsLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 礼物对话框
 */
public class GiftDialog extends DialogFragment implements View.OnClickListener {

    public static GiftDialog newInstance(String liveId) {
        GiftDialog giftDialog = new GiftDialog();
        Bundle bundle = new Bundle();
        bundle.putString("extra_live_id", liveId);
        giftDialog.setArguments(bundle);
        return giftDialog;
    }

    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    @Bind(R.id.tv_gocharge)
    TextView mTvGocharge;
    /**
     * Found with findViewById rather than bound, so unbind does not clear it.
     */
    private GoodsLayout goodsLayout;
    private GoodsEntity selectedGoods;
    private List<GoodsEntity> goodsList = new ArrayList<>();
    @Bind(R.id.btn_send)
    Button mBtnSend;
    private GoodsClickListener listener;
    /**
     * Never reassigned in this class; it goes into every reward request as its first argument.
     */
    private String sendNum = "1";
    private String liveId;
    /**
     * Tracks whether selectedGoods holds a choice; it is updated together with the send button's
     * selected state.
     */
    private boolean isSelected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement GoodsClickListener leaves listener null, and both
        // notifications below are then skipped.
        if (activity instanceof GoodsClickListener) {
            listener = (GoodsClickListener) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveId = getArguments().getString("extra_live_id");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Shares);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.dialog_gift, null);
        builder.setView(view);
        ButterKnife.bind(this, view);
        setupViews(view);

        return builder.create();
    }

    private void setupViews(View view) {
        mBtnSend.setOnClickListener(this);
        goodsLayout = (GoodsLayout) view.findViewById(R.id.layout_goods);
        goodsLayout.setOnGoodsClickListener(new GoodsLayout.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(GoodsEntity goodsEntity) {
                // Worked cases: with nothing chosen, tapping A gives true and selects A. Tapping A
                // again gives !true || false = false and clears the choice. Tapping B while A is
                // chosen gives false || true = true and selects B.
                isSelected = !isSelected || goodsEntity != selectedGoods; // another goods is chosen, not a deselect
                mBtnSend.setSelected(isSelected);
                if (isSelected) {
                    selectedGoods = goodsEntity;
                } else {
                    selectedGoods = null;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Pinned to the bottom edge at full width. The balance and goods are refreshed every time
        // the dialog starts, not only when it is first created.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        updateBalance(UserModel.getInstance().getBalance());
        loadGoods();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Both the recharge link, wired by the ButterKnife binder, and the send button, wired in
     * setupViews, arrive here.
     */
    @Override
    @OnClick(R.id.tv_gocharge)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gocharge:
                UIHelper.JumpRechargePage(getActivity());
                break;
            case R.id.btn_send:
                if (selectedGoods != null) {
                    // Goods whose id contains "32" skip the balance check and the request. They go
                    // straight to the listener with a count of 1.
                    if (selectedGoods.getGoodsId().contains("32")) {
                        if (listener != null) {
                            listener.onGoodsClick(selectedGoods, 1);
                        }
                    } else {
                        trySendGift(selectedGoods);
                    }
                }
                break;
        }
    }

    /**
     * A negative balance is displayed as "0", for example -5 shows "0"; the stored value is left
     * as it is.
     */
    private void updateBalance(int balance) {
        if (balance < 0) {
            balance = 0;
        }
        mTvBalance.setText(String.valueOf(balance));
    }

    private void trySendGift(final GoodsEntity goods) {
        // Compares the cached balance with the price, and an equal amount is enough: a balance of
        // 10 sends a 10-coin gift. Otherwise an alert offers the recharge page or a cancel that
        // does nothing.
        if (UserModel.getInstance().getBalance() >= goods.getFreeCoin()) {
            sendGiftRequest(goods);
        } else {
            new AlertDialog.Builder(getActivity())
                    .setMessage("当前余额不足,充值后才能送礼")
                    .setPositiveButton("充值", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UIHelper.JumpRechargePage(getActivity());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
    }

    private void sendGiftRequest(final GoodsEntity goods) {
        // sendCount is static on GoodsEntity. It is reset to 1 before each request and read again
        // on success for the listener.
        GoodsEntity.sendCount = 1;
        // The request is built from selectedGoods, while the success path charges the goods
        // argument; trySendGift is only called with selectedGoods.
        ApiClient.getInstance().create(RedBagApi.class).createReward(new RewardReq(sendNum, "5", liveId, selectedGoods.getFreeCoin(), GoodsEntity.sendCount, selectedGoods.getGoodsId())).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(Response<BaseResult> response) {
                // Success deducts the price from the cached balance instead of fetching it again:
                // 100 coins minus a 30-coin gift stores 70.
                int price = goods.getFreeCoin();
                int balance = UserModel.getInstance().getBalance() - price;
                UserModel.getInstance().setBalance(balance);
                if (mTvBalance != null) { // 弹框已关闭时只记下余额
                    updateBalance(balance);
                }
                if (listener != null) {
                    listener.onGoodsClick(goods, GoodsEntity.sendCount);
                }
            }

            @Override
            protected void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    private void loadGoods() {
        ApiClient.getInstance().create(RedBagApi.class).getGoodsList().enqueue(new ApiCallback<BaseResult<ArrayList<GoodsEntity>>>() {
            @Override
            protected void onSuccess(Response<BaseResult<ArrayList<GoodsEntity>>> response) {
                // Each load replaces goodsList wholesale and gives the layout a new adapter rather
                // than appending to the old one.
                goodsList = response.body().data;
                goodsLayout.setGoodsSource(new GoodsAdapter(goodsList));
                goodsLayout.refresh();
            }

            @Override
            protected void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

}
