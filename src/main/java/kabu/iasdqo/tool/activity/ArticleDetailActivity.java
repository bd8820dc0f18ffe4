/*
 * Shows one article from a DataModel passed in the launching intent. The title goes on the top
 * bar, an optional header image loads through Glide, and the HTML body is cleaned with Jsoup on a
 * worker thread before the web view renders it. Banner ads fill two containers.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kabu.iasdqo.tool.ad.AdActivity;
import kabu.iasdqo.tool.entity.DataModel;
import kabu.iasdqo.tool.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    /**
     * The model travels as a Serializable extra under the key model, and initView reads it back
     * under the same key.
     */
    public static void start(Context context, DataModel data) {
        Intent intent = new Intent();
        intent.setClass(context, ArticleDetailActivity.class);
        intent.putExtra("model", data);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        DataModel dataModel = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(dataModel.getTitle());
        // type defaults to -1. Only 0 shows the header image; any other value hides it with GONE,
        // so it takes no space.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 0) {
            img.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(dataModel.getImg())
                    .placeholder(R.mipmap.ic_empty)
                    .into(img);
        } else {
            img.setVisibility(View.GONE);
        }
        loadHtml(dataModel.getContent());
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void loadHtml(String html) {
        // Parsing runs off the main thread, and the loading indicator shown here is cleared in the
        // posted callback once the content is ready.
        showLoading("加载中...");
        new Thread() {
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(html);
                    Elements imgs = doc.getElementsByTag("img");
                    for (Element img : imgs) {
                        // Inline styles are dropped and width is set to 100%, so each image scales
                        // to the web view's width instead of keeping a fixed size.
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements es = doc.getElementsByTag("a");
                    for (Element e : es) {
                        // Removing href keeps the link text but leaves nothing to navigate to.
                        e.removeAttr("href");
                    }
                    String content = doc.toString();
                    // WebView calls must run on the UI thread, so the cleaned HTML is posted
                    // through the top bar's handler.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    private void onBackClick(View view) {
        finish();
    }

}
