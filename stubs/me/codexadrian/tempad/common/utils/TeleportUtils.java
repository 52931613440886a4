// Stand-in for the other mod's teleport helpers: a mixin target.
package me.codexadrian.tempad.common.utils;

import net.minecraft.class_1657;

public class TeleportUtils {
    public static boolean hasTempad(class_1657 player) {
        return false;
    }
}
