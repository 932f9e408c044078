// Stand-in for the AppLovin MAX SDK (not reached here): the screen of a full-screen ad (and of the
// mediation debugger): a solid view with the word "Ad" and a close control.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Shows a plain full-screen ad until its close control (or back) is pressed. */
public final class PlainAdActivity extends Activity {

    /** The id of the show to report to (see [register]). */
    public static final String EXTRA_SHOW = "com.applovin.standin.show";
    /** The text shown instead of "Ad". */
    public static final String EXTRA_TEXT = "com.applovin.standin.text";

    /** What the ad that is shown hears of its screen. */
    public interface Show {
        void onShown();

        void onClosed();
    }

    private static final Map<Integer, Show> SHOWS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT = new AtomicInteger();

    /** Keeps [show] for the screen that will be opened with the returned id. */
    static int register(Show show) {
        int id = NEXT.incrementAndGet();
        SHOWS.put(id, show);
        return id;
    }

    private Show show;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
        TextView text = new TextView(this);
        String label = getIntent().getStringExtra(EXTRA_TEXT);
        text.setText(label != null ? label : "Ad");
        text.setTextColor(Color.WHITE);
        text.setTextSize(label != null ? 20 : 48);
        text.setGravity(Gravity.CENTER);
        root.addView(text, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        Button close = new Button(this);
        close.setText("Close");
        close.setContentDescription("Close");
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        show = SHOWS.get(getIntent().getIntExtra(EXTRA_SHOW, 0));
        if (savedInstanceState == null && show != null) show.onShown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && show != null) {
            SHOWS.values().remove(show);
            show.onClosed();
        }
    }
}
