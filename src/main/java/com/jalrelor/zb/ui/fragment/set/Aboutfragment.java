/*
 * Shows an about screen with a back-button title bar and the app's version name. The view tree is
 * built once and cached in rootView. Every later onCreateView reuses it, detaching it from any
 * previous parent and binding the fields again, while onDestroyView unbinds them. showVersionInfo
 * must run after the first bind, since it writes into the bound text views.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.R;
import com.jalrelor.zb.ui.base.TitleBarFragment;

public class Aboutfragment extends TitleBarFragment {

    @Bind(R.id.tv_about_version)
    TextView tvAboutVersion;
    @Bind(R.id.tv_about_phone)
    TextView tvAboutPhone;
    @Bind(R.id.tv_about_update)
    TextView tvAboutUpdate;

    private View layoutView;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates the layout, sets up the title bar and binds; the fragment
        // object keeps rootView across view destruction.
        if (rootView == null){ // prevent recreating the rootView when this Fragment resumed
            rootView = super.onCreateView(inflater,container,savedInstanceState);
            // load layout from resources
            layoutView = inflater.inflate(R.layout.fragment_about, container, false);
            // add content view to this fragment
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.set_about))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .setTitleBarBackground(R.color.me_btn_color)
                    .addContentView(layoutView);
            // binding view with ButterKnife
            ButterKnife.bind(this,layoutView);
            // setting up view
            showVersionInfo();
        }

        // 缓存的rootView需要判断是否已经被加过parent
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
        ViewGroup mParent = (ViewGroup) rootView.getParent();
        if (mParent != null){
            mParent.removeView(rootView);
        }
        // Binding again on every call sets the fields once more after onDestroyView's unbind
        // nulled them, when the cached view is reused.
        ButterKnife.bind(this,rootView);

        return rootView;
    }

    /**
     * 返回按钮点击监听
     */

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getActivity().onBackPressed();
        }
    } ;

    /**
     * 获取版本信息
     */
    private void showVersionInfo() {

        // The version and update labels both show the same AppContext.versionName value.
        tvAboutVersion.setText(AppContext.versionName);
        tvAboutUpdate.setText(AppContext.versionName);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
