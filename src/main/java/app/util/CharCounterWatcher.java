/*
 * Shows the current text length against a fixed limit in a TextView, e.g. "42/500", refreshed on
 * every text change.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class CharCounterWatcher implements TextWatcher {
    public final TextView counterView;

    public CharCounterWatcher(TextView counterView) {
        this.counterView = counterView;
    }

    public final void afterTextChanged(Editable s) {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the full new length rather than count, so pastes and deletions are reflected; the
        // 500 is only shown here and not enforced.
        this.counterView.setText(String.valueOf(s.length()) + "/500");
    }

}
