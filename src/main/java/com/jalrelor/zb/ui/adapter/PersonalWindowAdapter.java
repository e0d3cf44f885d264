/*
 * A plain list adapter showing one personal_window_item row per WindowInfo: its content as text,
 * plus a sex icon. The list, context and filter string are fixed at construction. getCount,
 * getItem and getItemId read the list directly, with the position used as the id. getView recycles
 * rows through a WindowHolder kept in the view tag.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.WindowInfo;

import java.util.List;

public class PersonalWindowAdapter extends BaseAdapter {


    private List<WindowInfo> items;
    private Context context;
    /**
     * Compared in getView to decide whether the sex icon is updated at all.
     */
    private String filter;

    public PersonalWindowAdapter(List<WindowInfo> items, Context context, String filter)
    {
        this.items = items;
        this.context = context;
        this.filter = filter;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WindowHolder holder;
        // A row is inflated only when no recycled view is offered, and its holder is stored as the
        // tag for later reuse.
        if(convertView ==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.personal_window_item,null);
            holder = new WindowHolder();
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_item_content);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.iv_item_sex);
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll_item_all);
            convertView.setTag(holder);
        }else {
            holder= (WindowHolder) convertView.getTag();
        }


        WindowInfo info = items.get(position);
        // When this check fails, the icon keeps whatever visibility and background the recycled
        // row last had.
        if(filter.equals("")){//过滤条件为空时才设置性别图标
            String grud = info.getContent();
            if(grud.equals("")){
                holder.sexIcon.setVisibility(View.GONE);
            }else if(grud.equals("")){
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setBackgroundResource(R.drawable.personal_man);
            }else if(grud.equals("")){
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setBackgroundResource(R.drawable.personal_woman);
            }
        }


        holder.contentView.setText(info.getContent());


        return convertView;
    }
    /**
     * Holds the views found once per inflated row.
     */
    public class WindowHolder {
        public TextView contentView;
        public ImageView sexIcon;
        public LinearLayout container;
    }
    /**
     * A public listener with an empty onClick; a view given it takes the click with no effect.
     */
    public View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }


    };
}
