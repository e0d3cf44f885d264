/*
 * Shows a list of ConversationInfo entries as swipeable rows, each with a delete pane that removes
 * its entry. onCreateViewHolder inflates item_letter into a ViewHolder, and binding sets the name,
 * a fixed preview text and two click handlers. Deleting edits the shared letters list in place and
 * notifies the RecyclerView. Tapping a row sends "1" to the StatusListener for position 0 and "2"
 * for any other position, so setListener must run before any tap.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.suixinbo.model.ConversationInfo;
import com.jalrelor.zb.utils.spin.SwipeAdapter;
import com.jalrelor.zb.utils.spin.SwipeLayout;

import java.util.List;

public class LetterAdapter extends SwipeAdapter {
    /**
     * Holds the caller's list by reference, not a copy, so removals made by the delete pane also
     * show up in the caller's list.
     */
    private List<ConversationInfo> letters;
    private Context context;
    /**
     * Overwritten with each row's position as it is bound, so it holds the last bound position,
     * not a selected one.
     */
    private int position;
    private StatusListener listener;

    public LetterAdapter(Context context, List<ConversationInfo> letters){
        this.letters = letters;
        this.context = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);

    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_letter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return letters.size();
    }
    public void bindViewHolder(final ViewHolder holder, final int position) {
        this.position = position;
        final ConversationInfo info = letters.get(position);
        holder.tvLetterName.setText(info.getName());
        // The preview text is one fixed string, the same for every row whatever the conversation
        // holds.
        holder.tvLetterContent.setText("\u7cfb\u7edf\u53d1\u9001\u7684\u6d88\u606f\uff01");
        holder.slLetterItem.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.rlDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemManager.closeItem(holder.slLetterItem);
                // Removes the entry first. notifyItemRemoved then animates the row out, and
                // notifyItemRangeChanged rebinds the rows from position onward. This gives them
                // fresh click handlers that capture their shifted positions.
                letters.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, letters.size());
                itemManager.closeAllItems();
            }
        });
        itemManager.bindItem(holder.itemView, position);

        holder.rlLetterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping the first row sends "1", while tapping the row at position
                // 3 sends "2".
                if (position == 0){
                    listener.onStatus("1");
                }else {
                    listener.onStatus("2");
                }
            }
        });

    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    @Override
    public int getSwipeLayoutId(int position) {
        return R.id.sl_letter_item;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.sl_letter_item)
        SwipeLayout slLetterItem;
        @Bind(R.id.rl_delete_item)
        RelativeLayout rlDeleteItem;
        @Bind(R.id.rl_letter_item)
        RelativeLayout rlLetterItem;
        @Bind(R.id.live_user_head_icon)
        ImageView miLetterPic;
        @Bind(R.id.rl_black_pic)
        RelativeLayout rlBlackPic;
        @Bind(R.id.tv_letter_name)
        TextView tvLetterName;
        @Bind(R.id.tv_letter_content)
        TextView tvLetterContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @Bind fields through
            // LetterAdapter$ViewHolder$$ViewBinder, or throws if an id is missing, so
            // bindViewHolder can use them without null checks.
            ButterKnife.bind(this, itemView);
        }
    }
}
