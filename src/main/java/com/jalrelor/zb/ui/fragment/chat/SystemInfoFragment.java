/*
 * Shows the system message list under a title bar with a back button. On the first onCreateView it
 * builds and caches the view tree. initList then fills a vertical RecyclerView with one LetterInfo
 * per entry of the fixed titles array, shown through SystemInfoAdapter. Later view creations
 * detach the cached root from its old parent and bind the fields again.
 */
package com.jalrelor.zb.ui.fragment.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.LetterInfo;
import com.jalrelor.zb.ui.adapter.SystemInfoAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemInfoFragment extends TitleBarFragment{
    @Bind(R.id.ll_system_no)
    LinearLayout llSystemNo;

    @Bind(R.id.rv_system_list)
    RecyclerView rvSystemList;
    private SystemInfoAdapter letterAdapter;
    private List<LetterInfo> letters = new ArrayList<>();

    private View rootView;
    private View contentView;
    /**
     * Each entry becomes the title of one row, so the list shows as many rows as this array has
     * entries, in the same order.
     */
    private String[] titles = {"果妹儿", "小魔女", "九妹儿", "小新", "翼虎", "死神", "阿古斯", "瓜娃子", "好娃娃"};

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }
    };


    public View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Building only once also keeps initList from running again. Running it again would append
        // the titles a second time, because letters is never cleared.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_system, container, false);
            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.letter_system_title))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backListener)
                    .addContentView(contentView);
            ButterKnife.bind(this, contentView);
            initList();
        }
        // The cached root may still belong to an earlier container. It is removed from there
        // before being returned, since a view with a parent cannot be added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Restores llSystemNo and rvSystemList after onDestroyView has unbound them, for when the
        // cached view is reused.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * 初始化列表
     */
    private void initList() {
        // Creates one LetterInfo per title, setting only the title.
        for (int i = 0; i < titles.length; i++) {
            LetterInfo letter = new LetterInfo();
            letter.setTitle(titles[i]);
            letters.add(letter);
        }
        letterAdapter = new SystemInfoAdapter(getActivity(), letters);
        // A RecyclerView shows nothing without a layout manager, so a vertical LinearLayoutManager
        // is set along with the adapter.
        rvSystemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSystemList.setAdapter(letterAdapter);
    }
}
