// Stand-in for the other mod's saved location.
package me.codexadrian.tempad.common.data;

import net.minecraft.*;

public record LocationData(class_5321<class_1937> getLevelKey) {
}
