/*
 * Gives typed access to the views of the rail banner card layout, resolved once instead of through
 * repeated lookups. inflate adds the layout's views directly into a required parent and then binds
 * against that parent, so the parent itself becomes the binding's root. bind resolves ten ids in a
 * fixed order and throws at the first one that is absent. Otherwise it hands the root and every
 * found view to the constructor, which assigns them to final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class BannerCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BadgesView badgesView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MutableTextView titleText;

  @NonNull
  public final IconTextView iconText;

  @NonNull
  public final MutableTextView subtitleText;

  @NonNull
  public final View dividerView;

  /**
   * Parameters land in fields by position rather than by name. textSubtitle, read from
   * tv_season_episode_number, becomes titleText, while textContent, read from tv_title, becomes
   * subtitleText. imageView comes from iv_background, iconText from tv_selector_indicator and
   * dividerView from v_info, so check these pairings before renaming anything in the layout.
   */
  public BannerCardBinding(@NonNull View rootView, @NonNull BadgesView button,
      @NonNull ConstraintLayout layoutRoot, @NonNull ConstraintLayout layoutBtnContent,
      @NonNull ImageView imagePoster, @NonNull LinearLayout layoutRight,
      @NonNull ProgressBar progressImage, @NonNull MutableTextView textSubtitle,
      @NonNull IconTextView txtIcon, @NonNull MutableTextView textContent,
      @NonNull View generalBtnContentDivider) {
    this.rootView = rootView;
    this.badgesView = button;
    this.imageView = imagePoster;
    this.progressBar = progressImage;
    this.titleText = textSubtitle;
    this.iconText = txtIcon;
    this.subtitleText = textContent;
    this.dividerView = generalBtnContentDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the layout is inflated straight into it; the explicit
   * check throws a NullPointerException with the message parent before the inflater is touched.
   * Because bind then runs on the parent, getRoot returns the container the caller passed in, not
   * a new child, and the lookups search the parent's whole subtree.
   */
  @NonNull
  public static BannerCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_content_rail_banner, parent);
    return bind(parent);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static BannerCardBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so a break out of the labeled block leaves
    // the absent view's id behind for the message. Example: if bv_badges and both constraint
    // containers are found but iv_background is not, id is iv_background at the break and the
    // exception names that resource.
    int id;
    missingId: {
      id = R.id.bv_badges;
      BadgesView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = R.id.cl_badge_selector_container;
      ConstraintLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }
      id = R.id.cl_content;
      ConstraintLayout layoutBtnContent = rootView.findViewById(id);
      if (layoutBtnContent == null) {
        break missingId;
      }
      id = R.id.iv_background;
      ImageView imagePoster = rootView.findViewById(id);
      if (imagePoster == null) {
        break missingId;
      }
      id = R.id.ll_name_and_season_holder;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }
      id = R.id.pb_progress;
      ProgressBar progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }
      id = R.id.tv_season_episode_number;
      MutableTextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }
      id = R.id.tv_selector_indicator;
      IconTextView txtIcon = rootView.findViewById(id);
      if (txtIcon == null) {
        break missingId;
      }
      id = R.id.tv_title;
      MutableTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }
      id = R.id.v_info;
      View generalBtnContentDivider = rootView.findViewById(id);
      if (generalBtnContentDivider == null) {
        break missingId;
      }
      // Reached only after all ten lookups returned non-null, so the constructor never receives a
      // null view from bind.
      return new BannerCardBinding(rootView, button, layoutRoot, layoutBtnContent, imagePoster, layoutRight, progressImage, textSubtitle, txtIcon, textContent, generalBtnContentDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
