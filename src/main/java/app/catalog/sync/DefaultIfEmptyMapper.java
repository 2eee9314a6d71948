package app.catalog.sync;

/**
 * A holder with no items is replaced by a fresh ItemsHolder, and a non-empty one passes through
 * unchanged. v.items must not be null.
 */
public final class DefaultIfEmptyMapper implements g.a.u.f_2 {

    public static final DefaultIfEmptyMapper INSTANCE = new DefaultIfEmptyMapper();


    @Override
    public final Object apply(Object o) {
        ChannelGuideLoader.ItemsHolder v = (ChannelGuideLoader.ItemsHolder) o;
        return v.items.isEmpty()
                ? new g.a.v.e.d.j_2<>(new ChannelGuideLoader.ItemsHolder())
                : new g.a.v.e.d.j_2<>(v);
    }
}
