/*
 * Connects CardFrament to its inflated layout. The constructor looks up each required view in
 * source by id, casts it and stores it in the matching target field. It also attaches click
 * listeners that forward to target.onClick. A missing or wrongly typed view makes the constructor
 * throw, naming the field or method in the message.
 */
package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beyondsw.lib.widget.StackCardsView;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public class CardFrament_ViewBinding implements Unbinder {

    @UiThread
    public CardFrament_ViewBinding(final CardFrament target, View source) {

        target.stack_cards = Utils.findRequiredViewAsType(source, R.id.stack_cards, "field 'stack_cards'", StackCardsView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // One local is reused for the three views that need listeners; img1 and img2 are both
        // stored in fields and clickable.
        View view;
        view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
        target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", QMUIRadiusImageView2.class);
        // The debouncing listener ignores further clicks until its posted re-enable runs, so one
        // quick double tap reaches onClick and showClickAd only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
        target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", QMUIRadiusImageView2.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // qib_my gets only a listener; CardFrament holds no field for it, and onClick tells it
        // apart by id.
        view = Utils.findRequiredView(source, R.id.qib_my, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Has an empty body, so nothing is detached here.
     */
    @Override
    @CallSuper
    public void unbind() {}
}
