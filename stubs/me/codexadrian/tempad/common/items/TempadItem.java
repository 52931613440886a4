// Stand-in for the other mod's item: a mixin target.
package me.codexadrian.tempad.common.items;

import me.codexadrian.tempad.common.data.LocationData;
import net.minecraft.*;

public class TempadItem {
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return null;
    }

    public static void summonTimeDoor(LocationData locationData, class_1657 player, int color) {
    }
}
