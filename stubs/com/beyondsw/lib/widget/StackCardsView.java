// Stand-in for the com.beyondsw.lib StackCardsView card stack widget.
package com.beyondsw.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacks the adapter's cards with position 0 on top. The top card follows a drag; released past a
 * third of the width it is reported swiped away, otherwise it snaps back.
 */
public class StackCardsView extends FrameLayout {
    private final List<g_2> listeners = new ArrayList<>();
    private final int touchSlop;
    private b_2 adapter;
    private float downX, downY;
    private boolean dragging;

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(b_2 adapter) {
        this.adapter = adapter;
        adapter.view = this;
        relayout();
    }

    public void d(g_2 listener) {
        listeners.add(listener);
    }

    public void l(g_2 listener) {
        listeners.remove(listener);
    }

    /** Rebuilds the stack, reusing the card views by position; lower cards sit lower and smaller. */
    private void relayout() {
        int count = getChildCount();
        List<View> old = new ArrayList<>();
        for (int i = count - 1; i >= 0; i--) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        float step = 12 * getResources().getDisplayMetrics().density;
        for (int pos = adapter.a() - 1; pos >= 0; pos--) {
            View card = adapter.e(pos, pos < old.size() ? old.get(pos) : null, this);
            card.setTranslationX(0);
            card.setTranslationY(pos * step);
            card.setRotation(0);
            card.setScaleX(1 - pos * 0.05f);
            card.setScaleY(1 - pos * 0.05f);
            addView(card);
        }
    }

    private View topCard() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float threshold() {
        return Math.max(getWidth() / 3f, 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Taps stay with the card's own views until the finger really moves.
                dragging = topCard() != null && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop;
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(dx);
                top.setTranslationY(ev.getY() - downY);
                top.setRotation(15 * dx / Math.max(getWidth(), 1));
                float fraction = Math.min(1, Math.abs(dx) / threshold());
                for (g_2 l : new ArrayList<>(listeners)) {
                    l.d(top, fraction, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (Math.abs(dx) >= threshold()) {
                    // The listener reorders the adapter, whose g() re-lays the stack.
                    for (g_2 l : new ArrayList<>(listeners)) {
                        l.g(0);
                    }
                    return true;
                }
                // fall through: snap back
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                top.animate().translationX(0).translationY(0).rotation(0);
                return true;
        }
        return true;
    }

    /** Card source: a() cards, e() builds or rebinds the card view for a position. */
    public abstract static class b_2 {
        StackCardsView view;

        public abstract int a();

        public abstract View e(int position, View convertView, ViewGroup parent);

        /** Data changed: re-lays the stack. */
        public void g() {
            if (view != null) {
                view.relayout();
            }
        }

        public void h(int position) {
            g();
        }

        public void i(int position) {
            g();
        }
    }

    /** Drag and swipe events of the top card (index = adapter position). */
    public interface g_2 {
        void d(View view, float fraction, int index);

        void g(int index);
    }
}
