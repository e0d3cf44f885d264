/*
 * Lists ProvinceModel names and opens CityActivity for the tapped province. Each proince_item row
 * shows a name. Its container's click handler builds an Intent whose extras carry the row index
 * and the cityName given to the constructor, then starts the activity from the adapter's context.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.ProvinceModel;
import com.jalrelor.zb.ui.activity.CityActivity;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter {
    private List<ProvinceModel> provinces;
    private Context context;
    /**
     * Passed unchanged into every launched CityActivity under the key "city"; it is never shown in
     * the list.
     */
    private String cityName;

    public ProvinceAdapter(Context context, List<ProvinceModel> provinces, String cityName){
        this.provinces = provinces;
        this.context = context;
        this.cityName = cityName;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);

    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's own params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.proince_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }
    public void bindViewHolder(final ViewHolder holder, final int position) {
        holder.tvProvince.setText(provinces.get(position).getName());

        holder.rlProvine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CityActivity.class);
                Bundle bundle = new Bundle();
                // Sends the index into provinces rather than the model itself, so the index only
                // means something against the same province ordering. Tapping the third row sends
                // 2.
                bundle.putInt("int",position);
                bundle.putString("city",cityName);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_province)
        TextView tvProvince;
        @Bind(R.id.rl_province_item)
        RelativeLayout rlProvine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
