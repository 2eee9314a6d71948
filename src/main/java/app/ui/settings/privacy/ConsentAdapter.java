/*
 * Binds a list of consent entries to rows that show the consent title, an agreed or not-agreed
 * caption, and a check mark that is visible only when the user has opted in. Each row's click goes
 * to ConsentClickListener, which uses the callback given at construction to open the matching
 * settings screen. Focus goes to ConsentFocusListener, which highlights the row's texts. The list
 * is kept by reference as given, and nothing here notifies the RecyclerView of changes, so callers
 * that alter it must refresh the adapter themselves.
 */
package app.ui.settings.privacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.catalog.list.ScreenGdprUI;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;
import app.ui.binding.TextPairBinding;

import java.util.List;

/**
 * The consent items list adapter.
 */
public class ConsentAdapter extends RecyclerView.Adapter {

    /**
     * Passed on to ConsentClickListener, which casts it to SettingsCallback, so clicks only work
     * when the callback is of that type.
     */
    public final ConsentCallback callback;
    public final List<ScreenGdprUI> consents;

    /**
     * Consent callback interface.
     */
    public interface ConsentCallback {
    }

    /**
     * Constructor.
     *
     * @param consents the consents list to show.
     * @param callback the listener for the consents.
     */
    public ConsentAdapter(List<ScreenGdprUI> consents, ConsentCallback callback) {
        this.consents = consents;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return AppUtils2.sizeOf(consents);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolderParam, int i) {
        final ConsentViewHolder holder = (ConsentViewHolder) viewHolderParam;
        // A null item leaves the row's previous text and click listener in place.
        final ScreenGdprUI opt = AppUtils2.itemAt(holder.adapter.consents, i);

        if (opt != null) {
            holder.binding.valueText.setText(opt.getTitle());
            // The opt-in flag drives both this caption and the check icon's visibility below, so
            // within one bind the two always agree.
            holder.binding.captionText.setText(RailViewUtils.getString(opt.isOptIn() ? R.string.common_text_agreed : R.string.common_text_not_agreed));
            // titleText holds the check icon glyph rather than a title; GONE removes it from the
            // layout when the user has not opted in.
            holder.binding.titleText.setText(RailViewUtils.getString(R.string.icon_check));
            holder.binding.titleText.setVisibility(opt.isOptIn() ? View.VISIBLE : View.GONE);
            holder.binding.contentLayout.setOnClickListener(new ConsentClickListener(holder, opt));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_content_settings_privacy, viewGroup, false);
        final ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id tracks the lookup in progress, so the thrown message names the first missing child.
        int id = R.id.tv_consent_icon;
        final EnhancedTextView consentIcon = view.findViewById(id);
        if (consentIcon != null) {
            id = R.id.tv_consent_name;
            final MutableTextView consentName = view.findViewById(id);
            if (consentName != null) {
                id = R.id.tv_consent_state;
                final EnhancedTextView consentState = view.findViewById(id);
                if (consentState != null) {
                    // The inflated root is passed twice, as the holder root and as the clickable
                    // content layout.
                    return new ConsentViewHolder(new TextPairBinding((ConstraintLayout) view, rootLayout, consentIcon, consentName, consentState));
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public class ConsentViewHolder extends RecyclerView.ViewHolder {

        final ConsentAdapter adapter;
        public final TextPairBinding binding;

        public ConsentViewHolder(@NonNull TextPairBinding binding) {
            super(binding.rootLayout);
            this.adapter = ConsentAdapter.this;
            this.binding = binding;
            // The focus listener receives only the binding, because highlighting needs no position
            // or adapter state.
            this.binding.contentLayout.setOnFocusChangeListener(new ConsentFocusListener(binding));
        }
    }
}
