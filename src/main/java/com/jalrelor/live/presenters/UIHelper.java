/*
 * Holds static helpers that open screens and dialogs for the live-streaming app, along with the
 * shared intent-extra keys, fragment tags and request codes they use. Navigation helpers build an
 * Intent and start it from the caller, and several then finish the caller. Most dialog helpers
 * look up their tag in the support FragmentManager and show a new dialog only if none is attached
 * yet. enterLiveRoom and publishLive write state into the UserModel and CurLiveModel singletons
 * before starting LiveActivity, so that screen can read the room details and the caller's role
 * from them.
 */
package com.jalrelor.live.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jalrelor.zb.ActivityStack;
import com.jalrelor.zb.listeners.AccountActionType;
import com.jalrelor.zb.listeners.ProfileMenuType;
import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.model.CurLiveModel;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.CardEntity;
import com.jalrelor.zb.model.entity.GiftInfo;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.model.entity.PlayInfo;
import com.jalrelor.zb.model.entity.ShareEntity;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.zb.ui.activity.HomePageActivity;
import com.jalrelor.zb.ui.activity.LetterActivity;
import com.jalrelor.zb.ui.activity.LiveActivity;
import com.jalrelor.zb.ui.activity.LivePlayActivity;
import com.jalrelor.zb.ui.activity.LoginActivity;
import com.jalrelor.zb.ui.activity.MainActivityV2;
import com.jalrelor.zb.ui.activity.MeActivity;
import com.jalrelor.zb.ui.activity.ProfitActivity;
import com.jalrelor.zb.ui.activity.ProfitDateilActivity;
import com.jalrelor.zb.ui.activity.RechargeRecordActivity;
import com.jalrelor.zb.ui.activity.RedMoneyActivity;
import com.jalrelor.zb.ui.activity.RegsitAndForgetActivity;
import com.jalrelor.zb.ui.activity.WebViewActivity;
import com.jalrelor.zb.ui.dialog.AddCardDialogFragment;
import com.jalrelor.zb.ui.dialog.AnchorInfoDialogFragment;
import com.jalrelor.zb.ui.dialog.BonusDialog;
import com.jalrelor.zb.ui.dialog.BoxDialog;
import com.jalrelor.zb.ui.dialog.GiftDialog;
import com.jalrelor.zb.ui.dialog.LiveStopDialogFragment;
import com.jalrelor.zb.ui.dialog.ReportDialogFragment;
import com.jalrelor.zb.ui.dialog.SearchDialogFragment;
import com.jalrelor.zb.ui.dialog.SelectImageDialog;
import com.jalrelor.zb.ui.dialog.ShareDialogFragment;

public class UIHelper {

    /**
     * Fragment tag that showBoxDialog uses to detect a box dialog that is already shown.
     */
    private static final String TAG_DIALOG_BOX = "dialog_box";
    /**
     * Used as the fragment tag of the card dialog in showCardInfo.
     */
    public static final String CARD_INFO = "card_info"; //提现
    /**
     * Used as the fragment tag of the report dialog in showReport; the shown code never uses it as
     * an extra key.
     */
    public static final String ANCHOR_UID = "anchor_uid"; //举报
    /**
     * Fragment tags for the share and search dialogs, checked before each is shown.
     */
    public static final String SHARE = "share";
    public static final String SEARCH = "search";

    /**
     * goLoginPage resets the account and clears the activity stack only when passed this value;
     * any other value just swaps the caller for the login page.
     */
    public static final int EVENT_LOGIN = 1;

    /**
     * Passed to startActivityForResult in showSendBonusPage, so the caller's onActivityResult can
     * tell the bonus result apart by this code.
     */
    public static final int REQUEST_CODE_BONUS = 101;

    // 创建 0 加载新数据 1 下拉刷新 2  加载更多
    public final static int TYPE_LOAD_NEW = 0;
    public final static int TYPE_LOAD_DROP = 1;
    public final static int TYPE_LOAD_MORE = 2;
    public final static int LIST_PAGE_SIZE = 10;

    /**
     * 拍照
     */
    public static final int CAPTURE_IMAGE_CAMERA = 100;
    /**
     * 相册
     */
    public static final int IMAGE_STORE = 200;
    /**
     * 裁剪
     */
    public static final int CROP_CHOOSE = 10;

    /**
     * goRegisterPage sets this key to "login"; EXTRA_USERINFO carries the user entity under the
     * key string "extra_login".
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_ROOM_TYPE = "extra_room_type";
    public static final String EXTRA_USERINFO = "extra_login";


    public static final String TAG_DIALOG_USER_BRIEF = "dialog_user_brief";
    public static final String TAG_DIALOG_QUIT_ROOM_DETAIL = "dialog_quit_room_detail";
    /**
     * showUserDetail passes the profile mid to HomePageActivity under this key.
     */
    public static final String EXTRA_PROFILE_MID = "extra_profile_mid";

    public static final String TAG_DIALOG_REWARD = "dialog_reward";
    public static final String EXTRA_GIFT_INFO = "extra_gift_info";

    public static final String PUBLISH_TYPES = "publish_types";
    /**
     * Room kinds: 0 for a system room and 1 for a user room.
     */
    public static final int ROOM_TYPE_SYSTEM = 0; // 系统房
    public static final int ROOM_TYPE_USER = 1; // 用户房

    public static final String TAG_DIALOG_BONUS = "dialog_bonus";
    public static final String EXTRA_BONUS_INFO = "extra_bonus_info";
    public static final String EXTRA_AUTH_TYPE = "extra_auth_type";
    public static final String EXTRA_AUTH_UID = "extra_auth_uid";
    public static final String EXTRA_BOX_URL = "extra_box_url";
    public static final String EXTRA_LIVE_PLAY = "extra_live_play";
    public static final String TAG_DIALOG_INVITE = "dialog_invite";

    public static final int LOADING_DURATION = 2000;



    /**
     * 去登录页面
     */
    public static void goLoginPage(Activity activity, int event) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // The account is reset before the login page starts, so any later reads of AccountModel
        // see the cleared account.
        if (event == EVENT_LOGIN) {
            AccountModel.getInstance().reset();
        }
        activity.startActivity(intent);
        if (event == EVENT_LOGIN) {
            // The caller is removed from the stack before finishAll, so finishAll closes only the
            // other tracked activities. The caller is then finished by the final line in every
            // case.
            ActivityStack.getInstance().remove(activity);
            ActivityStack.getInstance().finishAll();
        }
        activity.finish();
    }

    /**
     * 去注册详细信息页面
     */
    public static void goRegisterPage(Activity activity, UserEntity user) {
        Intent intent_register = new Intent(activity, RegsitAndForgetActivity.class);
        // The register page receives three extras: the PHONE action type under "types", the user
        // entity, and EXTRA_TYPE set to "login".
        intent_register.putExtra("types", AccountActionType.PHONE);
        intent_register.putExtra(EXTRA_USERINFO, user);
        intent_register.putExtra(EXTRA_TYPE, "login");
        activity.startActivity(intent_register);
    }

    /**
     * 去首页
     */
    public static void goMainPage(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivityV2.class));
        // The caller is finished, so pressing back from the main page does not return to it.
        activity.finish();
    }

    public static void showQuitRoomDetail(FragmentActivity activity, String detailTime, String admireCount, String watchCount) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // If a fragment with this tag is already attached, nothing happens, so repeated taps
        // cannot stack duplicate dialogs. showUserBrief, showCardInfo, showShare, showGiftDialog,
        // showReport, showSearch and showBoxDialog repeat this check with their own tags.
        Fragment fragment = fm.findFragmentByTag(TAG_DIALOG_QUIT_ROOM_DETAIL);
        if (fragment == null) {
            LiveStopDialogFragment.newInstance(detailTime, admireCount, watchCount).show(fm, TAG_DIALOG_QUIT_ROOM_DETAIL);
        }
    }

    public static void jumpRecord(Activity activity) {
        Intent intent = new Intent(activity, ProfitActivity.class);
        activity.startActivity(intent);
    }

    public static void jumpRecordDetail(Activity activity,String id) {
        Intent intent = new Intent(activity, ProfitDateilActivity.class);
        // Unlike jumpRecord, this passes the id under the key "id" and finishes the caller.
        Bundle b = new Bundle();
        b.putString("id",id);
        intent.putExtras(b);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 显示拍照
     */
    public static void showSelectImageDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // No tag lookup is done here, so every call adds another dialog under the tag "ddd".
        SelectImageDialog.newInstance().show(fm, "ddd");
    }

    public static void showUserBrief(FragmentActivity activity, MemberEntity member) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_DIALOG_USER_BRIEF);
        if (fragment == null) {
            AnchorInfoDialogFragment.newInstance(member).show(fm, TAG_DIALOG_USER_BRIEF);
        }
    }
    /**
     * 显示提现
     * */
    public static void showCardInfo(FragmentActivity activity, CardEntity card){
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(CARD_INFO);
        if(fragment==null){
            AddCardDialogFragment.newInstance(card).show(fm,CARD_INFO);
        }
    }

    public static void showShare(FragmentActivity activity, ShareEntity shareUrl){
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(SHARE);
        if(fragment==null){
            ShareDialogFragment.newInstance(shareUrl).show(fm,SHARE);
        }
    }

    public static void showUserDetail(FragmentActivity activity, String mid) {
        Intent intent = new Intent(activity, HomePageActivity.class);
        intent.putExtra(EXTRA_PROFILE_MID, mid);
        activity.startActivity(intent);
    }

    /**
     * 显示粉丝关注
     */

    public static void JumpFansAndFollow(FragmentActivity activity, int type, ProfileMenuType profileMenuType, String numbers, String mid){
        Intent intent = new Intent(activity, MeActivity.class);
        // The menu type goes in as an intent extra under "metype". The bundle stores the numbers
        // argument under "mid" and the mid argument under "oneself", so MeActivity must read them
        // by those keys.
        intent.putExtra("metype",profileMenuType);
        Bundle b = new Bundle();
        b.putInt("type",type);
        b.putString("mid",numbers);
        b.putString("oneself",mid);
        intent.putExtras(b);
        activity.startActivity(intent);
    }
    /**
     * 去充值页面
     */
    public static void JumpRechargePage(FragmentActivity activity){
        Intent intent = new Intent(activity, MeActivity.class);
        // Recharge reuses MeActivity and selects the screen only through the RECHARGE menu type,
        // with no bundle.
        intent.putExtra("metype",ProfileMenuType.RECHARGE);
        activity.startActivity(intent);
    }

    /**
     * 去充值记录页面
     */
    public static void JumpRechargeRecordPage(FragmentActivity activity){
        Intent intent = new Intent(activity,RechargeRecordActivity.class);
        activity.startActivity(intent);
    }

    public static void enterChatRoom(Context context, int liveId, MemberEntity user) {
        context.startActivity(LetterActivity.newIntent(context, liveId, user));
    }

    public static void showGiftDialog(FragmentActivity activity, String coin) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_DIALOG_REWARD);
        if (fragment == null) {
            GiftDialog.newInstance(coin).show(fm, TAG_DIALOG_REWARD);
        }
    }


    /**
     * 用于直播间的举报
     * */
    public static void  showReport(FragmentActivity activity, String mid,String liveId){
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(ANCHOR_UID);
        if(fragment==null){
            ReportDialogFragment.newInstance(mid,liveId).show(fm,ANCHOR_UID);
        }
    }

    /**
     * 展示搜索页面
     * */
    public static void showSearch(FragmentActivity activity)
    {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(SEARCH);
        if(fragment==null){
            SearchDialogFragment.newInstance().show(fm,SEARCH);
        }
    }

    /**
     * 发起普通直播发起普通直播
     */
    public static void publishLive(FragmentActivity activity, UserEntity user) {
        Intent intent = new Intent(activity, LiveActivity.class);
        // Publishing marks the caller as the host: id_status is set to 1 in both the intent and
        // UserModel. setJoinRoomWay(true) marks this path apart from enterLiveRoom, which sets it
        // to false.
        intent.putExtra("id_status", 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", MemberEntity.ConversionU(user));
        UserModel.getInstance().setIdStatus(1);
        UserModel.getInstance().setJoinRoomWay(true);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // The caller is finished after the live screen starts.
        activity.finish();
    }

    /**
     * 进入直播间
     */
    public static void enterLiveRoom(FragmentActivity activity, LiveEntity user) {
        Intent intent = new Intent(activity, LiveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", MemberEntity.ConversionL(user));
        intent.putExtras(bundle);
        // A viewer becomes host (status 1) only when the room's Tencent uid equals the current
        // user's; otherwise the status is 0. A null uid on the entity throws NullPointerException
        // here.
        if (user.getTencentUid().equals(UserModel.getInstance().getTencentUid())) {
            intent.putExtra("id_status", 1);
            UserModel.getInstance().setIdStatus(1);
        } else {
            intent.putExtra("id_status", 0);
            UserModel.getInstance().setIdStatus(0);
        }
        UserModel.getInstance().setJoinRoomWay(false);
        // CurLiveModel is filled before startActivity, so LiveActivity finds the room's id, host,
        // counts and address already set.
        CurLiveModel.getInstance().setLiveId(user.getId());
        CurLiveModel.getInstance().setHostUid(user.getTencentUid());
        CurLiveModel.getInstance().setHostName(user.getNickName());
        CurLiveModel.getInstance().setHostAvatar(user.getHostAvatar());
        CurLiveModel.getInstance().setRoomNum(user.getAvRoomId());
        // The stored member count is one more than the listed watch count, for example 5 becomes
        // 6.
        CurLiveModel.getInstance().setMembers(user.getWatchCount() + 1);
        CurLiveModel.getInstance().setAdmires(user.getAdmireCount());
        CurLiveModel.getInstance().setAddress(user.getAddress());
        CurLiveModel.getInstance().setHostMid(user.getMid());
        // The long literal 1000L keeps the multiplication in long arithmetic. A value of
        // 2,000,000,000 becomes 2,000,000,000,000 instead of wrapping as an int product would.
        CurLiveModel.getInstance().setCreateTime(user.getCreateTime() * 1000L);
        activity.startActivity(intent);
    }

    public static void showLivePlayPage(FragmentActivity activity, PlayInfo playUrl) {
        activity.startActivity(LivePlayActivity.newIntent(activity, playUrl));
    }

    public static void showSendBonusPage(FragmentActivity activity, GiftInfo giftEntity) {
        activity.startActivityForResult(RedMoneyActivity.newIntent(activity, giftEntity),
                REQUEST_CODE_BONUS);
    }

    public static void showReceiveBonusPage(FragmentActivity activity, GiftInfo giftEntity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // No existing-tag check is made, so a second call shows a second bonus dialog.
        BonusDialog.newInstance(giftEntity).show(fm, TAG_DIALOG_BONUS);
    }

    public static void showBoxDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_DIALOG_BOX);
        if (fragment == null) {
            BoxDialog.newInstance().show(fm, TAG_DIALOG_BOX);
        }
    }

    public static void showWebPage(FragmentActivity activity, String url) {
        activity.startActivity(WebViewActivity.newIntent(activity, url));
    }
}
