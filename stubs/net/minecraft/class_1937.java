// Stand-in for the game: the level, with one biome everywhere; it keeps the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public boolean field_9236;
    public class_5321<class_1937> dimension;
    public class_6880<class_1959> biome;
    public final List<class_3414> sounds = new ArrayList<>();

    public class_5321<class_1937> method_27983() {
        return dimension;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }
}
