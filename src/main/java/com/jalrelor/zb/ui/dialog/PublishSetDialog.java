/*
 * Shows a room settings form whose fields depend on the setting's type and isPublish flag: type 2
 * collects a numeric password, and type 3 either collects a price or displays the fixed one. On
 * confirm the input is checked, written into the same RoomSetting object and handed to the
 * listener, and then the dialog closes. A failed check shows a toast and keeps the dialog open.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.RoomSetting;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.utils.validation.PhoneValidator;

public class PublishSetDialog extends Dialog {

    /**
     * Optional; when it is null, confirm only closes the dialog.
     */
    private OnPublishSetListener listener;
    private EditText passwordEdit;
    /**
     * Changed in place on confirm (password or price), so the caller's own object carries the
     * input.
     */
    private RoomSetting setting;
    private LinearLayout setLayout;
    private LinearLayout confirmLayout;
    private RelativeLayout closeLayout;
    private RelativeLayout closeTopLayout;
    private View linesView;
    private TextView roomNumView;
    private TextView priceView;
    private Context context;

    public void setListener(OnPublishSetListener listener) {
        this.listener = listener;
    }

    public PublishSetDialog(Context context, int theme, RoomSetting setting) {
        super(context, theme);
        this.context = context;
        this.setting = setting;
        initView();
    }

    private void initView() {
        // Not cancelable, so the back key does nothing; only the two close views or a confirm
        // dismiss it.
        setCancelable(false);
        // Must run before setContentView, because the window rejects feature requests once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_publish_set, null);
        linesView = view.findViewById(R.id.v_publish_lines);
        setLayout = (LinearLayout) view.findViewById(R.id.ll_publish_set);
        confirmLayout = (LinearLayout) view.findViewById(R.id.ll_publish_confirm);
        closeLayout = (RelativeLayout) view.findViewById(R.id.rl_dialog_close);
        closeTopLayout = (RelativeLayout) view.findViewById(R.id.rl_dialog_closes);
        roomNumView = (TextView) view.findViewById(R.id.tv_dialog_roomnum);
        passwordEdit = (EditText) view.findViewById(R.id.et_dialog_password);
        priceView = (TextView) view.findViewById(R.id.tv_dialog_price);
        setContentView(view);

        String id = UserModel.getInstance().getRoomId();

        // Types other than 2 and 3 leave every view as the layout declares it.
        if (setting.getType() == 2) {
            // When publishing, the label shows the room number from UserModel, and the numeric
            // field is hinted as the password.
            if (setting.isPublish()) {
                roomNumView.setText(context.getResources().getString(R.string.dialog_publish_roomnumber, id));
                passwordEdit.setHint(context.getResources().getString(R.string.dialog_publish_key));
                passwordEdit.setVisibility(View.VISIBLE);
                passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                priceView.setVisibility(View.GONE);
            } else {
                // When not publishing, the label itself asks for the password and the field has no
                // hint.
                roomNumView.setText(context.getResources().getString(R.string.dialog_publish_key));
                passwordEdit.setHint("");
                passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                passwordEdit.setVisibility(View.VISIBLE);
                priceView.setVisibility(View.GONE);
            }
        } else if (setting.getType() == 3) {
            if (setting.isPublish()) {
                roomNumView.setText(context.getResources().getString(R.string.dialog_publish_roomnumber, id));
                passwordEdit.setHint(context.getResources().getString(R.string.dialog_publish_price));
                passwordEdit.setVisibility(View.VISIBLE);
                passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                priceView.setVisibility(View.GONE);
            } else {
                // The field is hidden and the fixed price is shown with the trade unit appended; a
                // price of 10 becomes "10" followed by the unit text.
                passwordEdit.setVisibility(View.GONE);
                priceView.setVisibility(View.VISIBLE);
                priceView.setText(setting.getPrice() + ConfigManager.getInstance().getTradeInfo().getrUnit());
            }
        }

        // ll_publish_set gets the same listener, but its id has no case in the switch, so tapping
        // it does nothing.
        closeTopLayout.setOnClickListener(clickListener);
        closeLayout.setOnClickListener(clickListener);
        setLayout.setOnClickListener(clickListener);
        confirmLayout.setOnClickListener(clickListener);

    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_dialog_closes:
                    dismiss();
                    break;
                case R.id.rl_dialog_close:
                    dismiss();
                    break;
                case R.id.ll_publish_confirm:
                    // With no listener there is nothing to report, so confirm just closes the
                    // dialog.
                    if (listener == null) {
                        dismiss();
                        return;
                    }
                    String password = passwordEdit.getText().toString();
                    if (setting.getType() == 2) {
                        if (setting.isPublish()) {
                            // The length bounds are inclusive: "123" and "1234567" are rejected,
                            // while "1234" through "123456" go on to the Chinese-character check.
                            if (password.length() < 4 || password.length() > 6) {
                                ToastUtils.show("密码长度为4-6位");
                                return; // 弹框留着, 让用户改
                            } else if (!PhoneValidator.containsChinese(password)) {
                                setting.setPassword(password);
                                listener.onPublish(setting);
                            } else {
                                ToastUtils.show("不能有汉字");
                                return;
                            }
                        } else {
                            // A non-publish password is passed on as typed, with no length check,
                            // even when it is empty.
                            setting.setPassword(password);
                            listener.onPublish(setting);
                        }
                    } else if (setting.getType() == 3) {
                        if (setting.isPublish()) {
                            if (password.isEmpty()) { // 没有价格就开不了收费房
                                ToastUtils.show(context.getResources().getString(R.string.dialog_publish_price));
                                return;
                            }
                            // The price is stored as the raw entered text.
                            setting.setPrice(password);
                            listener.onPublish(setting);
                        } else {
                            // The setting is passed on unchanged, because the shown price cannot
                            // be edited.
                            listener.onPublish(setting);
                        }
                    }
                    // Reached after any successful confirm, and also for other types, which close
                    // without calling the listener.
                    dismiss();
                    break;
            }
        }
    };


    /**
     * Called on confirm with the same RoomSetting instance the dialog was built with, already
     * updated.
     */
    public interface OnPublishSetListener {
        void onPublish(RoomSetting setting);
    }

}
