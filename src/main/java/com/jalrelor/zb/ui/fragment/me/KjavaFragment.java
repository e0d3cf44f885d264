/*
 * Lets the user view and set an address for a treasure box. On first view creation, it watches the
 * address field to toggle the clear icon. It also fetches the current box info through
 * UserProfileApi with Retrofit, and the returned status decides whether the field is locked,
 * editable for replacement, or empty for adding. Submitting sends the typed address with
 * updateTreasureBox and closes the host activity on success. Both requests are asynchronous, so
 * their callbacks check whether the view or activity still exists before touching it.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrelor.zb.R;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.api.UserProfileApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.BoxInfo;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class KjavaFragment extends TitleBarFragment {

    @Bind(R.id.et_kjava_url)
    EditText mEtKjavaUrl;
    @Bind(R.id.iv_kjava_clean)
    ImageView mIvKjavaClean;
    @Bind(R.id.tv_kjava_submit)
    TextView mTvKjavaSubmit;

    /**
     * Kept across view recreation so the listeners and the box info request are set up only once
     * per fragment instance.
     */
    private View rootView;
    private View contentView;
    /**
     * Last box info returned by the server; it is stored even when the view is already gone.
     */
    private BoxInfo boxInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_kjava, container, false);

            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.me_kjava))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .addContentView(contentView);

            ButterKnife.bind(this, contentView);

            initListeners();
        }
        // A reused root view must be detached from its previous parent before it is returned,
        // since a view can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Rebinding is needed because onDestroyView nulls the bound fields even when the view
        // itself is kept.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_kjava_clean, R.id.tv_kjava_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_kjava_clean:
                mEtKjavaUrl.setText("");
                break;

            case R.id.tv_kjava_submit:
                submitAddress();
                break;
        }
    }

    public void initListeners() {
        mEtKjavaUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field holds at least one character.
                if (String.valueOf(s).length() > 0) {
                    mIvKjavaClean.setVisibility(View.VISIBLE);
                } else {
                    mIvKjavaClean.setVisibility(View.GONE);
                }
            }
        });

        //获取宝箱信息
        loadBoxInfo();
    }

    private void showBoxStatus(BoxInfo boxInfo) {
        //状态：1 审核中，2 可更换，-1 审核失败，其他可添加
        if (boxInfo.getStatus() == 1) {
            // Status 1 locks the form. The server's address is shown read-only, submit is disabled
            // with its background dimmed to alpha 120 of 255, and the label reads "under review".
            UIHelper.showBoxDialog(getActivity());
            mTvKjavaSubmit.setEnabled(false);
            mTvKjavaSubmit.getBackground().setAlpha(120);
            mEtKjavaUrl.setText(boxInfo.getAddress());
            mIvKjavaClean.setVisibility(View.GONE);
            mEtKjavaUrl.setEnabled(false);
            mTvKjavaSubmit.setText("审核中");
        } else if (boxInfo.getStatus() == 2) {
            mIvKjavaClean.setVisibility(View.VISIBLE);
            mEtKjavaUrl.setText(boxInfo.getAddress());
            mTvKjavaSubmit.setEnabled(true);
            mTvKjavaSubmit.getBackground().setAlpha(255);
            mTvKjavaSubmit.setText("确认更换");
        } else {
            // Any other status clears the field for a new address, with the label "confirm add";
            // -1 also shows a "review failed" toast first.
            if (boxInfo.getStatus() == -1) {
                ToastUtils.show("审核失败");
            }
            mEtKjavaUrl.setText("");
            mTvKjavaSubmit.setText("确认添加");
            mTvKjavaSubmit.setEnabled(true);
            mTvKjavaSubmit.getBackground().setAlpha(255);
        }
    }

    private void loadBoxInfo() {
        UserProfileApi boxInfoService = ApiClient.getInstance().create(UserProfileApi.class);

        Call<BaseResult<BoxInfo>> call = boxInfoService.getTreasureBoxInfo();
        call.enqueue(new ApiCallback<BaseResult<BoxInfo>>() {
            @Override
            protected void onSuccess(Response<BaseResult<BoxInfo>> response) {
                boxInfo = response.body().data;
                // The response arrives asynchronously. A null field means onDestroyView has
                // unbound the view, so the UI update is skipped.
                if (mTvKjavaSubmit == null) { // 页面已关闭
                    return;
                }
                showBoxStatus(boxInfo);
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    private void submitAddress() {
        String url = mEtKjavaUrl.getText().toString();
        // An empty field gets an "address cannot be empty" toast and no request is sent.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("地址不能为空");
        } else {
            UserProfileApi boxInfoService = ApiClient.getInstance().create(UserProfileApi.class);
            Call<BaseResult> call = boxInfoService.updateTreasureBox(url);
            call.enqueue(new ApiCallback<BaseResult>() {
                @Override
                protected void onSuccess(Response<BaseResult> response) {
                    // The server's msg is shown before the activity check, so the toast appears
                    // even if the page has already closed.
                    ToastUtils.show(response.body().msg);
                    if (getActivity() == null) { // 页面已关闭
                        return;
                    }
                    // Success closes the whole host activity, not only this fragment.
                    getActivity().finish();
                }

                @Override
                protected void onError(String message) {
                }
            });
        }
    }


    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };
}
