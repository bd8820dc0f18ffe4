/*
 * Shows one image full size and lets the user save it. start() passes the URL in the "img" extra.
 * initView loads banners, stores the URL in imageUrl, and lets Glide draw it with a placeholder.
 * The download button asks for storage write permission and, once granted, hands imageUrl to
 * ImageSaver.Saver.save. The save callback hides the loading state, and on success it refreshes
 * the gallery and shows a toast.
 */
package kabu.iasdqo.tool.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.util.MediaUtils;
import com.quexin.pickmedialib.util.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.ad.AdActivity;
import kabu.iasdqo.tool.entity.DataModel;
import kabu.iasdqo.tool.util.DownloadCallback;
import kabu.iasdqo.tool.util.ImageSaver;

public class ImgDetailActivity extends AdActivity {

    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;

    private List<DataModel> data = new ArrayList<>();
    /**
     * Set in initView and read later inside the save callback. It is null if the "img" extra was
     * absent.
     */
    private String imageUrl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {
        loadBanner(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        back.setOnClickListener(this::onBackClick);
        imageUrl = getIntent().getStringExtra("img");
        // The placeholder stays visible until the load finishes. Glide.with(context) ties the
        // request to this screen's lifecycle.
        Glide.with(context).load(imageUrl).placeholder(R.mipmap.img_default).into(rvImage);

        ivDownload.setOnClickListener(this::onDownloadClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        // Saving runs only from onGranted. If permission is denied, nothing else happens.
        PermissionUtils.request(activity, "保存壁纸", new PermissionUtils.Callback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                ImageSaver.Saver.save(activity, imageUrl, new DownloadCallback() {
                    @Override
                    public void onSuccess(String path) {
                        // hideLoading runs on both success and failure, so the loading state is
                        // cleared either way.
                        hideLoading();
                        // Uses the path returned by the saver so the new file shows up in the
                        // gallery.
                        MediaUtils.refreshGallery(activity, path);
                        Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure() {
                        hideLoading();
                    }
                });
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", imageUrl);
        context.startActivity(intent);
    }
}
