// Stand-in for the game: the player; it keeps the texts sent to it.
package net.minecraft;

import java.util.List;

public record class_1657(class_1937 method_37908, class_2338 method_24515, class_1799 held, List<class_2561> messages) {
    public class_1799 method_5998(class_1268 hand) {
        return held;
    }

    public void method_7353(class_2561 text, boolean overlay) {
        messages.add(text);
    }
}
