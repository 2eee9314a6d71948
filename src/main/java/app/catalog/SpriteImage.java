/*
 * A sprite image slice, described either by offsets and a name or by a URL.
 */
package app.catalog;

import java.util.concurrent.atomic.AtomicBoolean;

public class SpriteImage {
    public String spriteURL;
    public int index;
    public String spriteId;

    public String spriteName;
    public long startOffset;
    public long endOffset;

    /**
     * Atomic, so threads can test-and-set it without a lock.
     */
    public AtomicBoolean loading = new AtomicBoolean(Boolean.FALSE);
    public int maxAttempts = 0;

    /**
     * Offset form: leaves spriteURL null and maxAttempts at 0.
     */
    public SpriteImage(int index, long startOffset, long endOffset, String spriteName) {
        this.index = index;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.spriteName = spriteName;
    }

    /**
     * URL form: the only constructor that sets maxAttempts, to 10.
     */
    public SpriteImage(int index, String spriteURL) {
        this.index = index;
        this.spriteURL = spriteURL;
        this.maxAttempts = 10;
    }

    @Override
    public String toString() {
        return "SpriteImage{" +
                "spriteURL='" + spriteURL + '\'' +
                ", index=" + index +
                '}';
    }
}
