/*
 * Lists clinicians with credentials, showing name, type, photo and a status line that carries the
 * last work date. Bind takes the item at the position argument, picks the status wording from the
 * job status, and reformats the date through AppUtils. A row tap goes to CredentialOpenListener
 * with this adapter, the holder and the item.
 */
package com.brasano.prnondemand.adapters.facility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.FACredntials.CredentialsData;

import app.shifts.AppUtils;
import app.ui.adapters.CredentialOpenListener;

import java.util.ArrayList;

public class CredentialsAdapter extends RecyclerView.Adapter {
    public Context context;

    public ArrayList<CredentialsData> credentials;
    public CredentialsListener listener;

    public CredentialsAdapter(Context context, ArrayList<CredentialsData> list) {
        this.context = context;
        credentials = list;
    }

    @Override
    public int getItemCount() {
        return credentials.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        JobViewHolder Holder = (JobViewHolder) holder;
        CredentialsData oneNewReq = credentials.get(i);

        Holder.clinicianName.setText(oneNewReq.getName());
        Holder.clType.setText(oneNewReq.getTypeName());

        // Status 1 uses confirmed_at, 4 uses working_at and any other value uses completed_at; for
        // example status 2 shows completed_at. In every case the date is converted from the
        // pattern "yyyy-MM-dd HH:mm:ss" to "MM/dd/yyyy" before it is inserted.
        if (oneNewReq.getJobStatus() == 1) {
            Holder.lastWorkedDate.setText(context.getString(R.string.confirmed_at, AppUtils.convertUtcDateFormat(context, oneNewReq.getLastWorkDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")));
        } else if (oneNewReq.getJobStatus() == 4) {
            Holder.lastWorkedDate.setText(context.getString(R.string.working_at, AppUtils.convertUtcDateFormat(context, oneNewReq.getLastWorkDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")));
        } else {
            Holder.lastWorkedDate.setText(context.getString(R.string.completed_at, AppUtils.convertUtcDateFormat(context, oneNewReq.getLastWorkDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")));
        }

        // The picture is loaded through the request manager from AppUtils into the row image on
        // every bind.
        AppUtils.getRequestManager(context).load(oneNewReq.getPicture()).into(Holder.clImage);
        // The whole row is the click target, and a new listener on each bind ties it to the item
        // now shown.
        Holder.itemView.setOnClickListener(new CredentialOpenListener(this, Holder, oneNewReq));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_credentials_list, viewGroup, false);
        return new JobViewHolder(view);
    }

    public interface CredentialsListener {

    }

    public static class JobViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clinician_name)
        public TextView clinicianName;
        @BindView(R.id.last_worked_date)
        public TextView lastWorkedDate;
        @BindView(R.id.cl_image)
        public ImageView clImage;
        @BindView(R.id.cl_type)
        public TextView clType;

        public JobViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
