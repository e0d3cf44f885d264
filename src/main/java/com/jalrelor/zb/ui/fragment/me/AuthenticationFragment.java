/*
 * Fragment screen that collects the data for a real-name check: name, ID number, phone, SMS code
 * and an uploaded photo. A click on the code button validates the phone and asks SmsCodePresenter
 * for a code, and onCodeSent starts a 60-second button countdown mirrored in AppContext so onStart
 * can resume it. Picking a photo opens a camera/gallery popup; the result comes back in
 * onActivityResult, is compressed and uploaded, and onImageLoaded stores the returned id and URL.
 * The remaining image key arrives through an EventBus TextHolder event. Submit sends all seven
 * values to RealNameAuditPresenter only when none is empty and the ID number passes format
 * validation, and onTextSuccess finishes the host activity.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.utils.text.StringUtils;
import com.jalrelor.zb.event.TextHolder;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.WindowInfo;
import com.jalrelor.zb.model.entity.ImageEntity;
import com.jalrelor.live.presenters.RealNameAuditPresenter;
import com.jalrelor.live.presenters.SmsCodePresenter;
import com.jalrelor.live.presenters.UploadPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.ImageCallback;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.presenters.view.TextCallback;
import com.jalrelor.zb.ui.activity.AuthenInfoActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.SamplePicDialog;
import com.jalrelor.zb.utils.ImageFileHelper;
import com.jalrelor.zb.utils.PathUtils;
import com.jalrelor.zb.utils.validation.PhoneValidator;
import com.jalrelor.zb.utils.SelectPopupWindow;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.ButtonTimer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The presenters report back through the ImageCallback, SmsCodeCallback and TextCallback methods
 * implemented below; EasyPermissions results arrive through PermissionCallbacks.
 */
public class AuthenticationFragment extends TitleBarFragment implements EasyPermissions.PermissionCallbacks, ImageCallback, SmsCodeCallback,TextCallback {
    @Bind(R.id.tv_anchor_name)
    TextView mTvAnchorName;
    @Bind(R.id.tv_anchor_numbger)
    TextView mTvAnchorNumbger;
    @Bind(R.id.tv_anchor_phome)
    TextView mTvAnchorPhome;
    @Bind(R.id.tv_anchor_phone_code)
    TextView mTvAnchorPhoneCode;
    @Bind(R.id.btn_anchor_code)
    ButtonTimer mBtnAnchorCode;
    @Bind(R.id.tv_anchor_pic)
    TextView mTvAnchorPic;
    @Bind(R.id.iv_anchor_pic)
    ImageView mIvAnchorPic;
    @Bind(R.id.tv_sample_pic)
    TextView mTvSamplePic;
    @Bind(R.id.ll_sample_pic)
    LinearLayout mLlSamplePic;
    @Bind(R.id.tv_anchor_authen)
    TextView mTvAnchorAuthen;
    @Bind(R.id.rl_authen_info)
    RelativeLayout mRlAuthenInfo;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    @Bind(R.id.et_anchor_name)
    EditText mEtAnchorName;
    @Bind(R.id.et_anchor_number)
    EditText mEtAnchorNumber;
    @Bind(R.id.et_anchor_phone)
    EditText mEtAnchorPhone;
    @Bind(R.id.et_anchor_code)
    EditText mEtAnchorCode;
    @Bind(R.id.ll_authen_pic)
    LinearLayout mLlAuthenPic;
    /**
     * Built once in onCreateView and reused on later calls, so field values that are not bound to
     * views survive view recreation.
     */
    private View rootView; // 缓存Fragment view
    private View contentView;
    /**
     * Set in captureImage before the camera starts and read in onActivityResult; it is also saved
     * to the instance state, because the camera result can arrive after the fragment was
     * recreated.
     */
    private Uri photoUri;
    private File tempFile;
    private final static String PORTRAIT_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/OSChina/Portrait/";
    private UploadPresenter uploadPresenter;
    private SmsCodePresenter smsPresenter;
    private SelectPopupWindow picPopup;
    private RealNameAuditPresenter authenPresenter;
    /**
     * The three image values are filled from different sources (the key from the EventBus event,
     * the id and URL from the upload result) and all three are required by submit.
     */
    private String imageKey;
    private String imageId;
    private String imageUrl;
    private List<WindowInfo> pickItems = new ArrayList<>();
    /**
     * The popup reports the chosen text, and onClick compares it against these entries, so index 0
     * must stay the camera option and index 1 the gallery option.
     */
    private String[] pickOptions = {"拍照", "相册"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target so that onActivityResult can still find the photo after the
        // system destroyed the page while the camera was open.
        if (savedInstanceState != null) { // 拍照时页面被系统回收
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation, the title bar setup and presenter creation run only on the first call; later
        // calls return the cached view.
        if (rootView == null) {
            // 父类TitleBarFragment生成标题栏，本页布局通过addContentView加入
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_authentication, container, false);
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.anchor_title))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backListener)
                    .setTitleBarBackground(R.color.me_btn_color)
                    .addContentView(contentView);

            ButterKnife.bind(this, contentView);

            initPresenters();
        }

        // A view may only have one parent, so the cached root is detached from its previous
        // container before it is returned for a new one.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        // Paired with the unregister in onDestroyView; EventBus rejects a second registration of
        // the same subscriber, so the two must stay balanced.
        EventBus.getDefault().register(this);
        // onDestroyView unbinds and nulls the view fields, so they are rebound on every call, even
        // when the cached root is reused.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A value of 10 is set by onCodeSent when this screen starts a countdown; on return the
        // timer resumes from AppContext.countdownSeconds and the button stays disabled.
        if (AppContext.countdownScreen == 10) {
            mBtnAnchorCode.setTimes(AppContext.countdownSeconds);
            mBtnAnchorCode.start();
            mBtnAnchorCode.setEnabled(false);
        } else {
            mBtnAnchorCode.setEnabled(true);
        }
    }

    @OnClick({R.id.btn_anchor_code, R.id.iv_anchor_pic, R.id.tv_sample_pic,R.id.rl_authen_info,R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_anchor_code:
                // The phone is checked before any request is made; the loading indicator shown
                // here is dismissed in onCodeSent.
                String number = mEtAnchorPhone.getText().toString();
                if (PhoneValidator.isValidPhone(number)) {
                    showLoading(getActivity().getResources().getString(R.string.general_loading),true);
                    smsPresenter.sendCode(number, "audit");
                } else {
                    ToastUtils.show(getActivity().getResources().getString(R.string.phone_formal_error));
                }
                break;
            case R.id.iv_anchor_pic:
                // The option list is rebuilt on each click; clearing it first keeps repeated taps
                // from adding the two entries again.
                pickItems.clear();
                for (int i = 0; i < pickOptions.length; i++) {
                    WindowInfo info = new WindowInfo();
                    info.setContent(pickOptions[i]);
                    pickItems.add(info);
                }
                showPicPopup(pickItems, "head");
                // The listener is attached after showPicPopup because that method replaces
                // picPopup with a new window on every call.
                picPopup.setOnStatusListener(new StatusListener() {
                    @Override
                    public void onStatus(String s) {
                        if (s.equals(pickOptions[0])) {
                            //打开照相机
                            openCamera();

                        } else if (s.equals(pickOptions[1])) {
                            openGallery();
                        }
                    }

                    @Override
                    public void onStatus(String s, String userId) {

                    }
                });
                break;
            case R.id.tv_sample_pic://点击弹出模板示例图片
                new SamplePicDialog().show(getActivity().getFragmentManager().beginTransaction(), "authen");
                break;
            case R.id.rl_authen_info: //点击跳转到真实用户资料
                Intent intent = new Intent(getActivity(), AuthenInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_submit: //提交认证信息
                String name = mEtAnchorName.getText().toString();
                String idCard = mEtAnchorNumber.getText().toString();
                String phone = mEtAnchorPhone.getText().toString();
                String code = mEtAnchorCode.getText().toString();
                // All seven values must be present; for example, before any photo upload finishes,
                // imageId is still null and only the toast is shown.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)
                        || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(imageId) || TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(imageKey)) {
                    ToastUtils.show("信息不能为空！");
                } else {
                    // The ID format check runs only after the emptiness check, so an empty ID
                    // number always gets the "cannot be empty" message.
                    if (PhoneValidator.isValidIdCard(idCard)) {
                        authenPresenter.submitAudit(name, idCard,imageId,imageUrl,imageKey,phone,code);
                    }else {
                        ToastUtils.show("身份证格式不正确！");
                    }

                }
                break;
        }

    }

    public void showPicPopup(List<WindowInfo> items, String type) {
        picPopup = new SelectPopupWindow(getActivity(), items, type);
        // The popup is centered relative to the photo section, which is looked up through the
        // activity rather than the bound field.
        picPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_authen_pic), Gravity.CENTER, 0, 0);
    }

    public View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    private void initPresenters() {
        uploadPresenter = new UploadPresenter(this);
        authenPresenter = new RealNameAuditPresenter(this);
        smsPresenter = new SmsCodePresenter(getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result returns here, so each case below runs only with RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            Logger.d("iwjfojfso");
            return;
        }
        ImageFileHelper imageFile = new ImageFileHelper();
        switch (requestCode) {
            case 0:
                uploadPresenter.uploadImage("jpg", UserModel.getInstance().getTencentUid(), "4", tempFile.getPath());
                break;

            case UIHelper.CAPTURE_IMAGE_CAMERA: //拍照之后
                if (resultCode == Activity.RESULT_OK) {
                    //取出拍摄的图片
                    Logger.d("拍照之后图片路径: " + photoUri);
                    // photoUri is a file Uri built in captureImage, so getPath yields the path the
                    // camera wrote to; the path returned by compress is what gets uploaded.
                    String cameraPathTran = imageFile.compress(photoUri.getPath());
                    uploadPresenter.uploadImage("jpg", UserModel.getInstance().getTencentUid(), "4", cameraPathTran);
                    // The loading indicator is dismissed by onImageLoaded or onImageError.
                    showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                }
                break;

            case UIHelper.IMAGE_STORE://选照片之后
                if (resultCode == Activity.RESULT_OK) {
                    //取出相册的图片
                    String path = PathUtils.getPath(getActivity(), data.getData());
                    String photoPathTran = imageFile.compress(path);
                    Logger.d("选图之后图片路径: " + photoPathTran + " " + data.getData().getEncodedPath());
                    uploadPresenter.uploadImage("jpg", UserModel.getInstance().getTencentUid(), "4", photoPathTran);
                    showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                }
                break;


        }

    }

    @Override
    public void onTextSuccess(String msg) {
        // A successful audit submission closes the host activity; the null check skips this when
        // the fragment is already detached.
        dismissLoading();
        ToastUtils.show(msg);
        if (getActivity() == null) { // 页面已关闭
            return;
        }
        getActivity().finish();
    }

    @Override
    public void onTextError(String error) {
        dismissLoading();
        ToastUtils.show(error);
    }


    @Override
    public void onImageLoaded(ImageEntity imageEntity) {
        ToastUtils.show("上传成功!");
        dismissLoading();
        // The id and raw URL are stored before the view check, so a late upload result still fills
        // the values that submit needs.
        imageId = imageEntity.getImageId();
        imageUrl = imageEntity.getImageUrl();
        String url = imageEntity.getImageUrl();
        // Relative URLs get the configured prefix only for display; for example "a.jpg" becomes
        // imageHeader + "a.jpg", while imageUrl keeps the server's value.
        if (!url.contains(ConfigManager.imageHeader)) {
            url = ConfigManager.imageHeader + url;
        }
        // The field is null after onDestroyView unbinds, meaning the page was closed before the
        // upload finished.
        if (mIvAnchorPic == null) { // 页面已关闭
            return;
        }
        Glide.with(getActivity()).load(url).into(mIvAnchorPic);
    }

    @Override
    public void onImageError(String errorMsg) {
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    private void openGallery() {
        Intent intent;
        // Below API 19 the generic ACTION_GET_CONTENT picker is used, from 19 on ACTION_PICK on
        // the external image store; both report under IMAGE_STORE.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), UIHelper.IMAGE_STORE);
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), UIHelper.IMAGE_STORE);
        }
    }

    private void openCamera() {
        String[] permission = {Manifest.permission.CAMERA};
        // With the permission already granted, the camera starts immediately; otherwise request
        // code 1 is sent and the answer comes back through onRequestPermissionsResult to
        // onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(getContext(), permission)) {
            try {
                captureImage();
            } catch (Exception e) {
                Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
            }
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.str_request_camera_message), 1, permission);
        }
    }

    /********************** 动态权限回调 **********************/
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code is not checked because this class only ever requests the camera
        // permission.
        try {
            captureImage();
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
    }

    /**
     * EasyPermissions must receive the raw result here, otherwise neither permission callback
     * above is ever called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //这里记得执行父类方法
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //交给EasyPermissions分发授权结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    private void captureImage() {
        // The empty string signals an unmounted card, which the check below turns into a toast
        // instead of starting the camera.
        String dirPath = "";
        // 判断SD卡是否可用
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 图片路径
            dirPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/zb/Camera/";
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        // 没有挂载SD卡，无法保存照片
        if (StringUtils.isEmpty(dirPath)) {
            ToastUtils.show("无法保存照片，请检查SD卡是否挂载");
            return;
        }
        // 文件名(时间戳)
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        String filename = "zb_" + timeStamp + ".jpg";
        // 照片文件的Uri
        photoUri = Uri.fromFile(new File(dirPath, filename));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// "android.media.action.IMAGE_CAPTURE"
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                photoUri);
        startActivityForResult(intent, UIHelper.CAPTURE_IMAGE_CAMERA);
    }

    /**
     * The phone verification and password methods are part of SmsCodeCallback but are left empty;
     * this screen only reacts to onCodeSent.
     */
    @Override
    public void onPhoneVerified(String message, String havePassword) {

    }

    @Override
    public void onPasswordSetError(String errorMsg) {

    }

    @Override
    public void onPhoneVerifyError(String errorMsg) {

    }

    @Override
    public void onPasswordSet(String phone, String password) {

    }

    @Override
    public void onCodeSent(String debugCode) {
        dismissLoading();
        if (mBtnAnchorCode == null) { // 页面已关闭
            return;
        }
        // The timer is set to 60 seconds each time, but only started, and the shared marker set,
        // when it is not already counting.
        mBtnAnchorCode.setTimes(60);
        if (!mBtnAnchorCode.isCounting()) {
            AppContext.countdownScreen = 10;
            mBtnAnchorCode.start();
            mBtnAnchorCode.setEnabled(false);
        }
    }

    /**
     * Delivered on the main thread; the event's text becomes imageKey, one of the values submit
     * requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextHolder event) {
        imageKey = event.getText();

    }

}
