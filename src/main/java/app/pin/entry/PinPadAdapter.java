/*
 * RecyclerView adapter for a PIN keypad of eleven labels: a dash icon string first, then the
 * digits 0 to 9. Attaching to a RecyclerView fills the labels and stores that view, which
 * selectPosition uses for scrolling. Before attachment the list is empty, so selectPosition does
 * nothing and getSelectedKey returns null. selectedIndex tracks the chosen label for
 * getSelectedKey. highlighted sets the selected state of every bound label at once.
 */
package app.pin.entry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.MutableTextPairBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PinPadAdapter extends RecyclerView.Adapter {
    public String dashLabel;
    public boolean highlighted = false;
    public List<String> keys = new ArrayList();
    public RecyclerView recyclerView;
    /**
     * Starts at 0, which is the dash label once the keys are filled.
     */
    public int selectedIndex = 0;

    public String getSelectedKey() {
        int i = this.selectedIndex;
        if (i < 0 || i >= getItemCount()) {
            return null;
        }
        return this.keys.get(this.selectedIndex);
    }

    /**
     * Out-of-range positions leave both the scroll and selectedIndex unchanged. Example: with 11
     * labels, position 10 selects "9" and position 11 is ignored.
     */
    public final void selectPosition(int i) {
        if (i >= 0 && i < getItemCount()) {
            this.recyclerView.scrollToPosition(i);
            this.selectedIndex = i;
        }
    }

    @Override
    public int getItemCount() {
        return this.keys.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
        this.dashLabel = recyclerView2.getResources().getString(R.string.icon_pin_dash);
        final ArrayList arrayList = new ArrayList();
        // Position 0 holds the dash string, so digit d sits at position d + 1; for example, "5" is
        // at position 6.
        arrayList.add(this.dashLabel);
        arrayList.add("0");
        arrayList.add("1");
        arrayList.add("2");
        arrayList.add("3");
        arrayList.add("4");
        arrayList.add("5");
        arrayList.add("6");
        arrayList.add("7");
        arrayList.add("8");
        arrayList.add("9");
        this.keys = arrayList;
        // The whole list is replaced, so every bound label is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        PinViewHolder pinViewHolder = (PinViewHolder) viewHolder;
        String str = this.keys.get(i);
        TextView textView = pinViewHolder.binding.secondText;
        if (textView != null) {
            textView.setText(str);
            // Every label gets the same adapter-wide highlighted state, not one tied to
            // selectedIndex.
            pinViewHolder.binding.secondText.setSelected(PinPadAdapter.this.highlighted);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_fullscreen_pin_entry_element, viewGroup, false);
        Objects.requireNonNull(view, "rootView");
        // The inflated root must itself be a MutableTextView, and it fills both slots of the pair
        // binding.
        MutableTextView textView = (MutableTextView) view;
        MutableTextPairBinding binding = new MutableTextPairBinding(textView, textView);
        return new PinViewHolder(binding);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class PinViewHolder extends RecyclerView.ViewHolder {
        public final MutableTextPairBinding binding;

        public PinViewHolder(@NonNull MutableTextPairBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
