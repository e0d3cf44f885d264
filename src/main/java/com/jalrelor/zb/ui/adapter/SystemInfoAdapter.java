package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.LetterInfo;

import java.util.List;

/**
 * 系统消息列表: 每行一条的标题
 */
public class SystemInfoAdapter extends RecyclerView.Adapter<SystemInfoAdapter.ViewHolder> {
    private Context context;
    private List<LetterInfo> letters;

    public SystemInfoAdapter(Context context, List<LetterInfo> letters) {
        this.context = context;
        this.letters = letters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.system_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(letters.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return letters.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_system_title);
        }
    }
}
