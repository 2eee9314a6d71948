package app.model.page;

import app.catalog.Channel;

import app.result.BaseResult;

import java.util.List;

/**
 * Result that carries a list of channels.
 */
public class ContentList extends BaseResult {

    public List<Channel> channels;

    /**
     * Keeps the given list itself, not a copy; null is stored unchanged.
     */
    public ContentList(List<Channel> channels) {
        this.channels = channels;
    }

}
