/*
 * Feeds a RecyclerView with a mixed list of clinician profile sections, picking one of eight
 * holder types from each model's view type code. onCreateViewHolder maps codes 100 to 107 to a
 * layout and holder, and onBindViewHolder hands the model at that position to the holder's bind,
 * which casts it to that section's model class. Holders that show lists create a backing list and
 * child adapter once in their constructor and refill that list on every bind. The working-hours
 * holder also stores its child adapter in the outer workingHourAdapter field and, on a time tap,
 * opens a picker sheet through the activity reached via activityCallback.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import app.shifts.AppUtils;
import app.ui.listeners.BindableViewHolder;
import profile.click.listeners.ChangePasswordClickListener;
import profile.click.listeners.ClinicianDetailClickListener;
import profile.click.listeners.EmailClickListener;
import profile.click.listeners.FacilityClickListener;
import profile.click.listeners.GlideImageListener;
import profile.click.listeners.LocationClickListener;
import profile.click.listeners.PaymentClickListener;
import profile.click.listeners.PhoneClickListener;
import profile.click.listeners.PictureClickListener;
import profile.click.listeners.ProfilePictureClickListener;
import profile.click.listeners.ReviewClickListener;
import profile.click.listeners.ReviewsPagerAdapter;
import app.ui.DividerItemDecoration;
import app.ui.OrientedSpacingDecoration;
import app.ui.UserPrefs;
import app.clinician.profile.listeners.AvailabilityItemListener;
import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;
import app.shift.picker.MinutePickerSheet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.local_model.Header;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.AvailabilityModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDetails;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDocument;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDocumentsModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianType;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianTypesModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Facility;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.FacilityModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Review;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ReviewsModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.Paymentdetail;
import com.brasano.prnondemand.utils.MaskedEditText;
import com.brasano.prnondemand.utils.WrapContentHeightViewPager;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Extends the raw RecyclerView.Adapter, so holders are handled as RecyclerView.ViewHolder and cast
 * to BindableViewHolder when bound.
 */
public class CL_ProfileAdapter extends RecyclerView.Adapter {

    /**
     * Used by the inner holders for strings, colours, image loading, layout managers and user
     * preferences; the non-static holders reach it through the enclosing instance.
     */
    public AppCompatActivity context;
    /**
     * Reassigned by each new WorkingHourViewHolder, so it refers to the child adapter of the most
     * recently created working-hours holder, not necessarily the one currently bound.
     */
    public WorkingHourChildAdapter workingHourAdapter;
    /**
     * getItemCount and getItemViewType read this list directly, so any change to it must be
     * followed by a matching notify call on this adapter.
     */
    public ArrayList<BaseModel> items;
    /**
     * Must hold a CL_ProfileActivity.ActivityCallbackImpl before a working-hours time is tapped,
     * because the picker listener casts it to that class to reach the activity.
     */
    public ActivityCallback activityCallback;
    public ItemCallback itemCallback;
    public DataCallback dataCallback;
    public ClinicianDetailsFragment.ProfileEditListener timeSlotListener;

    /**
     * The list is stored by reference, not copied, so the caller and the adapter share the same
     * items.
     */
    public CL_ProfileAdapter(AppCompatActivity mContext, ArrayList<BaseModel> items) {
        this.context = mContext;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each model reports its own code; it must be one of those handled in onCreateViewHolder and
     * must match the model class the chosen holder casts to, e.g. a 105 item has to be a
     * ClinicianDetails.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Codes 101, 103, 104 and 107 all inflate item_recycler_view and differ only in the holder
     * that configures it; 100 is a section heading, 105 the profile top card, 102 payment details
     * and 106 the reviews pager.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindableViewHolder holder = null;
        switch (viewType) {
            case 100: {
                // attachToRoot is false because RecyclerView adds item views to itself.
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_list_header, parent, false);
                holder = new HeaderViewHolder(view);
            }
            break;
            case 105: {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_cl_profile_top_view, parent, false);
                holder = new TopViewHolder(view);
            }
            break;
            case 102: {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.layout_facility_payment_detail, parent, false);
                holder = new PaymentViewHolder(view);
            }
            break;
            case 103: {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_recycler_view, parent, false);
                holder = new FacilitiesViewHolder(view);
            }
            break;
            case 106: {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_view_pager, parent, false);
                holder = new ReviewsViewHolder(view);
            }
            break;
            case 107: {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_recycler_view, parent, false);
                holder = new ClinicianDocumentViewHolder(view);
            }
            break;
            case 104:
            {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_recycler_view, parent, false);
                holder = new ClinicianTypesViewHolder(view);
            }
            break;
            case 101: {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_recycler_view, parent, false);
                holder = new WorkingHourViewHolder(view);
            }
            break;
            default: {
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder built above extends BindableViewHolder, which is what makes this cast hold.
        BindableViewHolder vh = (BindableViewHolder) holder;
        BaseModel model = items.get(position);
        // The model is passed as Object; each holder casts it to its own model class, so a model
        // whose view type doesn't fit its class throws ClassCastException here.
        vh.bind(model);
    }

    ///////////////////////////////////////////////HOLDERS///////////////////////////////////////////////////////////

    public class TopViewHolder extends BindableViewHolder {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final CL_ProfileAdapter adapter = CL_ProfileAdapter.this;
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
        @BindView(R.id.clinician_type)
        public TextView clinicianType;
        @BindView(R.id.mobile_no_tv)
        public TextView mobileTV;
        @BindView(R.id.email_header) public TextView emailHeader;
        @BindView(R.id.email) public TextView email;
        @BindView(R.id.change_password) public TextView changePassword;
        @BindView(R.id.tax_id)
        public TextView taxID;
        @BindView(R.id.dob)
        public TextView dob;
        /**
         * A MaskedEditText used for display; its mask and read-only state are reapplied on every
         * bind.
         */
        @BindView(R.id.ssn)
        public MaskedEditText ssnTV;
        @BindView(R.id.address_tv)
        public TextView addressTV;
        @BindView(R.id.edit)
        public FloatingActionButton edit;
        @BindView(R.id.phone_number)
        public MaskedEditText phoneNumber;
        @BindView(R.id.address)
        public TextView address;
        @BindView(R.id.time_zone)
        public TextView timeZone;

        public TopViewHolder(View itemView) {
            super(itemView);
            // Must run before bind, since bind dereferences every view field.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the top card from a ClinicianDetails and installs its click listeners; everything
         * is set again on each bind because RecyclerView may reuse this holder for another item.
         */
        @Override
        public void bind(Object model) {

            ClinicianDetails item = (ClinicianDetails) model;
            // The loader is made visible before the image request starts; GlideImageListener
            // receives this holder, giving it access to its views.
            imageLoader.setVisibility(View.VISIBLE);
            ssnTV.setMask(context.getString(R.string.ssn_mask));
            // Both masked fields go through the same AppUtils read-only and tint helpers,
            // phoneNumber further down.
            AppUtils.makeMaskedEditTextReadOnly(ssnTV);
            AppUtils.setWhiteBackgroundTint(ssnTV);
            // Loads the picture URL through the request manager obtained for the activity and
            // draws it into image.
            AppUtils.getRequestManager(context).load(item.getPicture()).listener(new GlideImageListener(this)).into(image);

            if (item.getSsn() != null) {
                // Dashes are stripped first, so 123-45-6789 becomes 123456789 (9 characters) and
                // then *****6789; a value of four characters or fewer, such as 6789, is shown
                // unchanged.
                String ssn = item.getSsn().replace("-", "");
                // only the last four digits are shown
                if (ssn.length() > 4) {
                    ssn = "*****" + ssn.substring(ssn.length() - 4);
                }
                ssnTV.setText(ssn);
                // The displayed form is stored on the model through setMaskedSSN; getSsn itself is
                // not changed by this code.
                item.setMaskedSSN(ssn);
            }

            name.setText(item.getName());

            // Only the first clinician type is shown, and an empty list hides the label;
            // getClinicianTypes has to return a non-null list for size() to work.
            if(item.getClinicianTypes().size()>0) {
                clinicianType.setText(item.getClinicianTypes().get(0).getTypeName());
                clinicianType.setVisibility(View.VISIBLE);
            }else{
                clinicianType.setVisibility(View.GONE);
            }

            email.setText(item.getEmails().getEmail());
            address.setText(item.getCompleteAddress());
            phoneNumber.setText(item.getPhone());

            // A missing tax ID or date of birth is shown as the literal N/A rather than left
            // blank.
            taxID.setText(item.getTaxID() == null? "N/A" : item.getTaxID());
            dob.setText(item.getDob()!= null? item.getDob() : "N/A");

            // SRC_IN keeps the header image's alpha shape but replaces its colours with
            // colorPrimaryLessDark.
            headerView.setColorFilter(context.getResources()
                    .getColor(R.color.colorPrimaryLessDark), PorterDuff.Mode.SRC_IN);
            // Binding also saves the clinician's time zone into UserPrefs, a side effect that runs
            // each time this row is bound.
            UserPrefs.getInstance(context).setUserTimeZone(item.getTimezone());
            timeZone.setText(item.getTimezone());
            changePassword.setVisibility(View.VISIBLE);
            changePassword.setOnClickListener(new ChangePasswordClickListener(this));

            AppUtils.setWhiteBackgroundTint(phoneNumber);
            AppUtils.makeMaskedEditTextReadOnly(phoneNumber);
            // Listeners are built per bind with this holder and, where the action needs profile
            // data, the bound ClinicianDetails, so they always carry the item currently shown.
            edit.setOnClickListener(new ClinicianDetailClickListener(this, item));
            editImage.setOnClickListener(new ProfilePictureClickListener(this));
            image.setOnClickListener(new PictureClickListener(this, item));
            addressTV.setOnClickListener(new LocationClickListener(this, item));
            mobileTV.setOnClickListener(new PhoneClickListener(this, item));
            emailHeader.setOnClickListener(new EmailClickListener(this, item));
        }
    }

    /**
     * Static because it uses nothing from the adapter; it only sets the heading from a Header
     * model.
     */
    public static class HeaderViewHolder extends BindableViewHolder {
        @BindView(R.id.heading)
        public TextView heading;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object model) {
            Header header = (Header) model;
            heading.setText(header.getHeader());
        }
    }

    public class PaymentViewHolder extends BindableViewHolder {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final CL_ProfileAdapter adapter = CL_ProfileAdapter.this;
        @BindView(R.id.spinner)
        public TextView spinner;
        @BindView(R.id.card_number)
        public TextView cardNumber;
        @BindView(R.id.expiry_date)
        public TextView expiryDate;
        /**
         * A ConstraintLayout Group, so one setVisibility call shows or hides all the card views it
         * references.
         */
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
        @BindView(R.id.change_details)
        public Button changeDetails;
        /**
         * The bank-account counterpart of creditCardView, toggled the same way.
         */
        @BindView(R.id.bank_account_info)
        public Group bankAccountInfo;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows at most one of the two detail groups: a card takes precedence when both card and
         * bank info are present, and with neither, both groups and the spinner label are hidden.
         */
        @Override
        public void bind(Object model) {
            Paymentdetail item = (Paymentdetail) model;

            if (item != null) {
                if (item.getCard() != null) {
                    spinner.setVisibility(View.VISIBLE);
                    creditCardView.setVisibility(View.VISIBLE);
                    bankAccountInfo.setVisibility(View.GONE);

                    // Expiry is shown as month, a slash, then year only when both parts are
                    // present, e.g. expMonth 7 and expYear 28 give 7 / 28; otherwise the n_a
                    // string is shown.
                    if (item.getCard().getExpYear() != null &&
                            item.getCard().getExpMonth() != null) {
                        expiryDate.setText(String.valueOf(item.getCard().getExpMonth())
                                .concat(" / " + item.getCard().getExpYear()));
                    } else {
                        expiryDate.setText(context.getString(R.string.n_a));
                    }

                    cardNumber.setText(item.getCard().getNumber());
                    // spinner serves as the label naming the active payment method.
                    spinner.setText(context.getString(R.string.credit_card));

                } else if (item.getBankInfo() != null) {
                    creditCardView.setVisibility(View.GONE);
                    bankAccountInfo.setVisibility(View.VISIBLE);
                    spinner.setVisibility(View.VISIBLE);
                    accountHolderName.setText(item.getBankInfo().getAccountHolderName());
                    accountType.setText(item.getBankInfo().getAccountHolderType());
                    accountHolderCountry.setText(item.getBankInfo().getCountry());
                    routingNumber.setText(item.getBankInfo().getRoutingNumber());
                    accountNumber.setText(item.getBankInfo().getNumber());
                    spinner.setText(context.getString(R.string.bank_account));
                } else {
                    creditCardView.setVisibility(View.GONE);
                    bankAccountInfo.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                }
            }

            // Runs for every bind, null item included: the label's compound drawables are removed
            // and the change-details button is always shown.
            spinner.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // The listener gets this holder, and through it the enclosing adapter.
            changeDetails.setOnClickListener(new PaymentClickListener(this));
            changeDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the clinician's documents as a nested vertical list; it is an inner class because it
     * uses the adapter's context.
     */
    public class ClinicianDocumentViewHolder extends BindableViewHolder {

        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;

        /**
         * Created once and handed to the child adapter; bind replaces its contents in place
         * instead of assigning a new list.
         */
        public ArrayList<ClinicianDocument> documents;
        public ClinicianDocumentsChildAdapter documentAdapter;

        public ClinicianDocumentViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            documents = new ArrayList<>();
            documentAdapter = new ClinicianDocumentsChildAdapter(documents);

            // Layout manager and decorations are set once here; adding decorations in bind would
            // stack another one on every rebind.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(
                    R.dimen._12sdp,
                    0,
                    R.dimen._12sdp,
                    0,
                    0));
            recyclerView.addItemDecoration(new DividerItemDecoration
                    (context, 1,
                            R.dimen._12sdp,
                            R.dimen._12sdp, false));
            recyclerView.setAdapter(documentAdapter);
        }

        @Override
        public void bind(Object model) {
            ClinicianDocumentsModel item = (ClinicianDocumentsModel) model;
            // clear then addAll swaps in the new item's documents; getClinicianDocuments must
            // return a non-null collection, since addAll throws on null.
            documents.clear();
            documents.addAll(item.getClinicianDocuments());
            // notifyDataSetChanged makes the child list redraw every row, as no finer change
            // information is kept.
            documentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern as the documents holder, with spacing but no divider decoration.
     */
    public class ClinicianTypesViewHolder extends BindableViewHolder {

        public ArrayList<ClinicianType> types;
        public ClinicianTypesChildAdapter typesAdapter;
        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;

        public ClinicianTypesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            types = new ArrayList<>();
            typesAdapter = new ClinicianTypesChildAdapter(types);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(
                    R.dimen._12sdp,
                    0,
                    R.dimen._12sdp,
                    0,
                    0));
            recyclerView.setAdapter(typesAdapter);
        }

        @Override
        public void bind(Object model) {
            ClinicianTypesModel item = (ClinicianTypesModel) model;

            types.clear();
            // getClinicianTypes must not return null, as addAll would throw.
            types.addAll(item.getClinicianTypes());

            typesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the top facilities in a nested list with a see-all link below.
     */
    public class FacilitiesViewHolder extends BindableViewHolder {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final CL_ProfileAdapter adapter = CL_ProfileAdapter.this;
        @BindView(R.id.recycler_view) public RecyclerView recyclerView;
        @BindView(R.id.see_all) public TextView seeAll;

        public FacilitiesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // facilities and facilityAdapter are declared after the constructor; declaration order
            // does not affect assigning them here.
            facilities = new ArrayList<>();
            // The see-all label is shown and worded once at construction; only its click listener
            // changes per bind.
            seeAll.setVisibility(View.VISIBLE);
            seeAll.setText(context.getString(R.string.see_all_facilities));
            facilityAdapter = new FacilityChildAdapter(context, facilities);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(
                    R.dimen._12sdp,
                    R.dimen._4sdp,
                    R.dimen._12sdp,
                    R.dimen._4sdp,
                    R.dimen._4sdp));
            // Unlike the documents and types lists, this divider uses the 66sdp and 0sdp
            // dimensions.
            recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL,
                    R.dimen._66sdp,
                    R.dimen._0sdp));
            recyclerView.setAdapter(facilityAdapter);
        }

        public ArrayList<Facility> facilities;
        public FacilityChildAdapter facilityAdapter;

        @Override
        public void bind(Object model) {
            FacilityModel item = (FacilityModel) model;

            // getTopFacilities must return a non-null collection for addAll.
            facilities.clear();
            facilities.addAll(item.getTopFacilities());
            facilityAdapter.notifyDataSetChanged();
            // A new FacilityClickListener is created per bind so it captures the FacilityModel now
            // shown.
            seeAll.setOnClickListener(new FacilityClickListener(this, item));
        }
    }

    /**
     * Shows the top reviews in a swipeable pager with a dot indicator and a see-all link.
     */
    public class ReviewsViewHolder extends BindableViewHolder {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final CL_ProfileAdapter adapter = CL_ProfileAdapter.this;
        @BindView(R.id.viewpager) public WrapContentHeightViewPager viewPager;
        @BindView(R.id.see_all) public TextView seeAll;
        @BindView(R.id.dots_indicator) public PageIndicatorView dotsIndicator;
        public ArrayList<Review> reviews;
        public ReviewsPagerAdapter reviewPagerAdapter;

        public ReviewsViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            reviews = new ArrayList<>();
            // Adapter and backing list are set up once; the indicator is attached only after the
            // pager has its adapter.
            reviewPagerAdapter = new ReviewsPagerAdapter(context, reviews);
            viewPager.setAdapter(reviewPagerAdapter);
            viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dotsIndicator.setViewPager(viewPager);
        }

        @Override
        public void bind(Object model) {
            ReviewsModel item = (ReviewsModel) model;
            reviews.clear();
            // getTopReviews must return a non-null collection; the pager adapter is then told its
            // data changed.
            reviews.addAll(item.getTopReviews());
            reviewPagerAdapter.notifyDataSetChanged();
            // Recreated on each bind so the listener holds the ReviewsModel currently shown.
            seeAll.setOnClickListener(new ReviewClickListener(this, item));
        }
    }

    /**
     * Lists availabilities; tapping a start or end time opens a MinutePickerSheet preloaded with
     * both times of that availability.
     */
    public class WorkingHourViewHolder extends BindableViewHolder {
        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;

        public ArrayList<Availability> availabilities;

        public WorkingHourViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            availabilities = new ArrayList<>();
            // Assigns the outer adapter's workingHourAdapter field rather than a holder field, so
            // the enclosing adapter can reach this child adapter.
            workingHourAdapter = new WorkingHourChildAdapter(context,availabilities);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(
                    R.dimen._12sdp,
                    R.dimen._4sdp,
                    R.dimen._12sdp,
                    R.dimen._4sdp,
                    R.dimen._4sdp));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL,
                    R.dimen._12sdp,
                    R.dimen._12sdp, false));
            recyclerView.setAdapter(workingHourAdapter);
            // Child rows report a tap with whether the start or end time was chosen and the
            // Availability it belongs to.
            workingHourAdapter.listener = new WorkingHourChildAdapter.WorkingHourListener() {
                @Override
                public void onSelected(boolean isStartTime, Availability availability) {
                    // Requires activityCallback to be a CL_ProfileActivity.ActivityCallbackImpl; a
                    // null field or another implementation makes this line throw.
                    CL_ProfileActivity activity = ((CL_ProfileActivity.ActivityCallbackImpl) activityCallback).activity;
                    // Both bounds are parsed with pattern HH:mm:ss, so a stored 09:30:00 becomes a
                    // Calendar at 9:30; both are sent whichever end was tapped.
                    Calendar startTime = AppUtils.parseCalendar("HH:mm:ss", availability.getDayStart());
                    Calendar endTime = AppUtils.parseCalendar("HH:mm:ss", availability.getDayEnd());
                    // The sheet receives tab code 11 for a start-time tap and 22 for an end-time
                    // tap.
                    int initialTab = isStartTime ? 11 : 22;
                    // opens the time picker sheet for this availability
                    Bundle bundle = new Bundle();
                    bundle.putInt("initial_tab", initialTab);
                    // is_validate is set to true for every opening from this list.
                    bundle.putBoolean("is_validate", true);
                    bundle.putSerializable("start_time", startTime);
                    bundle.putSerializable("end_time", endTime);
                    MinutePickerSheet pickerSheet = new MinutePickerSheet();
                    pickerSheet.setArguments(bundle);
                    // Shown on the activity's fragment manager under an empty tag.
                    pickerSheet.show(activity.getSupportFragmentManager(), "");
                    // With cancelable false, back press or an outside touch won't dismiss the
                    // sheet.
                    pickerSheet.setCancelable(false);
                    // Assigning the listener after show() still precedes the sheet's creation,
                    // because show() commits its fragment transaction asynchronously.
                    pickerSheet.listener = new AvailabilityItemListener(activity, availability);
                }
            };
        }

        @Override
        public void bind(Object model) {
            AvailabilityModel item = (AvailabilityModel) model;
            availabilities.clear();
            // getAvailabilities must return a non-null collection for addAll.
            availabilities.addAll(item.getAvailabilities());
            // Notifies through recyclerView.getAdapter() rather than the shared workingHourAdapter
            // field, so it reaches this holder's own child adapter even after another holder has
            // replaced the field.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Declares no methods of its own.
     */
    public interface DataCallback {

    }
    /**
     * Declares no methods; the working-hours listener reaches the activity by casting to
     * CL_ProfileActivity.ActivityCallbackImpl and reading its activity field.
     */
    public interface ActivityCallback {


    }

    /**
     * Declares no methods of its own.
     */
    public interface ItemCallback {

    }
}
