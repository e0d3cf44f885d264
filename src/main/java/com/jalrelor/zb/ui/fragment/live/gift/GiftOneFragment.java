/*
 * Shows a fixed set of gift codes as a four-column grid. onCreateView inflates and binds the
 * layout, fills the list through setupGiftList, and returns the same root view on later calls.
 */
package com.jalrelor.zb.ui.fragment.live.gift;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.ui.adapter.GiftListAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;

import java.util.ArrayList;
import java.util.List;

public class GiftOneFragment extends TitleBarFragment {
    private View rootView;
    @Bind(R.id.rv_gift_list)
    RecyclerView rvGiftList;
    private GiftListAdapter adapter;
    private List<String> giftList = new ArrayList<>();
    private String[] giftCodes = {"1","2","3","3","3","3","3","3"};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept across view recreations, so inflation, binding and list setup run only
        // on the first call, and giftList is never filled twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.gift_one, container, false);
            ButterKnife.bind(this, rootView);
            setupGiftList();
        }
        // A view can have only one parent, so the cached root is detached from any earlier
        // container before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeView(rootView);
        return rootView;
    }
    private void setupGiftList(){
        for (int i = 0; i < giftCodes.length; i++) {
            giftList.add(giftCodes[i]);
        }
        adapter = new GiftListAdapter(getActivity(), giftList);
        // Four columns, so the eight codes fill two rows.
        rvGiftList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvGiftList.setAdapter(adapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
