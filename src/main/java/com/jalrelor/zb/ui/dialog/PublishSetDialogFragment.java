/*
 * Shows a centered dialog that edits the password or price in a RoomSetting and hands that setting
 * back to the hosting activity. onCreate reads the RoomSetting from the arguments. onCreateDialog
 * then inflates and binds the layout and calls updateUi, which chooses the visible widgets from
 * the setting's type (2 or 3) and publish flag and attaches the shared clickListener. The confirm
 * branch of clickListener reads the text field, checks it in one case, writes it into the
 * roomSetting object and passes that object to the listener. The listener is set only in onAttach,
 * and only when the activity implements OnPublishSetListener.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.RoomSetting;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.utils.validation.PhoneValidator;

public class PublishSetDialogFragment extends DialogFragment {

    @Bind(R.id.v_publish_lines)
    View vPublishLines;
    @Bind(R.id.ll_publish_set)
    LinearLayout llPublishSet;
    @Bind(R.id.ll_publish_confirm)
    LinearLayout llPublishConfirm;
    @Bind(R.id.rl_dialog_close)
    RelativeLayout rlDialogClose;
    @Bind(R.id.rl_dialog_closes)
    RelativeLayout rlDialogCloses;
    @Bind(R.id.tv_dialog_roomnum)
    TextView mTvDialogRoomnum;
    @Bind(R.id.et_dialog_password)
    EditText mEtDialogPassword;
    @Bind(R.id.tv_dialog_price)
    TextView mTvDialogPrice;

    /**
     * Read in onCreate under "extra_room_setting". The caller must supply it, because updateUi and
     * the confirm branch use it with no null check.
     */
    private RoomSetting roomSetting;


    /**
     * Stays null when the hosting activity does not implement OnPublishSetListener. Confirm then
     * only dismisses the dialog.
     */
    private OnPublishSetListener listener;

    /**
     * Receives the fragment's roomSetting object after the confirm branch has stored the entered
     * password or price in it, or unchanged when type 3 is not publishing.
     */
    public interface OnPublishSetListener {
        void onSettingConfirm(RoomSetting roomSetting);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the activity is checked, so a parent fragment that implements the interface is not
        // picked up.
        if (activity instanceof OnPublishSetListener) {
            listener = (OnPublishSetListener) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created with a bundle
        // that carries this key.
        roomSetting = (RoomSetting) getArguments().getSerializable("extra_room_setting");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Publish);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // No parent is passed because AlertDialog supplies the container through setView.
        View dialogContent = inflater.inflate(R.layout.dialog_publish_set, null);
        builder.setView(dialogContent);

        // Binding must come before updateUi, which writes to the bound fields and attaches
        // clickListener to them.
        ButterKnife.bind(this, dialogContent);
        updateUi();

        return builder.create();
    }

    /**
     * updateUi attaches this public field to four views. Both close rows dismiss the dialog, and
     * the ll_publish_set case does nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.rl_dialog_close:
                case R.id.rl_dialog_closes://取消按钮
                    dismiss();
                    break;
                case R.id.ll_publish_confirm://确定
                    // Without a listener nothing is checked or stored; the dialog just closes.
                    if (listener == null) {
                        dismiss();
                        return;
                    }
                    String content = mEtDialogPassword.getText().toString();//密码或价格
                    if (roomSetting.getType() == 2) {//密码房
                        if (roomSetting.isPublish()) {//发布
                            // The length is taken from the raw text with no trimming. For example,
                            // "12345" (5 chars) passes, while "123" or "1234567" shows a toast and
                            // returns with the dialog and its text left in place.
                            if (content.length() >= 4 && content.length() <= 6) {
                                if (!PhoneValidator.containsChinese(content)) {
                                    roomSetting.setPassword(content);
                                    listener.onSettingConfirm(roomSetting);
                                } else {
                                    ToastUtils.show("不能有汉字");
                                    return; // 弹框留着, 让用户改
                                }
                            } else {
                                ToastUtils.show("密码长度为4-6位");
                                return;
                            }

                        } else {
                            // When not publishing, the text is stored as it is, even when empty,
                            // with no length or character check.
                            roomSetting.setPassword(content);
                            listener.onSettingConfirm(roomSetting);
                        }

                    } else if (roomSetting.getType() == 3) {//付费房
                        if (!roomSetting.isPublish()) {//直接开播
                            // updateUi hides the text field in this case, so the price already in
                            // roomSetting is passed on unchanged.
                            listener.onSettingConfirm(roomSetting);
                        } else {//发布
                            // The price is stored as the raw string. The only numeric restriction
                            // is the input type that updateUi set.
                            roomSetting.setPrice(content);
                            listener.onSettingConfirm(roomSetting);
                        }
                    }
                    // Reached after the listener call for types 2 and 3. Any other type also
                    // reaches it and closes without calling the listener.
                    dismiss();
                    break;
                case R.id.ll_publish_set://设置
                    break;
            }
        }
    };

    /**
     * Picks one of four arrangements. Type 2 publishing shows the room number and a key hint. Type
     * 2 not publishing puts the key text in the room-number view. Type 3 not publishing hides the
     * text field and shows the price. Type 3 publishing matches the first arrangement but with a
     * price hint. Any other type keeps the layout defaults and only gets the listeners.
     */
    private void updateUi() {
        String roomId = UserModel.getInstance().getRoomId();
        if (roomSetting.getType() == 2) {
            if (roomSetting.isPublish()) {//发布

                mTvDialogRoomnum.setText(getActivity().getResources().getString(R.string.dialog_publish_roomnumber, roomId));
                mEtDialogPassword.setHint(getActivity().getResources().getString(R.string.dialog_publish_key));
                mEtDialogPassword.setVisibility(View.VISIBLE);
                mEtDialogPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                mTvDialogPrice.setVisibility(View.GONE);

            } else {//直接开播
                mTvDialogRoomnum.setText(getActivity().getResources().getString(R.string.dialog_publish_key));
                mEtDialogPassword.setHint("");
                mEtDialogPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEtDialogPassword.setVisibility(View.VISIBLE);
                mTvDialogPrice.setVisibility(View.GONE);
            }
        } else if (roomSetting.getType() == 3) {//付费房
            if (!roomSetting.isPublish()) {//直接开播
                mEtDialogPassword.setVisibility(View.GONE);
                mTvDialogPrice.setVisibility(View.VISIBLE);
                // The price string is joined directly to the string from the trade info's
                // getrUnit, with no separator between them.
                mTvDialogPrice.setText(roomSetting.getPrice() + ConfigManager.getInstance().getTradeInfo().getrUnit());//单位

            } else {//发布
                mTvDialogRoomnum.setText(getActivity().getResources().getString(R.string.dialog_publish_roomnumber, roomId));
                mEtDialogPassword.setHint(getActivity().getResources().getString(R.string.dialog_publish_price));
                mEtDialogPassword.setVisibility(View.VISIBLE);
                mEtDialogPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                mTvDialogPrice.setVisibility(View.GONE);
            }
        }

        // The listeners are attached for every type, including types that neither branch above
        // handles.
        rlDialogCloses.setOnClickListener(clickListener);
        rlDialogClose.setOnClickListener(clickListener);
        llPublishSet.setOnClickListener(clickListener);
        llPublishConfirm.setOnClickListener(clickListener);


    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog().getWindow() is available here because the dialog has already been created.
        // Center gravity with wrap width makes the dialog take its content's width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the eight bound fields are null. clickListener reads mEtDialogPassword, so it
        // must not run past this point.
        ButterKnife.unbind(this);
    }


}
