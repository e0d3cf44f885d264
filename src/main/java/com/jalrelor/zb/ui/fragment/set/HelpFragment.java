/*
 * Shows a help menu under a title bar and opens a web page for the tapped topic. onCreateView
 * builds the view tree once and caches it in rootView, binds the row fields and attaches one
 * shared click listener; later calls reuse the cache. helpItemClickListener maps the tapped row's
 * id to a topic string, and openHelpPage passes that topic and a title to WebViewActivity.
 * onDestroyView unbinds the fields, and the next onCreateView binds them again against the cached
 * tree.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.ui.activity.WebViewActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;

/**
 * 设置--帮助
 */
public class HelpFragment extends TitleBarFragment {


    /**
     * rootView is the cached whole screen returned to the framework; contentView is the inflated
     * help layout handed to the title bar through addContentView.
     */
    private View rootView, contentView;

    @Bind(R.id.rl_help_qualification)
    RelativeLayout rlHelpQualification;
    @Bind(R.id.rl_help_hot)
    RelativeLayout rlHelpHot;
    @Bind(R.id.rl_help_login_failed)
    RelativeLayout rlHelpLoginFailed;
    @Bind(R.id.rl_help_recharge)
    RelativeLayout rlHelpRecharge;
    @Bind(R.id.rl_help_share)
    RelativeLayout rlHelpShare;
    @Bind(R.id.rl_help_friends)
    RelativeLayout rlHelpFriends;
    @Bind(R.id.rl_help_edit)
    RelativeLayout rlHelpEdit;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The build step runs only on the first call, so listeners set here stay on the cached
        // views across later view recreations.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(
                    R.layout.fragment_help, container, false);
            setTitleType(TitleViewType.TEXTVIEW).setMiddleText(getActivity().getResources().getString(R.string.set_help))
                    .setLeftImageResource(R.drawable.general_back_b).setLeftClickListener(backClickListener)
                    .setTitleBarBackground(R.color.me_btn_color).addContentView(contentView);
            ButterKnife.bind(this, contentView);
            bindClickListeners();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Rebinding is needed on every call because onDestroyView's unbind nulled the fields while
        // the cached tree and its views survived.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Six rows share helpItemClickListener, which tells them apart by view id.
     */
    private void bindClickListeners() {
        rlHelpFriends.setOnClickListener(helpItemClickListener);
        rlHelpQualification.setOnClickListener(helpItemClickListener);
        rlHelpLoginFailed.setOnClickListener(helpItemClickListener);
        rlHelpHot.setOnClickListener(helpItemClickListener);
        rlHelpShare.setOnClickListener(helpItemClickListener);
        rlHelpRecharge.setOnClickListener(helpItemClickListener);
    }


    public View.OnClickListener helpItemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The id selects the topic key sent to the web page: tapping rl_help_hot, for example,
            // calls openHelpPage("hot"). An id with no case does nothing.
            switch (v.getId()) {
                case R.id.rl_help_qualification:
                    openHelpPage("qualification");
                    break;
                case R.id.rl_help_hot:
                    openHelpPage("hot");
                    break;
                case R.id.rl_help_login_failed:
                    openHelpPage("login");
                    break;
                case R.id.rl_help_recharge:
                    openHelpPage("recharge");
                    break;
                case R.id.rl_help_share:
                    openHelpPage("share");
                    break;
                case R.id.rl_help_friends:
                    openHelpPage("friends");
                    break;
            }
        }
    };

    /**
     * Puts the topic key and a localized title into a Bundle on the Intent, so WebViewActivity
     * receives both as extras under "title" and "type".
     */
    public void openHelpPage(String type) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getActivity().getResources().getString(R.string.help_problem));
        bundle.putString("type", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    /**
     * Unbinding nulls the fields, but the view tree itself stays cached in rootView for reuse.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
