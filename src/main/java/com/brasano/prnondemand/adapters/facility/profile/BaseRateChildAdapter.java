/*
 * Lists hourly base rates, one row per rate, each with a label, a rate field and a button that
 * switches the row between viewing and editing. Each rate's isEditButton flag decides the mode at
 * bind time. Editing makes the field focusable, shows a check icon and a blue tint, and focuses
 * the field after layout. Viewing locks the field, shows an edit icon and hides the keyboard.
 * Clicks and the keyboard's done action go to listener objects that receive this adapter, the
 * holder or the rate.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.ui.profilelisteners.BaseRateAutoEditClickListener;
import app.ui.profilelisteners.BaseRateEditClickListener;
import app.ui.profilelisteners.BaseRateFocusChangeListener;
import app.ui.profilelisteners.BaseRateFocusRunnable;
import app.ui.profilelisteners.EditorDoneActionListener;

import java.util.ArrayList;

public class BaseRateChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface RateEditListener {}

    // global data / references
    public ArrayList<BaseRate> rates;
    /**
     * Starts at -1, which is not a row index; nothing in this class reads or changes it.
     */
    public int editingPosition = -1;
    /**
     * Captured in onCreateViewHolder and used while binding for the tint colors and for hiding the
     * keyboard.
     */
    public Context context;
    public RateEditListener rateEditListener;


    public BaseRateChildAdapter(ArrayList<BaseRate> rates){
        this.rates = rates;
    }


    @Override
    public int getItemCount() {
        return rates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        final BaseRateViewHolder finalViewHolder = (BaseRateViewHolder) holder;
        // Row data is read through getAdapterPosition(), while the click listener below receives
        // the bind-time position.
        int pos = finalViewHolder.getAdapterPosition();
        BaseRate rate = rates.get(pos);
        // setup data views on card
        finalViewHolder.typeName.setText( rate.getTypeName() );
        Double rateValue = rate.getHourlyBaseRate().doubleValue();
        // Whole values lose the fractional part: 25.0 is shown as "25" through Math.round. 25.5
        // fails this test and is shown in the value's own string form.
        if ( (rateValue % 1) == 0 )
            finalViewHolder.baseRate.setText( String.valueOf( Math.round(rate.getHourlyBaseRate().doubleValue()) ) );
        else
            finalViewHolder.baseRate.setText( String.valueOf( rate.getHourlyBaseRate() ));

        boolean isEditable = rate.isEditButton();

        // All six view flags follow the mode, so a recycled row never keeps focus or input state
        // left over from the other mode.
        finalViewHolder.baseRate.setFocusable(isEditable);
        finalViewHolder.baseRate.setFocusableInTouchMode(isEditable);
        finalViewHolder.baseRate.setClickable(isEditable);
        finalViewHolder.baseRate.setEnabled( isEditable);
        finalViewHolder.baseRate.setCursorVisible(isEditable);
        finalViewHolder.baseRate.setPressed(isEditable);

        if (isEditable) {

            finalViewHolder.baseRate.setImeOptions(EditorInfo.IME_ACTION_DONE);
            finalViewHolder.edit.setImageResource( R.drawable.ic_check_blue_24dp );
            ColorStateList blueColor = ColorStateList.valueOf( context.getResources().getColor( R.color.colorPrimary ) );
            finalViewHolder.baseRate.setBackgroundTintList( blueColor );

            Runnable r = new BaseRateFocusRunnable(this, finalViewHolder);
            // Posting delays the focus work until after the current layout pass, when the field is
            // attached and can take focus.
            finalViewHolder.baseRate.post(r);

            finalViewHolder.baseRate.setOnFocusChangeListener(new BaseRateFocusChangeListener(finalViewHolder));
        }
        else {
            // An empty filter array removes any input filters left on a recycled field.
            finalViewHolder.baseRate.setFilters(new InputFilter[]{});

            finalViewHolder.edit.setImageResource( R.drawable.ic_edit_mode_blue_24dp );
            ColorStateList whiteColor = ColorStateList.valueOf( context.getResources().getColor( R.color.white ) );
            finalViewHolder.baseRate.setBackgroundTintList( whiteColor );
            AppUtils.hideViewKeyboard( context, finalViewHolder.baseRate );
        }


        // The edit button's listener gets the bind-time position, the rate and the holder; the row
        // click listener gets only the rate and the holder.
        finalViewHolder.edit.setOnClickListener(new BaseRateEditClickListener(this, position, finalViewHolder, rate));

        finalViewHolder.itemView.setOnClickListener(new BaseRateAutoEditClickListener(rate, finalViewHolder));

        finalViewHolder.baseRate.setOnEditorActionListener(new EditorDoneActionListener(finalViewHolder));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        View view = ViewUtils.inflateLayout(parent, R.layout.item_fa_base_rate, parent, false);
        return new BaseRateViewHolder(view);
    }

    // view holder class for layout
    public static class BaseRateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_name) public TextView typeName;
        @BindView(R.id.base_rate) public EditText baseRate;
        @BindView(R.id.edit) public FloatingActionButton edit;

        public BaseRateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
