/*
 * Feeds a banner carousel. onCreateHolder inflates banner_image_title into an ImageTitleHolder,
 * and onBindView puts each BtnModel's icon into that holder's image view. The banner library calls
 * these two methods for every page it shows. Titles are not bound, so only the image changes from
 * page to page.
 */
package kabu.iasdqo.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ohuba.mgguk.nani.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import kabu.iasdqo.tool.entity.BtnModel;

public class ImageTitleAdapter extends BannerAdapter<BtnModel, ImageTitleAdapter.ImageTitleHolder> {


    public ImageTitleAdapter(List<BtnModel> mDatas) {
        super(mDatas);

    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the view itself, while the parent
        // still provides the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_title, parent, false);
        return new ImageTitleHolder(view);
    }


    @Override
    public void onBindView(ImageTitleHolder holder, BtnModel data, int position, int size) {
        // icon is used as a drawable resource id, so the image comes from packaged resources and
        // no Glide load is involved.
        holder.imageView.setImageResource(data.icon);
    }


    /**
     * Looks up the image view once for each created view, so that later binds do not repeat
     * findViewById.
     */
    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
        }

    }
}
