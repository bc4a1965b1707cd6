/*
 * Holds two immutable resource ids. Being Serializable lets the item go into an Intent extra
 * directly.
 */
package model;

import java.io.Serializable;

/**
 * One fake call: the caller's picture in the list and the clip the call screen plays. It travels to
 * the call screen as the FAKE_CALL_MODEL extra.
 */
public final class FakeCallItem implements Serializable {
    public final int image;
    public final int video;

    public FakeCallItem(int image, int video) {
        this.image = image;
        this.video = video;
    }
}
