/*
 * Shows a list of strings with a search field that narrows the list as the user types, and reports
 * the chosen value. newInstance stores the choices in the arguments; onCreateView turns each into
 * its toString() text, builds the adapter with selectedIndex, and scrolls to that row. Each text
 * change reruns the adapter's filter over the full current text. title, searchHint and
 * selectedIndex are plain fields read in onCreateView, so the caller sets them first. A missing or
 * empty collection closes the sheet.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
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
import app.ui.bottomsheet.callbacks.SearchableChoiceCancelListener;
import app.ui.bottomsheet.callbacks.SearchableChoiceSelectListener;
import app.ui.bottomsheet.callbacks.SearchableListLayoutRunnable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class SingleChoiceListWithSearchBarBS extends BottomSheetDialogFragment {
    @BindView(R.id.search_bar)
    public AppCompatEditText searchBar;
    @BindView(R.id.title)
    public TextView titleTV;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.cancel)
    public Button cancel;
    public String title;
    public SingleChoiceBSAdapter adapter;
    public ArrayList<String> items;
    /**
     * A value of -1 skips the initial scroll below; any other value is passed to the adapter and
     * scrolled to.
     */
    public int selectedIndex;
    public String searchHint;
    public ItemSelectionListener callback;
    public Unbinder unbinder;

    public SingleChoiceListWithSearchBarBS() {

    }

    public static SingleChoiceListWithSearchBarBS newInstance(Collection<?> choices) {
        Bundle args = new Bundle();
        // The cast requires a Serializable collection, otherwise ClassCastException is thrown
        // here.
        args.putSerializable("data", (Serializable) choices);

        SingleChoiceListWithSearchBarBS fragment = new SingleChoiceListWithSearchBarBS();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_layout_single_choice_with_search_bar, container, false);
        unbinder = ButterKnife.bind(this, view);

        Context context = getContext();
        Collection<?> choices;
        if (getArguments() != null) {
            choices = (Collection<?>) getArguments().getSerializable("data");
            // A missing or empty collection leaves items null, which makes the check below dismiss
            // the sheet.
            if (choices != null && choices.size() > 0) {
                items = new ArrayList<>();
                for (Object value : choices) {
                    // Elements must be non-null because each is shown by its toString() text.
                    items.add(value.toString());
                }
            }
        }

        if (context == null || items == null) {
            dismiss();
            recyclerView.post(new SearchableListLayoutRunnable(this));
            return view;
        }

        titleTV.setText(title);
        searchBar.setHint(searchHint);

        adapter = (items != null) ? new SingleChoiceBSAdapter(items, selectedIndex) : null;

        if (adapter == null) {
            dismiss();
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._16sdp, R.dimen._4sdp, R.dimen._16sdp, R.dimen._4sdp, R.dimen._2sdp));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL, R.dimen._20sdp, R.dimen._16sdp, true));

            recyclerView.setAdapter(adapter);

            if (selectedIndex != -1) {
                // Brings the preselected row into view; with selectedIndex 40 the list opens at
                // row 40.
                recyclerView.scrollToPosition(selectedIndex);
            }
            // The selection listener receives the context as well as the sheet.
            adapter.listener = new SearchableChoiceSelectListener(this, context);
        }

        cancel.setOnClickListener(new SearchableChoiceCancelListener(this));

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The filter runs over the whole current text, not only the changed characters, so
                // typing "ab" filters for "a" and then for "ab".
                adapter.new ChoiceFilter().filter(searchBar.getText());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Back presses and outside taps do not close the sheet.
        setCancelable(false);

        // Posting defers the runnable until the list has been attached and laid out.
        recyclerView.post(new SearchableListLayoutRunnable(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    public interface ItemSelectionListener {
        void onItemSelected(int selectedIndex, String selectedValue);

        void onCancel();
    }
}
