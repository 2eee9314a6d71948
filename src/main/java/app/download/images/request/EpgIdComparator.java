/*
 * Orders channels by ascending epgId, used to pick the lowest-id provider's logos.
 */
package app.download.images.request;

import app.catalog.Channel;

import java.util.Comparator;

public class EpgIdComparator implements Comparator<Channel> {
    @Override
    public int compare(Channel chan1, Channel chan2) {
        return chan1.epgId - chan2.epgId;
    }
}
