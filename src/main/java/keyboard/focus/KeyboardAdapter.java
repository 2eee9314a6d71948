package keyboard.focus;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.model.KeyboardChar;
import app.keyboard.model.KeyboardRow;
import app.launch.KeyboardLayouts;
import app.settings.AppUtils2;
import app.ui.binding.KeyboardCharPairBinding;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardCharView;
import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * {@link RecyclerView.Adapter} implementation used to display keyboard rows in a grid-like layout,
 * allowing per-item focus, character mode switching (normal, caps, special), and support for
 * multiple locale variants.
 *
 * <p>
 * Each item corresponds to a {@link KeyboardChar} representing a character or function key,
 * displayed with the {@code view_keyboard_item.xml} layout.
 *
 * @see KeyboardChar
 * @see KeyboardRow
 */
public class KeyboardAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener {

    /**
     * Every row is flattened into this one list. A row no longer than maxRowLength adds exactly
     * maxRowLength entries, padding included.
     */
    public final List<KeyboardChar> items = new ArrayList<>();
    public final KeyboardView keyboardView;

    public final boolean trackFocus;
    public final KeyboardListener callback;

    public final int layoutMode;
    public final String languageCode;

    /**
     * 0 is normal, 1 is caps, and any other value (2 here) is special. performAction picks the
     * committed code from this value.
     */
    public int charMode = 0;
    /**
     * The mode to return to when SPECIAL is pressed again while special mode is active.
     */
    public int previousCharMode = 0;

    /**
     * NO_POSITION while no key holds focus. It is compared against positions in bind to pick the
     * focused appearance.
     */
    public int focusedPosition = RecyclerView.NO_POSITION;

    public boolean collapsible;
    /**
     * Starts as !collapsible, so a non-collapsible keyboard shows backspace from the start. A
     * collapsible one sets it on the first commit, and nothing here sets it back to false.
     */
    public boolean collapsed;

    /**
     * When false, focus gains and losses are both ignored, so focusedPosition keeps its last
     * value.
     */
    public boolean focusEnabled = true;

    /**
     * The key listener whose hold repeat is running, or null when no key is held.
     */
    private KeyTouchListener heldListener;

    /**
     * Constructs a new {@code KeyboardAdapter} with a row-based layout.
     *
     * @param callback               Listener implementing {@link KeyboardListener}.
     * @param trackFocus             Whether the focused key is bound with its focused appearance.
     * @param keyboardView           The parent view, used to lay out the rows and to receive the char mode.
     * @param rows                   The initial set of rows to display.
     * @param languageCode           The language code used when loading keyboard maps.
     * @param layoutMode             The row alignment mode used during row population.
     * @param collapsible            Whether the backspace key stays hidden until the first character is committed.
     */
    public KeyboardAdapter(KeyboardView keyboardView,
                           List<KeyboardRow> rows,
                           String languageCode,
                           int layoutMode,
                           boolean trackFocus,
                           boolean collapsible,
                           KeyboardListener callback) {

        // The grid layout is applied before measuring, so maxRowLength reflects the rows as they
        // will be shown.
        rows = keyboardView.applyGridLayout(rows);

        int maxRowLength = keyboardView.getMaxRowLength(rows);

        this.callback = callback;
        this.trackFocus = trackFocus;
        this.keyboardView = keyboardView;
        this.languageCode = languageCode;
        this.layoutMode = layoutMode;

        // populateRows appends rather than replaces, so items must be empty before it runs. The
        // LANGUAGE key also clears first.
        this.items.clear();

        populateRows(rows, maxRowLength, layoutMode);

        this.collapsible = collapsible;
        this.collapsed = !collapsible;
    }

    /**
     * Computes padding for each row and populates the keyboard items with empty leading/trailing slots.
     *
     * <p>Rows that are already at {@code maxRowLength} are added as-is. Others are padded so that
     * every row visually fills the same width on screen.</p>
     *
     * @param rows          The keyboard row groups to display.
     * @param maxRowLength  The maximum number of character slots across all rows.
     * @param layoutMode    The alignment mode: 1 pads after the row, 3 pads before it, any other value centers it.
     */
    public final void populateRows(List<KeyboardRow> rows,
                                   int maxRowLength,
                                   int layoutMode) {
        int rowIndex = 0;

        for (KeyboardRow row : rows) {
            SparseArray<Pair<Integer, Integer>> rowRangeHashMap = new SparseArray<>();

            // If the row has the full set of characters,
            // do not add padding, just copy it to 'items' and keep the
            // positions in 'rowRangeHashMap'
            if (row.getChars().size() == maxRowLength) {
                int startIndex = items.size();
                items.addAll(row.getChars());
                int endIndex = items.size();

                rowRangeHashMap.put(rowIndex, new Pair<>(startIndex, endIndex));
            } else {
                // Compute the number of empty cells surrounding
                // the characters to fill the gaps
                int emptyItemsTotal = maxRowLength - row.getChars().size();

                int emptyItemBefore;
                int emptyItemAfter;

                switch (layoutMode) {
                    // Characters at the start of the row
                    case 1:
                        emptyItemBefore = 0;
                        emptyItemAfter = emptyItemsTotal;
                        break;

                    // Characters at the end of the row
                    case 3:
                        emptyItemBefore = emptyItemsTotal;
                        emptyItemAfter = 0;
                        break;

                    // Characters centered, the extra cell goes before
                    default:
                        // Centering example: maxRowLength 10 with a 7-key row gives 3 empty cells.
                        // half is 1 and doubled is 2, which is less than 3, so 2 cells go before
                        // and 1 after.
                        int half = emptyItemsTotal / 2;
                        int doubled = half + half;

                        if (doubled < emptyItemsTotal) {
                            emptyItemBefore = half + 1;
                        } else {
                            emptyItemBefore = half;
                        }

                        emptyItemAfter = emptyItemsTotal - emptyItemBefore;
                        break;
                }

                // Add empty letters on start of row
                for (int i = 0; i < emptyItemBefore; i++) {
                    // Placeholder cell. bind hides a key and makes it unfocusable when
                    // isCharEmpty(false) is true or no text resolves for it.
                    items.add(new KeyboardChar());
                }

                int startIndex = items.size();

                // Add the letters
                items.addAll(row.getChars());

                int endIndex = items.size();

                // Add empty letters on end of row
                for (int i = 0; i < emptyItemAfter; i++) {
                    items.add(new KeyboardChar());
                }

                rowRangeHashMap.put(rowIndex, new Pair<>(startIndex, endIndex));
            }

            rowIndex++;
        }
    }

    /**
     * Sets the current character display mode.
     *
     * @param charMode The new character mode.
     */
    public void setCharMode(int charMode) {
        // Returning early keeps previousCharMode intact. Setting the current mode again would
        // otherwise overwrite it with that same mode, and SPECIAL could not toggle back.
        if (this.charMode == charMode) {
            return;
        }
        // Must be saved before charMode is overwritten.
        previousCharMode = this.charMode;
        this.charMode = charMode;
        keyboardView.setCharMode(charMode);

        // Every key's label depends on the mode, so the whole list is rebound.
        notifyDataSetChanged();
    }

    /**
     * Base view holder for a single keyboard key.
     */
    public abstract static class BaseKeyViewHolder extends RecyclerView.ViewHolder {

        public BaseKeyViewHolder(@NonNull KeyboardCharPairBinding binding) {
            super(binding.rootView);
        }

        /**
         * Binds the key data to the viewholder
         *
         * @param position The position of the letter in {@link KeyboardAdapter#items}
         */
        public abstract void bind(int position);
    }

    @Override
    public int getItemCount() {
        return AppUtils2.sizeOf(items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        BaseKeyViewHolder rowViewHolder = (BaseKeyViewHolder) holder;
        // onCreateViewHolder only creates KeyViewHolder, so this cast holds.
        rowViewHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_keyboard_item, parent, false);

        Objects.requireNonNull(itemView, "rootView");
        // The root of view_keyboard_item must be a KeyboardCharView, or this cast throws.
        KeyboardCharView viewCharPair = (KeyboardCharView) itemView;

        KeyboardCharPairBinding binding = new KeyboardCharPairBinding(viewCharPair, viewCharPair);

        // One adapter instance listens to every key. The key's position comes from the tag that
        // bind sets.
        viewCharPair.setOnFocusChangeListener(this);

        return new KeyViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Responds to key focus changes. On gain, records the focused position,
     * passes the focused key to the callback and refreshes that item.
     * On loss, clears the focused position and refreshes the item
     * that was focused before.
     *
     * @param v        The view gaining or losing focus.
     * @param hasFocus True if gaining focus, false otherwise.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && focusEnabled) {

            Object tag = v.getTag(R.string.item_tag_position);

            // A view that has never been bound with text carries no position tag and is ignored.
            if (tag instanceof Integer) {
                int pos = (int) tag;
                focusedPosition = pos;

                // The bound check covers a tag left over after LANGUAGE replaced items with fewer
                // keys.
                if (callback != null && pos < items.size()) {
                    callback.onItemSelected(items.get(focusedPosition));
                }

                // Refresh the item that was focused
                v.post(new FocusRefreshTask(this, pos));
            }
        } else if (!hasFocus && focusEnabled) {
            Object tag = v.getTag(R.string.item_tag_position);

            if (tag instanceof Integer) {
                // Read before the reset so the key that was drawn as focused can be redrawn
                // without it.
                int previousPosition = focusedPosition;

                // Reset focus-tracked item
                focusedPosition = RecyclerView.NO_POSITION;

                // Refresh the item that lost focus
                v.post(new FocusClearTask(this, previousPosition));
            }
        }
    }

    /**
     * Represents a single key view holder backed by a {@link KeyboardCharPairBinding}.
     */
    public class KeyViewHolder extends BaseKeyViewHolder {

        public final KeyboardCharPairBinding binding;

        public KeyViewHolder(@NonNull KeyboardCharPairBinding binding) {
            super(binding);
            this.binding = binding;
        }

        /**
         * Configures UI state and input listeners based on the character position,
         * ensuring it reflects the current {@link #charMode}.
         *
         * @param position The index of the character in the keyboard grid.
         */
        @Override
        public void bind(int position) {
            KeyboardChar keyboardChar = items.get(position);

            // Without trackFocus, the focused key is bound exactly like the others.
            boolean hasFocus = (trackFocus && position == focusedPosition);

            boolean isEmpty = keyboardChar.isCharEmpty(false);
            // The text is only looked up for keys that are not empty
            String charToShow = isEmpty ? null : keyboardChar.getCharForState(charMode, hasFocus);

            // Invisible, not focusable and with no listeners, so D-pad navigation skips the cell
            // and a recycled view drops its previous key's handlers.
            if (isEmpty || TextUtils.isEmpty(charToShow)) {
                applyKeyState(View.INVISIBLE, false, null);
                return;
            }

            // The tag is set only on keys that are shown. onFocusChange reads it back.
            binding.secondCharView.setTag(R.string.item_tag_position, position);

            String type = keyboardChar.getType();

            // Only non-normal keys may use a bold typeface when focused
            if (type.equals("NORMAL")) {
                binding.secondCharView.setTypeface(keyboardChar.getTypeface(itemView.getContext(), charMode, hasFocus));
            } else {
                if (hasFocus && keyboardChar.isFontSelectedNativeBold()) {
                    // Passing BOLD asks for a bold style on top of the typeface, which may be
                    // synthesized.
                    binding.secondCharView.setTypeface(keyboardChar.getTypeface(itemView.getContext(), charMode, hasFocus), android.graphics.Typeface.BOLD);
                } else {
                    binding.secondCharView.setTypeface(keyboardChar.getTypeface(itemView.getContext(), charMode, hasFocus));
                }
            }

            binding.secondCharView.setText(charToShow);

            // Hide the backspace if keyboard is not collapsed yet
            if (type.equals("BACKSPACE") && collapsible && !collapsed) {
                applyKeyState(View.INVISIBLE, false, null);
                return;
            }

            // A key that is still held keeps its listener across rebinds, so its release stops the
            // repeat. Any other bind gets a fresh listener with repeatCount and longPressed at zero.
            KeyTouchListener listener = (heldListener != null && heldListener.longPressed && heldListener.key == keyboardChar)
                    ? heldListener : new KeyTouchListener(itemView, keyboardChar);
            listener.view = itemView;
            applyKeyState(View.VISIBLE, true, listener);
        }

        /**
         * Applies visibility, focusability, and listeners to the key view.
         *
         * @param visibility Visibility state (INVISIBLE or VISIBLE)
         * @param focusable  Whether the view should be focusable
         * @param listener   Listener to assign (may be null for empty keys)
         */
        public final void applyKeyState(int visibility, boolean focusable, @Nullable KeyTouchListener listener) {
            binding.secondCharView.setVisibility(visibility);
            itemView.setFocusable(focusable);
            itemView.setOnClickListener(listener);
            itemView.setOnLongClickListener(listener);
        }
    }

    /**
     * A click/long-click listener for a keyboard key item.
     * <p>
     * This listener handles both single and repeated actions (e.g., long-press backspace),
     * executing the appropriate logic based on the {@link KeyboardChar} type (e.g., commit,
     * delete, mode switch). It also supports auto-repeating hold actions.
     *
     * @see KeyboardChar
     * @see BaseKeyViewHolder
     */
    public class KeyTouchListener implements View.OnLongClickListener, View.OnClickListener {

        /**
         * The visual view associated with this key. Used to repost callbacks and manage hold state.
         */
        public View view;

        /**
         * The character entry associated with this view. Determines the action to execute.
         */
        public KeyboardChar key;

        /**
         * Tracks how many times this key has triggered repeat behavior.
         */
        public int repeatCount;

        /**
         * Whether this key is currently being held down (long press).
         */
        public boolean longPressed;

        /**
         * Initializes a new {@code KeyTouchListener}.
         *
         * @param view the view associated with this key press
         * @param key  the {@link KeyboardChar} corresponding to this view
         */
        public KeyTouchListener(View view, KeyboardChar key) {
            this.view = view;
            this.key = key;
            this.repeatCount = 0;
            this.longPressed = false;
        }

        /**
         * Executes the action corresponding to this key's type.
         *
         * <p>Types and their behavior:
         * <ul>
         *   <li>{@code NORMAL} – commits the character for the current mode (normal, caps or special)
         *   and, on the first commit of a collapsible keyboard, shows the backspace key</li>
         *   <li>{@code SPACE} – notifies the callback that space was selected</li>
         *   <li>{@code SHIFT} – toggles caps mode, unless special mode is active</li>
         *   <li>{@code SPECIAL} – toggles between special and the previous mode</li>
         *   <li>{@code BACKSPACE} – notifies the callback to delete</li>
         *   <li>{@code LANGUAGE} – reloads the keyboard rows for the key's label</li>
         * </ul>
         *
         * @see KeyboardChar
         * @see KeyboardAdapter#setCharMode(int)
         */
        public final void performAction() {
            key.getCharCode();

            switch (key.getType()) {
                case "NORMAL": {
                    String detectedChar;

                    if (callback != null) {
                        // Caps and special fall back to the base code when their own code is
                        // empty.
                        switch (charMode) {
                            case 0:
                                detectedChar = key.getCharCode();
                                break;

                            case 1:
                                detectedChar = key.getCharCodeCaps();
                                detectedChar = !TextUtils.isEmpty(detectedChar) ? detectedChar : key.getCharCode();
                                break;

                            default:
                                detectedChar = key.getCharCodeSpecial();
                                detectedChar = !TextUtils.isEmpty(detectedChar) ? detectedChar : key.getCharCode();
                                break;
                        }

                        // Nothing is committed for an empty code, and collapsing is not triggered
                        // either.
                        if (!TextUtils.isEmpty(detectedChar)) {
                            callback.onTextCommitted(detectedChar);

                            // Start collapsing behaviour after first key was pressed
                            if (collapsible && !collapsed) {
                                // Happens once per adapter. Only the first BACKSPACE in items is
                                // refreshed.
                                collapsed = true;

                                int backspacePosition = -1;

                                for (int i = 0; i < items.size(); i++) {
                                    KeyboardChar keyboardChar = items.get(i);
                                    if ("BACKSPACE".equals(keyboardChar.getType())) {
                                        backspacePosition = i;
                                        break;
                                    }
                                }

                                if (backspacePosition != -1) {
                                    notifyItemChanged(backspacePosition);
                                }

                            }
                        }
                    }
                    break;
                }

                case "LANGUAGE": {
                    String type = key.label;

                    // The key's label selects the layout type. An empty result keeps the current
                    // keys.
                    List<KeyboardRow> rows = KeyboardLayouts.loadKeyboardMap(view.getContext(), languageCode, true).getKeyboardRows(languageCode, type);

                    if (rows.isEmpty()) {
                        return;
                    }

                    rows = keyboardView.applyGridLayout(rows);
                    int maxRowLength = keyboardView.getMaxRowLength(rows);

                    // Cleared first because populateRows appends. charMode keeps its value across
                    // the reload.
                    items.clear();
                    populateRows(rows, maxRowLength, layoutMode);
                    notifyDataSetChanged();
                    break;
                }

                case "SHIFT": {
                    // Shift has no effect while special mode is active
                    if (charMode != 2) {
                        // Toggles between normal and caps only. Special mode (2) ignores SHIFT.
                        int nextMode = charMode == 1 ? 0 : 1;
                        setCharMode(nextMode);
                    }
                    break;
                }

                case "SPACE": {
                    if (callback != null) {
                        callback.onSpaceSelected();
                    }
                    break;
                }

                case "SPECIAL": {
                    // Example: in caps, SPECIAL switches to 2 and records 1. Pressed again, it
                    // returns to caps.
                    int nextMode = charMode == 2 ? previousCharMode : 2;
                    setCharMode(nextMode);
                    break;
                }

                case "BACKSPACE": {
                    if (callback != null) {
                        callback.onBackspace(false);
                    }
                    break;
                }
            }
        }

        /**
         * Begins or stops long-press repeat behavior for this key view.
         *
         * @param view   the view to attach or cancel repeat callbacks on
         * @param repeat whether repeat should begin (true) or stop (false)
         */
        public final void setRepeating(View view, boolean repeat) {
            if (view instanceof TextView) {
                longPressed = repeat;
                if (repeat) {
                    heldListener = this;
                } else if (heldListener == this) {
                    heldListener = null;
                }

                if (repeat) {
                    ((TextView) view).getText();
                    // post with no delay, so the first repeat runs on the next pass of the message
                    // loop.
                    view.post(repeatRunnable);
                } else {
                    // The count is reset so the next hold starts its backspace threshold from
                    // zero.
                    repeatCount = 0;
                    view.removeCallbacks(repeatRunnable);
                }
            }
        }

        /**
         * Repeats this press action after a delay.
         */
        public Runnable repeatRunnable = new Runnable() {
            @Override
            public void run() {
                /*
                 * Special case :- Long backspace hold
                 * Once backspace has repeated three times, the callback is told to
                 * auto-delete and the repetition stops.
                 * Else, the action is performed again and the runnable is reposted with a delay.
                 */
                if ("BACKSPACE".equals(KeyTouchListener.this.key.getType()) && (repeatCount >= 3)) {
                    KeyboardListener callback = KeyTouchListener.this.getAdapter().callback;
                    if (callback != null) {
                        callback.onBackspace(true);
                    }
                } else {
                    repeatCount++;
                    performAction();

                    // The 100 ms delay sets the repeat rate: about ten actions per second.
                    view.postDelayed(KeyTouchListener.this.repeatRunnable, 100);
                }


            }
        };

        /**
         * Called on a click event. If a long-press was active, the repeat is canceled.
         * Otherwise, performs the key action.
         *
         * @param view the clicked view
         */
        @Override
        public void onClick(View view) {
            // A click that arrives while the hold repeat is running ends it, instead of firing the
            // key again.
            if (longPressed) {
                setRepeating(view, false);
            } else {
                performAction();
            }
        }

        /**
         * Called on a long click event. Initiates a periodically repeating action.
         *
         * @param view the long-clicked view
         * @return always false
         */
        @Override
        public boolean onLongClick(View view) {
            if (view instanceof TextView) {
                setRepeating(view, true);
            }
            // Returns false, so the long press is not treated as consumed. The repeat runs until
            // onClick or setRepeating(view, false) stops it.
            return false;
        }

        /**
         * Returns the {@link KeyboardAdapter} associated with this key.
         * This allows access to shared state and behavior like mode switching or callbacks.
         *
         * @return the owning {@code KeyboardAdapter}
         */
        final KeyboardAdapter getAdapter() {
            return KeyboardAdapter.this;
        }
    }
}
