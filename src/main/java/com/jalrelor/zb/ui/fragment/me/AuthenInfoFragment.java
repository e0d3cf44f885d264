/*
 * Lets the user type a short description while a live counter shows how many of 30 characters
 * remain. When the title bar's right button is pressed with non-empty text, it posts that text on
 * the default EventBus and finishes the activity. onCreateView builds the title bar and content
 * only once and reuses the cached root view on later calls. The text watcher recomputes the
 * counter after each edit, and onDestroyView releases the ButterKnife bindings.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.event.TextHolder;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.RegexEditText;

import org.greenrobot.eventbus.EventBus;

//主播认证信息
public class AuthenInfoFragment extends TitleBarFragment {

    /**
     * Cached root, so a later onCreateView returns the same view hierarchy, with the typed text
     * still in it.
     */
    private View rootView;
    private View contentView;// 内容视图
    @Bind(R.id.composite_number)
    TextView compositeNumber;//限制字数的实时更新控件
    @Bind(R.id.ret_anchor_desc)
    RegexEditText mRetAnchorDesc;//限制字数的职业输入框

    //返回按钮的监听器
    public View.OnClickListener backListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Uses the activity's back handling, so leaving this way posts no text.
            getActivity().onBackPressed();
        }


    };
    // 确定按钮的点击事件
    public View.OnClickListener confirmListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            //确定之前判断一下数据合法性
            String textStr = mRetAnchorDesc.getText().toString();
            // Only non-empty text is posted; otherwise a toast shows the string resource message
            // and the page stays open.
            if (!TextUtils.isEmpty(textStr)) {
                //发送TextHolder对象
                EventBus.getDefault().post(new TextHolder(textStr));
                ToastUtils.show("完成");
                getActivity().finish();
            } else {
                ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
            }


        }

    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title bar and content are built only on the first call; later calls skip straight to
        // reusing rootView.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container,
                    savedInstanceState);
            contentView = inflater.inflate(
                    R.layout.fragment_signorname, container, false);
            // 给当前页面顶部添加一个标题栏
            setTitleType(TitleViewType.TEXTVIEW).setMiddleText(getActivity().getResources().getString(R.string.anchor_authentication_info))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backListener)
                    .setRightText("完成")
                    .setRightViewClickListener(confirmListener)
                    .setTitleBarBackground(R.color.me_btn_color)//设置标题栏背景
                    .addContentView(contentView);
            // Binding against contentView has to come before initDescInput, which uses
            // mRetAnchorDesc.
            ButterKnife.bind(this, contentView);//内容绑定
            initDescInput();
        }
        // A cached root can still be attached to the previous container; detaching it lets the
        // framework add it again.
        ViewGroup vg = (ViewGroup) rootView.getParent();
        if (vg != null) {
            vg.removeView(rootView);
        }
        // 进行view绑定
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initDescInput() {
        mRetAnchorDesc.setHint(getActivity().getResources().getString(R.string.anchor_occupation_info));
        // The watcher is added once, because this method runs only when rootView is first built.
        mRetAnchorDesc.addTextChangedListener(textWatcher);


    }

    /**
     * Cursor positions recorded in afterTextChanged and used when trimming the text.
     */
    private int selectionStart;
    private int selectionEnd;
    /**
     * Latest text seen by onTextChanged; afterTextChanged reads its length to decide whether to
     * trim.
     */
    private CharSequence lastText;
    //输入框的监听器
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Remaining characters out of 30: 27 typed shows "3/30", and 32 typed shows "-2/30" in
            // red.
            int surplus = 30 - mRetAnchorDesc.length();
            if (surplus < 0) {
                compositeNumber.setTextColor(Color.RED);
                compositeNumber.setText(surplus + "/30");
            } else {
                compositeNumber.setTextColor(getResources().getColor(R.color.title_color_tv));
                compositeNumber.setText(String.valueOf(surplus) + "/30");

                //记录光标位置
                selectionStart = mRetAnchorDesc.getSelectionStart();
                selectionEnd = mRetAnchorDesc.getSelectionEnd();
                // Deletes from one before the selection start up to the selection end, writes the
                // edited text back, and then sets the cursor to the end position saved before the
                // deletion.
                if (lastText.length() > 30) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    mRetAnchorDesc.setText(s);
                    mRetAnchorDesc.setSelection(tempSelection);
                }
            }
        }

    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the generated unbind once the view is destroyed.
        ButterKnife.unbind(this);
    }
}
