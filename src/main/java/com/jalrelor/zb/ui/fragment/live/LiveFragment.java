/*
 * Drives the overlay of a live room screen. It inflates its layout once, keeps that root view
 * across view recreation, and binds the widgets through ButterKnife. Clicks on eight of the
 * widgets go to one shared listener. That listener reads the current room's live id, host id and
 * member info from the CurLiveModel singleton, and then opens the gift dialog, a user brief, the
 * heat screen or a dialog fragment, or calls the inherited closeLive.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.CurLiveModel;
import com.jalrelor.zb.model.entity.ChatInfo;
import com.jalrelor.zb.model.entity.GiftInfo;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.ui.activity.HeatActivity;
import com.jalrelor.zb.ui.dialog.OpenRedDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Watch the video.
 */
public class LiveFragment extends BaseLiveFragment {

    @Bind(R.id.iv_live_share)
    ImageView ivLiveShare;
    @Bind(R.id.iv_live_bottom_close)
    ImageView ivLiveBottomClose;
    @Bind(R.id.live_user_head_icon)
    CircleImageView miLetterPic;
    @Bind(R.id.rl_black_pic)
    RelativeLayout rlBlackPic;
    @Bind(R.id.tv_live_nickname)
    TextView tvLiveNickname;
    @Bind(R.id.tv_live_city)
    TextView tvLiveCity;
    @Bind(R.id.tv_live_number)
    TextView tvLiveNumber;
    @Bind(R.id.ll_live_user_info)
    LinearLayout llLiveUserInfo;
    @Bind(R.id.rl_live_follow)
    RelativeLayout rlLiveFollow;
    @Bind(R.id.ll_live_fans_heat)
    LinearLayout llLiveFansHeat;
    @Bind(R.id.iv_live_top_close)
    ImageView ivLiveTopClose;
    @Bind(R.id.iv_live_more)
    ImageView ivLiveMore;
    @Bind(R.id.rl_live_more)
    RelativeLayout rlLiveMore;
    @Bind(R.id.mi_ranking_one)
    CircleImageView miRankingOne;
    @Bind(R.id.mi_ranking_two)
    CircleImageView miRankingTwo;
    @Bind(R.id.mi_ranking_three)
    CircleImageView miRankingThree;
    @Bind(R.id.iv_live_gift)
    ImageView ivLiveGift;
    @Bind(R.id.iv_live_camera)
    ImageView ivLiveCamera;
    @Bind(R.id.iv_live_letter)
    ImageView ivLiveLetter;
    @Bind(R.id.rl_live_bottom)
    RelativeLayout rlLiveBottom;
    @Bind(R.id.rl_chat_room_send)
    RelativeLayout rlChatRoomSend;
    @Bind(R.id.rl_live_chat)
    RelativeLayout rlLiveChat;

    /**
     * Inflated on the first onCreateView and reused after that, so widget state and the listeners
     * set by initClickListeners survive the view being destroyed and created again.
     */
    private View rootView;

    @Override
    public void updateRankingList(boolean odd, List<String> items) {

    }

    @Override
    public void showUserInfo(UserEntity ui) {

    }

    @Override
    public void showMessage(String sendName) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates the layout and attaches listeners. Later calls reuse the
        // same tree, so listeners are never attached twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live, container, false);
            // Must run before initClickListeners, because that method dereferences the bound
            // fields.
            ButterKnife.bind(this, rootView);
            initClickListeners();
        }

        // A reused root may still be attached to the previous container. Giving the framework a
        // view that already has a parent makes its addView throw, so the root is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Binding again on every call is required because onDestroyView unbinds, which nulls all
        // the fields while the cached tree lives on. Without this, the click listener would
        // dereference null fields such as rlLiveChat after the view is recreated. On the first
        // call it simply assigns the same views again.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound fields but keeps rootView, which the next onCreateView reuses and binds
        // again.
        ButterKnife.unbind(this);
    }


    /**
     * clickListener is an instance field, initialised when the fragment is constructed. It is
     * therefore already set when this runs, even though it is declared further down.
     */
    private void initClickListeners() {
        // videoLayerUi is not declared in this class, so it is inherited. It is looked up with
        // findViewById rather than bound by ButterKnife.
        videoLayerUi = rootView.findViewById(R.id.av_video_layer_ui);
        // ivLiveShare and ivLiveMore get the listener as well, but its switch has no case for
        // their ids. Their clicks reach the default branch and do nothing.
        ivLiveShare.setOnClickListener(clickListener);
        ivLiveMore.setOnClickListener(clickListener);
        llLiveUserInfo.setOnClickListener(clickListener);
        ivLiveTopClose.setOnClickListener(clickListener);
        llLiveFansHeat.setOnClickListener(clickListener);
        ivLiveGift.setOnClickListener(clickListener);
        ivLiveLetter.setOnClickListener(clickListener);
        ivLiveBottomClose.setOnClickListener(clickListener);
    }

    @Override
    public void setLiveState(boolean isOpenEnable) {

    }

    @Override
    public void showRankingEntry(String name, String heat) {

    }

    @Override
    public void showFansEntry(String name, String banner) {

    }

    @Override
    public void showGift(GiftInfo giftInfo) {

    }

    @Override
    public void showChatMessage(ChatInfo chatInfo) {

    }

    /**
     * One listener serves every registered view and chooses its action by view id. Each case reads
     * the current room from CurLiveModel at click time instead of caching it.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_live_letter:
                    // Swaps the bottom bar for the chat area.
                    rlLiveChat.setVisibility(View.VISIBLE);
                    rlLiveBottom.setVisibility(View.GONE);
                    break;
                case R.id.iv_live_gift:
                    UIHelper.showGiftDialog(getActivity(), CurLiveModel.getInstance().getLiveId());
                    break;
                case R.id.iv_live_bottom_close:
                    // The dialog goes through the activity's framework FragmentManager under the
                    // tag openred, and show commits the transaction it is given.
                    new OpenRedDialogFragment().show(getActivity().getFragmentManager().beginTransaction(), "openred");
                    break;
                case R.id.iv_live_top_close:
                    closeLive();
                    break;
                case R.id.ll_live_user_info:
                    UIHelper.showUserBrief(getActivity(), CurLiveModel.getInstance().getMemberInfo());
                    break;
                case R.id.ll_live_fans_heat:
                    // HeatActivity receives the live id under the key liveid and the host's id
                    // under the key mid.
                    Intent intent = new Intent(getActivity(), HeatActivity.class);
                    intent.putExtra("liveid", CurLiveModel.getInstance().getLiveId());
                    intent.putExtra("mid", CurLiveModel.getInstance().getHostMid());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };
}
