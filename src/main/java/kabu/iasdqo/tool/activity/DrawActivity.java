package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ohuba.mgguk.nani.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.adapter.ColorAdapter;
import kabu.iasdqo.tool.base.BaseActivity;

/**
 * Drawing board over the picture in the "picture" extra (none = blank board). Strokes take the
 * colour picked in the swatch row; save writes the board as a PNG into worksDir.
 */
public class DrawActivity extends BaseActivity {

    private FrameLayout flBoard;
    private Board board;

    public static final class Companion {
        /**
         * picture is an asset URI or a URL, or null for a blank board.
         */
        public static void start(Context context, String picture) {
            context.startActivity(new Intent(context, DrawActivity.class).putExtra("picture", picture));
        }
    }

    /**
     * Folder of the saved drawings, read by MyWorkActivity.
     */
    public static File worksDir(Context context) {
        return new File(context.getExternalFilesDir(null), "works");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void initView() {
        flBoard = findViewById(R.id.fl_board);
        Glide.with(this).load(getIntent().getStringExtra("picture")).into((ImageView) findViewById(R.id.img_picture));
        board = new Board(this);
        flBoard.addView(board);

        RecyclerView rvColor = findViewById(R.id.rv_color);
        rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ColorAdapter colorAdapter = new ColorAdapter();
        rvColor.setAdapter(colorAdapter);
        // The adapter starts with its first colour selected.
        board.color = (Integer) colorAdapter.getItem(0);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorAdapter.selectPosition(position);
            board.color = (Integer) colorAdapter.getItem(position);
        });
        findViewById(R.id.btn_save).setOnClickListener(this::onSaveClick);
    }

    /**
     * Draws the picture and the strokes into a bitmap and writes it as a PNG named by the time.
     */
    private void onSaveClick(View view) {
        Bitmap bitmap = Bitmap.createBitmap(flBoard.getWidth(), flBoard.getHeight(), Bitmap.Config.ARGB_8888);
        flBoard.draw(new Canvas(bitmap));
        File dir = worksDir(this);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finger strokes, each drawn in the colour that was picked when it began.
     */
    private static class Board extends View {
        private final List<Path> paths = new ArrayList<>();
        private final List<Integer> colors = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int color;

        Board(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(12);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < paths.size(); i++) {
                paint.setColor(colors.get(i));
                canvas.drawPath(paths.get(i), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                paths.add(new Path());
                colors.add(color);
                paths.get(paths.size() - 1).moveTo(event.getX(), event.getY());
            } else {
                paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }
    }
}
