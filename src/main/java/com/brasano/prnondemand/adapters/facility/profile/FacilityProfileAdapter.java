/*
 * Shows a facility's profile as one scrolling list of sections. Each item's own view type code
 * picks a holder class and layout in onCreateViewHolder. onBindViewHolder then hands the item to
 * that holder's bind, which casts it to the model it expects. Most holders are inner classes,
 * because they read the adapter's context and its public listener fields, which the host sets
 * after construction. Three holders wrap a nested list whose backing list they clear and refill in
 * place on each bind. Several holders hide or disable editing controls when the stored user type
 * is 3.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.shifts.AppUtils;
import com.brasano.prnondemand.R;
import app.ui.listeners.BindableViewHolder;
import app.ui.DividerItemDecoration;
import app.ui.OrientedSpacingDecoration;
import app.ui.UserPrefs;
import app.ui.profilelisteners.EditContactClickListener;
import app.ui.profilelisteners.OpenChangePasswordClickListener;
import app.ui.profilelisteners.OpenEditEmailPhoneClickListener;
import app.ui.profilelisteners.OpenPaymentInfoClickListener;
import app.ui.profilelisteners.OpenProfileImageClickListener;
import app.ui.profilelisteners.OpenProfilePictureOptionsClickListener;
import app.ui.profilelisteners.ProfileDetailClickListener;
import app.ui.profilelisteners.ProfileImageLoadListener;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.local_model.Header;
import com.brasano.prnondemand.models.response_models.facilityProfile.AdminTextSchedule;
import com.brasano.prnondemand.models.response_models.facilityProfile.FATextAvailability;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileDetail;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileResponseModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;
import com.brasano.prnondemand.models.response_models.facilityProfile.JobSettings;
import com.brasano.prnondemand.models.response_models.facilityProfile.Paymentdetail;
import com.brasano.prnondemand.models.response_models.facilityProfile.Preference;
import com.brasano.prnondemand.models.response_models.facilityProfile.Preferences;
import com.brasano.prnondemand.utils.MaskedEditText;

import java.util.ArrayList;
import java.util.List;

public class FacilityProfileAdapter extends RecyclerView.Adapter
{

    /**
     * Used both as a Context for resources and layout managers and by the holders' profile
     * listeners.
     */
    public AppCompatActivity context;
    /**
     * The list is used as passed in, not copied, so changes to it from outside show up only after
     * the owner calls a notify method.
     */
    public ArrayList<BaseModel> items;
    /**
     * These listener fields start null and may stay null; JobSettingsViewHolder checks each one
     * before calling it.
     */
    public BuildingRadiusListener buildingRadiusListener;
    public PreferenceClickListener preferenceListener;
    public ShiftDefinitionListener shiftDefinitionListener;
    public RadiusOnMapListener radiusOnMapListener;
    public AdminTextScheduleListener adminTextScheduleListener;
    public BaseRateListener baseRateListener;

    public FacilityProfileAdapter(AppCompatActivity context, ArrayList<BaseModel> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The model supplies its own view type, so each item must return one of the codes handled
        // in onCreateViewHolder, such as 100 for a Header, or no holder is made.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((BindableViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Every holder here extends BindableViewHolder, so onBindViewHolder can call bind on it
        // without knowing which section it is.
        BindableViewHolder viewHolder = null;
        // Inflating with the parent's context and attachToRoot false lets the item use the
        // RecyclerView's layout params without adding it to the parent twice.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType)
        {
            // Codes 101 to 106 map to the sections in this order: top profile card, payment, job
            // settings, admin text schedule, preferences, availability. Code 100 is the generic
            // section header.
            case 101:
                viewHolder = new TopViewHolder(layoutInflater.inflate(R.layout.item_fa_profile_top_view, parent, false));
                break;
            case 102:
                viewHolder = new PaymentViewHolder(layoutInflater.inflate(R.layout.layout_facility_payment_detail, parent, false));
                break;
            case 103:
                viewHolder = new JobSettingsViewHolder(layoutInflater.inflate(R.layout.item_job_settings, parent, false));
                break;
            case 104:
                viewHolder = new AdminTextSchViewHolder(layoutInflater.inflate(R.layout.layout_admin_text_schedule, parent, false));
                break;
            case 105:
                viewHolder = new PreferenceViewHolder(layoutInflater.inflate(R.layout.item_fa_profile_prefrences, parent, false));
                break;
            case 106:
                viewHolder = new FacilityAvailabilityViewHolder(layoutInflater.inflate(R.layout.item_recycler_view, parent, false));
                break;
            case 100:
                viewHolder = new HeaderViewHolder(layoutInflater.inflate(R.layout.item_list_header, parent, false));
                break;
        }
        return viewHolder;
    }


    /**
     * This holder is static because it uses only its own view and the Header model, not any
     * adapter state.
     */
    public static class HeaderViewHolder extends BindableViewHolder
    {
        @BindView(R.id.heading)
        public TextView heading;

        public HeaderViewHolder(View itemView)
        {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // so this call must come before any field is used.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object data)
        {
            Header header = (Header) data;
            heading.setText(header.getHeader());
        }
    }

    /**
     * This holder shows a nested vertical list of FacilityShift rows inside one outer list item.
     */
    public class FacilityAvailabilityViewHolder extends BindableViewHolder
    {
        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;

        /**
         * The nested adapter receives this list at construction, so bind must change this same
         * list rather than assign a new one.
         */
        public List<FacilityShift> shifts;
        public FacilityAvailability adapter;

        public FacilityAvailabilityViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            shifts = new ArrayList<>();
            // Spacing goes on first and the divider second; item decorations are applied in the
            // order they are added.
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._4sdp, R.dimen._12sdp, R.dimen._4sdp, R.dimen._4sdp));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL, R.dimen._12sdp, R.dimen._12sdp, false));
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Fixed size tells the RecyclerView that content changes do not resize it, so
            // notifyDataSetChanged does not trigger a layout of the list itself.
            recyclerView.setHasFixedSize(true);
            adapter = new FacilityAvailability(shifts);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void bind(Object data)
        {
            // This item is the whole response model, not a list, and its getFacilityShifts result
            // fills the nested list.
            FacilityProfileResponseModel model = (FacilityProfileResponseModel) data;
            // Clearing and refilling in place keeps the list the nested adapter holds;
            // notifyDataSetChanged then redraws every row, because no finer change is reported.
            shifts.clear();
            shifts.addAll(model.getFacilityShifts());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This holder works like the availability holder, but with FATextAvailability rows and
     * slightly wider spacing between items.
     */
    public class AdminTextSchViewHolder extends BindableViewHolder
    {
        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;

        /**
         * The nested adapter shares this list, so bind must fill it in place.
         */
        public List<FATextAvailability> availability;
        public AdminTextSchAdapter adapter;

        public AdminTextSchViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            availability = new ArrayList<>();
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._4sdp, R.dimen._12sdp, R.dimen._4sdp, R.dimen._6sdp));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL, R.dimen._12sdp, R.dimen._12sdp, false));
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setHasFixedSize(true);
            adapter = new AdminTextSchAdapter(availability);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void bind(Object data)
        {
            // The AdminTextSchedule wraps the list; its contents replace the old rows each time
            // the holder is bound again.
            AdminTextSchedule schedule = (AdminTextSchedule) data;
            availability.clear();
            availability.addAll(schedule.getAvailability());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This holder lists Preference rows in a nested RecyclerView. It also has a drop-down TextView
     * and a ChipGroup that bind does not fill.
     */
    public class PreferenceViewHolder extends BindableViewHolder
    {
        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;
        @BindView(R.id.clinician_drop_down)
        public TextView cliniciansDropDown;
        @BindView(R.id.chipGroup)
        public ChipGroup chipGroup;

        public ArrayList<Preference> preferences;
        public PreferencesAdapter adapter;

        public PreferenceViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            preferences = new ArrayList<>();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._4sdp, R.dimen._12sdp, R.dimen._4sdp, R.dimen._6sdp));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL, R.dimen._16sdp, R.dimen._16sdp, false));
            recyclerView.setHasFixedSize(true);
            // Disabling the nested RecyclerView is a View-level flag; it does not stop the adapter
            // from showing rows.
            recyclerView.setEnabled(false);
            adapter = new PreferencesAdapter(preferences);
            recyclerView.setAdapter(adapter);
        }


        @Override
        public void bind(Object data)
        {
            // This local shadows the field of the same name, so the field must be reached as
            // this.preferences.
            Preferences preferences = (Preferences) data;

            this.preferences.clear();
            this.preferences.addAll(preferences.getPreferences());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This holder shows either card details or bank details, chosen by which one the Paymentdetail
     * carries.
     */
    public class PaymentViewHolder extends BindableViewHolder
    {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final FacilityProfileAdapter adapter = FacilityProfileAdapter.this;
        @BindView(R.id.spinner)
        public TextView spinner;
        @BindView(R.id.card_number)
        public TextView cardNumber;
        @BindView(R.id.expiry_date)
        public TextView expiryDate;
        @BindView(R.id.credit_card_view)
        public Group creditCardView;
        @BindView(R.id.account_holder_name)
        public TextView accountHolderName;
        @BindView(R.id.account_type)
        public TextView accountType;
        @BindView(R.id.account_holder_country)
        public TextView accountHolderCountry;
        @BindView(R.id.routing_number)
        public TextView routingNumber;
        @BindView(R.id.account_number)
        public TextView accountNumber;
        @BindView(R.id.bank_account_info)
        public Group bankAccountInfo;

        public PaymentViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object data)
        {
            Paymentdetail paymentdetail = (Paymentdetail) data;
            // The card is checked first, so a detail with both a card and bank info shows only the
            // card.
            if (paymentdetail.getCard() != null)
            {
                creditCardView.setVisibility(View.VISIBLE);
                bankAccountInfo.setVisibility(View.GONE);
                // The month and year are joined as month, then " / ", then year. The expiry shows
                // n_a unless both values are present.
                if (paymentdetail.getCard().getExpYear() != null && paymentdetail.getCard().getExpMonth() != null)
                {
                    expiryDate.setText(String.valueOf(paymentdetail.getCard().getExpMonth())
                            .concat(new StringBuilder(" / ")
                                    .append(paymentdetail.getCard().getExpYear())
                                    .toString()));
                } else
                {
                    expiryDate.setText(context.getString(R.string.n_a));
                }
                cardNumber.setText(paymentdetail.getCard().getNumber());
                spinner.setText(context.getString(R.string.credit_card));
            } else if (paymentdetail.getBankInfo() != null)
            {
                creditCardView.setVisibility(View.GONE);
                bankAccountInfo.setVisibility(View.VISIBLE);
                accountHolderName.setText(paymentdetail.getBankInfo().getAccountHolderName());
                accountType.setText(paymentdetail.getBankInfo().getAccountHolderType());
                accountHolderCountry.setText(paymentdetail.getBankInfo().getCountry());
                routingNumber.setText(paymentdetail.getBankInfo().getRoutingNumber());
                accountNumber.setText(paymentdetail.getBankInfo().getNumber());
                spinner.setText(context.getString(R.string.bank_account));
            } else
            {
                creditCardView.setVisibility(View.GONE);
                bankAccountInfo.setVisibility(View.GONE);
            }
            // A fresh listener is attached on every bind, so a recycled holder always refers to
            // its current position's data through this holder.
            spinner.setOnClickListener(new OpenPaymentInfoClickListener(this));

            // User type 3 cannot change the payment method
            if (UserPrefs.getInstance(context).getUserType() == 3) {
                // The layout's trailing icon on the spinner is removed, so the disabled control no
                // longer looks tappable.
                spinner.setEnabled(false);
                spinner.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    /**
     * This holder shows the building radius and map, shift definition and base rate entries. It
     * sends each tap to the adapter's listener fields.
     */
    public class JobSettingsViewHolder extends BindableViewHolder
    {
        @BindView(R.id.building_radius)
        public TextView buildingRadius;
        @BindView(R.id.building_radius_heading)
        public TextView buildingRadiusHead;
        @BindView(R.id.shift_definition)
        public TextView shiftDefinition;
        @BindView(R.id.radius_on_map)
        public TextView radiusOnMap;
        @BindView(R.id.group)
        public Group group;

        /**
         * Kept from the last bind so clicks can pass the current settings on; it stays null until
         * bind runs.
         */
        public JobSettings settings;

        public JobSettingsViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.building_radius, R.id.building_radius_heading,
                R.id.radius_on_map, R.id.shift_definition, R.id.base_rate_heading})
        public void onClick(View view)
        {
            // The switch uses view ids because one method receives clicks from all five bound
            // views.
            switch (view.getId())
            {
                case R.id.base_rate_heading:
                    // The base rate and building radius actions need bound settings. Radius-on-map
                    // and shift definition only need their listener.
                    if (baseRateListener != null && settings != null)
                        baseRateListener.setBaseRate(getAdapterPosition());
                    break;
                case R.id.building_radius:
                case R.id.building_radius_heading:
                    if (buildingRadiusListener != null && settings != null)
                        buildingRadiusListener.openBuildingRadius(getAdapterPosition(), settings);
                    break;
                case R.id.radius_on_map:
                    if (radiusOnMapListener != null)
                        radiusOnMapListener.openRadiusOnMap();
                    break;
                case R.id.shift_definition:
                    if (shiftDefinitionListener != null)
                        shiftDefinitionListener.OpenShiftDefinition();
                    break;
            }
        }

        @Override
        public void bind(Object data)
        {
            this.settings = (JobSettings) data;
            // The radius string gets a unit suffix, so "250" is shown as "250 meters".
            buildingRadius.setText(settings.getBuildingRadius().concat(" meters"));
            // User type 3 cannot edit the job settings
            if (UserPrefs.getInstance(context).getUserType() == 3) {
                // Clicks are turned off on the two radius views only. The radius-on-map, shift
                // definition and base rate views keep their listeners, and the group below is
                // hidden instead.
                buildingRadiusHead.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                buildingRadiusHead.setClickable(false);
                buildingRadius.setClickable(false);
                group.setVisibility(View.GONE);
            }
        }
    }


    /**
     * This holder shows the facility's picture, name, contacts, address and time zone, and wires
     * each edit action to an outside listener class.
     */
    public class TopViewHolder extends BindableViewHolder
    {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final FacilityProfileAdapter adapter = FacilityProfileAdapter.this;
        @BindView(R.id.header_view)
        public ImageView headerView;
        @BindView(R.id.image)
        public AppCompatImageView image;
        @BindView(R.id.image_loader)
        public ProgressBar imageLoader;
        @BindView(R.id.edit_image)
        public FloatingActionButton editImage;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.mobile_no_tv)
        public TextView mobileTV;
        @BindView(R.id.email_header)
        public TextView emailHeader;
        @BindView(R.id.email)
        public TextView email;
        @BindView(R.id.change_password)
        public TextView changePassword;
        @BindView(R.id.edit)
        public FloatingActionButton edit;
        @BindView(R.id.phone_number)
        public MaskedEditText phoneNumber;
        @BindView(R.id.address)
        public TextView address;
        @BindView(R.id.time_zone)
        public TextView timeZone;

        /**
         * This flag starts false and nothing in this class sets it true, so bind shows the loader
         * on every call unless another class changes it.
         */
        public boolean imageLoaded = false;

        public TopViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object data)
        {
            FacilityProfileDetail detail = (FacilityProfileDetail) data;

            if (!imageLoaded)
                imageLoader.setVisibility(View.VISIBLE);

            // The image request is started on every bind, and its load listener gets this holder
            // so it can react to the result.
            AppUtils.getRequestManager(context)
                    .load(detail.getPicture())
                    .listener(new ProfileImageLoadListener(this))
                    .into(image);
            name.setText(detail.getFacilityName());
            email.setText(detail.getEmails().getEmail());
            address.setText(detail.getCompleteAddress());
            phoneNumber.setText(detail.getPhone());
            // Binding this card also stores the facility's time zone in user preferences as a side
            // effect, so other screens can read it after this item is shown.
            UserPrefs.getInstance(context).setUserTimeZone(detail.getTimezone());
            timeZone.setText(detail.getTimezone());
            changePassword.setVisibility(View.VISIBLE);
            // SRC_IN replaces the header image's colours with the primary colour and keeps its
            // alpha, so only its shape remains.
            headerView.setColorFilter(context.getResources().getColor(R.color.colorPrimaryLessDark),
                    PorterDuff.Mode.SRC_IN);

            // The phone field is a MaskedEditText used for display only; it is locked on each bind
            // because recycled views may have been changed.
            setPhoneNoNonEditable(phoneNumber);

            // Each listener receives this holder, or the holder plus the detail, so it can act on
            // the current data.
            changePassword.setOnClickListener(new OpenChangePasswordClickListener(this));

            edit.setOnClickListener(new ProfileDetailClickListener(this, detail));
            image.setOnClickListener(new OpenProfileImageClickListener(this, detail));
            editImage.setOnClickListener(new OpenProfilePictureOptionsClickListener(this));
            mobileTV.setOnClickListener(new EditContactClickListener(this, detail));
            emailHeader.setOnClickListener(new OpenEditEmailPhoneClickListener(this, detail));

            // User type 3 gets a read-only profile
            if (UserPrefs.getInstance(context).getUserType() == 3) {
                editImage.hide();
                edit.hide();
                changePassword.setVisibility(View.INVISIBLE);
                emailHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mobileTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        }

        /**
         * Several flags are turned off together so the field cannot take focus, accept taps or
         * show a cursor. The white tint then hides the underline.
         */
        private void setPhoneNoNonEditable(EditText editText)
        {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setClickable(false);
            editText.setEnabled(false);
            editText.setCursorVisible(false);
            editText.setPressed(false);
            editText.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
            // The keyboard is hidden in case the field had focus before it was locked.
            AppUtils.hideViewKeyboard(context, editText);
        }
    }

    /**
     * Implemented by the host; it gets the tapped row's position and the settings last bound to
     * it.
     */
    public interface BuildingRadiusListener
    {
        void openBuildingRadius(int position, JobSettings settings);
    }

    public interface PreferenceClickListener
    {
    }

    /**
     * Called with no arguments when the shift definition row is tapped.
     */
    public interface ShiftDefinitionListener
    {
        void OpenShiftDefinition();
    }

    public interface AdminTextScheduleListener
    {

    }

    /**
     * Called with no arguments when the radius-on-map row is tapped.
     */
    public interface RadiusOnMapListener
    {
        void openRadiusOnMap();
    }

    /**
     * Receives only the adapter position of the job settings row whose base rate heading was
     * tapped.
     */
    public interface BaseRateListener
    {
        void setBaseRate(int position);
    }
}
