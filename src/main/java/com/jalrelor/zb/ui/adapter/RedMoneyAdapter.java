/*
 * A RecyclerView adapter that inflates a red_money_item row for each string in the given list;
 * getItemCount follows the list's size.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

import java.util.List;

public class RedMoneyAdapter extends RecyclerView.Adapter<RedMoneyAdapter.RedMoneyHolder>
{


    private Context context;
    private List<String> items;

    public RedMoneyAdapter(Context context, List<String> items)
    {
        this.items = items;
        this.context = context;
    }

    @Override
    public RedMoneyHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating against parent with attachToRoot false applies the parent's layout params but
        // leaves adding the view to the RecyclerView.
        return new RedMoneyHolder(LayoutInflater.from(context).inflate(R.layout.red_money_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RedMoneyHolder holder, int position)
    {
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    static class RedMoneyHolder extends RecyclerView.ViewHolder
    {
        public RedMoneyHolder(View view){
            super(view);
            // ButterKnife.bind wires this holder's annotated view fields to the inflated row.
            ButterKnife.bind(this,view);

        }
    }

}
