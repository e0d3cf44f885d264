/*
 * Shows the user's own profile screen: nickname, ID, balance, follow and fan counts, gift totals,
 * an unread-message badge and a list of five menu entries. onCreateView builds the layout once and
 * caches it, and initViews creates the UserPresenter, fills the menu adapter and wires the click
 * listeners. Every onResume asks the presenter for user info. onUserInfoLoaded writes that info
 * into the views and keeps userEntity, memberId and anchorState, which the menu callback reads
 * later. Clicks either show a toast or open another screen through jumpToMeActivity,
 * jumpToMeActivityWithType or UIHelper, tagged with a ProfileMenuType.
 */
package com.jalrelor.zb.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.ProfileMenuType;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.model.MeBtnInfo;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.UserInfoCallback;
import com.jalrelor.live.presenters.UserPresenter;
import com.jalrelor.zb.ui.activity.MeActivity;
import com.jalrelor.zb.ui.adapter.MeBtnAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.base.TitledFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.BadgeView;
import com.jalrelor.zb.widgets.DraggableFlagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：我页面
 */
public class MeFragment extends TitledFragment implements UserInfoCallback, DraggableFlagView.OnAllReadListener {
    /** 根布局 */
    private View rootView;
    /** 根布局--我 */
    private View meView;
    /** 充值按钮以及用户基本信息布局 */
    @Bind(R.id.tv_me_nickname)
    TextView tvMeNickname;
    @Bind(R.id.tv_me_id)
    TextView tvMeId;
    @Bind(R.id.tv_me_money)
    TextView tvMeMoney;
    @Bind(R.id.tv_me_moneys)
    TextView tvMeMoneys;
    @Bind(R.id.btn_recharg_money)
    Button btnRechargMoney;
    @Bind(R.id.tv_me_follow)
    TextView tvMeFollow;
    @Bind(R.id.tv_me_dm)
    TextView tvMeDm;
    @Bind(R.id.ll_me_dm)
    LinearLayout llMeDm;
    @Bind(R.id.iv_me_gifts)
    ImageView ivMeGifts;
    @Bind(R.id.tv_me_gifts)
    TextView tvMeGifts;
    @Bind(R.id.iv_me_sendgifts)
    ImageView ivMeSendgifts;
    @Bind(R.id.tv_me_sendgifts)
    TextView tvMeSendgifts;
    /** 发布、收益、主播等按钮布局 */
    @Bind(R.id.rv_me_list)
    RecyclerView rvMeList;
    /** 关注、粉丝等布局 */
    @Bind(R.id.ll_me_fans)
    LinearLayout llMeFans;
    @Bind(R.id.ll_me_follow)
    LinearLayout llMeFollow;
    @Bind(R.id.tv_me_fans)
    TextView tvMeFans;
    @Bind(R.id.mi_me_head)
    CircleImageView miMeHead;
    /** 所有图标 */
    private int[] btnIcons;
    /** 所有标题 */
    private String[] btnTitles;
    /**
     * Filled once in initViews with one entry per title, then handed to btnAdapter.
     */
    private List<MeBtnInfo> btnInfoList = new ArrayList<>();
    private MeBtnAdapter btnAdapter;
    /** 该用户的memberId */
    private int memberId;
    /** 该用户的主播认证状态 */
    private String anchorState;
    /** 用户信息实体类 */
    private UserEntity userEntity;
    /** 用户信息Presenter */
    private UserPresenter mePresenter;
    /** 私信未读个数角标 */
    private BadgeView dmBadge;

    /**
     * Builds the view on the first call and hands back the cached rootView on every later call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so the layout, adapter and listeners are created only
        // on the first call.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            meView = inflater.inflate(R.layout.fragment_me, container, false);

            //设置title显示
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(getResources().getString(R.string.me_text_title))
                    .setRightImageResource(R.drawable.me_edit)
                    .setRightClickListener(headClickListener)
                    .addContentView(meView);
            //绑定butterknife
            ButterKnife.bind(this, meView);
            //初始化控件View和数据
            initViews();

        }
        // A cached view may still be attached to the container it was first added to. Android will
        // not add a view that already has a parent, so the view is detached here before it is
        // returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        //绑定butterknife
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // Reloads user info on each resume, so counts and balance refresh after returning from the
        // screens opened here. mePresenter already exists because onCreateView runs before
        // onResume.
        super.onResume();
        //获取用户信息
        mePresenter.loadUserInfo();

    }

    @Override
    public void onTabHidden() {

    }

    /**
     * 初始化控件
     */
    private void initViews() {

        // Created only here, once per fragment instance. The fragment is passed in and implements
        // UserInfoCallback, whose methods receive the results.
        mePresenter = new UserPresenter(this);

        // btnIcons and btnTitles are parallel arrays in which entry i pairs icon i with title i.
        // Both must keep the same length and order, because the loop below indexes btnIcons with
        // each index of btnTitles.
        btnIcons = new int[]{R.drawable.me_issue, R.drawable.me_gains, R.drawable.me_qualification, R.drawable.me_kjava, R.drawable.me_setting};
        btnTitles = new String[]{"我的发布", "我的收益", "主播认证", "我的百宝箱", "个人设置"};

        for (int i = 0; i < btnTitles.length; i++) {
            MeBtnInfo btnInfo = new MeBtnInfo();
            btnInfo.setImage(btnIcons[i]);
            btnInfo.setTitle(btnTitles[i]);
            btnInfoList.add(btnInfo);
        }

        btnAdapter = new MeBtnAdapter(getActivity(), btnInfoList);
        rvMeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMeList.setAdapter(btnAdapter);

        //点击事件
        btnRechargMoney.setOnClickListener(clickListener);//充值
        llMeFans.setOnClickListener(clickListener);//粉丝
        llMeFollow.setOnClickListener(clickListener);//关注
        llMeDm.setOnClickListener(clickListener);//私信
        miMeHead.setOnClickListener(headClickListener);//头像
        ivMeGifts.setOnClickListener(clickListener);//礼物

        //点击回调
        btnAdapter.setListener(new StatusListener() {
            @Override
            public void onStatus(String status) {

                // userEntity stays null until the first onUserInfoLoaded, so every menu entry only
                // shows a toast until then.
                if (userEntity == null) {
                    ToastUtils.show("正在获取数据，请稍等片刻");
                } else {
                    // status is matched against the literal titles from btnTitles. A title changed
                    // in one place and not the other leaves that entry doing nothing, because the
                    // switch has no default.
                    switch (status) {
                        case "我的发布":
                            jumpToMeActivityWithType(ProfileMenuType.ISSUE, memberId);
                            break;

                        // Opens only when the user's state is "2". That state is the same value
                        // that anchorState holds for the anchor entry below.
                        case "我的百宝箱":
                            //判断是否认证过
                            if (userEntity.getState().equals("2"))
                                jumpToMeActivity(ProfileMenuType.KJAVA);
                            else
                                ToastUtils.show("请先进行主播认证");
                            break;

                        case "主播认证":
                            // anchorState holds the state string from the last load. "0" opens the
                            // verification screen, "1" and "2" only show a toast, and any other
                            // value does nothing.
                            if (anchorState.equals("0"))
                                jumpToMeActivity(ProfileMenuType.ANCHOR);
                            else if (anchorState.equals("1"))
                                ToastUtils.show("正在审核，请耐心等待！");
                            else if (anchorState.equals("2"))
                                ToastUtils.show("已认证通过");
                            break;

                        case "我的收益":
                            // The state string is parsed to an int and sent as the type extra, so
                            // "1" becomes 1.
                            jumpToMeActivityWithType(ProfileMenuType.PROFIT,Integer.valueOf(anchorState));
                            break;

                        case "个人设置":
                            jumpToMeActivity(ProfileMenuType.SET);
                            break;
                    }
                }
            }

            @Override
            public void onStatus(String s, String password) {

            }
        });

    }

    /**
     * 页面控件监听
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only four view IDs have a case here, and a click on any other view that shares this
            // listener does nothing.
            switch (v.getId()) {
                //跳转粉丝列表
                case R.id.ll_me_fans:
                    // The second argument is 0 for fans and 1 for follows. Both entries take the
                    // member ID from UserModel rather than from the memberId field, so they do not
                    // wait for userEntity to load.
                    UIHelper.JumpFansAndFollow(getActivity(), 0, ProfileMenuType.FANS,
                            UserModel.getInstance().getMemberId(), "0");
                    break;

                //跳转关注列表
                case R.id.ll_me_follow:
                    UIHelper.JumpFansAndFollow(getActivity(), 1, ProfileMenuType.FOLLOW,
                            UserModel.getInstance().getMemberId(), "0");

                    break;

                //私信界面
                case R.id.ll_me_dm:
                    jumpToMeActivity(ProfileMenuType.DM);
                    break;
                //充值
                case R.id.btn_recharg_money:
                    jumpToMeActivity(ProfileMenuType.RECHARGE);
                    break;

            }
        }
    };

    /**
     * 头像页面监听
     */
    public View.OnClickListener headClickListener = new View.OnClickListener() {
        // Shared by the avatar and the title bar's right-side icon, and both open the personal
        // screen.
        @Override
        public void onClick(View v) {
            jumpToMeActivity(ProfileMenuType.PERSONAL);
        }
    };


    @Override
    public void onTabShown() {

    }

    @Override
    public void onAllReadClick(DraggableFlagView draggableFlagView) {
        ToastUtils.show("全部已读！");
    }

    /**
     * rootView is kept after this, so the next onCreateView reuses it and binds again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /** 跳转MeActivity */
    public void jumpToMeActivity(ProfileMenuType menuType) {
        // Only the menu type is sent, under the "metype" extra.
        Intent intent = new Intent(getActivity(), MeActivity.class);
        intent.putExtra("metype", menuType);
        startActivity(intent);
    }

    /** 跳转MeActivity， 并带type */
    public void jumpToMeActivityWithType(ProfileMenuType menuType, int type) {
        // Adds the int under "type" through a Bundle merged into the intent's extras, next to
        // "metype". Callers pass memberId for ISSUE and the parsed anchor state for PROFIT.
        Intent intent = new Intent(getActivity(), MeActivity.class);
        intent.putExtra("metype", menuType);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 获取UserPresenter回调
     */
    @Override
    public void onUserInfoLoaded(UserEntity user) {
        // Results can arrive after onDestroyView has nulled the bound fields. Returning here keeps
        // the view writes below off null fields, and userEntity is then left unchanged.
        if (tvMeNickname == null) {
            return;
        }
        Logger.d("用户信息：" + user.toString());
        // From here on the menu callback stops showing the please-wait toast and acts on this
        // entity.
        this.userEntity = user;
        //更新用户blance
        UserModel.getInstance().setBalance(user.getBlance());
        //名字
        tvMeNickname.setText(user.getNickName() + "");
        //获取memberId
        memberId = Integer.valueOf(user.getMemberId());
        //用户ID
        tvMeId.setText(getActivity().getResources().getString(R.string.me_id, user.getNum() + ""));
        //余额
        tvMeMoneys.setText(getActivity().getResources().getString(R.string.me_moneys, user.getBlance() + "") + ConfigManager.getInstance().getTradeInfo().getrUnit());
        //关注
        tvMeFollow.setText(user.getFollowcount());
        //粉丝
        tvMeFans.setText(user.getFanscount());
        //私信未读消息个数
        if (user.getNewmessagecount() > 0) {
            // A new badge is built on every load with a positive count, so a count of 3 gives a
            // badge reading "3". dmBadge keeps the latest badge so that a later load with a count
            // of 0 can hide it.
            BadgeView badge = new BadgeView(getActivity(), llMeDm);
            badge.setText(String.valueOf(user.getNewmessagecount()));
            badge.setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.me_btn_color));
            badge.setTextSize(10);
            badge.setBadgeMargin(30, 50);
            badge.setTextColor(getActivity().getResources().getColor(R.color.color_black));
            badge.show();
            dmBadge = badge;
        } else if (dmBadge != null) {
            dmBadge.setVisibility(View.GONE);
        }
        //收到的礼物
        String gitfsName = formatPrice(user.getTicket()+"");
        tvMeGifts.setText(gitfsName);
        //送给主播礼物
        String sendGifts = formatPrice(user.getGiveCoin());
        tvMeSendgifts.setText(sendGifts);
        //加载用户头像
        Glide.with(getActivity())                             //配置上下文
                .load(user.getAvatarUrl())               //设置图片路径
                .diskCacheStrategy(DiskCacheStrategy.ALL)           //设置缓存
                .error(R.drawable.default_head)     //设置默认头像图片
                .into(new SimpleTarget<GlideDrawable>() {
                    // Glide delivers the decoded drawable here, and the code sets it on the avatar
                    // itself rather than loading it straight into the view.
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        miMeHead.setImageDrawable(resource);
                    }
                });
        // Set last, after all the view updates. The anchor-verification and earnings menu entries
        // read it.
        anchorState = user.getState();

    }

    @Override
    public void onUserInfoError(String error) {

    }

}
