/*
 * Describes one sound for AudioPlayActivity and builds the fixed list of five scale notes. It is
 * Serializable so it can pass through an intent extra.
 */
package kabu.iasdqo.tool.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A sound: titles, a picture URL and the asset path of its sound file.
 */
public class AudioModel implements Serializable {
    public String title;
    public String title2;
    public String img;
    /**
     * An asset path that AudioPlayActivity opens with openFd.
     */
    public String audio;

    public static List<AudioModel> getAudio() {
        String[] notes = {"do", "re", "mi", "fa", "sol"};
        List<AudioModel> list = new ArrayList<>();
        for (int i = 0; i < notes.length; i++) {
            AudioModel model = new AudioModel();
            model.title = "音阶 " + notes[i];
            model.title2 = notes[i];
            // For example, i = 0 gives "音阶 do", picture pic/1.png and sound audio/0.wav; picture
            // numbers start at 1, but sound numbers start at 0.
            model.img = "file:///android_asset/pic/" + (i + 1) + ".png";
            model.audio = "audio/" + i + ".wav";
            list.add(model);
        }
        return list;
    }
}
