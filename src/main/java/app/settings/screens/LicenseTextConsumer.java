/*
 * Receives the license text blocks produced in the background and shows them on the license notice
 * screen. It hides the scroll view, fills the text block list with the blocks and moves focus onto
 * that list.
 */
package app.settings.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public final class LicenseTextConsumer implements io.reactivex.functions.Consumer {
    public final LicenseNoticeFragment fragment;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        LicenseNoticeFragment licenseNoticeFragment = this.fragment;
        List list = (List) obj;
        Context context = licenseNoticeFragment.getContext();
        // Does nothing when the fragment has no context, for example after it is detached, or when
        // no layout inflater service is available; the inflater itself is not used after this
        // check.
        if (context != null && ((LayoutInflater) context.getSystemService("layout_inflater")) != null) {
            licenseNoticeFragment.binding.scrollView.setVisibility(View.GONE);
            licenseNoticeFragment.binding.textBlockList.setVisibility(View.VISIBLE);
            licenseNoticeFragment.binding.textBlockList.setText(list);
            // Made focusable before requestFocus, because focus cannot land on a view that is not
            // focusable.
            licenseNoticeFragment.binding.textBlockList.setFocusable(true);
            licenseNoticeFragment.binding.textBlockList.requestFocus();
        }
    }

    public LicenseTextConsumer(LicenseNoticeFragment fragment) {
        this.fragment = fragment;
    }
}
