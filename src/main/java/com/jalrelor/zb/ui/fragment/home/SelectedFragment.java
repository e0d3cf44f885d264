/*
 * Fills a two-column grid from a fixed list of nicknames, one AnchorInfo per name in array order,
 * with no loading step. The list and adapter are rebuilt each time the view is created, and
 * onDestroyView unbinds the views again.
 */
package com.jalrelor.zb.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.AnchorInfo;
import com.jalrelor.zb.ui.adapter.NewAddressAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectedFragment extends TitleBarFragment {
    @Bind(R.id.rv_new_list)
    RecyclerView rvNewList;
    private NewAddressAdapter adapter;
    private List<AnchorInfo> anchors = new ArrayList<>();
    /**
     * Array order sets the grid order; each entry becomes one item that carries only a nickname.
     */
    private String[] nicknames = {"果妹儿", "小魔女",
            "九妹儿", "小新", "翼虎", "死神", "阿古斯", "瓜娃子", "好娃娃"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selected, container, false);
        ButterKnife.bind(this, view);
        setupList();
        return view;
    }
    private void setupList() {
        // anchors outlives the view, so clearing it stops a recreated view from showing every name
        // twice.
        anchors.clear();
        for(int i=0;i<nicknames.length;i++)
        {
            AnchorInfo info=new AnchorInfo();
            info.setNickName(nicknames[i]);
            anchors.add(info);
        }
        // The list neither takes focus nor takes part in nested scrolling.
        rvNewList.setFocusable(false);
        rvNewList.setNestedScrollingEnabled(false);
        adapter = new NewAddressAdapter(getActivity(), anchors);
        rvNewList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvNewList.setAdapter(adapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvNewList so the fragment holds no reference to the destroyed view.
        ButterKnife.unbind(this);
    }
}
