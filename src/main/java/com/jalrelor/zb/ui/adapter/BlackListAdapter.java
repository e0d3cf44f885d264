package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.BlackInfo;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;
import com.jalrelor.zb.utils.spin.SwipeLayout;

import java.util.List;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

/**
 * 黑名单: 头像和昵称, 左滑露出“移出黑名单” (rl_delete_item, 子 View 点击)
 */
public class BlackListAdapter extends BGARecyclerViewAdapter<BlackInfo> {

    public BlackListAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.black_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.rl_delete_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BlackInfo black) {
        ((SwipeLayout) helper.getView(R.id.sl_black_item)).close();
        helper.setText(R.id.tv_black_name, black.getNickname());
        Glide.with(mContext)
                .load(black.getUserFace())
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(mContext))
                .into(helper.getImageView(R.id.mi_black_pic));
    }

    /** keeps the caller's list: the fragment fills it later and calls notifyDataSetChanged */
    @Override
    public void setData(List<BlackInfo> data) {
        mData = data;
        notifyDataSetChangedWrapper();
    }

    /** closes the row that is swiped open */
    public void closeOpenedItems() {
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            ((SwipeLayout) mRecyclerView.getChildAt(i).findViewById(R.id.sl_black_item)).close();
        }
    }
}
