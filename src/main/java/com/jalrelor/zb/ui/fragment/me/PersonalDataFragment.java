/*
 * Shows and edits the signed-in user's profile: avatar, id, nickname, sex, phone, signature, age,
 * emotion status and region. Each time the fragment starts, UserPresenter loads the user, and
 * onUserInfoLoaded fills the bound views. Row clicks open popups, pickers or PersonalActivity, and
 * most choices go straight back through UserPresenter update calls. Changing the avatar is a chain
 * of activity results: a camera shot (request 1) or a gallery pick (request 2) goes to the system
 * crop (request 0). The cropped file is then uploaded with UploadPresenter, and onImageLoaded
 * shows the returned URL. cameraUri and cropFile carry state between these steps, so they are
 * saved and restored with the instance state.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import pub.devrel.easypermissions.EasyPermissions;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.utils.text.StringUtils;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.LoginMethod;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.model.AgeInfo;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.WindowInfo;
import com.jalrelor.zb.model.entity.ImageEntity;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.zb.presenters.view.ImageCallback;
import com.jalrelor.zb.presenters.view.UserInfoCallback;
import com.jalrelor.live.presenters.UserPresenter;
import com.jalrelor.live.presenters.UploadPresenter;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;
import com.jalrelor.zb.ui.activity.PersonalActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.FileUtils;
import com.jalrelor.zb.utils.PathUtils;
import com.jalrelor.zb.utils.SelectPopupWindow;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.picke.OptionsPicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonalDataFragment extends TitleBarFragment implements EasyPermissions.PermissionCallbacks, ImageCallback, UserInfoCallback{

    /**
     * Built once when the class loads, from the external storage root; createCropOutputUri writes
     * cropped avatars here.
     */
    private static final String portraitDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/OSChina/Portrait/";

    @Bind(R.id.iv_personal_head)
    ImageView ivPersonalHead;
    @Bind(R.id.tv_personal_id)
    TextView tvPersonalId;
    @Bind(R.id.tv_personal_nickname)
    TextView tvPersonalNickname;
    @Bind(R.id.iv_personal_sex)
    ImageView ivPersonalSex;
    @Bind(R.id.tv_personal_sex)
    TextView tvPersonalSex;
    @Bind(R.id.tv_personal_phone)
    TextView tvPersonalPhone;
    @Bind(R.id.tv_personal_sign)
    TextView tvPersonalSign;
    @Bind(R.id.tv_personal_age)
    TextView tvPersonalAge;
    @Bind(R.id.tv_personal_emotion)
    TextView tvPersonalEmotion;
    @Bind(R.id.tv_personal_site)
    TextView tvPersonalSite;
    @Bind(R.id.rl_personal_age)
    RelativeLayout rlPersonalAge;
    @Bind(R.id.rl_personal_sex)
    RelativeLayout rlPersonalSex;
    @Bind(R.id.rl_personal_emotion)
    RelativeLayout rlPersonalEmotion;
    @Bind(R.id.rl_personal_site)
    RelativeLayout rlPersonalSite;
    @Bind(R.id.rl_personal_phone)
    RelativeLayout rlPersonalPhone;
    @Bind(R.id.rl_personal_sign)
    RelativeLayout rlPersonalSign;
    @Bind(R.id.rl_personal_nickname)
    RelativeLayout rlPersonalNickname;
    @Bind(R.id.personal_me_all)
    LinearLayout personalMeAll;
    @Bind(R.id.rl_personal_head)
    RelativeLayout rlPersonalHead;


    /**
     * Both presenters receive this fragment as their callback, so results come back through
     * onUserInfoLoaded/onUserInfoError and onImageLoaded/onImageError.
     */
    private UserPresenter presenter;
    private UploadPresenter uploadPresenter;

    private OptionsPicker agePicker;
    private OptionsPicker sitePicker;
    private SelectPopupWindow popupWindow;
    private final int defaultValue = 0;
    /**
     * Filled in initView with 100 entries; the age picker's selected index is used directly as an
     * index into this list.
     */
    private ArrayList<AgeInfo> ageList = new ArrayList<>();
    /**
     * A position in this array is the emotion code: onUserInfoLoaded turns the stored code into an
     * index, and the emotion popup sends back the index of the chosen label.
     */
    private String emotionItems[] = {"保密", "单身", "恋爱中", "已婚", "同性"};
    private String photoOptions[] = {"拍照", "相册"};
    /**
     * Entry 0 is the label shown when the stored sex is "0"; the sex popup maps its three labels
     * to the codes "0", "1" and "2".
     */
    private String[] sexItems = {"保密", "男", "女"};
    /**
     * One list is shared by the head, sex and emotion popups; each click clears it and refills it
     * before a new popup is shown.
     */
    private List<WindowInfo> windowInfos = new ArrayList<>();
    /**
     * Cached across view recreation, so onCreateView inflates the layout and wires listeners only
     * the first time.
     */
    private View rootView;
    private View contentView;
    /**
     * Null until the first successful load; the nickname, signature and phone rows do nothing
     * while it is null.
     */
    private UserEntity userEntity;
    private String cropPath;
    /**
     * Set by createCropOutputUri before the crop starts, and read when the crop result (request 0)
     * arrives to get the upload path.
     */
    private File cropFile;
    /**
     * Where the camera was told to write the photo; the capture result does not carry it back, so
     * the request-1 branch reads this field.
     */
    private Uri cameraUri;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera or crop app can run while this fragment's process is killed, so the URIs it
        // needs for the pending result are restored here.
        if (savedInstanceState != null) { // 拍照、裁剪时页面被系统回收
            cameraUri = savedInstanceState.getParcelable("cameraUri");
            cropFile = (File) savedInstanceState.getSerializable("cropFile");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
        outState.putSerializable("cropFile", cropFile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title bar, content inflation, binding and initView run only once per instance, because
        // rootView is kept between view creations.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_personal, container, false);
            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getResources().getString(R.string.personal_title))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .setTitleBarBackground(R.color.me_btn_color)
                    .addContentView(contentView);
            ButterKnife.bind(this, contentView);
            initView();
        }

        // A kept view may still be attached to the container of an earlier view; it must be
        // detached before it is returned, or adding it again fails.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // onDestroyView unbinds and clears the fields, so they are bound again to the kept view on
        // every creation.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the screen is refreshed after returning from PersonalActivity
        // edits.
        presenter.loadUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the null checks on tvPersonalId and ivPersonalHead in the
        // callbacks rely on this to detect a closed view.
        ButterKnife.unbind(this);
    }

    public void initView() {
        presenter = new UserPresenter(this);
        uploadPresenter = new UploadPresenter(this);
        rlPersonalAge.setOnClickListener(rowClickListener);
        rlPersonalSex.setOnClickListener(rowClickListener);
        rlPersonalHead.setOnClickListener(rowClickListener);
        rlPersonalEmotion.setOnClickListener(rowClickListener);
        rlPersonalSite.setOnClickListener(rowClickListener);
        rlPersonalPhone.setOnClickListener(rowClickListener);
        rlPersonalSign.setOnClickListener(rowClickListener);
        rlPersonalNickname.setOnClickListener(rowClickListener);

        agePicker = new OptionsPicker<>(getActivity());
        sitePicker = new OptionsPicker<>(getActivity());

        // Entry i holds i and the label i+1, so the picker lists 1 to 100.
        for (int i = 0; i < 100; i++) {
            ageList.add(new AgeInfo(i, "" + (i + 1)));
        }

        agePicker.setPickerData(ageList);
        agePicker.setTitleText(getActivity().getResources().getString(R.string.personal_choice_age));
        agePicker.setCyclic(true);
        // Starts at index 19, the entry built from i = 19 with label "20".
        agePicker.setCurrentItem(19);
        agePicker.setOnOptionsSelectListener(new OptionsPicker.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The displayed age label is what is sent to the server and shown, not the index.
                String tx = ageList.get(options1).getPickerViewText();
                presenter.updateAge(tx);
                tvPersonalAge.setText(tx);
            }
        });

        initSitePicker();
    }

    public void initSitePicker() {
        // Loads the province, city and district lists first; setPickerData below needs them
        // filled.
        loadProvinceData();
        sitePicker.setPickerData(provinceBeans, cityNames, districtPickerData, true);
        sitePicker.setTitleText("选择城市");
        sitePicker.setCyclic(true,true,true);
        sitePicker.setCurrentItems(0, 0, 0);
        sitePicker.setOnOptionsSelectListener(new OptionsPicker.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String opt1tx = provinceBeans.get(options1).getPickerViewText();

                // The city list is nested per province, so the province index selects the inner
                // list and option2 indexes inside it. The district (options3) is ignored.
                String opt2tx = cityNames.get(options1).get(option2);
                presenter.updateRegion(opt1tx, opt2tx);
                // Shows two spaces between province and city, while onUserInfoLoaded joins them
                // with one.
                tvPersonalSite.setText(opt1tx + "  " + opt2tx);
            }
        });
    }

    public void showPopup(List<WindowInfo> windowInfos, String type) {
        // A new window is built on each call, and the field always points to the newest one, so
        // callers set its listener right after showing it.
        popupWindow = new SelectPopupWindow(getActivity(), windowInfos, type);
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.personal_me_all), Gravity.CENTER, 0, 0);
    }

    private void openGallery() {
        Intent intent;
        // Below API 19 the generic GET_CONTENT picker is used; from 19 on, ACTION_PICK on external
        // images is used. Both report back under request code 2.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        }
    }

    /**
     * Side effect: sets cropPath and cropFile to the new target file. It returns null after a
     * toast when external storage is not mounted, and that null is passed as the crop output.
     */
    private Uri createCropOutputUri(Uri imageUri) {
        String state = Environment.getExternalStorageState();
        Uri imagePath = null;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File dirFile = new File(portraitDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // The file name is built from a seconds-resolution timestamp, so two crops started in
            // the same second get the same name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String seconds = sdf.format(new Date());

            // The first lookup uses only the URI; if it gives an empty path, a second lookup with
            // the activity as context is tried.
            String path = PathUtils.getPath(imageUri);
            if (StringUtils.isEmpty(path)) {
                path = PathUtils.getPath(getActivity(), imageUri);
            }
            String type = FileUtils.getExtension(path);

            // The crop keeps the source extension: a .png source becomes zb_crop_<timestamp>.png,
            // and a source with no extension gets .jpg.
            String fileName = "zb_crop" + "_" + seconds + "." + (StringUtils.isEmpty(type) ? "jpg" : type);
            String filePath = portraitDir + fileName;
            cropPath = filePath;
            cropFile = new File(filePath);
            imagePath = Uri.fromFile(cropFile);
        } else {
            ToastUtils.show("无法保存上传的头像，请检查SD卡是否挂载");
        }
        return imagePath;
    }

    private void requestCameraPermission() {
        String[] params = {Manifest.permission.CAMERA};
        // With permission already held, the camera starts at once. Otherwise EasyPermissions asks
        // with request code 1, and the answer arrives in onPermissionsGranted or
        // onPermissionsDenied.
        if (EasyPermissions.hasPermissions(getContext(), params)) {
            try {
                launchCamera();
            } catch (Exception e) {
                Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
            }
        } else {
            //展现相机权限
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.str_request_camera_message), 1, params);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        try {
            launchCamera();
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result on to EasyPermissions, which then calls back
        // onPermissionsGranted or onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void launchCamera() {
        // An empty cameraDir marks that storage is not mounted, and the check below uses that to
        // show a toast instead of starting the camera.
        String cameraDir = "";
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            cameraDir = sdCardPath + "/zb/Camera/";
            File dirFile = new File(cameraDir);
            if (!dirFile.exists())
                dirFile.mkdirs();
        }
        if (StringUtils.isEmpty(cameraDir)) {
            ToastUtils.show("无法保存照片，请检查SD卡是否挂载");
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String seconds = sdf.format(new Date());
            String fileName = "zb" + "_" + seconds + ".jpg";// 照片命名
            Uri photoUri = Uri.fromFile(new File(cameraDir, fileName));
            // Stored before the launch because the capture result does not return the file
            // location; it is also saved in onSaveInstanceState.
            cameraUri = photoUri;
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            i.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(i, 1);
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Any cancelled or failed step just logs and stops the chain, so no crop or upload
        // happens.
        if (resultCode != Activity.RESULT_OK) {
            Logger.d("");
        } else {
            // Request codes: 2 is the gallery pick and 1 is the camera capture, and both go on to
            // the crop. 0 is the crop, which leads to the upload.
            switch (reqCode) {
                case 2:
                    if (resultCode == Activity.RESULT_OK) {
                        Logger.d("选图之后图片路径: " + data.getData());
                        // For a gallery pick, the chosen image's URI comes in the result intent's
                        // data.
                        startCrop(data.getData());
                    }
                    break;
                case 1:
                    if (resultCode == Activity.RESULT_OK) {
                        Logger.d("拍照之后图片路径: " + cameraUri);
                        startCrop(cameraUri);
                    }
                    break;
                case 0:
                    // Uses cropFile from createCropOutputUri, which was restored in onCreate if
                    // the page was recreated during the crop.
                    Logger.d("裁剪之后路径: " + cropFile.getPath());
                    // The upload is tagged with the user's Tencent uid from the UserModel
                    // singleton; the answer comes back through onImageLoaded or onImageError.
                    uploadPresenter.uploadImage("jpg", UserModel.getInstance().getTencentUid(), "2", cropFile.getPath());
                    break;
            }
        }
    }

    private void startCrop(Uri path) {
        // Uses the system crop action with a 1:1 aspect ratio and a 200x200 output. It writes to
        // the file from createCropOutputUri, and the result arrives as request 0.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(path, "image/*");
        intent.putExtra("output", createCropOutputUri(path));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1); // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);// 输出图片大小
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onUserInfoLoaded(UserEntity userEntity) {
        // The entity is kept even when the view is gone, so the rows that need it work after the
        // view is rebuilt.
        this.userEntity = userEntity;
        if (tvPersonalId == null) { // 页面已关闭
            return;
        }
        loadAvatar(userEntity.getAvatarUrl());
        tvPersonalId.setText(userEntity.getNum() + "");
        tvPersonalNickname.setText(userEntity.getNickName());
        tvPersonalPhone.setText(userEntity.getPhone());
        tvPersonalSign.setText(userEntity.getSignature());
        tvPersonalAge.setText(userEntity.getAge());
        // Sex codes: "1" shows the man icon and "2" the woman icon. "0" hides the icon and shows
        // sexItems[0] as text. Any other value leaves both views as they were.
        if (userEntity.getSex().equals("1")) {
            ivPersonalSex.setImageResource(R.drawable.personal_man);
            tvPersonalSex.setVisibility(View.GONE);
            ivPersonalSex.setVisibility(View.VISIBLE);
        } else if (userEntity.getSex().equals("2")) {
            tvPersonalSex.setVisibility(View.GONE);
            ivPersonalSex.setVisibility(View.VISIBLE);
            ivPersonalSex.setImageResource(R.drawable.personal_woman);
        } else if (userEntity.getSex().equals("0")) {
            ivPersonalSex.setVisibility(View.GONE);
            tvPersonalSex.setVisibility(View.VISIBLE);
            tvPersonalSex.setText(sexItems[0]);
        }
        // The stored emotion must be a number string from 0 to 4; for example "2" shows
        // emotionItems[2].
        tvPersonalEmotion.setText(emotionItems[Integer.valueOf(userEntity.getEmotion())]);
        tvPersonalSite.setText(userEntity.getProvince() + " " + userEntity.getCity());
    }

    private void loadAvatar(String path) {
        // Errors and loading both show default_head, and the image is cut to a circle before it is
        // set.
        Glide.with(getActivity()).load(path)
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(getActivity()))
                .into(ivPersonalHead);
    }

    @Override
    public void onImageLoaded(ImageEntity imageEntity) {
        Logger.d("头像: " + imageEntity.getImageUrl());
        String avatarUrl = imageEntity.getImageUrl();
        // A relative result gets the configured image prefix: "x/y.jpg" becomes
        // ConfigManager.imageHeader + "x/y.jpg". URLs that already contain the prefix are used as
        // they are.
        if (!avatarUrl.contains(ConfigManager.imageHeader)) {
            avatarUrl = ConfigManager.imageHeader + avatarUrl;
        }
        // The toast is shown only while the view is still bound; after the view closes, the upload
        // result is dropped without any message.
        if (ivPersonalHead == null) { // 页面已关闭
            return;
        }
        loadAvatar(avatarUrl);
        ToastUtils.show("图片上传成功");
    }

    @Override
    public void onImageError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onUserInfoError(String msg) {
        ToastUtils.show(msg);
    }

    /*事件监听事件*/
    public View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_personal_head:
                    // Head row: the popup offers the camera and the gallery. Camera goes through
                    // the permission check first, and the gallery opens at once.
                    windowInfos.clear();
                    for (int i = 0; i < photoOptions.length; i++) {
                        WindowInfo info = new WindowInfo();
                        info.setContent(photoOptions[i]);
                        windowInfos.add(info);
                    }
                    showPopup(windowInfos, "head");
                    // Set after showPopup, because each call replaces popupWindow with a new
                    // window.
                    popupWindow.setOnStatusListener(new StatusListener() {
                        @Override
                        public void onStatus(String status) {
                            if (status.equals(photoOptions[0])) {
                                requestCameraPermission();
                            } else if (status.equals(photoOptions[1])) {
                                openGallery();
                            }
                        }

                        @Override
                        public void onStatus(String status, String signature) {

                        }
                    });
                    break;
                case R.id.rl_personal_nickname:
                    // The nickname, signature and phone rows pass the current value to
                    // PersonalActivity, so they are skipped until a load has finished.
                    if (userEntity == null) break; // 资料未加载
                    Intent intent = new Intent(getActivity(), PersonalActivity.class);
                    Bundle bundle = new Bundle();
                    // The id, type label and content extras, plus the types flag, tell
                    // PersonalActivity which field to edit and what to prefill.
                    bundle.putString("id", "2");
                    bundle.putString("type", getActivity().getResources().getString(R.string.personal_nickname));
                    bundle.putString("content", userEntity.getNickName());
                    intent.putExtra("types", LoginMethod.SIGNORNAME);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.rl_personal_sign:
                    if (userEntity == null) break; // 资料未加载
                    Intent intentSign = new Intent(getActivity(), PersonalActivity.class);
                    Bundle bundleSign = new Bundle();
                    bundleSign.putString("id", "3");
                    bundleSign.putString("type", getActivity().getResources().getString(R.string.personal_sign));
                    bundleSign.putString("content", userEntity.getSignature());
                    intentSign.putExtra("types", LoginMethod.SIGNORNAME);
                    intentSign.putExtras(bundleSign);
                    startActivity(intentSign);
                    break;
                case R.id.rl_personal_phone:
                    if (userEntity == null) break; // 资料未加载
                    Intent intentPhone = new Intent(getActivity(), PersonalActivity.class);
                    intentPhone.putExtra("types", LoginMethod.PHONE);
                    Bundle bundlePhone = new Bundle();
                    bundlePhone.putString("id", "1");
                    bundlePhone.putString("type", "绑定手机号");
                    bundlePhone.putString("content", userEntity.getPhone());
                    intentPhone.putExtras(bundlePhone);
                    startActivity(intentPhone);
                    break;
                case R.id.rl_personal_sex:
                    windowInfos.clear();
                    for (int i = 0; i < sexItems.length; i++) {
                        WindowInfo info = new WindowInfo();
                        info.setContent(sexItems[i]);
                        windowInfos.add(info);
                    }
                    showPopup(windowInfos, "sex");
                    popupWindow.setOnStatusListener(new StatusListener() {
                        @Override
                        public void onStatus(String status) {
                            // Maps the chosen label to the sex code sent to the server;
                            // onUserInfoLoaded decodes the same codes.
                            if (status.equals("男")) {
                                presenter.updateSex("1");
                            } else if (status.equals("女")) {
                                presenter.updateSex("2");
                            } else if (status.equals("保密")) {
                                presenter.updateSex("0");
                            }
                        }

                        @Override
                        public void onStatus(String status, String signature) {

                        }
                    });
                    break;
                case R.id.rl_personal_age:
                    agePicker.show();
                    break;
                case R.id.rl_personal_emotion:
                    windowInfos.clear();
                    for (int i = 0; i < emotionItems.length; i++) {
                        WindowInfo info = new WindowInfo();
                        info.setContent(emotionItems[i]);
                        windowInfos.add(info);
                    }
                    showPopup(windowInfos, "emotion");
                    popupWindow.setOnStatusListener(new StatusListener() {
                        @Override
                        public void onStatus(String status) {
                            // Sends the matched label's array index as the emotion code. If no
                            // label matches, an empty string is sent.
                            String emotionIndex = "";
                            for (int i = 0; i < emotionItems.length; i++) {
                                if (emotionItems[i].equals(status)) emotionIndex = i + "";
                            }
                            presenter.updateEmotion(emotionIndex);
                        }

                        @Override
                        public void onStatus(String status, String signature) {

                        }
                    });
                    break;
                case R.id.rl_personal_site:
                    sitePicker.show();
                    break;
            }
        }
    };

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The title bar's back arrow acts like the system back key.
            getActivity().onBackPressed();
        }
    };
}
