// Stand-in for the game: a translated text.
package net.minecraft;

import java.util.function.UnaryOperator;

public record class_2561(String key, class_2583 style) {
    public static class_2561 method_43471(String key) {
        return new class_2561(key, new class_2583(null));
    }

    public class_2561 method_27694(UnaryOperator<class_2583> styleUpdater) {
        // Returns a new text and leaves this one unchanged, unlike the game, which sets the style
        // on the same text and returns it.
        return new class_2561(key, styleUpdater.apply(style));
    }
}
