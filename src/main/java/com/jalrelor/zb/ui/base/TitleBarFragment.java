package com.jalrelor.zb.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrelor.zb.R;

/**
 * Fragment with a title bar above a content container, and a loading dialog.
 * Subclasses call {@link #onCreateView} through super, set up the title, then {@link #addContentView}.
 */
public class TitleBarFragment extends RegionDataFragment {

    public enum TitleViewType {
        TEXTVIEW
    }

    private View titleBar;
    private ImageView leftImage;
    private TextView middleText;
    private ImageView rightImage;
    private TextView rightText;
    private ViewGroup contentLayout;
    private ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_title_bar, container, false);
        titleBar = root.findViewById(R.id.title_bar);
        leftImage = (ImageView) root.findViewById(R.id.iv_title_bar_left);
        middleText = (TextView) root.findViewById(R.id.tv_title_bar_middle);
        rightImage = (ImageView) root.findViewById(R.id.iv_title_bar_right);
        rightText = (TextView) root.findViewById(R.id.tv_title_bar_right);
        contentLayout = (ViewGroup) root.findViewById(R.id.fl_title_bar_content);
        return root;
    }

    public TitleBarFragment setTitleType(TitleViewType type) {
        middleText.setVisibility(type == TitleViewType.TEXTVIEW ? View.VISIBLE : View.GONE);
        return this;
    }

    public TitleBarFragment setMiddleText(String text) {
        middleText.setText(text);
        return this;
    }

    public TitleBarFragment setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
        leftImage.setContentDescription(getString(wordOf(resId)));
        leftImage.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBarFragment setLeftClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
        return this;
    }

    public TitleBarFragment setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setContentDescription(getString(wordOf(resId)));
        rightImage.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBarFragment setRightClickListener(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
        return this;
    }

    public TitleBarFragment setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBarFragment setRightViewClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
        return this;
    }

    /** The word written over a title bar image (its art is a placeholder shape): what a tap on it does. */
    private static int wordOf(int imageRes) {
        if (imageRes == R.drawable.home_search) {
            return R.string.search_button;
        } else if (imageRes == R.drawable.address_location_close) {
            return R.string.live_close;
        } else if (imageRes == R.drawable.me_edit) {
            return R.string.me_edit;
        }
        return R.string.general_back;
    }

    public TitleBarFragment setTitleBarBackground(int colorRes) {
        titleBar.setBackgroundColor(ContextCompat.getColor(getActivity(), colorRes));
        return this;
    }

    public void addContentView(View view) {
        contentLayout.addView(view);
    }

    public void showLoading(String message, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoading();
    }
}
