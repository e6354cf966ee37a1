/*
 * Shows a vote dialog. showVote fills in the title, the question and a progress-bar list of
 * options from an AppVote, and returns at once if a per-vote flag in shared preferences says this
 * vote was already cast. Tapping an option records checkPosition and marks only that option as
 * checked. The OK button runs submitVote, which checks expiry and the choice, reads the remark,
 * posts the vote, and on result 1 stores the flag. showVote must run first, because submitVote
 * reads nameVote and the lists it sets.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.car.portalDriver.entity.AppVote;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.BaseService;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.SharedPreferenceUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.widget.MatchSupportProgressBar;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ActiveDialog extends Dialog {

    MatchSupportProgressBar mspb;
    private AppVote nameVote;
    /**
     * -1 means no option has been chosen yet, and submitVote refuses to send while it is negative.
     */
    private int checkPosition = -1;
    private ArrayList<String> voteList;
    /**
     * percentList holds each option's percent as a string and isCheckList holds one flag per
     * option. Both share voteList's indexes.
     */
    ArrayList<String> percentList;
    ArrayList<Boolean> isCheckList;
    public ActiveDialog(@NonNull Context context) {
        super(context);
        int layoutRes = R.layout.dialog_vote2;
        setContentView(layoutRes);
        setCanceledOnTouchOutside(false);
        mspb = findViewById(R.id.mspb);
    }
    public void showVote(AppVote appVote){
        // Stored before the already-voted check, so it is set even when the dialog does not
        // appear.
        nameVote = appVote;
        // 已投过票则不再弹出
        if(SharedPreferenceUtil.getIntence().getFlag("Vote"+appVote.id))
            return;
        ((TextView)findViewById(R.id.txt_title)).setText(appVote.title);
        ((TextView)findViewById(R.id.txt_question)).setText(appVote.memo);
        ((TextView)findViewById(R.id.txt_question)).setTextColor(ResourceUtil.getColor(getContext(),R.color.black));
        // The three lists are rebuilt on every call, one entry per option in list order, with
        // every check flag starting false.
        voteList = new ArrayList<>();
        percentList = new ArrayList<>();
        isCheckList = new ArrayList<>();
        for (int i=0;i<appVote.list.size();i++){
            voteList.add(appVote.list.get(i).name);
            percentList.add(String.valueOf(appVote.list.get(i).percent));
            isCheckList.add(false);
        }
        mspb.setData(voteList);
        mspb.setOnRightTextClickListener(new MatchSupportProgressBar.OnRightTextClickListener() {
            @Override
            public void onClick(int position) {
                // This index is what submitVote later uses to pick the option to send.
                checkPosition = position;
                mspb.setPercentState(percentList,buildCheckStates(position),true,true);//设置对应的位置进度项被选中,并刷新回复文字
                ((TextView)findViewById(R.id.txt_question)).setText("你选择的是<"+voteList.get(position) + ">,点击下面提交后发送,不点提交的是无效投票！");
                ((TextView)findViewById(R.id.txt_question)).setTextColor(ResourceUtil.getColor(getContext(),R.color.red));
            }
        });
        Log.d("ActiveDialog","弹出投票活动");
        this.findViewById(R.id.btn_ok).setOnClickListener((v) -> {
            submitVote();
        });
        this.findViewById(R.id.btn_cancel).setOnClickListener((v) -> {
            dismiss();
        });
        show();
    }
    /**
     * Reuses isCheckList, clearing every flag and setting only the one at position. For example,
     * with three options and position 1 the list becomes [false, true, false]. A position outside
     * 0..size-1 leaves all flags false, and a list that was never built comes back empty.
     */
    public final ArrayList buildCheckStates(int position){
        if(isCheckList==null)
            isCheckList = new ArrayList<>();
        for (int i=0;i<isCheckList.size();i++){
            isCheckList.set(i,false);
            if(i == position)
                isCheckList.set(i,true);
        }
        return isCheckList;
    }
    public final void submitVote(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // getTimeSpanByNow gives dt minus now in seconds, with dt parsed in this format, so a
        // negative span means the deadline has passed. The cancel button is then relabeled and
        // nothing is sent.
        if(TimeUtils.getTimeSpanByNow(nameVote.dt,format,TimeConstants.SEC)<0){
            ToastUtil.show("活动已过期，无法继续投票了，请关闭活动窗口!");
            ((TextView) findViewById(R.id.btn_cancel)).setText("关闭");
            return;
        }
        // The remark is read as typed and may be empty. Nothing checks its content before sending.
        String remark = ((EditText)findViewById(R.id.txt_remark)).getText().toString();
        if(checkPosition<0){
            ToastUtil.show("请先投票!");
            return;
        }
        AppVote.Vote vote = null;
        // Guards against the chosen index falling outside the current option list, which would
        // otherwise make get throw.
        if(nameVote!=null && nameVote.list!=null && nameVote.list.size()>checkPosition)
            vote = nameVote.list.get(checkPosition);
        if(vote == null){
            ToastUtil.show("请先投票!");
            return;
        }
        BaseService service = new BaseService();
        service.postVoteActive(vote.team,vote.id,remark,new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... o) {
                super.onError(o);
                Log.i("postVoteActive","投票失败");
            }

            @Override
            public void onSuccess(Object... o) {
                // Only a non-empty response shows a message and closes the dialog. A result other
                // than 1 still shows the server message and dismisses, but leaves the flag unset,
                // so showVote will show this vote again.
                if (o!=null && o.length>0){
                    BaseEntity res = (BaseEntity)o[0];
                    if(res.getResult()==1){
                        SharedPreferenceUtil.getIntence().setFlag("Vote"+nameVote.id);
                    }
                    ToastUtil.show(res.getMessage());
                    dismiss();
                }
            }
        }).get());
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
