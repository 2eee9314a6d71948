package app.search.listener;

import android.text.Editable;

import com.calmetra.vodafonetv.view.search.SearchActivity;

import app.keyboard.model.KeyboardChar;
import keyboard.focus.KeyboardListener;

/*This class acts as an observer for events related to the available search characters and directly updates the input text*/
public class MediaIdHelper implements KeyboardListener {

    public final SearchActivity activity;

    public MediaIdHelper(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(KeyboardChar keyChar) {
        //Empty method
    }

    //Appends the committed text to the current query text
    @Override
    public void onTextCommitted(String text) {
        Editable editable = activity.binding.searchInput.getText();
        CharSequence newText;
        if (editable != null) {
            // append changes the editable in place and returns it, so setText writes the same text
            // back and fires the text watchers.
            newText = editable.append(text);
        } else {
            // With no editable, the committed text becomes the whole query.
            newText = text;
        }
        activity.binding.searchInput.setText(newText);
    }

    //This method handles the call of the space
    @Override
    public void onSpaceSelected() {
        Editable editable = activity.binding.searchInput.getText();
        // Unlike committed text, a space is dropped when there is no editable.
        if (editable != null) {
            CharSequence newText = editable.append(" ");
            activity.binding.searchInput.setText(newText);
        }
    }

    //Deletes the last character, or the whole query on a long press
    @Override
    public void onBackspace(boolean longPress) {
        Editable editable = activity.binding.searchInput.getText();

        if (editable != null) {
            int editableCount = editable.length();
            // An empty query ignores backspace, so delete never gets a negative start.
            if (editableCount > 0) {
                CharSequence query;
                if (longPress) {
                    query = "";
                } else {
                    // This removes only the last char, so "abc" becomes "ab".
                    query = editable.delete(editableCount - 1, editableCount);
                }
                activity.binding.searchInput.setText(query);
            }
        }
    }
}
