package com.calmetra.vodafonetv.view.syretia;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.catalog.list.item.SyreTiaCategory;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyreTiaActivityTest {

    @Test
    public void lineUpListsTheStandInsChannelsInNumberOrder() {
        Host.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyreTiaActivity.class)
                .putExtra("ARG_CHANNEL_EPG_ID", 9101);
        SyreTiaActivity lineUp = Robolectric.buildActivity(SyreTiaActivity.class, intent).setup().get();
        Host.idle(4000);

        List<String> channels = new ArrayList<>();
        for (SyreTiaCategory row : lineUp.viewModel.channelsData.getValue()) {
            channels.add(row.getChannel().getName());
        }
        assertEquals(List.of("Harbour One", "Sport Arena", "Kids Planet", "Docs World", "Premium Movies"), channels);
    }
}
