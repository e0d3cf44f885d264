/*
 * Edits either the user's signature or nickname in one text field, chosen by the "id" argument
 * ("3" for signature, "2" for nickname), with the "type" argument used as the title. setupInput
 * fills the field with the current "content" and attaches a watcher that shows how many of 245
 * characters remain. The title bar's done button sends the text through UserPresenter and shows a
 * loading dialog. onUserInfoLoaded closes the activity, and onUserInfoError shows the message.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.live.presenters.UserPresenter;
import com.jalrelor.zb.presenters.view.UserInfoCallback;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.RegexEditText;

/**
 * 签名和昵称
 */
public class SignOrNameFragment extends TitleBarFragment implements UserInfoCallback {

    private View containerView;
    private View contentView;
    private String titleText;
    @Bind(R.id.ret_anchor_desc)
    RegexEditText mRetAnchorDesc;
    @Bind(R.id.composite_number)
    TextView compositeNumber;

    /**
     * Holds the "id" argument. doneClickListener and setupInput call equals on it, so it must be
     * non-null. Values other than "3" or "2" leave the hint unset and make the done button do
     * nothing.
     */
    private String type;
    private UserPresenter userPresenter;
    private String content;

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };
    public View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (type.equals("3")) {
                userPresenter.updateSignature(mRetAnchorDesc.getText().toString());
                showLoading(getActivity().getResources().getString(R.string.general_loading), true);
            } else if (type.equals("2")) {
                userPresenter.updateNickname(mRetAnchorDesc.getText().toString());
                showLoading(getActivity().getResources().getString(R.string.general_loading), true);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            titleText = arguments.getString("type");
            type = arguments.getString("id");
            content = arguments.getString("content");
        }
        userPresenter = new UserPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused. It is detached from any earlier parent and rebound on
        // every call, because onDestroyView nulls the bound fields.
        if (containerView == null) {
            // init Views
            containerView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_signorname, container, false);
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(titleText)
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .setRightText("完成")
                    .setRightViewClickListener(doneClickListener)
                    .setTitleBarBackground(R.color.me_btn_color)
                    .addContentView(contentView);
            ButterKnife.bind(this, contentView);
            // init Data
            setupInput();
        }

        ViewGroup parent = (ViewGroup) containerView.getParent();
        if (parent != null) {
            parent.removeView(containerView);
        }
        ButterKnife.bind(this, containerView);

        return containerView;
    }

    private void setupInput() {
        if (type.equals("3")) {
            mRetAnchorDesc.setHint(getActivity().getResources().getString(R.string.personal_hit_sign));
        } else if (type.equals("2")) {
            mRetAnchorDesc.setHint("用户的用户名！");
        }
        // The watcher is added after setText, so prefilling the current content does not update
        // the counter.
        mRetAnchorDesc.setText(content);

        mRetAnchorDesc.addTextChangedListener(inputTextWatcher);
    }

    private TextWatcher inputTextWatcher = new TextWatcher() {

        // Captured in onTextChanged and read in afterTextChanged for the over-limit check.
        private CharSequence previousText;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            previousText = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Remaining count against 245 characters. For example, 240 characters show "5/245",
            // and 250 show "-5/245" in red.
            int number = 245 - mRetAnchorDesc.length();
            if (number < 0) {
                compositeNumber.setTextColor(Color.RED);
                compositeNumber.setText(number + "/245");
            } else {
                compositeNumber.setTextColor(getResources().getColor(R.color.title_color_tv));
                //实时更新字数
                compositeNumber.setText(String.valueOf(number) + "/245");
                //当输入字符个数超过限制时的处理
                selectionStart = mRetAnchorDesc.getSelectionStart();
                selectionEnd = mRetAnchorDesc.getSelectionEnd();
                // When the text seen in onTextChanged was longer than 245, the characters from
                // just before the selection start through the selection end are deleted. The text
                // is then reapplied and the cursor put back at the old selection end.
                if (previousText.length() > 245) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    mRetAnchorDesc.setText(s);
                    mRetAnchorDesc.setSelection(tempSelection);//恢复光标位置
                }
            }
        }

    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Closing the activity here ends the edit. The null check covers a response that arrives after
     * the page is gone.
     */
    @Override
    public void onUserInfoLoaded(UserEntity entity) {
        dismissLoading();
        if (getActivity() == null) { // 页面已关闭
            return;
        }
        getActivity().finish();
    }

    @Override
    public void onUserInfoError(String message) {
        dismissLoading();
        ToastUtils.show(message);
    }
}
