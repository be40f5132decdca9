/*
 * Shows a list of strings in a bottom sheet so the user can pick one. newInstance stores the
 * choices in the fragment arguments, and onCreateView turns each element into its toString() text.
 * It then builds the adapter with the preselected index and hands item taps and the cancel button
 * to listener objects that hold this sheet. title and selectedIndex are plain fields, so the
 * caller sets them before the view is created. A missing or empty collection closes the sheet.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.SingleChoiceBSAdapter;

import app.ui.DividerItemDecoration;
import app.ui.OrientedSpacingDecoration;
import app.ui.bottomsheet.callbacks.BottomSheetExpandOnShowListener;
import app.ui.bottomsheet.callbacks.SingleChoiceCancelListener;
import app.ui.bottomsheet.callbacks.SingleChoiceSelectListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class SingleChoiceListBS extends BottomSheetDialogFragment {

    @BindView(R.id.title)
    public TextView titleTV;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.cancel)
    public Button cancel;
    public String title;

    public ArrayList<String> items;
    /**
     * Index handed to the adapter as the initial selection; it stays 0 unless the caller sets it.
     */
    public int selectedIndex;

    public ItemSelectionListener callback;
    public Unbinder unbinder;

    public SingleChoiceListBS() {

    }

    public static SingleChoiceListBS newInstance(Collection<?> choices) {
        Bundle args = new Bundle();
        // The cast requires a Serializable collection; passing one that is not Serializable throws
        // ClassCastException here.
        args.putSerializable("data", (Serializable) choices);

        SingleChoiceListBS fragment = new SingleChoiceListBS();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener holds this sheet and runs once the dialog is displayed.
        dialog.setOnShowListener(new BottomSheetExpandOnShowListener(this));
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so that the dialog is created with it.
        setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_layout_single_choice_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        Context context = getContext();
        Collection<?> choices;
        if (getArguments() != null) {
            choices = (Collection<?>) getArguments().getSerializable("data");
            // An empty or missing collection leaves items null. For example, an empty list skips
            // this block, and the check below dismisses the sheet.
            if (choices != null && choices.size() > 0) {
                items = new ArrayList<>();
                for (Object value : choices) {
                    // Each element is shown by its toString() text, so elements must be non-null;
                    // a list of integers 1, 2 becomes "1", "2".
                    items.add(value.toString());
                }
            }
        }

        // Without a context or items the list cannot be built, so the sheet closes and the
        // unfilled view is returned.
        if (context == null || items == null) {
            dismiss();
            return view;
        }

        titleTV.setText(title);

        SingleChoiceBSAdapter adapter = (items != null) ? new SingleChoiceBSAdapter(items, selectedIndex) : null;

        if (adapter == null) {
            dismiss();
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._16sdp, R.dimen._4sdp, R.dimen._16sdp, R.dimen._4sdp, R.dimen._2sdp));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL, R.dimen._20sdp, R.dimen._16sdp, true));

            recyclerView.setAdapter(adapter);

            // Taps on a row go to a listener that holds this sheet.
            adapter.listener = new SingleChoiceSelectListener(this);
        }

        cancel.setOnClickListener(new SingleChoiceCancelListener(this));

        // Back presses and outside taps do not close the sheet; it closes only from code, such as
        // the listeners above.
        setCancelable(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Reports the chosen index and its text, or that the user cancelled.
     */
    public interface ItemSelectionListener {
        void onItemSelected(int selectedIndex, String selectedValue);

        void onCancel();
    }
}
