/*
 * Shows a red-packet popup for one gift: the sender's avatar and name, an open button, and later
 * the coins won, a server message, or the list of receivers. The GiftInfo given to newInstance
 * travels through the fragment arguments and is read back in onCreate. After that, onCreateDialog
 * inflates and binds the layout, and setupViews wires the three buttons. Opening and listing each
 * run an asynchronous RedBagApi request. Their callbacks first check a bound view for null, then
 * switch visibility among bonus layouts 0, 1 and 2, the result panel and the list panel.
 */
package com.jalrelor.zb.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalrelor.zb.R;
import com.jalrelor.zb.api.RedBagApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.BonusInfo;
import com.jalrelor.zb.model.entity.BonusResultInfo;
import com.jalrelor.zb.model.entity.GiftInfo;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;
import com.jalrelor.zb.ui.adapter.BonusResultAdapter;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * 用途 抢红包弹框
 */

public class BonusDialog extends DialogFragment {

    /**
     * Keeping the gift in the arguments rather than only in a field lets the system rebuild the
     * fragment with it. putSerializable requires GiftInfo to be Serializable.
     */
    public static BonusDialog newInstance(GiftInfo giftInfo) {
        BonusDialog bonusDialog = new BonusDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_gift_info", giftInfo);
        bonusDialog.setArguments(bundle);
        return bonusDialog;
    }

    @Bind(R.id.close_imageview)
    ImageView mCloseButton;
    @Bind(R.id.sender_name_text)
    TextView mSenderNameField;
    @Bind(R.id.avatar_view)
    ImageView mAvatarView;
    @Bind(R.id.fetch_result_tips)
    TextView mResultTips;
    @Bind(R.id.layout_bonus_0)
    FrameLayout mBonusLayout0;
    @Bind(R.id.layout_bonus_1)
    FrameLayout mBonusLayout1;
    @Bind(R.id.layout_bonus_2)
    FrameLayout mBonusLayout2;
    @Bind(R.id.get_coin_value)
    TextView mCoinValueField;
    @Bind(R.id.show_bonus_layout)
    LinearLayout mResultLayout;
    @Bind(R.id.show_bonus_list_layout)
    LinearLayout mListLayout;
    @Bind(R.id.bonus_open_button)
    ImageView mOpenButton;
    @Bind(R.id.open_bonus_list)
    TextView mOpenListButton;
    @Bind(R.id.bonus_list)
    RecyclerView mResultListView;
    @Bind(R.id.bonus_list_tips)
    TextView mListTipsText;
    /**
     * Read from the arguments in onCreate. setupViews and both requests dereference it, so the
     * fragment has to be created through newInstance.
     */
    private GiftInfo giftInfo;
    private BonusResultAdapter resultAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        giftInfo = (GiftInfo) getArguments().getSerializable("extra_gift_info");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_RED);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.dialog_bonus, null);
        builder.setView(view);
        // Binding has to come before setupViews, which uses the bound views right away.
        ButterKnife.bind(this, view);
        setupViews();

        Dialog dialog = builder.create();
        // Touches outside the box are ignored; the close icon calls dismiss.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set in onStart, once the dialog window exists, to 80% of the screen width in
        // pixels. For example, a 1080-pixel-wide display gives (int)(0.8 * 1080) = 864.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = (int) (0.8 * dm.widthPixels);
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setupViews() {
        // Glide loads the sender picture into the avatar, cropped to a circle, and falls back to
        // the default head drawable if the load fails.
        Glide.with(this)
                .load(giftInfo.getSendUserPic())
                .centerCrop()
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(getActivity()))
                .into(mAvatarView);
        mSenderNameField.setText(giftInfo.getSendUserName());
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBonus();
            }
        });
        mOpenListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadBonusList();
            }
        });

    }

    /**
     * State after a successful open: the unopened layout 0 is hidden, and layout 2 appears with
     * the result panel showing the coin count. The button that loads the receivers' list also
     * appears.
     */
    private void showBonusResult(BonusInfo info) {

        mBonusLayout2.setVisibility(View.VISIBLE);
        mResultLayout.setVisibility(View.VISIBLE);
        mListLayout.setVisibility(View.GONE);
        mSenderNameField.setTextColor(getResources().getColor(R.color.material_gray_700));

        mResultTips.setText("恭喜发财  大吉大利");
        mResultTips.setTextColor(getResources().getColor(R.color.material_gray_700));
        // Concatenating with an empty string turns the coin number into a String, so the
        // CharSequence overload of setText is used and not the resource-id one.
        mCoinValueField.setText("" + info.getCoin());
        mBonusLayout0.setVisibility(View.GONE);
        mOpenListButton.setVisibility(View.VISIBLE);
    }

    /**
     * Used when the server refuses the open with code 1. Layout 1 carries the server message
     * instead of a coin result, and the list button still appears.
     */
    private void showMessage(String message) {
        mBonusLayout1.setVisibility(View.VISIBLE);
        mResultTips.setText(message);

        mBonusLayout0.setVisibility(View.GONE);
        mOpenListButton.setVisibility(View.VISIBLE);
    }

    /**
     * Layouts 0 and 1, the result panel, the list button and the tips are hidden, while layout 2
     * stays visible. The server message becomes the list heading. A new adapter is built on each
     * call, so loading the list again replaces the earlier rows.
     */
    private void showBonusList(String bonusName, ArrayList<BonusResultInfo> bonusResultInfos) {
        mBonusLayout2.setVisibility(View.VISIBLE);
        mBonusLayout1.setVisibility(View.GONE);
        mBonusLayout0.setVisibility(View.GONE);
        mResultLayout.setVisibility(View.GONE);

        mOpenListButton.setVisibility(View.GONE);
        mListLayout.setVisibility(View.VISIBLE);
        mResultTips.setVisibility(View.GONE);
        mListTipsText.setText(bonusName);
        resultAdapter = new BonusResultAdapter(bonusResultInfos);
        mResultListView.setAdapter(resultAdapter);
        mResultListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultAdapter.notifyDataSetChanged();
    }

    private void openBonus() {
        // Asks the server to open this gift's bonus. The answer is shown through showBonusResult,
        // or through showMessage for code 1.
        ApiClient.getInstance().create(RedBagApi.class).getRedBag(giftInfo.getBonusId()).enqueue(new ApiCallback<BaseResult<BonusInfo>>() {
            @Override
            protected void onSuccess(Response<BaseResult<BonusInfo>> response) {
                // unbind nulls mResultTips together with every other bound view, so this one check
                // covers all the views used below.
                if (mResultTips == null) { // 弹框已关闭
                    return;
                }
                BonusInfo data = response.body().data;
                showBonusResult(data);
            }

            @Override
            protected void onCodeError(int code, String msg) {
                if (mResultTips == null) {
                    return;
                }
                // Only error code 1 becomes a visible message; any other code leaves the dialog as
                // it was.
                if (code == 1) {
                    showMessage(msg);
                }
            }

            @Override
            protected void onError(String msg) {

            }
        });
    }

    private void loadBonusList() {

        // Fetches the records for the same bonus id. The response msg becomes the list title, and
        // data becomes the rows.
        ApiClient.getInstance().create(RedBagApi.class).getRedBagRecords(giftInfo.getBonusId()).enqueue(new ApiCallback<BaseResult<ArrayList<BonusResultInfo>>>() {
            @Override
            protected void onSuccess(Response<BaseResult<ArrayList<BonusResultInfo>>> response) {
                // The same null-view guard as in openBonus.
                if (mResultTips == null) {
                    return;
                }
                showBonusList(response.body().msg, response.body().data);
            }

            @Override
            protected void onError(String msg) {

            }
        });
    }
}
