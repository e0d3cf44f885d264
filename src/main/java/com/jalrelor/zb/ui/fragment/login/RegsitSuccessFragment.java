/*
 * Confirmation screen shown after registration. It reads phone and password from its arguments
 * and, when the user taps the button, logs in with them through LoginPresenter. On success it
 * opens MainActivityV2 and finishes the current activity; on failure it shows the error as a
 * toast, and the user can tap again. Its view is built once and cached, using the same reuse
 * pattern as the registration screen.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.zb.R;
import com.jalrelor.zb.presenters.view.SimpleCallback;
import com.jalrelor.zb.ui.activity.MainActivityV2;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;

public class RegsitSuccessFragment extends TitleBarFragment implements SimpleCallback {

    @Bind(R.id.tv_regist_time)
    TextView mTvRegistTime;
    @Bind(R.id.btn_regsit_success)
    Button mBtnRegsitSuccess;

    private View rootView;
    private View contentView;

    private String phone;
    private String password;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same keys the registration screen puts into its intent. Without arguments both
        // values stay null and are passed on to the login call as null.
        Bundle args = getArguments();
        if (args != null) {
            phone = args.getString("phone");
            password = args.getString("password");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(rootView == null){

            rootView = super.onCreateView(inflater,container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_regsit_success,container,false);

            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.regsit_title_success))
                    .addContentView(contentView);
            ButterKnife.bind(this,contentView);
            initViews();
        }

        // A cached view can still be attached to its previous container, so it is detached before
        // reuse. The fields are then bound again because onDestroyView nulls them.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        ButterKnife.bind(this,rootView);

        return rootView;
    }

    private void initViews() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    @OnClick(R.id.btn_regsit_success)
    public void onClick() {
        // A new presenter is created for each tap, with this fragment as its callback for
        // onSuccess or onFailure.
        new LoginPresenter(getActivity(), this).loginByPassword(phone, password);
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(getActivity(),MainActivityV2.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onFailure(String errorMsg) {
        ToastUtils.show(errorMsg);
    }
}
