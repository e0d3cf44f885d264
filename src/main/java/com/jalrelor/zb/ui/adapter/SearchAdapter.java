/*
 * Displays SearchInfo entries as search_item rows that show each entry's content field. Binding
 * writes the text and gives the row container a listener that does nothing on click. Rows
 * therefore respond as clickable without taking any action, and no callback reaches the caller.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.SearchInfo;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter {
    private List<SearchInfo> searches;
    private Context context;

    public SearchAdapter(Context context, List<SearchInfo> searches){
        this.searches = searches;
        this.context = context;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);

    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }
    public void bindViewHolder(final ViewHolder holder, final int position) {
        // Reads the content field directly; a null content shows as empty text.
        holder.tvSearchItem.setText(searches.get(position).content);
        // The same listener instance is shared by every row.
        holder.rlSearchItem.setOnClickListener(emptyClickListener);

    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_search_item)
        TextView tvSearchItem;
        @Bind(R.id.rl_search_item)
        RelativeLayout rlSearchItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Assigned as a field initializer, which runs before the constructor body, so it is already
     * set when the first row binds.
     */
    public View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
}
