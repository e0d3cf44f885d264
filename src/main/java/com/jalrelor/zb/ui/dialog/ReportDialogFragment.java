/*
 * Shows a centered dialog in which the user picks one of six report reasons and then either
 * submits a report for liveUid or blocks it, through RelationPresenter. newInstance stores the two
 * uids in the arguments. onCreate reads them back and creates the presenter with this fragment as
 * its StringCallback. onCreateDialog binds the views and marks option one as selected. onClick
 * keeps the six selected flags, the row selection states, the check-mark visibilities and
 * reportType in step, so that exactly one option is selected. Either presenter result is shown as
 * a toast and closes the dialog.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.live.presenters.RelationPresenter;
import com.jalrelor.zb.presenters.view.StringCallback;
import com.jalrelor.zb.utils.ToastUtils;

public class ReportDialogFragment extends DialogFragment implements StringCallback {
    @Bind(R.id.iv_report_one)
    ImageView mIvReportOne;
    @Bind(R.id.rl_report_one)
    RelativeLayout mRlReportOne;
    @Bind(R.id.iv_report_two)
    ImageView mIvReportTwo;
    @Bind(R.id.rl_report_two)
    RelativeLayout mRlReportTwo;
    @Bind(R.id.iv_report_three)
    ImageView mIvReportThree;
    @Bind(R.id.rl_report_three)
    RelativeLayout mRlReportThree;
    @Bind(R.id.iv_report_four)
    ImageView mIvReportFour;
    @Bind(R.id.rl_report_four)
    RelativeLayout mRlReportFour;
    @Bind(R.id.iv_report_five)
    ImageView mIvReportFive;
    @Bind(R.id.rl_report_five)
    RelativeLayout mRlReportFive;
    @Bind(R.id.iv_report_six)
    ImageView mIvReportSix;
    @Bind(R.id.rl_report_six)
    RelativeLayout mRlReportSix;
    @Bind(R.id.rl_publish_live)
    RelativeLayout mRlPublishLive;
    @Bind(R.id.rl_report_add_black)
    RelativeLayout mRlReportAddBlack;

    /**
     * Passed both to presenter.report and to presenter.blockUser.
     */
    private String liveUid;
    /**
     * Used only in the self-report check before a report is submitted.
     */
    private String targetUid;

    /**
     * The keys "live_uid" and "t_uid" must match the ones onCreate reads. A fragment built without
     * these arguments fails in onCreate, because getArguments() is used there without a null
     * check.
     */
    public static ReportDialogFragment newInstance(String liveUid, String targetUid) {
        ReportDialogFragment f = new ReportDialogFragment();
        Bundle args = new Bundle();
        args.putString("live_uid", liveUid);
        args.putString("t_uid", targetUid);
        f.setArguments(args);
        return f;
    }

    /**
     * Created in onCreate. It reports back through onStringLoaded or onStringError on this
     * fragment.
     */
    private RelationPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveUid = getArguments().getString("live_uid");
        targetUid = getArguments().getString("t_uid");
        presenter = new RelationPresenter(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Share);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogContent = inflater.inflate(R.layout.dialog_report, null);
        builder.setView(dialogContent);
        // Binding must come before the two lines below. They mark row one as selected, matching
        // selectedOne = true and reportType "1", so option one is both shown and used when the
        // user submits without choosing.
        ButterKnife.bind(this, dialogContent);

        //初始化选中
        mRlReportOne.setSelected(true);
        mIvReportOne.setVisibility(View.VISIBLE);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here because the dialog and its window exist by onStart.
        // Center gravity with wrap width sizes the dialog to its content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. onClick touches them, so it must not run after this.
        ButterKnife.unbind(this);
    }


    /**
     * The six flags record which row is selected, and exactly one is true at any time. Each click
     * case checks only its own flag, so tapping the row that is already selected changes nothing.
     */
    private boolean selectedOne = true;
    private boolean selectedTwo = false;
    private boolean selectedThree = false;
    private boolean selectedFour = false;
    private boolean selectedFive = false;
    private boolean selectedSix = false;
    /**
     * Holds "1" to "6" to match the selected row and is passed as it is to presenter.report.
     */
    private String reportType = "1";//举报类型

    @OnClick({R.id.rl_report_one, R.id.rl_report_two, R.id.rl_report_three, R.id.rl_report_four, R.id.rl_report_five,
            R.id.rl_report_six, R.id.rl_publish_live, R.id.rl_report_add_black})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_report_one:
                // Example: tapping row three while row one is selected. selectedThree is false, so
                // every flag except selectedThree is cleared. Row three is selected and its image
                // shown, the other five rows are deselected and their images hidden, and
                // reportType becomes "3". A second tap on row three does nothing.
                if (selectedOne == false) {
                    selectedOne = true;
                    selectedThree = false;
                    selectedTwo = false;
                    selectedFour = false;
                    selectedFive = false;
                    selectedSix = false;
                    mRlReportOne.setSelected(true);
                    mIvReportOne.setVisibility(View.VISIBLE);
                    mRlReportTwo.setSelected(false);
                    mIvReportTwo.setVisibility(View.GONE);
                    mRlReportThree.setSelected(false);
                    mIvReportThree.setVisibility(View.GONE);
                    mRlReportFour.setSelected(false);
                    mIvReportFour.setVisibility(View.GONE);
                    mRlReportFive.setSelected(false);
                    mIvReportFive.setVisibility(View.GONE);
                    mRlReportSix.setSelected(false);
                    mIvReportSix.setVisibility(View.GONE);
                    reportType = "1";
                }
                break;
            case R.id.rl_report_two:
                // Each remaining option case repeats this pattern with its own row, image, flag
                // and reportType value.
                if (selectedTwo == false) {
                    selectedOne = false;
                    selectedThree = false;
                    selectedTwo = true;
                    selectedFour = false;
                    selectedFive = false;
                    selectedSix = false;
                    mRlReportOne.setSelected(false);
                    mIvReportOne.setVisibility(View.GONE);
                    mRlReportTwo.setSelected(true);
                    mIvReportTwo.setVisibility(View.VISIBLE);
                    mRlReportThree.setSelected(false);
                    mIvReportThree.setVisibility(View.GONE);
                    mRlReportFour.setSelected(false);
                    mIvReportFour.setVisibility(View.GONE);
                    mRlReportFive.setSelected(false);
                    mIvReportFive.setVisibility(View.GONE);
                    mRlReportSix.setSelected(false);
                    mIvReportSix.setVisibility(View.GONE);
                    reportType = "2";
                }
                break;
            case R.id.rl_report_three:
                if (selectedThree == false) {
                    selectedOne = false;
                    selectedThree = true;
                    selectedTwo = false;
                    selectedFour = false;
                    selectedFive = false;
                    selectedSix = false;
                    mRlReportOne.setSelected(false);
                    mIvReportOne.setVisibility(View.GONE);
                    mRlReportTwo.setSelected(false);
                    mIvReportTwo.setVisibility(View.GONE);
                    mRlReportThree.setSelected(true);
                    mIvReportThree.setVisibility(View.VISIBLE);
                    mRlReportFour.setSelected(false);
                    mIvReportFour.setVisibility(View.GONE);
                    mRlReportFive.setSelected(false);
                    mIvReportFive.setVisibility(View.GONE);
                    mRlReportSix.setSelected(false);
                    mIvReportSix.setVisibility(View.GONE);
                    reportType = "3";
                }
                break;
            case R.id.rl_report_four:
                if (selectedFour == false) {
                    selectedOne = false;
                    selectedThree = false;
                    selectedTwo = false;
                    selectedFour = true;
                    selectedFive = false;
                    selectedSix = false;
                    mRlReportOne.setSelected(false);
                    mIvReportOne.setVisibility(View.GONE);
                    mRlReportTwo.setSelected(false);
                    mIvReportTwo.setVisibility(View.GONE);
                    mRlReportThree.setSelected(false);
                    mIvReportThree.setVisibility(View.GONE);
                    mRlReportFour.setSelected(true);
                    mIvReportFour.setVisibility(View.VISIBLE);
                    mRlReportFive.setSelected(false);
                    mIvReportFive.setVisibility(View.GONE);
                    mRlReportSix.setSelected(false);
                    mIvReportSix.setVisibility(View.GONE);
                    reportType = "4";
                }
                break;
            case R.id.rl_report_five:
                if (selectedFive == false) {
                    selectedOne = false;
                    selectedThree = false;
                    selectedTwo = false;
                    selectedFour = false;
                    selectedFive = true;
                    selectedSix = false;
                    mRlReportOne.setSelected(false);
                    mIvReportOne.setVisibility(View.GONE);
                    mRlReportTwo.setSelected(false);
                    mIvReportTwo.setVisibility(View.GONE);
                    mRlReportThree.setSelected(false);
                    mIvReportThree.setVisibility(View.GONE);
                    mRlReportFour.setSelected(false);
                    mIvReportFour.setVisibility(View.GONE);
                    mRlReportFive.setSelected(true);
                    mIvReportFive.setVisibility(View.VISIBLE);
                    mRlReportSix.setSelected(false);
                    mIvReportSix.setVisibility(View.GONE);
                    reportType = "5";
                }
                break;
            case R.id.rl_report_six:
                // After this branch reportType is "6", the highest value onClick sets.
                if (selectedSix == false) {
                    selectedOne = false;
                    selectedThree = false;
                    selectedTwo = false;
                    selectedFour = false;
                    selectedFive = false;
                    selectedSix = true;
                    mRlReportOne.setSelected(false);
                    mIvReportOne.setVisibility(View.GONE);
                    mRlReportTwo.setSelected(false);
                    mIvReportTwo.setVisibility(View.GONE);
                    mRlReportThree.setSelected(false);
                    mIvReportThree.setVisibility(View.GONE);
                    mRlReportFour.setSelected(false);
                    mIvReportFour.setVisibility(View.GONE);
                    mRlReportFive.setSelected(false);
                    mIvReportFive.setVisibility(View.GONE);
                    mRlReportSix.setSelected(true);
                    mIvReportSix.setVisibility(View.VISIBLE);
                    reportType = "6";
                }
                break;
            case R.id.rl_publish_live://提交操作
                // When the uid from UserModel equals targetUid, a toast is shown and no request is
                // sent. A null targetUid never matches, so the report goes ahead.
                if (UserModel.getInstance().getTencentUid().equals(targetUid)) {
                    ToastUtils.show("不能举报自己!");
                    return;
                }
                // The dialog stays open until the presenter calls back, and each further tap sends
                // another request.
                presenter.report(liveUid, reportType);
                break;
            case R.id.rl_report_add_black:
                // Blocking uses liveUid, not targetUid, and skips the self check that reporting
                // has.
                presenter.blockUser(liveUid);
                break;
        }
    }

    /**
     * The presenter's string is shown and the dialog closes, whichever action produced the result.
     */
    @Override
    public void onStringLoaded(String s) {
        ToastUtils.show(s);
        dismiss();
    }

    /**
     * A failure is handled the same way as a success: the message is shown as a toast and the
     * dialog closes, so the user cannot retry from this dialog.
     */
    @Override
    public void onStringError(String s) {
        ToastUtils.show(s);
        dismiss();
    }
}
