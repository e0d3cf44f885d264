/*
 * Shows another member's profile page: their details, a paged two-column grid of their past and
 * current broadcasts, and buttons to follow, report, open contributions and send likes. onCreate
 * reads the member id, creates four presenters with this fragment as their callback, and requests
 * the first page of records. The first onCreateView inflates the layout once and asks for the
 * member details. Presenter callbacks fill the views and set `member`, and most actions do nothing
 * until it is set. Rapid like taps are batched through a Timer and a Handler into one presenter
 * request, and a tapped record is kept in the selected fields so the payment dialog and its result
 * callback act on it.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.ProfileMenuType;
import com.jalrelor.zb.model.RelationInfo;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.BackEntity;
import com.jalrelor.zb.model.entity.LikeEntity;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.model.entity.PayLiveEntity;
import com.jalrelor.zb.model.entity.PlayInfo;
import com.jalrelor.zb.model.entity.RoomSetting;
import com.jalrelor.zb.model.entity.element.PayCoinEntity;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.ErrorCallback;
import com.jalrelor.zb.presenters.view.LikeCallback;
import com.jalrelor.zb.presenters.view.BackListCallback;
import com.jalrelor.zb.presenters.view.RelationCallback;
import com.jalrelor.live.presenters.LivePayPresenter;
import com.jalrelor.live.presenters.UserPresenter;
import com.jalrelor.live.presenters.RelationPresenter;
import com.jalrelor.live.presenters.BackPresenter;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;
import com.jalrelor.zb.ui.activity.ContributionActivity;
import com.jalrelor.zb.ui.adapter.BackListAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.PublishSetDialog;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.springview.SpringView;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomePageFragment extends TitleBarFragment
implements View.OnClickListener, ErrorCallback, LikeCallback, BackListCallback, RelationCallback
{
    @Bind(R.id.iv_page_bg)
    ImageView ivPageBg;

    @Bind(R.id.mi_anchor_head)
    ImageView miAnchorHead;

    @Bind(R.id.tv_title_center)
    TextView tvTitleCenter;

    @Bind(R.id.tv_member_nickname)
    TextView mNickNameField;

    @Bind(R.id.rl_title_more)
    RelativeLayout rlTitleMore;

    @Bind(R.id.rl_title_right)
    RelativeLayout rlTitleRight;

    @Bind(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;


    @Bind(R.id.iv_homepage_sex)
    ImageView ivHomepageSex;

    @Bind(R.id.tv_homepage_id)
    TextView tvHomepageId;

    @Bind(R.id.rl_homepage_actor)
    RelativeLayout mRlHomepageActor;

    @Bind(R.id.rl_homepage_anchor)
    RelativeLayout mRlHomepageAnchor;

    @Bind(R.id.iv_arrow_right)
    ImageView ivArrowRight;

    @Bind(R.id.iv_homepage_gifts)
    ImageView ivHomepageGifts;

    @Bind(R.id.tv_homepage_gifts)
    TextView tvHomepageGifts;

    @Bind(R.id.iv_homepage_sendgifts)
    ImageView ivHomepageSendgifts;

    @Bind(R.id.tv_homepage_sendgifts)
    TextView tvHomepageSendgifts;

    @Bind(R.id.ll_homepage_fans)
    LinearLayout mLlHomepageFans;

    @Bind(R.id.ll_homepage_follow)
    LinearLayout mLlHomepageFollow;

    @Bind(R.id.tv_homepage_fans_num)
    TextView tvHomepageFansNum;

    @Bind(R.id.tv_homepage_follow_num)
    TextView tvHomepageFollowNum;

    @Bind(R.id.tv_homepage_like_num)
    TextView tvHomepageLikeNum;

    @Bind(R.id.rl_home_page_follow)
    RelativeLayout rlHomePageFollow;

    @Bind(R.id.iv_home_page_follow)
    ImageView ivHomePageFollow;

    @Bind(R.id.tv_homepage_follow)
    TextView tvHomepageFollow;

    @Bind(R.id.rl_homepage_like)
    RelativeLayout mRlHomepageLike;

    @Bind(R.id.tv_anchor_praise)
    TextView mTvAnchorPraise;

    @Bind(R.id.iv_anchor_praise)
    ImageView ivAnchorPraise;

    @Bind(R.id.rl_page_contribution)
    RelativeLayout rlPageContribution;

    @Bind(R.id.mi_head_one)
    ImageView miHeadOne;//贡献1

    @Bind(R.id.mi_head_two)
    ImageView miHeadTwo;//贡献2

    @Bind(R.id.mi_head_three)
    ImageView miHeadThree;//贡献3

    @Bind(R.id.rl_page_all)
    RelativeLayout rlPageAll;

    @Bind(R.id.rl_homepage_letter)
    RelativeLayout rlHomepageLetter;

    @Bind(R.id.iv_anchor_letter)
    ImageView ivAnchorLetter;//私信

    @Bind(R.id.tv_anchor_letter)
    TextView tvAnchorLetter;


    @Bind(R.id.tv_homepage_signature)
    TextView tvHomepageSignature;

    @Bind(R.id.rv_page_list)
    RecyclerView rvPageList;

    @Bind(R.id.sv_homepage_spring)
    SpringView mSvHomepageSpring;

    /**
     * Inflated once and reused across view recreations, so the bound widgets keep their state.
     */
    private View rootView;

    private UserPresenter likePresenter;
    private RelationPresenter followPresenter;
    private LivePayPresenter payPresenter;
    private BackPresenter backPresenter;


    /**
     * Backed by `backEntities`. Load callbacks change that list in place and then notify the
     * adapter.
     */
    private BackListAdapter adapter;
    private List<BackEntity> backEntities = new ArrayList<>();

    /**
     * Id of the profiled member, read from the fragment arguments and passed to every presenter
     * request.
     */
    private String memberId;
    /**
     * Stays null until onLikeMemberLoaded runs. The report, follow, letter, like and record-tap
     * actions check it and ignore input until it is set.
     */
    private MemberEntity member;

    // Like
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Likes counted for the viewer today. It starts from the server value, goes up by one for each
     * local tap, and onLikeLoaded replaces it with the server's current count.
     */
    private int likeCount = 0;
    /**
     * Daily limit from the member details. It keeps its default of 0 when viewing one's own page,
     * because it is only set for other users.
     */
    private int maxLikeCount;
    /**
     * Taps in the current burst. A burst is a run of taps, each no more than clickIntervalMillis
     * after the one before it. This count is sent as one request and then reset to 0.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;
    private long clickIntervalMillis = 500; // 连续点击的判定间隔，也是提交点赞前的等待时间
    /**
     * Last page requested. onLoadMore raises it before each request, and the load callbacks lower
     * it again if that page fails or comes back null.
     */
    private int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments, so callers must supply the
        // "extra_profile_mid" string.
        memberId = getArguments().getString("extra_profile_mid");
        likePresenter = new UserPresenter(this);
        followPresenter = new RelationPresenter(this);
        payPresenter = new LivePayPresenter(this);
        backPresenter = new BackPresenter(this);
        // The first page is requested here, before any view is bound. A result that arrives while
        // mSvHomepageSpring is still null is dropped by onBackListLoaded's guard.
        backPresenter.loadBackRecords(UIHelper.TYPE_LOAD_NEW, "1", memberId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // initView, and with it the member load, runs only on the first call. Later calls reuse
        // the cached view tree.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.fragment_anchor_home_page, container, false);
            ButterKnife.bind(this, rootView);
            initView();
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A View can have only one parent. The cached root is detached from its previous container
        // before it is returned, or adding it again would fail.
        if (parent != null)
        {
            parent.removeView(rootView);
        }

        // Binds again on every call because onDestroyView unbinds, which clears the @Bind fields.
        // The first call binds twice, which is harmless.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // After this the bound fields are null. The callbacks' null checks on them detect a
        // fragment whose view is gone.
        ButterKnife.unbind(this);
    }

    private void initView()
    {
        adapter = new BackListAdapter(backEntities, getActivity());
        rvPageList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvPageList.setFocusable(false);
        // With nested scrolling off, the grid scrolls together with the enclosing SpringView
        // instead of by itself, and the spring view handles load-more.
        rvPageList.setNestedScrollingEnabled(false);
        rvPageList.setAdapter(adapter);


        rvPageList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity()).color(getActivity().getResources().getColor(R.color.me_bg_color))
                        .sizeResId(R.dimen.currency_twenty).build());
        rvPageList.setAdapter(adapter);
        rvPageList.addOnItemTouchListener(new OnItemClickListener()
        {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position)
            {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // The LiveEntity built below copies host data from `member`, so taps are ignored
                // until the details arrive.
                if (member == null) // 资料未到
                    return;
                // The record and the entity built from it are kept in fields, so
                // roomSettingListener and onErrorCode can use them after the dialog or payment
                // returns.
                selectedBackEntity = backEntities.get(position);
                int type = selectedBackEntity.getType();
                selectedLiveEntity = new LiveEntity();
                selectedLiveEntity.setId(selectedBackEntity.getId());
                selectedLiveEntity.setMid(String.valueOf(selectedBackEntity.getMid()));
                selectedLiveEntity.setSex(selectedBackEntity.getSex());
                selectedLiveEntity.setSignature(member.getSignature());
                selectedLiveEntity.setFanscount(member.getFanscount());
                // isFollow is a string such as "1", and it is parsed here into the entity's
                // integer follow flag.
                selectedLiveEntity.setFollow(Integer.valueOf(member.getIsFollow()));
                selectedLiveEntity.setTicket(member.getTicket());

                selectedLiveEntity.setGiveCoin(member.getGiveCoin());
                selectedLiveEntity.setTencentUid(member.getTencentUid());
                selectedLiveEntity.setNickName(member.getNickName());
                selectedLiveEntity.setHostAvatar(member.getAvatarUrl());
                selectedLiveEntity.setAvRoomId(selectedBackEntity.getAv_room_id());
                selectedLiveEntity.setWatchCount(selectedBackEntity.getWatch_count());
                selectedLiveEntity.setAdmireCount(selectedBackEntity.getAdmire_count());
                selectedLiveEntity.setAddress(selectedBackEntity.getCity());
                selectedLiveEntity.setPublishUrl(selectedBackEntity.getPublish_url());
                // When status is 1, the choice depends on type. Type 1 enters the room directly.
                // Type 2 opens the publish-settings dialog with a type 2 setting. Any other type
                // opens it as type 3 with the record's unit price. Any status other than 1 plays
                // back the stored URLs.
                if (selectedBackEntity.getStatus() == 1)
                {
                    if (type == 1)
                    {
                        UIHelper.enterLiveRoom(getActivity(), selectedLiveEntity);
                    }
                    else if (type == 2)
                    {
                        PublishSetDialog publishSetDialog = new PublishSetDialog(getActivity(), R.style.Dialog_Publish,
                                new RoomSetting(false, 2, "", ""));
                        publishSetDialog.setListener(roomSettingListener);
                        publishSetDialog.show();
                    }
                    else
                    {
                        PublishSetDialog publishSetDialog = new PublishSetDialog(getActivity(), R.style.Dialog_Publish,
                                new RoomSetting(false, 3, "",
                                        selectedBackEntity.getUnit_price() + ""));
                        publishSetDialog.setListener(roomSettingListener);
                        publishSetDialog.show();
                    }
                }
                else
                {

                    // The publish URLs form a list. An empty list means nothing can be played, so
                    // a toast is shown instead of opening the player.
                    if (selectedLiveEntity.getPublishUrl().size() == 0)
                    {
                        ToastUtils.show("当前视频没有可回放数据");
                    }
                    else
                    {

                        Logger.d("回放地址:" + selectedLiveEntity.getPublishUrl());
                        PlayInfo info = new PlayInfo();
                        info.url = selectedLiveEntity.getPublishUrl();
                        UIHelper.showLivePlayPage(getActivity(), info);
                    }
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                super.onItemChildClick(adapter, view, position);
            }
        });

        mSvHomepageSpring.setListener(new SpringView.RefreshListener()
        {
            @Override
            public void onRefresh()
            {
            }

            @Override
            public void onLoadMore()
            {
                // The page is raised before the request. For example, with pageIndex 1 this asks
                // for "2". If that fails, the error or null-result path sets it back to 1, so the
                // next pull asks for page 2 again.
                backPresenter.loadBackRecords(UIHelper.TYPE_LOAD_MORE, ++pageIndex + "", memberId + "");
            }
        });

        mSvHomepageSpring.setFooter(new SpringFooter(getActivity()));

        rlTitleMore.setOnClickListener(this);
        rlTitleRight.setOnClickListener(this);
        rlTitleLeft.setOnClickListener(this);
        rlPageContribution.setOnClickListener(this);
        rlHomePageFollow.setOnClickListener(this);
        mRlHomepageLike.setOnClickListener(this);
        likePresenter.loadMember(memberId);
    }

    @OnClick({
            R.id.rl_title_left, R.id.rl_title_more, R.id.rl_home_page_follow
    })
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rl_title_left:
                getActivity().onBackPressed();
                break;
            case R.id.rl_title_more:
                if (member == null) // 资料未到
                    break;
                UIHelper.showReport(getActivity(), memberId, member.getTencentUid());
                break;
            case R.id.rl_home_page_follow:
                if (member == null) // 资料未到
                    break;
                // isFollow "1" means already followed, so the tap unfollows. Any other value
                // follows. The result callbacks reload the member to refresh the button.
                if (member.getIsFollow().equals("1"))
                {
                    followPresenter.unfollowUser(member.getMemberId());
                }
                else
                {
                    followPresenter.followUser(member.getMemberId());
                }
                break;
            case R.id.ll_homepage_fans:
                UIHelper.JumpFansAndFollow(getActivity(), 0, ProfileMenuType.FANS, memberId,"1");

                break;
            case R.id.ll_homepage_follow:
                UIHelper.JumpFansAndFollow(getActivity(), 1, ProfileMenuType.FOLLOW, memberId,"1");
                break;
            case R.id.rl_page_contribution:
                Intent intent = new Intent(getActivity(), ContributionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("mid", memberId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_homepage_letter:
                if (member == null)
                    break;
                UIHelper.enterChatRoom(getActivity(), 1, member);
                break;
            case R.id.rl_homepage_like:
                if (member == null)
                    break;
                // The viewer cannot like their own page. Comparing Tencent uids with the logged-in
                // user decides this.
                if (!member.getTencentUid().equals(UserModel.getInstance().getTencentUid()))
                {
                    ivAnchorPraise.setImageResource(R.drawable.home_page_praise_on);
                    long currentTime = System.currentTimeMillis();
                    // A tap within 500 ms of the previous one extends the burst. A slower tap
                    // starts a new burst at 1. likeCount rises by one either way. For example,
                    // three taps 200 ms apart give clickCount 1, 2, 3 and likeCount +3, and these
                    // are sent as one request.
                    if ((currentTime - lastClickTime) <= clickIntervalMillis)
                    {
                        clickCount++;
                        likeCount++;
                    }
                    else
                    {
                        clickCount = 1;
                        likeCount++;
                    }
                    // Each tap restarts the 500 ms countdown, so the request goes out only after a
                    // pause with no taps. lastClickTime is updated after the comparison, so the
                    // next tap is measured from this one.
                    startLikeTimer();
                    lastClickTime = currentTime;
                }
                else
                {
                    ToastUtils.show("不能给自己点赞");
                }
                break;
            default:
                break;
        }
    }

    private void startLikeTimer()
    {
        // The pending task and its Timer thread are cancelled, so only the last tap of a burst
        // leads to a submission.
        if (timerTask != null)
        {
            timerTask.cancel();
            timer.cancel();
        }
        timerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                // TimerTask runs on the Timer's own thread, so it only posts a message. The views
                // and presenter are touched in likeHandler.
                Message message = new Message();
                likeHandler.sendMessage(message);
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, clickIntervalMillis);
    }

    /**
     * The no-argument Handler is tied to the Looper of the thread that constructs this fragment,
     * and handleMessage runs there.
     */
    Handler likeHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // The countdown can end after the view is unbound. In that case the burst is dropped
            // without a request.
            if (mTvAnchorPraise == null) // 已离开页面
                return;
            // If the running total is within the daily limit, the whole burst is sent and shown.
            // Both clickCount branches set the same text.
            if (likeCount <= maxLikeCount)
            {
                if (clickCount == 1)
                {
                    mTvAnchorPraise.setText(getActivity().getResources().getString(R.string.home_page_like_count, likeCount + ""));
                }
                else if (clickCount > 1)
                {
                    mTvAnchorPraise.setText(getActivity().getResources().getString(R.string.home_page_like_count, likeCount + ""));
                }
                likePresenter.like(memberId, String.valueOf(clickCount));
            }
            else
            {
                // Over the limit, only the taps that still fit are sent: max minus the likes
                // before this burst. For example, with max 10, 8 earlier likes and a burst of 4,
                // likeCount becomes 12, and 10 - 12 + 4 = 2 likes are sent. If the earlier likes
                // already reached the limit, nothing is sent.
                if (likeCount - clickCount < maxLikeCount) // 这次点的里还能赞的那几下
                    likePresenter.like(memberId, String.valueOf(maxLikeCount - likeCount + clickCount));
                mTvAnchorPraise.setText(getActivity().getResources().getString(R.string.home_page_like_count, maxLikeCount + ""));
                ToastUtils.show("每天点赞的次数不能超过" + maxLikeCount + "次！");
            }
            // Resets the burst and stops the Timer thread. The next tap creates a new one.
            clickCount = 0;
            timer.cancel();
            super.handleMessage(msg);
        }
    };

    private void loadAvatar(String avatarUrl)
    {
        // Loads the avatar cropped to a circle, and shows default_head while it loads or if it
        // fails.
        Glide.with(getActivity())
                .load(avatarUrl)
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(getActivity()))
                .into(miAnchorHead);
    }

    @Override
    public void onLikeMemberLoaded(MemberEntity model)
    {
        // A result that arrives after the view is unbound is ignored, and `member` stays
        // unchanged.
        if (mNickNameField == null) // 已离开页面
            return;
        // Setting `member` here unlocks the actions guarded in onClick and in the record-tap
        // listener.
        member = model;
        loadAvatar(model.getAvatarUrl());
        mNickNameField.setText(model.getNickName());
        tvTitleCenter.setText(model.getNickName());
        tvHomepageId.setText(getActivity().getResources().getString(R.string.me_id, model.getTencentNum()));
        mRlHomepageActor.setVisibility(View.GONE);
        mRlHomepageAnchor.setVisibility(View.GONE);
        tvHomepageGifts.setText("" + model.getTicket());
        tvHomepageSendgifts.setText("" + model.getGiveCoin());
        tvHomepageFansNum.setText("" + model.getFanscount());
        tvHomepageFollowNum.setText("" + model.getFollowcount());
        tvHomepageLikeNum.setText("" + model.getLikecount());
        tvHomepageSignature.setText(model.getSignature());
        Logger.d(model.toString());
        // Like limits and counts are only set up for other users. One's own page keeps the default
        // praise view and maxLikeCount 0.
        if (!model.getTencentUid().equals(UserModel.getInstance().getTencentUid()))
        {
            maxLikeCount = model.getClickLikeMax();
            likeCount = model.getClickLickeCount();
            if (model.getClickLickeCount() > 0)
            {
                ivAnchorPraise.setImageResource(R.drawable.home_page_praise_on);
                mTvAnchorPraise.setText(getActivity().getResources().getString(R.string.home_page_like_count, model.getClickLickeCount() + ""));
            }
            else
            {
                ivAnchorPraise.setImageResource(R.drawable.home_page_praise_off);
                mTvAnchorPraise.setText("点赞");
            }
        }
        // Sex "1" shows the male icon and "2" the female icon. Any other value hides the icon.
        if (model.getSex().equals("1"))
        {
            ivHomepageSex.setImageResource(R.drawable.list_male);
            ivHomepageSex.setVisibility(View.VISIBLE);
        }
        else if (model.getSex().equals("2"))
        {
            ivHomepageSex.setImageResource(R.drawable.list_female);
            ivHomepageSex.setVisibility(View.VISIBLE);
        }
        else
        {
            ivHomepageSex.setVisibility(View.GONE);
        }


        // Shows the unfollow style when isFollow is "1", otherwise the follow style. The same flag
        // decides the action in onClick.
        if (model.getIsFollow().equals("1"))
        {
            tvHomepageFollow.setText(getActivity().getResources().getString(R.string.general_cease_follow));

            tvHomepageFollow.setTextColor(getActivity().getResources().getColor(R.color.color_white));
            ivHomePageFollow.setImageResource(R.drawable.live_dialog_yes);
            rlHomePageFollow.setBackground(getActivity().getResources().getDrawable(R.drawable.home_page_follow_rl_w));
        }
        else
        {
            tvHomepageFollow.setText(getActivity().getResources().getString(R.string.general_follow));

            tvHomepageFollow.setTextColor(getActivity().getResources().getColor(R.color.page_tv_color_y));
            ivHomePageFollow.setImageResource(R.drawable.home_page_follow);
            rlHomePageFollow.setBackground(getActivity().getResources().getDrawable(R.drawable.profit_withdraw_record_btn));
        }
    }

    @Override
    public void onRelationsFetched(List<RelationInfo> relations)
    {
    }

    @Override
    public void onFollowResult(int code)
    {
        // On success (code 0), the whole member is reloaded, which refreshes isFollow, the counts
        // and the button style.
        if (code == 0)
            likePresenter.loadMember(memberId);
    }

    @Override
    public void onUnfollowResult(int code)
    {
        if (code == 0)
            likePresenter.loadMember(memberId);
    }

    @Override
    public void onLikeLoaded(LikeEntity model)
    {
        if (tvHomepageLikeNum == null)
            return;
        tvHomepageLikeNum.setText(model.getTotalCount());
        // Replaces the local tally with the server's current count, so later taps are checked
        // against the server's figure.
        likeCount = Integer.valueOf(model.getCurrentCount());
    }

    @Override
    public void onLikeError(String msg)
    {
        Logger.d("msg   " + msg);
    }

    @Override
    public void onBackListLoaded(int loadType, ArrayList<BackEntity> entities, int totalPage)
    {
        if (mSvHomepageSpring == null)
            return;
        // A new or pull-down load replaces the list, and a load-more appends to it.
        if (loadType == UIHelper.TYPE_LOAD_NEW || loadType == UIHelper.TYPE_LOAD_DROP)
            backEntities.clear();
        if (entities != null)
        {
            for (BackEntity entity : entities)
            {
                backEntities.add(entity);
            }
            adapter.notifyDataSetChanged();
        }
        else
        {
            // A null page on load-more lowers pageIndex again, so the same page is requested next
            // time.
            if (loadType == UIHelper.TYPE_LOAD_MORE)
            {
                pageIndex--;
            }
        }
        // Only pull-down and load-more are started from the spring view, so only they end its
        // animation. The initial TYPE_LOAD_NEW load does not.
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE)
        {
            mSvHomepageSpring.finishRefreshAndLoad();
        }
    }

    @Override
    public void onBackSuccess(String errMsg)
    {
    }

    @Override
    public void onBackListError(int loadType, String errMsg)
    {
        if (mSvHomepageSpring == null)
            return;
        // A failed load-more gives back its page number, like the null-result path in
        // onBackListLoaded.
        if (loadType == UIHelper.TYPE_LOAD_MORE)
            pageIndex--;
        mSvHomepageSpring.finishRefreshAndLoad();
        ToastUtils.show(errMsg);
    }

    @Override
    public void onBackError(String errMsg)
    {
        ToastUtils.show(errMsg);
    }

    /**
     * Handles the publish-settings dialog opened from a record tap, and acts on the record stored
     * in selectedBackEntity.
     */
    private PublishSetDialog.OnPublishSetListener roomSettingListener = new PublishSetDialog.OnPublishSetListener()
    {
        @Override
        public void onPublish(RoomSetting roomSetting)
        {
            // Type 2 submits the record id with the password entered in the dialog. Type 3 pays
            // the record's unit price through a PayLiveEntity with reward type "3" and type "5".
            if (roomSetting.getType() == 2)
            {
                payPresenter.submitPayment(selectedBackEntity.getId(),
                        roomSetting.getPassword());
            }
            else if (roomSetting.getType() == 3)
            {
                PayCoinEntity payCoinEntity = new PayCoinEntity();
                payCoinEntity.setCoin(selectedBackEntity.getUnit_price());
                PayLiveEntity payLiveEntity = new PayLiveEntity();
                payLiveEntity.setCoin(payCoinEntity);
                payLiveEntity.setId(selectedBackEntity.getId());
                payLiveEntity.setRewardType("3");
                payLiveEntity.setType("5");
                payPresenter.submitPayLive(payLiveEntity);
            }
        }
    };

    @Override
    public void onErrorCode(int code, String msg)
    {
        // For code 3, the record's unit price is taken from the cached balance. With any code, the
        // room for the last tapped record is then entered.
        if (code == 3)
        {
            int newBalance = UserModel.getInstance().getBalance() - selectedBackEntity.getUnit_price();
            UserModel.getInstance().setBalance(newBalance);
        }
        UIHelper.enterLiveRoom(getActivity(), selectedLiveEntity);
    }

    @Override
    public void onErrorMessage(String msg)
    {
        ToastUtils.show(msg);
    }

    /**
     * Set when a record is tapped, and read later by the payment dialog listener and onErrorCode,
     * so they refer to the most recent tap.
     */
    private LiveEntity selectedLiveEntity;
    private BackEntity selectedBackEntity;
    /**
     * Public listener that goes back in the host activity, in the same way as the left title
     * button.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            getActivity().onBackPressed();
        }
    };
}
