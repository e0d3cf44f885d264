/*
 * Shows the account settings page: two toggles, one for accepting messages from others and one for
 * system message push, plus rows that open SetActivity, clear the cache or show the logout dialog.
 * The view is built once, cached in rootView and reattached on later onCreateView calls. initViews
 * creates the two presenters and wires the listeners. onStart asks bindingPresenter for the saved
 * flags, and onBindingLoaded copies them into the toggles. Toggle changes go out through
 * settingPresenter, whose replies arrive in onSettingSaved or onSettingError, and both directions
 * encode on as "0" and off as "1".
 */
package com.jalrelor.zb.ui.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.SettingsItem;
import com.jalrelor.zb.model.entity.UserBindingEntity;
import com.jalrelor.live.presenters.MessageSettingPresenter;
import com.jalrelor.live.presenters.UserBindingPresenter;
import com.jalrelor.zb.presenters.view.BindingCallback;
import com.jalrelor.zb.presenters.view.MessageSettingCallback;
import com.jalrelor.zb.ui.activity.SetActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.LoginOutDialogFragment;
import com.jalrelor.zb.utils.CacheUtils;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.ToggleButton;

public class SettingFragment extends TitleBarFragment implements BindingCallback,MessageSettingCallback {
    @Bind(R.id.tb_set_receive)
    ToggleButton tbSetReceive;
    @Bind(R.id.tb_set_push)
    ToggleButton tbSetPush;
    @Bind(R.id.rl_set_blacklist)
    RelativeLayout rlSetBlacklist;
    @Bind(R.id.rl_set_cache)
    RelativeLayout rlSetCache;
    @Bind(R.id.rl_set_receive)
    RelativeLayout rlSetReceive;
    @Bind(R.id.rl_set_push)
    RelativeLayout rlSetPush;
    @Bind(R.id.rl_set_help)
    RelativeLayout rlSetHelp;
    @Bind(R.id.rl_set_about)
    RelativeLayout rlSetAbout;
    @Bind(R.id.rl_set_safety)
    RelativeLayout rlSetSafety;
    @Bind(R.id.rl_set_exit)
    RelativeLayout rlSetExit;
    @Bind(R.id.tv_set_cache)
    TextView tvSetCache;

    /**
     * Both presenters are created in initViews with this fragment as their callback, so they stay
     * null until the first onCreateView.
     */
    private MessageSettingPresenter settingPresenter;
    private UserBindingPresenter bindingPresenter;

    private View rootView;//缓存Fragment view
    private View contentView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds the title bar and layout; later calls reuse the cached
        // rootView as it is, keeping its toggles and listeners.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_setting, container, false);
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.me_setting))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .setTitleBarBackground(R.color.me_btn_color)
                    .addContentView(contentView);
            // Binding to contentView has to happen before initViews, which dereferences the bound
            // toggles and rows.
            ButterKnife.bind(this, contentView);
            //绑定创建View事件
            initViews();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Rebinding on every call refills the fields that onDestroyView's unbind set to null,
        // because the branch that first bound them is skipped once rootView is cached.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initViews() {
        settingPresenter = new MessageSettingPresenter(this);
        bindingPresenter = new UserBindingPresenter(this);

        //设置是否接受他人消息，开启传0，关闭传1
        tbSetReceive.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    settingPresenter.updateMessageLimit("0");
                } else {
                    settingPresenter.updateMessageLimit("1");
                }
            }
        });
        //消息推送开关，开启传0，关闭传1
        tbSetPush.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    settingPresenter.updateSystemMsgAllowed("0");
                } else {
                    settingPresenter.updateSystemMsgAllowed("1");
                }
            }
        });
        // The cache size label is filled when the view is first built and again after each cache
        // clear; later onCreateView calls do not refresh it.
        updateCacheSize();
        // One shared listener serves all six clickable rows and picks the action by view id.
        rlSetAbout.setOnClickListener(settingClickListener);
        rlSetHelp.setOnClickListener(settingClickListener);
        rlSetBlacklist.setOnClickListener(settingClickListener);
        rlSetSafety.setOnClickListener(settingClickListener);
        rlSetExit.setOnClickListener(settingClickListener);
        rlSetCache.setOnClickListener(settingClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the toggles are reloaded each time the page starts;
        // bindingPresenter already exists here because onCreateView, which calls initViews, comes
        // before onStart.
        bindingPresenter.loadBindings();
    }

    public void updateCacheSize() {
        // Any failure while measuring the cache is printed, and the label keeps its previous text.
        try {
            tvSetCache.setText(CacheUtils.getCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View.OnClickListener settingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_set_safety:
                    openSetActivity(SettingsItem.SAFE);
                    break;
                case R.id.rl_set_blacklist:
                    openSetActivity(SettingsItem.BLACK);
                    break;
                case R.id.rl_set_cache:
                    // The size is recomputed right after clearing, so the label shows what
                    // remains.
                    CacheUtils.clearCache(getActivity());
                    updateCacheSize();
                    break;
                case R.id.rl_set_help:
                    openSetActivity(SettingsItem.HELP);
                    break;
                case R.id.rl_set_about:
                    openSetActivity(SettingsItem.ABOUT);
                    break;
                case R.id.rl_set_exit:
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    LoginOutDialogFragment exitFra = new LoginOutDialogFragment();
                    exitFra.show(fm, "loginout");
                    break;
            }
        }
    };

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    /**
     * Passes the chosen item to SetActivity under the extra key settype.
     */
    public void openSetActivity(SettingsItem item) {
        Intent intent = new Intent(getActivity(), SetActivity.class);
        intent.putExtra("settype", item);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field; the cached rootView survives, and the next onCreateView binds
        // again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onSettingSaved(String msg) {
        Logger.d(msg);
    }

    /**
     * Errors from either toggle update are shown to the user as a toast, while successes are only
     * logged.
     */
    @Override
    public void onSettingError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onBindingLoaded(UserBindingEntity entity) {
        Logger.d("绑定信息:  "+entity.toString());
        // Bound fields are null after onDestroyView, so a load that finishes after the page has
        // closed returns here instead of touching views that are gone.
        if (tbSetReceive == null) { // 页面已关闭
            return;
        }

        // Example: msgLimit "0" turns the receive toggle on, "1" turns it off, and any other value
        // leaves it as it was; allowMsg drives the push toggle the same way.
        if(entity.getMsgLimit().equals("0")){
            tbSetReceive.setToggleOn();
        }else if(entity.getMsgLimit().equals("1")){
            tbSetReceive.setToggleOff();
        }

        if (entity.getAllowMsg().equals("0")){
            tbSetPush.setToggleOn();
        }else if (entity.getAllowMsg().equals("1")){
            tbSetPush.setToggleOff();
        }
    }

    @Override
    public void onBindingSuccess(String msg) {

    }

    @Override
    public void onBindingError(String error) {

    }
}
