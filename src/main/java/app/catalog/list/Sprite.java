/*
 * Describes one sprite image and the time range it covers, along with a path and a loaded flag
 * that start unset and that callers can change. createSprites places the images end to end from a
 * start offset.
 */
package app.catalog.list;

import app.catalog.SpriteImage;

import java.util.ArrayList;
import java.util.List;

public class Sprite {

    public final long startTime;
    public final long endTime;

    public final SpriteImage sprite;

    public String spritePath;

    public boolean isLoaded;

    public Sprite(SpriteImage sprite, long startTime, long endTime) {
        this.sprite = sprite;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isLoaded = false;
    }

    public static List<Sprite> createSprites(List<SpriteImage> images, long startOffset) {
        List<Sprite> sprites = new ArrayList<>();
        long startTime = startOffset;
        for (SpriteImage i : images) {
            // Each image spans maxAttempts * 20; from offset 100, images with maxAttempts 3 and 5
            // cover 100 to 160 and 160 to 260. An empty list gives an empty result.
            final long endTime = startTime + i.maxAttempts * 20;
            sprites.add(new Sprite(i, startTime, endTime));
            startTime = endTime;
        }
        return sprites;
    }

    @Override
    public String toString() {
        return "SpriteUI{" +
                "mSprite=" + sprite +
                ", mSpritePath='" + spritePath + '\'' +
                '}';
    }
}
