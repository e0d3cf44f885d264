/*
 * Shows a top-anchored list of the current room's members and reloads it from the server each time
 * the dialog starts. The loaded members, minus the signed-in user, are written into the list
 * handed to the adapter, and each member in a video chat is flagged. The adapter also receives
 * this dialog as its MemberListCallback.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ListView;

import com.jalrelor.zb.R;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.api.LiveApi;
import com.jalrelor.zb.model.CurLiveModel;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.presenters.view.LiveRoomCallback;
import com.jalrelor.zb.presenters.view.MemberListCallback;
import com.jalrelor.zb.suixinbo.live.LiveManager;
import com.jalrelor.zb.ui.adapter.MemberSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MembersDialog extends Dialog implements MemberListCallback {

    private Context context;
    private ListView memberList;
    private MemberSelectAdapter memberAdapter;
    /**
     * Passed to memberAdapter at construction; fillMembers refills this same list and then
     * notifies the adapter.
     */
    private ArrayList<MemberEntity> members = new ArrayList<>();
    /**
     * Never changed here, so every request asks for the first page.
     */
    private int page = 1;

    public MembersDialog(Context context, int theme, LiveRoomCallback liveRoomCallback) {
        super(context, theme);
        this.context = context;
        setContentView(R.layout.members_layout);
        memberList = (ListView) this.findViewById(R.id.member_list);
        memberAdapter = new MemberSelectAdapter(this.context,
                R.layout.item_member_layout, members, liveRoomCallback, this);
        memberList.setAdapter(memberAdapter);
        getWindow().setGravity(Gravity.TOP);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so reopening the dialog refreshes the list.
        loadMembers();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onMembersLoaded(ArrayList<MemberEntity> members) {
        if (members != null) {
            memberAdapter.clear();
            for (int i = 0; i < members.size(); i++) {
                memberAdapter.insert(members.get(i), i);
            }
            memberAdapter.notifyDataSetChanged();
        }
    }

    public void loadMembers() {

        // Requests up to 40 members of the room held by CurLiveModel. Errors are ignored, so the
        // previous list stays on screen.
        ApiClient.getInstance()
                .create(LiveApi.class)
                .getGroupMembers(CurLiveModel.getInstance().getRoomId(), page, 40)
                .enqueue(new ApiCallback<BaseResult<ArrayList<MemberEntity>>>() {
                    @Override
                    protected void onSuccess(Response<BaseResult<ArrayList<MemberEntity>>> response) {
                        List<MemberEntity> entities = response.body().data;
                        fillMembers(entities);
                    }

                    @Override
                    protected void onError(String msg) {

                    }
                });

    }

    /**
     * Rebuilds the list from scratch. The member whose id equals the signed-in user's is skipped,
     * and any member whose Tencent uid LiveManager reports in a video chat is flagged before being
     * added. For example, 40 raw entries that include the user give 39 rows.
     */
    public void fillMembers(List<MemberEntity> rawMembers) {
        members.clear();
        for (MemberEntity member : rawMembers) {
            if (!member.getMemberId().equals(UserModel.getInstance().getMemberId())) {
                if (LiveManager.getInstance().isInVideoChat(member.getTencentUid())) {
                    member.setOnVideoChat(true);
                }
                members.add(member);
            }
        }
        memberAdapter.notifyDataSetChanged();
    }

}
