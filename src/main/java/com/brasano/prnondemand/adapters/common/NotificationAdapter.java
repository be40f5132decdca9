/*
 * Binds notification records to rows. Each row gets a status-based background, text taken from two
 * JSON payloads held in each record, an avatar, and a "received" time shown relative to now. The
 * message and messageType strings are parsed with Gson into Message and FCMPushResponseModel, and
 * the parsed push model is passed on to NotificationClickListener. The creation time is parsed as
 * UTC, moved into the user's saved time zone, and then turned into a relative span such as "5
 * minutes ago".
 */
package com.brasano.prnondemand.adapters.common;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.models.response_models.getNotifications.Message;
import com.brasano.prnondemand.models.response_models.getNotifications.Notification;

import app.shifts.AppUtils;
import app.ui.listeners.NotificationClickListener;
import app.ui.AppRequestManager;
import app.ui.ErrorLogger;
import app.ui.core.utils.StringUtils;
import app.ui.UserPrefs;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationAdapter extends RecyclerView.Adapter {
    public Context context;
    public NotificationListener listener;
    /**
     * The caller's list is kept without copying, and getItemCount returns its size.
     */
    public ArrayList<Notification> notifications;

    public NotificationAdapter(Context context, ArrayList<Notification> lst_notifications){
        this.context = context;
        this.notifications = lst_notifications;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_notification, parent, false);
        return new NotificationViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        Notification notification = notifications.get(position);

        // Status 0 gets the notification_border card color and the cloudy blue background. Any
        // other status gets white for both. Setting both in each branch resets recycled rows.
        if(notification.getStatus() == 0){
            viewHolder.parentCard.setCardBackgroundColor(context.getResources().getColor(R.color.notification_border));
            viewHolder.parent.setBackgroundResource(R.drawable.six_dp_round_cloudy_blue);
        } else {
            viewHolder.parentCard.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.parent.setBackgroundResource(R.drawable.six_dp_round_white);
        }

        // Both the message and messageType fields hold JSON text. They are parsed only when
        // message is present.
        if(notification.getMessage() != null) {
            Gson gson = new Gson();
            Message message = gson.fromJson(notification.getMessage(), Message.class);
            FCMPushResponseModel fcmPushResponseModel = gson.fromJson(notification.getMessageType(), FCMPushResponseModel.class);

            // An empty message text shows the record's name and the push body in the primary
            // color. Otherwise the message text is shown in black and the push title is used as
            // the name. Every branch hides jobDetail.
            if (message.getMessage() == null || message.getMessage().isEmpty()) {
                viewHolder.jobDetail.setVisibility(View.GONE);
                viewHolder.name.setText(notification.getName());
                viewHolder.mainHeading.setText(fcmPushResponseModel.getBody());

                viewHolder.mainHeading.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                viewHolder.mainHeading.setText(message.getMessage());

                viewHolder.mainHeading.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.name.setText(fcmPushResponseModel.getTitle());
                viewHolder.jobDetail.setVisibility(View.GONE);
            }

            // The listener gets the parsed push model, so it does not have to parse messageType
            // again.
            viewHolder.itemView.setOnClickListener(new NotificationClickListener(viewHolder, notification, fcmPushResponseModel));
        } else {
            viewHolder.jobDetail.setVisibility(View.GONE);
            viewHolder.name.setText(notification.getName());
            viewHolder.mainHeading.setText("");
            // Clearing the listener stops a recycled row from keeping the click action of its
            // previous notification.
            viewHolder.itemView.setOnClickListener(null);
        }

        // Notifications whose to and from values match show the app's launcher icon. All others
        // load the picture path. Glide.with's result is cast to AppRequestManager to reach
        // loadFromResourceId and loadFromPath.
        if(notification.getTo().equals(notification.getFrom())) {
            ((AppRequestManager) Glide.with(context)).loadFromResourceId(R.mipmap.ic_launcher_round).into(viewHolder.imageView);
        } else {
            ((AppRequestManager) Glide.with(context)).loadFromPath(notification.getPicture()).into(viewHolder.imageView);
        }

        // Shows the creation time (stored in UTC) relative to now in the user's time zone
        String createdAt = notification.getCreatedAt();
        // When this check fails, the raw createdAt text goes into the label unchanged.
        if (StringUtils.isNotEmpty(createdAt)) {
            Locale locale = Locale.US;
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat userZoneFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            userZoneFormat.setTimeZone(TimeZone.getTimeZone(UserPrefs.getInstance(context).getUserTimeZone()));
            // plainFormat has no time zone set, so it reads text in the device's default zone.
            SimpleDateFormat plainFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            try {
                Date utcDate = utcFormat.parse(createdAt);
                if (utcDate != null) {
                    // The UTC time is written out as wall-clock text in the user's zone and read
                    // back in the default zone. For example, 10:00:00 UTC with a user zone of
                    // UTC+2 becomes the text 12:00:00, which is then parsed as 12:00:00 local
                    // time.
                    Date userZoneDate = plainFormat.parse(userZoneFormat.format(utcDate));
                    if (userZoneDate != null) {
                        long createdTime = userZoneDate.getTime();
                        String now = AppUtils.formatCurrentDate(context, "yyyy-MM-dd HH:mm:ss");
                        // The current time is parsed with a default-zone formatter too. Both times
                        // are therefore compared as wall-clock texts in the same zone.
                        SimpleDateFormat nowFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                        long nowTime;
                        try {
                            Date nowDate = nowFormat.parse(now);
                            if (nowDate != null) {
                                nowTime = nowDate.getTime();
                            } else {
                                // If now cannot be read, nowTime is 0 and is used as the reference
                                // time for the span.
                                nowTime = 0L;
                            }
                        } catch (ParseException nowException) {
                            nowException.printStackTrace();
                            nowTime = 0L;
                        }
                        // A 60000 ms minimum resolution reports spans in whole minutes or larger.
                        // A creation time of 12:00:00 with now at 12:05:00 gives "5 minutes ago",
                        // and 30 seconds reads as "0 minutes ago".
                        createdAt = String.valueOf(DateUtils.getRelativeTimeSpanString(createdTime, nowTime, 60000L));
                    }
                }
            } catch (ParseException exception) {
                // A parse failure is reported, and createdAt keeps its raw text for the label.
                ErrorLogger.reportException(exception);
            }
        }

        // createdAt, converted or raw, fills the argument of the received string.
        viewHolder.time.setText(context.getString(R.string.received, createdAt));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Unlike the other holders in this package, this one is an inner class, so it can expose its
     * adapter.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder{
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final NotificationAdapter adapter = NotificationAdapter.this;
        @BindView(R.id.name) public TextView name;
        @BindView(R.id.main_heading) public TextView mainHeading;
        @BindView(R.id.sub_heading_1) public TextView subHeading1;
        @BindView(R.id.sub_heading_2) public TextView subHeading2;
        @BindView(R.id.logo) public ImageView imageView;
        @BindView(R.id.rate_per_hour) public TextView ratePerHour;
        @BindView(R.id.time) public TextView time;
        @BindView(R.id.job_detail) public Group jobDetail;
        @BindView(R.id.parent) public ConstraintLayout parent;
        @BindView(R.id.parent_card) public CardView parentCard;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface NotificationListener{
    }
}
