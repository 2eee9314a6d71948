/*
 * Checks the PIN pad adapter under Robolectric: no key is selected until the adapter is attached
 * to a RecyclerView. Once attached, it holds 11 keys, starts on the dash key taken from a string
 * resource, moves the selection by position while ignoring a position past the end, and binds a
 * key's label into a TextView item.
 */
package app.pin.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinPadAdapterTest {

    @Test
    public void keysFollowTheDashFromTheStringResourceAndBindIntoTheLayout() {
        Application context = RuntimeEnvironment.getApplication();
        PinPadAdapter adapter = new PinPadAdapter();
        // Nothing is selected before attachment, so the first selection is made only once a
        // RecyclerView takes the adapter.
        assertNull(adapter.getSelectedKey());

        RecyclerView recyclerView = new RecyclerView(context);
        // The RecyclerView gets a layout manager before the adapter, so it can lay out the items
        // it is given.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        assertEquals(11, adapter.getItemCount());
        assertEquals(context.getString(R.string.icon_pin_dash), adapter.getSelectedKey());
        adapter.selectPosition(6);
        assertEquals("5", adapter.getSelectedKey());
        // With 11 items the valid positions are 0 to 10, so 11 is one past the end; the selection
        // stays on "5".
        adapter.selectPosition(11);
        assertEquals("5", adapter.getSelectedKey());

        // The parent is a bare FrameLayout and the view type is 0; the item view is then read as a
        // TextView.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 6);
        assertEquals("5", ((TextView) holder.itemView).getText().toString());
    }
}
