/*
 * Supplies card views for a StackCardsView from a mutable list of BtnModel entries, each card
 * showing the model's icon through Glide and reporting image clicks to one OnCardClickListener. A
 * newly inflated card stores a CardHolder as its tag, and a passed-in view gets that holder back
 * before binding.
 */
package kabu.iasdqo.tool.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.Glide;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import kabu.iasdqo.tool.entity.BtnModel;

public class CardsAdapter extends StackCardsView.b_2 {
  private List<BtnModel> models;
  private OnCardClickListener listener;

  public CardsAdapter(List<BtnModel> models) {
    this.models = models;
  }

  public void setListener(OnCardClickListener listener) {
    this.listener = listener;
  }

  public void setModels(List<BtnModel> models) {
    this.models = models;
  }

  @Override
  public int a() {
    // Read from whichever list was last given to the constructor or setModels.
    return models.size();
  }

  @Override
  public View e(int position, View contentView, ViewGroup parent) {
    CardHolder holder;
    if (contentView == null) {
      contentView = View.inflate(parent.getContext(), R.layout.item_card, null);
      holder = new CardHolder(contentView);
    } else {
      holder = (CardHolder)contentView.getTag();
    }
    holder.bind(models.get(position), listener);
    return contentView;
  }

  public BtnModel getTopModel() {
    // Index 0 is treated as the top card, so an empty list makes this throw.
    return models.get(0);
  }

  public void moveToEnd(int position) {
    BtnModel model = models.get(position);
    models.remove(position);
    // The old index is passed to i right after removal and the new last index to h after
    // appending; with five models, moving position 1 calls i(1), then h(4).
    i(position);
    models.add(model);
    h(models.size()-1);
  }

  public interface OnCardClickListener {
    public abstract void onCardClick(BtnModel model);
  }

  private static class CardHolder {
    private final QMUIRadiusImageView2 image;

    CardHolder(View card) {
      image = card.findViewById(R.id.img);
      card.setTag(this);
    }

    void bind(BtnModel model, OnCardClickListener listener) {
      Glide.with(image)
              .load(model.icon)
              .into(image);

      // The lambda captures the listener passed to this bind, so a later setListener reaches a
      // card only once it is bound again.
      image.setOnClickListener(v -> listener.onCardClick(model));
    }
  }


}
