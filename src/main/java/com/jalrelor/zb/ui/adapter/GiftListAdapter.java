package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrelor.zb.R;

import java.util.List;

/**
 * 礼物页的宫格: 每个礼物编号一格
 */
public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.ViewHolder> {
    private Context context;
    private List<String> giftCodes;

    public GiftListAdapter(Context context, List<String> giftCodes) {
        this.context = context;
        this.giftCodes = giftCodes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gift_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.code.setText(giftCodes.get(position));
    }

    @Override
    public int getItemCount() {
        return giftCodes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView code;

        ViewHolder(View view) {
            super(view);
            code = (TextView) view.findViewById(R.id.tv_gift_code);
        }
    }
}
