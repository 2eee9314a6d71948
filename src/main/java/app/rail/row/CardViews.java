package app.rail.row;

import android.view.View;
import android.widget.TextView;

import com.calmetra.vodafonetv.general.components.view.BadgesView;

/**
 * The views a rail header shows: its root, title, description and badges.
 */
public interface CardViews {

    View getRootView();

    TextView getTitleView();

    TextView getDescriptionView();

    BadgesView getBadgesView();
}
