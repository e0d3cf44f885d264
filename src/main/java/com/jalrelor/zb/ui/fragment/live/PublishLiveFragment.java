/*
 * Builds the screen where a host sets up and starts a live broadcast: title, description limited
 * to 60 characters, cover image, topic, private or paid mode, location and an optional share
 * target. Cover images go from camera or gallery through a system crop activity into
 * UploadPresenter, whose onImageLoaded callback stores the uploaded cover. An AMap client runs
 * from onStart to onStop and writes longitude, latitude and city into UserModel, which submitLive
 * later reads. Pressing start either calls submitLive at once or first shares to QQ, QQ zone,
 * WeChat or WeChat moments. The QQ listener, or an IndexHolder event from EventBus, then calls
 * submitLive.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.utils.text.StringUtils;
import com.jalrelor.zb.event.IndexHolder;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.ImageEntity;
import com.jalrelor.zb.model.entity.LiveReq;
import com.jalrelor.zb.model.entity.RoomSetting;
import com.jalrelor.zb.model.entity.ShareEntity;
import com.jalrelor.zb.model.entity.TopicEntity;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.zb.model.entity.element.HOST;
import com.jalrelor.zb.model.entity.element.LBS;
import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.live.presenters.StartLivePresenter;
import com.jalrelor.live.presenters.TopicPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.live.presenters.UploadPresenter;
import com.jalrelor.zb.presenters.view.ImageCallback;
import com.jalrelor.zb.presenters.view.TopicCallback;
import com.jalrelor.zb.presenters.view.UserCallback;
import com.jalrelor.zb.ui.adapter.LiveDepictAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.PublishSetDialog;
import com.jalrelor.zb.utils.BitmapUtils;
import com.jalrelor.zb.utils.FileUtils;
import com.jalrelor.zb.utils.PathUtils;
import com.jalrelor.zb.utils.NetworkUtils;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.RegexEditText;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives callbacks from the presenters: UploadPresenter reports the uploaded cover,
 * TopicPresenter reports the topic list, and the user callback opens the live screen.
 * EasyPermissions reports the camera permission result.
 */
public class PublishLiveFragment extends TitleBarFragment implements EasyPermissions.PermissionCallbacks, ImageCallback, UserCallback, TopicCallback {

    @Bind(R.id.rl_publish_cover)
    RelativeLayout rlPublishCover;
    @Bind(R.id.ret_publish_content)
    RegexEditText retPublishContent;
    @Bind(R.id.publish_content_number)
    TextView publishContentNumber;
    @Bind(R.id.et_live_title)
    EditText mLiveTitleField;
    @Bind(R.id.tv_live_start)
    TextView mStartLiveField;
    @Bind(R.id.rv_publish_list)
    RecyclerView rvPublishList;
    @Bind(R.id.rl_publish_secret)
    RelativeLayout rlPublishSecret;
    @Bind(R.id.iv_publish_location)
    ImageView ivPublishLocation;
    @Bind(R.id.tv_publish_location)
    TextView tvPublishLocation;
    @Bind(R.id.rl_publish_close)
    RelativeLayout rlPublishClose;
    @Bind(R.id.rl_publish_price)
    RelativeLayout mRlPublishPrice;
    @Bind(R.id.tv_publish_price)
    TextView mTvPublishPrice;
    @Bind(R.id.tv_publish_secret)
    TextView mTvPublishSecret;
    @Bind(R.id.rl_publish_bg)
    RelativeLayout mRlPublishBg;
    @Bind(R.id.tv_publish_topic)
    TextView mTvPublishTopic;
    @Bind(R.id.iv_pub_qq)
    ImageView mIvPubQq;
    @Bind(R.id.iv_pub_zone)
    ImageView mIvPubZone;
    @Bind(R.id.iv_pub_wx)
    ImageView mIvPubWx;
    @Bind(R.id.iv_pub_firend)
    ImageView mIvPubFirend;

    /**
     * The inflated layout is kept across view recreation, so onCreateView inflates and runs
     * initViews only once for each fragment instance.
     */
    private View rootView;

    /**
     * Whether the private or paid row is currently toggled on; each tap flips the flag and opens
     * the settings dialog only when turning it on.
     */
    private boolean secretChecked = false;
    private boolean priceChecked = false;
    private Dialog selectDialog;
    private List<TopicEntity> topics = new ArrayList<>();
    private LiveDepictAdapter depictAdapter;
    private StringBuffer contentBuffer = new StringBuffer();
    /**
     * Cached result of livePresenter.checkPermissions(); selectImageSource checks it again while
     * it is false.
     */
    private boolean cameraAllowed = false;

    /**
     * File URI handed to the camera as its output target; it is saved in onSaveInstanceState
     * because the camera intent returns no data.
     */
    private Uri cameraUri;
    private boolean coverUploading = false;
    private String pendingText = "";
    /**
     * Uploaded cover from onImageLoaded; submitLive replaces null with an empty ImageEntity so the
     * request can still be built.
     */
    private ImageEntity cover;
    private StartLivePresenter livePresenter;
    private UploadPresenter coverPresenter;
    private TopicPresenter topicPresenter;
    /**
     * 1 = normal, 2 = private (uses secretKey), 3 = paid (uses unitPrice); set only by
     * roomSettingListener.
     */
    private int liveType = 1;
    private String secretKey = "";
    private double unitPrice = 0.0d;
    private String desc = "";
    /**
     * Id of the topic picked in the topic list, empty when none is picked.
     */
    private String topicId = "";

    //定位
    private AMapLocationClient locationClient = null;
    /**
     * Replaced by createLocationOption() in initLocation, so this initial instance is only used if
     * startLocation ran before that.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private String city;

    //三方分享
    public static Tencent tencentApi;
    //微信
    private IWXAPI wxApi;
    /**
     * Title, text, picture and link shared to QQ or WeChat; the picture is the user's avatar URL
     * and is filled in initViews.
     */
    private ShareEntity shareEntity;
    /**
     * Chosen share target: "1" QQ, "2" QQ zone, "3" WeChat chat, "4" WeChat moments, "" for none.
     * It starts at "3" to match the WeChat icon selected in initViews.
     */
    private String shareType = "3";

    /**
     * These four flags mirror which share icon is selected; at most one is true at a time.
     */
    private boolean qqSelected = false;
    private boolean zoneSelected = false;
    private boolean wxSelected = false;
    private boolean friendSelected = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera and crop activities can run while this fragment is destroyed, so the pending
        // photo URI and crop target file are restored here for onActivityResult.
        if (savedInstanceState != null) { // 拍照、裁剪时页面被系统回收
            cameraUri = savedInstanceState.getParcelable("cameraUri");
            coverFile = (File) savedInstanceState.getSerializable("coverFile");
        }
        // The presenters are created here, before any view exists. Topics and the room number
        // start loading now, and their results come back through the callbacks below.
        livePresenter = new StartLivePresenter(getActivity(), this);
        coverPresenter = new UploadPresenter(this);
        topicPresenter = new TopicPresenter(this);
        topicPresenter.loadTopics();
        //获取房间号
        livePresenter.fetchRoomNum();
        cameraAllowed = livePresenter.checkPermissions();
        wxApi = WXAPIFactory.createWXAPI(getActivity(), LoginPresenter.WX_APP_ID);
        // Stored in a static field, so every instance shares the last created Tencent object.
        tencentApi = Tencent.createInstance(LoginPresenter.QQ_APP_ID, getActivity());


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read back in onCreate.
        outState.putParcelable("cameraUri", cameraUri);
        outState.putSerializable("coverFile", coverFile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only the first time. Later calls reuse rootView and only
        // detach it from its old parent, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_publish_live, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
        }
        ViewGroup vg = (ViewGroup) rootView.getParent();
        if (vg != null) {
            vg.removeView(rootView);
        }
        // Registered every time a view is created and unregistered in onDestroyView, which keeps
        // the EventBus subscription paired with the view's life.
        EventBus.getDefault().register(this);

        // The view is bound again because onDestroyView unbinds the fields even though rootView
        // itself is kept.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before onStart, so locationClient exists by the time startLocation uses it.
        initLocation();
    }

    private void initViews() {
        // The share entity must exist before any share call; shareToQQ and shareToWeixin read it
        // without null checks.
        mLiveTitleField.clearFocus();
        //初始化分享实体
        shareEntity = new ShareEntity();
        shareEntity.setShareContent("快来观看直播了!");
        shareEntity.setShareTitle("直播分享!");
        shareEntity.setSharePic(UserModel.getInstance().getAvatarUrl());
        shareEntity.setShareUrl("http://live.example/index.html");


        //初始化
        wxSelected = true;
        // WeChat chat is the default share target, matching shareType "3".
        mIvPubWx.setSelected(true);
        //编辑内容
        retPublishContent.addTextChangedListener(contentWatcher);
        // These rows use clickListener, while the four share icons are wired by the @OnClick
        // method below.
        rlPublishSecret.setOnClickListener(clickListener);
        mStartLiveField.setOnClickListener(clickListener);
        rlPublishClose.setOnClickListener(clickListener);
        rlPublishCover.setOnClickListener(clickListener);
        mRlPublishPrice.setOnClickListener(clickListener);
        ivPublishLocation.setOnClickListener(clickListener);
        // 封面
        initImageDialog();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Location updates run only while the fragment is visible. They stop in onStop, and the
        // client is destroyed with the view.
        startLocation();

    }

    @Override
    public void onStop() {
        super.onStop();
        // The client is nulled only in destroyLocation, which runs later in onDestroyView, so it
        // still exists here.
        stopLocation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding and the EventBus registration made in onCreateView are undone here, and the
        // location client is released.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        destroyLocation();
    }

    @Override
    public void onDestroy() {
        // The presenters live as long as the fragment, not the view, so they are released here
        // rather than in onDestroyView.
        if (livePresenter != null) {
            livePresenter.release();
        }
        if (coverPresenter != null) {
            coverPresenter.detach();
        }
        super.onDestroy();
    }


    /**
     * Makes the four share icons act like radio buttons that can also be cleared. Tapping an
     * unselected icon selects it alone and sets its shareType code. Tapping the selected one
     * clears it and sets shareType to "", so start publishes without sharing.
     */
    @OnClick({R.id.iv_pub_qq, R.id.iv_pub_zone, R.id.iv_pub_wx, R.id.iv_pub_firend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pub_qq:
                if (!qqSelected){
                    shareType = "1";
                    qqSelected = true;
                    zoneSelected = false;
                    wxSelected = false;
                    friendSelected = false;

                    mIvPubQq.setSelected(true);
                    mIvPubZone.setSelected(false);
                    mIvPubWx.setSelected(false);
                    mIvPubFirend.setSelected(false);


                }else {
                    qqSelected = false;
                    mIvPubQq.setSelected(false);
                    shareType = "";
                }


                break;
            case R.id.iv_pub_zone:
                if(!zoneSelected){
                    shareType = "2";
                    qqSelected = false;
                    zoneSelected = true;
                    wxSelected = false;
                    friendSelected = false;

                    mIvPubQq.setSelected(false);
                    mIvPubZone.setSelected(true);
                    mIvPubWx.setSelected(false);
                    mIvPubFirend.setSelected(false);

                }else {
                    zoneSelected = false;
                    mIvPubZone.setSelected(false);
                    shareType = "";
                }

                break;
            case R.id.iv_pub_wx:
                if (!wxSelected){

                    shareType = "3";
                    qqSelected = false;
                    zoneSelected = false;
                    wxSelected = true;
                    friendSelected = false;

                    mIvPubQq.setSelected(false);
                    mIvPubZone.setSelected(false);
                    mIvPubWx.setSelected(true);
                    mIvPubFirend.setSelected(false);
                }else {
                    wxSelected = false;
                    mIvPubWx.setSelected(false);
                    shareType = "";
                }

                break;
            case R.id.iv_pub_firend:

                if (!friendSelected){
                    shareType = "4";
                    qqSelected = false;
                    zoneSelected = false;
                    wxSelected = false;
                    friendSelected = true;

                    mIvPubQq.setSelected(false);
                    mIvPubZone.setSelected(false);
                    mIvPubWx.setSelected(false);
                    mIvPubFirend.setSelected(true);

                }else {
                    friendSelected = false;
                    mIvPubFirend.setSelected(false);
                    shareType = "";
                }

                break;
        }
    }


    /**
     * Handles the close, private, paid, cover, start and location controls.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_publish_close:
                    getActivity().finish();
                    break;
                case R.id.rl_publish_secret:
                    // Turning private on opens the settings dialog with type 2. The result arrives
                    // through roomSettingListener, which sets liveType and secretKey. The paid row
                    // is shown as deselected.
                    if (!secretChecked) {
                        secretChecked = true;
                        PublishSetDialog dialog = new PublishSetDialog(getActivity(), R.style.Dialog_Publish, new RoomSetting(true, 2, "", ""));
                        dialog.setListener(roomSettingListener);
                        dialog.show();

                        rlPublishSecret.setSelected(true);
                        mTvPublishPrice.setTextColor(getActivity().getResources().getColor(R.color.publish_edit_hint_color));
                        mTvPublishSecret.setTextColor(getActivity().getResources().getColor(R.color.color_black));
                        mRlPublishPrice.setSelected(false);
                    } else {
                        rlPublishSecret.setSelected(false);
                        mTvPublishSecret.setTextColor(getActivity().getResources().getColor(R.color.publish_edit_hint_color));
                        secretChecked = false;
                    }
                    break;
                case R.id.rl_publish_price:
                    // Same as the private row but with type 3, so the dialog result sets a price
                    // instead of a password.
                    if (!priceChecked) {
                        priceChecked = true;
                        PublishSetDialog dialog = new PublishSetDialog(getActivity(), R.style.Dialog_Publish, new RoomSetting(true, 3, "", ""));
                        dialog.setListener(roomSettingListener);
                        dialog.show();

                        mRlPublishPrice.setSelected(true);
                        mTvPublishPrice.setTextColor(getActivity().getResources().getColor(R.color.color_black));
                        mTvPublishSecret.setTextColor(getActivity().getResources().getColor(R.color.publish_edit_hint_color));
                        rlPublishSecret.setSelected(false);
                    } else {
                        mRlPublishPrice.setSelected(false);
                        mTvPublishPrice.setTextColor(getActivity().getResources().getColor(R.color.publish_edit_hint_color));
                        priceChecked = false;
                    }
                    break;
                case R.id.rl_publish_cover:
                    // selectDialog is built once in initViews through initImageDialog.
                    selectDialog.show();
                    break;
                case R.id.tv_live_start:


                    // With a share target chosen, the live is not created here. The QQ listener
                    // calls submitLive after a QQ share, and onMessageEvent calls it for the
                    // WeChat paths. With no target, the live is created at once.
                    if (!TextUtils.isEmpty(shareType)){
                        Logger.d("分享类型: " + shareType + "   ");
                        if (shareType.equals("1")){ // qq
                            shareToQQ("1");
                        }else if (shareType.equals("2")) // qq空间
                        {
                            shareToQQ("2");

                        }else if (shareType.equals("3")) //微信
                        {
                                shareToWeixin("1");
                        }else if (shareType.equals("4")) //朋友圈
                        {
                            shareToWeixin("2");

                        }

                    }else{
                        submitLive();
                    }


                    break;
                case R.id.iv_publish_location:
                    // Starts another location pass; locationListener overwrites this placeholder
                    // with the city or a failure text.
                    tvPublishLocation.setText("定位中...");
                    locationClient.startLocation();
                    break;

            }
        }
    };


    /**
     * Builds the LiveReq from the form and state fields and asks livePresenter to create the live.
     * An empty title falls back to the default string resource. Room data and coordinates come
     * from UserModel, which locationListener updates. city stays null if no location callback has
     * run yet.
     */
    private void submitLive() {
        LiveReq req = new LiveReq();
        String title = mLiveTitleField.getText().toString();
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.text_live_default_title);
        }
        req.setTitle(title);
        // With no uploaded cover, an empty ImageEntity supplies the cover URL and id.
        if (cover == null) {
            cover = new ImageEntity();
        }
        desc = retPublishContent.getText().toString();
        req.setCover(cover.getImageUrl());
        req.setCoverId(cover.getImageId());
        req.setTopicId(topicId);
        req.setLiveType(liveType);
        req.setSecretKey(secretKey);
        req.setUnitPrice(unitPrice);
        req.setDesc(desc);
        req.setRoomNum(UserModel.getInstance().getRoomNum());
        req.setRoomId(UserModel.getInstance().getRoomId());
        //Host信息
        req.setHost(new HOST(UserModel.getInstance().getTencentUid()));
        //地址信息
        req.setLbs(new LBS(UserModel.getInstance().getLongitude(), UserModel.getInstance().getLatitude(), city));
        Logger.d("直播发布信息: " + req.toString());
        livePresenter.createLive(req);

    }


    //======================定位==================================

    /**
     * 初始化定位
     */
    private void initLocation() {
        // The application context is used, so the client does not hold the activity.
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 设置定位参数
     */
    @NonNull
    private AMapLocationClientOption createLocationOption() {
        // Continuous high-accuracy updates (not one-shot) with address lookup enabled, which
        // getCity in the listener needs, and a 30000 ms (30 s) network timeout.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // This is a static setter, so the HTTP protocol choice applies to all location clients,
        // not only this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return option;
    }




    /**
     * 启动定位
     */
    private void startLocation() {
        // The option is applied again before each start.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }


    /**
     * 停止定位
     */
    private void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Guarded because the client is nulled here; both fields are set to null to drop the
        // client after onDestroy.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    //定位监听
    AMapLocationListener locationListener = new AMapLocationListener() {
        // A non-null result stores the coordinates and city in UserModel for submitLive and shows
        // the city. A null result shows the failure text and sets city to "".
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                //定位成功回调信息，设置相关消息
                UserModel.getInstance().setLongitude(aMapLocation.getLongitude());
                UserModel.getInstance().setLatitude(aMapLocation.getLatitude());
                city = aMapLocation.getCity();
                UserModel.getInstance().setAddress(city);
                tvPublishLocation.setText(city);
            } else {
                tvPublishLocation.setText("定位失败");
                city = "";
            }
        }
    };

    //============================end===============================

    private void initImageDialog() {
        //底部的dialog
        selectDialog = new Dialog(getActivity(), R.style.floag_dialog);
        // A bottom sheet as wide as the screen, offering camera, gallery or cancel; each choice
        // dismisses it.
        selectDialog.setContentView(R.layout.dialog_select_image);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        Window dialogWindow = selectDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = d.getWidth();
        selectDialog.getWindow().setAttributes(lp);
        TextView tvCamera = (TextView) selectDialog.findViewById(R.id.tv_select_camera);
        TextView tvPhoto = (TextView) selectDialog.findViewById(R.id.tv_select_photo);
        TextView tvCancel = (TextView) selectDialog.findViewById(R.id.tv_select_cancel);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImageSource(UIHelper.CAPTURE_IMAGE_CAMERA);
                selectDialog.dismiss();
            }
        });
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImageSource(UIHelper.IMAGE_STORE);
                selectDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
            }
        });
    }


    /**
     * cameraAllowed is checked again only while it is false, so a permission granted after
     * entering the screen is picked up. Without it, a toast is shown and neither camera nor
     * gallery opens.
     */
    private void selectImageSource(int key) {
        if (!cameraAllowed) { // 进入时请求的权限, 用户之后允许了
            cameraAllowed = livePresenter.checkPermissions();
        }
        if (!cameraAllowed) {
            Toast.makeText(getActivity(), getString(R.string.tip_no_permission), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (key) {
            case UIHelper.CAPTURE_IMAGE_CAMERA:
                openCamera();
                break;
            case UIHelper.IMAGE_STORE:
                openGallery();
                break;
        }
    }

    /**
     * Before KitKat a generic GET_CONTENT chooser is used; from KitKat on, the picker targets
     * external images. Both return under IMAGE_STORE.
     */
    private void openGallery() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), UIHelper.IMAGE_STORE);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), UIHelper.IMAGE_STORE);
        }
    }

    /**
     * EasyPermissions calls this method again when request code 2 is granted. onPermissionsGranted
     * also starts takePhoto.
     */
    @AfterPermissionGranted(2)
    private void openCamera() {
        String[] permission = {Manifest.permission.CAMERA};
        // Any exception from takePhoto, such as a missing camera app, becomes a toast instead of a
        // crash.
        if (EasyPermissions.hasPermissions(getContext(), permission)) {
            try {
                takePhoto();
            } catch (Exception e) {
                Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
            }
        } else {
            EasyPermissions.requestPermissions(this,
                    getResources().getString(R.string.str_request_camera_message),
                    2,
                    permission);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        try {
            takePhoto();
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so EasyPermissions can dispatch to the granted/denied
        // callbacks and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Writes the photo to <external storage>/zb/Camera/osc_<yyyyMMddHHmmss>.jpg. The URI is stored
     * in cameraUri because the camera returns no data when EXTRA_OUTPUT is set.
     */
    private void takePhoto() {
        // 判断是否挂载了SD卡
        Uri imgUri;
        // savePath stays empty when external storage is not mounted, and the empty check below
        // then aborts with a toast.
        String savePath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zb/Camera/";
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
        }
        if (StringUtils.isEmpty(savePath)) {
            ToastUtils.show("无法保存照片，请检查SD卡是否挂载");
            return;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        //照片命名
        String fileName = "osc_" + timeStamp + ".jpg";
        //拍照图片的路径
        imgUri = Uri.fromFile(new File(savePath, fileName));
        // This must be stored before launching, since onActivityResult crops from cameraUri.
        cameraUri = imgUri;
        //跳转到调用系统相机
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(cameraIntent, UIHelper.CAPTURE_IMAGE_CAMERA);
    }

    /**
     * The cover flow runs through here: camera or gallery result, then crop, then upload of
     * coverFile. Results that are not RESULT_OK are ignored, so a cancelled step ends the flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UIHelper.CAPTURE_IMAGE_CAMERA:
                    cropImage(cameraUri);
                    break;
                case UIHelper.IMAGE_STORE:
                    // The gallery returns the picked image's URI in the intent data, unlike the
                    // camera.
                    cropImage(data.getData());
                    break;
                case UIHelper.CROP_CHOOSE:
                    // coverFile was set by createCropOutputUri when the crop was launched, and the
                    // crop activity wrote into it.
                    coverUploading = true;
                    coverPresenter.uploadImage("jpg", UserModel.getInstance().getTencentUid(), "5", coverFile.getPath());
                    break;
                // The result for this request code goes to the Tencent SDK, which reports the QQ
                // share outcome through qqListener.
                case 10103:
                    if (tencentApi != null) {
                        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
                    }
                    break;

            }
        }
    }

    /**
     * Folder for cropped covers; computed once when the class loads.
     */
    private static final String portraitDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ZB/Portrait/";
    private File coverFile;
    private String coverPath;

    /**
     * Asks the system crop activity for a square 450x450 image (aspect 450:450, i.e. 1:1). It
     * writes into the file from createCropOutputUri and returns under CROP_CHOOSE.
     */
    private void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createCropOutputUri(uri));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 450);
        intent.putExtra("aspectY", 450);
        intent.putExtra("outputX", 450);
        intent.putExtra("outputY", 450);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, UIHelper.CROP_CHOOSE);
    }

    /**
     * Creates the crop target <portraitDir>zb_crop_<yyyyMMddHHmmss>.<ext>. It keeps the source
     * file's extension when one can be found, otherwise "jpg"; for example a source ending in .png
     * gives a .png target. It also sets coverFile for the later upload. When storage is not
     * mounted it shows a toast and returns null.
     */
    private Uri createCropOutputUri(Uri uri) {
        Uri url = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File savePath = new File(portraitDir);
            if (!savePath.exists()) {
                savePath.mkdirs();
            }
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String fileName = "zb_crop_" + timeStamp;
            // Two path lookups are tried: first from the URI alone, then with the activity context
            // if that gives nothing.
            String selectedImagePath = PathUtils.getPath(uri);
            String fileType = "jpg";
            if (StringUtils.isEmpty(selectedImagePath)) {
                selectedImagePath = PathUtils.getPath(getActivity(), uri);
            }
            String extension = FileUtils.getExtension(selectedImagePath);
            if (!StringUtils.isEmpty(extension)) {
                fileType = extension;
            }
            coverPath = portraitDir + fileName + "." + fileType;
            coverFile = new File(coverPath);
            url = Uri.fromFile(coverFile);
        } else {
            ToastUtils.show("无法保存上传的头像，请检查SD卡是否挂载");
        }
        return url;
    }




    @Override
    public void onImageLoaded(ImageEntity cover) {
        this.cover = cover;
        coverUploading = false;
        ToastUtils.show("上传封面成功");
    }

    @Override
    public void onImageError(String error) {
        ToastUtils.show("上传封面失败");
    }

    @Override
    public void onUserLoaded(UserEntity userEntity) {
        UIHelper.publishLive(getActivity(), userEntity);
    }

    @Override
    public void onUserError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onTopicsLoaded(ArrayList<TopicEntity> topics) {
        // Topics can arrive after the view has been unbound, when the bound fields are null; the
        // result is then dropped.
        if (rvPublishList == null) {
            return;
        }

        Logger.d("获取话题: " + topics.toString());
        this.topics = topics;
        depictAdapter = new LiveDepictAdapter(getActivity(), this.topics);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Topics are shown as a horizontal strip, with a new adapter each time the list loads.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPublishList.setLayoutManager(layoutManager);
        rvPublishList.setAdapter(depictAdapter);
        //话题回调
        depictAdapter.setListener(new StatusListener() {
            @Override
            public void onStatus(String status) {

            }

            @Override
            public void onStatus(String status, String postion) {
                // The adapter reports the topic label and its position as a string. The position
                // is parsed to index into topics, so it must stay in step with the list given to
                // the adapter.
                mTvPublishTopic.setText(status);
                topicId = PublishLiveFragment.this.topics.get(Integer.valueOf(postion)).getId();
            }
        });
    }

    @Override
    public void onTopicError(String error) {
        Logger.d("话题错误: " + error);
    }


    /**
     * Turns the dialog result into liveType, secretKey and unitPrice. Each branch clears the field
     * the other mode uses, so a private live has price 0 and a paid live has an empty password.
     */
    private PublishSetDialog.OnPublishSetListener roomSettingListener = new PublishSetDialog.OnPublishSetListener() {
        @Override
        public void onPublish(RoomSetting data) {
            Logger.d(data.toString());
            if (data.getType() == 2) { //私密
                liveType = 2;
                secretKey = data.getPassword();
                unitPrice = 0d;
            } else if (data.getType() == 3) {//收费
                liveType = 3;
                unitPrice = Double.valueOf(data.getPrice());
                secretKey = "";
            } else {//普通
                liveType = 1;
                secretKey = "";
                unitPrice = 0d;
            }
        }
    };

    /**
     * Limits the description to 60 characters, shows the count left as "N/60" and stores the text
     * in contentBuffer.
     */
    private TextWatcher contentWatcher = new TextWatcher() {
        private int selectionStart, selectionEnd;
        private CharSequence temp;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            contentBuffer.setLength(0);
            contentBuffer.append(s.toString());
            // The cursor is moved to the end first, so the deletions below remove the last
            // character.
            Selection.setSelection(s, s.toString().length());
            int number = 60 - s.length();
            // Over the limit the counter turns red. The character before the cursor is removed and
            // the text is set again, which runs this watcher once more. Pasting 65 characters
            // shows -5/60 and trims one character per pass until the count is 60.
            if (number < 0) {
                publishContentNumber.setTextColor(Color.RED);
                publishContentNumber.setText(number + "/60");
                s.delete(retPublishContent.getSelectionStart() - 1, retPublishContent.getSelectionEnd());
                int tempSelection = retPublishContent.getSelectionEnd();
                retPublishContent.setText(s);
                retPublishContent.setSelection(tempSelection);
            } else {
                publishContentNumber.setTextColor(getResources().getColor(R.color.publish_edit_hint_color));
                publishContentNumber.setText(String.valueOf(number) + "/60");
                selectionStart = retPublishContent.getSelectionStart();
                selectionEnd = retPublishContent.getSelectionEnd();
                // Second check on the raw text from onTextChanged, using the same one-character
                // trim.
                if (temp.toString().length() > 60) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    retPublishContent.setText(s);
                    retPublishContent.setSelection(tempSelection);
                }
            }
        }
    };


    //微信消息handler

    public Handler shareHandler = new Handler() {
        // Runs on the thread that created this handler and sends a WeChat link message built from
        // shareEntity. what 1 targets a chat and 2 the moments timeline. The avatar becomes a
        // 99x99 thumbnail only when a bitmap was loaded.
        @Override
        public void handleMessage(Message msg) {
            //缩放Bitmap
            //webpageType类型分享（链接）
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareEntity.getShareUrl();
            WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
            mediaMessage.title = shareEntity.getShareTitle();
            mediaMessage.description = shareEntity.getShareContent();
            if (msg.obj != null) // 没有头像时不带缩略图
                mediaMessage.thumbData = BitmapUtils.bitmapToBytes(BitmapUtils.zoomBitmap((Bitmap) msg.obj, 99, 99), true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = mediaMessage;
            if (msg.what == 2) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (msg.what == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            wxApi.sendReq(req);
            super.handleMessage(msg);
        }
    };

    /**
     * "1" shares to a WeChat chat and "2" to moments. The avatar is loaded on a background thread,
     * and the message is handed to shareHandler to build and send the request. Without WeChat
     * installed, only a toast is shown.
     */
    public void shareToWeixin(final String type) {
        if (NetworkUtils.isWeixinInstalled(getActivity())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = BitmapUtils.loadBitmap(shareEntity.getSharePic());
                    Message msg = new Message();
                    if (type.equals("1")) {
                        msg.what = 1;
                    } else if (type.equals("2")) {
                        msg.what = 2;
                    }
                    msg.obj = bitmap;
                    shareHandler.sendMessage(msg);
                }
            }).start();
        } else {
            ToastUtils.show(getActivity().getResources().getString(R.string.general_wx_install));
        }

    }

    /**
     * Tags each request with the type followed by the current time in milliseconds, so separate
     * requests get distinct transaction strings.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    //qq分享回调
    IUiListener qqListener = new IUiListener() {
        // Cancel, complete and error all call submitLive, so the live is created whatever the QQ
        // share outcome.
        @Override
        public void onCancel() {
            Logger.d("分享成功");
            submitLive();
        }

        @Override
        public void onComplete(Object response) {
            submitLive();
        }

        @Override
        public void onError(UiError e) {
            submitLive();
            Logger.d("分享失败");
        }
    };

    //qq分享
    public void shareToQQ(final String type) {

        // "1" and "2" give different cflag values, and otherwise the shared fields are the same.
        // Without QQ installed, a toast is shown and submitLive is not called from here.
        if (NetworkUtils.isQQInstalled(getActivity())) {

            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putString("title", shareEntity.getShareTitle());
            bundle.putString("summary", shareEntity.getShareContent());
            bundle.putString("targetUrl", shareEntity.getShareUrl());
            bundle.putString("imageUrl", shareEntity.getSharePic());
            bundle.putString("appName", getActivity().getResources().getString(R.string.app_name));
            if (type.equals("1")) {
                bundle.putInt("cflag", 2);
            } else if (type.equals("2")) {
                bundle.putInt("cflag", 1);
            }
            postShareToQQ(bundle);
        } else {
            Toast.makeText(getActivity(),
                    getActivity().getResources().getString(R.string.general_qq_install),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    private void postShareToQQ(final Bundle params) {
        // The SDK call is posted to the Tencent SDK's main-thread handler.
        ThreadManager.getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                tencentApi.shareToQQ(getActivity(), params, qqListener);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexHolder holder) {
        Logger.d("分享:" + shareType);
        if (!TextUtils.isEmpty(shareType)){
            submitLive();
        }
    }

}
