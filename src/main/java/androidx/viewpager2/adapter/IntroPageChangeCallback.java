/*
 * Writes each selected page position into IntroActivityAnimal's currentPage, so the field always
 * holds the last selected page. onPageSelected casts target to that activity whatever the kind, so
 * target must be one.
 */
package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.elrovik.translator.cat.dog.prank.sound.activity.IntroActivityAnimal;

/**
 * The app's page-change callback under a library package name. Kind 2: the intro pager tells
 * IntroActivityAnimal which page is shown, so Next and back step from it.
 */
public final class IntroPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public IntroPageChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        ((IntroActivityAnimal) target).currentPage = position;
    }
}
