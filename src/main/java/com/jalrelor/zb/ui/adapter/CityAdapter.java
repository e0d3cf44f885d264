/*
 * Lists CityModel entries as RecyclerView rows showing each name, and reports the name of a tapped
 * row through a StatusListener. The listener is supplied through setListener rather than the
 * constructor, and it is read when a row is tapped, not when the row is bound, so it has to be set
 * before the first tap.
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
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.model.CityModel;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter{

    private List<CityModel> cities;
    private Context context;
    /**
     * Receives the name of a tapped city; it stays null until setListener is called.
     */
    private StatusListener listener;

    public CityAdapter(Context context,List<CityModel> cities){
        this.cities = cities;
        this.context = context;
    }

    public ViewHolder inflateItemView(ViewGroup parent,int viewType){
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.city_item,parent,false));
    }

    /**
     * Sets the label from the city at this position and replaces the row's click handler. The
     * handler keeps the position passed now, looks the city up again when clicked and passes that
     * city's name to listener.onStatus.
     */
    public void bindCityItem(ViewHolder holder,final int position){
        holder.tvProvince.setText(cities.get(position).getName());
        holder.rlCityItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStatus(cities.get(position).getName());
            }
        });
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_province)
        TextView tvProvince;
        @Bind(R.id.rl_city_item)
        RelativeLayout rlCityItem;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateItemView(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCityItem((ViewHolder) holder,position);
    }
}
