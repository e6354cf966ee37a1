/*
 * Binds a list of job postings to the rows of a RecyclerView, one row per job, using the
 * `item_job_list` layout. `onBindViewHolder` reads each job and fills eight cached views, putting
 * a fixed fallback label wherever a field is empty or null. Rows also get a status colour, and a
 * refund button shown only to the job's own publisher. `addData`, `updateData` and `clearData`
 * change the backing list and then redraw every row with `notifyDataSetChanged`. Click handling
 * goes to two optional callbacks, which are looked up when a click happens, so they can be set
 * before or after binding.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.JobEntity;

import java.util.List;

/**
 * Job List Adapter
 */
public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so `addData` and `clearData` also change the list the caller
     * passed in.
     */
    private List<JobEntity> jobList;
    /**
     * Read only to decide whether the refund button is shown; if it is null, no row ever shows
     * that button.
     */
    private Integer currentUserId; // Current user ID
    private OnItemClickListener onItemClickListener;
    private OnRefundClickListener onRefundClickListener;

    public interface OnItemClickListener {
        void onItemClick(JobEntity job, int position);
    }

    public interface OnRefundClickListener {
        void onRefundClick(JobEntity job, int position);
    }

    public JobListAdapter(Context context, List<JobEntity> jobList, Integer currentUserId) {
        this.context = context;
        this.jobList = jobList;
        this.currentUserId = currentUserId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with `attachToRoot` false so the row takes its layout params from the parent,
        // while the RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_job_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With an empty or null list `getItemCount` reports 0, so this guard and the null-job
        // check just leave the row untouched.
        if (jobList == null || jobList.isEmpty()) {
            return;
        }

        final JobEntity job = jobList.get(position);
        if (job == null) {
            return;
        }

        // Publisher name
        if (!TextUtils.isEmpty(job.getPublisherName())) {
            // Falls back from the publisher name to the company name, then to a fixed anonymous
            // label, so the field is never left blank.
            holder.txtPublisherName.setText(job.getPublisherName());
        } else if (!TextUtils.isEmpty(job.getCompanyName())) {
            holder.txtPublisherName.setText(job.getCompanyName());
        } else {
            holder.txtPublisherName.setText("匿名发布");
        }

        // License type
        if (!TextUtils.isEmpty(job.getLicenseType())) {
            holder.txtLicenseType.setText("驾照要求：" + job.getLicenseType());
        } else {
            holder.txtLicenseType.setText("驾照要求：不限");
        }

        // Driving experience
        if (!TextUtils.isEmpty(job.getDrivingExperience())) {
            holder.txtDrivingExperience.setText("驾龄要求：" + job.getDrivingExperience());
        } else {
            holder.txtDrivingExperience.setText("驾龄要求：不限");
        }

        // Job type
        if (job.getJobType() != null) {
            // Only type 1 maps to the full-time label; any other non-null value, such as 2 or 5,
            // shows the substitute label, and null falls back to full-time.
            String jobTypeStr = job.getJobType() == 1 ? "全职司机" : "替班司机";
            holder.txtJobType.setText("招聘类型：" + jobTypeStr);
        } else {
            holder.txtJobType.setText("招聘类型：全职司机");
        }

        // Resident city
        if (!TextUtils.isEmpty(job.getResidentCity())) {
            holder.txtResidentCity.setText("常驻地点：" + job.getResidentCity());
        } else {
            holder.txtResidentCity.setText("常驻地点：未设置");
        }

        // Job description (first 50 characters)
        if (!TextUtils.isEmpty(job.getJobDescription())) {
            String desc = job.getJobDescription();
            // Only text over 50 characters is cut: a 60-character description becomes its first 50
            // characters plus "...", 53 in all, while exactly 50 is shown whole.
            if (desc.length() > 50) {
                desc = desc.substring(0, 50) + "...";
            }
            holder.txtJobDescription.setText(desc);
        } else {
            holder.txtJobDescription.setText("暂无岗位要求说明");
        }

        // Status
        if (job.getStatus() != null) {
            // The null check above lets `getStatus()` unbox safely to the `int` that
            // `getStatusText` expects.
            String statusText = getStatusText(job.getStatus());
            holder.txtStatus.setText(statusText);
            // Set color based on status
            if (job.getStatus() == 1) { // published
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.red));
            } else if (job.getStatus() == 2) { // closed
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.gray));
            } else {
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.black));
            }
        } else {
            // A null status shows the same label as status 0.
            holder.txtStatus.setText("待审核");
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.black));
        }

        // Refund button (only show if current user is the publisher and the job is published)
        if (currentUserId != null && job.getUserId() != null &&
            currentUserId.intValue() == job.getUserId().intValue() && job.getStatus() != null && job.getStatus() == 1) {
            // Reached only when both IDs are non-null, equal by `intValue()` (comparing numbers
            // rather than `Integer` object identity), and the status is 1; for example, user 7
            // viewing a job posted by user 7 with status 1.
            holder.btnRefund.setVisibility(View.VISIBLE);
            holder.btnRefund.setOnClickListener(v -> {
                if (onRefundClickListener != null) {
                    // The `position` captured here is the one from this bind.
                    onRefundClickListener.onRefundClick(job, position);
                }
            });
        } else {
            // Recycled holders may still have the button visible from an earlier row, so it is
            // hidden explicitly here.
            holder.btnRefund.setVisibility(View.GONE);
        }

        // Item click
        holder.itemView.setOnClickListener(v -> {
            // A new listener is set on each bind, replacing the previous row's, so the click
            // reports this job.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(job, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // After `updateData(null)` the count is 0, so no rows are bound.
        return jobList != null ? jobList.size() : 0;
    }

    /**
     * Get status text
     * @param status 0=pending review, 1=published, 2=closed, 3=unpublished
     */
    private String getStatusText(int status) {
        // Codes outside 0 to 3 get a generic unknown label instead of throwing.
        switch (status) {
            case 1:
                return "已发布";
            case 2:
                return "已关闭";
            case 3:
                return "已下架";
            case 0:
                return "待审核";
            default:
                return "未知状态";
        }
    }

    /**
     * Add data
     */
    public void addData(List<JobEntity> newJobList) {
        // A null or empty batch returns early, so no redraw happens. When the adapter has no list
        // yet, it adopts the caller's list as its own; otherwise it appends to the existing one.
        if (newJobList == null || newJobList.isEmpty()) {
            return;
        }

        if (jobList == null) {
            jobList = newJobList;
        } else {
            jobList.addAll(newJobList);
        }
        notifyDataSetChanged();
    }

    /**
     * Update data
     */
    public void updateData(List<JobEntity> newJobList) {
        // Replaces the list reference outright, with null allowed, and redraws all rows.
        this.jobList = newJobList;
        notifyDataSetChanged();
    }

    /**
     * Clear data
     */
    public void clearData() {
        // Empties the shared list in place, so the caller's list becomes empty too; when the list
        // is null nothing happens and no redraw is sent.
        if (jobList != null) {
            jobList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Set OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Set OnRefundClickListener
     */
    public void setOnRefundClickListener(OnRefundClickListener listener) {
        this.onRefundClickListener = listener;
    }

    /**
     * Looks up each child view once per inflated row so that binding does not repeat
     * `findViewById`.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPublisherName;
        TextView txtLicenseType;
        TextView txtDrivingExperience;
        TextView txtJobType;
        TextView txtResidentCity;
        TextView txtJobDescription;
        TextView txtStatus;
        Button btnRefund;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtPublisherName = itemView.findViewById(R.id.txt_publisher_name);
            txtLicenseType = itemView.findViewById(R.id.txt_license_type);
            txtDrivingExperience = itemView.findViewById(R.id.txt_driving_experience);
            txtJobType = itemView.findViewById(R.id.txt_job_type);
            txtResidentCity = itemView.findViewById(R.id.txt_resident_city);
            txtJobDescription = itemView.findViewById(R.id.txt_job_description);
            txtStatus = itemView.findViewById(R.id.txt_status);
            btnRefund = itemView.findViewById(R.id.btn_refund);
        }
    }
}
