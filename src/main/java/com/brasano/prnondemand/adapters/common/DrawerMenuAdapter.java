/*
 * Renders drawer menu entries as rows showing an icon, a title and an optional notification badge.
 * The icon and the text color switch between a selected and an unselected variant based on each
 * entry's flag. Click and touch handling goes to DrawerItemClickListener and
 * DrawerItemTouchListener. Each listener is built anew on every bind with this adapter and the
 * row's position.
 */
package com.brasano.prnondemand.adapters.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.drawer_menu.DrawerModel;

import app.ui.listeners.DrawerItemClickListener;
import app.ui.listeners.DrawerItemTouchListener;

import java.util.ArrayList;

public class DrawerMenuAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, used directly. getItemCount and every bind read it by index.
     */
    public ArrayList<DrawerModel> drawerItems;

    /**
     * In this class the context is only used to resolve the two title colors.
     */
    public Context context;

    public DrawerMenuListener listener;

    public DrawerMenuAdapter(Context context, ArrayList<DrawerModel> menu){
        this.context = context;
        this.drawerItems = menu;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_drawer_menu, parent, false);
        return new MenuViewHolder(root);
    }

    /**
     * The annotation silences the lint warning that setOnTouchListener raises on the row view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;

        // Both branches set the icon and the text color. A recycled row from a selected entry
        // therefore never keeps its highlight.
        if(drawerItems.get(position).getSelected()){
            viewHolder.heading.setTextColor(context.getResources().getColor(R.color.primaryLight));

            viewHolder.imageView.setImageResource(drawerItems.get(position).getSelectedImage());
        } else{
            viewHolder.imageView.setImageResource(drawerItems.get(position).getUnSelectedImage());

            viewHolder.heading.setTextColor(context.getResources().getColor(R.color.black));
        }

        // The badge shows 1 to 99 as the number itself, for example 7 becomes "7". A count of 100
        // or more, such as 150, shows the hundred_plus string. Zero or a negative count hides the
        // badge.
        if(drawerItems.get(position).getNotificationCounter() > 0){
            viewHolder.notificationCounter.setVisibility(View.VISIBLE);
            if(drawerItems.get(position).getNotificationCounter() >= 100){
                // This overload takes a string resource id, not a number, so the text comes from
                // resources.
                viewHolder.notificationCounter.setText(R.string.hundred_plus);
            } else{
                viewHolder.notificationCounter.setText(String.valueOf(drawerItems.get(position).getNotificationCounter()));
            }
        } else{
            // GONE rather than INVISIBLE, so a hidden badge takes no space in the row.
            viewHolder.notificationCounter.setVisibility(View.GONE);
        }

        viewHolder.heading.setText(drawerItems.get(position).getTitle());

        // The position is captured when the row is bound. The listeners only see a new index after
        // the row is bound again.
        viewHolder.itemView.setOnClickListener(new DrawerItemClickListener(this, position));
        viewHolder.itemView.setOnTouchListener(new DrawerItemTouchListener(this, viewHolder, position));
    }

    @Override
    public int getItemCount() {
        return drawerItems.size();
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.image_view) public ImageView imageView;
        @BindView(R.id.heading) public TextView heading;
        @BindView(R.id.notification_counter) public TextView notificationCounter;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DrawerMenuListener{

    }
}
