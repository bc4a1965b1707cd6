/*
 * Handles a click at one fixed position for one of two targets, chosen by kind: a LanguageAdapter
 * row, or a dot of a DotsIndicator. Position, kind and target are all fixed at construction, so
 * each row or dot needs its own instance.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DotClickListener implements View.OnClickListener {
    public final int position;
    public final Object target;
    public final int kind;

    public DotClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
        case 0: {
            // Kind 0 reports the position first, then refreshes the previously selected row and
            // the new one, so only the new row draws as selected. Clicking the row that is already
            // selected refreshes it twice.
            LanguageAdapter adapter = (LanguageAdapter) target;
            Function1 listener = adapter.listener;

            listener.invoke(position);
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.notifyItemChanged(adapter.selectedPosition = position);
            break;
        }
        default: {
            BaseDotsIndicator indicator = (DotsIndicator) target;
            // Clicks on non-clickable dots do nothing.
            if (indicator.getDotsClickable()) {
                Pager pager = indicator.getPager();
                // A click is ignored when there is no pager or the dot index is not below the page
                // count. The pager, a ViewPager2 or a ViewPager, scrolls with animation.
                if (position < (pager != null ? pager.getCount() : 0)) {
                    Pager currentPager = indicator.getPager();
                    currentPager.setCurrentItem(position, true);
                }
            }
        }
        }
    }
}
