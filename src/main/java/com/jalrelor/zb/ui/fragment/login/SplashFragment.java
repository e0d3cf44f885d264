/*
 * 启动页面: first fetches the app configuration and stores it in ConfigManager, then waits three
 * seconds, or until the countdown text is tapped, before trying an automatic login. If the
 * configuration request fails it tries the login right away. LoginPresenter reports the result
 * through onSuccess, which opens MainActivityV2 and finishes the activity, or through onFailure,
 * which shows the message and opens the login page.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.api.AppInitApi;
import com.jalrelor.zb.model.entity.AppEntity;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.SimpleCallback;
import com.jalrelor.zb.ui.activity.MainActivityV2;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 启动页面
 */
public class SplashFragment extends TitleBarFragment implements SimpleCallback{

    @Bind(R.id.iv_splash_img)
    ImageView ivSplashImg;
    @Bind(R.id.tv_splash_countdown)
    TextView tvSplashCountdown;
    @Bind(R.id.rl_splash)
    RelativeLayout rlSplash;

    private View rootView;
    /**
     * handler and skipRunnable are shared so a tap can cancel the pending timed skip.
     */
    private Handler handler = new Handler();
    private Runnable skipRunnable;
    private LoginPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_splash, container,false);
        ButterKnife.bind(this, rootView);

        loadAppConfig();

        // The presenter is assigned just after the request is queued; the response handlers call
        // onSkip, which needs it to be non-null.
        presenter = new LoginPresenter(getActivity(), this);

        return rootView;
    }

    private void startCountdown() {
        // The config response can arrive after onDestroyView has unbound the fields. With no
        // countdown view the timer is not started, and autoLogin is not reached on this path.
        if (tvSplashCountdown == null) {
            return;
        }
        tvSplashCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the pending runnable first means a tap leads to one autoLogin, not a
                // second one when the three seconds run out.
                handler.removeCallbacks(skipRunnable);
                onSkip();
            }
        });

        skipRunnable = new Runnable() {
            @Override
            public void run() {
                onSkip();
            }
        };
        handler.postDelayed(skipRunnable, 3000);
    }

    private void onSkip(){
        presenter.autoLogin();
    }

    @Override
    public void onSuccess() {
        startActivity(new Intent(getActivity(),MainActivityV2.class));
        getActivity().finish();
    }

    @Override
    public void onFailure(String result) {
        ToastUtils.show(result);
        UIHelper.goLoginPage(getActivity(), 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void loadAppConfig() {
        final AppInitApi service = ApiClient.getInstance().create(AppInitApi.class);
        Call<BaseResult<AppEntity>> call = service.getInitInfo();

        call.enqueue(new ApiCallback<BaseResult<AppEntity>>() {
            @Override
            protected void onSuccess(Response<BaseResult<AppEntity>> response) {
                // The config is saved before the countdown starts, so it is in place before login
                // runs on this path.
                ConfigManager.getInstance().save(response.body().data);

                startCountdown();
            }

            @Override
            protected void onError(String errorMsg) {
                onSkip();
            }
        });
    }

}
