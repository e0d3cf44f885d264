/*
 * Shows a full-width dialog pinned to the top of the screen with a member's avatar, sex icon,
 * nickname, signature and counts, plus a follow toggle and a tap area that opens that member's
 * home page. The member arrives as a Serializable under "extra_member_info". newInstance stores
 * it, onCreate reads it, and onCreateDialog binds the views; when the member is non-null,
 * bindMemberInfo fills them and installs the click listeners. Follow and unfollow requests run
 * asynchronously. On success they flip the member's isFollow flag and, if the views are still
 * bound, redraw the button through updateFollowView.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.api.RelationApi;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;
import com.jalrelor.zb.ui.activity.HomePageActivity;
import com.jalrelor.zb.utils.ToastUtils;

import retrofit2.Response;

public class AnchorInfoDialogFragment extends DialogFragment {

    @Bind(R.id.civ_anchor_head)
    ImageView civAnchorHead;
    @Bind(R.id.iv_anchor_sex)
    ImageView ivAnchorSex;
    @Bind(R.id.tv_anchor_nickname)
    TextView tvAnchorNickname;
    @Bind(R.id.tv_anchor_sign)
    TextView tvAnchorSign;
    @Bind(R.id.tv_anchor_followcount)
    TextView tvAnchorFollowcount;
    @Bind(R.id.tv_anchor_fanscount)
    TextView tvAnchorFanscount;
    @Bind(R.id.tv_anchor_getticket)
    TextView tvAnchorGetticket;
    @Bind(R.id.tv_anchor_givecoin)
    TextView tvAnchorGivecoin;
    @Bind(R.id.tv_anchor_isfollow)
    TextView tvAnchorIsFollow;
    @Bind(R.id.rl_anchor_follow)
    RelativeLayout rlAnchorFollow;
    @Bind(R.id.ll_anchor_follow)
    LinearLayout llAnchorFollow;
    @Bind(R.id.tv_live_dialog_follow)
    TextView tvLiveDialogFollow;
    @Bind(R.id.tv_live_dialog_fans)
    TextView tvLiveDialogFans;
    @Bind(R.id.tv_live_get)
    TextView tvLiveGet;
    @Bind(R.id.tv_live_dialog_send)
    TextView tvLiveDialogSend;
    @Bind(R.id.iv_live_dialog_follow)
    ImageView ivLiveDialogFollow;
    @Bind(R.id.iv_live_dialog_home)
    ImageView ivLiveDialogHome;
    @Bind(R.id.ll_live_dialog_center)
    LinearLayout llLiveDialogCenter;
    @Bind(R.id.ll_live_dialog_bg)
    LinearLayout llLiveDialogBg;
    @Bind(R.id.rl_dialog_anchor_page)
    RelativeLayout rlAnchorPage;

    /**
     * The member shown here, which also holds the follow state. The follow click reads its
     * isFollow on every tap, and the request callbacks rewrite it.
     */
    private MemberEntity member;

    /**
     * A public no-argument constructor lets the system recreate the fragment, so data must go
     * through newInstance's arguments.
     */
    public AnchorInfoDialogFragment() {
    }

    public static AnchorInfoDialogFragment newInstance(MemberEntity memberEntity) {
        AnchorInfoDialogFragment dialogFragment = new AnchorInfoDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_member_info", memberEntity);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // This is null when the arguments hold no member, and onCreateDialog checks for that
        // before filling any views.
        member = (MemberEntity) bundle.getSerializable("extra_member_info");
        Logger.d("人员信息：" + member);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Shares);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_anchor_info, null);

        builder.setView(view);

        // Binding must come before the alpha changes and before bindMemberInfo, since both use the
        // bound fields.
        ButterKnife.bind(this, view);

        //背景透明度
        llLiveDialogBg.getBackground().setAlpha(99);
        llLiveDialogCenter.getBackground().setAlpha(48);

        // With no member the dialog still opens, showing the layout's defaults with no click
        // listeners attached.
        if (member != null) {
            bindMemberInfo();

        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is set up in onStart, after the dialog has been built. MATCH_PARENT stretches
        // it across the full screen width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        //顶部
        attributes.gravity = Gravity.TOP;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound field to null, including rlAnchorFollow, which the follow
        // callbacks test to tell whether the dialog's views are gone.
        ButterKnife.unbind(this);
    }

    private void bindMemberInfo() {
        // A tap on the whole page area goes to homePageClickListener, which opens the member's
        // home page.
        rlAnchorPage.setOnClickListener(homePageClickListener);
        Logger.d("头像1：" + member.getAvatarUrl());
        //头像
        Glide.with(getContext())
                .load(member.getAvatarUrl())
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(getContext()))
                .into(civAnchorHead);
        tvAnchorFanscount.setText(member.getFanscount());
        tvAnchorFollowcount.setText(member.getFollowcount());
        // Concatenating with "" turns the ticket value into a String, so setText shows it as text
        // rather than treating a number as a resource id.
        tvAnchorGetticket.setText(member.getTicket() + "");
        tvAnchorGivecoin.setText(member.getGiveCoin());
        tvAnchorSign.setText(member.getSignature());
        tvAnchorNickname.setText(member.getNickName());

        //性别
        String sex = member.getSex();
        //如果是自己的信息，则不显示关注
        if (member.getTencentUid().equals(UserModel.getInstance().getTencentUid())) {
            //关注的总布局
            rlAnchorFollow.setVisibility(View.GONE);
        }

        //性别显示
        // 1表示男 2表示女 0是未选择
        if (sex.equals("1")) {
            ivAnchorSex.setVisibility(View.VISIBLE);
            // Loading through Glide.with(getActivity()) ties the image request to the host
            // activity's lifecycle.
            Glide.with(getActivity()).load(R.drawable.list_male).into(ivAnchorSex);
        } else if (sex.equals("2")) {
            ivAnchorSex.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(R.drawable.list_female).into(ivAnchorSex);
        } else if (sex.equals("0")) {
            // A value other than "1", "2" or "0" matches no branch and leaves the icon's
            // visibility as the layout sets it.
            ivAnchorSex.setVisibility(View.GONE);
        }

        //关注
        String isFollow = member.getIsFollow();
        // TextUtils.isEmpty covers both null and "", and either one hides the follow row.
        // Otherwise updateFollowView styles the row for the current value.
        if (!TextUtils.isEmpty(isFollow)) {
            //关注的总布局
            llAnchorFollow.setVisibility(View.VISIBLE);
            updateFollowView(isFollow);
        } else {
            llAnchorFollow.setVisibility(View.GONE);
        }

        //关注点击
        rlAnchorFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at click time, not captured here, so once a request flips
                // member's isFollow, the next click sends the opposite request. Example: isFollow
                // "0", tap, follow succeeds, isFollow becomes "1", and the next tap unfollows.
                if (member.getIsFollow().equals("1")) {//已经关注
                    unfollow(member.getMemberId());
                } else {
                    follow(member.getMemberId());
                }

            }
        });
    }


    /**
     * 关注和取关的时候的处理
     */
    private void updateFollowView(String isFollow) {
        // Only "1" (followed, so unfollow styling) and "0" (not followed, so follow styling)
        // restyle the button; any other string leaves its background, icon and label unchanged.
        if (isFollow.equals("1")) {//取消关注的时候
            rlAnchorFollow.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_recharg_money));
            ivLiveDialogFollow.setImageResource(R.drawable.follow_yes);
            tvAnchorIsFollow.setText(getActivity().getResources().getString(R.string.general_cease_follow));
            tvAnchorIsFollow.setTextColor(getActivity().getResources().getColor(R.color.color_black));
        } else if (isFollow.equals("0")) {//关注时
            rlAnchorFollow.setBackground(getActivity().getResources().getDrawable(R.drawable.profit_withdraw_record_btn));
            ivLiveDialogFollow.setImageResource(R.drawable.follow_anchor_add);
            tvAnchorIsFollow.setText(getActivity().getResources().getString(R.string.general_follow));
            tvAnchorIsFollow.setTextColor(getActivity().getResources().getColor(R.color.me_btn_color));
        }
    }

    /***
     * 实现点击跳转到对应的主播的个人主页
     */
    public View.OnClickListener homePageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The member id is passed to HomePageActivity under "extra_profile_mid", and the
            // dialog is dismissed after the activity starts.
            Intent intent = new Intent(getActivity(), HomePageActivity.class);
            intent.putExtra("extra_profile_mid", member.getMemberId());
            startActivity(intent);
            dismiss();
        }
    };

    /**
     * Sends a follow request for the shown member through RelationApi, and the result arrives in
     * ApiCallback's onSuccess or onError.
     */
    public void follow(String userId) {
        ApiClient.getInstance()
                .create(RelationApi.class)
                .follow(member.getMemberId())
                .enqueue(new ApiCallback<BaseResult>() {
                    @Override
                    protected void onSuccess(Response<BaseResult> response) {
                        // member is updated before the view check, so the flag stays right even if
                        // the dialog closed during the request. rlAnchorFollow is null only after
                        // onDestroyView's unbind, and that is the case this return covers.
                        member.setIsFollow("1");
                        if (rlAnchorFollow == null) { // 卡片已关闭
                            return;
                        }
                        updateFollowView("1");
                    }

                    @Override
                    protected void onError(String msg) {
                        // On failure the message is shown as a toast and member's isFollow stays
                        // as it was, so the next tap repeats the same action.
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Works like follow, but sends an unfollow request and, on success, sets isFollow to "0" and
     * applies the not-followed styling.
     */
    public void unfollow(String userId) {
        ApiClient.getInstance()
                .create(RelationApi.class)
                .unfollow(member.getMemberId())
                .enqueue(new ApiCallback<BaseResult>() {
                    @Override
                    protected void onSuccess(Response<BaseResult> response) {
                        member.setIsFollow("0");
                        if (rlAnchorFollow == null) { // 卡片已关闭
                            return;
                        }
                        updateFollowView("0");
                    }

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
